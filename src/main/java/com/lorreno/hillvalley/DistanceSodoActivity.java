/*
 * Lets the user pick an origin and a destination from two searchable spinners of named places and
 * shows a dialog with an estimated road distance and fare figures. onCreate first reapplies the
 * saved language, because every place name, including the keys of the two coordinate maps, is read
 * from localized string resources. It then builds those maps and attaches listeners that turn each
 * selection into float coordinates stored in shared fields. The button handler reads those fields,
 * calls computeDistance and formats the result, so it only produces output after both spinner
 * listeners have stored a coordinate.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Coordinates are held in instance fields rather than passed along, so the spinner listeners and
 * the button handler communicate only through this object's state.
 */
public class DistanceSodoActivity extends Activity implements Serializable {

    /**
     * Degrees parsed from the maps; they stay at the float default of 0 until the matching spinner
     * listener succeeds, and the button handler treats 0 latitude as nothing chosen yet.
     */
    public float originLatitude, originLongitude;
    public float destinationLatitude, destinationLongitude;
    /**
     * Keyed by the localized place name shown in the spinners, with decimal-degree strings as
     * values that are parsed only when a place is selected; a repeated name overwrites the earlier
     * entry.
     */
    public Map<String, String> latitudes, longitudes;
    public Button calculateButton;
    /**
     * Names echoed back in the dialog text; each is assigned before its coordinates are parsed, so
     * a failed parse can leave a new name beside the previous coordinates.
     */
    public String selectedOrigin, selectedDestination;

    /**
     * Applies a language to this activity and saves it, so the next onCreate can apply the same
     * language again before any text is read.
     */
    public static void setLocale(DistanceSodoActivity activity, String languageCode){
        Locale locale = new Locale(languageCode);
        // Changing the JVM default also affects locale-sensitive formatting done later, such as
        // the DecimalFormat instances in the click handler.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updating the base context's resources makes later getString calls, including the map
        // keys, return text in the chosen language.
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        // Saved under the same file and key that onCreate reads, so the choice survives restarts.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved value the default is passed to setLocale unchanged and written back to the
        // same key.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);
        // Inflated only after setLocale, so the layout's strings resolve in the chosen language.
        setContentView(R.layout.activity_distance_sodo);

        calculateButton = findViewById(R.id.sodo_Calculate);
        TextView textViewSodo = findViewById(R.id.tv_sodo);

        // Declared final because the anonymous listeners below read them.
        final SearchableSpinner spinnerLocationSodo = findViewById(R.id.spinner_location_sodo);
        final SearchableSpinner spinnerDestinationSodo = findViewById(R.id.spinner_destination_sodo);
        spinnerLocationSodo.setTitle(getString(R.string.select_place));
        spinnerLocationSodo.setPositiveButton(getString(R.string.ok));
        spinnerDestinationSodo.setTitle(getString(R.string.select_place));
        spinnerDestinationSodo.setPositiveButton(getString(R.string.ok));
        // Each key must equal, character for character, an entry of the sododestination string
        // array, since the listeners look up the spinner item's text; a name missing here makes
        // the lookup return null and the parse throw.
        latitudes = new HashMap<>();
        latitudes.put(getResources().getString(R.string.Abebe_Zeleke_Hotel),"6.862979");
        latitudes.put(getResources().getString(R.string.Abriham_Hotel), "6.849812");
        latitudes.put(getResources().getString(R.string.Abune_Tekle_Haimanot_Monastery), "6.876965");
        latitudes.put(getResources().getString(R.string.Africa_Hotel), "6.864246");
        latitudes.put(getResources().getString(R.string.Axum_Hotel), "6.86003");
        latitudes.put(getResources().getString(R.string.Barok_Fast_Food), "6.854081");
        latitudes.put(getResources().getString(R.string.Biruh_Tesfa_Apostlic_Church), "6.845321");
        latitudes.put(getResources().getString(R.string.Bosa_Kecha_StStephen_Church), "6.833301");
        latitudes.put(getResources().getString(R.string.Comfort_Hotel), "6.863668");
        latitudes.put(getResources().getString(R.string.Day_Star_Hotel), "6.839872");
        latitudes.put(getResources().getString(R.string.Dream_Hotel), "6.860196");
        latitudes.put(getResources().getString(R.string.Enjori_Hotel), "6.863985");
        latitudes.put(getResources().getString(R.string.Ethiopian_Electric_Power_Corporation_Sodo_District), "6.859557");
        latitudes.put(getResources().getString(R.string.Fanta_Vision_Hotel), "6.860186");
        latitudes.put(getResources().getString(R.string.Gishe_Lutheran_Church), "6.862409");
        latitudes.put(getResources().getString(R.string.Green_Land_Hotel), "6.863062");
        latitudes.put(getResources().getString(R.string.Havana_Building), "6.83179");
        latitudes.put(getResources().getString(R.string.High_School_KingsThron_Shopping_Mall), "6.85858");
        latitudes.put(getResources().getString(R.string.Kidane_Mihiret_Church), "6.871988");
        latitudes.put(getResources().getString(R.string.Kokate_Amanuel_Church), "6.877606");
        latitudes.put(getResources().getString(R.string.Kuskuam_Mariam_Church), "6.838428");
        latitudes.put(getResources().getString(R.string.LEWI_Resort_Wolaita_Sodo), "6.871723");
        latitudes.put(getResources().getString(R.string.Lideta_Mariam_Church), "6.866845");
        latitudes.put(getResources().getString(R.string.Ligaba_Primary_School), "6.861239");
        latitudes.put(getResources().getString(R.string.Mahidot_Hotel), "6.858303");
        latitudes.put(getResources().getString(R.string.Mebrate_Hayil_Kale_Hiwot_Church), "6.858916");
        latitudes.put(getResources().getString(R.string.Muluwengel_Church), "6.862378");
        latitudes.put(getResources().getString(R.string.Nega_International_Hotel), "6.857001");
        latitudes.put(getResources().getString(R.string.Niall_Restaurant), "6.851835");
        latitudes.put(getResources().getString(R.string.Nigat_Cafe), "6.856832");
        latitudes.put(getResources().getString(R.string.Post_Officea), "6.866106");
        latitudes.put(getResources().getString(R.string.Selam_Pension), "6.860139");
        latitudes.put(getResources().getString(R.string.Shumba_Super_Market), "6.854178");
        latitudes.put(getResources().getString(R.string.Sodo_Bekele_Mola_Hotel), "6.864093");
        latitudes.put(getResources().getString(R.string.Sodo_Bitania_Cafe_and_Restaurant), "6.856188");
        latitudes.put(getResources().getString(R.string.Sodo_Bus_Station), "6.853792");
        latitudes.put(getResources().getString(R.string.Sodo_Catholic_Cathedral_of_the_Holy_Trinity), "6.861081");
        latitudes.put(getResources().getString(R.string.Sodo_Christian_Hospital), "6.854232");
        latitudes.put(getResources().getString(R.string.Sodo_Full_Gospel_Church), "6.862264");
        latitudes.put(getResources().getString(R.string.Sodo_Hiwot_Berhan_Church), "6.857481");
        latitudes.put(getResources().getString(R.string.Sodo_Hospital), "6.857712");
        latitudes.put(getResources().getString(R.string.Sodo_Lutheran_Church), "6.864262");
        latitudes.put(getResources().getString(R.string.Sodo_Market), "6.861251");
        latitudes.put(getResources().getString(R.string.Sodo_Midre_Genet_Hotel), "6.858543");
        latitudes.put(getResources().getString(R.string.Sodo_Preparatory_School), "6.857786");
        latitudes.put(getResources().getString(R.string.Sodo_Stadium), "6.854593");
        latitudes.put(getResources().getString(R.string.Sodo_University_Apostlic_Church), "6.83289");
        latitudes.put(getResources().getString(R.string.St_Gabriel_Churcha), "6.851138");
        latitudes.put(getResources().getString(R.string.St_George_Churcha), "6.865254");
        latitudes.put(getResources().getString(R.string.St_Mary_Church), "6.856659");
        latitudes.put(getResources().getString(R.string.St_Rufael_Ethiopian_Orthodox_Churcha), "6.854909");
        latitudes.put(getResources().getString(R.string.Tigist_Shiro_Bet), "6.86351");
        latitudes.put(getResources().getString(R.string.Tiruneh_Mulat_Hotel), "6.862964");
        latitudes.put(getResources().getString(R.string.Tona_Market_Center), "6.863639");
        latitudes.put(getResources().getString(R.string.Victory_Hotel), "6.83911");
        latitudes.put(getResources().getString(R.string.Wro_Asnakech_Metasebia_Hotel), "6.865158");
        latitudes.put(getResources().getString(R.string.Wolaita_Culture_Exhibition_Center_Park), "6.857595");
        latitudes.put(getResources().getString(R.string.Wolaita_Sodo_University), "6.831016");
        latitudes.put(getResources().getString(R.string.Wolaita_Zone_Administration_Office), "6.865722");
        latitudes.put(getResources().getString(R.string.Wolaita_Zone_Capacity_Building_Department), "6.857395");
        latitudes.put(getResources().getString(R.string.Wolaita_Zone_Police_Department), "6.863815");
        latitudes.put(getResources().getString(R.string.Wolayta_Soddo_NOC_SS), "6.858479");
        latitudes.put(getResources().getString(R.string.Woldegiyorgis_Super_Market), "6.852239");
        latitudes.put(getResources().getString(R.string.Yakob_Alitaye_International_Hotel), "6.838235");
        latitudes.put(getResources().getString(R.string.Yohannes_St_John_Church), "6.880881");
        latitudes.put(getResources().getString(R.string.Ziga_Borkoshie_Apostlic_Church), "6.837831");
        // Must be filled with the same names as latitudes; if a name has a latitude but no
        // longitude, the listener stores the new latitude, then fails on the longitude and keeps
        // the old one.
        longitudes = new HashMap<>();
        longitudes.put(getResources().getString(R.string.Abebe_Zeleke_Hotel),"37.761795");
        longitudes.put(getResources().getString(R.string.Abriham_Hotel), "37.762897");
        longitudes.put(getResources().getString(R.string.Abune_Tekle_Haimanot_Monastery), "37.759745");
        longitudes.put(getResources().getString(R.string.Africa_Hotel), "37.764205");
        longitudes.put(getResources().getString(R.string.Axum_Hotel), "37.763872");
        longitudes.put(getResources().getString(R.string.Barok_Fast_Food), "37.757767");
        longitudes.put(getResources().getString(R.string.Biruh_Tesfa_Apostlic_Church), "37.764757");
        longitudes.put(getResources().getString(R.string.Bosa_Kecha_StStephen_Church), "37.789166");
        longitudes.put(getResources().getString(R.string.Comfort_Hotel), "37.761151");
        longitudes.put(getResources().getString(R.string.Day_Star_Hotel), "37.757745");
        longitudes.put(getResources().getString(R.string.Dream_Hotel), "37.761249");
        longitudes.put(getResources().getString(R.string.Enjori_Hotel), "37.765456");
        longitudes.put(getResources().getString(R.string.Ethiopian_Electric_Power_Corporation_Sodo_District), "37.76379");
        longitudes.put(getResources().getString(R.string.Fanta_Vision_Hotel), "37.759058");
        longitudes.put(getResources().getString(R.string.Gishe_Lutheran_Church), "37.775402");
        longitudes.put(getResources().getString(R.string.Green_Land_Hotel), "37.759551");
        longitudes.put(getResources().getString(R.string.Havana_Building), "37.75582");
        longitudes.put(getResources().getString(R.string.High_School_KingsThron_Shopping_Mall), "37.758141");
        longitudes.put(getResources().getString(R.string.Kidane_Mihiret_Church), "37.756865");
        longitudes.put(getResources().getString(R.string.Kokate_Amanuel_Church), "37.787176");
        longitudes.put(getResources().getString(R.string.Kuskuam_Mariam_Church), "37.756002");
        longitudes.put(getResources().getString(R.string.LEWI_Resort_Wolaita_Sodo), "37.775564");
        longitudes.put(getResources().getString(R.string.Lideta_Mariam_Church), "37.761272");
        longitudes.put(getResources().getString(R.string.Ligaba_Primary_School), "37.760382");
        longitudes.put(getResources().getString(R.string.Mahidot_Hotel), "37.763611");
        longitudes.put(getResources().getString(R.string.Mebrate_Hayil_Kale_Hiwot_Church), "37.772257");
        longitudes.put(getResources().getString(R.string.Muluwengel_Church), "37.75634");
        longitudes.put(getResources().getString(R.string.Nega_International_Hotel), "37.76028");
        longitudes.put(getResources().getString(R.string.Niall_Restaurant), "37.756934");
        longitudes.put(getResources().getString(R.string.Nigat_Cafe), "37.756901");
        longitudes.put(getResources().getString(R.string.Post_Officea), "37.761358");
        longitudes.put(getResources().getString(R.string.Selam_Pension), "37.757526");
        longitudes.put(getResources().getString(R.string.Shumba_Super_Market), "37.7618");
        longitudes.put(getResources().getString(R.string.Sodo_Bekele_Mola_Hotel), "37.763167");
        longitudes.put(getResources().getString(R.string.Sodo_Bitania_Cafe_and_Restaurant), "37.763584");
        longitudes.put(getResources().getString(R.string.Sodo_Bus_Station), "37.763623");
        longitudes.put(getResources().getString(R.string.Sodo_Catholic_Cathedral_of_the_Holy_Trinity), "37.756147");
        longitudes.put(getResources().getString(R.string.Sodo_Christian_Hospital), "37.760514");
        longitudes.put(getResources().getString(R.string.Sodo_Full_Gospel_Church), "37.756327");
        longitudes.put(getResources().getString(R.string.Sodo_Hiwot_Berhan_Church), "37.756572");
        longitudes.put(getResources().getString(R.string.Sodo_Hospital), "37.777602");
        longitudes.put(getResources().getString(R.string.Sodo_Lutheran_Church), "37.758271");
        longitudes.put(getResources().getString(R.string.Sodo_Market), "37.766244");
        longitudes.put(getResources().getString(R.string.Sodo_Midre_Genet_Hotel), "37.762505");
        longitudes.put(getResources().getString(R.string.Sodo_Preparatory_School), "37.759151");
        longitudes.put(getResources().getString(R.string.Sodo_Stadium), "37.762629");
        longitudes.put(getResources().getString(R.string.Sodo_University_Apostlic_Church), "37.758541");
        longitudes.put(getResources().getString(R.string.St_Gabriel_Churcha), "37.757729");
        longitudes.put(getResources().getString(R.string.St_George_Churcha), "37.753206");
        longitudes.put(getResources().getString(R.string.St_Mary_Church), "37.765164");
        longitudes.put(getResources().getString(R.string.St_Rufael_Ethiopian_Orthodox_Churcha), "37.752027");
        longitudes.put(getResources().getString(R.string.Tigist_Shiro_Bet), "37.763375");
        longitudes.put(getResources().getString(R.string.Tiruneh_Mulat_Hotel), "37.763211");
        longitudes.put(getResources().getString(R.string.Tona_Market_Center), "37.761881");
        longitudes.put(getResources().getString(R.string.Victory_Hotel), "37.757613");
        longitudes.put(getResources().getString(R.string.Wro_Asnakech_Metasebia_Hotel), "37.759753");
        longitudes.put(getResources().getString(R.string.Wolaita_Culture_Exhibition_Center_Park), "37.757527");
        longitudes.put(getResources().getString(R.string.Wolaita_Sodo_University), "37.750991");
        longitudes.put(getResources().getString(R.string.Wolaita_Zone_Administration_Office), "37.764031");
        longitudes.put(getResources().getString(R.string.Wolaita_Zone_Capacity_Building_Department), "37.766447");
        longitudes.put(getResources().getString(R.string.Wolaita_Zone_Police_Department), "37.769791");
        longitudes.put(getResources().getString(R.string.Wolayta_Soddo_NOC_SS), "37.757765");
        longitudes.put(getResources().getString(R.string.Woldegiyorgis_Super_Market), "37.761636");
        longitudes.put(getResources().getString(R.string.Yakob_Alitaye_International_Hotel), "37.757079");
        longitudes.put(getResources().getString(R.string.Yohannes_St_John_Church), "37.751596");
        longitudes.put(getResources().getString(R.string.Ziga_Borkoshie_Apostlic_Church), "37.801157");

        // Both spinners list the same array but get separate adapter instances.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.sododestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocationSodo.setAdapter(adapter);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.sododestination, R.layout.distance_all);
        arrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestinationSodo.setAdapter(arrayAdapter);
        final TextView textViewSodoLocation = findViewById(R.id.tv_spinner_location_sodo);
        final TextView textViewSodoDestination = findViewById(R.id.tv_spinner_destination_sodo);

        // Runs each time the origin spinner reports a selection, which can include the initial
        // selection after the adapter is set.
        spinnerLocationSodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the item text, not the position, so the lookup depends on the array text
                // matching the map keys.
                String selectedOriginString = spinnerLocationSodo.getSelectedItem().toString();
                try {
                    // The placeholder text and blank entries are ignored, leaving the previous
                    // origin fields as they were.
                    if (!selectedOriginString.equals("Select") && !selectedOriginString.equals("")) {
                        selectedOrigin = selectedOriginString;
                        // An unknown name yields null and Float.parseFloat throws
                        // NullPointerException; a malformed value throws NumberFormatException;
                        // both are caught below.
                        originLatitude = Float.parseFloat(latitudes.get(selectedOriginString));
                        originLongitude = Float.parseFloat(longitudes.get(selectedOriginString));
                    }
                } catch (Exception exception) {
                    // Reports the failure as a long toast showing the exception's message; the
                    // activity keeps running.
                    Toast.makeText(DistanceSodoActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Nothing is reset here, so the last valid origin remains in effect.
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Mirrors the origin listener, writing the destination fields instead.
        spinnerDestinationSodo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDestinationString = spinnerDestinationSodo.getSelectedItem().toString();
                try {
                    // Same placeholder and blank-text filter as the origin listener, so the
                    // previous destination stays in effect.
                    if (!selectedDestinationString.equals("Select") && !selectedDestinationString.equals("")) {
                        selectedDestination = selectedDestinationString;
                        // Same failure path as the origin: a missing or malformed entry ends in
                        // the catch, possibly after selectedDestination has already changed.
                        destinationLatitude = Float.parseFloat(latitudes.get(selectedDestinationString));
                        destinationLongitude = Float.parseFloat(longitudes.get(selectedDestinationString));
                    }
                } catch (Exception exception) {
                    Toast.makeText(DistanceSodoActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Leaves the last valid destination in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Shows the estimate dialog; it reads the coordinate fields that the two spinner listeners
        // set.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only latitudes are tested against 0, the float default, so pressing the button
                // before both places are chosen does nothing and shows no message.
                if(originLatitude!=0.00 && destinationLatitude !=0.00) {
                    // Up to five decimals with trailing zeros dropped, so 1.27900 km is shown as
                    // 1.279.
                    DecimalFormat x = new DecimalFormat("#.#####");
                    // At most two decimals for money values, so 14.069 becomes 14.07 and 50.0
                    // becomes 50.
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    float distance = computeDistance(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // Collects seven newline-separated lines: origin, destination, distance, two
                    // fare estimates and two fixed minimums.
                    StringBuffer textToTestDialog = new StringBuffer();
                    textToTestDialog.append(getResources().getString(R.string.your_location)).append(":  ").append(selectedOrigin).append("\n");
                    textToTestDialog.append(getResources().getString(R.string.your_destination)).append(":  ").append(selectedDestination).append("\n");
                    // The kilometer label follows the number directly, with no space added here.
                    textToTestDialog.append(getString(R.string.approximate_distance)).append(": ").append(x.format(distance)).append(getString(R.string.kilometer)).append("\n");
                    // Taxi estimate is distance times 20 and the motorized rickshaw estimate is
                    // times 11; for 1.279 km that gives 25.58 and 14.07.
                    textToTestDialog.append(getString(R.string.approximate_cost_taxi)+": "+decimalFormat.format(20*distance)+getString(R.string.birr)+"\n");
                    textToTestDialog.append(getString(R.string.approximate_cost_bajaj)+": "+decimalFormat.format(11*distance)+getString(R.string.birr)+"\n");
                    // The minimums are printed beside the estimates as fixed numbers; the
                    // per-distance estimates above are not raised to meet them.
                    textToTestDialog.append(getResources().getString(R.string.minimum_cost_taxi)+":  "+decimalFormat.format(50.0F)+getString(R.string.birr)+"\n");
                    textToTestDialog.append(getResources().getString(R.string.minimum_cost_bajaj)+":  "+decimalFormat.format(20.0F)+getString(R.string.birr)+"\n");
                    // Built with the AppCompat AlertDialog, which expects the activity's context
                    // to carry an AppCompat theme.
                    AlertDialog.Builder build = new AlertDialog.Builder(DistanceSodoActivity.this);
                    // Cancelable, so the back key dismisses the dialog; a new one is built on
                    // every press.
                    build.setCancelable(true);
                    String disInformation = getString(R.string.information_distance);
                    build.setTitle(disInformation);
                    String getRealTest = textToTestDialog.toString();
                    build.setMessage(getRealTest);
                    build.show();
                }
            }
        });
    }

    /**
     * Calculates the approximate road distance in kilometres between origin and destination,
     * using the haversine formula scaled by a fixed road factor.
     */
    private float computeDistance(float originLatitude, float originLongitude, float destinationLatitude, float destinationLongitude) {
        // Kept as an int; it is widened to double when it multiplies the central angle below.
        int R = 6371000; // radius of the earth in metres
        // The float difference is taken first and then converted, so each coordinate carries float
        // precision, about 0.4 m of spacing for values near 37.76 degrees.
        double latDistance = Math.toRadians(destinationLatitude - originLatitude);
        // Multiplies the straight-line result by 1.15 to approximate a road distance, which is
        // always longer than the straight line.
        float roadFactor = Float.parseFloat("1.15");
        double lngDistance = Math.toRadians(destinationLongitude - originLongitude);
        double halfLatDistance = latDistance / 2.0;
        // First haversine term, the square of the sine of half the latitude difference.
        double a = Math.sin(halfLatDistance) * Math.sin(halfLatDistance);
        // Cosines of both latitudes weight the longitude term, so a degree of longitude counts for
        // less distance away from the equator.
        double cosineProduct = Math.cos(Math.toRadians(destinationLatitude)) * Math.cos(Math.toRadians(originLatitude));
        double halfLngDistance = lngDistance / 2.0;
        // Combined haversine value, which stays between 0 and 1 for valid coordinates; identical
        // points give 0 and therefore a distance of 0.
        double c1 = Math.sin(halfLngDistance) * (Math.sin(halfLngDistance) * cosineProduct) + a;
        // Central angle from atan2 of the root of the value and of its complement, times the
        // radius in metres; two points 0.01 degrees apart in latitude give about 1112 m.
        double distance = Math.atan2(Math.sqrt(c1), Math.sqrt(1.0 - c1)) * 2.0 * R;

        // Scaled by the road factor and divided by 1000 to give kilometres; the 1112 m example
        // becomes about 1.279 km.
        return (float) distance * roadFactor / 1000.0F;
    }

}
