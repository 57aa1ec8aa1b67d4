/*
 * Same behavior as HawassaFocusListener2: when the view loses focus, it hands the stored activity
 * and view to HawassaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HawassaCallActivity;

public class HawassaFocusListenerAlt implements View.OnFocusChangeListener {

    public final HawassaCallActivity activity;

    public HawassaFocusListenerAlt(HawassaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is a no-op.
        if (!hasFocus) {
            HawassaCallActivity.hideKeyboard(activity, v);
        }
    }
}
