/*
 * Estimates the road distance and fare between two places picked from searchable spinners and
 * shows them in a dialog. Each spinner's selection listener looks the chosen name up in two
 * parallel maps of coordinate strings and stores the parsed values in the activity's fields. The
 * calculate button later reads only those fields, so both places must be picked before a click
 * gives a result. The saved language is applied in onCreate before the layout is inflated.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DistanceHararActivity extends Activity implements Serializable {

    public float originLatitude, originLongitude, destinationLatitude, destinationLongitude;
    public String originName, destinationName;
    public Map<String, String> placeLatitudes, placeLongitudes;
    public Button calculateButton;

    /**
     * Applies the given language code to the base context's resources and saves it under My_Lang
     * in the Settings preferences, so the next onCreate reads back the same value and applies it
     * again.
     */
    public static void setAppLocale(DistanceHararActivity instance, String Lang) {
        Locale defaultLocale = CommonUtils.setDefaultLocale(Lang);
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        instance.getBaseContext().getResources().updateConfiguration(configuration,
                instance.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = instance
                .getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", Lang);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // Runs before setContentView so the inflated layout and the getString calls below resolve
        // against the updated configuration.
        setAppLocale(this, preferences.getString("My_Lang", ""));
        setContentView(R.layout.activity_distance_harar);

        calculateButton = findViewById(R.id.harar_Calculate);
        final SearchableSpinner originSpinner = findViewById(R.id.spinner_location_harar);
        final SearchableSpinner destinationSpinner = findViewById(R.id.spinner_destination_harar);

        originSpinner.setTitle(getString(R.string.select_place));
        originSpinner.setPositiveButton(getString(R.string.ok));
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));

        // Latitudes and longitudes are kept as strings in two maps keyed by the same place name; a
        // name has to be present in both, or the listeners' parse step throws.
        placeLatitudes = new HashMap<>();
        placeLongitudes = new HashMap<>();

        placeLatitudes.put("Abaya Secondary School", "6.036228");
        placeLongitudes.put("Abaya Secondary School", "37.548712");

        originSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String raw = originSpinner.getSelectedItem().toString();

                try {
                    // A Select or empty entry returns early and leaves the previous coordinates in
                    // place.
                    if (raw.equals("Select") || raw.equals("")) {
                        return;
                    }
                    // The name is stored before parsing; if it has no map entry,
                    // Float.parseFloat(null) throws NullPointerException, the catch shows its
                    // message in a toast, and the earlier coordinates stay.
                    originName = raw;
                    originLatitude = Float.parseFloat(placeLatitudes.get(raw));
                    originLongitude = Float.parseFloat(placeLongitudes.get(raw));
                } catch (Exception e) {
                    Toast.makeText(DistanceHararActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String raw = destinationSpinner.getSelectedItem().toString();

                try {
                    if (raw.equals("Select") || raw.equals("")) {
                        return;
                    }
                    // Mirrors the origin listener, filling the destination fields instead.
                    destinationName = raw;
                    destinationLatitude = Float.parseFloat(placeLatitudes.get(raw));
                    destinationLongitude = Float.parseFloat(placeLongitudes.get(raw));
                } catch (Exception e) {
                    Toast.makeText(DistanceHararActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Zero is the float fields' default, so a zero latitude stands for a side not yet
                // picked and the click does nothing.
                if (originLatitude == 0 || destinationLatitude == 0) {
                    return;
                }

                String aDouble = "#.#####";
                DecimalFormat decimalFormat1 = new DecimalFormat(aDouble);
                String double2 = "#.##";
                DecimalFormat decimalFormat2 = new DecimalFormat(double2);
                // haversine great-circle distance between the two places
                double latitudeDelta = Math.toRadians(destinationLatitude - originLatitude);
                double longitudeDelta = Math.toRadians(destinationLongitude - originLongitude);
                double halfLatitudeDelta = latitudeDelta / 2.0;
                double latitudeTerm = Math.sin(halfLatitudeDelta) * Math.sin(halfLatitudeDelta);
                double cosineProduct = CommonUtils.scaleByCosine(destinationLatitude, Math.cos(Math.toRadians(originLatitude)));
                double halfLongitudeDelta = longitudeDelta / 2.0;
                double haversine = CommonUtils.sinScaleWithOffset(halfLongitudeDelta, Math.sin(halfLongitudeDelta) * cosineProduct, latitudeTerm);
                // 6.371E06 is the Earth's radius in metres, so the result comes out in metres.
                float distance = (float) CommonUtils.computeDistance(1.0, haversine, Math.sqrt(haversine), 2.0, 6.371E06); // meter
                float traffic_Index = Float.parseFloat("1.15");
                // Multiplying by 1.15 and dividing by 1000 turns straight-line metres into an
                // estimated road length in km: 2000 m becomes 2000 × 1.15 / 1000 = 2.3 km.
                distance = (distance * traffic_Index) / 1000; // Km
                // At 11 birr per km, 2.3 km gives 11 × 2.3 = 25.3 birr.
                float cost = 11 * distance;


                StringBuffer buffer = new StringBuffer();
                buffer.append(CommonUtils.newBuilderWith("Your Location:  ").append(originName).append("\n").toString());
                buffer.append("Your Destination:  " + destinationName + "\n");
                // The #.##### pattern prints up to five decimals and drops trailing zeros, so 2.3
                // is shown as 2.3 rather than 2.30000.
                buffer.append("Approximate Distance:  " + decimalFormat1.format(distance) + " Km\n");
                buffer.append("Approximate Cost:  " + decimalFormat2.format(cost) + " Birr\n"); // 11 birr is unit cost


                // The computed cost is still listed; a short trip such as 1000 m → 1.15 km → 12.65
                // birr only gets an extra line naming the 20 birr minimum.
                if (cost < 20) {
                    buffer.append(CommonUtils.newBuilderWith("Minimum Cost:  ").append(decimalFormat2.format(20)).append(" Birr\n").toString());
                }

                // The dialog has no buttons and is cancelable, so the user closes it with back.
                AlertDialog.Builder builder = new AlertDialog.Builder(DistanceHararActivity.this); // giving context for alert dialog
                builder.setCancelable(true);
                builder.setTitle("Information");
                builder.setMessage(buffer.toString());
                builder.show();
            }
        });
    }


}
