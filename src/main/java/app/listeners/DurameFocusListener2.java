/*
 * Closes the soft keyboard with DurameCallActivity.hideKeyboard once the watched view loses focus,
 * and does nothing when focus arrives.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DurameCallActivity;

public class DurameFocusListener2 implements View.OnFocusChangeListener  {
	public final DurameCallActivity activity;
	
	public DurameFocusListener2(DurameCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			DurameCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
