/*
 * Hides the soft keyboard, through the activity's static hideKeyboard helper, each time the
 * watched view loses focus. Gaining focus leaves the keyboard as it is.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AdigratCallActivity;

public class AdigratFocusListener implements View.OnFocusChangeListener
{
    public final AdigratCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            AdigratCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public AdigratFocusListener(AdigratCallActivity activity)
    {
        this.activity = activity;
    }
}
