/*
 * Hides the soft keyboard for a view as soon as that view loses focus, delegating to the calling
 * activity's static helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GigelBelesCallActivity;

public class GigelBelesFocusListener2 implements View.OnFocusChangeListener {

    public final GigelBelesCallActivity activity;

    public GigelBelesFocusListener2(final GigelBelesCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            GigelBelesCallActivity.hideKeyboard(activity, v);
        }
    }
}
