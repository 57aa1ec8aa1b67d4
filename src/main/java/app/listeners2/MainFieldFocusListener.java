/*
 * Focus listener for LiaMainActivity fields that calls LiaMainActivity.hideKeyboard with the
 * activity and view when a field loses focus; gaining focus takes no action.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class MainFieldFocusListener implements View.OnFocusChangeListener {

    public final LiaMainActivity activity;

    public MainFieldFocusListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            LiaMainActivity.hideKeyboard(activity, view);
        }
    }
}
