package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GonderCallActivity;

/**
 * Passes each focus loss to GonderCallActivity.hideKeyboard, along with the view that lost it.
 */
public class GonderFocusListener2 implements View.OnFocusChangeListener {

    public final GonderCallActivity activity;

    public GonderFocusListener2(final GonderCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            GonderCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
