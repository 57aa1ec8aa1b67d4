/*
 * Passes the view that lost focus, with the stored activity, to
 * DegehaburCallActivity.hideKeyboard; gaining focus triggers nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DegehaburCallActivity;

public class DegehaburFocusListener implements View.OnFocusChangeListener {
    public final DegehaburCallActivity activity;

    public DegehaburFocusListener(DegehaburCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DegehaburCallActivity.hideKeyboard(activity, v);
        }
    }
}
