/*
 * Calls BongaCallActivity.hideKeyboard with the stored activity and the view once that view loses
 * focus; gaining focus does nothing here.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BongaCallActivity;

public class BongaFocusListener implements View.OnFocusChangeListener {

    public final BongaCallActivity activity;
    public BongaFocusListener(BongaCallActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            BongaCallActivity.hideKeyboard(activity, v);
        }
    }
}
