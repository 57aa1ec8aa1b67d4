/*
 * Hides the soft keyboard when a view loses focus by calling hideKeyboard on the stored activity
 * instance, not through a static helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BishoftuCallActivity;

public class BishoftuFocusListener implements View.OnFocusChangeListener {

    public final BishoftuCallActivity activity;

    public BishoftuFocusListener(BishoftuCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard(v);
        }
    }
}
