/*
 * Hides the soft keyboard when a field of NavigationHomeFinalActivity loses focus, passing the
 * view that lost focus to the activity's static hideKeyboard. Gaining focus does nothing.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

public class HomeFocusListener implements View.OnFocusChangeListener {
    private final NavigationHomeFinalActivity activity;

    public HomeFocusListener(NavigationHomeFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            NavigationHomeFinalActivity.hideKeyboard(activity, v);
        }
    }
}
