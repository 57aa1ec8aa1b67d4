/*
 * Hides the keyboard when a view loses focus, by passing the EnjibaraCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.EnjibaraCallActivity;

public class EnjibaraCallFocusListener implements View.OnFocusChangeListener {
    public final EnjibaraCallActivity activity;

    public EnjibaraCallFocusListener(EnjibaraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            EnjibaraCallActivity.hideKeyboard(activity, v);
        }
    }
}
