/*
 * Acts only when a view loses focus, passing the activity and that view to the static
 * SodoCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SodoCallActivity;

public class SodoCallFocusListener implements View.OnFocusChangeListener {

    /**
     * First argument to the static helper on each focus loss.
     */
    public final SodoCallActivity activity;

    public SodoCallFocusListener(final SodoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SodoCallActivity.hideKeyboard(activity, v);
        }
    }
}
