/*
 * Hides the keyboard when a view loses focus, by passing the ButajiraCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ButajiraCallActivity;

public class ButajiraCallFocusListener implements View.OnFocusChangeListener {
    public final ButajiraCallActivity activity;

    public ButajiraCallFocusListener(ButajiraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ButajiraCallActivity.hideKeyboard(activity, v);
        }
    }
}
