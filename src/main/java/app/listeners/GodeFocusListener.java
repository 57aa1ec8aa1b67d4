/*
 * Hides the soft keyboard when a view loses focus, using the static hideKeyboard helper with the
 * stored call activity.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GodeCallActivity;

public class GodeFocusListener implements View.OnFocusChangeListener {

    public final GodeCallActivity activity;

    public GodeFocusListener(GodeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            GodeCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
