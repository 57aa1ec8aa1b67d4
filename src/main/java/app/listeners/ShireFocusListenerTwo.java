package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ShireCallActivity;

/**
 * Passes each focus loss to ShireCallActivity.hideKeyboard, along with the view that lost it.
 */
public class ShireFocusListenerTwo implements View.OnFocusChangeListener {

    public final ShireCallActivity activity;

    public ShireFocusListenerTwo(final ShireCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            ShireCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
