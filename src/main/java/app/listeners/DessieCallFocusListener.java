/*
 * Hides the keyboard when a view loses focus, by passing the DessieCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DessieCallActivity;

public class DessieCallFocusListener implements View.OnFocusChangeListener {
    public final DessieCallActivity activity;

    public DessieCallFocusListener(DessieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DessieCallActivity.hideKeyboard(activity, v);
        }
    }
}
