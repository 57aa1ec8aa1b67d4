/*
 * Hides the soft keyboard once a view loses focus, passing the view and the stored activity to the
 * activity's static helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HosaenaCallActivity;

public class HosaenaFocusListener implements View.OnFocusChangeListener {

    public final HosaenaCallActivity activity;

    public HosaenaFocusListener(HosaenaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            HosaenaCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
