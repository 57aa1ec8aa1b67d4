/*
 * Same behavior as ArsiNegeleFocusListener2: on focus loss it calls
 * ArsiNegeleCallActivity.hideKeyboard with the stored activity and the view whose focus changed.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArsiNegeleCallActivity;

public class ArsiNegeleFocusListenerAlt implements View.OnFocusChangeListener {

    public final ArsiNegeleCallActivity activity;

    public ArsiNegeleFocusListenerAlt(ArsiNegeleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is a no-op.
        if (!hasFocus) {
            ArsiNegeleCallActivity.hideKeyboard(activity, v);
        }
    }
}
