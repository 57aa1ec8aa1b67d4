/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * ShireCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ShireCallActivity;

public class ShireFocusLostListener implements View.OnFocusChangeListener {
    public final ShireCallActivity activity;

    public ShireFocusLostListener(ShireCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            ShireCallActivity.hideKeyboard(activity, v);
        }
    }
}
