/*
 * Calls AsellaCallActivity.hideKeyboard with the stored activity and the view whenever that view
 * loses focus; gaining focus is ignored by this listener.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsellaCallActivity;

public class AsellaFocusListener3 implements View.OnFocusChangeListener {

    public final AsellaCallActivity activity;
    public AsellaFocusListener3(AsellaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            AsellaCallActivity.hideKeyboard(activity, view);
        }
    }
}
