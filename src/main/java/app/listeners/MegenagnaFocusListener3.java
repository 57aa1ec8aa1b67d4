/*
 * Calls MegenagnaCallActivity.hideKeyboard, passing the held activity and the view, each time that
 * view loses focus; focus gains are ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.MegenagnaCallActivity;

public class MegenagnaFocusListener3 implements View.OnFocusChangeListener {

    public final MegenagnaCallActivity activity;
    public MegenagnaFocusListener3(MegenagnaCallActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            MegenagnaCallActivity.hideKeyboard(activity, view);
        }
    }
}
