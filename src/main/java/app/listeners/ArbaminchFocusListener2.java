/*
 * Calls ArbaminchCallActivity.hideKeyboard to close the soft keyboard when the watched view loses
 * focus; focus gained does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArbaminchCallActivity;

public class ArbaminchFocusListener2 implements View.OnFocusChangeListener {
	public final ArbaminchCallActivity activity;
	
	public ArbaminchFocusListener2(ArbaminchCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			ArbaminchCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
