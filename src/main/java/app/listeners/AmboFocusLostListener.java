/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * AmboCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AmboCallActivity;

public class AmboFocusLostListener implements View.OnFocusChangeListener {
    public final AmboCallActivity activity;

    public AmboFocusLostListener(AmboCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            AmboCallActivity.hideKeyboard(activity, v);
        }
    }
}
