/*
 * Reacts only when a view loses focus, passing the activity and that view to the static
 * ZiwayCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ZiwayCallActivity;

public class ZiwayFocusListener3 implements View.OnFocusChangeListener {

    /**
     * Handed to the static helper each time focus is lost.
     */
    public final ZiwayCallActivity activity;

    public ZiwayFocusListener3(final ZiwayCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ZiwayCallActivity.hideKeyboard(activity, v);
        }
    }
}
