/*
 * Acts only on focus loss: calls AkxumCallActivity.hideKeyboard with the stored activity and the
 * view that lost focus, and does nothing when focus is gained.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AkxumCallActivity;

public class AkxumFocusListener implements View.OnFocusChangeListener {
    public final AkxumCallActivity activity;

    public AkxumFocusListener(AkxumCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AkxumCallActivity.hideKeyboard(activity, v);
        }
    }
}
