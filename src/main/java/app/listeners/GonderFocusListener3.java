/*
 * Hides the soft keyboard via GonderCallActivity.hideKeyboard each time the watched view loses
 * focus; a view receiving focus is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GonderCallActivity;

public class GonderFocusListener3 implements View.OnFocusChangeListener  {
	public final GonderCallActivity activity;
	
	public GonderFocusListener3(GonderCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			GonderCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
