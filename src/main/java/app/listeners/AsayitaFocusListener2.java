/*
 * Hides the soft keyboard through AsayitaCallActivity's static hideKeyboard helper once the
 * watched view loses focus. Gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.AsayitaCallActivity;

public class AsayitaFocusListener2 implements View.OnFocusChangeListener
{
    public final AsayitaCallActivity activity;
    
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
        {
            AsayitaCallActivity.hideKeyboard(activity, v);
        }
    }
    
    public AsayitaFocusListener2(AsayitaCallActivity acc)
    {
        this.activity = acc;
    }
}
