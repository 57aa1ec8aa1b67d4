package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AmboCallActivity;

/**
 * Passes each focus loss to AmboCallActivity.hideKeyboard, along with the view that lost it.
 */
public class AmboFocusListener implements View.OnFocusChangeListener {

    public final AmboCallActivity activity;

    public AmboFocusListener(final AmboCallActivity activity) {

        this.activity = activity;

    }
    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if(!b) {
            AmboCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
