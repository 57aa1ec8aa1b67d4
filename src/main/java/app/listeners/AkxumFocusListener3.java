/*
 * When the watched view loses focus (b is false), this calls AkxumCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AkxumCallActivity;

public class AkxumFocusListener3 implements View.OnFocusChangeListener {
    public final AkxumCallActivity activity;

    public AkxumFocusListener3(AkxumCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            AkxumCallActivity.hideKeyboard(activity, view);
        }
    }
}
