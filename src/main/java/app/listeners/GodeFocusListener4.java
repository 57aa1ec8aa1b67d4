/*
 * Dismisses the soft keyboard for a view that loses focus, through the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GodeCallActivity;

public class GodeFocusListener4 implements View.OnFocusChangeListener {

	public final GodeCallActivity activity;


	public GodeFocusListener4(
			GodeCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss triggers the helper.
		if (hasFocus) {
			return;
		}
		GodeCallActivity.hideKeyboard(this.activity, v);
	}

}
