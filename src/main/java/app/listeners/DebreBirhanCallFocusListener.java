/*
 * Hides the soft keyboard when the watched view loses focus, handing the held
 * DebreBirhanCallActivity and that view to its static hideKeyboard; focus gain is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreBirhanCallActivity;

public class DebreBirhanCallFocusListener implements View.OnFocusChangeListener {
    public final DebreBirhanCallActivity activity;

    public DebreBirhanCallFocusListener(DebreBirhanCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DebreBirhanCallActivity.hideKeyboard(activity, v);
        }
    }
}
