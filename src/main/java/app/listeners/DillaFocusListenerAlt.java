package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DillaCallActivity;

/**
 * Hides the soft keyboard through DillaCallActivity's static hideKeyboard helper once the view
 * loses focus. Gaining focus leaves the keyboard untouched.
 */
public class DillaFocusListenerAlt implements View.OnFocusChangeListener
{
    public final DillaCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            DillaCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public DillaFocusListenerAlt(DillaCallActivity callActivity)
    {
        this.activity = callActivity;
    }
}
