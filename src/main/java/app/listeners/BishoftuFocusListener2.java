/*
 * Hides the soft keyboard once the watched view loses focus. Unlike most of the other focus
 * listeners, it calls the activity's instance hideKeyboard method with only the view.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.BishoftuCallActivity;

public class BishoftuFocusListener2 implements View.OnFocusChangeListener
{
    public final BishoftuCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            activity.hideKeyboard(v);
        }
    }
    
    public BishoftuFocusListener2(BishoftuCallActivity bishoftuCallActivity)
    {
        this.activity = bishoftuCallActivity;
    }
}
