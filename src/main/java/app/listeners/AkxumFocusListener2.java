/*
 * Calls AkxumCallActivity.hideKeyboard to dismiss the soft keyboard once the watched view loses
 * focus, and does nothing when focus arrives.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AkxumCallActivity;

public class AkxumFocusListener2 implements View.OnFocusChangeListener  {
	public final AkxumCallActivity activity;
	
	public AkxumFocusListener2(AkxumCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			AkxumCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
