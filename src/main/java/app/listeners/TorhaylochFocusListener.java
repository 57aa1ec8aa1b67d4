/*
 * Closes the soft keyboard, through TorhaylochCallActivity's static helper, whenever the view it
 * watches loses focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.TorhaylochCallActivity;

public class TorhaylochFocusListener implements View.OnFocusChangeListener {
    public final TorhaylochCallActivity activity;

    public TorhaylochFocusListener(TorhaylochCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the loss of focus calls the helper.
        if (!hasFocus) {
            TorhaylochCallActivity.hideKeyboard(activity, v);
        }
    }
}
