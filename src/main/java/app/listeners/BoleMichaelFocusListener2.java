package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BoleMichaelCallActivity;

/**
 * Passes each focus loss to BoleMichaelCallActivity.hideKeyboard, along with the view that
 * lost it.
 */
public class BoleMichaelFocusListener2 implements View.OnFocusChangeListener {

    public final BoleMichaelCallActivity activity;

    public BoleMichaelFocusListener2(final BoleMichaelCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if (!b) {
            BoleMichaelCallActivity.hideKeyboard(this.activity, view);
        }
    }
}
