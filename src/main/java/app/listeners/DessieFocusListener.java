/*
 * Hides the soft keyboard once a view loses focus, handing the view and the stored activity to the
 * activity's static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DessieCallActivity;

public class DessieFocusListener implements View.OnFocusChangeListener {

    public final DessieCallActivity activity;

    public DessieFocusListener(DessieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DessieCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
