/*
 * When the watched view loses focus (b is false), this calls GambelaRegActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.GambelaRegActivity;

public class GambelaFocusListener2 implements View.OnFocusChangeListener {
    public final GambelaRegActivity activity;

    public GambelaFocusListener2(GambelaRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            GambelaRegActivity.hideKeyboard(activity, view);
        }
    }
}
