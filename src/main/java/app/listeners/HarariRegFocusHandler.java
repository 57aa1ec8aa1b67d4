/*
 * Acts only when the attached view loses focus, passing it and the stored activity to
 * HarariRegActivity.hideKeyboard; focus gain is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HarariRegActivity;

public class HarariRegFocusHandler implements View.OnFocusChangeListener {
    public final HarariRegActivity activity;

    public HarariRegFocusHandler(HarariRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            HarariRegActivity.hideKeyboard(activity, v);
        }
    }
}
