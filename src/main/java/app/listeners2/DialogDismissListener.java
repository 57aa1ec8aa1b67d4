package app.listeners2;

import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.MainHuluSupplyActivity;

/**
 * Dialog button handler that closes whichever dialog it is attached to. The activity passed to the
 * constructor is not kept.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainHuluSupplyActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The handler dismisses the dialog for every button, because the which argument is not
        // checked.
        dialog.dismiss();
    }
}
