/*
 * Hides the soft keyboard once a view loses focus, passing the view and the stored call activity
 * to that activity's static helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WelkitieCallActivity;

public class WelkitieFocusListener implements View.OnFocusChangeListener {

    public final WelkitieCallActivity activity;

    public WelkitieFocusListener(WelkitieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            WelkitieCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
