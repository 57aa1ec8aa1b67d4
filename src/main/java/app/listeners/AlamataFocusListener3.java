/*
 * Focus-change listener bound to one AlamataCallActivity; when the watched view loses focus, it
 * calls the static hideKeyboard with the activity and that view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AlamataCallActivity;

/*EditText Listeners*/

public class AlamataFocusListener3 implements View.OnFocusChangeListener {

    public final AlamataCallActivity activity;

    public AlamataFocusListener3(AlamataCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored.
        if (!hasFocus) {
            AlamataCallActivity.hideKeyboard(activity, v);
        }
    }
}
