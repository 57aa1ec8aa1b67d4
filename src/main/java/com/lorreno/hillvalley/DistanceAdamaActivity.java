/*
 * Lets the user pick a starting place and a destination from two searchable lists, looks up each
 * pick's coordinates, and on a button press shows the distance between them with fare estimates in
 * a dialog. onCreate first reapplies the language stored in the "Settings" preferences, then
 * inflates the layout, fills two maps from localized place names to latitude and longitude
 * strings, and wires the spinners and the button. The two spinner listeners write the chosen name
 * and coordinates into the public fields, and the button handler reads those fields, computes a
 * great-circle distance scaled by 1.15 and multiplies it by per-kilometre rates of 20 and 11. Map
 * keys and spinner entries are both localized text, so a pick resolves only when its array entry
 * matches a string resource in the active language.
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
 * Class representing an Android activity that calculates and displays the distance between two selected locations
 * and provides estimated travel costs.
 * It uses a spinner UI to allow users to select their current location and destination,
 * and then calculates the distance using the Haversine formula, taking into account the Earth's radius and latitude/longitude values for both locations
 *
 * @param locationName            The current location.
 * @param destinationName         The destination location.
 * @param locationLatitude        Latitude of the current location.
 * @param locationLongitude       Longitude of the current location.
 * @param destinationLatitude     Latitude of the destination location.
 * @param destinationLongitude    Longitude of the destination location.
 * @param calculateButton         Button to initiate distance calculation.
 * @param latitudeMap             Map storing the location names and their corresponding latitude values.
 * @param longitudeMap            Map storing the location names and their corresponding longitude values.
 */
public class DistanceAdamaActivity extends Activity implements Serializable {

    /**
     * Name of the last accepted starting pick, written by the location spinner listener and read
     * only when the dialog text is built.
     */
    public String locationName;
    /**
     * Name of the last accepted destination pick, written by the destination spinner listener in
     * the same way as locationName.
     */
    public String destinationName;
    /**
     * Starting coordinates in decimal degrees, parsed from the maps on each accepted pick. They
     * stay at the float default of 0 until the first pick, and the click handler treats a zero
     * latitude as "nothing chosen yet"; every latitude stored in onCreate starts with 8, so a real
     * pick never yields zero.
     */
    public float locationLatitude;
    public float locationLongitude;
    /**
     * Destination coordinates, set together with destinationName. The click handler checks only
     * destinationLatitude, but both values are written in the same listener step, so they are set
     * together unless a lookup throws between them.
     */
    public float destinationLatitude;
    public float destinationLongitude;
    /**
     * Assigned in onCreate after setContentView, because findViewById can only find it once the
     * layout is inflated.
     */
    public Button calculateButton;
    /**
     * Maps each place's display text, read from string resources in the locale active during
     * onCreate, to its latitude as a decimal string. The values stay strings and are parsed with
     * Float.parseFloat each time a spinner pick is handled.
     */
    public Map<String, String> latitudeMap;
    /**
     * Uses the same keys as latitudeMap. Both listeners read both maps for every pick, so a name
     * present in only one map makes the second lookup fail after the first value has already been
     * stored.
     */
    public Map<String, String> longitudeMap;

    /**
     * Sets the app language based on the provided language code
     * and updates the resources and shared preferences to reflect the language change.
     *
     * @param context      The context in which the language change is applied.
     * @param languageCode The language code.
     */
    public static void setAppLanguage(DistanceAdamaActivity context, String languageCode) {

        // Set the default locale based on the provided language code
        Locale locale = new Locale(languageCode);
        // Setting the default locale also changes the format locale, so the DecimalFormat
        // instances in the click handler use the chosen language's decimal separator.
        Locale.setDefault(locale);

        // Update the configuration with the selected locale
        Configuration config = new Configuration();
        // The new Configuration is built with only the locale set. updateConfiguration applies it
        // to the base context's Resources, so strings and layouts loaded through those resources
        // afterwards come from the matching language resources.
        config.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());

        // Save the language setting to SharedPreferences
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        // Stored under "My_Lang" in the private "Settings" file, which is the key onCreate reads
        // back, so the choice survives restarts. apply() saves in memory at once, writes to disk
        // in the background and reports no failure.
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    /**
     * Initializes the activity, inflates the UI, sets up the location and destination spinners,
     * and handles distance calculation between the selected locations.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An Activity onCreate override must reach the superclass method, or Android raises an
        // exception once the method returns.
        super.onCreate(savedInstanceState);

        // Retrieve the saved language setting from SharedPreferences
        SharedPreferences setting = getSharedPreferences("Settings", MODE_PRIVATE);
        // If no language has ever been stored, the empty default is returned and passed on
        // unchanged, and setAppLanguage then writes that same value back. Every launch rewrites
        // the stored value.
        String language = setting.getString("My_Lang", "");

        // Set the app language based on the saved setting
        setAppLanguage(DistanceAdamaActivity.this, language);

        // The language is switched before inflation, so texts resolved while inflating the layout
        // already use the stored language.
        setContentView(R.layout.activity_distance_adama);

        // Initialize the calculate button
        calculateButton = (Button) findViewById(R.id.adama_Calculate);

        // Initialize the location and destination spinners
        SearchableSpinner locationSpinner = (SearchableSpinner) findViewById(R.id.spinner_location_adama);
        // Both spinners are local variables. The anonymous listeners below capture them, which
        // Java allows because they are never reassigned.
        SearchableSpinner destinationSpinner = (SearchableSpinner) findViewById(R.id.spinner_destination_adama);

        // Set the title and positive button text for both spinners
        locationSpinner.setTitle(getString(R.string.select_place));
        // The title and confirm-button text come from localized strings, so they follow the
        // language applied above.
        locationSpinner.setPositiveButton(getString(R.string.ok));

        // The destination spinner gets the same title and button text as the location spinner; the
        // two are configured separately.
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));

        // Initialize the latitude map with major locations in Adama
        latitudeMap = new HashMap<>();
        // The keys are fetched with getResources().getString after the locale change, so they are
        // read in the same locale as the spinner entries, and a selected item's text can be used
        // directly as a lookup key. If two resource strings resolve to the same text, the later
        // put replaces the earlier one and both names share its coordinates.
        latitudeMap.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "8.532031");
        latitudeMap.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "8.542178");
        latitudeMap.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "8.470788");
        latitudeMap.put(getResources().getString(R.string.Abrar_Supermarket), "8.576363");
        latitudeMap.put(getResources().getString(R.string.Abubaker_Mosque), "8.529496");
        latitudeMap.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "8.550743");
        latitudeMap.put(getResources().getString(R.string.Adama_Boset_Primary_School), "8.531176");
        latitudeMap.put(getResources().getString(R.string.Adama_Central_Mosque), "8.539735");
        latitudeMap.put(getResources().getString(R.string.Adama_Comprehensive_School), "8.532066");
        latitudeMap.put(getResources().getString(R.string.Adama_Full_Gospel_church), "8.541902");
        latitudeMap.put(getResources().getString(R.string.Adama_German_Hotel), "8.54019");
        latitudeMap.put(getResources().getString(R.string.Adama_Gete_Hotel), "8.523386");
        latitudeMap.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "8.548781");
        latitudeMap.put(getResources().getString(R.string.Adama_High_School), "8.532076");
        latitudeMap.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "8.552835");
        latitudeMap.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "8.532657");
        latitudeMap.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "8.538987");
        latitudeMap.put(getResources().getString(R.string.Adama_No_2_School), "8.555491");
        latitudeMap.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "8.579904");
        latitudeMap.put(getResources().getString(R.string.Adama_Ras_Hotel), "8.538581");
        latitudeMap.put(getResources().getString(R.string.Adama_Restaurant), "8.526494");
        latitudeMap.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "8.563655");
        latitudeMap.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "8.562181");
        latitudeMap.put(getResources().getString(R.string.Adama_Special_Boarding_School), "8.523156");
        latitudeMap.put(getResources().getString(R.string.Adama_Spinning_Factory), "8.547697");
        latitudeMap.put(getResources().getString(R.string.Adama_Tsion_Hotel), "8.541201");
        latitudeMap.put(getResources().getString(R.string.Adama_Youth_Academy), "8.564461");
        latitudeMap.put(getResources().getString(R.string.Adama_Youth_Center), "8.539736");
        latitudeMap.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "8.564477");
        latitudeMap.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "8.564214");
        latitudeMap.put(getResources().getString(R.string.Al_Azar_Hotel), "8.542808");
        latitudeMap.put(getResources().getString(R.string.Alpha_Distance_College), "8.52637");
        latitudeMap.put(getResources().getString(R.string.Alta_Medium_Clinic), "8.526354");
        latitudeMap.put(getResources().getString(R.string.Amede_Gebeya), "8.541217");
        latitudeMap.put(getResources().getString(R.string.Amen_Pension), "8.541054");
        latitudeMap.put(getResources().getString(R.string.Arsema_Motel), "8.53646");
        latitudeMap.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "8.540744");
        latitudeMap.put(getResources().getString(R.string.Aster_Pension), "8.541437");
        latitudeMap.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "8.555154");
        latitudeMap.put(getResources().getString(R.string.Awash_National_Hotel), "8.550018");
        latitudeMap.put(getResources().getString(R.string.Ayu_International_Hotel), "8.540139");
        latitudeMap.put(getResources().getString(R.string.Bati_MCH_Center), "8.537153");
        latitudeMap.put(getResources().getString(R.string.Bethel_MKC), "8.534316");
        latitudeMap.put(getResources().getString(R.string.Biftu_Health_Center), "8.574776");
        latitudeMap.put(getResources().getString(R.string.Birhan_Academy), "8.564936");
        latitudeMap.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "8.540607");
        latitudeMap.put(getResources().getString(R.string.Bole_Mosque), "8.56893");
        latitudeMap.put(getResources().getString(R.string.Brehan_Pension), "8.531091");
        latitudeMap.put(getResources().getString(R.string.Calanqo_Mosque), "8.555243");
        latitudeMap.put(getResources().getString(R.string.Caneth_Hotel), "8.537469");
        latitudeMap.put(getResources().getString(R.string.Cinema_Café), "8.539722");
        latitudeMap.put(getResources().getString(R.string.Coffee_Prince), "8.54537");
        latitudeMap.put(getResources().getString(R.string.Comfort_International_Hotel), "8.538677");
        latitudeMap.put(getResources().getString(R.string.Dallol_Hotel), "8.548823");
        latitudeMap.put(getResources().getString(R.string.Darik_Coffee), "8.557336");
        latitudeMap.put(getResources().getString(R.string.Dembel_View_International_Hotel), "8.53768");
        latitudeMap.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "8.537975");
        latitudeMap.put(getResources().getString(R.string.Denbela_Secondary_School), "8.534701");
        latitudeMap.put(getResources().getString(R.string.Dire_International_Hotel), "8.537136");
        // This entry and the previous one are separate resources with separate coordinates, so
        // their display texts must differ or this put overwrites the earlier one.
        latitudeMap.put(getResources().getString(R.string.Dire_International_Hotel_2), "8.536579");
        latitudeMap.put(getResources().getString(R.string.Eagle_Hotel), "8.546306");
        latitudeMap.put(getResources().getString(R.string.Eba_School), "8.558242");
        latitudeMap.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "8.541367");
        latitudeMap.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "8.54186");
        latitudeMap.put(getResources().getString(R.string.Etete_Restaurant), "8.540521");
        latitudeMap.put(getResources().getString(R.string.Evangelical_Church_Funeral), "8.542018");
        latitudeMap.put(getResources().getString(R.string.Excel_School), "8.533708");
        latitudeMap.put(getResources().getString(R.string.Executive_Hotel), "8.537277");
        latitudeMap.put(getResources().getString(R.string.Family_Pension), "8.531882");
        latitudeMap.put(getResources().getString(R.string.Fatuma_Mohammed_School), "8.52637");
        latitudeMap.put(getResources().getString(R.string.FENET_Hotel), "8.541238");
        latitudeMap.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "8.551122");
        latitudeMap.put(getResources().getString(R.string.Gabi_Market_Plaza), "8.541691");
        latitudeMap.put(getResources().getString(R.string.Gada_Recreation_Center), "8.561143");
        latitudeMap.put(getResources().getString(R.string.Geda_Health_Center), "8.548252");
        latitudeMap.put(getResources().getString(R.string.Gelatopia_Restaurant), "8.540411");
        latitudeMap.put(getResources().getString(R.string.Goro_High_School), "8.557138");
        latitudeMap.put(getResources().getString(R.string.Goro_Preparatory_School), "8.557397");
        latitudeMap.put(getResources().getString(R.string.Green_Hill_School), "8.547439");
        latitudeMap.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "8.550083");
        latitudeMap.put(getResources().getString(R.string.Hana_Pension), "8.531335");
        latitudeMap.put(getResources().getString(R.string.Harambee_University), "8.526369");
        latitudeMap.put(getResources().getString(R.string.Hawas_Health_Center), "8.533949");
        latitudeMap.put(getResources().getString(R.string.Hawas_Preparatory_School), "8.500158");
        latitudeMap.put(getResources().getString(R.string.Hawwi_Academy), "8.575565");
        latitudeMap.put(getResources().getString(R.string.Health_International_Hotel), "8.537731");
        latitudeMap.put(getResources().getString(R.string.Hiwot_Traditional_Food), "8.555775");
        latitudeMap.put(getResources().getString(R.string.Holy_Angels_School), "8.564251");
        latitudeMap.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "8.565772");
        latitudeMap.put(getResources().getString(R.string.Hotel_Karamaraa), "8.540819");
        latitudeMap.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "8.554305");
        latitudeMap.put(getResources().getString(R.string.Josara_Marketing_Center), "8.547914");
        latitudeMap.put(getResources().getString(R.string.Kamara_School), "8.561715");
        latitudeMap.put(getResources().getString(R.string.kareTeek), "8.539668");
        latitudeMap.put(getResources().getString(R.string.Kebede_Haylu_Building), "8.540992");
        latitudeMap.put(getResources().getString(R.string.Kegna_Guest_House), "8.550019");
        latitudeMap.put(getResources().getString(R.string.Kelly_Retreat), "8.550017");
        latitudeMap.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "8.528073");
        latitudeMap.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "8.553437");
        latitudeMap.put(getResources().getString(R.string.kidane_Meheret_Church), "8.528193");
        latitudeMap.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "8.547917");
        latitudeMap.put(getResources().getString(R.string.Konel_Hotel), "8.53071");
        latitudeMap.put(getResources().getString(R.string.Korean_Church_Adama), "8.554308");
        latitudeMap.put(getResources().getString(R.string.Korean_church_Adama_School), "8.554288");
        latitudeMap.put(getResources().getString(R.string.Kulbi_Café), "8.550176");
        // As with every entry, this value is only a latitude; its longitude is added under the
        // same resource in the longitude block below.
        latitudeMap.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "8.537827");
        latitudeMap.put(getResources().getString(R.string.Kutir_Arat_School), "8.539783");
        latitudeMap.put(getResources().getString(R.string.Liben_Guest_House), "8.540662");
        latitudeMap.put(getResources().getString(R.string.Liben_Health_Center), "8.526353");
        latitudeMap.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "8.535027");
        latitudeMap.put(getResources().getString(R.string.MA_Cafe), "8.543134");
        latitudeMap.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "8.551538");
        latitudeMap.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "8.540102");
        latitudeMap.put(getResources().getString(R.string.Mafi_Burger), "8.541043");
        latitudeMap.put(getResources().getString(R.string.Mafi_Restaurant), "8.542838");
        latitudeMap.put(getResources().getString(R.string.Makko_Billi_School), "8.558739");
        latitudeMap.put(getResources().getString(R.string.Mame_Restaurant), "8.540409");
        latitudeMap.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "8.552532");
        latitudeMap.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "8.555715");
        latitudeMap.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "8.56121");
        latitudeMap.put(getResources().getString(R.string.Mekaneyesus_Church), "8.532617");
        latitudeMap.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "8.532687");
        latitudeMap.put(getResources().getString(R.string.Mercy_Pension), "8.536137");
        latitudeMap.put(getResources().getString(R.string.Midland_Community_School_Adama), "8.555949");
        latitudeMap.put(getResources().getString(R.string.Moenco_Adama_Branch), "8.552569");
        latitudeMap.put(getResources().getString(R.string.My_Circle_Pizza), "8.539044");
        latitudeMap.put(getResources().getString(R.string.Nafyad_School), "8.537436");
        latitudeMap.put(getResources().getString(R.string.Nazret_Eyesus_Church), "8.547891");
        latitudeMap.put(getResources().getString(R.string.Nigat_School), "8.569019");
        latitudeMap.put(getResources().getString(R.string.Noh_Higher_Clinic), "8.545558");
        latitudeMap.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "8.551354");
        latitudeMap.put(getResources().getString(R.string.Nunu_coffee), "8.540564");
        latitudeMap.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "8.542214");
        latitudeMap.put(getResources().getString(R.string.Organ_Hotel), "8.538923");
        latitudeMap.put(getResources().getString(R.string.Palace_Hotel), "8.541763");
        latitudeMap.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "8.545761");
        latitudeMap.put(getResources().getString(R.string.Rift_Valley_School), "8.526372");
        latitudeMap.put(getResources().getString(R.string.Safari_Lodge), "8.537643");
        latitudeMap.put(getResources().getString(R.string.Sami_Cafe), "8.554682");
        latitudeMap.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "8.556204");
        latitudeMap.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "8.558837");
        latitudeMap.put(getResources().getString(R.string.Selam_Adama_Hotel), "8.534782");
        latitudeMap.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "8.538086");
        latitudeMap.put(getResources().getString(R.string.Semersen_Hotel), "8.514109");
        latitudeMap.put(getResources().getString(R.string.Senay_Hotel), "8.541403");
        latitudeMap.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "8.546312");
        latitudeMap.put(getResources().getString(R.string.Shewa_Supermarket), "8.5447");
        latitudeMap.put(getResources().getString(R.string.Sidisu_Restaurant), "8.56332");
        latitudeMap.put(getResources().getString(R.string.Simale_Guest_House), "8.564802");
        latitudeMap.put(getResources().getString(R.string.Sisay_International_Hotel), "8.531429");
        // Most latitudes here lie between about 8.47 and 8.58 north, and this one lies further
        // south. From the Adama_Ras_Hotel entry (8.538581, 39.260598) to this point (8.401702,
        // 39.393507), the great-circle distance is about 21.1 km. distFrom scales it to about 24.3
        // km, so the fare lines show roughly 485 and 267.
        latitudeMap.put(getResources().getString(R.string.Sodere_Resort_Hotel), "8.401702");
        latitudeMap.put(getResources().getString(R.string.St_Gabriel_Churchu), "8.538801");
        latitudeMap.put(getResources().getString(R.string.St_Holy_Trinity_Church), "8.557833");
        latitudeMap.put(getResources().getString(R.string.St_John_Churchu), "8.531345");
        latitudeMap.put(getResources().getString(R.string.St_Mary_Churchu), "8.544014");
        latitudeMap.put(getResources().getString(R.string.St_Michael_Churchu), "8.505414");
        latitudeMap.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "8.563905");
        latitudeMap.put(getResources().getString(R.string.TEATAS_Hotel), "8.54064");
        latitudeMap.put(getResources().getString(R.string.Teklehimanot_Church), "8.560605");
        latitudeMap.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "8.555102");
        latitudeMap.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "8.540532");
        latitudeMap.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "8.553115");
        latitudeMap.put(getResources().getString(R.string.Tokuma_Hotel), "8.536614");
        latitudeMap.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "8.56515");
        latitudeMap.put(getResources().getString(R.string.Unique_cafe), "8.542526");
        latitudeMap.put(getResources().getString(R.string.Vision_Academy), "8.549705");
        latitudeMap.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "8.578974");
        latitudeMap.put(getResources().getString(R.string.Wisdom_Educational_Academy), "8.566505");
        latitudeMap.put(getResources().getString(R.string.Yeba_International_Hotel), "8.538588");
        latitudeMap.put(getResources().getString(R.string.yerer_Café), "8.542075");
        latitudeMap.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "8.553436");
        latitudeMap.put(getResources().getString(R.string.Yilma_Butcher), "8.547627");
        latitudeMap.put(getResources().getString(R.string.Zakiro_Redwan_School), "8.548462");
        // Last latitude entry. A place added here needs a matching longitudeMap put under the same
        // resource, or the longitude parse in the listeners throws after the latitude has already
        // been stored.
        latitudeMap.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "8.497648");

        // Initialize the longitude map with corresponding longitude values
        longitudeMap = new HashMap<>();
        // Filled with the same resource keys as latitudeMap so that each pick finds both parts of
        // its coordinate. Most values lie between about 39.22 and 39.30 degrees east.
        longitudeMap.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "39.238849");
        longitudeMap.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "39.260531");
        longitudeMap.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "39.227049");
        longitudeMap.put(getResources().getString(R.string.Abrar_Supermarket), "39.287299");
        longitudeMap.put(getResources().getString(R.string.Abubaker_Mosque), "39.273816");
        longitudeMap.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "39.275799");
        longitudeMap.put(getResources().getString(R.string.Adama_Boset_Primary_School), "39.268441");
        longitudeMap.put(getResources().getString(R.string.Adama_Central_Mosque), "39.273024");
        longitudeMap.put(getResources().getString(R.string.Adama_Comprehensive_School), "39.279576");
        longitudeMap.put(getResources().getString(R.string.Adama_Full_Gospel_church), "39.260352");
        longitudeMap.put(getResources().getString(R.string.Adama_German_Hotel), "39.260516");
        longitudeMap.put(getResources().getString(R.string.Adama_Gete_Hotel), "39.232101");
        longitudeMap.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "39.268133");
        longitudeMap.put(getResources().getString(R.string.Adama_High_School), "39.279028");
        longitudeMap.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "39.273505");
        longitudeMap.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "39.266152");
        longitudeMap.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "39.260353");
        longitudeMap.put(getResources().getString(R.string.Adama_No_2_School), "39.273987");
        longitudeMap.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "39.28947");
        longitudeMap.put(getResources().getString(R.string.Adama_Ras_Hotel), "39.260598");
        longitudeMap.put(getResources().getString(R.string.Adama_Restaurant), "39.258306");
        longitudeMap.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "39.291964");
        longitudeMap.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "39.273084");
        longitudeMap.put(getResources().getString(R.string.Adama_Special_Boarding_School), "39.250682");
        longitudeMap.put(getResources().getString(R.string.Adama_Spinning_Factory), "39.256043");
        longitudeMap.put(getResources().getString(R.string.Adama_Tsion_Hotel), "39.25962");
        longitudeMap.put(getResources().getString(R.string.Adama_Youth_Academy), "39.265723");
        longitudeMap.put(getResources().getString(R.string.Adama_Youth_Center), "39.280397");
        longitudeMap.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "39.27901");
        longitudeMap.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "39.266259");
        longitudeMap.put(getResources().getString(R.string.Al_Azar_Hotel), "39.272203");
        longitudeMap.put(getResources().getString(R.string.Alpha_Distance_College), "39.258328");
        longitudeMap.put(getResources().getString(R.string.Alta_Medium_Clinic), "39.258334");
        longitudeMap.put(getResources().getString(R.string.Amede_Gebeya), "39.282034");
        longitudeMap.put(getResources().getString(R.string.Amen_Pension), "39.268131");
        longitudeMap.put(getResources().getString(R.string.Arsema_Motel), "39.248002");
        longitudeMap.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "39.259385");
        longitudeMap.put(getResources().getString(R.string.Aster_Pension), "39.266755");
        longitudeMap.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "39.274674");
        longitudeMap.put(getResources().getString(R.string.Awash_National_Hotel), "39.266668");
        longitudeMap.put(getResources().getString(R.string.Ayu_International_Hotel), "39.264977");
        longitudeMap.put(getResources().getString(R.string.Bati_MCH_Center), "39.25566");
        longitudeMap.put(getResources().getString(R.string.Bethel_MKC), "39.254053");
        longitudeMap.put(getResources().getString(R.string.Biftu_Health_Center), "39.272453");
        longitudeMap.put(getResources().getString(R.string.Birhan_Academy), "39.28417");
        longitudeMap.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "39.263378");
        longitudeMap.put(getResources().getString(R.string.Bole_Mosque), "39.284717");
        longitudeMap.put(getResources().getString(R.string.Brehan_Pension), "39.238678");
        longitudeMap.put(getResources().getString(R.string.Calanqo_Mosque), "39.297667");
        longitudeMap.put(getResources().getString(R.string.Caneth_Hotel), "39.253053");
        longitudeMap.put(getResources().getString(R.string.Cinema_Café), "39.265818");
        longitudeMap.put(getResources().getString(R.string.Coffee_Prince), "39.270617");
        longitudeMap.put(getResources().getString(R.string.Comfort_International_Hotel), "39.25374");
        longitudeMap.put(getResources().getString(R.string.Dallol_Hotel), "39.254272");
        longitudeMap.put(getResources().getString(R.string.Darik_Coffee), "39.288748");
        longitudeMap.put(getResources().getString(R.string.Dembel_View_International_Hotel), "39.255246");
        longitudeMap.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "39.269261");
        longitudeMap.put(getResources().getString(R.string.Denbela_Secondary_School), "39.252143");
        longitudeMap.put(getResources().getString(R.string.Dire_International_Hotel), "39.25127");
        longitudeMap.put(getResources().getString(R.string.Dire_International_Hotel_2), "39.250701");
        longitudeMap.put(getResources().getString(R.string.Eagle_Hotel), "39.270533");
        longitudeMap.put(getResources().getString(R.string.Eba_School), "39.283344");
        longitudeMap.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "39.265933");
        longitudeMap.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "39.294501");
        longitudeMap.put(getResources().getString(R.string.Etete_Restaurant), "39.263692");
        longitudeMap.put(getResources().getString(R.string.Evangelical_Church_Funeral), "39.296367");
        longitudeMap.put(getResources().getString(R.string.Excel_School), "39.280397");
        longitudeMap.put(getResources().getString(R.string.Executive_Hotel), "39.251553");
        longitudeMap.put(getResources().getString(R.string.Family_Pension), "39.239177");
        longitudeMap.put(getResources().getString(R.string.Fatuma_Mohammed_School), "39.258322");
        longitudeMap.put(getResources().getString(R.string.FENET_Hotel), "39.266166");
        longitudeMap.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "39.29154");
        longitudeMap.put(getResources().getString(R.string.Gabi_Market_Plaza), "39.281472");
        longitudeMap.put(getResources().getString(R.string.Gada_Recreation_Center), "39.281017");
        longitudeMap.put(getResources().getString(R.string.Geda_Health_Center), "39.275651");
        longitudeMap.put(getResources().getString(R.string.Gelatopia_Restaurant), "39.265599");
        longitudeMap.put(getResources().getString(R.string.Goro_High_School), "39.261058");
        longitudeMap.put(getResources().getString(R.string.Goro_Preparatory_School), "39.259568");
        longitudeMap.put(getResources().getString(R.string.Green_Hill_School), "39.288944");
        longitudeMap.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "39.26666");
        longitudeMap.put(getResources().getString(R.string.Hana_Pension), "39.238814");
        longitudeMap.put(getResources().getString(R.string.Harambee_University), "39.258328");
        longitudeMap.put(getResources().getString(R.string.Hawas_Health_Center), "39.286442");
        longitudeMap.put(getResources().getString(R.string.Hawas_Preparatory_School), "39.287464");
        longitudeMap.put(getResources().getString(R.string.Hawwi_Academy), "39.274375");
        longitudeMap.put(getResources().getString(R.string.Health_International_Hotel), "39.249996");
        longitudeMap.put(getResources().getString(R.string.Hiwot_Traditional_Food), "39.269568");
        longitudeMap.put(getResources().getString(R.string.Holy_Angels_School), "39.267537");
        longitudeMap.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "39.277219");
        longitudeMap.put(getResources().getString(R.string.Hotel_Karamaraa), "39.267971");
        longitudeMap.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "39.267571");
        longitudeMap.put(getResources().getString(R.string.Josara_Marketing_Center), "39.270651");
        longitudeMap.put(getResources().getString(R.string.Kamara_School), "39.295895");
        longitudeMap.put(getResources().getString(R.string.kareTeek), "39.26534");
        longitudeMap.put(getResources().getString(R.string.Kebede_Haylu_Building), "39.284267");
        longitudeMap.put(getResources().getString(R.string.Kegna_Guest_House), "39.266672");
        longitudeMap.put(getResources().getString(R.string.Kelly_Retreat), "39.266667");
        longitudeMap.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "39.241771");
        longitudeMap.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "39.278019");
        longitudeMap.put(getResources().getString(R.string.kidane_Meheret_Church), "39.234784");
        longitudeMap.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "39.284657");
        longitudeMap.put(getResources().getString(R.string.Konel_Hotel), "39.247067");
        longitudeMap.put(getResources().getString(R.string.Korean_Church_Adama), "39.285393");
        longitudeMap.put(getResources().getString(R.string.Korean_church_Adama_School), "39.285353");
        longitudeMap.put(getResources().getString(R.string.Kulbi_Café), "39.270008");
        longitudeMap.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "39.254455");
        longitudeMap.put(getResources().getString(R.string.Kutir_Arat_School), "39.278909");
        longitudeMap.put(getResources().getString(R.string.Liben_Guest_House), "39.260158");
        longitudeMap.put(getResources().getString(R.string.Liben_Health_Center), "39.258335");
        longitudeMap.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "39.251701");
        longitudeMap.put(getResources().getString(R.string.MA_Cafe), "39.276299");
        longitudeMap.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "39.279441");
        longitudeMap.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "39.278716");
        longitudeMap.put(getResources().getString(R.string.Mafi_Burger), "39.265912");
        longitudeMap.put(getResources().getString(R.string.Mafi_Restaurant), "39.269247");
        longitudeMap.put(getResources().getString(R.string.Makko_Billi_School), "39.263421");
        longitudeMap.put(getResources().getString(R.string.Mame_Restaurant), "39.265266");
        longitudeMap.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "39.282548");
        longitudeMap.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "39.273817");
        longitudeMap.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "39.264833");
        longitudeMap.put(getResources().getString(R.string.Mekaneyesus_Church), "39.271854");
        longitudeMap.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "39.271542");
        longitudeMap.put(getResources().getString(R.string.Mercy_Pension), "39.248066");
        longitudeMap.put(getResources().getString(R.string.Midland_Community_School_Adama), "39.278138");
        longitudeMap.put(getResources().getString(R.string.Moenco_Adama_Branch), "39.258375");
        longitudeMap.put(getResources().getString(R.string.My_Circle_Pizza), "39.259041");
        longitudeMap.put(getResources().getString(R.string.Nafyad_School), "39.264504");
        longitudeMap.put(getResources().getString(R.string.Nazret_Eyesus_Church), "39.27385");
        longitudeMap.put(getResources().getString(R.string.Nigat_School), "39.264598");
        longitudeMap.put(getResources().getString(R.string.Noh_Higher_Clinic), "39.274834");
        longitudeMap.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "39.278247");
        longitudeMap.put(getResources().getString(R.string.Nunu_coffee), "39.263972");
        longitudeMap.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "39.268402");
        longitudeMap.put(getResources().getString(R.string.Organ_Hotel), "39.26182");
        longitudeMap.put(getResources().getString(R.string.Palace_Hotel), "39.265306");
        longitudeMap.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "39.274062");
        longitudeMap.put(getResources().getString(R.string.Rift_Valley_School), "39.258319");
        longitudeMap.put(getResources().getString(R.string.Safari_Lodge), "39.257009");
        longitudeMap.put(getResources().getString(R.string.Sami_Cafe), "39.265291");
        longitudeMap.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "39.291195");
        longitudeMap.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "39.281896");
        longitudeMap.put(getResources().getString(R.string.Selam_Adama_Hotel), "39.250502");
        longitudeMap.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "39.258716");
        longitudeMap.put(getResources().getString(R.string.Semersen_Hotel), "39.278965");
        longitudeMap.put(getResources().getString(R.string.Senay_Hotel), "39.268891");
        longitudeMap.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "39.272023");
        longitudeMap.put(getResources().getString(R.string.Shewa_Supermarket), "39.269707");
        longitudeMap.put(getResources().getString(R.string.Sidisu_Restaurant), "39.298041");
        longitudeMap.put(getResources().getString(R.string.Simale_Guest_House), "39.291884");
        longitudeMap.put(getResources().getString(R.string.Sisay_International_Hotel), "39.27683");
        // Longitude of the southern entry used in the worked distance example above, noticeably
        // further east than the others.
        longitudeMap.put(getResources().getString(R.string.Sodere_Resort_Hotel), "39.393507");
        longitudeMap.put(getResources().getString(R.string.St_Gabriel_Churchu), "39.266144");
        longitudeMap.put(getResources().getString(R.string.St_Holy_Trinity_Church), "39.263613");
        longitudeMap.put(getResources().getString(R.string.St_John_Churchu), "39.290699");
        longitudeMap.put(getResources().getString(R.string.St_Mary_Churchu), "39.275239");
        longitudeMap.put(getResources().getString(R.string.St_Michael_Churchu), "39.281755");
        longitudeMap.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "39.288597");
        longitudeMap.put(getResources().getString(R.string.TEATAS_Hotel), "39.267175");
        longitudeMap.put(getResources().getString(R.string.Teklehimanot_Church), "39.298981");
        longitudeMap.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "39.270824");
        longitudeMap.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "39.263647");
        longitudeMap.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "39.279212");
        longitudeMap.put(getResources().getString(R.string.Tokuma_Hotel), "39.248672");
        longitudeMap.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "39.269156");
        longitudeMap.put(getResources().getString(R.string.Unique_cafe), "39.269494");
        longitudeMap.put(getResources().getString(R.string.Vision_Academy), "39.288626");
        longitudeMap.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "39.278602");
        longitudeMap.put(getResources().getString(R.string.Wisdom_Educational_Academy), "39.280229");
        longitudeMap.put(getResources().getString(R.string.Yeba_International_Hotel), "39.254452");
        longitudeMap.put(getResources().getString(R.string.yerer_Café), "39.269824");
        longitudeMap.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "39.27802");
        longitudeMap.put(getResources().getString(R.string.Yilma_Butcher), "39.275168");
        longitudeMap.put(getResources().getString(R.string.Zakiro_Redwan_School), "39.28332");
        longitudeMap.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "39.285928");

        // Set up the spinner adapters with the list of Adama locations
        ArrayAdapter<CharSequence> dempAdapter = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);
        dempAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        locationSpinner.setAdapter(dempAdapter);

        // Each spinner gets its own adapter instance over the same array, so both offer the same
        // places.
        ArrayAdapter<CharSequence> guderAdapter = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);
        guderAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(guderAdapter);

        // Initialize the text views for spinners
        TextView tvAdama = (TextView) findViewById(R.id.tv_adama);
        TextView tvLocation = (TextView) findViewById(R.id.tv_spinner_location_adama);
        TextView tvDest = (TextView) findViewById(R.id.tv_spinner_destination_adama);

        // Set up item selection listeners for spinners
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The item text is read back from the spinner rather than derived from the
                // position, and that text is the map key.
                String selectedItem = locationSpinner.getSelectedItem().toString();
                try {
                    // Entries equal to "Select" or the empty string are ignored and leave the
                    // previous name and coordinates in place, so the click handler keeps using the
                    // last real pick.
                    if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                        // The name is assigned before the lookups. If a lookup throws, the name
                        // has already changed while the coordinates keep their earlier values.
                        locationName = selectedItem;
                        // A text with no map entry yields null, and Float.parseFloat(null) throws
                        // NullPointerException; a malformed value throws NumberFormatException.
                        // Both are caught by the handler below.
                        locationLatitude = Float.parseFloat(latitudeMap.get(selectedItem));
                        locationLongitude = Float.parseFloat(longitudeMap.get(selectedItem));
                    }
                } catch (Exception ex) {
                    // The exception message is shown as a long toast, the fields stay as far as
                    // they were written, and nothing is rethrown, so the activity keeps running.
                    Toast.makeText(DistanceAdamaActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // When nothing is selected, the stored location fields are left unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Works like the location listener but writes the destination fields; the two listeners
        // share only the coordinate maps.
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedItem = destinationSpinner.getSelectedItem().toString();
                try {
                    // The same "Select" and empty-string filter as for the location side, so an
                    // ignored entry keeps the previous destination.
                    if (!selectedItem.equals("Select") && !selectedItem.equals("")) {
                        destinationName = selectedItem;
                        // A missing key throws here before destinationLongitude is touched, and
                        // the exception is caught and shown as a toast.
                        destinationLatitude = Float.parseFloat(latitudeMap.get(selectedItem));
                        destinationLongitude = Float.parseFloat(longitudeMap.get(selectedItem));
                    }
                } catch (Exception ex) {
                    // Same failure handling as the location listener: the message is toasted and
                    // the previous values remain.
                    Toast.makeText(DistanceAdamaActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // When nothing is selected, the stored destination fields are left unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Handle the calculate button click
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two latitudes are tested, and each stays 0 until its spinner has had an
                // accepted pick. Before that a press does nothing and shows no message.
                if (locationLatitude != 0 && destinationLatitude != 0) {
                    // The distance keeps up to five decimal places and the costs up to two. '#'
                    // drops trailing zeros, so a cost of 102.0 prints as 102.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    DecimalFormat costDf = new DecimalFormat("#.##");
                    // Example: Adama_Ras_Hotel (8.538581, 39.260598) to the
                    // Adama_Science_And_Technology_University entry (8.563655, 39.291964) has a
                    // great-circle distance of about 4.435 km, which distFrom returns as about
                    // 5.100 km after the 1.15 factor.
                    float dist = distFrom(locationLatitude, locationLongitude, destinationLatitude, destinationLongitude);
                    String distanceText = df.format(dist);
                    // Each line appended below ends with a newline, so the dialog message shows
                    // one item per line.
                    StringBuffer str = new StringBuffer();
                    str.append(getResources().getString(R.string.your_location)+ ":  " + locationName + "\n");
                    str.append(getResources().getString(R.string.your_destination)+ ":  " + destinationName + "\n");
                    str.append(getString(R.string.approximate_distance)+ ": " + distanceText + getString(R.string.kilometer) + "\n");
                    // Fares are linear in the scaled distance: 20 per km on this line and 11 per
                    // km on the next. For 5.100 km that gives 102 and 56.1. Picking the same place
                    // at both ends gives a distance of 0 and fares of 0.
                    str.append(getString(R.string.approximate_cost_taxi)+ ": " + costDf.format(dist * 20) + getString(R.string.birr) + "\n");
                    str.append(getString(R.string.approximate_cost_bajaj)+ ": " + costDf.format(dist * 11) + getString(R.string.birr) + "\n");
                    // The minimum fares are fixed at 50 and 20 and are shown as separate lines.
                    // They do not change the per-km figures above, so a short trip can list a fare
                    // below its minimum.
                    str.append(getResources().getString(R.string.minimum_cost_taxi)+ ":  " + costDf.format(50) + getString(R.string.birr) + "\n");
                    str.append(getResources().getString(R.string.minimum_cost_bajaj)+ ":  " + costDf.format(20) + getString(R.string.birr) + "\n");

                    // The activity is the dialog's context. setCancelable(true) lets the back key
                    // dismiss the dialog, and show() creates and displays it in one call.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DistanceAdamaActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle(getString(R.string.information_distance));
                    // Each press builds a new dialog from the current field values, so changing a
                    // spinner and pressing again reflects the new pick.
                    builder.setMessage(str.toString());
                    builder.show();
                }
            }

            // Haversine distance in kilometres, scaled by a factor of 1.15
            private float distFrom(float startLatitude, float startLongitude, float endLatitude, float endLongitude) {
                // The radius is in metres (6,371 km), so the result stays in metres until the
                // final division by 1000.
                double earthRadius = 6.371E06;
                // The coordinate differences are taken in degrees and converted to radians. Their
                // sign does not matter, because they only appear inside squared sines.
                double dLat = Math.toRadians((endLatitude - startLatitude));
                // The 1.15 factor is parsed from a string into a float. It multiplies the
                // great-circle result, so 4.435 km becomes about 5.100 km.
                float toLa = Float.parseFloat("1.15");
                double dLng = Math.toRadians((endLongitude - startLongitude));
                // This is half the latitude change in radians. latitudesDiff holds its sine, and
                // bravo holds that sine squared, which is the first term of the haversine sum.
                double alpha = dLat / 2;
                double latitudesDiff = Math.sin(alpha);
                double bravo = Math.sin(alpha) * latitudesDiff;
                // These are the cosines of the start and end latitudes, not longitude values.
                // Their product weights the longitude term.
                double aLongitude = Math.cos(Math.toRadians(startLatitude));
                double bLongitude = Math.cos(Math.toRadians(endLatitude));
                double comb = aLongitude * bLongitude;
                // This is half the longitude change in radians. Its sine is squared in the next
                // expression.
                double bravol1 = dLng / 2;
                // combCharlie is the haversine value a = sin²(dLat/2) +
                // cos(lat1)·cos(lat2)·sin²(dLng/2), which lies between 0 and 1. For the Ras Hotel
                // to university example it is about 1.21e-7.
                double combCharlie = Math.sin(bravol1) * comb * Math.sin(bravol1) + bravo;
                // atan2(√a, √(1−a)) equals asin(√a) for a in that range and gives half the central
                // angle in radians; here it is about 3.48e-4.
                double delta = Math.atan2(Math.sqrt(combCharlie), Math.sqrt(1 - combCharlie));
                // The central angle 2·delta times the radius gives metres. The cast to float
                // happens before the 1.15 factor and the division by 1000, so those steps use
                // float arithmetic. Example: 6.371e6 × 6.961e-4 ≈ 4435 m, × 1.15 ≈ 5100, / 1000 ≈
                // 5.10 km.
                return (float) (earthRadius * (2 * delta)) * toLa / 1000;
            }
        });
    }

}
