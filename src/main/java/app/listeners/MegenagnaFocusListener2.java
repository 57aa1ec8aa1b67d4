package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MegenagnaCallActivity;

/**
 * Passes each focus loss to MegenagnaCallActivity.hideKeyboard, along with the view that lost
 * it.
 */
public class MegenagnaFocusListener2 implements View.OnFocusChangeListener {

    public final MegenagnaCallActivity activity;

    public MegenagnaFocusListener2(final MegenagnaCallActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            MegenagnaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
