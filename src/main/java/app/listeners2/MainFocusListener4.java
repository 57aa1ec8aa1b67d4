/*
 * On focus loss, passes the field to LiaMainActivity.hideKeyboard so the soft keyboard closes. It
 * ignores focus gains.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class MainFocusListener4 implements View.OnFocusChangeListener {
    private final LiaMainActivity activity;

    public MainFocusListener4(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            LiaMainActivity.hideKeyboard(activity, v);
        }
    }
}
