/*
 * Hides the soft keyboard through WelkitieCallActivity's static hideKeyboard helper each time the
 * watched view loses focus. Gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WelkitieCallActivity;

public class WelkitieFocusListener2 implements View.OnFocusChangeListener {
    public final WelkitieCallActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            WelkitieCallActivity.hideKeyboard(activity, v);
        }
    }

    public WelkitieFocusListener2(WelkitieCallActivity welkitieCallActivity) {
        this.activity = welkitieCallActivity;
    }
}
