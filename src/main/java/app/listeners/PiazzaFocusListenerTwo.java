package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.PiazzaCallActivity;

/**
 * Passes each focus loss to PiazzaCallActivity.hideKeyboard, along with the view that lost it.
 */
public class PiazzaFocusListenerTwo implements View.OnFocusChangeListener {

    public final PiazzaCallActivity activity;

    public PiazzaFocusListenerTwo(final PiazzaCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            PiazzaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
