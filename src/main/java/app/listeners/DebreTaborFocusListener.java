/*
 * Calls DebreTaborCallActivity.hideKeyboard with the held activity and the view each time that
 * view loses focus; gaining focus is left alone.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreTaborCallActivity;

public class DebreTaborFocusListener implements View.OnFocusChangeListener {

    public final DebreTaborCallActivity activity;
    public DebreTaborFocusListener(DebreTaborCallActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            DebreTaborCallActivity.hideKeyboard(activity, v);
        }
    }
}
