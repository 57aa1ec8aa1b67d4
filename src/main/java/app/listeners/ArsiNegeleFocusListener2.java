/*
 * Focus-change listener bound to one ArsiNegeleCallActivity; when a view loses focus, it hands
 * that view and the activity to ArsiNegeleCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ArsiNegeleCallActivity;

public class ArsiNegeleFocusListener2 implements View.OnFocusChangeListener {

    public final ArsiNegeleCallActivity activity;

    public ArsiNegeleFocusListener2(ArsiNegeleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Nothing happens when focus is gained.
        if (!hasFocus) {
            ArsiNegeleCallActivity.hideKeyboard(activity, v);
        }
    }
}
