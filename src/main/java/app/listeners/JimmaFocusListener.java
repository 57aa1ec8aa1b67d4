/*
 * Dismisses the soft keyboard with JimmaCallActivity.hideKeyboard when the watched view loses
 * focus; gaining focus triggers nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JimmaCallActivity;

public class JimmaFocusListener implements View.OnFocusChangeListener {
	public final JimmaCallActivity activity;
	
	public JimmaFocusListener(JimmaCallActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			JimmaCallActivity.hideKeyboard(activity, viewIn);
	}

}
