/*
 * Calls ShireCallActivity.hideKeyboard with the held activity and the view whenever that view
 * loses focus; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ShireCallActivity;

public class ShireFocusListener2 implements View.OnFocusChangeListener {

    public final ShireCallActivity activity;
    public ShireFocusListener2(ShireCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            ShireCallActivity.hideKeyboard(activity, view);
        }
    }
}
