/*
 * When the view loses focus, calls HarariRegActivity.hideKeyboard with the stored activity and
 * that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HarariRegActivity;

public class HarariRegFocusListener implements View.OnFocusChangeListener {
    public final HarariRegActivity activity;

    public HarariRegFocusListener(HarariRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            HarariRegActivity.hideKeyboard(activity, v);
        }
    }
}
