/*
 * Closes the soft keyboard whenever the watched view loses focus, using the static hideKeyboard
 * helper on the calling activity.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SemeraCallActivity;

// on focus listeners

public class SemeraFocusListener3 implements View.OnFocusChangeListener {

    public final SemeraCallActivity activity;

    public SemeraFocusListener3(final SemeraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // Nothing happens when focus is gained.
        if (!hasFocus) {
            SemeraCallActivity.hideKeyboard(activity, v);
        }
    }
}
