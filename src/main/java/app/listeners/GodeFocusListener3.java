package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GodeCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class GodeFocusListener3 implements View.OnFocusChangeListener {

    public final GodeCallActivity activity;

    public GodeFocusListener3(GodeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving it to the
        // new field.
        if (!hasFocus) {
            GodeCallActivity.hideKeyboard(activity, view);
        }
    }
}
