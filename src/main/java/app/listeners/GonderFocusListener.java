/*
 * Dismisses the soft keyboard for a view that loses focus, through the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GonderCallActivity;

public class GonderFocusListener implements View.OnFocusChangeListener {

	public final GonderCallActivity activity;


	public GonderFocusListener(
			GonderCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss triggers the helper.
		if (hasFocus) {
			return;
		}
		GonderCallActivity.hideKeyboard(this.activity, v);
	}

}
