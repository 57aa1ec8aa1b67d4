/*
 * Hides the soft keyboard when a view loses focus, via the activity's static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DillaCallActivity;

public class DillaFocusListener2 implements View.OnFocusChangeListener {

	public final DillaCallActivity activity;


	public DillaFocusListener2(
			DillaCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus gain is ignored, and only focus loss acts.
		if (hasFocus) {
			return;
		}
		DillaCallActivity.hideKeyboard(this.activity, v);
	}

}
