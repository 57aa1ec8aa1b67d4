/*
 * When the watched view loses focus (b is false), this calls BahirdarCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BahirdarCallActivity;

public class BahirdarFocusListener2 implements View.OnFocusChangeListener {
    public final BahirdarCallActivity activity;

    public BahirdarFocusListener2(BahirdarCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            BahirdarCallActivity.hideKeyboard(activity, view);
        }
    }
}
