/*
 * Reacts only to a view losing focus. It passes the activity and that view to the static
 * AlamataCallActivity.hideKeyboard helper, and gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AlamataCallActivity;

public class AlamataFocusListener2 implements View.OnFocusChangeListener {

    /**
     * Passed as the first argument to the static helper on every focus loss.
     */
    public final AlamataCallActivity activity;

    public AlamataFocusListener2(final AlamataCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // вызов статического helper
            AlamataCallActivity.hideKeyboard(activity, view);
        }
    }
}
