/*
 * Hides the soft keyboard for a view that loses focus, by calling the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WoldiyaCallActivity;

public class WoldiyaFocusHandler implements View.OnFocusChangeListener {

	public final WoldiyaCallActivity activity;

	public WoldiyaFocusHandler(
			WoldiyaCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus gain returns early, so only focus loss acts.
		if (hasFocus) {
			return;
		}
		WoldiyaCallActivity.hideKeyboard(this.activity, v);
	}

}
