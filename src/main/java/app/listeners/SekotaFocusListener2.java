/*
 * When the watched view loses focus (b is false), this calls SekotaCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SekotaCallActivity;

public class SekotaFocusListener2 implements View.OnFocusChangeListener {
    public final SekotaCallActivity activity;

    public SekotaFocusListener2(SekotaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            SekotaCallActivity.hideKeyboard(activity, view);
        }
    }
}
