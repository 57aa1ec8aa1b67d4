/*
 * Hides the soft keyboard when a view loses focus, by passing the view and the activity to the
 * activity's static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdigratCallActivity;

public class AdigratFocusHandler implements View.OnFocusChangeListener {

	public final AdigratCallActivity activity;

	public AdigratFocusHandler(
			AdigratCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus needs no action, so the keyboard is hidden only on focus loss.
		if (hasFocus) {
			return;
		}
		AdigratCallActivity.hideKeyboard(this.activity, v);
	}

}
