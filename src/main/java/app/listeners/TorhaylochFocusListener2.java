/*
 * Focus-change listener holding a TorhaylochCallActivity; when the view loses focus, it calls
 * TorhaylochCallActivity.hideKeyboard with that activity and view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.TorhaylochCallActivity;

public class TorhaylochFocusListener2 implements View.OnFocusChangeListener {

    public final TorhaylochCallActivity activity;

    public TorhaylochFocusListener2(TorhaylochCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain is ignored.
        if (!hasFocus) {
            TorhaylochCallActivity.hideKeyboard(activity, v);
        }
    }
}
