/*
 * Hides the soft keyboard through GodeCallActivity's static hideKeyboard helper each time the
 * watched view loses focus. Gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GodeCallActivity;

public class GodeFocusListener2 implements View.OnFocusChangeListener {
    public final GodeCallActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            GodeCallActivity.hideKeyboard(activity, v);
        }
    }

    public GodeFocusListener2(GodeCallActivity godeCallActivity) {
        this.activity = godeCallActivity;
    }
}
