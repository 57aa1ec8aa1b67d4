package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdigratCallActivity;

// Focus listener that hides the keyboard when a field loses focus.
public class AdigratFocusListener2 implements View.OnFocusChangeListener {

    public final AdigratCallActivity activity;

    public AdigratFocusListener2(AdigratCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Hides the keyboard only when focus leaves the field; gaining focus is ignored by this
        // listener.
        if (!hasFocus) {
            AdigratCallActivity.hideKeyboard(activity, view);
        }
    }
}
