/*
 * Calls DebreTaborCallActivity.hideKeyboard to close the soft keyboard when the watched view loses
 * focus; focus gained does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreTaborCallActivity;

public class DebreTaborFocusListener2 implements View.OnFocusChangeListener  {
	public final DebreTaborCallActivity activity;
	
	public DebreTaborFocusListener2(DebreTaborCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			DebreTaborCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
