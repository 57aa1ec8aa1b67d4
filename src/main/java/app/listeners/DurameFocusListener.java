/*
 * On loss of focus only, calls DurameCallActivity.hideKeyboard with the stored activity and the
 * view that lost focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DurameCallActivity;

public class DurameFocusListener implements View.OnFocusChangeListener {
    public final DurameCallActivity activity;

    public DurameFocusListener(DurameCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DurameCallActivity.hideKeyboard(activity, v);
        }
    }
}
