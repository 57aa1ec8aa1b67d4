/*
 * Calls AmboCallActivity.hideKeyboard with the held activity and the view each time that view
 * loses focus; a focus gain does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AmboCallActivity;

public class AmboFocusListener2 implements View.OnFocusChangeListener {

    public final AmboCallActivity activity;
    public AmboFocusListener2(AmboCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            AmboCallActivity.hideKeyboard(activity, view);
        }
    }

}
