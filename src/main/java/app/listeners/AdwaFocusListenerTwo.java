package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdwaCallActivity;

/**
 * Passes each focus loss to AdwaCallActivity.hideKeyboard, along with the view that lost it.
 */
public class AdwaFocusListenerTwo implements View.OnFocusChangeListener {

    public final AdwaCallActivity activity;

    public AdwaFocusListenerTwo(final AdwaCallActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            AdwaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
