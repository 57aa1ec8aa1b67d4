/*
 * Calls AssosaCallActivity.hideKeyboard, passing the stored activity and the view, when the view
 * loses focus; a focus gain does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AssosaCallActivity;

public class AssosaFocusListener implements View.OnFocusChangeListener {

    public final AssosaCallActivity activity;
    public AssosaFocusListener(AssosaCallActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            AssosaCallActivity.hideKeyboard(activity, v);
        }
    }
}
