/*
 * Hides the keyboard when a view loses focus, by handing the ArbaminchCallActivity and that view
 * to the activity's static hideKeyboard helper; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArbaminchCallActivity;

public class ArbaminchCallFocusListener implements View.OnFocusChangeListener {
    public final ArbaminchCallActivity activity;

    public ArbaminchCallFocusListener(ArbaminchCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ArbaminchCallActivity.hideKeyboard(activity, v);
        }
    }
}
