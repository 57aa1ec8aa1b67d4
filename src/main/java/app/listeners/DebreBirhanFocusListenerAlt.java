/*
 * Focus listener bound to a DebreBirhanCallActivity. It calls the activity's static hideKeyboard
 * helper with the stored activity and the view that changed. When the view regains focus, nothing
 * happens.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreBirhanCallActivity;

public class DebreBirhanFocusListenerAlt implements View.OnFocusChangeListener
{
    public final DebreBirhanCallActivity activity;
    
    /**
     * Hides the keyboard once the view loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            DebreBirhanCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public DebreBirhanFocusListenerAlt(DebreBirhanCallActivity callActivity)
    {
        this.activity = callActivity;
    }
}
