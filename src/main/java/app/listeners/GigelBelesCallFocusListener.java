/*
 * Hides the soft keyboard through GigelBelesCallActivity.hideKeyboard whenever the view this
 * listener is attached to loses focus; gaining focus does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GigelBelesCallActivity;

public class GigelBelesCallFocusListener implements View.OnFocusChangeListener {

    public final GigelBelesCallActivity activity;

    public GigelBelesCallFocusListener(GigelBelesCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

            GigelBelesCallActivity.hideKeyboard(activity,v);
        }
    }


}
