/*
 * Hides the soft keyboard through AkxumCallActivity.hideKeyboard when the watched view loses
 * focus; a view that gains focus is left untouched.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AkxumCallActivity;

public class AkxumFocusListener1 implements View.OnFocusChangeListener  {
	public final AkxumCallActivity activity;
	
	public AkxumFocusListener1(AkxumCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			AkxumCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
