/*
 * Hides the soft keyboard when a view loses focus, through the static hideKeyboard helper of the
 * call activity this listener holds.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsayitaCallActivity;

public class AsayitaFocusListener implements View.OnFocusChangeListener {

    public final AsayitaCallActivity activity;

    public AsayitaFocusListener(AsayitaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AsayitaCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
