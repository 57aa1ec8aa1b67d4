/*
 * Behaves like MainFieldFocusListener: when a LiaMainActivity field loses focus, it calls
 * LiaMainActivity.hideKeyboard with the activity and view, and it ignores gaining focus.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class MainFieldFocusListener2 implements View.OnFocusChangeListener {

    public final LiaMainActivity activity;

    public MainFieldFocusListener2(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            LiaMainActivity.hideKeyboard(activity, view);
        }
    }
}
