/*
 * Hides the soft keyboard whenever a view loses focus, by passing the view to the activity's
 * static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BoleMichaelCallActivity;

public class BoleMichaelFocusListener implements View.OnFocusChangeListener {

	public final BoleMichaelCallActivity activity;


	public BoleMichaelFocusListener(
			BoleMichaelCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus returns early, so only focus loss acts.
		if (hasFocus) {
			return;
		}
		BoleMichaelCallActivity.hideKeyboard(this.activity, v);
	}

}
