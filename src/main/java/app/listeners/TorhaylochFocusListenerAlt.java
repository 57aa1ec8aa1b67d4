/*
 * Same behavior as TorhaylochFocusListener2: a focus loss passes the stored activity and that view
 * to TorhaylochCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.TorhaylochCallActivity;

public class TorhaylochFocusListenerAlt implements View.OnFocusChangeListener {

    public final TorhaylochCallActivity activity;

    public TorhaylochFocusListenerAlt(TorhaylochCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the focus-lost event triggers the call.
        if (!hasFocus) {
            TorhaylochCallActivity.hideKeyboard(activity, v);
        }
    }
}
