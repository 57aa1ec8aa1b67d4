/*
 * Hides the soft keyboard once the watched view loses focus, passing the held BaleRobeCallActivity
 * and that view to its static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BaleRobeCallActivity;

public class BaleRobeCallFocusListener implements View.OnFocusChangeListener {
    public final BaleRobeCallActivity activity;

    public BaleRobeCallFocusListener(BaleRobeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            BaleRobeCallActivity.hideKeyboard(activity, v);
        }
    }
}
