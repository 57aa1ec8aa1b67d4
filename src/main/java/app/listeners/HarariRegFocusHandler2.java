package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.HarariRegActivity;

public class HarariRegFocusHandler2 implements View.OnFocusChangeListener {

    public final HarariRegActivity activity;

    // constructor receives activity
    public HarariRegFocusHandler2(final HarariRegActivity activity) {
        this.activity = activity;
    }

    /**
     * Only losing focus is handled; gaining focus leaves the keyboard as it is, whatever view is
     * passed.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // call the static helper on HarariRegActivity, passing the activity and the view
            HarariRegActivity.hideKeyboard(activity, v);
        }
    }
}
