/*
 * Hides the soft keyboard through HawassaCallActivity's static helper once the watched view loses
 * focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HawassaCallActivity;

public class HawassaFocusListener implements View.OnFocusChangeListener {
    public final HawassaCallActivity activity;

    public HawassaFocusListener(HawassaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is left alone.
        if (!hasFocus) {
            HawassaCallActivity.hideKeyboard(activity, v);
        }
    }
}
