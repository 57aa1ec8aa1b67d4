/*
 * Calls JijigaCallActivity.hideKeyboard with the stored activity and the view whenever that view
 * loses focus; gaining focus does nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.JijigaCallActivity;

public class JijigaFocusListener2 implements View.OnFocusChangeListener {

    public final JijigaCallActivity activity;
    public JijigaFocusListener2(JijigaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            JijigaCallActivity.hideKeyboard(activity, view);
        }
    }
}
