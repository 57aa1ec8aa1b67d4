/*
 * Hides the soft keyboard once a view loses focus, handing the view and the stored activity to the
 * activity's static hideKeyboard helper.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.NekemteCallActivity;

public class NekemteFocusListener implements View.OnFocusChangeListener {

    public final NekemteCallActivity activity;

    public NekemteFocusListener(NekemteCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            NekemteCallActivity.hideKeyboard(this.activity, v);
        }
    }
}
