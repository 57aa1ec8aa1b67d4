/*
 * Dismisses the soft keyboard with AmboCallActivity.hideKeyboard when the watched view loses
 * focus; gaining focus triggers nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AmboCallActivity;

public class AmboFocusListener3 implements View.OnFocusChangeListener  {
	public final AmboCallActivity activity;
	
	public AmboFocusListener3(AmboCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			AmboCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
