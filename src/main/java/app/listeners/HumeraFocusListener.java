/*
 * Dismisses the soft keyboard for a view that loses focus, through the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HumeraCallActivity;

public class HumeraFocusListener implements View.OnFocusChangeListener {

	public final HumeraCallActivity activity;


	public HumeraFocusListener(
			HumeraCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss triggers the helper.
		if (hasFocus) {
			return;
		}
		HumeraCallActivity.hideKeyboard(this.activity, v);
	}

}
