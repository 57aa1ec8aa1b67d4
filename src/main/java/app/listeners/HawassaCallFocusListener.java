/*
 * Hides the keyboard when a view loses focus, by passing the HawassaCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HawassaCallActivity;

public class HawassaCallFocusListener implements View.OnFocusChangeListener {
    public final HawassaCallActivity activity;

    public HawassaCallFocusListener(HawassaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            HawassaCallActivity.hideKeyboard(activity, v);
        }
    }
}
