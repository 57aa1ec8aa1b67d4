/*
 * Hides the soft keyboard once the watched view loses focus, passing the held AdamaCallActivity
 * and that view to the activity's static hideKeyboard; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdamaCallActivity;

public class AdamaCallFocusListener2 implements View.OnFocusChangeListener {
    public final AdamaCallActivity activity;

    public AdamaCallFocusListener2(AdamaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AdamaCallActivity.hideKeyboard(activity, v);
        }
    }
}
