/*
 * Hides the soft keyboard when the watched view loses focus, handing the held
 * ArsiNegeleCallActivity and that view to its static hideKeyboard; focus gain is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArsiNegeleCallActivity;

public class ArsiNegeleCallFocusListener implements View.OnFocusChangeListener {
    public final ArsiNegeleCallActivity activity;

    public ArsiNegeleCallFocusListener(ArsiNegeleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ArsiNegeleCallActivity.hideKeyboard(activity, v);
        }
    }
}
