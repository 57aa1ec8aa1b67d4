/*
 * Same behavior as DessieFocusListener2: the stored activity and the view that lost focus go to
 * DessieCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DessieCallActivity;

/*EditText related listeners*/

public class DessieFocusListenerAlt implements View.OnFocusChangeListener {

    public final DessieCallActivity activity;

    public DessieFocusListenerAlt(DessieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the focus-lost event matters; gaining focus does nothing.
        if (!hasFocus) {
            DessieCallActivity.hideKeyboard(activity, v);
        }
    }
}
