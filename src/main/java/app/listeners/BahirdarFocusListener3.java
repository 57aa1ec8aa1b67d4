/*
 * Reacts only to a view losing focus by passing the activity and that view to the static
 * BahirdarCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BahirdarCallActivity;

public class BahirdarFocusListener3 implements View.OnFocusChangeListener {

    /**
     * Handed to the static helper on each focus loss.
     */
    public final BahirdarCallActivity activity;

    public BahirdarFocusListener3(final BahirdarCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            BahirdarCallActivity.hideKeyboard(activity, v);
        }
    }
}
