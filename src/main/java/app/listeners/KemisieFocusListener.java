/*
 * Focus-change listener holding a KemisieCallActivity; once the observed view loses focus, the
 * activity and that view are passed to KemisieCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.KemisieCallActivity;

/*EditText Listeners*/

public class KemisieFocusListener implements View.OnFocusChangeListener {

    public final KemisieCallActivity activity;

    public KemisieFocusListener(KemisieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain does nothing.
        if (!hasFocus) {
            KemisieCallActivity.hideKeyboard(activity, v);
        }
    }
}
