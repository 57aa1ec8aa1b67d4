package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HumeraCallActivity;

/**
 * Passes each focus loss to HumeraCallActivity.hideKeyboard, along with the view that lost it.
 */
public class HumeraFocusListener2 implements View.OnFocusChangeListener {

    public final HumeraCallActivity activity;

    public HumeraFocusListener2(final HumeraCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            HumeraCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
