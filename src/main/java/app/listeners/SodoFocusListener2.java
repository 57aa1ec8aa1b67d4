/*
 * Hides the soft keyboard via SodoCallActivity.hideKeyboard when the watched view loses focus; a
 * view receiving focus is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SodoCallActivity;

public class SodoFocusListener2 implements View.OnFocusChangeListener  {
	public final SodoCallActivity activity;
	
	public SodoFocusListener2(SodoCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			SodoCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
