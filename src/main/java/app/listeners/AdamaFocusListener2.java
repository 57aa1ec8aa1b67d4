/*
 * Hides the soft keyboard once a view loses focus, passing the view and the stored call activity
 * to that activity's static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdamaCallActivity;

public class AdamaFocusListener2 implements View.OnFocusChangeListener {

    public final AdamaCallActivity activity;

    public AdamaFocusListener2(AdamaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AdamaCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
