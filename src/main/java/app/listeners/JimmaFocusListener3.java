/*
 * When the watched view loses focus (b is false), this calls JimmaCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JimmaCallActivity;

public class JimmaFocusListener3 implements View.OnFocusChangeListener {
    public final JimmaCallActivity activity;

    public JimmaFocusListener3(JimmaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            JimmaCallActivity.hideKeyboard(activity, view);
        }
    }
}
