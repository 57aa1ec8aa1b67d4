/*
 * Responds only to focus loss. It hands the activity and the view that lost focus to the static
 * GambelaRegActivity.hideKeyboard helper, and gaining focus is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GambelaRegActivity;

public class GambelaFocusListener3 implements View.OnFocusChangeListener {

    /**
     * First argument to the static helper on every focus loss.
     */
    public final GambelaRegActivity activity;

    public GambelaFocusListener3(final GambelaRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // delegate to the activity's static helper
            GambelaRegActivity.hideKeyboard(activity, v);
        }
    }
}
