/*
 * Dialog button handler that opens the phone dialer prefilled with "tel:" joined to the static
 * MainHomeActivity.ussdCode. ACTION_DIAL only shows the number and the user still presses call, so
 * no call permission is needed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.CommonUtils;

import com.lorreno.hillvalley.MainHomeActivity;

public class HomeCallDialogListener implements DialogInterface.OnClickListener {
    public final MainHomeActivity activity;

    public HomeCallDialogListener(MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String dial = CommonUtils.concatTwo("tel:", MainHomeActivity.ussdCode);
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(dial));
        activity.startActivity(callIntent);
    }
}
