/*
 * When the watched view loses focus (b is false), this calls DegehaburCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DegehaburCallActivity;

public class DegehaburFocusListener2 implements View.OnFocusChangeListener {
    public final DegehaburCallActivity activity;

    public DegehaburFocusListener2(DegehaburCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            DegehaburCallActivity.hideKeyboard(activity, view);
        }
    }
}
