/*
 * Hides the soft keyboard when a view loses focus, by delegating to the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreMarkosCallActivity;

public class DebreMarkosFocusListener2 implements View.OnFocusChangeListener {

	public final DebreMarkosCallActivity activity;


	public DebreMarkosFocusListener2(
			DebreMarkosCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus needs nothing, so the method returns before the helper call.
		if (hasFocus) {
			return;
		}
		DebreMarkosCallActivity.hideKeyboard(this.activity, v);
	}

}
