/*
 * Hides the soft keyboard through SemeraCallActivity's static helper when the watched view loses
 * focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SemeraCallActivity;

public class SemeraFocusListener implements View.OnFocusChangeListener {
    public final SemeraCallActivity activity;

    public SemeraFocusListener(SemeraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain leaves the keyboard alone.
        if (!hasFocus) {
            SemeraCallActivity.hideKeyboard(activity, v);
        }
    }
}
