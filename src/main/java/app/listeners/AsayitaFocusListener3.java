package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsayitaCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class AsayitaFocusListener3 implements View.OnFocusChangeListener {

    public final AsayitaCallActivity activity;

    public AsayitaFocusListener3(AsayitaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss hides the keyboard; gaining focus does nothing here, leaving the
        // keyboard to the new field.
        if (!hasFocus) {
            AsayitaCallActivity.hideKeyboard(activity, view);
        }
    }
}
