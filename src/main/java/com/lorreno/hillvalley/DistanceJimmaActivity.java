/*
 * Lets the user pick a starting place and a destination from two searchable drop-down lists, then
 * shows an estimated travel distance and fare figures in a dialog. onCreate first applies the
 * saved language, so the layout, the place list and the keys of two name-to-coordinate maps all
 * come from resources in that one locale. A lookup succeeds only when the spinner text equals a
 * map key exactly. Each selection listener parses the chosen place's coordinates into instance
 * fields. The button handler reads those fields, runs the haversine formula, scales the result and
 * formats the message. These public fields are the only state shared between the two listeners and
 * the handler.
 */
package com.lorreno.hillvalley;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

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

public class DistanceJimmaActivity extends Activity implements Serializable {

    /**
     * Display names of the last accepted start and destination choices, written by the selection
     * listeners and shown verbatim in the result dialog. Both are null until a place has been
     * picked.
     */
    public String location;
    public String destination;
    /**
     * Coordinates in decimal degrees, parsed from the maps below. They default to 0, and the
     * button handler treats a latitude of 0 as meaning no place has been chosen yet. This works
     * because every latitude stored in the map lies between about 7.64 and 7.70.
     */
    public float locationLatitude;
    public float locationLongitude;
    public float destinationLatitude;
    public float destinationLongitude;

    /**
     * Keyed by the resolved display string of each place, with decimal-degree text as the value.
     * The values stay strings and are parsed to float on every selection. A place needs an entry
     * in both maps, or the parse in the listeners fails.
     */
    public Map<String, String> locationLatitudes;
    public Map<String, String> locationLongitudes;
    public Button calculateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the saved language code, defaulting to an empty string when nothing was saved. It
        // is applied before setContentView so that the inflated layout and every later getString
        // call resolve in that language.
        SharedPreferences sp = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = sp.getString("My_Lang","");
        setAppLanguage(DistanceJimmaActivity.this, language);

        // Inflation must come after setAppLanguage. The views looked up below exist only after
        // this call, and findViewById before it would return null.
        setContentView(R.layout.activity_distance_jimma);
        calculateButton = findViewById(R.id.jimma_Calculate);

        // Both are declared final so the anonymous listeners further down can read them.
        final SearchableSpinner spinnerLocation = findViewById(R.id.spinner_location_jimma);
        final SearchableSpinner spinnerDestination = findViewById(R.id.spinner_destination_jimma);

        // Sets the title and the confirm-button label of the search dialog that each
        // SearchableSpinner opens.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));

        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));


        //locations with latitudes
        locationLatitudes = new HashMap<>();
        // Each key is the resolved string for a place, so it matches the text the spinner shows
        // only because the spinner's array is read from resources in the same locale. If two
        // resources resolved to the same text, the later put would overwrite the earlier one. The
        // latitude is kept as text here; once parsed, a float near 7.67 has a step of about 4.8e-7
        // degrees, a few centimetres.
        locationLatitudes.put(getResources().getString(R.string.Abba_Jifar_Airport), "7.665614");
        locationLatitudes.put(getResources().getString(R.string.Abebech_Hotel), "7.666672");
        locationLatitudes.put(getResources().getString(R.string.Abenezer_Pension), "7.67212");
        locationLatitudes.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School), "7.673904");
        locationLatitudes.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma), "7.675452");
        locationLatitudes.put(getResources().getString(R.string.Awetu_Grand_Hotel), "7.675066");
        locationLatitudes.put(getResources().getString(R.string.Bechobore_Health_Center), "7.665552");
        locationLatitudes.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant), "7.675788");
        locationLatitudes.put(getResources().getString(R.string.Biqilti_Jimma_Cafe), "7.670857");
        locationLatitudes.put(getResources().getString(R.string.Boni_International_Hotel), "7.671323");
        locationLatitudes.put(getResources().getString(R.string.Business_and_Economics_College_BECO), "7.676114");
        locationLatitudes.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace), "7.676529");
        locationLatitudes.put(getResources().getString(R.string.Central_Jimma_Hotel), "7.668938");
        locationLatitudes.put(getResources().getString(R.string.Circus_Jimma), "7.678812");
        locationLatitudes.put(getResources().getString(R.string.City_View_Hotel), "7.666667");
        locationLatitudes.put(getResources().getString(R.string.Coffee_Land_Hotel), "7.666667");
        locationLatitudes.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss), "7.682427");
        locationLatitudes.put(getResources().getString(R.string.Dil_Firee_School), "7.692819");
        locationLatitudes.put(getResources().getString(R.string.Dololo_Hotel), "7.667607");
        locationLatitudes.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod), "7.67477");
        locationLatitudes.put(getResources().getString(R.string.Eldan_School), "7.666762");
        locationLatitudes.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant), "7.676643");
        locationLatitudes.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus), "7.689569");
        locationLatitudes.put(getResources().getString(R.string.Gibe_Hall), "7.674901");
        locationLatitudes.put(getResources().getString(R.string.Ginjo_Primary_School), "7.677579");
        locationLatitudes.put(getResources().getString(R.string.Gospel_Truth_International_churchss), "7.683786");
        locationLatitudes.put(getResources().getString(R.string.Hilal_Academy_Campus_2), "7.666308");
        locationLatitudes.put(getResources().getString(R.string.Hilam_Cafe), "7.666629");
        locationLatitudes.put(getResources().getString(R.string.HoneyLand_Hotel), "7.670036");
        locationLatitudes.put(getResources().getString(R.string.Hotel_Muger), "7.667461");
        locationLatitudes.put(getResources().getString(R.string.JMCS_School), "7.684775");
        locationLatitudes.put(getResources().getString(R.string.JUCH_School), "7.682825");
        locationLatitudes.put(getResources().getString(R.string.JUCS_School), "7.684777");
        locationLatitudes.put(getResources().getString(R.string.Jesus_Orthodox_churchss), "7.67494");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI), "7.680587");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Amanuel_churchss), "7.683107");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss), "7.678173");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Biftu_churchss), "7.687532");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence), "7.687083");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Central_Mosque), "7.6692");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Dagitu_Hotel), "7.673891");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation), "7.682766");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building), "7.67469");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss), "7.687079");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Health_Center), "7.67642");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss), "7.68957");
        locationLatitudes.put(getResources().getString(R.string.Jimma_SOS_School), "7.647039");
        locationLatitudes.put(getResources().getString(R.string.Jimma_University), "7.674289");
        locationLatitudes.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine), "7.685052");
        locationLatitudes.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center), "7.681532");
        locationLatitudes.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital), "7.684553");
        locationLatitudes.put(getResources().getString(R.string.Jimma_University_Stadium), "7.677267");
        locationLatitudes.put(getResources().getString(R.string.Jimma_Zone_Education_Office), "7.673254");
        locationLatitudes.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant), "7.685192");
        locationLatitudes.put(getResources().getString(R.string.Jiren_Secondary_School), "7.673173");
        locationLatitudes.put(getResources().getString(R.string.JUMJ_Bilal_Mosque), "7.674112");
        locationLatitudes.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss), "7.681576");
        locationLatitudes.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss), "7.679074");
        locationLatitudes.put(getResources().getString(R.string.Learning_Resource_Center), "7.681424");
        locationLatitudes.put(getResources().getString(R.string.Loet_Pastry), "7.669966");
        locationLatitudes.put(getResources().getString(R.string.Melat_Pastry), "7.676389");
        locationLatitudes.put(getResources().getString(R.string.Mendera_Middle_School), "7.677394");
        locationLatitudes.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant), "7.668815");
        locationLatitudes.put(getResources().getString(R.string.Mujib_Mosque), "7.683871");
        locationLatitudes.put(getResources().getString(R.string.Nanolink_Technology_Institute), "7.66806");
        locationLatitudes.put(getResources().getString(R.string.Nigus_Palace_Hotel), "7.67674");
        locationLatitudes.put(getResources().getString(R.string.Odaa_Hulle_Clinic), "7.668606");
        locationLatitudes.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary), "7.681919");
        locationLatitudes.put(getResources().getString(R.string.Rahma_Mosqueee), "7.668923");
        locationLatitudes.put(getResources().getString(R.string.Rhobot_Restaurant), "7.669625");
        locationLatitudes.put(getResources().getString(R.string.Ribka_Restaurant), "7.668052");
        locationLatitudes.put(getResources().getString(R.string.RWFIC_churchss), "7.676812");
        locationLatitudes.put(getResources().getString(R.string.Seto_Semero_School_Jimma), "7.686717");
        locationLatitudes.put(getResources().getString(R.string.St_Marry_churchss_School), "7.668117");
        locationLatitudes.put(getResources().getString(R.string.St_Mary_Orthodox_churchss), "7.666263");
        locationLatitudes.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss), "7.668648");
        locationLatitudes.put(getResources().getString(R.string.StGebriel_churchss), "7.698076");
        locationLatitudes.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center), "7.682257");
        locationLatitudes.put(getResources().getString(R.string.SYF_Hotel), "7.669999");
        locationLatitudes.put(getResources().getString(R.string.Teknik_School), "7.664748");
        locationLatitudes.put(getResources().getString(R.string.TG_Restaurant), "7.671792");
        locationLatitudes.put(getResources().getString(R.string.The_Sports_Cafe), "7.684551");
        locationLatitudes.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant), "7.675003");
        locationLatitudes.put(getResources().getString(R.string.Umer_Mosque), "7.685085");
        locationLatitudes.put(getResources().getString(R.string.Wema_Hotel), "7.672406");

        //locations with longitudes
        locationLongitudes = new HashMap<>();
        // Filled with the same keys as the latitude map. A value near 36.8 parses to a float whose
        // step is 2^-18, about 3.8e-6 degrees, roughly 0.4 m of east-west distance at these
        // latitudes.
        locationLongitudes.put(getResources().getString(R.string.Abba_Jifar_Airport), "36.820183");
        locationLongitudes.put(getResources().getString(R.string.Abebech_Hotel), "36.83333");
        locationLongitudes.put(getResources().getString(R.string.Abenezer_Pension), "36.849512");
        locationLongitudes.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School), "36.835789");
        locationLongitudes.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma), "36.85003");
        locationLongitudes.put(getResources().getString(R.string.Awetu_Grand_Hotel), "36.837506");
        locationLongitudes.put(getResources().getString(R.string.Bechobore_Health_Center), "36.859022");
        locationLongitudes.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant), "36.836261");
        locationLongitudes.put(getResources().getString(R.string.Biqilti_Jimma_Cafe), "36.833595");
        locationLongitudes.put(getResources().getString(R.string.Boni_International_Hotel), "36.839127");
        locationLongitudes.put(getResources().getString(R.string.Business_and_Economics_College_BECO), "36.851162");
        locationLongitudes.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace), "36.833512");
        locationLongitudes.put(getResources().getString(R.string.Central_Jimma_Hotel), "36.838988");
        locationLongitudes.put(getResources().getString(R.string.Circus_Jimma), "36.838876");
        locationLongitudes.put(getResources().getString(R.string.City_View_Hotel), "36.833334");
        locationLongitudes.put(getResources().getString(R.string.Coffee_Land_Hotel), "36.833331");
        locationLongitudes.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss), "36.837329");
        locationLongitudes.put(getResources().getString(R.string.Dil_Firee_School), "36.819364");
        locationLongitudes.put(getResources().getString(R.string.Dololo_Hotel), "36.840999");
        locationLongitudes.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod), "36.83749");
        locationLongitudes.put(getResources().getString(R.string.Eldan_School), "36.852225");
        locationLongitudes.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant), "36.83428");
        locationLongitudes.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus), "36.821534");
        locationLongitudes.put(getResources().getString(R.string.Gibe_Hall), "36.827491");
        locationLongitudes.put(getResources().getString(R.string.Ginjo_Primary_School), "36.85481");
        locationLongitudes.put(getResources().getString(R.string.Gospel_Truth_International_churchss), "36.846254");
        locationLongitudes.put(getResources().getString(R.string.Hilal_Academy_Campus_2), "36.860957");
        locationLongitudes.put(getResources().getString(R.string.Hilam_Cafe), "36.83966");
        locationLongitudes.put(getResources().getString(R.string.HoneyLand_Hotel), "36.838879");
        locationLongitudes.put(getResources().getString(R.string.Hotel_Muger), "36.837786");
        locationLongitudes.put(getResources().getString(R.string.JMCS_School), "36.85974");
        locationLongitudes.put(getResources().getString(R.string.JUCH_School), "36.860149");
        locationLongitudes.put(getResources().getString(R.string.JUCS_School), "36.859738");
        locationLongitudes.put(getResources().getString(R.string.Jesus_Orthodox_churchss), "36.827202");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI), "36.844691");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Amanuel_churchss), "36.843165");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss), "36.826684");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Biftu_churchss), "36.845566");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence), "36.850536");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Central_Mosque), "36.831107");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Dagitu_Hotel), "36.835792");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation), "36.848658");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building), "36.840251");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss), "36.850536");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Health_Center), "36.829788");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss), "36.831149");
        locationLongitudes.put(getResources().getString(R.string.Jimma_SOS_School), "36.845398");
        locationLongitudes.put(getResources().getString(R.string.Jimma_University), "36.835777");
        locationLongitudes.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine), "36.831082");
        locationLongitudes.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center), "36.851189");
        locationLongitudes.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital), "36.854668");
        locationLongitudes.put(getResources().getString(R.string.Jimma_University_Stadium), "36.85271");
        locationLongitudes.put(getResources().getString(R.string.Jimma_Zone_Education_Office), "36.840305");
        locationLongitudes.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant), "36.852435");
        locationLongitudes.put(getResources().getString(R.string.Jiren_Secondary_School), "36.850818");
        locationLongitudes.put(getResources().getString(R.string.JUMJ_Bilal_Mosque), "36.850933");
        locationLongitudes.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss), "36.835442");
        locationLongitudes.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss), "36.842378");
        locationLongitudes.put(getResources().getString(R.string.Learning_Resource_Center), "36.854108");
        locationLongitudes.put(getResources().getString(R.string.Loet_Pastry), "36.833465");
        locationLongitudes.put(getResources().getString(R.string.Melat_Pastry), "36.832092");
        locationLongitudes.put(getResources().getString(R.string.Mendera_Middle_School), "36.838211");
        locationLongitudes.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant), "36.834326");
        locationLongitudes.put(getResources().getString(R.string.Mujib_Mosque), "36.862242");
        locationLongitudes.put(getResources().getString(R.string.Nanolink_Technology_Institute), "36.833896");
        locationLongitudes.put(getResources().getString(R.string.Nigus_Palace_Hotel), "36.833408");
        locationLongitudes.put(getResources().getString(R.string.Odaa_Hulle_Clinic), "36.848928");
        locationLongitudes.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary), "36.846772");
        locationLongitudes.put(getResources().getString(R.string.Rahma_Mosqueee), "36.843615");
        locationLongitudes.put(getResources().getString(R.string.Rhobot_Restaurant), "36.839561");
        locationLongitudes.put(getResources().getString(R.string.Ribka_Restaurant), "36.840976");
        locationLongitudes.put(getResources().getString(R.string.RWFIC_churchss), "36.827717");
        locationLongitudes.put(getResources().getString(R.string.Seto_Semero_School_Jimma), "36.834973");
        locationLongitudes.put(getResources().getString(R.string.St_Marry_churchss_School), "36.828859");
        locationLongitudes.put(getResources().getString(R.string.St_Mary_Orthodox_churchss), "36.829261");
        locationLongitudes.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss), "36.850201");
        locationLongitudes.put(getResources().getString(R.string.StGebriel_churchss), "36.818618");
        locationLongitudes.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center), "36.85119");
        locationLongitudes.put(getResources().getString(R.string.SYF_Hotel), "36.838904");
        locationLongitudes.put(getResources().getString(R.string.Teknik_School), "36.850371");
        locationLongitudes.put(getResources().getString(R.string.TG_Restaurant), "36.850892");
        locationLongitudes.put(getResources().getString(R.string.The_Sports_Cafe), "36.851318");
        locationLongitudes.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant), "36.838153");
        locationLongitudes.put(getResources().getString(R.string.Umer_Mosque), "36.851341");
        locationLongitudes.put(getResources().getString(R.string.Wema_Hotel), "36.838269");


        // Both spinners show the same string-array resource, each through its own adapter.
        // distance_all is the layout of the closed spinner and distance_dropdown the layout of
        // each row in the open list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapter);

        // A second adapter over the same array, so the two spinners never share an adapter object.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapter1.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapter1);

        TextView mHeader=(TextView)findViewById(R.id.tv_jimma);
        TextView mTextSpinnerLocation=(TextView)findViewById(R.id.tv_spinner_location_jimma);
        TextView mTextSpinnerDestination=(TextView)findViewById(R.id.tv_spinner_destination_jimma);

        // Fires when the start spinner's selection changes. It reads the chosen text and skips the
        // entries "Select" and the empty string. Otherwise it records the name and looks up both
        // coordinates by that exact text.
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The adapter holds CharSequence items from the array, and toString gives the same
                // text that was used as a map key.
                String locationTemp = spinnerLocation.getSelectedItem().toString();
                try
                {
                    // Skipping these leaves the previous name and coordinates in place. Choosing
                    // "Select" after a real place therefore does not clear the earlier choice for
                    // the button handler.
                    if (!locationTemp.equals("Select") && !locationTemp.equals(""))
                    {
                        location = locationTemp;
                        // If the text has no map entry, get returns null and
                        // Float.parseFloat(null) throws NullPointerException. Text that is not a
                        // number throws NumberFormatException. Both land in the catch below.
                        locationLatitude = Float.parseFloat(locationLatitudes.get(locationTemp));
                        locationLongitude = Float.parseFloat(locationLongitudes.get(locationTemp));
                    }
                } catch (Exception e)
                {
                    // The exception message is shown as a long toast, and no field is reset here.
                    Toast.makeText(DistanceJimmaActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is cleared when the selection disappears; the last accepted values stay in
            // the fields.
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // Same steps as the start listener, but writes the destination fields. It reads the same
        // two maps, so start and destination draw on one list of places.
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String destinationTemp = spinnerDestination.getSelectedItem().toString();
                try
                {
                    // Same "Select" and empty-string filter as the start listener, so a
                    // placeholder choice keeps the previous destination.
                    if (!destinationTemp.equals("Select") && !destinationTemp.equals(""))
                    {
                        destination = destinationTemp;
                        destinationLatitude = Float.parseFloat(locationLatitudes.get(destinationTemp));
                        destinationLongitude = Float.parseFloat(locationLongitudes.get(destinationTemp));
                    }
                } catch (Exception e)
                {
                    // Shows the parse or lookup failure as a long toast, leaving the destination
                    // fields as they were.
                    Toast.makeText(DistanceJimmaActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });




        // Builds and shows the result only when both places have been chosen. Otherwise a tap does
        // nothing and gives no message.
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the latitudes are tested. No latitude in the map is 0, so a non-zero value
                // here means a listener has parsed one.
                if (locationLatitude != 0 && destinationLatitude != 0)
                {
                    // "#.#####" keeps up to five fraction digits and "#.##" up to two, dropping
                    // trailing zeros, so 50 formats as "50". A DecimalFormat built from a pattern
                    // uses the symbols of the default locale, which setAppLanguage set, so the
                    // decimal separator follows the chosen language.
                    DecimalFormat decimalFormatDistance = new DecimalFormat("#.#####");
                    DecimalFormat decimalFormatAmount = new DecimalFormat("#.##");

                    // Copies of the fields taken at the moment of the click. The calculation below
                    // uses only these.
                    float currentLatitude = locationLatitude;
                    float currentLongitude = locationLongitude;
                    float destinationLatitudeLocal = destinationLatitude;
                    float destinationLongitudeLocal = destinationLongitude;
                    // multiplier applied to the straight-line distance
                    float routeFactor = Float.parseFloat("1.15");
                    //Earth mean radius = 6371000 m
                    int earthMeanRadius = 6371000;

                    // Haversine inputs in radians. φ1 and φ2 are the two latitudes; differenceφ
                    // and differenceλ are the latitude and longitude differences, subtracted in
                    // float and then widened to double by toRadians.
                    double φ1 = Math.toRadians(currentLatitude);
                    double φ2 = Math.toRadians(destinationLatitudeLocal);
                    double differenceφ = Math.toRadians(destinationLatitudeLocal - currentLatitude);
                    double differenceλ = Math.toRadians(destinationLongitudeLocal - currentLongitude);

                    // haversine formula
                    double a = sin(differenceφ / 2) * sin(differenceφ / 2) +
                            cos(φ2) * cos(φ1) * sin(differenceλ / 2) * sin(differenceλ / 2);
                    // c is the central angle between the two points in radians. The atan2 form
                    // stays accurate when a is tiny, as it is for points a few kilometres apart.
                    // For example, two points 0.01 degrees of latitude apart on the same longitude
                    // give differenceφ = 1.74533e-4, a ≈ 7.6154e-9 and c ≈ 1.74533e-4.
                    double c = 2 * atan2(sqrt(a), sqrt(1 - a));
                    // Arc length in metres, narrowed to float and then multiplied by routeFactor,
                    // which adds 15 percent. Continuing the example, 6371000 × 1.74533e-4 ≈
                    // 1111.95 m, and × 1.15 gives about 1278.74 m.
                    float distance = (float) (earthMeanRadius * c) * routeFactor;
                    // The 1278.74 m from the example becomes 1.27874 km. Every figure in the
                    // dialog is derived from this value.
                    float distanceInKm = distance / 1000;

                    // Dialog text has one line each for start, destination, distance, the two
                    // per-kilometre cost estimates and the two fixed minimums.
                    StringBuffer distanceInfo = new StringBuffer();
                    distanceInfo.append(getResources().getString(R.string.your_location) + ":  " + location + "\n");
                    distanceInfo.append(getResources().getString(R.string.your_destination) + ":  " + destination + "\n");
                    // append returns the same StringBuffer, so informationComplete and
                    // distanceInfo are one object. Costs are the distance times 20 and times 11;
                    // for 1.27874 km the lines read 25.57 and 14.07, followed by the birr string.
                    // The minimum lines always show 50 and 20 and do not change the estimates
                    // above them.
                    StringBuffer informationComplete = distanceInfo
                            .append(getString(R.string.approximate_distance) + ": " + decimalFormatDistance.format(distanceInKm) + getString(R.string.kilometer) + "\n")
                            .append(getString(R.string.approximate_cost_taxi) + ": " + decimalFormatAmount.format((distanceInKm) * 20) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj) + ": " + decimalFormatAmount.format((distanceInKm) * 11) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormatAmount.format(50) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormatAmount.format(20) + getString(R.string.birr) + "\n");

                    // No buttons are added, and setCancelable(true) lets the user dismiss the
                    // dialog with back. show() both creates and displays it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DistanceJimmaActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle(getString(R.string.information_distance));
                    builder.setMessage(informationComplete.toString());
                    builder.show();
                }

            }
        });

    }



    /**
     * Applies a language code to the default Locale and to the resources of the activity's base
     * context. It then writes the code to the "Settings" preferences under "My_Lang", the key
     * onCreate reads. onCreate passes in the value it just read, so this write stores the same
     * code again.
     */
    public static void setAppLanguage(DistanceJimmaActivity currentActivity, String lang)
    {
        Locale mylocale = new Locale(lang);
        // setDefault affects later locale-dependent formatting in the process, such as the
        // DecimalFormat instances built in the button handler.
        Locale.setDefault(mylocale);
        // A new Configuration carrying only this locale is passed to updateConfiguration along
        // with the current display metrics. Later getString calls on these resources then return
        // strings for that language.
        Configuration config = new Configuration();
        config.locale = mylocale;
        currentActivity.getBaseContext()
                .getResources()
                .updateConfiguration(config,currentActivity.getBaseContext()
                        .getResources().getDisplayMetrics());

        SharedPreferences settings = currentActivity.getSharedPreferences("Settings",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("My_Lang",lang);
        // apply queues the write and returns at once; nothing here waits for it to finish.
        editor.apply();

    }
}
