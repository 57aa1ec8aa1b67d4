/*
 * Focus-change listener bound to a DessieCallActivity; losing focus on the view triggers
 * DessieCallActivity.hideKeyboard with the activity and that view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DessieCallActivity;

public class DessieFocusListener2 implements View.OnFocusChangeListener {

    public final DessieCallActivity activity;

    public DessieFocusListener2(DessieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain is ignored.
        if (!hasFocus) {
            DessieCallActivity.hideKeyboard(activity, v);
        }
    }
}
