/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * DiredawaTownActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DiredawaTownActivity;

public class DiredawaFocusLostListener implements View.OnFocusChangeListener {
    public final DiredawaTownActivity activity;

    public DiredawaFocusLostListener(DiredawaTownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) DiredawaTownActivity.hideKeyboard(activity, v);
    }
}
