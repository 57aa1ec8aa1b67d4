/*
 * Calls WoldiyaCallActivity.hideKeyboard with the stored activity and the view whenever that view
 * loses focus; gaining focus does nothing here.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.WoldiyaCallActivity;

public class WoldiyaFocusListener3 implements View.OnFocusChangeListener {

    public final WoldiyaCallActivity activity;
    public WoldiyaFocusListener3(WoldiyaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            WoldiyaCallActivity.hideKeyboard(activity, view);
        }
    }
}
