/*
 * Dialog button handler that only closes the dialog it was clicked in; the activity passed to the
 * constructor is not kept.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.LiByTownProductActivity;

public class ByTownDismissListener implements DialogInterface.OnClickListener {
    public ByTownDismissListener(LiByTownProductActivity activity) {}
    @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
