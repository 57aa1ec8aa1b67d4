/*
 * Hides the keyboard when a view loses focus, by passing the BahirdarCallActivity and that view to
 * the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BahirdarCallActivity;

public class BahirdarCallFocusListener implements View.OnFocusChangeListener {
    public final BahirdarCallActivity activity;

    public BahirdarCallFocusListener(BahirdarCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            BahirdarCallActivity.hideKeyboard(activity, v);
        }
    }
}
