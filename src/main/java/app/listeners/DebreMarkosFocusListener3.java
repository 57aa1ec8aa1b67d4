package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreMarkosCallActivity;

/**
 * Passes each focus loss to DebreMarkosCallActivity.hideKeyboard, along with the view that
 * lost it.
 */
public class DebreMarkosFocusListener3 implements View.OnFocusChangeListener {

    public final DebreMarkosCallActivity activity;

    public DebreMarkosFocusListener3(final DebreMarkosCallActivity activity) {

        this.activity = activity;

    }
    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if(!b) {
            DebreMarkosCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
