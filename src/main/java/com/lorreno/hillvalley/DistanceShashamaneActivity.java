/*
 * Shows a screen where the user picks a starting place and a destination from two searchable
 * lists, then opens a dialog with the estimated distance and fares between them. The saved
 * language is applied before the layout is inflated, so every string comes from the chosen locale,
 * including the place names used as map keys. onCreate fills two maps from place name to latitude
 * and longitude text, binds both lists to the same string array and installs three listeners. The
 * two selection listeners parse the chosen place's coordinates into fields. The button listener
 * reads those fields, runs a haversine calculation and builds the dialog text, so a calculation
 * reflects only selections made earlier.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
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
 * Holds the current selection as public fields that the spinner listeners write and the button
 * listener reads. A latitude of 0 means that side has not been chosen yet.
 */
public class DistanceShashamaneActivity extends Activity implements Serializable {
    /**
     * Display text of the last accepted starting place. It stays null until one is picked and is
     * used only in the dialog text.
     */
    public String selectedLocation;
    public String selectedDestination;
    public Button calculateButton;
    /**
     * Set from the latitude map when a location is picked. The default 0 also serves as the "not
     * chosen" marker that the button checks.
     */
    public float locationLatitude;
    public float locationLongitude;

    /**
     * Destination counterpart of locationLatitude, with the same 0-means-unset rule.
     */
    public float destinationLatitude;
    public float destinationLongitude;

    /**
     * Maps a place name, as resolved from string resources in the current locale, to its latitude
     * as decimal-degree text. The text is parsed on each selection rather than stored as a number.
     */
    public Map<String, String> latitudeByPlace;

    /**
     * Must have the same keys as latitudeByPlace. A name present only in the latitude map makes a
     * listener update the latitude and then fail on the longitude.
     */
    public Map<String, String> longitudeByPlace;


    /**
     * Switches this activity's resources to the given language code and saves the code under
     * My_Lang in the private Settings preferences, so onCreate can restore it on the next start.
     * Locale.setDefault also changes the process-wide default. That affects locale-sensitive
     * formatting elsewhere, such as the decimal separator DecimalFormat uses.
     */
    public static void applyLanguage(DistanceShashamaneActivity applicationContext, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // The new Configuration carries only the locale. updateConfiguration applies it to the
        // base context's resources with the current display metrics, so strings fetched afterwards
        // resolve in that language.
        config.locale = locale;
        // here u use the activity context which u want to change the language.
        applicationContext.getBaseContext().getResources().updateConfiguration(config, applicationContext.getBaseContext().getResources().getDisplayMetrics());
        // apply() writes to disk in the background, but the new value is visible at once to later
        // reads of the same preferences.
        SharedPreferences.Editor editor =  applicationContext.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Sets up the whole screen, and the order of the steps matters: first the language, then the
     * layout, then the coordinate maps, then the adapters, then the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is restored before setContentView and before the maps are filled, because
        // the inflated layout and every getString key below depend on the active locale. Moving
        // this later would leave the map keys and the list items in different languages.
        SharedPreferences prefs =getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this,language);
        setContentView(R.layout.activity_distance_shashamane);

        calculateButton= findViewById(R.id.shashamane_Calculate);

        // Declared final so the anonymous listeners can read the selected item from them.
        final SearchableSpinner locationSpinner = findViewById(R.id.spinner_location_shashamane);
        final SearchableSpinner destinationSpinner = findViewById(R.id.spinner_destination_shashamane);

        // Both searchable spinners get the same title and confirm-button label for their search
        // dialog.
        locationSpinner.setTitle(getString(R.string.select_place));
        locationSpinner.setPositiveButton(getString(R.string.ok));

        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));
        // Each put maps the current-locale text of a place-name resource to its latitude. If two
        // resources resolve to the same text, the later put silently replaces the earlier value.
        latitudeByPlace=new HashMap<>();

         latitudeByPlace.put(getResources().getString(R.string.Mission_Catholic_School), "7.196458");
         latitudeByPlace.put(getResources().getString(R.string.M_Commercial_Center), "7.195101");
         latitudeByPlace.put(getResources().getString(R.string.Afiya_Clinic), "7.194203");
         latitudeByPlace.put(getResources().getString(R.string.Alpha_Pastry), "7.198114");
         latitudeByPlace.put(getResources().getString(R.string.Andere_Building), "7.205011");
         latitudeByPlace.put(getResources().getString(R.string.Awal_Husen_School), "7.197312");
         latitudeByPlace.put(getResources().getString(R.string.Bekera_Shopping_Mall), "7.195912");
         latitudeByPlace.put(getResources().getString(R.string.Birbirsaa_Qarxa_school), "7.192686");
         latitudeByPlace.put(getResources().getString(R.string.City_Centre_Pastry), "7.194016");
         latitudeByPlace.put(getResources().getString(R.string.Danuu_Cafe), "7.191261");
         latitudeByPlace.put(getResources().getString(R.string.De_Foucauld_Sisters_Catholic_Churchuu), "7.202199");
         latitudeByPlace.put(getResources().getString(R.string.Derara_Building), "7.202029");
         latitudeByPlace.put(getResources().getString(R.string.Dolfin_Cafe_and_Cilalo_Restaurant), "7.195415");
         latitudeByPlace.put(getResources().getString(R.string.Drmosqueue_Geremew_Medium_Clinic), "7.197309");
         latitudeByPlace.put(getResources().getString(R.string.Eessaa_Clinic), "7.194458");
         latitudeByPlace.put(getResources().getString(R.string.Fasil_Restaurant), "7.197637");
         latitudeByPlace.put(getResources().getString(R.string.Feya_General_Hospital), "7.202864");
         latitudeByPlace.put(getResources().getString(R.string.Framont_International_Hotel), "7.197853");
         latitudeByPlace.put(getResources().getString(R.string.Full_Gospel_Churchuu), "7.202446");

        latitudeByPlace.put(getResources().getString(R.string.Gizaw_Higher_Clinic), "7.192168");
        latitudeByPlace.put(getResources().getString(R.string.Haile_Resortt), "7.194074");
        latitudeByPlace.put(getResources().getString(R.string.Homeland_Hotel), "7.206701");
        latitudeByPlace.put(getResources().getString(R.string.Huda_mosqueue), "7.188229");
        latitudeByPlace.put(getResources().getString(R.string.IStar_Robotics), "7.19313");
        latitudeByPlace.put(getResources().getString(R.string.Jamaica_Rastafarian_Development_Community_JRDC_School), "7.206586");
        latitudeByPlace.put(getResources().getString(R.string.Kefyalew_International_Hotel), "7.189175");
        latitudeByPlace.put(getResources().getString(R.string.Kenya_Restaurant), "7.194546");
        latitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesu), "7.188625");
        latitudeByPlace.put(getResources().getString(R.string.Kulafau_Rashiden_mosqueue), "7.191652");
        latitudeByPlace.put(getResources().getString(R.string.La_Meridian_Cafe_and_Restaurant), "7.195657");
        latitudeByPlace.put(getResources().getString(R.string.Langano_Learning_Center), "7.196801");
        latitudeByPlace.put(getResources().getString(R.string.Leadstar_international_Academy), "7.196054");
        latitudeByPlace.put(getResources().getString(R.string.Leadstar_international_school), "7.192088");
        latitudeByPlace.put(getResources().getString(R.string.Lemlem_Pastry), "7.198613");
        latitudeByPlace.put(getResources().getString(R.string.Lideta_Lemariyam_Churchuu), "7.205848");
        latitudeByPlace.put(getResources().getString(R.string.Lily_of_the_Valley_Hotel), "7.192243");
        latitudeByPlace.put(getResources().getString(R.string.Lily_Pride_Jamaican_Restaurant), "7.206424");

        latitudeByPlace.put(getResources().getString(R.string.Lucy_Educational_Center), "7.204562");
        latitudeByPlace.put(getResources().getString(R.string.Lucy_School_Main_Branch), "7.188741");
        latitudeByPlace.put(getResources().getString(R.string.Mahd_School), "7.198015");
        latitudeByPlace.put(getResources().getString(R.string.Meda_1_level_School), "7.212994");
        latitudeByPlace.put(getResources().getString(R.string.Medina_Restaurant), "7.197757");
        latitudeByPlace.put(getResources().getString(R.string.Meka_Cafe_and_Juice), "7.202138");
        latitudeByPlace.put(getResources().getString(R.string.Mekonnen_Hotel), "7.195903");
        latitudeByPlace.put(getResources().getString(R.string.Melka_Oda_General_Hospital), "7.210244");
        latitudeByPlace.put(getResources().getString(R.string.Mission_School), "7.196488");
        latitudeByPlace.put(getResources().getString(R.string.MW__HomeSchool), "7.207669");
        latitudeByPlace.put(getResources().getString(R.string.Nasr_mosqueue), "7.192445");
        latitudeByPlace.put(getResources().getString(R.string.Oda_Bultum_Restaurant), "7.188575");
        latitudeByPlace.put(getResources().getString(R.string.Pharma_Academy), "7.20375");
        latitudeByPlace.put(getResources().getString(R.string.Pineapple_Cafe), "7.194714");

        latitudeByPlace.put(getResources().getString(R.string.Rani_Cafe_and_Juice), "7.204912");
        latitudeByPlace.put(getResources().getString(R.string.Shalla_Hotel), "7.198745");
        latitudeByPlace.put(getResources().getString(R.string.Shalom_Juice_and_Burger), "7.189734");
        latitudeByPlace.put(getResources().getString(R.string.Shashamane_Evangelical_Mekan_Eyesus_Churchuu), "7.18874");
        latitudeByPlace.put(getResources().getString(R.string.Shashamene_Central_mosqueue), "7.201864");
        latitudeByPlace.put(getResources().getString(R.string.Shashamene_Hotel), "7.1932");
        latitudeByPlace.put(getResources().getString(R.string.Shashamene_Referral_Hospiital), "7.264436");

        latitudeByPlace.put(getResources().getString(R.string.Shashe_Abiyot_Chora_School), "7.202497");
        latitudeByPlace.put(getResources().getString(R.string.Shashemane_Catholic_Hibret_School), "7.189975");
        latitudeByPlace.put(getResources().getString(R.string.Shashemene_Al_Iman_mosqueue), "7.198285");
        latitudeByPlace.put(getResources().getString(R.string.Shashemene_Hamza_mosqueue), "7.199873");
        latitudeByPlace.put(getResources().getString(R.string.Shashemene_Health_Center), "7.194659");
        latitudeByPlace.put(getResources().getString(R.string.Shashemene_Preparatory_School), "7.205315");
        latitudeByPlace.put(getResources().getString(R.string.Shashemene_TVET_College), "7.206167");
        latitudeByPlace.put(getResources().getString(R.string.South_Rift_Valley_Hotel), "7.199459");
        latitudeByPlace.put(getResources().getString(R.string.Stmosqueue_George_Shashemene), "7.20915");
        latitudeByPlace.put(getResources().getString(R.string.Stmosqueue_John_Churchuu_Alelu), "7.219453");
        latitudeByPlace.put(getResources().getString(R.string.Stmosqueue_Michael_Churchuu), "7.197451");
        latitudeByPlace.put(getResources().getString(R.string.Stmosqueue_Urael_Churchuu), "7.194414");

        latitudeByPlace.put(getResources().getString(R.string.Sweet_Paradise_Hotel), "7.196103");
        latitudeByPlace.put(getResources().getString(R.string.Tantosina_Hotel), "7.187283");
        latitudeByPlace.put(getResources().getString(R.string.The_Bolt_House), "7.207754");
        latitudeByPlace.put(getResources().getString(R.string.Tsega_Gabriel_Pastry), "7.193204");
        latitudeByPlace.put(getResources().getString(R.string.Tsion_Bar_and_Restaurant), "7.203071");
        latitudeByPlace.put(getResources().getString(R.string.Tsion_Mariam_Churchuu), "7.191446");
        latitudeByPlace.put(getResources().getString(R.string.TW_Hotel), "7.208463");
        latitudeByPlace.put(getResources().getString(R.string.Umarulfaruk_mosqueue), "7.19731");
        latitudeByPlace.put(getResources().getString(R.string.Universal_Medical_Centre), "7.19359");
        latitudeByPlace.put(getResources().getString(R.string.West_Arsi_Restaurant), "7.197314");
        latitudeByPlace.put(getResources().getString(R.string.Wongelawit_Misgana_Churchuu), "7.205027");


        // Filled with the same keys as latitudeByPlace. Every name the lists can show needs an
        // entry in both maps, or selecting it throws inside the listener.
        longitudeByPlace=new HashMap<>();
        longitudeByPlace.put(getResources().getString(R.string.Mission_Catholic_School), "38.615554");
        longitudeByPlace.put(getResources().getString(R.string.M_Commercial_Center), "38.596322");
        longitudeByPlace.put(getResources().getString(R.string.Afiya_Clinic), "38.598191");
        longitudeByPlace.put(getResources().getString(R.string.Alpha_Pastry), "38.599669");
        longitudeByPlace.put(getResources().getString(R.string.Andere_Building), "38.597158");
        longitudeByPlace.put(getResources().getString(R.string.Awal_Husen_School), "38.600532");
        longitudeByPlace.put(getResources().getString(R.string.Bekera_Shopping_Mall), "38.597898");
        longitudeByPlace.put(getResources().getString(R.string.Birbirsaa_Qarxa_school), "38.618732");
        longitudeByPlace.put(getResources().getString(R.string.City_Centre_Pastry), "38.591485");
        longitudeByPlace.put(getResources().getString(R.string.Danuu_Cafe), "38.604306");
        longitudeByPlace.put(getResources().getString(R.string.De_Foucauld_Sisters_Catholic_Churchuu), "38.599453");
        longitudeByPlace.put(getResources().getString(R.string.Derara_Building), "38.610527");
        longitudeByPlace.put(getResources().getString(R.string.Dolfin_Cafe_and_Cilalo_Restaurant), "38.596554");
        longitudeByPlace.put(getResources().getString(R.string.Drmosqueue_Geremew_Medium_Clinic), "38.60053");
        longitudeByPlace.put(getResources().getString(R.string.Eessaa_Clinic), "38.59845");
        longitudeByPlace.put(getResources().getString(R.string.Fasil_Restaurant), "38.599363");
        longitudeByPlace.put(getResources().getString(R.string.Feya_General_Hospital), "38.608354");
        longitudeByPlace.put(getResources().getString(R.string.Framont_International_Hotel), "38.605356");
        longitudeByPlace.put(getResources().getString(R.string.Full_Gospel_Churchuu), "38.61264");

        longitudeByPlace.put(getResources().getString(R.string.Gizaw_Higher_Clinic), "38.593337");
        longitudeByPlace.put(getResources().getString(R.string.Haile_Resortt), "38.593154");
        longitudeByPlace.put(getResources().getString(R.string.Homeland_Hotel), "38.611856");
        longitudeByPlace.put(getResources().getString(R.string.Huda_mosqueue), "38.58537");
        longitudeByPlace.put(getResources().getString(R.string.IStar_Robotics), "38.603443");
        longitudeByPlace.put(getResources().getString(R.string.Jamaica_Rastafarian_Development_Community_JRDC_School), "38.612745");
        longitudeByPlace.put(getResources().getString(R.string.Kefyalew_International_Hotel), "38.596021");
        longitudeByPlace.put(getResources().getString(R.string.Kenya_Restaurant), "38.596344");
        longitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesu), "38.610203");
        longitudeByPlace.put(getResources().getString(R.string.Kulafau_Rashiden_mosqueue), "38.617551");
        longitudeByPlace.put(getResources().getString(R.string.La_Meridian_Cafe_and_Restaurant), "38.596362");
        longitudeByPlace.put(getResources().getString(R.string.Langano_Learning_Center), "38.609929");
        longitudeByPlace.put(getResources().getString(R.string.Leadstar_international_Academy), "38.616636");
        longitudeByPlace.put(getResources().getString(R.string.Leadstar_international_school), "38.585629");
        longitudeByPlace.put(getResources().getString(R.string.Lemlem_Pastry), "38.599733");
        longitudeByPlace.put(getResources().getString(R.string.Lideta_Lemariyam_Churchuu), "38.587963");
        longitudeByPlace.put(getResources().getString(R.string.Lily_of_the_Valley_Hotel), "38.591118");
        longitudeByPlace.put(getResources().getString(R.string.Lily_Pride_Jamaican_Restaurant), "38.618894");

        longitudeByPlace.put(getResources().getString(R.string.Lucy_Educational_Center), "38.614638");
        longitudeByPlace.put(getResources().getString(R.string.Lucy_School_Main_Branch), "38.605701");
        longitudeByPlace.put(getResources().getString(R.string.Mahd_School), "38.589204");
        longitudeByPlace.put(getResources().getString(R.string.Meda_1_level_School), "38.608341");
        longitudeByPlace.put(getResources().getString(R.string.Medina_Restaurant), "38.598511");
        longitudeByPlace.put(getResources().getString(R.string.Meka_Cafe_and_Juice), "38.611181");
        longitudeByPlace.put(getResources().getString(R.string.Mekonnen_Hotel), "38.595668");
        longitudeByPlace.put(getResources().getString(R.string.Melka_Oda_General_Hospital), "38.614266");
        longitudeByPlace.put(getResources().getString(R.string.Mission_School), "38.611819");
        longitudeByPlace.put(getResources().getString(R.string.MW__HomeSchool), "38.596202");
        longitudeByPlace.put(getResources().getString(R.string.Nasr_mosqueue), "38.615036");
        longitudeByPlace.put(getResources().getString(R.string.Oda_Bultum_Restaurant), "38.589745");
        longitudeByPlace.put(getResources().getString(R.string.Pharma_Academy), "38.614195");
        longitudeByPlace.put(getResources().getString(R.string.Pineapple_Cafe), "38.595397");

        longitudeByPlace.put(getResources().getString(R.string.Rani_Cafe_and_Juice), "38.609895");
        longitudeByPlace.put(getResources().getString(R.string.Shalla_Hotel), "38.60544");
        longitudeByPlace.put(getResources().getString(R.string.Shalom_Juice_and_Burger), "38.600225");
        longitudeByPlace.put(getResources().getString(R.string.Shashamane_Evangelical_Mekan_Eyesus_Churchuu), "38.610629");
        longitudeByPlace.put(getResources().getString(R.string.Shashamene_Central_mosqueue), "38.594034");
        longitudeByPlace.put(getResources().getString(R.string.Shashamene_Hotel), "38.594788");
        longitudeByPlace.put(getResources().getString(R.string.Shashamene_Referral_Hospiital), "38.655308");

        longitudeByPlace.put(getResources().getString(R.string.Shashe_Abiyot_Chora_School), "38.601105");
        longitudeByPlace.put(getResources().getString(R.string.Shashemane_Catholic_Hibret_School), "38.59181");
        longitudeByPlace.put(getResources().getString(R.string.Shashemene_Al_Iman_mosqueue), "38.610021");
        longitudeByPlace.put(getResources().getString(R.string.Shashemene_Hamza_mosqueue), "38.619087");
        longitudeByPlace.put(getResources().getString(R.string.Shashemene_Health_Center), "38.597837");
        longitudeByPlace.put(getResources().getString(R.string.Shashemene_Preparatory_School), "38.60872");
        longitudeByPlace.put(getResources().getString(R.string.Shashemene_TVET_College), "38.607779");
        longitudeByPlace.put(getResources().getString(R.string.South_Rift_Valley_Hotel), "38.600806");
        longitudeByPlace.put(getResources().getString(R.string.Stmosqueue_George_Shashemene), "38.600506");
        longitudeByPlace.put(getResources().getString(R.string.Stmosqueue_John_Churchuu_Alelu), "38.59557");
        longitudeByPlace.put(getResources().getString(R.string.Stmosqueue_Michael_Churchuu), "38.597566");
        longitudeByPlace.put(getResources().getString(R.string.Stmosqueue_Urael_Churchuu), "38.608574");

        longitudeByPlace.put(getResources().getString(R.string.Sweet_Paradise_Hotel), "38.59764");
        longitudeByPlace.put(getResources().getString(R.string.Tantosina_Hotel), "38.581572");
        longitudeByPlace.put(getResources().getString(R.string.The_Bolt_House), "38.613549");
        longitudeByPlace.put(getResources().getString(R.string.Tsega_Gabriel_Pastry), "38.592029");
        longitudeByPlace.put(getResources().getString(R.string.Tsion_Bar_and_Restaurant), "38.594772");
        longitudeByPlace.put(getResources().getString(R.string.Tsion_Mariam_Churchuu), "38.59173");
        longitudeByPlace.put(getResources().getString(R.string.TW_Hotel), "38.613119");
        longitudeByPlace.put(getResources().getString(R.string.Umarulfaruk_mosqueue), "38.60053");
        longitudeByPlace.put(getResources().getString(R.string.Universal_Medical_Centre), "38.594341");
        longitudeByPlace.put(getResources().getString(R.string.West_Arsi_Restaurant), "38.600528");
        longitudeByPlace.put(getResources().getString(R.string.Wongelawit_Misgana_Churchuu), "38.598038");
        // Items come from the shashamanedestination string array. Lookups succeed only when an
        // item's text equals a key built above, so the array and the map keys must use the same
        // wording in every language.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this, R.array.shashamanedestination, R.layout.distance_all);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        locationSpinner.setAdapter(spinnerArrayAdapter);

        // The destination list offers exactly the same places as the location list, so any pair
        // can be chosen. Picking the same place twice gives a distance of 0.
        ArrayAdapter<CharSequence> spinnerArrayAdapter1 = ArrayAdapter.createFromResource(this, R.array.shashamanedestination, R.layout.distance_all);
        spinnerArrayAdapter1.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(spinnerArrayAdapter1);
        TextView distance=findViewById(R.id.tv_shashamane);
        TextView location_spinner=findViewById(R.id.tv_spinner_location_shashamane);
        TextView destination_spinner=findViewById(R.id.tv_spinner_destination_shashamane);
        // Runs when the selected item changes and parses the chosen place's coordinates into the
        // location fields.
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item text itself is the map key.
                String location = locationSpinner.getSelectedItem().toString();
                try {
                    // "Select" and empty text are placeholder entries. They leave the previous
                    // location and coordinates unchanged, so choosing the placeholder after a real
                    // place does not clear the earlier choice.
                    if (location.equals("Select") || location.equals("")) {
                    } else {
                        selectedLocation=location;
                        // Map.get returns null for a name not in the map, and
                        // Float.parseFloat(null) throws NullPointerException, which the catch
                        // turns into a toast. selectedLocation and the latitude are assigned
                        // before the longitude is parsed. A name missing only from
                        // longitudeByPlace therefore leaves a new latitude paired with the old
                        // longitude.
                        locationLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        locationLongitude = Float.parseFloat(longitudeByPlace.get(location));
                    }
                }catch(Exception e){
                    // Any failure is shown as a long toast with the exception message. The
                    // activity keeps running, and the fields keep whatever was assigned before the
                    // throw.
                    Toast.makeText(DistanceShashamaneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        // Mirrors the location listener but writes the destination fields, with the same
        // placeholder rules and the same partial update on failure.
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String destination = destinationSpinner.getSelectedItem().toString();
                try {
                    if (destination.equals("Select") || destination.equals("")) {
                    } else {
                        selectedDestination = destination;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude =Float.parseFloat(longitudeByPlace.get(destination));
                    }
                }catch(Exception e){
                    Toast.makeText(DistanceShashamaneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads the four coordinate fields and the two selected names as they stand at the moment
        // of the tap.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both latitudes start at 0 and only a successful selection makes them non-zero,
                // so a tap before both sides are chosen does nothing and shows no message. Only
                // the latitudes are checked; the longitudes are taken as set alongside them.
                if (locationLatitude != 0 && destinationLatitude != 0) {
                    // df prints the distance with up to five decimals and df2 prints birr amounts
                    // with up to two. Trailing zeros are dropped, and the separator follows the
                    // default locale set by applyLanguage.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    DecimalFormat df2 = new DecimalFormat("#.##");


                    // Multiplier applied to the straight-line result: 1.15 makes every distance 15
                    // percent longer.
                    final float ERRORRATIO=Float.parseFloat("1.15");
                    // Mean Earth radius in metres, so EARTH * c is in metres and the later
                    // division by 1000 gives kilometres.
                    final int EARTH=6371000;
                    double dlng, dlat, a, c;
                    float distance;

                    // haversine distance in kilometers, scaled by the error ratio
                    dlat = Math.toRadians(destinationLatitude - locationLatitude);
                    // Both differences are taken in degrees and then converted to radians for the
                    // trigonometric calls.
                    dlng = Math.toRadians(destinationLongitude - locationLongitude);
                    // a is the square of half the chord length between the points on a unit
                    // sphere. It is sin² of half the latitude difference plus the longitude term
                    // scaled by the cosines of both latitudes. It stays between 0 and 1 for valid
                    // coordinates, and identical places give a = 0.
                    a = Math.sin(dlat / 2) * Math.sin(dlat / 2) + Math.cos(Math.toRadians(locationLatitude)) * Math.cos(Math.toRadians(destinationLatitude)) * Math.sin(dlng / 2) * Math.sin(dlng / 2);
                    // c is the central angle in radians. atan2 of sqrt(a) and sqrt(1 - a) equals
                    // 2·asin(sqrt(a)) but stays well behaved when a is close to 1.
                    c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                    // The product is cast to float before the ratio and the division, so the rest
                    // is float arithmetic. Example: two places 0.01 degrees of latitude apart on
                    // the same longitude give c ≈ 0.000174533 rad. Then 6371000 * c ≈ 1111.95 m,
                    // times 1.15 ≈ 1278.7 m, so distance ≈ 1.2787 km.
                    distance = (float) (EARTH * c)*ERRORRATIO / 1000;


                    // Rates in birr per kilometre. For the 1.2787 km example, taxiPerKilometer
                    // gives about 25.57 and bajajPerKilometer about 14.07.
                    float taxiPerKilometer = 20;
                    float bajajPerKilometer = 11;

                    // The minimum costs are fixed figures printed on their own lines. They are not
                    // compared with or applied to the per-kilometre costs, so the dialog can show
                    // a computed cost below the listed minimum.
                    float minimumTaxiCost = 50;
                    float minimumBajajCost = 20;
                    // Builds the dialog message: two lines naming the chosen places, then the
                    // distance, the two computed costs and the two minimums, each line ending in a
                    // newline.
                    StringBuffer sb = new StringBuffer();
                    sb.append(getResources().getString(R.string.your_location) + ":  ");
                    // selectedLocation is the list text as shown, so the dialog names places in
                    // the current language.
                    sb.append(selectedLocation + "\n");
                    sb.append(getResources().getString(R.string.your_destination)+":  ");
                    sb.append(selectedDestination+"\n");

                    // The unit comes from a string resource appended directly after the number,
                    // with no space added here.
                    sb.append(getString(R.string.approximate_distance)+": " + df.format(distance) + getString(R.string.kilometer) + "\n");
                    sb.append( getString(R.string.approximate_cost_taxi) + ": " + df2.format(taxiPerKilometer * distance) + getString(R.string.birr) + "\n");
                    sb.append(getString(R.string.approximate_cost_bajaj) + ": " + df2.format(bajajPerKilometer * distance) + getString(R.string.birr) + "\n");
                    sb.append( getResources().getString(R.string.minimum_cost_taxi)+":  " + df2.format(minimumTaxiCost) + getString(R.string.birr) + "\n");
                    sb.append(getResources().getString(R.string.minimum_cost_bajaj)+":  " + df2.format(minimumBajajCost) + getString(R.string.birr) + "\n");


                    // The builder uses this activity as its context. No buttons are added, and
                    // setCancelable(true) lets the back key close the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DistanceShashamaneActivity.this);

                    builder.setCancelable(true);
                    String message = getString(R.string.information_distance);
                    builder.setTitle(message);
                    builder.setMessage(sb.toString());

                    // show() creates and displays the dialog in one call. Each tap builds a new
                    // dialog from the fields' current values.
                    builder.show();
                }


            }
        });

    }


}
