package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BishoftuCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class BishoftuFocusListener3 implements View.OnFocusChangeListener {

    public final BishoftuCallActivity activity;

    public BishoftuFocusListener3(BishoftuCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            activity.hideKeyboard(view);
        }
    }
}
