/*
 * When the attached view loses focus, passes it and the stored activity to
 * ArbaminchCallActivity.hideKeyboard; a gain of focus is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArbaminchCallActivity;

public class ArbaminchFocusListener implements View.OnFocusChangeListener {
    public final ArbaminchCallActivity activity;

    public ArbaminchFocusListener(ArbaminchCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ArbaminchCallActivity.hideKeyboard(activity, v);
        }
    }
}
