/*
 * Hides the soft keyboard whenever a view loses focus, through the static hideKeyboard helper of
 * the call activity given at construction.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ShashemaneCallActivity;

public class ShashemaneFocusListener implements View.OnFocusChangeListener {

    public final ShashemaneCallActivity activity;

    public ShashemaneFocusListener(ShashemaneCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ShashemaneCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
