/*
 * Calls DiredawaTownActivity.hideKeyboard with the held activity and the view whenever that view
 * loses focus; gaining focus leaves everything unchanged.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DiredawaTownActivity;

public class DiredawaFocusListener2 implements View.OnFocusChangeListener {

    public final DiredawaTownActivity activity;
    public DiredawaFocusListener2(DiredawaTownActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus){
            DiredawaTownActivity.hideKeyboard(activity, view);
        }
    }
}
