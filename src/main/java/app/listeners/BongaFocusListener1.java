/*
 * Hides the soft keyboard through BongaCallActivity.hideKeyboard when the watched view loses
 * focus; a view that gains focus is left untouched.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BongaCallActivity;

public class BongaFocusListener1 implements View.OnFocusChangeListener  {
	public final BongaCallActivity activity;
	
	public BongaFocusListener1(BongaCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			BongaCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
