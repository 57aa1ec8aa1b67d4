package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreMarkosCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class DebreMarkosFocusListener implements View.OnFocusChangeListener {

    public final DebreMarkosCallActivity activity;

    public DebreMarkosFocusListener(DebreMarkosCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            DebreMarkosCallActivity.hideKeyboard(activity, view);
        }
    }
}
