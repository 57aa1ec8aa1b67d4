/*
 * When the watched view loses focus (b is false), this calls AlamataCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AlamataCallActivity;

public class AlamataFocusListener implements View.OnFocusChangeListener {
    public final AlamataCallActivity activity;

    public AlamataFocusListener(AlamataCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            AlamataCallActivity.hideKeyboard(activity, view);
        }
    }
}
