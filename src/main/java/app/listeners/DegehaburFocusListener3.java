/*
 * Acts only when a view loses focus, passing the activity and that view to the static
 * DegehaburCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DegehaburCallActivity;

public class DegehaburFocusListener3 implements View.OnFocusChangeListener {

    /**
     * Handed to the static helper on each focus loss.
     */
    public final DegehaburCallActivity activity;

    public DegehaburFocusListener3(final DegehaburCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DegehaburCallActivity.hideKeyboard(activity, v);
        }
    }
}
