/*
 * Contact screen with two actions: a call button that opens the dialer with a fixed number, and a
 * button that sends the device location by SMS. Sending asks for confirmation. On API 23 and above
 * it checks ACCESS_FINE_LOCATION, requesting it with code 10 if missing, and continues in
 * onRequestPermissionsResult once granted. sendLocation registers a LocationReceiver for "ACT_LOC"
 * broadcasts and then starts and stops HuluSupplyLocationService. The receiver formats the
 * coordinates as "lat,lon" and passes them to sendSms. locationReceiver tracks the one live
 * registration, so it can be removed by sendLocation, by the receiver itself or by onDestroy.
 */
package com.lorreno.hillvalley.TechniciansData;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.HuluSupplyLocationService;

public class TechniciansMainActivity extends AppCompatActivity {

    public ImageView backImage;
    public TextView callButton, sendLocationButton;
    /**
     * The registered receiver, or null. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, so every path clears or replaces this field right after
     * unregistering.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technicians_main);

        backImage = (ImageView) findViewById(R.id.image__back);
        callButton = (TextView) findViewById(R.id.pd_call_button);
        sendLocationButton = findViewById(R.id.send_location_button);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialNumber only opens the dialer, so no call permission is needed here.
                final String newphn = "+15555550100";
                dialNumber(TechniciansMainActivity.this, newphn);
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sendLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TechniciansMainActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Below API 23, permissions are granted at install time, so the location
                        // is sent directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (androidx.core.content.ContextCompat.checkSelfPermission(TechniciansMainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which performs the send once access
                                // is granted.
                                androidx.core.app.ActivityCompat.requestPermissions(TechniciansMainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                sendLocation();
                            }
                        } else {
                            sendLocation();
                        }
                        dialogInterface.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                builder.create().show();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // grantResults is empty when the request is cancelled, so length is checked before
                // reading element 0.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendLocation();
                } else {
                    Toast.makeText(TechniciansMainActivity.this, "Please give location permission for this app...",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
        }
    }
    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in, and the user still
     * has to press call.
     */
    public static void dialNumber(TechniciansMainActivity activity, String phoneNumber) {
        Intent glaxy = new Intent(Intent.ACTION_DIAL);
        glaxy.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(glaxy);
    }
    /**
     * First tries the Intent from CommonUtils.buildShareIntent, built from ACTION_VIEW, the
     * MMS/SMS type and the number under "address", with the text in "sms_body". If no app handles
     * it, it falls back to ACTION_SENDTO with an smsto: URI. If that also fails, nothing happens.
     */
    public static void sendSms(TechniciansMainActivity activity, String phoneNumber, String sms) {
        Intent glaxy = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms", "address", phoneNumber);
        glaxy.putExtra("sms_body", sms);
        glaxy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(glaxy);
        } catch (ActivityNotFoundException e) {
            // Uri.encode escapes characters such as the leading '+', so the number survives inside
            // the URI.
            Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
            fallbackIntent.putExtra("sms_body", sms);
            try {
                activity.startActivity(fallbackIntent);
            } catch (ActivityNotFoundException ignored) {
                // No messaging app is available on this device.
            }
        }
    }


    /*location*/

    public void sendLocation (){
        // Listens for "ACT_LOC" broadcasts carrying "latitude" and "longitude" extras. Each call
        // registers a receiver in place of any earlier one, and it reacts to the first broadcast.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The receiver is registered before the service starts, so a broadcast sent while the
        // service starts is not missed.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        Intent intent = new Intent(this,HuluSupplyLocationService.class);
        startService(intent);
        Intent stopIntent = new Intent(this,HuluSupplyLocationService.class);
        stopService(stopIntent);
    }

    /**
     * After onReceive has run, locationReceiver is already null, so this unregisters only a
     * registration that is still waiting.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }


    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Only the current registration clears the field, so an older receiver cannot drop the
            // reference to a newer one.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")) {
                // Missing extras default to 0. Latitude 12.5 and longitude -3.25 become the
                // message text "12.5,-3.25".
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);
                String latop = String.valueOf(latitude);
                String longop = String.valueOf(longitude);
                String locationString = String.valueOf(latop + "," + longop);
                // Goes to the same number as the call button. sendSms only opens a messaging app
                // with the text filled in.
                sendSms(TechniciansMainActivity.this, "+15555550100", locationString);
            }
        }
    }
}
