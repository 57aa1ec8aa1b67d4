/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * BongaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BongaCallActivity;

public class BongaFocusLostListener implements View.OnFocusChangeListener {
    public final BongaCallActivity activity;

    public BongaFocusLostListener(BongaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            BongaCallActivity.hideKeyboard(activity, v);
        }
    }
}
