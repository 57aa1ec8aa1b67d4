/*
 * Hides the soft keyboard whenever the watched view loses focus, by calling HosaenaCallActivity's
 * static hideKeyboard helper with the stored activity.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HosaenaCallActivity;

public class HosaenaFocusListener2 implements View.OnFocusChangeListener {
    public final HosaenaCallActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            HosaenaCallActivity.hideKeyboard(activity, v);
        }
    }

    public HosaenaFocusListener2(HosaenaCallActivity hosaenaCallActivity) {
        this.activity = hosaenaCallActivity;
    }
}
