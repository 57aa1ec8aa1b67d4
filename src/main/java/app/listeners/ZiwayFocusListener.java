/*
 * Only on loss of focus, calls ZiwayCallActivity.hideKeyboard with the stored activity and the
 * view that lost focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ZiwayCallActivity;

public class ZiwayFocusListener implements View.OnFocusChangeListener {
    public final ZiwayCallActivity activity;

    public ZiwayFocusListener(ZiwayCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ZiwayCallActivity.hideKeyboard(activity, v);
        }
    }
}
