package com.lorreno.hillvalley;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the Jimma distance and fare dialog. Selections are kept in fields, so they outlive a
 * single dialog showing.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {


    /**
     * Coordinates are stored as decimal-degree strings and parsed only when a place is selected.
     */
    public Map<String,String> latitudeByPlace, longitudeByPlace;
    public Button homeButton, infoButton, shareButton, callButton, retryButton, calculateButton;
    public Button addisAbabaButton, adwaButton, bishoftuButton ;

    public AlertDialog.Builder dialogBuilder2;
    public AlertDialog alertDialog;
    public Button backButton3, backButton ;

    /**
     * All four stay 0 until a place with known coordinates is picked, and the calculate step
     * relies on this.
     */
    public float destinationLatitude, destinationLongitude, originLatitude, originLongitude ;

    /**
     * These hold the last names accepted by the spinner listeners and are used only as text in the
     * result message.
     */
    public String selectedLocation,selectedDestination ;



    /**
     * Builds and shows a dialog where the user picks an origin and a destination in Jimma. It then
     * shows the distance, taxi and bajaj fare estimates, and fixed minimum fares. Every call
     * inflates a new view, rebuilds both coordinate maps, and replaces alertDialog.
     */
    public  void showJimmaDistanceDialog(){

        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

        // Inflating with a null parent drops the root view's layout_* attributes. The dialog then
        // sizes the view itself.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_distance_jimma, null);



        // The button and spinners come from the inflated dialog layout, not from the activity's
        // content view, so they exist only for this dialog.
        calculateButton =  layoutView. findViewById(R.id.jimma_Calculate);


        SearchableSpinner spinnerLocation = (SearchableSpinner) layoutView.findViewById(R.id.spinner_location_jimma);
        SearchableSpinner spinnerDestination = (SearchableSpinner) layoutView.findViewById(R.id.spinner_destination_jimma);

        // The searchable spinner opens its own search dialog, and these set that dialog's title
        // and confirm button.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));

//Jimma
        longitudeByPlace = new HashMap<>();
        // Latitude of each place, keyed by its display name
        latitudeByPlace = new HashMap<>();
        // Keys are the display names resolved in the current locale, so each one must match an
        // entry of R.array.jimmadestination exactly, character for character, or selecting that
        // entry finds no coordinates. If two names resolve to the same text, the later put
        // silently replaces the earlier coordinates.
        latitudeByPlace.put(getResources().getString(R.string.Abba_Jifar_Airport), "7.665614");
        latitudeByPlace.put(getResources().getString(R.string.Abebech_Hotel),"7.666672");
        latitudeByPlace.put(getResources().getString(R.string.Abenezer_Pension),"7.67212");
        latitudeByPlace.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School),"7.673904");
        latitudeByPlace.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma),"7.675452");
        latitudeByPlace.put(getResources().getString(R.string.Awetu_Grand_Hotel),"7.675066");
        latitudeByPlace.put(getResources().getString(R.string.Bechobore_Health_Center),"7.665552");
        latitudeByPlace.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant),"7.675788");
        latitudeByPlace.put(getResources().getString(R.string.Biqilti_Jimma_Cafe),"7.670857");
        latitudeByPlace.put(getResources().getString(R.string.Boni_International_Hotel),"7.671323");
        latitudeByPlace.put(getResources().getString(R.string.Business_and_Economics_College_BECO),"7.676114");
        latitudeByPlace.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace),"7.676529");
        latitudeByPlace.put(getResources().getString(R.string.Central_Jimma_Hotel),"7.668938");
        latitudeByPlace.put(getResources().getString(R.string.Circus_Jimma),"7.678812");
        latitudeByPlace.put(getResources().getString(R.string.City_View_Hotel),"7.666667");
        latitudeByPlace.put(getResources().getString(R.string.Coffee_Land_Hotel),"7.666667");
        latitudeByPlace.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss),"7.682427");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Firee_School),"7.692819");
        latitudeByPlace.put(getResources().getString(R.string.Dololo_Hotel),"7.667607");
        latitudeByPlace.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod),"7.67477");
        latitudeByPlace.put(getResources().getString(R.string.Eldan_School),"7.666762");
        latitudeByPlace.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant),"7.676643");
        latitudeByPlace.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus),"7.689569");
        latitudeByPlace.put(getResources().getString(R.string.Gibe_Hall),"7.674901");
        latitudeByPlace.put(getResources().getString(R.string.Ginjo_Primary_School),"7.677579");
        latitudeByPlace.put(getResources().getString(R.string.Gospel_Truth_International_churchss),"7.683786");
        latitudeByPlace.put(getResources().getString(R.string.Hilal_Academy_Campus_2),"7.666308");
        latitudeByPlace.put(getResources().getString(R.string.Hilam_Cafe),"7.666629");
        latitudeByPlace.put(getResources().getString(R.string.HoneyLand_Hotel),"7.670036");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Muger),"7.667461");
        latitudeByPlace.put(getResources().getString(R.string.JMCS_School),"7.684775");
        latitudeByPlace.put(getResources().getString(R.string.JUCH_School),"7.682825");
        latitudeByPlace.put(getResources().getString(R.string.JUCS_School),"7.684777");
        latitudeByPlace.put(getResources().getString(R.string.Jesus_Orthodox_churchss),"7.67494");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI),"7.680587");

        latitudeByPlace.put(getResources().getString(R.string.Jimma_Amanuel_churchss),"7.683107");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss),"7.678173");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Biftu_churchss),"7.687532");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence),"7.687083");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Central_Mosque),"7.6692");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Dagitu_Hotel),"7.673891");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation),"7.682766");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building),"7.67469");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss),"7.687079");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Health_Center),"7.67642");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss),"7.68957");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_SOS_School),"7.647039");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University),"7.674289");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine),"7.685052");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center),"7.681532");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital),"7.684553");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Stadium),"7.677267");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Zone_Education_Office),"7.673254");
        latitudeByPlace.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant),"7.685192");
        latitudeByPlace.put(getResources().getString(R.string.Jiren_Secondary_School),"7.673173");
        latitudeByPlace.put(getResources().getString(R.string.JUMJ_Bilal_Mosque),"7.674112");
        latitudeByPlace.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss),"7.681576");
        latitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss),"7.679074");
        latitudeByPlace.put(getResources().getString(R.string.Learning_Resource_Center),"7.681424");
        latitudeByPlace.put(getResources().getString(R.string.Loet_Pastry),"7.669966");
        latitudeByPlace.put(getResources().getString(R.string.Melat_Pastry),"7.676389");
        latitudeByPlace.put(getResources().getString(R.string.Mendera_Middle_School),"7.677394");
        latitudeByPlace.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant),"7.668815");
        latitudeByPlace.put(getResources().getString(R.string.Mujib_Mosque),"7.683871");
        latitudeByPlace.put(getResources().getString(R.string.Nanolink_Technology_Institute),"7.66806");
        latitudeByPlace.put(getResources().getString(R.string.Nigus_Palace_Hotel),"7.67674");
        latitudeByPlace.put(getResources().getString(R.string.Odaa_Hulle_Clinic),"7.668606");
        latitudeByPlace.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary),"7.681919");
        latitudeByPlace.put(getResources().getString(R.string.Rahma_Mosqueee),"7.668923");
        latitudeByPlace.put(getResources().getString(R.string.Rhobot_Restaurant),"7.669625");
        latitudeByPlace.put(getResources().getString(R.string.Ribka_Restaurant),"7.668052");
        latitudeByPlace.put(getResources().getString(R.string.RWFIC_churchss),"7.676812");
        latitudeByPlace.put(getResources().getString(R.string.Seto_Semero_School_Jimma),"7.686717");
        latitudeByPlace.put(getResources().getString(R.string.St_Marry_churchss_School),"7.668117");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Orthodox_churchss),"7.666263");
        latitudeByPlace.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss),"7.668648");
        latitudeByPlace.put(getResources().getString(R.string.StGebriel_churchss),"7.698076");
        latitudeByPlace.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center),"7.682257");
        latitudeByPlace.put(getResources().getString(R.string.SYF_Hotel),"7.669999");
        latitudeByPlace.put(getResources().getString(R.string.Teknik_School),"7.664748");
        latitudeByPlace.put(getResources().getString(R.string.TG_Restaurant),"7.671792");
        latitudeByPlace.put(getResources().getString(R.string.The_Sports_Cafe),"7.684551");
        latitudeByPlace.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant),"7.675003");
        latitudeByPlace.put(getResources().getString(R.string.Umer_Mosque),"7.685085");
        latitudeByPlace.put(getResources().getString(R.string.Wema_Hotel), "7.672406");



        // Longitude of each place, keyed by its display name
        longitudeByPlace.put(getResources().getString(R.string.Abba_Jifar_Airport), "36.820183");
        longitudeByPlace.put(getResources().getString(R.string.Abebech_Hotel),"36.83333");
        longitudeByPlace.put(getResources().getString(R.string.Abenezer_Pension),"36.849512");
        longitudeByPlace.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School),"36.835789");
        longitudeByPlace.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma),"36.85003");
        longitudeByPlace.put(getResources().getString(R.string.Awetu_Grand_Hotel),"36.837506");
        longitudeByPlace.put(getResources().getString(R.string.Bechobore_Health_Center),"36.859022");
        longitudeByPlace.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant),"36.836261");
        longitudeByPlace.put(getResources().getString(R.string.Biqilti_Jimma_Cafe),"36.833595");
        longitudeByPlace.put(getResources().getString(R.string.Boni_International_Hotel),"36.839127");
        longitudeByPlace.put(getResources().getString(R.string.Business_and_Economics_College_BECO),"36.851162");
        longitudeByPlace.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace),"36.833512");
        longitudeByPlace.put(getResources().getString(R.string.Central_Jimma_Hotel),"36.838988");
        longitudeByPlace.put(getResources().getString(R.string.Circus_Jimma),"36.838876");
        longitudeByPlace.put(getResources().getString(R.string.City_View_Hotel),"36.833334");
        longitudeByPlace.put(getResources().getString(R.string.Coffee_Land_Hotel),"36.833331");
        longitudeByPlace.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss),"36.837329");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Firee_School),"36.819364");
        longitudeByPlace.put(getResources().getString(R.string.Dololo_Hotel),"36.840999");
        longitudeByPlace.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod),"36.83749");
        longitudeByPlace.put(getResources().getString(R.string.Eldan_School),"36.852225");
        longitudeByPlace.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant),"36.83428");
        longitudeByPlace.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus),"36.821534");
        longitudeByPlace.put(getResources().getString(R.string.Gibe_Hall),"36.827491");
        longitudeByPlace.put(getResources().getString(R.string.Ginjo_Primary_School),"36.85481");
        longitudeByPlace.put(getResources().getString(R.string.Gospel_Truth_International_churchss),"36.846254");
        longitudeByPlace.put(getResources().getString(R.string.Hilal_Academy_Campus_2),"36.860957");
        longitudeByPlace.put(getResources().getString(R.string.Hilam_Cafe),"36.83966");
        longitudeByPlace.put(getResources().getString(R.string.HoneyLand_Hotel),"36.838879");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Muger),"36.837786");
        longitudeByPlace.put(getResources().getString(R.string.JMCS_School),"36.85974");
        longitudeByPlace.put(getResources().getString(R.string.JUCH_School),"36.860149");
        longitudeByPlace.put(getResources().getString(R.string.JUCS_School),"36.859738");
        longitudeByPlace.put(getResources().getString(R.string.Jesus_Orthodox_churchss),"36.827202");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI),"36.844691");

        longitudeByPlace.put(getResources().getString(R.string.Jimma_Amanuel_churchss),"36.843165");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss),"36.826684");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Biftu_churchss),"36.845566");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence),"36.850536");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Central_Mosque),"36.831107");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Dagitu_Hotel),"36.835792");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation),"36.848658");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building),"36.840251");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss),"36.850536");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Health_Center),"36.829788");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss),"36.831149");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_SOS_School),"36.845398");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University),"36.835777");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine),"36.831082");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center),"36.851189");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital),"36.854668");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Stadium),"36.85271");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Zone_Education_Office),"36.840305");
        longitudeByPlace.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant),"36.852435");
        longitudeByPlace.put(getResources().getString(R.string.Jiren_Secondary_School),"36.850818");
        longitudeByPlace.put(getResources().getString(R.string.JUMJ_Bilal_Mosque),"36.850933");
        longitudeByPlace.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss),"36.835442");
        longitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss),"36.842378");
        longitudeByPlace.put(getResources().getString(R.string.Learning_Resource_Center),"36.854108");
        longitudeByPlace.put(getResources().getString(R.string.Loet_Pastry),"36.833465");
        longitudeByPlace.put(getResources().getString(R.string.Melat_Pastry),"36.832092");
        longitudeByPlace.put(getResources().getString(R.string.Mendera_Middle_School),"36.838211");
        longitudeByPlace.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant),"36.834326");
        longitudeByPlace.put(getResources().getString(R.string.Mujib_Mosque),"36.862242");
        longitudeByPlace.put(getResources().getString(R.string.Nanolink_Technology_Institute),"36.833896");
        longitudeByPlace.put(getResources().getString(R.string.Nigus_Palace_Hotel),"36.833408");
        longitudeByPlace.put(getResources().getString(R.string.Odaa_Hulle_Clinic),"36.848928");
        longitudeByPlace.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary),"36.846772");
        longitudeByPlace.put(getResources().getString(R.string.Rahma_Mosqueee),"36.843615");
        longitudeByPlace.put(getResources().getString(R.string.Rhobot_Restaurant),"36.839561");
        longitudeByPlace.put(getResources().getString(R.string.Ribka_Restaurant),"36.840976");
        longitudeByPlace.put(getResources().getString(R.string.RWFIC_churchss),"36.827717");
        longitudeByPlace.put(getResources().getString(R.string.Seto_Semero_School_Jimma),"36.834973");
        longitudeByPlace.put(getResources().getString(R.string.St_Marry_churchss_School),"36.828859");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Orthodox_churchss),"36.829261");
        longitudeByPlace.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss),"36.850201");
        longitudeByPlace.put(getResources().getString(R.string.StGebriel_churchss),"36.818618");
        longitudeByPlace.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center),"36.85119");
        longitudeByPlace.put(getResources().getString(R.string.SYF_Hotel),"36.838904");
        longitudeByPlace.put(getResources().getString(R.string.Teknik_School),"36.850371");
        longitudeByPlace.put(getResources().getString(R.string.TG_Restaurant),"36.850892");
        longitudeByPlace.put(getResources().getString(R.string.The_Sports_Cafe),"36.851318");
        longitudeByPlace.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant),"36.838153");
        longitudeByPlace.put(getResources().getString(R.string.Umer_Mosque),"36.851341");
        longitudeByPlace.put(getResources().getString(R.string.Wema_Hotel),"36.838269");

        // Each spinner gets its own adapter over the same array, so the two selections are tracked
        // independently. The array content decides which names can reach the maps.
        ArrayAdapter<CharSequence> adapterLocation = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapterLocation.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapterLocation);

        ArrayAdapter<CharSequence> adapterDestination = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapterDestination.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapterDestination);

        TextView tv_jimma = layoutView.findViewById(R.id.tv_jimma);
        TextView tv_spinner_location_jimma  = layoutView.findViewById(R.id.tv_spinner_location_jimma);
        TextView tv_spinner_destination_jimma  =layoutView.findViewById(R.id.tv_spinner_destination_jimma);

        dialogBuilder2.setView(layoutView);
        // The listeners are attached after show. This still works because the spinners deliver
        // their initial selection later, on layout.
        alertDialog = dialogBuilder2.create();
        alertDialog.show();



        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected item is a CharSequence from the string-array, and toString gives
                // the exact text used as a map key.
                String itemlocation = spinnerLocation.getSelectedItem().toString();
                try {
                    // "Select" is matched as a literal English word, not a string resource, so a
                    // translated placeholder would be looked up like a real place. A Spinner also
                    // reports its initial selection once laid out, so this handler runs without
                    // any tap.
                    if (!itemlocation.equals("Select") && !itemlocation.equals(""))

                    {
                        selectedLocation = itemlocation;
                        // Float keeps about seven significant digits, so a longitude near 36.8 is
                        // stored to steps of about 3.8e-6 degrees, under half a metre on the
                        // ground. That is fine for a fare estimate.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selectedLocation));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selectedLocation));

                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This mirrors the origin listener.
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String itemDestination = spinnerDestination.getSelectedItem().toString();
                try {
                    if (!itemDestination.equals("Select") && !itemDestination.equals(""))

                    {
                        // This is the same lookup as for the origin, writing the destination
                        // fields.
                        selectedDestination = itemDestination;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selectedDestination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selectedDestination));

                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




        // Reads whatever the listeners last stored. It does not query the spinners again.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float distanceInKilometer=0;


                // A latitude of zero means "not chosen yet", because float fields start at 0 and
                // the guard in the listeners never stores a placeholder. Only the latitudes are
                // checked, and until both ends are chosen a tap shows nothing. The fields are not
                // reset when the dialog is rebuilt, so choices from an earlier showing still
                // count.
                if (originLatitude!=0 && destinationLatitude!=0) {
                    // The distance shows up to five decimals with trailing zeros dropped, so
                    // 2.345678 prints as "2.34568".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");

                    // "#.##" keeps at most two decimals and drops the leading zero, so 0.5 prints
                    // as ".5" and 62.456 as "62.46".
                    DecimalFormat formatKilometer = new DecimalFormat("#.##");

                    // Distance is measured straight between the two coordinate pairs, so the fares
                    // scale with that figure and not with any road route.
                    distanceInKilometer = distanceKm(originLatitude, originLongitude,
                            destinationLatitude, destinationLongitude);

                    // Fares: 25 birr per km by taxi, 14 birr per km by bajaj
                    float bajaj = distanceInKilometer * 14;

                    // Builds one line per figure, each ending in a newline, as the message of a
                    // plain dialog.
                    StringBuffer stringBuffer = new StringBuffer();

                    stringBuffer.append(getString(R.string.your_location) + ":  " + selectedLocation + "\n");
                    stringBuffer.append(getString(R.string.your_destination) + ":  " + selectedDestination + "\n");
                    stringBuffer.append(getString(R.string.approximate_distance) + ": " + decimalFormat.format(distanceInKilometer)
                            + getString(R.string.kilometer) + "\n");
                    stringBuffer.append(getString(R.string.approximate_cost_taxi) + ": " + formatKilometer.format(distanceInKilometer * 25) + getString(R.string.birr) + "\n");
                    stringBuffer.append(getString(R.string.approximate_cost_bajaj) + ": " + formatKilometer.format(bajaj) + getString(R.string.birr) + "\n");
                    // The minimum fares are fixed figures printed on their own lines. The
                    // per-kilometre costs above are shown as computed, even when they fall below
                    // these minimums.
                    stringBuffer.append(getString(R.string.minimum_cost_taxi) + ":  " + formatKilometer.format(50.0f) + getString(R.string.birr) + "\n");
                    stringBuffer.append(getString(R.string.minimum_cost_bajaj) + ":  " + formatKilometer.format(20.0f) + getString(R.string.birr) + "\n");

                    AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // A cancelable result dialog can be dismissed with back or an outside tap. The
                    // distance dialog under it stays open for another calculation.
                    builder.setCancelable(true);

                    builder.setTitle(getString(R.string.information_distance));
                    builder.setMessage(stringBuffer.toString());

                    builder.show();


                }

            }
        });


    }

}
