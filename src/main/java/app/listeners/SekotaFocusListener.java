/*
 * Hides nothing itself: on focus loss it calls SekotaCallActivity.hideKeyboard with the stored
 * activity and the view that lost focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SekotaCallActivity;

public class SekotaFocusListener implements View.OnFocusChangeListener {
    public final SekotaCallActivity activity;

    public SekotaFocusListener(SekotaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SekotaCallActivity.hideKeyboard(activity, v);
        }
    }
}
