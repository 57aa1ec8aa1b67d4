/*
 * Lets the user pick a start place and a destination from two searchable spinners, then shows a
 * dialog with the straight-line distance between them, a road-adjusted kilometre figure and
 * derived fare lines. onCreate restores the saved language, inflates the layout and fills two maps
 * that link each localized place name to a latitude and a longitude string. The spinner listeners
 * look up the chosen name in those maps and store the parsed coordinates and name in instance
 * fields. The button handler reads those fields, runs the haversine formula and formats the
 * result, so a calculation only happens after both listeners have stored a place.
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
 * Holds the current selection in public fields that the anonymous listeners created in onCreate
 * write and the click handler reads; nothing is reset between calculations.
 */
public class DistanceArbaminchActivity extends Activity implements Serializable {

    /**
     * Set only by the spinner listeners after a successful lookup, and only used as text in the
     * result dialog.
     */
    public String locationName;
    public String destinationName;
    /**
     * Coordinates of the chosen places in decimal degrees; they start at 0, and the click handler
     * treats a zero latitude as "nothing chosen yet", which works because every latitude in the
     * tables is near 6.
     */
    public float locationLatitude;
    public float locationLongitude;
    public float destinationLatitude;
    public float destinationLongitude;
    /**
     * Keyed by the localized display name of each place, so a lookup succeeds only when the
     * spinner text exactly matches the string resource in the current locale.
     */
    public Map<String, String> latitudes;
    public Map<String, String> longitudes;
    /**
     * Starts the distance calculation; its listener is attached at the end of onCreate.
     */
    public Button calculateButton;

    /**
     * Sets the JVM default locale and pushes it into the base context's resources, so later
     * getString calls and layout inflation use that language; it also writes the same language
     * code back to the "Settings" preferences under "My_Lang".
     */
    public static void setAppLanguage(DistanceArbaminchActivity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the existing Resources object in place instead of creating a new context, which
        // is why this must run before setContentView and before any getString call in onCreate.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        // apply() queues the preference write asynchronously, so the caller does not wait on disk.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load Locale first
        setAppLanguage(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        // Inflated only after setAppLanguage so that text in the layout resolves in the restored
        // language.
        setContentView(R.layout.activity_distance_arbaminch);
        // Initialise Button
        calculateButton=findViewById(R.id.arbaminch_Calculate);
        // Initialise Searchable Spinner
        final SearchableSpinner locationSpinner = findViewById(R.id.spinner_location_arbaminch);
        // Both spinners use the same item array, so any place can be chosen as either end;
        // choosing the same place twice gives a distance of 0.
        final SearchableSpinner destinationSpinner = findViewById(R.id.spinner_destination_arbaminch);
        // Set Searchable Spinner Titles
        locationSpinner.setTitle(getString(R.string.select_place));
        // Title and button text come from resources, so they follow the locale set above.
        locationSpinner.setPositiveButton(getString(R.string.ok));
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));
        // Place Latitude on Locations
        latitudes=new HashMap<String,String>();
        // Each key is the resolved string, not the resource id, so the map has to be rebuilt under
        // the active locale. If two resources resolve to the same text, the later put silently
        // replaces the earlier coordinates. Values are kept as strings and parsed with
        // Float.parseFloat only when a place is selected.
        latitudes.put(getResources().getString(R.string.Abaya_Secondary_School),"6.036228");
        latitudes.put(getResources().getString(R.string.Abyssinia_Hotel),"6.009981");
        latitudes.put(getResources().getString(R.string.Adika_Arba_Minch_Lodge),"6.012291");
        latitudes.put(getResources().getString(R.string.Adulala_Hotel), "6.036613");
        latitudes.put(getResources().getString(R.string.AMISTAD_International_Hotel),"6.035354");
        latitudes.put(getResources().getString(R.string.Apostolic_church_of_Arbaminch),"6.020817");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Central_Mosque),"6.027256");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Circus_and_Theater_Group),"6.033137");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Coffee),"6.031855");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Hotel), "6.007024");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Meserete_Kirstos_Church),"6.008637");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Textile_Factory), "6.043816");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Tourist_Hotel), "6.033081");
        latitudes.put(getResources().getString(R.string.Arba_Minch_Transport_Office),"6.035391");
        latitudes.put(getResources().getString(R.string.Arba_Minch_University),"6.020515");
        latitudes.put(getResources().getString(R.string.Arba_Minch_University_Ethiofishery_Residence),"6.020707");
        latitudes.put(getResources().getString(R.string.Arba_Minch_University_Nech_Sar_Campus),"6.024906");
        latitudes.put(getResources().getString(R.string.Arba_Minch_University_Abaya_Campus),"6.010682");
        latitudes.put(getResources().getString(R.string.Arbaminch_Camp_School),"6.034537");
        latitudes.put(getResources().getString(R.string.Arbaminch_Lodging), "6.020626");
        latitudes.put(getResources().getString(R.string.Arbaminch_Rehobot_Primary_and_Secondary_School),"6.031734");
        latitudes.put(getResources().getString(R.string.Arbaminch_Secondary_and_Preparatory_School), "6.034788");
        latitudes.put(getResources().getString(R.string.Arbaminch_Stadium), "6.014214");
        latitudes.put(getResources().getString(R.string.Arbaminch_TVT_College),"6.036622");
        latitudes.put(getResources().getString(R.string.Arbaminch_University_Chamo_Campus),"6.020626");
        latitudes.put(getResources().getString(R.string.Assemble_Church_Arbaminch),"6.028695");
        latitudes.put(getResources().getString(R.string.Banti_Omo_Valley_Tours), "6.010737");
        latitudes.put(getResources().getString(R.string.Bekele_Molla_Hotel_Arba_Minch), "6.005300");
        latitudes.put(getResources().getString(R.string.Beteseb_Pension_and_Guest_House),"6.032369");
        latitudes.put(getResources().getString(R.string.Cairo_Hotel_Arbaminch), "6.032470");
        latitudes.put(getResources().getString(R.string.Catholic_Church_of_St_Simeonn), "6.001751");
        latitudes.put(getResources().getString(R.string.Chocolate_Pastry), "6.007856");
        latitudes.put(getResources().getString(R.string.Community_High_School_Arba_Minch_University),"6.058633");
        latitudes.put(getResources().getString(R.string.Dorze_Lodge), "6.180773");
        latitudes.put(getResources().getString(R.string.Elim_Lodge), "5.997991");
        latitudes.put(getResources().getString(R.string.Emerald_Lodge_Turmi), "6.009985");
        latitudes.put(getResources().getString(R.string.Emerald_Resort_Arbaminch), "6.000818");
        latitudes.put(getResources().getString(R.string.Ezana_Arbaminch_Hotel),"6.006317");
        latitudes.put(getResources().getString(R.string.Fiameta_Pension), "6.000987");
        latitudes.put(getResources().getString(R.string.Fishery_Cooperatives), "6.006252");
        latitudes.put(getResources().getString(R.string.Forty_Spring_Hotel),"6.005820");
        latitudes.put(getResources().getString(R.string.Gamo_Gofa_Zone_Cultural_Research_Center),"6.004501");
        latitudes.put(getResources().getString(R.string.Green_Restaurant), "6.035128");
        latitudes.put(getResources().getString(R.string.Gurba_Kale_Hiwot_Church),"6.033473");
        latitudes.put(getResources().getString(R.string.Haile_Resort_Arba_Minch),"6.013337");
        latitudes.put(getResources().getString(R.string.Hikma_Supermarket),"6.036966");
        latitudes.put(getResources().getString(R.string.JEBM_Cafe_and_Restaurant), "6.004698");
        latitudes.put(getResources().getString(R.string.Kale_Hiwot_Churchn), "6.033473");
        latitudes.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnesses), "6.017550");
        latitudes.put(getResources().getString(R.string.Konso_Edget_Hotel_1), "6.033351");
        latitudes.put(getResources().getString(R.string.Konso_Edget_Hotel_2), "6.033357");
        latitudes.put(getResources().getString(R.string.Lambadina_Hotel), "6.024971");
        latitudes.put(getResources().getString(R.string.Limat_Green_Area), "6.047277");
        latitudes.put(getResources().getString(R.string.Medhane_Alem_Orthodox_Church), "6.017550");
        latitudes.put(getResources().getString(R.string.Mekonnen_Metasebia_Pension),"6.002722");
        latitudes.put(getResources().getString(R.string.Mengistu_Werku_Hotel), "6.036509");
        latitudes.put(getResources().getString(R.string.Merkato_Pension),"6.033350");
        latitudes.put(getResources().getString(R.string.Mora_Heights_Hotel),"5.998421");
        latitudes.put(getResources().getString(R.string.Mulu_View_Hotel),"6.035807");
        latitudes.put(getResources().getString(R.string.Nati_Pension),"6.035754");
        latitudes.put(getResources().getString(R.string.Natu_Pension),"6.033474");
        latitudes.put(getResources().getString(R.string.Nechisar_National_Park_HQ), "6.026007");
        latitudes.put(getResources().getString(R.string.Paradise_Lodge),"6.009791");
        latitudes.put(getResources().getString(R.string.Pineal_Primary_School), "6.009009");
        latitudes.put(getResources().getString(R.string.Post_Officen), "6.009904");
        latitudes.put(getResources().getString(R.string.Rahma_Mosque), "6.034027");
        latitudes.put(getResources().getString(R.string.Rames_Hotel), "6.028297");
        latitudes.put(getResources().getString(R.string.Rehoboth_Guest_House), "6.030695");
        latitudes.put(getResources().getString(R.string.Rift_Valley_Tourist_Hotel_Arbaminch), "6.031497");
        latitudes.put(getResources().getString(R.string.Romi_Hotel),"6.032810");
        latitudes.put(getResources().getString(R.string.Roza_Hotel), "6.007750");
        latitudes.put(getResources().getString(R.string.Roza_Pizza_Restaurant), "6.007572");
        latitudes.put(getResources().getString(R.string.Siloam_House_Of_Holy_Spirit_International_Church), "6.027851");
        latitudes.put(getResources().getString(R.string.Sisay_Cafe),"6.004968");
        latitudes.put(getResources().getString(R.string.St_Gebriel_Ethiopian_Orthodox_Churchn), "6.031318");
        latitudes.put(getResources().getString(R.string.St_Mary_Churchn), "6.009548");
        latitudes.put(getResources().getString(R.string.St_Michael_Churchn), "6.043124");
        latitudes.put(getResources().getString(R.string.St_Rufael_Churchn), "5.999387");
        latitudes.put(getResources().getString(R.string.Swaynes_Hotel), "6.000850");
        latitudes.put(getResources().getString(R.string.Timret_Pension),"6.032979");
        latitudes.put(getResources().getString(R.string.View_Ethiopia_Tour),"6.006627");
        latitudes.put(getResources().getString(R.string.Wubit_Bar_and_Restaurant),"6.005177");
        latitudes.put(getResources().getString(R.string.Yetebaberut_Gas_Station),"6.007315");
        latitudes.put(getResources().getString(R.string.Zebib_Snack_and_Cafe),"6.036749");
        latitudes.put(getResources().getString(R.string.Zebibe_Pension),"6.005506");
       // Place Longitude on Locations
        longitudes=new HashMap<String,String>();
        // Must carry exactly the same keys as the latitude map. A name present in one map but not
        // the other makes the matching get return null, and Float.parseFloat(null) throws a
        // NullPointerException inside the selection listener.
        longitudes.put(getResources().getString(R.string.Abaya_Secondary_School), "37.548712");
        longitudes.put(getResources().getString(R.string.Abyssinia_Hotel), "37.537863");
        longitudes.put(getResources().getString(R.string.Adika_Arba_Minch_Lodge), "37.555241");
        longitudes.put(getResources().getString(R.string.Adulala_Hotel),"37.556599");
        longitudes.put(getResources().getString(R.string.AMISTAD_International_Hotel),"37.556321");
        longitudes.put(getResources().getString(R.string.Apostolic_church_of_Arbaminch),"37.558886");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Central_Mosque), "37.556679");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Circus_and_Theater_Group), "37.556525");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Coffee), "37.560502");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Hotel),"37.539698");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Meserete_Kirstos_Church), "37.550579");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Textile_Factory), "37.564775");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Tourist_Hotel), "37.557870");
        longitudes.put(getResources().getString(R.string.Arba_Minch_Transport_Office), "37.555393");
        longitudes.put(getResources().getString(R.string.Arba_Minch_University),"37.564129");
        longitudes.put(getResources().getString(R.string.Arba_Minch_University_Ethiofishery_Residence), "37.564147");
        longitudes.put(getResources().getString(R.string.Arba_Minch_University_Nech_Sar_Campus),"37.552201");
        longitudes.put(getResources().getString(R.string.Arba_Minch_University_Abaya_Campus),"37.553700");
        longitudes.put(getResources().getString(R.string.Arbaminch_Camp_School), "37.549351");
        longitudes.put(getResources().getString(R.string.Arbaminch_Lodging), "37.564106");
        longitudes.put(getResources().getString(R.string.Arbaminch_Rehobot_Primary_and_Secondary_School), "37.564015");
        longitudes.put(getResources().getString(R.string.Arbaminch_Secondary_and_Preparatory_School), "37.562799");
        longitudes.put(getResources().getString(R.string.Arbaminch_Stadium),"37.553048");
        longitudes.put(getResources().getString(R.string.Arbaminch_TVT_College), "37.550002");
        longitudes.put(getResources().getString(R.string.Arbaminch_University_Chamo_Campus), "37.564111");
        longitudes.put(getResources().getString(R.string.Assemble_Church_Arbaminch), "37.555130");
        longitudes.put(getResources().getString(R.string.Banti_Omo_Valley_Tours), "37.547691");
        longitudes.put(getResources().getString(R.string.Bekele_Molla_Hotel_Arba_Minch), "37.549901");
        longitudes.put(getResources().getString(R.string.Beteseb_Pension_and_Guest_House),"37.556832");
        longitudes.put(getResources().getString(R.string.Cairo_Hotel_Arbaminch), "37.556734");
        longitudes.put(getResources().getString(R.string.Catholic_Church_of_St_Simeonn), "37.539139");
        longitudes.put(getResources().getString(R.string.Chocolate_Pastry), "37.538492");
        longitudes.put(getResources().getString(R.string.Community_High_School_Arba_Minch_University),"37.556717");
        longitudes.put(getResources().getString(R.string.Dorze_Lodge), "37.580007");
        longitudes.put(getResources().getString(R.string.Elim_Lodge),"37.546512");
        longitudes.put(getResources().getString(R.string.Emerald_Lodge_Turmi),"37.534498");
        longitudes.put(getResources().getString(R.string.Emerald_Resort_Arbaminch), "37.578494");
        longitudes.put(getResources().getString(R.string.Ezana_Arbaminch_Hotel), "37.543884");
        longitudes.put(getResources().getString(R.string.Fiameta_Pension), "37.547946");
        longitudes.put(getResources().getString(R.string.Fishery_Cooperatives), "37.542976");
        longitudes.put(getResources().getString(R.string.Forty_Spring_Hotel), "37.546007");
        longitudes.put(getResources().getString(R.string.Gamo_Gofa_Zone_Cultural_Research_Center), "37.550068");
        longitudes.put(getResources().getString(R.string.Green_Restaurant), "37.559639");
        longitudes.put(getResources().getString(R.string.Gurba_Kale_Hiwot_Church), "37.543241");
        longitudes.put(getResources().getString(R.string.Haile_Resort_Arba_Minch), "37.557123");
        longitudes.put(getResources().getString(R.string.Hikma_Supermarket), "37.557487");
        longitudes.put(getResources().getString(R.string.JEBM_Cafe_and_Restaurant), "37.537607");
        longitudes.put(getResources().getString(R.string.Kale_Hiwot_Churchn), "37.543241");
        longitudes.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnesses), "37.549374");
        longitudes.put(getResources().getString(R.string.Konso_Edget_Hotel_1),"37.550003");
        longitudes.put(getResources().getString(R.string.Konso_Edget_Hotel_2),"37.549993");
        longitudes.put(getResources().getString(R.string.Lambadina_Hotel),"37.554187");
        longitudes.put(getResources().getString(R.string.Limat_Green_Area),"37.548770");
        longitudes.put(getResources().getString(R.string.Medhane_Alem_Orthodox_Church),"37.549374");
        longitudes.put(getResources().getString(R.string.Mekonnen_Metasebia_Pension),"37.537715");
        longitudes.put(getResources().getString(R.string.Mengistu_Werku_Hotel),"37.555507");
        longitudes.put(getResources().getString(R.string.Merkato_Pension),"37.549999");
        longitudes.put(getResources().getString(R.string.Mora_Heights_Hotel),"37.547468");
        longitudes.put(getResources().getString(R.string.Mulu_View_Hotel),"37.554688");
        longitudes.put(getResources().getString(R.string.Nati_Pension),"37.563126");
        longitudes.put(getResources().getString(R.string.Natu_Pension),"37.550004");
        longitudes.put(getResources().getString(R.string.Nechisar_National_Park_HQ), "37.567918");
        longitudes.put(getResources().getString(R.string.Paradise_Lodge),"37.555356");
        longitudes.put(getResources().getString(R.string.Pineal_Primary_School),"37.550555");
        longitudes.put(getResources().getString(R.string.Post_Officen),"37.538230");
        longitudes.put(getResources().getString(R.string.Rahma_Mosque),"37.558775");
        longitudes.put(getResources().getString(R.string.Rames_Hotel),"37.552451");
        longitudes.put(getResources().getString(R.string.Rehoboth_Guest_House),"37.557557");
        longitudes.put(getResources().getString(R.string.Rift_Valley_Tourist_Hotel_Arbaminch),"37.560643");
        longitudes.put(getResources().getString(R.string.Romi_Hotel),"37.550002");
        longitudes.put(getResources().getString(R.string.Roza_Hotel),"37.537234");
        longitudes.put(getResources().getString(R.string.Roza_Pizza_Restaurant),"37.537748");
        longitudes.put(getResources().getString(R.string.Siloam_House_Of_Holy_Spirit_International_Church),"37.555598");
        longitudes.put(getResources().getString(R.string.Sisay_Cafe),"37.547809");
        longitudes.put(getResources().getString(R.string.St_Gebriel_Ethiopian_Orthodox_Churchn), "37.557469");
        longitudes.put(getResources().getString(R.string.St_Mary_Churchn), "37.531965");
        longitudes.put(getResources().getString(R.string.St_Michael_Churchn), "37.549039");
        longitudes.put(getResources().getString(R.string.St_Rufael_Churchn),"37.538146");
        longitudes.put(getResources().getString(R.string.Swaynes_Hotel),"37.548446");
        longitudes.put(getResources().getString(R.string.Timret_Pension),"37.550517");
        longitudes.put(getResources().getString(R.string.View_Ethiopia_Tour),"37.541631");
        longitudes.put(getResources().getString(R.string.Wubit_Bar_and_Restaurant),"37.546884");
        longitudes.put(getResources().getString(R.string.Yetebaberut_Gas_Station),"37.538573");
        longitudes.put(getResources().getString(R.string.Zebib_Snack_and_Cafe),"37.556975");
        longitudes.put(getResources().getString(R.string.Zebibe_Pension),"37.548196");
        // Specify the layout to use when the list of choices appears:
        ArrayAdapter<CharSequence> adapterLocation = ArrayAdapter.createFromResource(this,R.array.arbaminchdestination,R.layout.distance_all);
        // The closed spinner shows items with distance_all and the open list uses
        // distance_dropdown; the destination adapter below repeats this with its own instance so
        // the two spinners do not share an adapter.
        adapterLocation.setDropDownViewResource(R.layout.distance_dropdown);
        // Apply The Adapter to The Spinner
        locationSpinner.setAdapter(adapterLocation);
        // Specify the layout to use when the list of choices appears:
        ArrayAdapter<CharSequence> adapterDestination = ArrayAdapter.createFromResource(this,R.array.arbaminchdestination,R.layout.distance_all);
        adapterDestination.setDropDownViewResource(R.layout.distance_dropdown);
        // Apply The Adapter to The Spinner
        destinationSpinner.setAdapter(adapterDestination);
        // Initialize Location Label | TextView
        final TextView lblLocationx = findViewById(R.id.tv_arbaminch);
        final TextView lblLocationSpinnerx = findViewById(R.id.tv_spinner_location_arbaminch);
        final TextView lblDestinationSpinnerx = findViewById(R.id.tv_spinner_destination_arbaminch);
        // Spinner Location Selection Detection
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinners also fire this callback when the adapter is first set, usually with the
            // first item, so the placeholder check below also covers that startup call.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text is used directly as the map key; the positional arguments are
                // ignored.
                final String location=locationSpinner.getSelectedItem().toString();
                try {
                    // The "Select" and empty entries are skipped without clearing the fields, so
                    // an earlier choice stays in effect and is still used by the next calculation.
                    if (!location.equals("Select") && !location.equals("")) {
                        locationName=location;
                        // If the name has no coordinates, the exception is raised here and
                        // locationName has already been overwritten while the coordinates keep
                        // their previous values.
                        locationLatitude=Float.parseFloat(latitudes.get(location));
                        locationLongitude=Float.parseFloat(longitudes.get(location));
                    }
                } catch (Exception exception) {
                    // Any lookup or parse failure is reported as a long toast with the exception
                    // message instead of crashing the activity.
                    Toast.makeText(DistanceArbaminchActivity.this,exception.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            // Left empty, so clearing the selection does not reset the stored coordinates.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Spinner Destination Selection Detection
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the location listener, but it writes the destination fields that
                // the click handler pairs with the location fields.
                final String destination=destinationSpinner.getSelectedItem().toString();
                try {
                    // Placeholder entries leave the earlier destination in place.
                    if (!destination.equals("Select") && !destination.equals("")) {
                        destinationName=destination;
                        // A name missing from the latitude map throws here, after destinationName
                        // has already changed.
                        destinationLatitude=Float.parseFloat(latitudes.get(destination));
                        destinationLongitude=Float.parseFloat(longitudes.get(destination));
                    }
                } catch (Exception exception) {
                    // Failures are shown as a toast and the previous destination coordinates
                    // remain.
                    Toast.makeText(DistanceArbaminchActivity.this,exception.getMessage(),Toast.LENGTH_LONG).show();
                }

            }
            // No-op, so the previous destination stays stored.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Calculate Distance
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Reads the six fields written by the spinner listeners and shows the result in a
            // cancelable dialog.
            @Override
            public void onClick(View v) {
                // Only latitudes are checked, so the click does nothing, with no message, until
                // both spinners have stored a place with a non-zero latitude.
                if(locationLatitude!=0 && destinationLatitude!=0){
                    float distanceMeters, distanceKMs;
                    // earthRadius is the mean Earth radius in metres; the 1.15 factor scales the
                    // straight-line distance up to an estimated road distance.
                    float earthRadius = 6371000L, avgRoadCurvatureCompenstion = Float.parseFloat("1.15");
                    // "#.#####" prints up to five decimals and drops trailing zeros; "#.##" rounds
                    // money figures to at most two decimals, so format(50) prints "50".
                    DecimalFormat decimalFormatDistanceInKM=new DecimalFormat("#.#####");
                    DecimalFormat decimalFormatTwoNumbers=new DecimalFormat("#.##");
                    // Haversine great-circle distance in metres
                    double deltaLatitude = Math.toRadians(destinationLatitude - locationLatitude);
                    // The float fields are widened to double before conversion, so the
                    // trigonometry runs in double precision even though the stored coordinates are
                    // floats.
                    double deltaLongitude = Math.toRadians(destinationLongitude - locationLongitude);
                    // This is the haversine term a = sin²(Δlat/2) +
                    // cos(lat1)·cos(lat2)·sin²(Δlon/2), which stays between 0 and 1 for real
                    // coordinates.
                    double haversine = Math.sin(deltaLatitude / 2) * Math.sin(deltaLatitude / 2)
                            + Math.cos(Math.toRadians(destinationLatitude)) * Math.cos(Math.toRadians(locationLatitude))
                            * Math.sin(deltaLongitude / 2) * Math.sin(deltaLongitude / 2);
                    // atan2(√a, √(1−a)) returns the half central angle, and doubling it gives the
                    // angle in radians; atan2 stays accurate for very small a, which matters for
                    // places only a few hundred metres apart.
                    double centralAngle = 2 * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine));
                    // Arc length equals angle times radius. For example, from
                    // Arba_Minch_University (6.020515, 37.564129) to Arbaminch_Stadium (6.014214,
                    // 37.553048), Δlat is about 0.000110 rad and Δlon is about 0.000193 rad, which
                    // gives roughly 1,411 m.
                    distanceMeters = (float) (centralAngle * earthRadius);
                    // Continuing the example, 1,411 m × 1.15 / 1000 ≈ 1.62 km; every figure in the
                    // dialog uses this adjusted value, not the raw metres.
                    distanceKMs = distanceMeters * avgRoadCurvatureCompenstion / 1000;
                    // print out distances
                    AlertDialog.Builder alertFragmentBuilder=new AlertDialog.Builder(DistanceArbaminchActivity.this);
                    // The user can dismiss the dialog with back or an outside tap; it has no
                    // buttons.
                    alertFragmentBuilder.setCancelable(true);
                    String title=getString(R.string.information_distance);
                    alertFragmentBuilder.setTitle(title);
                    // Builds the dialog message line by line, with a label from resources followed
                    // by a value and a newline; append returns the same buffer, so the
                    // reassignments have no effect on the result.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer = stringBuffer.append(getResources().getString(R.string.your_location)+":  ");
                    // Prints the stored name, which may belong to an earlier selection if the
                    // latest lookup failed.
                    stringBuffer = stringBuffer.append(locationName+"\n");
                    stringBuffer = stringBuffer.append(getResources().getString(R.string.your_destination)+":  ");
                    stringBuffer = stringBuffer.append(destinationName+"\n");
                    stringBuffer = stringBuffer.append(getString(R.string.approximate_distance)+": ");
                    // The unit label from resources is appended directly after the number, with no
                    // space added here.
                    stringBuffer = stringBuffer.append(decimalFormatDistanceInKM.format(distanceKMs)+getString(R.string.kilometer)+"\n");
                    // Taxi estimate is adjusted km × 20; in the example, 1.62 km prints about
                    // 32.5.
                    stringBuffer = stringBuffer.append(getString(R.string.approximate_cost_taxi)+": "+decimalFormatTwoNumbers.format(distanceKMs*20)+getString(R.string.birr)+"\n");
                    // Bajaj estimate is adjusted km × 11; the same example prints about 17.9.
                    stringBuffer = stringBuffer.append(getString(R.string.approximate_cost_bajaj)+": "+decimalFormatTwoNumbers.format(distanceKMs*11)+getString(R.string.birr)+"\n");
                    // The minimum fares are fixed values, printed as separate lines and never
                    // compared with the per-km estimates, so an estimate can be shown below its
                    // minimum.
                    stringBuffer = stringBuffer.append(getResources().getString(R.string.minimum_cost_taxi)+":  "+decimalFormatTwoNumbers.format(50)+getString(R.string.birr)+"\n");
                    stringBuffer = stringBuffer.append(getResources().getString(R.string.minimum_cost_bajaj)+":  "+decimalFormatTwoNumbers.format(20)+getString(R.string.birr)+"\n");
                    alertFragmentBuilder.setMessage(stringBuffer.toString());
                    // A new dialog is built on every click; earlier dialogs are not dismissed
                    // first.
                    alertFragmentBuilder.create().show();
                }
            }
        });

    }

}
