/*
 * Hides the keyboard when a view loses focus, by passing the SemeraCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SemeraCallActivity;

public class SemeraCallFocusListener implements View.OnFocusChangeListener {
    public final SemeraCallActivity activity;

    public SemeraCallFocusListener(SemeraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SemeraCallActivity.hideKeyboard(activity, v);
        }
    }
}
