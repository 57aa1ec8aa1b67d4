/*
 * Works like BaleRobeFocusListener2: a focus loss calls BaleRobeCallActivity.hideKeyboard with the
 * stored activity and that view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BaleRobeCallActivity;

public class BaleRobeFocusListenerAlt implements View.OnFocusChangeListener {

    public final BaleRobeCallActivity activity;

    public BaleRobeFocusListenerAlt(BaleRobeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            BaleRobeCallActivity.hideKeyboard(activity, v);
        }
    }
}
