/*
 * Hides the soft keyboard through AdamaCallActivity.hideKeyboard whenever the view this listener
 * is attached to loses focus; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdamaCallActivity;

public class AdamaCallFocusListener implements View.OnFocusChangeListener{

    public final AdamaCallActivity activity;

    public AdamaCallFocusListener(AdamaCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

            AdamaCallActivity.hideKeyboard(activity,v);
        }
    }


}
