package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HumeraCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class HumeraFocusListenerB implements View.OnFocusChangeListener {

    public final HumeraCallActivity activity;

    public HumeraFocusListenerB(HumeraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            HumeraCallActivity.hideKeyboard(activity, view);
        }
    }
}
