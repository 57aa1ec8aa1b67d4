/*
 * Hides the soft keyboard once the watched view loses focus, handing the held
 * TorhaylochCallActivity and that view to its static hideKeyboard; focus gain is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.TorhaylochCallActivity;

public class TorhaylochCallFocusListener implements View.OnFocusChangeListener {
    public final TorhaylochCallActivity activity;

    public TorhaylochCallFocusListener(TorhaylochCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            TorhaylochCallActivity.hideKeyboard(activity, v);
        }
    }
}
