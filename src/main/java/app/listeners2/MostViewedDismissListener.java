/*
 * Dialog button handler for the most-viewed-by-category screen; the outer activity given to the
 * constructor is ignored.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.MostViewedByCategoryActivity;

/** Dismisses the dialog. */
public class MostViewedDismissListener implements DialogInterface.OnClickListener {
    public MostViewedDismissListener(MostViewedByCategoryActivity outer) {}

    @Override
    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
