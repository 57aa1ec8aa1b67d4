/*
 * Focus-change listener for one ButajiraCallActivity; when the observed view loses focus, it
 * passes the activity and the view to the static hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ButajiraCallActivity;

/*EditText Listeners*/

public class ButajiraFocusListener3 implements View.OnFocusChangeListener {

    public final ButajiraCallActivity activity;

    public ButajiraFocusListener3(ButajiraCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the focus-lost event triggers the call.
        if (!hasFocus) {
            ButajiraCallActivity.hideKeyboard(activity, v);
        }
    }
}
