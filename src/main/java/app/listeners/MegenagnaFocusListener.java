/*
 * Hides the soft keyboard when a view loses focus, by handing the view to the activity's static
 * hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MegenagnaCallActivity;

public class MegenagnaFocusListener implements View.OnFocusChangeListener {

	public final MegenagnaCallActivity activity;


	public MegenagnaFocusListener(
			MegenagnaCallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus returns immediately.
		if (hasFocus) {
			return;
		}
		MegenagnaCallActivity.hideKeyboard(this.activity, v);
	}

}
