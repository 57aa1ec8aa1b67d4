/*
 * Responds only to focus loss by passing the activity and that view to the static
 * HarariRegActivity.hideKeyboard helper; gaining focus is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HarariRegActivity;

public class HarariRegFocusListener2 implements View.OnFocusChangeListener {

    /**
     * Given to the static helper each time a view loses focus.
     */
    public final HarariRegActivity activity;

    public HarariRegFocusListener2(final HarariRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // вызываем статический helper из HarariRegActivity
            HarariRegActivity.hideKeyboard(activity, v);
        }
    }
}
