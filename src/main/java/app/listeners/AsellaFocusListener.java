/*
 * Dismisses the soft keyboard once a view loses focus, through the activity's static hideKeyboard
 * helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsellaCallActivity;

public class AsellaFocusListener implements View.OnFocusChangeListener {

	public final AsellaCallActivity activity;


	public AsellaFocusListener(
			AsellaCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only the loss of focus is handled.
		if (hasFocus) {
			return;
		}
		AsellaCallActivity.hideKeyboard(this.activity, v);
	}

}
