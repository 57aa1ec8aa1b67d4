package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WoldiyaCallActivity;

/**
 * Passes each focus loss to WoldiyaCallActivity.hideKeyboard, along with the view that lost
 * it.
 */
public class WoldiyaFocusListener2 implements View.OnFocusChangeListener {

    public final WoldiyaCallActivity activity;

    public WoldiyaFocusListener2(final WoldiyaCallActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            WoldiyaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
