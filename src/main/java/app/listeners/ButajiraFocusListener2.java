/*
 * Acts only when a view loses focus, passing the activity and that view to the static
 * ButajiraCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ButajiraCallActivity;

public class ButajiraFocusListener2 implements View.OnFocusChangeListener {

    /**
     * Given to the static helper on every focus loss.
     */
    public final ButajiraCallActivity activity;

    public ButajiraFocusListener2(final ButajiraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ButajiraCallActivity.hideKeyboard(activity, v);
        }
    }
}
