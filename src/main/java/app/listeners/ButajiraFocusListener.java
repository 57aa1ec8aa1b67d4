/*
 * When the watched view loses focus (b is false), this calls ButajiraCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ButajiraCallActivity;

public class ButajiraFocusListener implements View.OnFocusChangeListener {
    public final ButajiraCallActivity activity;

    public ButajiraFocusListener(ButajiraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            ButajiraCallActivity.hideKeyboard(activity, view);
        }
    }
}
