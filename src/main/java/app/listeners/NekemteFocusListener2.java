/*
 * Hides the soft keyboard through NekemteCallActivity's static hideKeyboard helper, passing the
 * stored activity and view, whenever that view loses focus.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.NekemteCallActivity;

public class NekemteFocusListener2 implements View.OnFocusChangeListener
{
    public final NekemteCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            NekemteCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public NekemteFocusListener2(NekemteCallActivity activity)
    {
        this.activity = activity;
    }
}
