/*
 * Asks the user to confirm sending their location and, on YES, starts location tracking in
 * NavigationTaxiTownListActivity. On API 23 and later it first checks ACCESS_FINE_LOCATION and
 * requests it instead of tracking if it is not granted; older versions track directly. The
 * activity's progressDialog is shown around the startLocationTracking call.
 */
package app.listeners;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import android.content.pm.PackageManager;

public class LocationSendClickListener implements View.OnClickListener {

    public final NavigationTaxiTownListActivity activity;

    public LocationSendClickListener(final NavigationTaxiTownListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Set on every click before the user answers, so it stays "send" even if NO is chosen.
        activity.currentLanguage = "send";

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Confirm");
        alertDialog.setMessage("Do You Want to Send Your Location?");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 10 is handed back to the activity's permission result
                        // callback; tracking is not started on this path.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        // The progress dialog is dismissed as soon as startLocationTracking
                        // returns, so it is visible only while that call runs.
                        activity.progressDialog.setMessage("Please wait, while we are getting location data...");
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.show();
                        activity.startLocationTracking();
                        activity.progressDialog.dismiss();
                    }
                } else {
                    // Before API 23 permissions are granted at install time, so no runtime check
                    // is made here.
                    activity.progressDialog.setMessage("Please wait, while we are getting location data...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                    activity.startLocationTracking();
                    activity.progressDialog.dismiss();
                }

                // Closes the confirmation dialog on every YES path, including when permission was
                // only requested.
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
