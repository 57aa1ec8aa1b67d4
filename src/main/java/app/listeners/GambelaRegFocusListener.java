/*
 * Hides the keyboard when a view loses focus, by passing the GambelaRegActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GambelaRegActivity;

public class GambelaRegFocusListener implements View.OnFocusChangeListener {
    public final GambelaRegActivity activity;

    public GambelaRegFocusListener(GambelaRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            GambelaRegActivity.hideKeyboard(activity, v);
        }
    }
}
