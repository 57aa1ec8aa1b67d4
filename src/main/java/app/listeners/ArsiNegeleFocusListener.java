/*
 * Closes the soft keyboard, through ArsiNegeleCallActivity's static helper, whenever the view it
 * is attached to loses focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArsiNegeleCallActivity;

public class ArsiNegeleFocusListener implements View.OnFocusChangeListener {
    public final ArsiNegeleCallActivity activity;

    public ArsiNegeleFocusListener(ArsiNegeleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain is ignored so the keyboard stays open while typing.
        if (!hasFocus) {
            ArsiNegeleCallActivity.hideKeyboard(activity, v);
        }
    }
}
