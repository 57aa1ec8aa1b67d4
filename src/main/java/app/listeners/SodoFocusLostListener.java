/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * SodoCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SodoCallActivity;

public class SodoFocusLostListener implements View.OnFocusChangeListener {
    public final SodoCallActivity activity;

    public SodoFocusLostListener(SodoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            SodoCallActivity.hideKeyboard(activity, v);
        }
    }
}
