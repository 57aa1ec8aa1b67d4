/*
 * Calls AdwaCallActivity.hideKeyboard with the held activity and the view whenever that view loses
 * focus; gaining focus triggers nothing at all.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdwaCallActivity;

public class AdwaFocusListener2 implements View.OnFocusChangeListener {

    public final AdwaCallActivity activity;
    public AdwaFocusListener2(AdwaCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            AdwaCallActivity.hideKeyboard(activity, view);
        }
    }
}
