/*
 * Lets the user enter two "latitude,longitude" pairs, or fill them from a device location fix, and
 * shows an estimated road distance with taxi and bajaj fare estimates in a dialog. onCreate
 * applies the saved language, restores the last saved pair from the "MyPref" preferences and wires
 * three click handlers. Tapping a card asks for confirmation, checks the fine-location permission,
 * then registers an inner receiver and starts HuluSupplyLocationService. The receiver stores the
 * broadcast coordinates in "MyPref" and writes them into the matching field. The calculate button
 * validates both fields, derives a distance in metres through CommonUtils helpers, scales it and
 * formats the estimates.
 */
package com.lorreno.hillvalley;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;
import java.util.Locale;
import android.content.pm.PackageManager;

public class DistanceCalculatorActivity extends AppCompatActivity {
    public EditText locationInput;
    public EditText destinationInput;
    public Button calculateButton;
    /**
     * Holds the "MyPref" file set in onCreate; both inner receivers write the saved coordinates
     * through it, so it must be assigned before any location request is made.
     */
    public SharedPreferences preferences;
    /**
     * Reassigned on every received fix rather than kept open between fixes.
     */
    public android.content.SharedPreferences.Editor preferencesEditor;
    public ProgressDialog progressDialog;
    public CardView locationCard, destinationCard;

    /**
     * Static, but always called with this activity: it applies the locale returned by
     * CommonUtils.setDefaultLocale to the base context's resources and saves the language code
     * under "My_Lang" in the separate "Settings" file.
     */
    public static void setAppLanguage(DistanceCalculatorActivity distanceCalculatorActivity, String languageToLoad) {
        Locale locale = CommonUtils.setDefaultLocale(languageToLoad);
        Configuration config = new Configuration();
        config.locale = locale;
        distanceCalculatorActivity.getBaseContext().getResources().updateConfiguration(config, distanceCalculatorActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = distanceCalculatorActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout inflates with the saved locale's strings; when
        // nothing was saved, the empty-string default is passed on to setDefaultLocale.
        setAppLanguage(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_distance_calculator);
        // Coordinates live in "MyPref", apart from the language in "Settings"; the "location" and
        // "destination" keys are written by the receivers below.
        preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String locationPreference = preferences.getString("location", null);
        String destinationPreference = preferences.getString("destination", null);
        progressDialog = new ProgressDialog(DistanceCalculatorActivity.this);
        calculateButton = findViewById(R.id.bahirdar_calculate_from_coordinates);
        locationInput = findViewById(R.id.your_location_edit_text_bahirdar);
        destinationInput = findViewById(R.id.your_destination_edit_text_bahirdar);
        locationCard = findViewById(R.id.distance_travel_all);
        destinationCard = findViewById(R.id.distance_travel_all_destination);

        // A null read means no fix has been saved yet, so the field keeps its layout default.
        if (locationPreference != null) {
            locationInput.setText(locationPreference);
        }

        if (destinationPreference != null) {
            destinationInput.setText(destinationPreference);
        }
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either field is empty, the click does nothing; every later check that fails
                // also ends silently, with no dialog.
                if (!locationInput.getText().toString().equals("") && !destinationInput.getText().toString().equals("")) {
                    String[] firstCoordinates;
                    String latitude1String;
                    String longitude1String;
                    String[] secondCoordinates;
                    String latitude2String;
                    String longitude2String;
                    String locationString = locationInput.getText().toString();
                    String destinationString = destinationInput.getText().toString();
                    if (locationString.contains(",") && destinationString.contains(",")) {
                        // The -1 limit keeps trailing empty parts, so "9.5," yields an empty
                        // longitude that then fails the '.' check; any parts after the second are
                        // ignored.
                        firstCoordinates = locationString.split(",", -1);
                        latitude1String = firstCoordinates[0];
                        longitude1String = firstCoordinates[1];
                        secondCoordinates = destinationString.split(",", -1);
                        latitude2String = secondCoordinates[0];
                        longitude2String = secondCoordinates[1];
                        // Each of the four values must contain a dot so that its split below has a
                        // fraction part at index 1.
                        if (latitude1String.contains(".") && longitude1String.contains(".") && latitude2String.contains(".") && longitude2String.contains(".")) {
                            // For "11.59" the split gives integer "11" and fraction "59"; a sign
                            // counts toward the integer length, so "-9.03" passes the
                            // two-character check as "-9".
                            String[] latitude1Split = latitude1String.split("\\.", -1);
                            String lat1_1StInteger = latitude1Split[0];
                            String lat1_1StFraction = latitude1Split[1];
                            String[] longitude1Split = longitude1String.split("\\.", -1);
                            String lon1_1StInteger = longitude1Split[0];
                            String lon1_1StFraction = longitude1Split[1];
                            String[] latitude2Split = latitude2String.split("\\.", -1);
                            String lat2_2StInteger = latitude2Split[0];
                            String lat2_2StFraction = latitude2Split[1];
                            String[] longitude2Split = longitude2String.split("\\.", -1);
                            String lon2_2StInteger = longitude2Split[0];
                            String lon2_2StFraction = longitude2Split[1];
                            // Only coordinates with two-digit integer parts and fewer than eight decimals are accepted
                            if (lat1_1StInteger.length() == 2 && lon1_1StInteger.length() == 2 && lat2_2StInteger.length() == 2 && lon2_2StInteger.length() == 2 && lat1_1StFraction.length() < 8 && lon1_1StFraction.length() < 8 && lat2_2StFraction.length() < 8 && lon2_2StFraction.length() < 8) {
                                // "#.#####" keeps up to five decimals for kilometres; "#.##" keeps
                                // up to two for money, and both drop trailing zeros.
                                DecimalFormat decimalFormatKMS = new DecimalFormat("#.#####");
                                DecimalFormat decimalFormatLOC = new DecimalFormat("#.##");
                                float moneyCost;
                                // Radius in metres, which is why the result is divided by 1000
                                // further down.
                                final long EARTH_RADIUS = 6371000;
                                float latitudeOne = Float.parseFloat(latitude1String);
                                float longitudeOne = Float.parseFloat(longitude1String);
                                float latitudeTwo = Float.parseFloat(latitude2String);
                                float longitudeTwo = Float.parseFloat(longitude2String);
                                // Only the differences in latitude and longitude are converted
                                // here; the first latitude is converted separately for its cosine.
                                double firstLatitudeInRadian = Math.toRadians((double) (latitudeTwo - latitudeOne));
                                double firstLongitudeInRadian = Math.toRadians((double) (longitudeTwo - longitudeOne));
                                float correctionToRoadLength = Float.parseFloat("1.15");

                                double sinOfFirstHalfLat = Math.sin(firstLatitudeInRadian / 2);
                                // Squares the sine of half the latitude difference, giving the
                                // first term combined with the longitude term in
                                // sinScaleWithOffset.
                                double firstComponentR = sinOfFirstHalfLat * Math.sin(firstLatitudeInRadian / 2);
                                // Combines the destination latitude with the cosine of the start
                                // latitude, and the product then scales the sine of half the
                                // longitude difference.
                                double scalingComponent = CommonUtils.scaleByCosine(latitudeTwo, Math.cos(Math.toRadians((double) latitudeOne)));
                                double halfLongitudeDelta = firstLongitudeInRadian / 2;
                                // r feeds both arguments of computeDistance: t is r itself and k
                                // is its square root, with 1, the constant 2 and the radius passed
                                // alongside.
                                double r = CommonUtils.sinScaleWithOffset(halfLongitudeDelta, Math.sin(halfLongitudeDelta) * scalingComponent, firstComponentR);

                                double k = Math.sqrt(r);
                                double square = 2;
                                double t = r;

                                double c = CommonUtils.computeDistance(1, t, k, square, EARTH_RADIUS);
                                // Metres to kilometres, stretched by the road-length correction
                                float kilometerDistance = ((float) c * correctionToRoadLength) / 1000;

                                StringBuffer distanceRateBuffer = new StringBuffer();
                                // Worked example: if computeDistance returns 8000 metres, 8000 ×
                                // 1.15 / 1000 gives 9.2, shown as "9.2" with the kilometre label.
                                distanceRateBuffer.append(getString(R.string.approximate_distance) + ": " + decimalFormatKMS.format((double) kilometerDistance) + getString(R.string.kilometer) + "\n");
                                // Taxi estimate is 20 per kilometre; for 9.2 km it is 184. The
                                // same moneyCost variable is then reused for the bajaj rate.
                                moneyCost = 20 * kilometerDistance;
                                distanceRateBuffer.append(getString(R.string.approximate_cost_taxi) + ": " + decimalFormatLOC.format((double) moneyCost) + getString(R.string.birr) + "\n");
                                // Bajaj estimate is 11 per kilometre; for 9.2 km it is 101.2.
                                moneyCost = 11 * kilometerDistance;
                                distanceRateBuffer.append(getString(R.string.approximate_cost_bajaj) + ": " + decimalFormatLOC.format((double) moneyCost) + getString(R.string.birr) + "\n");
                                // Minimum fares are fixed at 50 for taxi and 20 for bajaj; "#.##"
                                // prints them as "50" and "20" whatever the distance.
                                distanceRateBuffer.append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormatLOC.format(50.0F) + getString(R.string.birr) + "\n");
                                distanceRateBuffer.append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormatLOC.format(20.0F) + getString(R.string.birr) + "\n");
                                androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(DistanceCalculatorActivity.this);
                                // Cancelable, and no buttons are added, so the user closes the
                                // dialog by tapping outside it or pressing back.
                                build.setCancelable(true);
                                build.setTitle(getString(R.string.information_distance));
                                build.setMessage(distanceRateBuffer.toString());
                                build.show();
                            }
                        }
                    }
                }
            }
        });
        // Asks before fetching a fix because a received fix overwrites both the saved "location"
        // value and the field.
        locationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DistanceCalculatorActivity.this);
                dialogBuilder.setTitle("Confirm");
                dialogBuilder.setMessage("Save Your Location Coordinate?");
                dialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Below API 23 the permission needs no runtime check, so the location
                        // request goes ahead directly.
                        if (Build.VERSION.SDK_INT < 23) {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        } else if (androidx.core.content.ContextCompat.checkSelfPermission(DistanceCalculatorActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            // Asks for fine location with request code 10; this branch starts no
                            // location request, so the dialog only closes.
                            androidx.core.app.ActivityCompat.requestPermissions(DistanceCalculatorActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                        } else {
                            // requestLocation returns as soon as the service has been started, so
                            // the progress dialog is dismissed right away, not when the fix
                            // arrives.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });
                dialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogBuilder.create().show();
            }
        });
        // Same flow as the location card, but it calls requestDestinationLocation, so the fix
        // lands in the destination field and the "destination" key.
        destinationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DistanceCalculatorActivity.this);
                dialogBuilder.setTitle("Confirm");
                dialogBuilder.setMessage("Save Your Destination Coordinate?");
                dialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT < 23) {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestDestinationLocation();
                            progressDialog.dismiss();
                        } else if (androidx.core.content.ContextCompat.checkSelfPermission(DistanceCalculatorActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            androidx.core.app.ActivityCompat.requestPermissions(DistanceCalculatorActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestDestinationLocation();
                            progressDialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });
                dialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogBuilder.create().show();
            }
        });
    }

    /**
     * Registers a fresh DestinationReceiver for the "ACT_LOC" action, then starts and at once
     * stops HuluSupplyLocationService with two separate Intents for the same class.
     */
    public void requestDestinationLocation() {
        DestinationReceiver receiver = new DestinationReceiver();
        IntentFilter filter = new IntentFilter("ACT_LOC");
        registerReceiver(receiver, filter);
        Intent serviceLaunch = new Intent(this, HuluSupplyLocationService.class);
        startService(serviceLaunch);
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Same as requestDestinationLocation with a LocationReceiver; both receivers listen for the
     * same action, so if both are registered at once, a single broadcast fills both fields.
     */
    public void requestLocation() {
        LocationReceiver receiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter("ACT_LOC");
        registerReceiver(receiver, filter);
        Intent serviceLaunch = new Intent(this, HuluSupplyLocationService.class);
        startService(serviceLaunch);
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Inner class so it can reach the activity's preferences and destinationInput; each instance
     * handles one broadcast.
     */
    public class DestinationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The filter admits only "ACT_LOC", so this check holds for every delivery from that
            // registration.
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra falls back to 0.0, so a broadcast without coordinates still
                // saves a value built from zeros.
                String destination = CommonUtils.concatWithDoubles(intent.getDoubleExtra("latitude", 0.0), ",", intent.getDoubleExtra("longitude", 0.0));
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("destination", destination);
                // commit writes synchronously, so the read on the next line sees the new value.
                preferencesEditor.commit();
                // The field is filled from the stored value, which keeps it the same as what
                // onCreate restores next time.
                String destinationPreference = preferences.getString("destination", null);
                destinationInput.setText(destinationPreference);
            }
        }
    }

    /**
     * Mirror of DestinationReceiver for the start point: it writes the "location" key and
     * locationInput.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            if (intent.getAction().equals("ACT_LOC")) {
                // Same fallback: either missing extra becomes 0.0 before the pair is joined with a
                // comma and saved.
                String location = CommonUtils.concatWithDoubles(intent.getDoubleExtra("latitude", 0.0), ",", intent.getDoubleExtra("longitude", 0.0));
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("location", location);
                preferencesEditor.commit();
                String locationPreference = preferences.getString("location", null);
                locationInput.setText(locationPreference);
            }
        }
    }
}
