/*
 * Hides the keyboard when a view loses focus, by passing the AlamataCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AlamataCallActivity;

public class AlamataCallFocusListener implements View.OnFocusChangeListener {
    public final AlamataCallActivity activity;

    public AlamataCallFocusListener(AlamataCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AlamataCallActivity.hideKeyboard(activity, v);
        }
    }
}
