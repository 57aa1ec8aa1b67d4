/*
 * Hides the soft keyboard through DebreBirhanCallActivity's static hideKeyboard helper, passing
 * the stored activity and the view, whenever that view loses focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DebreBirhanCallActivity;

public class DebreBirhanFocusListener implements View.OnFocusChangeListener
{
    public final DebreBirhanCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            DebreBirhanCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public DebreBirhanFocusListener(DebreBirhanCallActivity activity)
    {
        this.activity = activity;
    }
}
