/*
 * Focus-change listener holding an EnjibaraCallActivity; when the view loses focus, it calls
 * EnjibaraCallActivity.hideKeyboard with that activity and view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.EnjibaraCallActivity;

public class EnjibaraFocusListener2 implements View.OnFocusChangeListener {

    public final EnjibaraCallActivity activity;

    public EnjibaraFocusListener2(EnjibaraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            EnjibaraCallActivity.hideKeyboard(activity, v);
        }
    }
}
