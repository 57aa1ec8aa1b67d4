/*
 * Hides the soft keyboard through AssosaCallActivity.hideKeyboard when the watched view loses
 * focus; a view that gains focus is untouched.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AssosaCallActivity;

public class AssosaFocusListener1 implements View.OnFocusChangeListener  {
	public final AssosaCallActivity activity;
	
	public AssosaFocusListener1(AssosaCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			AssosaCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
