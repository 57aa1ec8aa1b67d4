/*
 * Asks the user to confirm saving their location, then starts location capture through the host
 * activity. On YES, API 23 and later first check the fine-location permission; if it is missing,
 * the permission is requested with code 10 instead of capturing. Otherwise the activity's shared
 * progress dialog is shown, registerLocationReceiver is called, and the progress dialog is
 * dismissed. NO only closes the confirmation.
 */
package app.listeners2;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

public class LocationSaveClickListener implements View.OnClickListener {
    /**
     * Host screen that supplies both progressDialog and registerLocationReceiver, used from inside
     * the YES callback.
     */
    private final NavigationHomeFinalActivity activity;

    public LocationSaveClickListener(NavigationHomeFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirm");
        builder.setMessage("Save Your Location Coordinate?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Runtime permission checks exist only from API 23; older versions grant manifest
                // permissions at install, so the else branch captures directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int access = androidx.core.content.ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION);
                    // The request branch does not call registerLocationReceiver, so nothing is
                    // captured on this tap.
                    if (access != PackageManager.PERMISSION_GRANTED) {
                        // get permission from the user
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest
                                .permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        // save current location
                        activity.progressDialog.setMessage("Please wait, while we are" +
                                " getting location data...");
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.show();
                        activity.registerLocationReceiver();
                        // The progress dialog is dismissed as soon as registerLocationReceiver
                        // returns on this thread.
                        activity.progressDialog.dismiss();
                    }

                } else {
                    // save current location
                    activity.progressDialog.setMessage("Please wait, while we are getting" +
                            " location data...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                    activity.registerLocationReceiver();
                    activity.progressDialog.dismiss();
                }

                // Closes the confirmation on every YES path, including the permission request.
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        //create the dialog box
        AlertDialog dialog = builder.create();
        // show does not block; onClick returns at once and the button callbacks run later.
        dialog.show();
    }
}
