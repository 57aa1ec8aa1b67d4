/*
 * Hides the soft keyboard once a view loses focus, by handing that view and the stored activity to
 * YirgalemCallActivity.hideKeyboard.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.YirgalemCallActivity;

public class YirgalemFocusLostListener implements View.OnFocusChangeListener {
    public final YirgalemCallActivity activity;

    public YirgalemFocusLostListener(YirgalemCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the keyboard is left alone when the user enters the field.
        if (!hasFocus) {
            YirgalemCallActivity.hideKeyboard(activity, v);
        }
    }
}
