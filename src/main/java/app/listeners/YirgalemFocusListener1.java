/*
 * Hides the soft keyboard through YirgalemCallActivity.hideKeyboard when the watched view loses
 * focus; a view that gains focus is untouched.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.YirgalemCallActivity;

public class YirgalemFocusListener1 implements View.OnFocusChangeListener  {
	public final YirgalemCallActivity activity;
	
	public YirgalemFocusListener1(YirgalemCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			YirgalemCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
