/*
 * Dismisses the soft keyboard with SodoCallActivity.hideKeyboard when the watched view loses
 * focus; gaining focus triggers nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SodoCallActivity;

public class SodoFocusListener1 implements View.OnFocusChangeListener  {
	public final SodoCallActivity activity;
	
	public SodoFocusListener1(SodoCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			SodoCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
