package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WelkitieCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class WelkitieFocusListener3 implements View.OnFocusChangeListener {

    public final WelkitieCallActivity activity;

    public WelkitieFocusListener3(WelkitieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            WelkitieCallActivity.hideKeyboard(activity, view);
        }
    }
}
