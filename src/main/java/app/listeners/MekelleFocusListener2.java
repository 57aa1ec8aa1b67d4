/*
 * Closes the soft keyboard with MekelleCallActivity.hideKeyboard once the watched view loses
 * focus, and does nothing when focus arrives.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MekelleCallActivity;

public class MekelleFocusListener2 implements View.OnFocusChangeListener  {
	public final MekelleCallActivity activity;
	
	public MekelleFocusListener2(MekelleCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			MekelleCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
