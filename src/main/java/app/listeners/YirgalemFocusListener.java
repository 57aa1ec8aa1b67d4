/*
 * Calls YirgalemCallActivity.hideKeyboard, passing the held activity and the view, each time the
 * view loses focus; a focus gain is ignored.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.YirgalemCallActivity;

public class YirgalemFocusListener implements View.OnFocusChangeListener {

    public final YirgalemCallActivity activity;
    public YirgalemFocusListener(YirgalemCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){
            YirgalemCallActivity.hideKeyboard(activity, v);
        }
    }
}
