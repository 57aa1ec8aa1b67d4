/*
 * Hides the soft keyboard through AdamaCallActivity's static helper when the watched view loses
 * focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdamaCallActivity;

public class AdamaFocusListener implements View.OnFocusChangeListener {
    public final AdamaCallActivity activity;

    public AdamaFocusListener(AdamaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; only losing it closes the keyboard.
        if (!hasFocus) {
            AdamaCallActivity.hideKeyboard(activity, v);
        }
    }
}
