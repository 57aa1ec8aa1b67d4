/*
 * Calls JijigaCallActivity.hideKeyboard to close the soft keyboard when the watched view loses
 * focus; focus gained does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JijigaCallActivity;

public class JijigaFocusListener3 implements View.OnFocusChangeListener {
	public final JijigaCallActivity activity;
	
	public JijigaFocusListener3(JijigaCallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View viewIn, boolean hasFocus) {
		if(!hasFocus)
			JijigaCallActivity.hideKeyboard(activity, viewIn);
	}
	
}
