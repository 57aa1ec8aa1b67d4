/*
 * Focus-change listener for a GigelBelesCallActivity; each time the watched view loses focus, the
 * activity and that view go to GigelBelesCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GigelBelesCallActivity;

/*EditText Listeners*/

public class GigelBelesFocusListener implements View.OnFocusChangeListener {

    public final GigelBelesCallActivity activity;

    public GigelBelesFocusListener(GigelBelesCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain is ignored.
        if (!hasFocus) {
            GigelBelesCallActivity.hideKeyboard(activity, v);
        }
    }
}
