/*
 * Hides the soft keyboard through ShashemaneCallActivity.hideKeyboard whenever the view this
 * listener is attached to loses focus; gaining focus does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ShashemaneCallActivity;

public class ShashemaneCallFocusListener implements View.OnFocusChangeListener {

    public final ShashemaneCallActivity activity;

    public ShashemaneCallFocusListener(ShashemaneCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

            ShashemaneCallActivity.hideKeyboard(activity,v);
        }
    }


}
