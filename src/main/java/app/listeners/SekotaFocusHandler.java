/*
 * Acts only on focus loss by handing the activity and the view to the static
 * SekotaCallActivity.hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.SekotaCallActivity;

public class SekotaFocusHandler implements View.OnFocusChangeListener {

    /**
     * Passed to the static helper each time focus leaves a view.
     */
    public final SekotaCallActivity activity;

    public SekotaFocusHandler(final SekotaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SekotaCallActivity.hideKeyboard(activity, v);
        }
    }
}
