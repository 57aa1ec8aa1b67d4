package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.ZiwayCallActivity;

public class ZiwayFocusHandler implements View.OnFocusChangeListener {

    public final ZiwayCallActivity activity;

    // constructor receives activity
    public ZiwayFocusHandler(final ZiwayCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Only losing focus is handled; gaining focus leaves the keyboard as it is, whatever view is
     * passed.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // call the static helper on the Activity, pass the activity and the view
            ZiwayCallActivity.hideKeyboard(activity, v);
        }
    }
}
