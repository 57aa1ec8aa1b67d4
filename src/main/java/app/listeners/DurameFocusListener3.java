/*
 * When the watched view loses focus (b is false), this calls DurameCallActivity's static
 * hideKeyboard with the held activity and that view; gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DurameCallActivity;

public class DurameFocusListener3 implements View.OnFocusChangeListener {
    public final DurameCallActivity activity;

    public DurameFocusListener3(DurameCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            DurameCallActivity.hideKeyboard(activity, view);
        }
    }
}
