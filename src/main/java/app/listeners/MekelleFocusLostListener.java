/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * MekelleCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MekelleCallActivity;

public class MekelleFocusLostListener implements View.OnFocusChangeListener {
    public final MekelleCallActivity activity;

    public MekelleFocusLostListener(MekelleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            MekelleCallActivity.hideKeyboard(activity, v);
        }
    }
}
