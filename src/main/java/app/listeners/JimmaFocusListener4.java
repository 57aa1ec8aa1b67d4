/*
 * Focus-change listener bound to a JimmaCallActivity; when the view loses focus, it calls
 * JimmaCallActivity.hideKeyboard with that activity and view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JimmaCallActivity;

public class JimmaFocusListener4 implements View.OnFocusChangeListener {

    public final JimmaCallActivity activity;

    public JimmaFocusListener4(JimmaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss acts.
        if (!hasFocus) {
            JimmaCallActivity.hideKeyboard(activity, v);
        }
    }
}
