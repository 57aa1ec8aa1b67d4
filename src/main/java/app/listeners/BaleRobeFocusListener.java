/*
 * Watches a view in BaleRobeCallActivity and hides the soft keyboard, via the activity's static
 * helper, as soon as the view loses focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BaleRobeCallActivity;

public class BaleRobeFocusListener implements View.OnFocusChangeListener {
    public final BaleRobeCallActivity activity;

    public BaleRobeFocusListener(BaleRobeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            BaleRobeCallActivity.hideKeyboard(activity, v);
        }
    }
}
