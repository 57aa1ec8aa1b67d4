/*
 * Hides the soft keyboard whenever the watched view loses focus, passing the held
 * KemisieCallActivity and that view to its static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.KemisieCallActivity;

public class KemisieCallFocusListener2 implements View.OnFocusChangeListener {
    public final KemisieCallActivity activity;

    public KemisieCallFocusListener2(KemisieCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            KemisieCallActivity.hideKeyboard(activity, v);
        }
    }
}
