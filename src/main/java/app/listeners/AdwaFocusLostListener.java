/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * AdwaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdwaCallActivity;

public class AdwaFocusLostListener implements View.OnFocusChangeListener {
    public final AdwaCallActivity activity;

    public AdwaFocusLostListener(AdwaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            AdwaCallActivity.hideKeyboard(activity, v);
        }
    }
}
