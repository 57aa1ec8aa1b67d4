/*
 * Closes the soft keyboard when a view loses focus by calling the activity's static hideKeyboard
 * with the stored activity.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.KemisieCallActivity;

public class KemisieFocusListener2 implements View.OnFocusChangeListener {

    public final KemisieCallActivity activity;

    public KemisieFocusListener2(KemisieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only loss of focus acts.
        if (!hasFocus) {
            KemisieCallActivity.hideKeyboard(activity, v);
        }
    }
}
