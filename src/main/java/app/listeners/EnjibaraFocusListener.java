/*
 * Hides the soft keyboard through EnjibaraCallActivity's static helper when the watched view loses
 * focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.EnjibaraCallActivity;

public class EnjibaraFocusListener implements View.OnFocusChangeListener {
    public final EnjibaraCallActivity activity;

    public EnjibaraFocusListener(EnjibaraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the loss of focus triggers hiding.
        if (!hasFocus) {
            EnjibaraCallActivity.hideKeyboard(activity, v);
        }
    }
}
