/*
 * Hides the soft keyboard through HosaenaCallActivity.hideKeyboard whenever the view this listener
 * is attached to loses focus; gaining focus does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HosaenaCallActivity;

public class HosaenaCallFocusListener implements View.OnFocusChangeListener {

    public final HosaenaCallActivity activity;

    public HosaenaCallFocusListener(HosaenaCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

            HosaenaCallActivity.hideKeyboard(activity,v);
        }
    }


}
