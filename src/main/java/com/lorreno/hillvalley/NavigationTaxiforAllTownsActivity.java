/*
 * Lets the user capture their current coordinates as a trip origin or destination, text them to a
 * phone number, or dial that number, and estimates taxi and bajaj fares from two typed coordinate
 * pairs. Each card click records a pendingAction. After the user confirms, and on API 23+ after
 * the fine-location permission is held, requestLocation registers a LocationReceiver and starts
 * HuluSupplyLocationService. An ACT_LOC broadcast reaching the receiver is routed by
 * pendingAction: it is either saved into the "MyPref" preferences and its text field, or sent by
 * SMS. The phone number comes from the last extra of the launching intent, and saved coordinates
 * refill the fields on the next onCreate.
 */
package com.lorreno.hillvalley;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class NavigationTaxiforAllTownsActivity extends AppCompatActivity {
    /**
     * Hold coordinates as "latitude,longitude" text; they are filled from saved preferences at
     * start and from location broadcasts, and parsed by the calculate button.
     */
    public EditText locationText, destinationText;
    public Button calculateButton;
    public CardView locationCard, destinationCard, callCard, sendCard, knownDistanceCard;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Records which card started the current location request. "location", "destination" and
     * "send" each pick a branch in LocationReceiver, while "call" and the initial empty value
     * match none. It is set on click, before the user confirms or cancels.
     */
    public String pendingAction = "";
    public ProgressDialog progressDialog;
    /**
     * The receiver registered right now, or null; requestLocation and onDestroy unregister it, and
     * the receiver clears it itself after its first broadcast.
     */
    private LocationReceiver locationReceiver;

    /**
     * Switches the process default locale and the base context's resources to the given language
     * code, then stores the code under "My_Lang" in "Settings", the same key onCreate reads back.
     */
    public static void applyLanguage(NavigationTaxiforAllTownsActivity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Resources looked up after this call, including the layout inflated by setContentView,
        // resolve against the chosen locale.
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor settingsEditor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        settingsEditor.putString("My_Lang", language);
        settingsEditor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = settings.getString("My_Lang", "");
        // Must run before setContentView so that the layout is inflated with the stored language.
        applyLanguage(this, language);
        setContentView(R.layout.activity_navigation_taxifor_all_towns);
        // Mode 0 is Context.MODE_PRIVATE; this file keeps the last "location" and "destination"
        // strings written by LocationReceiver.
        prefs = getApplicationContext().getSharedPreferences(
                "MyPref", 0);
        String intialLocation = prefs.getString("location", null);
        String destinationLocation = prefs.getString("destination", null);

        // Created once and reused by all three confirm dialogs.
        progressDialog = new ProgressDialog(this);
        locationCard = (CardView) findViewById(R.id.taxi_all_travel_all_location);
        destinationCard = (CardView) findViewById(R.id.taxi_all_travel_all_destination);
        calculateButton = (Button) findViewById(R.id.taxi_all_calculate_from_coordinates);
        locationText = (EditText) findViewById(R.id.your_location_edit_text_taxi_all);
        destinationText = (EditText) findViewById(R.id.your_destination_edit_text_taxi_all);
        callCard = (CardView) findViewById(R.id.taxi_allcall_imageview);
        sendCard = (CardView) findViewById(R.id.taxi_all_travel_send_location);
        knownDistanceCard = (CardView) findViewById(R.id.marker_known_distance);

        // A null value means nothing was saved yet, so the field keeps its layout text.
        if (intialLocation != null) {
            locationText.setText(intialLocation);
        }
        if (destinationLocation != null) {
            destinationText.setText(destinationLocation);
        }
        knownDistanceCard.setOnClickListener(v -> {
        });

        // Opens the dialer with the number taken from the launching intent's extras rather than
        // placing the call; with no extras the number is empty and only "tel:" is passed.
        callCard.setOnClickListener(v -> {
            pendingAction = "call";
            Intent intent = getIntent();
            String taxiallPhone = lastExtraValue(intent);
            Intent dial = new Intent("android.intent.action.DIAL");
            dial.setData(Uri.parse("tel:" + taxiallPhone));
            startActivity(dial);
        });

        // Asks for confirmation, then requests a fix whose broadcast LocationReceiver turns into
        // an SMS carrying "latitude,longitude".
        sendCard.setOnClickListener(v -> {
            pendingAction = "send";
            AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiforAllTownsActivity.this);
            builder.setTitle("Confirm");
            builder.setMessage("Do You Want to Send Your Location?");
            builder.setPositiveButton("YES", (dialog, which) -> {
                // On API 23 and later the permission is checked at run time. If it is missing, the
                // request uses code 10, and onRequestPermissionsResult resumes with
                // requestLocation after a grant, keeping the pendingAction set above.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(NavigationTaxiforAllTownsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(NavigationTaxiforAllTownsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        // requestLocation only registers the receiver and starts the service, then
                        // returns at once; the coordinates arrive later through LocationReceiver.
                        progressDialog.setMessage("Please wait, while we are getting location data...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        requestLocation();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.setMessage("Please wait, while we are getting location data...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    requestLocation();
                    progressDialog.dismiss();
                }
                dialog.dismiss();
            });
            builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

            AlertDialog alert = builder.create();
            alert.show();
        });

        // Computes and shows fares only when both fields pass every format check below; a failing
        // check leaves the click with no visible effect.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locationText.getText().toString().equals("") && !destinationText.getText().toString().equals("")) {
                    String intialLocation = locationText.getText().toString();
                    String destinationLocation = destinationText.getText().toString();
                    String intialLatitude, intialLongitude, destinationLatitude, destinationLongitude;
                    // Input must be "lat,lon". Split with limit -1 keeps trailing empty strings,
                    // so "9.1," still yields two parts, and parts[1] exists once a comma is found.
                    if (intialLocation.contains(",") && destinationLocation.contains(",")) {
                        String[] parts = intialLocation.split(",", -1);
                        intialLatitude = parts[0];
                        intialLongitude = parts[1];
                        String[] parts2 = destinationLocation.split(",", -1);
                        destinationLatitude = parts2[0];
                        destinationLongitude = parts2[1];
                        // Each of the four numbers must contain a dot, so the split below always
                        // yields a whole part and a fraction part.
                        if (intialLatitude.contains(".") && intialLongitude.contains(".") && destinationLatitude.contains(".") && destinationLongitude.contains(".")) {
                            // The dot is escaped because String.split takes a regular expression,
                            // where a bare dot matches any character.
                            String del = "\\.";
                            String[] parts3 = intialLatitude.split(del, -1);
                            String l2S11 = parts3[0];
                            String l2S12 = parts3[1];
                            String[] parts4 = intialLongitude.split(del, -1);
                            String l2S21 = parts4[0];
                            String l2S22 = parts4[1];
                            String[] parts5 = destinationLatitude.split(del, -1);
                            String l2D11 = parts5[0];
                            String l2D12 = parts5[1];
                            String[] parts6 = destinationLongitude.split(del, -1);
                            String l2D21 = parts6[0];
                            String l2D22 = parts6[1];
                            // Accepts only a two-character whole part and at most seven fraction
                            // digits for each number, e.g. "09.03" or "38.7412". "-9.5" also
                            // passes because "-9" has two characters, while "9.03" fails and
                            // nothing is shown.
                            if (l2S11.length() == 2 && l2S21.length() == 2 && l2D11.length() == 2 && l2D21.length() == 2 && l2S12.length() < 8 && l2S22.length() < 8 && l2D12.length() < 8 && l2D22.length() < 8) {
                                // Distance is shown with up to five decimals and costs with up to
                                // two; the '#' patterns drop trailing zeros.
                                DecimalFormat precision = new DecimalFormat("#.#####");
                                DecimalFormat precisionCost = new DecimalFormat("#.##");
                                float lat1 = Float.parseFloat(intialLatitude);
                                float lon1 = Float.parseFloat(intialLongitude);
                                float lat2 = Float.parseFloat(destinationLatitude);
                                float lon2 = Float.parseFloat(destinationLongitude);
                                // Great-circle distance (haversine formula), in meters
                                double dlatitude = Math.toRadians(lat2 - lat1);
                                double dlongitude = Math.toRadians(lon2 - lon1);
                                double a = Math.sin(dlatitude / 2) * Math.sin(dlatitude / 2)
                                        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                        * Math.sin(dlongitude / 2) * Math.sin(dlongitude / 2);
                                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                                double earthRadius = 6371000;
                                float distance = (float) (earthRadius * c);
                                // Scales the straight-line distance by 1.15 and converts meters to
                                // kilometers; in the example above 3126 m becomes about 3.595 km.
                                float Ecurve = Float.parseFloat("1.15");
                                float carDistanceKm = (Ecurve * distance) / 1000;
                                StringBuffer distString = new StringBuffer();
                                distString.append((getString(R.string.approximate_distance) +": ")+ precision.format(carDistanceKm) + getString(R.string.kilometer) + "\n");
                                // Taxi cost is 20 birr per kilometer and bajaj cost 11, so the
                                // example gives about 71.89 and 39.54. The minimums below are
                                // fixed 50 and 20, shown as they are and not applied to these
                                // figures.
                                distString.append((getString(R.string.approximate_cost_taxi)+": ")+precisionCost.format(carDistanceKm * 20)+getString(R.string.birr)+"\n");
                                distString.append((getString(R.string.approximate_cost_bajaj)+": ") + precisionCost.format(carDistanceKm * 11)+getString(R.string.birr)+"\n");
                                distString.append((getResources().getString(R.string.minimum_cost_taxi) + ":  ")+precisionCost.format(50.0f)+getString(R.string.birr)+"\n");
                                distString.append((getResources().getString(R.string.minimum_cost_bajaj) + ":  ")+precisionCost.format(20.0f)+getString(R.string.birr)+"\n");
                                // Uses the AppCompat dialog here, unlike the platform AlertDialog
                                // of the card dialogs; setCancelable lets the user dismiss it with
                                // back.
                                androidx.appcompat.app.AlertDialog.Builder localBuilder = new androidx.appcompat.app.AlertDialog.Builder(NavigationTaxiforAllTownsActivity.this);
                                localBuilder.setCancelable(true);
                                localBuilder.setTitle(getString(R.string.information_distance));
                                localBuilder.setMessage(distString.toString());
                                localBuilder.show();
                            }
                        }
                    }
                }
            }
        });

        // Same confirm-then-locate flow as the send card; with pendingAction "location" the
        // received fix is saved as the origin and shown in locationText.
        locationCard.setOnClickListener(v -> {
            pendingAction = "location";
            AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiforAllTownsActivity.this);
            builder.setTitle("Confirm");
            builder.setMessage("Save Your Location Coordinate?");
            builder.setPositiveButton("YES", (dialog, which) -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(NavigationTaxiforAllTownsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(NavigationTaxiforAllTownsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        progressDialog.setMessage("Please wait, while we are getting location data...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        requestLocation();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.setMessage("Please wait, while we are getting location data...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    requestLocation();
                    progressDialog.dismiss();
                }
                dialog.dismiss();
            });
            builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

            AlertDialog alert = builder.create();
            alert.show();
        });

        // Mirrors the location card but stores the fix under "destination" and shows it in
        // destinationText.
        destinationCard.setOnClickListener(v -> {
            pendingAction = "destination";
            AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiforAllTownsActivity.this);
            builder.setTitle("Confirm");
            builder.setMessage("Save Your Destination Coordinate?");
            builder.setPositiveButton("YES", (dialog, which) -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(NavigationTaxiforAllTownsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(NavigationTaxiforAllTownsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                    } else {
                        progressDialog.setMessage("Please wait, while we are getting location data...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        requestLocation();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.setMessage("Please wait, while we are getting location data...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    requestLocation();
                    progressDialog.dismiss();
                }
                dialog.dismiss();
            });
            builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

            AlertDialog alert = builder.create();
            alert.show();
        });
    }

    /**
     * Code 10 is the one all three confirm dialogs use. A grant continues with requestLocation
     * under whatever pendingAction the click left, and a denial or an empty result from a
     * cancelled request only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
        }
    }

    // Returns the value of the last extra passed to this activity, used as the phone number
    public final String lastExtraValue(Intent intent) {
        // Iterates every key and keeps the last value, so with a single extra it returns that
        // extra. Every value is cast to String, and an intent without extras yields an empty
        // string.
        Bundle bundle = intent.getExtras();
        String rtrn = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                rtrn = (String) value;
            }
        }
        return rtrn;
    }

    /**
     * Replaces any earlier receiver before registering a new one, so at most one LocationReceiver
     * listens for "ACT_LOC" at a time.
     */
    public void requestLocation() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        IntentFilter filter = new IntentFilter("ACT_LOC");
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a fix, since a receiver registered on this
        // activity must not outlive it.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class so it can read pendingAction, prefs and the text fields of the activity that
     * registered it, and clear that activity's locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points at this instance, so a receiver registered
            // later by requestLocation is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String message;
            String phone;
            String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                if (pendingAction.equals("send")) {
                    // Missing extras default to 0, giving "0.0,0.0".
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    Intent intent2 = getIntent();
                    phone = lastExtraValue(intent2);
                    // Double concatenation gives the same "lat,lon" comma form the calculate
                    // button splits on.
                    message = latitude + "," + longitude;
                    // Tries the SMS-composer MIME type first, then falls back to an smsto: URI
                    // with the number encoded, and does nothing if neither resolves; the new-task
                    // flag starts the composer in its own task.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.putExtra("address", phone);
                    sendIntent.putExtra("sms_body", message);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                } else if (pendingAction.equals("location")) {
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    String location = latitude + "," + longitude;
                    // commit writes synchronously, so the getString right after reads back the
                    // value just stored.
                    editor = prefs.edit();
                    editor.putString("location", location);
                    editor.commit();
                    message = prefs.getString("location", null);
                    locationText.setText(message);
                } else if (pendingAction.equals("destination")) {
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    String location = latitude + "," + longitude;
                    editor = prefs.edit();
                    editor.putString("destination", location);
                    editor.commit();
                    message = prefs.getString("destination", null);
                    destinationText.setText(message);
                }
            }
        }
    }
}
