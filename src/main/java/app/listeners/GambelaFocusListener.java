/*
 * When the attached view loses focus, calls GambelaRegActivity.hideKeyboard with it and the stored
 * activity; nothing happens on gaining focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GambelaRegActivity;

public class GambelaFocusListener implements View.OnFocusChangeListener {
    public final GambelaRegActivity activity;

    public GambelaFocusListener(GambelaRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            GambelaRegActivity.hideKeyboard(activity, v);
        }
    }
}
