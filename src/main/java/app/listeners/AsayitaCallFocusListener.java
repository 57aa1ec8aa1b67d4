/*
 * Hides the soft keyboard whenever the watched view loses focus, passing the held
 * AsayitaCallActivity and the view to its static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsayitaCallActivity;

public class AsayitaCallFocusListener implements View.OnFocusChangeListener {
    public final AsayitaCallActivity activity;

    public AsayitaCallFocusListener(AsayitaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AsayitaCallActivity.hideKeyboard(activity, v);
        }
    }
}
