package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsellaCallActivity;

/**
 * Passes each focus loss to AsellaCallActivity.hideKeyboard, along with the view that lost it.
 */
public class AsellaFocusListener2 implements View.OnFocusChangeListener {

    public final AsellaCallActivity activity;

    public AsellaFocusListener2(final AsellaCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            AsellaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
