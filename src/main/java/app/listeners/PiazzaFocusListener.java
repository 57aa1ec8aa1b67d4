/*
 * Hides the soft keyboard once a view loses focus, using the activity's static hideKeyboard
 * helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.PiazzaCallActivity;

public class PiazzaFocusListener implements View.OnFocusChangeListener {

	public final PiazzaCallActivity activity;


	public PiazzaFocusListener(
			PiazzaCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss reaches the helper.
		if (hasFocus) {
			return;
		}
		PiazzaCallActivity.hideKeyboard(this.activity, v);
	}

}
