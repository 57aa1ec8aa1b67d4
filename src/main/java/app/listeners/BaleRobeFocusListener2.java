/*
 * Focus-change listener holding a BaleRobeCallActivity; each time a view loses focus, it calls
 * BaleRobeCallActivity.hideKeyboard with that activity and the view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BaleRobeCallActivity;

/*EditText related listeners*/

public class BaleRobeFocusListener2 implements View.OnFocusChangeListener {

    public final BaleRobeCallActivity activity;

    public BaleRobeFocusListener2(BaleRobeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The call runs only on loss of focus, never on gain.
        if (!hasFocus) {
            BaleRobeCallActivity.hideKeyboard(activity, v);
        }
    }
}
