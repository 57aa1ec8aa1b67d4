/*
 * Hides the soft keyboard whenever the watched view loses focus, passing the held
 * WelkitieCallActivity and the view to its static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WelkitieCallActivity;

public class WelkitieCallFocusListener implements View.OnFocusChangeListener {
    public final WelkitieCallActivity activity;

    public WelkitieCallFocusListener(WelkitieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            WelkitieCallActivity.hideKeyboard(activity, v);
        }
    }
}
