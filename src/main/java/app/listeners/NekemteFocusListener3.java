package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.NekemteCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class NekemteFocusListener3 implements View.OnFocusChangeListener {

    public final NekemteCallActivity activity;

    public NekemteFocusListener3(NekemteCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            NekemteCallActivity.hideKeyboard(activity, view);
        }
    }
}
