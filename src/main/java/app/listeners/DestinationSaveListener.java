/*
 * Click handler that asks the user to confirm saving the destination coordinate and, on YES,
 * starts location tracking in NavigationTaxiTownListActivity. It first writes "destination" to the
 * activity's currentLanguage field, the same field LocationSaveListener sets to "location". YES
 * checks the fine-location permission before tracking; NO only closes the dialog.
 */
package app.listeners;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

/*Save destination alert dialog*/

public class DestinationSaveListener implements View.OnClickListener {

    public final NavigationTaxiTownListActivity activity;

    public DestinationSaveListener(NavigationTaxiTownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the dialog opens, so the value stays "destination" even if the user answers
        // NO.
        activity.currentLanguage = "destination";

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirm");
        builder.setMessage("Save Your Destination Coordinate?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runtime permissions exist from API 23; below that the permission is granted at
                // install, so the check is skipped and tracking starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission, tracking does not start on this tap; the result
                        // reaches the activity's permission callback with request code 10.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        activity.progressDialog.setMessage("Please wait, while we are getting location data...");
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.show();
                        // The progress dialog is shown, tracking is started and the dialog is
                        // dismissed in one sequence within this click handler.
                        activity.startLocationTracking();
                        activity.progressDialog.dismiss();
                    }
                } else {
                    activity.progressDialog.setMessage("Please wait, while we are getting location data...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                    activity.startLocationTracking();
                    activity.progressDialog.dismiss();
                }
                // Closes the confirmation dialog in every YES branch, including when permission
                // was only requested.
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
