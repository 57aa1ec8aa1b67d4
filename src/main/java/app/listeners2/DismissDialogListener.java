/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * not kept.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.LiByTownProductActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener
{
    public DismissDialogListener(LiByTownProductActivity liByTownProductActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
