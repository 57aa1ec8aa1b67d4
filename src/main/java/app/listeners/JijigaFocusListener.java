package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JijigaCallActivity;

/**
 * Passes each focus loss to JijigaCallActivity.hideKeyboard, along with the view that lost it.
 */
public class JijigaFocusListener implements View.OnFocusChangeListener {

    public final JijigaCallActivity activity;

    public JijigaFocusListener(final JijigaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            JijigaCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
