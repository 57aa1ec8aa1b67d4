/*
 * Hides the soft keyboard when the watched view loses focus; unlike the other call-screen
 * listeners here, it calls hideKeyboard on the BishoftuCallActivity instance rather than a static
 * helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BishoftuCallActivity;

public class BishoftuCallFocusListener implements View.OnFocusChangeListener {
    public final BishoftuCallActivity activity;

    public BishoftuCallFocusListener(BishoftuCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard(v);
        }
    }
}
