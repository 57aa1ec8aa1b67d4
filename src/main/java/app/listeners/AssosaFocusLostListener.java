/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * AssosaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AssosaCallActivity;

public class AssosaFocusLostListener implements View.OnFocusChangeListener {
    public final AssosaCallActivity activity;

    public AssosaFocusLostListener(AssosaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            AssosaCallActivity.hideKeyboard(activity, v);
        }
    }
}
