package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DillaCallActivity;

/**
 * Hides the soft keyboard whenever the watched view loses focus, by calling DillaCallActivity's
 * static hideKeyboard helper with the stored activity.
 */
public class DillaFocusListener implements View.OnFocusChangeListener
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
    
    public DillaFocusListener(DillaCallActivity activity)
    {
        this.activity = activity;
    }
}
