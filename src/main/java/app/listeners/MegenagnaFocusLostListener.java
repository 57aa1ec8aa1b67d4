/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * MegenagnaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MegenagnaCallActivity;

public class MegenagnaFocusLostListener implements View.OnFocusChangeListener {
    public final MegenagnaCallActivity activity;

    public MegenagnaFocusLostListener(MegenagnaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            MegenagnaCallActivity.hideKeyboard(activity, v);
        }
    }
}
