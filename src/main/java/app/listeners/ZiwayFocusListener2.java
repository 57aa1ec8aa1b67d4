/*
 * When the watched view loses focus (b is false), this calls ZiwayCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ZiwayCallActivity;

public class ZiwayFocusListener2 implements View.OnFocusChangeListener {
    public final ZiwayCallActivity activity;

    public ZiwayFocusListener2(ZiwayCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            ZiwayCallActivity.hideKeyboard(activity, view);
        }
    }
}
