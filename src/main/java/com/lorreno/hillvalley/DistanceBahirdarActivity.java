/*
 * Shows a screen where the user picks a starting place and a destination from two searchable lists
 * of places in and around one town, then gets an estimated travel distance and fares. On creation
 * it applies the saved language and inflates the layout. It then fills two hash maps that key each
 * place's localized display name to its latitude or its longitude, stored as decimal text. Each
 * spinner's selection listener looks the chosen name up in both maps and stores the parsed
 * coordinates and the name in the activity's public fields. The calculate button reads those
 * fields, computes a scaled great-circle distance and per-kilometre fares, and shows them in a
 * dialog, so both places must be chosen before it shows anything.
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
 * Keeps the chosen start and destination in public instance fields. The two spinner listeners
 * write these fields and the button handler reads them, all from UI callbacks on the main thread,
 * so no locking is involved.
 */
public class DistanceBahirdarActivity extends Activity implements Serializable {

    /**
     * Maps a localized place name to its latitude in decimal degrees, stored as text, for example
     * the Tana Market name to "11.589134". It stays null until onCreate builds it, so no selection
     * can be resolved before that point.
     */
    public Map<String, String> latitudeByPlace = null;
    /**
     * Uses the same keys as latitudeByPlace but holds longitude text. A name needs an entry in
     * both maps for a selection to yield a full coordinate pair.
     */
    public Map<String, String> longitudeByPlace = null;
    /**
     * Latitude of the chosen start in degrees. The default 0 also means "no start chosen yet".
     * This works as a marker because every latitude in the table lies between about 11.49 and
     * 11.63, so no real place parses to 0.
     */
    public float locationLat;
    /**
     * Longitude of the chosen start. It is set together with locationLat but is never checked on
     * its own, so it is only meaningful once locationLat is non-zero.
     */
    public float locationLng;
    /**
     * Display text of the chosen start, copied from the spinner item and shown again in the result
     * dialog. It stays null until a real place is selected.
     */
    public String locationName;
    /**
     * Latitude of the chosen destination. It uses the same 0 marker as locationLat, and the button
     * handler tests it before computing anything.
     */
    public float destinationLat;
    /**
     * Longitude of the chosen destination, assigned right after destinationLat in the same
     * listener call.
     */
    public float destinationLng;
    /**
     * Display text of the chosen destination, echoed in the result dialog.
     */
    public String destinationName;
    /**
     * Held as a field so the click listener set at the end of onCreate stays bound to the layout's
     * calculate button.
     */
    public Button calculateButton;

    /**
     * Applies a language code process-wide and saves it. Locale.setDefault changes the JVM
     * default, so later DecimalFormat output and other locale-dependent formatting in the app
     * follow it as well. Updating the base context's resources makes later getString calls and
     * layout inflation use the matching translations. With the empty string that onCreate reads
     * when nothing was saved, the code still runs: it builds a Locale from that code and saves the
     * same value back.
     */
    public static void setAppLanguage(DistanceBahirdarActivity activity,String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updating the base context's configuration in place affects resource lookups made after
        // this call. That is why onCreate calls this method before setContentView and before
        // building the name maps.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        // The code writes back the same "Settings" file and "My_Lang" key that onCreate reads, so
        // the value read at startup is the value stored here.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        // apply() saves asynchronously and returns at once, so the stored value is not guaranteed
        // to be on disk before the activity continues.
        editor.apply();
    }

    // Maps the localized name of a place to the given coordinate
    private static void putDistanceBahirdarString(DistanceBahirdarActivity activity, int placeNameId,
                                                  Map<String, String> coordinateByPlace, String coordinate) {
        // The key is the resource string's text in the current configuration, so the same place
        // gets a different key under another language. If two resources resolve to the same text,
        // the later put silently replaces the earlier coordinate, because HashMap keeps one value
        // per key.
        coordinateByPlace.put(activity.getResources().getString(placeNameId), coordinate);
    }

    /**
     * Setup order matters here. The language goes first, then the layout, then the maps, and the
     * adapters and listeners come last. This way every map key and every spinner item is produced
     * in the same language before the first selection event can arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the super call before the activity uses its window or resources.
        super.onCreate(savedInstanceState);
        // Reads the language code stored by setAppLanguage. If nothing was ever saved, the
        // empty-string default is used.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Must run before setContentView so the inflated layout and the spinner titles below come
        // out in the chosen language.
        setAppLanguage(this,language);
        // Inflating the layout first is what makes the findViewById calls below return the
        // spinners and the button. Before this call they would return null.
        setContentView(R.layout.activity_distance_bahirdar);
        // The cast assumes the view with this id in the layout is a Button. A mismatch would throw
        // ClassCastException here, during onCreate.
        calculateButton = (Button) findViewById(R.id.bahirdar_Calculate);
        // These spinner references are locals, but the anonymous listeners below capture them,
        // which is allowed because they are never reassigned.
        SearchableSpinner spinnerLocation = (SearchableSpinner) findViewById(R.id.spinner_location_bahirdar);
        SearchableSpinner spinnerDestination = (SearchableSpinner) findViewById(R.id.spinner_destination_bahirdar);
        // Sets the title and confirm-button text of each spinner's search dialog. These strings
        // come from resources, so they also follow the language applied above.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));

        // A fresh map is built on every onCreate. After a configuration change recreates the
        // activity, the keys are rebuilt in whatever language is then in effect, and earlier
        // selections stored in the fields are gone with the old instance.
        latitudeByPlace = new HashMap<String, String>();
        // The first entry calls put directly. This has the same effect as the
        // putDistanceBahirdarString helper used by the lines that follow.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "11.5936");
        // The remaining entries follow resource-name order, but HashMap ignores insertion order.
        // The order of these calls only matters when two resources resolve to the same text, in
        // which case the later coordinate wins. Each name added here also needs a longitude line
        // in the second block.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Fashion_Designing_School, latitudeByPlace,"11.591364");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Health_Center, latitudeByPlace,"11.598978");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_International_Hotel, latitudeByPlace,"11.59252");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Mado_Catholic_Academy, latitudeByPlace,"11.582536");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Mado_Market, latitudeByPlace,"11.601606");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Minch_Lodge, latitudeByPlace,"11.60898");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abune_Haradengel_Orthodox_Church, latitudeByPlace,"11.573096");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Addis_Alem_Hospital, latitudeByPlace,"11.595994");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Addis_Amba_Hotel, latitudeByPlace,"11.58743");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Adinas_General_Hospital, latitudeByPlace,"11.581098");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.ADM_Haile_School, latitudeByPlace,"11.602906");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Agar_Lodge_And_Recreation, latitudeByPlace,"11.610925");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Agip_Abay, latitudeByPlace,"11.603798");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Airforce_Swimming_Pool, latitudeByPlace,"11.60235");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Akotet_Restaurant, latitudeByPlace,"11.581102");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alkan_College, latitudeByPlace,"11.595306");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alpha_Education_Village, latitudeByPlace,"11.586443");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alwaq_Hotel, latitudeByPlace,"11.585305");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amanuel_Restaurant, latitudeByPlace,"11.593876");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.AmaZone_Cafe_and_Restaurant, latitudeByPlace,"11.587959");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_Design_And_Supervision_Works_Enterprise, latitudeByPlace,"11.606092");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_Management_Institute, latitudeByPlace,"11.57889");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_National_Regional_State_Council, latitudeByPlace,"11.602365");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development, latitudeByPlace,"11.600075");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amsale_Mitike_Cultural_Entertainment, latitudeByPlace,"11.595103");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Asinuara_Hotel, latitudeByPlace,"11.605447");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Atse_Sertse_Dingle_Elementary_School, latitudeByPlace,"11.5973");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Axum_Hotell, latitudeByPlace,"11.590223");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Azewa_Commercial_Center, latitudeByPlace,"11.588539");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Azewa_Hotel, latitudeByPlace,"11.587687");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Academy, latitudeByPlace,"11.594306");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Airport, latitudeByPlace,"11.604062");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Business_Incubation_Center, latitudeByPlace,"11.595398");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Central_Mosque, latitudeByPlace,"11.593537");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Han_Health_Center, latitudeByPlace,"11.584523");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Health_Center_Kebele_03, latitudeByPlace,"11.594689");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_International_Stadium, latitudeByPlace,"11.585587");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center, latitudeByPlace,"11.597268");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Physical_Rehabilitation_Center, latitudeByPlace,"11.602574");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Poly_Technic_College, latitudeByPlace,"11.602757");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Textile_Factory, latitudeByPlace,"11.594749");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center, latitudeByPlace,"11.604468");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Peda_Campus, latitudeByPlace,"11.574894");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Poly_Campus, latitudeByPlace,"11.597751");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_President_Office, latitudeByPlace,"11.587314");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_university_Maritime_Academy, latitudeByPlace,"11.619047");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Yibabe_Campus, latitudeByPlace,"11.570935");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Zenzelima_Campus, latitudeByPlace,"11.619154");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Balageru_Cultural_Club, latitudeByPlace,"11.593127");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Benmas_Hotel, latitudeByPlace,"11.585181");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bernos_Art_Gallery_And_Cafe, latitudeByPlace,"11.596153");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bete_Daniel_Hotel, latitudeByPlace,"11.598113");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bezawit_Mariam_Church, latitudeByPlace,"11.569124");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bezawit_Palace, latitudeByPlace,"11.571676");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blessed_GebreMichael_Catholic_School, latitudeByPlace,"11.607443");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Bird_Cafe, latitudeByPlace,"11.594777");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Jayz_Restaurant, latitudeByPlace,"11.593955");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Nile_Hotel, latitudeByPlace,"11.592803");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Nile_Resort_Hotel, latitudeByPlace,"11.603993");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Checheho_Cultural_Restaurant, latitudeByPlace,"11.598149");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dagim_Yohannes_Hotel, latitudeByPlace,"11.588953");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Debre_Selam_Beale_Egziabher_Church, latitudeByPlace,"11.58096");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Delano_Hotel, latitudeByPlace,"11.588579");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Deluxe_Academy, latitudeByPlace,"11.580938");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Depo, latitudeByPlace,"11.599732");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Desset_Lodge, latitudeByPlace,"11.60261");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Diaspora, latitudeByPlace,"11.612894");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dib_Anbessa_Hotel, latitudeByPlace,"11.594605");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dil_Chibo_Primary_and_Secondary_School, latitudeByPlace,"11.595714");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dona_Ber_School, latitudeByPlace,"11.579828");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dream_Care_General_Hospital, latitudeByPlace,"11.578855");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Enabe_Coffee, latitudeByPlace,"11.598961");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Enfranz_Building, latitudeByPlace,"11.593604");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Eshet_Academy, latitudeByPlace,"11.586737");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethio__International_School, latitudeByPlace,"11.593782");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.EthioEspaniolito_Restaurant, latitudeByPlace,"11.593745");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, latitudeByPlace,"11.581821");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiostar_Hotel, latitudeByPlace,"11.594594");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiotelecom_North_West_Region, latitudeByPlace,"11.599433");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Eyasta_Speciality_Clinic, latitudeByPlace,"11.584063");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Fasilo_Secondary_School, latitudeByPlace,"11.59317");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Felege_Hiwot_Hospital, latitudeByPlace,"11.607496");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Flamingo_Guest_House, latitudeByPlace,"11.591457");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Flavor_Super_Market_and_Cafe, latitudeByPlace,"11.592053");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Fnota_Hotel, latitudeByPlace,"11.575386");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.GAMBY_Teaching_General_Hospital, latitudeByPlace,"11.594453");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gasa_Hotel, latitudeByPlace,"11.588584");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ghion_Pension, latitudeByPlace,"11.60236");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gihon_Primary_and_Secondary_School, latitudeByPlace,"11.589842");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Giorgis_Church, latitudeByPlace,"11.594969");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gordema_Gebrial_Church, latitudeByPlace,"11.565558");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Goroad_Driving_School, latitudeByPlace,"11.588085");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grand_Cafe, latitudeByPlace,"11.591824");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grand_Resort_And_Spa, latitudeByPlace,"11.600751");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grum_Gaynt_Hotel, latitudeByPlace,"11.592951");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Habesha_Guest_House, latitudeByPlace,"11.601879");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hareg_Bahir_Dar_BandB, latitudeByPlace,"11.600771");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hawa_Islamic_Restaurant, latitudeByPlace,"11.594057");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Homeland_Hotell, latitudeByPlace,"11.599242");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Horizon_Academy, latitudeByPlace,"11.576487");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hyper_Cinema, latitudeByPlace,"11.591754");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Jacaranda_Hotel, latitudeByPlace,"11.600751");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.John_The_Baptist_Church, latitudeByPlace,"11.595827");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Karibu_Coffee, latitudeByPlace,"11.593943");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kastel_Kuriftu, latitudeByPlace,"11.598575");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Keakua_Mesjid, latitudeByPlace,"11.587188");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidane_Mihiret_Market_Center, latitudeByPlace,"11.593447");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidane_Mihret_Church, latitudeByPlace,"11.593783");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidist_Lideta_Church, latitudeByPlace,"11.565285");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, latitudeByPlace,"11.597415");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kitsel_Hotel, latitudeByPlace,"11.599883");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kobel_Industrial_PLC, latitudeByPlace,"11.602546");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kuriftu_Resort, latitudeByPlace,"11.598996");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lake_Shore_Resort, latitudeByPlace,"11.597327");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lakemark_Hotel, latitudeByPlace,"11.606125");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Landmark_Garden, latitudeByPlace,"11.599353");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lemat_Restaurant, latitudeByPlace,"11.594363");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lions_Art_Gallery, latitudeByPlace,"11.592796");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Maraki_YA_Garden, latitudeByPlace,"11.613265");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Marie_Stopes_Bahir_Dar_MCH_center, latitudeByPlace,"11.598823");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Martyrs__Monument, latitudeByPlace,"11.602592");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MedhaneAlem_Church, latitudeByPlace,"11.584633");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MEDROC, latitudeByPlace,"11.584994");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mekane_Eyesus_Church, latitudeByPlace,"11.596698");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Melat_Cafe, latitudeByPlace,"11.59289");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral, latitudeByPlace,"11.576875");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meserete_Kiristos_Church, latitudeByPlace,"11.583857");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meskele_Kirstos_Church, latitudeByPlace,"11.594973");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meskerem_16_Primary_School, latitudeByPlace,"11.582275");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Millennium_Square, latitudeByPlace,"11.589555");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Minat_Hotel, latitudeByPlace,"11.593983");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Misrak_Restaurant, latitudeByPlace,"11.599199");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MTG_drivers_training_school, latitudeByPlace,"11.574225");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mugera_Pastry, latitudeByPlace,"11.59509");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulat_Lodges, latitudeByPlace,"11.620272");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulu_Wongel_Church, latitudeByPlace,"11.60512");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulualem_Cultural_Center, latitudeByPlace,"11.594449");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Naky_Hotel, latitudeByPlace,"11.593831");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nanu_Inn, latitudeByPlace,"11.599592");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.New_Bus_Station, latitudeByPlace,"11.58");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.New_Day_Childrens_Centre, latitudeByPlace,"11.602485");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.NGG_Hotel, latitudeByPlace,"11.593325");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.NOC, latitudeByPlace,"11.586287");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nova_Hotel, latitudeByPlace,"11.594527");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nubia_Academy, latitudeByPlace,"11.594843");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Olive_Hotel, latitudeByPlace,"11.593434");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ours_Guest_House, latitudeByPlace,"11.593727");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Palm_Palace_Hotel, latitudeByPlace,"11.594102");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Palms_Cafe, latitudeByPlace,"11.588097");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Papyrus_Hotel, latitudeByPlace,"11.587477");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Piasa_Bar_and_Restaurant, latitudeByPlace,"11.59306");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Qulqual_Meda_Primary_School, latitudeByPlace,"11.590629");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Rahnile_Hotel, latitudeByPlace,"11.593899");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Respins_International_Schools, latitudeByPlace,"11.57991");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Restaurant_Chez_Meron, latitudeByPlace,"11.600011");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Safari_Mall, latitudeByPlace,"11.586922");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Saint_Mary_Condominium_BDU, latitudeByPlace,"11.583987");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Selam_Argiw_Mariam_Academy, latitudeByPlace,"11.586636");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Selam_Argiw_St_Marys_Church, latitudeByPlace,"11.585561");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Serja_Restaurant_and_Lounge, latitudeByPlace,"11.59992");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shimbit_Elementary_School, latitudeByPlace,"11.601897");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shum_Abo_health_center, latitudeByPlace,"11.602797");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shum_Abo_Swimming_Pool, latitudeByPlace,"11.600244");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Smileys_Burger_and_Lasagna, latitudeByPlace,"11.593813");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Solyana_Hotel, latitudeByPlace,"11.5847");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.SOSHerman_Children_Village_and_School, latitudeByPlace,"11.608758");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.St_Gebrial_Church, latitudeByPlace,"11.601047");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.StMichael_Churchb, latitudeByPlace,"11.608372");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Summerland_Hotel, latitudeByPlace,"11.59497");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tabor_Guest_House, latitudeByPlace,"11.603159");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tadesse_Pension, latitudeByPlace,"11.593552");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Haik_Secondary_School, latitudeByPlace,"11.600811");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Higher_Eye_Clinic, latitudeByPlace,"11.59192");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Hotel, latitudeByPlace,"11.60419");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Market, latitudeByPlace,"11.589134");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Taytu_Restaurant, latitudeByPlace,"11.597355");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Teddy_Driving_School, latitudeByPlace,"11.60492");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Teferi_Mekonnen_Hotel, latitudeByPlace,"11.586353");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tenkishe_Hotel, latitudeByPlace,"11.600409");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tewfiq_Building, latitudeByPlace,"11.584873");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tewfiqel_Heyrat_Mosque, latitudeByPlace,"11.588665");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office, latitudeByPlace,"11.600478");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2, latitudeByPlace,"11.583207");
        // Among the southernmost entries, at about 11.53 degrees. Trips to places this far out
        // produce the largest distances and fares the screen shows.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University, latitudeByPlace,"11.525655");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tikur_Abay_Hotel, latitudeByPlace,"11.592954");
        // The lowest latitude in the table, at about 11.49, and paired with the highest longitude
        // below, about 37.59. From Tana Hotel (11.60419, 37.394666) the deltas are roughly -0.1127
        // and 0.1932 degrees. This gives about 24.5 km on the sphere and about 28.2 km after the
        // 1.15 factor, so the taxi estimate is near 563 birr.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tisisat_Falls, latitudeByPlace,"11.491457");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tsedey_Hotel, latitudeByPlace,"11.581121");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tsehay_Pension, latitudeByPlace,"11.593731");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Unison_Hotel, latitudeByPlace,"11.595917");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Vision_Lower_Eye_Clinic, latitudeByPlace,"11.604968");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wakanda_Ethiopia_Guest_House, latitudeByPlace,"11.593551");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Water_Front_Hotel, latitudeByPlace,"11.587505");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wawi_Pizzaria_and_Restaurant, latitudeByPlace,"11.593676");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.WD_Driving_School, latitudeByPlace,"11.574223");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Winn_Hotel, latitudeByPlace,"11.593604");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.WOW_Baklaba_and_Cafe, latitudeByPlace,"11.594597");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wude_Coffee, latitudeByPlace,"11.59784");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yam_Col_Pizza_And_Restaurant, latitudeByPlace,"11.599803");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yetebaberut, latitudeByPlace,"11.585724");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yomucha_Coffee_Club, latitudeByPlace,"11.593704");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yosef_Guest_House, latitudeByPlace,"11.578496");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yottor_Guest_House, latitudeByPlace,"11.610844");
        // The last latitude entry, again added with a direct put. After this line the map holds
        // one latitude per distinct name text.
        latitudeByPlace.put(getResources().getString(R.string.Zeiss_Pension), "11.599004");

        ////////////////// Longitude /////////////////////////////////////////////////////////////////////////////////////////////

        longitudeByPlace = new HashMap<String, String>();
        // Second map with the same key set, built in the same language, holding longitudes. A name
        // present only in the latitude map would let the listener assign a new latitude and then
        // throw on the longitude. The stored pair would then mix a new latitude with an old
        // longitude.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "37.379786");
        // All longitudes lie between about 37.32 and 37.59. Parsed as float, a value near 37 is
        // stored with a precision of about 4e-6 degrees, well under a metre on the ground.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Fashion_Designing_School, longitudeByPlace,"37.372252");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Health_Center, longitudeByPlace,"37.414192");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_International_Hotel, longitudeByPlace,"37.386620");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Mado_Catholic_Academy, longitudeByPlace,"37.414303");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Mado_Market, longitudeByPlace,"37.417422");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abay_Minch_Lodge, longitudeByPlace,"37.414680");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Abune_Haradengel_Orthodox_Church, longitudeByPlace,"37.360950");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Addis_Alem_Hospital, longitudeByPlace,"37.416638");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Addis_Amba_Hotel, longitudeByPlace,"37.390225");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Adinas_General_Hospital, longitudeByPlace,"37.378152");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.ADM_Haile_School, longitudeByPlace,"37.364964");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Agar_Lodge_And_Recreation, longitudeByPlace,"37.414281");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Agip_Abay, longitudeByPlace,"37.403322");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Airforce_Swimming_Pool, longitudeByPlace,"37.347464");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Akotet_Restaurant, longitudeByPlace,"37.375303");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alkan_College, longitudeByPlace,"37.375930");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alpha_Education_Village, longitudeByPlace,"37.374448");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Alwaq_Hotel, longitudeByPlace,"37.370554");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amanuel_Restaurant, longitudeByPlace,"37.392462");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.AmaZone_Cafe_and_Restaurant, longitudeByPlace,"37.386929");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_Design_And_Supervision_Works_Enterprise, longitudeByPlace,"37.410907");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_Management_Institute, longitudeByPlace,"37.397811");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_National_Regional_State_Council, longitudeByPlace,"37.407251");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development, longitudeByPlace,"37.374067");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Amsale_Mitike_Cultural_Entertainment, longitudeByPlace,"37.384837");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Asinuara_Hotel, longitudeByPlace,"37.370353");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Atse_Sertse_Dingle_Elementary_School, longitudeByPlace,"37.384002");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Axum_Hotell, longitudeByPlace,"37.390463");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Azewa_Commercial_Center, longitudeByPlace,"37.374919");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Azewa_Hotel, longitudeByPlace,"37.384898");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Academy, longitudeByPlace,"37.369163");
        // The airport has the lowest longitude in the table, so it sits at the western edge of the
        // coordinates used here.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Airport, longitudeByPlace,"37.323592");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Business_Incubation_Center, longitudeByPlace,"37.384043");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Central_Mosque, longitudeByPlace,"37.385047");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Han_Health_Center, longitudeByPlace,"37.387164");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Health_Center_Kebele_03, longitudeByPlace,"37.382662");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_International_Stadium, longitudeByPlace,"37.383269");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center, longitudeByPlace,"37.374631");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Physical_Rehabilitation_Center, longitudeByPlace,"37.418238");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Poly_Technic_College, longitudeByPlace,"37.424071");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Textile_Factory, longitudeByPlace,"37.400972");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center, longitudeByPlace,"37.434554");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Peda_Campus, longitudeByPlace,"37.397931");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Poly_Campus, longitudeByPlace,"37.395514");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_President_Office, longitudeByPlace,"37.395719");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_university_Maritime_Academy, longitudeByPlace,"37.363826");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Yibabe_Campus, longitudeByPlace,"37.329369");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bahir_Dar_University_Zenzelima_Campus, longitudeByPlace,"37.460570");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Balageru_Cultural_Club, longitudeByPlace,"37.392511");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Benmas_Hotel, longitudeByPlace,"37.369814");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bernos_Art_Gallery_And_Cafe, longitudeByPlace,"37.391876");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bete_Daniel_Hotel, longitudeByPlace,"37.382010");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bezawit_Mariam_Church, longitudeByPlace,"37.418382");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Bezawit_Palace, longitudeByPlace,"37.412979");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blessed_GebreMichael_Catholic_School, longitudeByPlace,"37.363132");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Bird_Cafe, longitudeByPlace,"37.389042");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Jayz_Restaurant, longitudeByPlace,"37.387313");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Nile_Hotel, longitudeByPlace,"37.392114");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Blue_Nile_Resort_Hotel, longitudeByPlace,"37.379642");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Checheho_Cultural_Restaurant, longitudeByPlace,"37.383442");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dagim_Yohannes_Hotel, longitudeByPlace,"37.394925");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Debre_Selam_Beale_Egziabher_Church, longitudeByPlace,"37.366691");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Delano_Hotel, longitudeByPlace,"37.382925");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Deluxe_Academy, longitudeByPlace,"37.377391");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Depo, longitudeByPlace,"37.375304");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Desset_Lodge, longitudeByPlace,"37.381632");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Diaspora, longitudeByPlace,"37.439894");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dib_Anbessa_Hotel, longitudeByPlace,"37.390409");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dil_Chibo_Primary_and_Secondary_School, longitudeByPlace,"37.401963");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dona_Ber_School, longitudeByPlace,"37.371032");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Dream_Care_General_Hospital, longitudeByPlace,"37.375042");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Enabe_Coffee, longitudeByPlace,"37.364842");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Enfranz_Building, longitudeByPlace,"37.375220");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Eshet_Academy, longitudeByPlace,"37.375713");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethio__International_School, longitudeByPlace,"37.374028");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.EthioEspaniolito_Restaurant, longitudeByPlace,"37.391042");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, longitudeByPlace,"37.399372");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiostar_Hotel, longitudeByPlace,"37.392520");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ethiotelecom_North_West_Region, longitudeByPlace,"37.372028");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Eyasta_Speciality_Clinic, longitudeByPlace,"37.368053");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Fasilo_Secondary_School, longitudeByPlace,"37.379165");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Felege_Hiwot_Hospital, longitudeByPlace,"37.369479");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Flamingo_Guest_House, longitudeByPlace,"37.388524");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Flavor_Super_Market_and_Cafe, longitudeByPlace,"37.387780");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Fnota_Hotel, longitudeByPlace,"37.364248");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.GAMBY_Teaching_General_Hospital, longitudeByPlace,"37.400993");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gasa_Hotel, longitudeByPlace,"37.389691");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ghion_Pension, longitudeByPlace,"37.365126");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gihon_Primary_and_Secondary_School, longitudeByPlace,"37.413266");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Giorgis_Church, longitudeByPlace,"37.388009");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Gordema_Gebrial_Church, longitudeByPlace,"37.384237");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Goroad_Driving_School, longitudeByPlace,"37.387457");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grand_Cafe, longitudeByPlace,"37.388275");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grand_Resort_And_Spa, longitudeByPlace,"37.382299");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Grum_Gaynt_Hotel, longitudeByPlace,"37.389179");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Habesha_Guest_House, longitudeByPlace,"37.420759");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hareg_Bahir_Dar_BandB, longitudeByPlace,"37.365843");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hawa_Islamic_Restaurant, longitudeByPlace,"37.388230");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Homeland_Hotell, longitudeByPlace,"37.364143");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Horizon_Academy, longitudeByPlace,"37.374453");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Hyper_Cinema, longitudeByPlace,"37.388383");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Jacaranda_Hotel, longitudeByPlace,"37.382299");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.John_The_Baptist_Church, longitudeByPlace,"37.359106");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Karibu_Coffee, longitudeByPlace,"37.386774");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kastel_Kuriftu, longitudeByPlace,"37.395007");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Keakua_Mesjid, longitudeByPlace,"37.379737");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidane_Mihiret_Market_Center, longitudeByPlace,"37.376194");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidane_Mihret_Church, longitudeByPlace,"37.375208");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kidist_Lideta_Church, longitudeByPlace,"37.366975");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, longitudeByPlace,"37.368734");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kitsel_Hotel, longitudeByPlace,"37.380838");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kobel_Industrial_PLC, longitudeByPlace,"37.418960");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Kuriftu_Resort, longitudeByPlace,"37.384445");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lake_Shore_Resort, longitudeByPlace,"37.390883");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lakemark_Hotel, longitudeByPlace,"37.370063");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Landmark_Garden, longitudeByPlace,"37.374678");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lemat_Restaurant, longitudeByPlace,"37.392150");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Lions_Art_Gallery, longitudeByPlace,"37.387917");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Maraki_YA_Garden, longitudeByPlace,"37.432325");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Marie_Stopes_Bahir_Dar_MCH_center, longitudeByPlace,"37.373274");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Martyrs__Monument, longitudeByPlace,"37.412092");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MedhaneAlem_Church, longitudeByPlace,"37.347014");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MEDROC, longitudeByPlace,"37.371392");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mekane_Eyesus_Church, longitudeByPlace,"37.418600");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Melat_Cafe, longitudeByPlace,"37.388268");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral, longitudeByPlace,"37.388833");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meserete_Kiristos_Church, longitudeByPlace,"37.378288");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meskele_Kirstos_Church, longitudeByPlace,"37.411827");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Meskerem_16_Primary_School, longitudeByPlace,"37.386613");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Millennium_Square, longitudeByPlace,"37.384000");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Minat_Hotel, longitudeByPlace,"37.385632");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Misrak_Restaurant, longitudeByPlace,"37.381966");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.MTG_drivers_training_school, longitudeByPlace,"37.361355");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mugera_Pastry, longitudeByPlace,"37.387622");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulat_Lodges, longitudeByPlace,"37.364768");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulu_Wongel_Church, longitudeByPlace,"37.366592");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Mulualem_Cultural_Center, longitudeByPlace,"37.384076");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Naky_Hotel, longitudeByPlace,"37.390330");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nanu_Inn, longitudeByPlace,"37.367563");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.New_Bus_Station, longitudeByPlace,"37.384355");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.New_Day_Childrens_Centre, longitudeByPlace,"37.373795");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.NGG_Hotel, longitudeByPlace,"37.387171");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.NOC, longitudeByPlace,"37.375312");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nova_Hotel, longitudeByPlace,"37.392246");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Nubia_Academy, longitudeByPlace,"37.373997");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Olive_Hotel, longitudeByPlace,"37.382152");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Ours_Guest_House, longitudeByPlace,"37.387814");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Palm_Palace_Hotel, longitudeByPlace,"37.388504");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Palms_Cafe, longitudeByPlace,"37.388315");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Papyrus_Hotel, longitudeByPlace,"37.388599");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Piasa_Bar_and_Restaurant, longitudeByPlace,"37.388295");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Qulqual_Meda_Primary_School, longitudeByPlace,"37.366712");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Rahnile_Hotel, longitudeByPlace,"37.390150");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Respins_International_Schools, longitudeByPlace,"37.369811");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Restaurant_Chez_Meron, longitudeByPlace,"37.366801");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Safari_Mall, longitudeByPlace,"37.378082");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Saint_Mary_Condominium_BDU, longitudeByPlace,"37.400755");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Selam_Argiw_Mariam_Academy, longitudeByPlace,"37.397589");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Selam_Argiw_St_Marys_Church, longitudeByPlace,"37.398046");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Serja_Restaurant_and_Lounge, longitudeByPlace,"37.380338");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shimbit_Elementary_School, longitudeByPlace,"37.366219");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shum_Abo_health_center, longitudeByPlace,"37.402074");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Shum_Abo_Swimming_Pool, longitudeByPlace,"37.395840");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Smileys_Burger_and_Lasagna, longitudeByPlace,"37.387246");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Solyana_Hotel, longitudeByPlace,"37.367596");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.SOSHerman_Children_Village_and_School, longitudeByPlace,"37.364437");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.St_Gebrial_Church, longitudeByPlace,"37.428892");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.StMichael_Churchb, longitudeByPlace,"37.378052");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Summerland_Hotel, longitudeByPlace,"37.391799");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tabor_Guest_House, longitudeByPlace,"37.422312");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tadesse_Pension, longitudeByPlace,"37.386814");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Haik_Secondary_School, longitudeByPlace,"37.370192");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Higher_Eye_Clinic, longitudeByPlace,"37.383356");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Hotel, longitudeByPlace,"37.394666");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tana_Market, longitudeByPlace,"37.387408");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Taytu_Restaurant, longitudeByPlace,"37.388366");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Teddy_Driving_School, longitudeByPlace,"37.449443");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Teferi_Mekonnen_Hotel, longitudeByPlace,"37.388401");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tenkishe_Hotel, longitudeByPlace,"37.372311");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tewfiq_Building, longitudeByPlace,"37.374744");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tewfiqel_Heyrat_Mosque, longitudeByPlace,"37.374693");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office, longitudeByPlace,"37.365445");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2, longitudeByPlace,"37.349792");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University, longitudeByPlace,"37.400596");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tikur_Abay_Hotel, longitudeByPlace,"37.390608");
        // Matches the far southeastern latitude entry above, so selecting this place pairs both
        // extreme values of the table.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tisisat_Falls, longitudeByPlace,"37.587831");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tsedey_Hotel, longitudeByPlace,"37.371998");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Tsehay_Pension, longitudeByPlace,"37.386514");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Unison_Hotel, longitudeByPlace,"37.385443");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Vision_Lower_Eye_Clinic, longitudeByPlace,"37.370114");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wakanda_Ethiopia_Guest_House, longitudeByPlace,"37.387860");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Water_Front_Hotel, longitudeByPlace,"37.391244");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wawi_Pizzaria_and_Restaurant, longitudeByPlace,"37.388215");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.WD_Driving_School, longitudeByPlace,"37.361352");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Winn_Hotel, longitudeByPlace,"37.387851");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.WOW_Baklaba_and_Cafe, longitudeByPlace,"37.393591");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Wude_Coffee, longitudeByPlace,"37.383962");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yam_Col_Pizza_And_Restaurant, longitudeByPlace,"37.370361");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yetebaberut, longitudeByPlace,"37.367882");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yomucha_Coffee_Club, longitudeByPlace,"37.385317");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yosef_Guest_House, longitudeByPlace,"37.374227");
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Yottor_Guest_House, longitudeByPlace,"37.427873");
        // The final longitude entry. With it, every name added to latitudeByPlace also has a
        // longitude, so a lookup in this table does not miss.
        putDistanceBahirdarString(DistanceBahirdarActivity.this, R.string.Zeiss_Pension, longitudeByPlace,"37.374517");

        // The item text comes from a string-array resource, not from the maps. A selection
        // resolves only if that array's text exactly matches the string resource text used as map
        // keys, including case and spacing.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.bahirdardestination, R.layout.distance_all);
        // One layout is used for the collapsed spinner row and another for the rows in the
        // drop-down list.
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapter);
        // A second adapter over the same array, so both spinners list the same places and any
        // place can serve as the start or the destination.
        ArrayAdapter<CharSequence> adapterDestination = ArrayAdapter.createFromResource(this,
                R.array.bahirdardestination, R.layout.distance_all);
        adapterDestination.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapterDestination);

        TextView bahirdar = findViewById(R.id.tv_bahirdar);
        TextView tvlocation = findViewById(R.id.tv_spinner_location_bahirdar);
        TextView tvDestination = findViewById(R.id.tv_spinner_destination_bahirdar);
        // Spinner fires onItemSelected for the initially shown item as well as for user picks. The
        // placeholder check below is what keeps that first event from being treated as a real
        // place.
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Reads the item text from the spinner rather than using position. The text itself
                // is the lookup key, so an item whose text is not a key fails in the map lookup.
                String selectedPlace = spinnerLocation.getSelectedItem().toString();
                try {
                    // The text "Select" or an empty item is skipped without touching the fields.
                    // Any previously chosen start, and its coordinates, remain in effect.
                    if (!(selectedPlace.equals("Select")) && !(selectedPlace.equals(""))) {
                        // The name is stored before parsing. If parsing fails, locationName
                        // already holds the new text while the coordinates keep their earlier
                        // values.
                        locationName = selectedPlace;
                        // A name missing from the map makes get return null.
                        // Float.parseFloat(null) then throws NullPointerException, which the catch
                        // below turns into a toast. A malformed coordinate string would throw
                        // NumberFormatException in the same place.
                        locationLat =
                                Float.parseFloat(latitudeByPlace.get(selectedPlace));
                        // Assigned only after the latitude parse succeeds. A failure here leaves
                        // locationLat updated and locationLng from the previous selection.
                        locationLng =
                                Float.parseFloat(longitudeByPlace.get(selectedPlace));
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or parsing is reported as a long toast with
                    // the exception's message, and the activity keeps running.
                    Toast.makeText(DistanceBahirdarActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is cleared when the selection disappears, so the fields keep their last
            // values.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Mirrors the start listener, writing the destination fields. The same placeholder,
        // partial-update and toast behaviour applies.
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // As with the start spinner, the displayed text is the key into both coordinate
                // maps.
                String selectedDestination = spinnerDestination.getSelectedItem().toString();
                try {
                    // Skipping the placeholder leaves destinationLat at 0 until a real place is
                    // chosen, which keeps the button from computing a result.
                    if (!(selectedDestination.equals("Select")) && !(selectedDestination.equals(""))) {
                        destinationName = selectedDestination;
                        // A missing key throws before destinationLat changes, so the previous
                        // destination coordinates stay intact in that case.
                        destinationLat =
                                Float.parseFloat(latitudeByPlace.get(selectedDestination));
                        // If only this parse failed, the destination would hold a new latitude
                        // with an old longitude. The two maps above contain matching name sets, so
                        // both lookups succeed together.
                        destinationLng =
                                Float.parseFloat(longitudeByPlace.get(selectedDestination));
                    }
                } catch (Exception e) {
                    // Errors are shown the same way as for the start spinner.
                    Toast.makeText(DistanceBahirdarActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }

            // The destination fields likewise survive when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A tap computes the result from whatever the fields hold at that moment. It does not
        // re-read the spinners.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the latitudes act as the "both chosen" test. Until each spinner has
                // resolved a real place, a tap does nothing and gives no feedback. Choosing the
                // same place twice passes this test and produces a distance of 0.
                if (locationLat != 0 && destinationLat != 0) {
                    // "#.#####" shows at most five fractional digits and drops trailing zeros.
                    // Like costFormat, it uses the default locale set by setAppLanguage for its
                    // decimal separator, and it rounds half-even by default.
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat costFormat = new DecimalFormat("#.##");
                    // Haversine distance in metres on a 6371 km sphere, scaled by 1.15 and converted to kilometres
                    double deltaLat = Math.toRadians(destinationLat - locationLat);
                    double deltaLng = Math.toRadians(destinationLng - locationLng);
                    // Parsing the literal text yields the float 1.15. This factor is applied after
                    // the spherical distance and raises every result by 15 percent.
                    float distanceFactor = Float.parseFloat("1.15");
                    double halfDeltaLat = deltaLat / 2.0;
                    double halfDeltaLng = deltaLng / 2.0;
                    // The haversine term, sin squared of half the latitude change plus cosines of
                    // both latitudes times sin squared of half the longitude change. It stays
                    // between 0 and 1, and equals 0 for identical points.
                    double haversine = Math.sin(halfDeltaLat) * Math.sin(halfDeltaLat)
                            + Math.sin(halfDeltaLng) * Math.sin(halfDeltaLng)
                            * Math.cos(Math.toRadians(destinationLat)) * Math.cos(Math.toRadians(locationLat));
                    // Converts the haversine term to a central angle with atan2, then to metres on
                    // a 6.371E06-metre radius. The cast to float is followed by float
                    // multiplication and division. For the example above this gives about 1851 m
                    // on the sphere, about 2129 m after the factor, and about 2.13 km.
                    float distance = (float) (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine))
                            * 2.0 * 6.371E06) * distanceFactor / 1000.0F;
                    // Collects the dialog text one line at a time in a fixed order: start,
                    // destination, distance, taxi and bajaj estimates, then the two minimum fares.
                    // Each line joins a localized label and a value.
                    StringBuffer dataBuffer = new StringBuffer();
                    // locationName and destinationName were set together with the coordinates that
                    // passed the check above, so the names shown match the computed trip.
                    dataBuffer.append(getResources().getString(R.string.your_location) + ":  "
                            + locationName + "\n");
                    dataBuffer.append(getResources().getString(R.string.your_destination) + ":  "
                            + destinationName + "\n");
                    // Fares scale linearly with the scaled distance, at 20 per km for taxi and 11
                    // per km for bajaj. For the 2.13 km example this gives about 42.58 and 23.42,
                    // formatted to two decimals. The minimum fares are printed as separate fixed
                    // lines, 50 and 20, and are not compared with these estimates.
                    dataBuffer.append(getString(R.string.approximate_distance) + ": " +
                                    decimalFormat.format(distance) + getString(R.string.kilometer) + "\n")
                            .append(getString(R.string.approximate_cost_taxi) + ": " +
                                    costFormat.format(distance * 20.0f) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj) + ": " +
                                    costFormat.format(distance * 11.0f) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  " +
                                    costFormat.format(50.0f) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " +
                                    costFormat.format(20.0f) + getString(R.string.birr) + "\n");
                    // The dialog is built from this activity's context, so it is tied to the
                    // activity's window and lifecycle.
                    AlertDialog.Builder alert = new AlertDialog.Builder(DistanceBahirdarActivity.this);
                    // With no buttons added, the dialog can only be dismissed by back or by
                    // touching outside, which setCancelable(true) permits.
                    alert.setCancelable(true);
                    alert.setTitle(getString(R.string.information_distance));
                    // The whole multi-line buffer becomes the dialog body, and the "\n" separators
                    // put each value on its own line.
                    alert.setMessage(dataBuffer.toString());
                    // show() builds and displays the dialog in one call. Each tap builds a new
                    // dialog, so repeated taps stack separate dialogs.
                    alert.show();
                }
            }
        });
    }
}
