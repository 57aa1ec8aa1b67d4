/*
 * Focus-change listener bound to a SemeraCallActivity; a focus loss calls
 * SemeraCallActivity.hideKeyboard with the activity and the view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SemeraCallActivity;

public class SemeraFocusListener2 implements View.OnFocusChangeListener {

    public final SemeraCallActivity activity;

    public SemeraFocusListener2(SemeraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            SemeraCallActivity.hideKeyboard(activity, v);
        }
    }
}
