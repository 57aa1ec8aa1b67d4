/*
 * On focus loss only, hands the view that lost focus and the stored activity to
 * JimmaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JimmaCallActivity;

public class JimmaCallFocusListener implements View.OnFocusChangeListener {
    public final JimmaCallActivity activity;

    public JimmaCallFocusListener(JimmaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            JimmaCallActivity.hideKeyboard(activity, v);
        }
    }
}
