/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * JijigaCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JijigaCallActivity;

public class JijigaFocusLostListener implements View.OnFocusChangeListener {
    public final JijigaCallActivity activity;

    public JijigaFocusLostListener(JijigaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            JijigaCallActivity.hideKeyboard(activity, v);
        }
    }
}
