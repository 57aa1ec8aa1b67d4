/*
 * Hides the soft keyboard once the watched view loses focus, passing the held NekemteCallActivity
 * and the view to its static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.NekemteCallActivity;

public class NekemteCallFocusListener implements View.OnFocusChangeListener {
    public final NekemteCallActivity activity;

    public NekemteCallFocusListener(NekemteCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            NekemteCallActivity.hideKeyboard(activity, v);
        }
    }
}
