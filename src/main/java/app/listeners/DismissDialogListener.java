/*
 * Closes the dialog whichever button was pressed. The activity passed to the constructor is
 * neither stored nor used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorreno.hillvalley.MainHomeActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
    
    public DismissDialogListener(MainHomeActivity activity)
    {
    }
}
