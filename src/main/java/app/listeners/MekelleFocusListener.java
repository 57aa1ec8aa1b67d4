/*
 * When the watched view loses focus (b is false), this calls MekelleCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MekelleCallActivity;

public class MekelleFocusListener implements View.OnFocusChangeListener {
    public final MekelleCallActivity activity;

    public MekelleFocusListener(MekelleCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            MekelleCallActivity.hideKeyboard(activity, view);
        }
    }
}
