/*
 * Calls BoleMichaelCallActivity.hideKeyboard with the held activity and the view whenever that
 * view loses focus; when the view gains focus nothing happens.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BoleMichaelCallActivity;

public class BoleMichaelFocusListener3 implements View.OnFocusChangeListener {

    public final BoleMichaelCallActivity activity;
    public BoleMichaelFocusListener3(BoleMichaelCallActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            BoleMichaelCallActivity.hideKeyboard(activity, v);
        }
    }
}
