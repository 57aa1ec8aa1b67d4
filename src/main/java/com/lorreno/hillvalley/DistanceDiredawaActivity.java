/*
 * Shows a screen where the user picks a start place and an end place in Dire Dawa from two
 * searchable drop-down lists, then gets an approximate trip distance with fare estimates. onCreate
 * first applies the saved language. It then fills two maps from each localized place name to its
 * latitude and longitude as text, binds both spinners to the same string array, and installs the
 * listeners. Each spinner listener looks the chosen name up in both maps and parses the pair into
 * float fields. The button handler reads those fields, turns the gap between the two points into
 * kilometres and shows the result in a dialog, so both selections must happen before the button
 * does anything.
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import android.content.Context;

/**
 * Keeps its working state in public fields. The spinner listeners write them and the button
 * listener reads them. All of these callbacks run one at a time on the main thread, so a click
 * always sees the most recent successful selection from each list.
 */
public class DistanceDiredawaActivity extends Activity implements Serializable {

    /**
     * Assigned in onCreate from the layout. Its click listener is the only place in this class
     * where the distance is computed or shown.
     */
    public Button calculateButton;
    /**
     * Coordinates in degrees of the two chosen places. Zero doubles as "nothing chosen yet": every
     * latitude in the table lies between 9.570047 and 9.627567, so a zero latitude means that side
     * never got a successful lookup. As floats they keep about seven significant digits. Near 41.8
     * the gap between neighbouring float values is 2^-18, about 3.8e-6 degrees, so the sixth
     * decimal of a longitude is not kept exactly.
     */
    public float originLatitude = 0, originLongitude = 0, destinationLatitude = 0, destinationLongitude = 0;
    /**
     * Localized names of the chosen places, printed in the result dialog. Each stays null until
     * its spinner reports an item other than the skipped "Select" or empty text.
     */
    public String selectedOrigin, selectedDestination;
    // declare hash map to input data
    public Map<String, String> latitudes;
    /**
     * Both maps are keyed by the place name as resolved in the current locale, and they store
     * coordinates as decimal strings that are parsed only when a place is picked. A lookup
     * succeeds only when the spinner item text matches a key exactly. A name present in one map
     * but missing from the other makes the second lookup return null.
     */
    public Map<String, String> longitudes;

    /**
     * Switches the app's resources to the given language and remembers the choice. The locale from
     * CommonUtils.setDefaultLocale goes into a new Configuration that then replaces the base
     * context's resource configuration, so later getString calls and layout inflation resolve in
     * that language. The code is stored under "My_Lang" in the private "Settings" preferences, the
     * same file and key that onCreate reads.
     */
    public static void applyLanguage(DistanceDiredawaActivity context, String lang) {

        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        // Only the locale field of the new Configuration is set here. The current display metrics
        // are passed through as they are.
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences pre = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString("My_Lang", lang);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read sees the new value while nothing waits for the disk write.
        editor.apply();
    }
    /**
     * Builds the screen in a fixed order: language, then layout, then the two coordinate tables,
     * then adapters and listeners. The tables must be filled after the language is applied,
     * because their keys come from string resources and must match the spinner texts in the same
     * locale. Coordinates reach the fields only through the listeners installed at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the language saved by applyLanguage. An empty string is the default when none was
        // ever stored.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String lang = prefs.getString("My_Lang","");
        // Runs before setContentView, so the inflated views and all getString calls below use the
        // stored language. An empty value is passed on as well, and applyLanguage writes it back
        // under the same key.
        DistanceDiredawaActivity.applyLanguage(DistanceDiredawaActivity.this,lang);
        // The view lookups below depend on this layout being set first. Before it, findViewById
        // returns null and the spinner setup calls would fail.
        setContentView(R.layout.activity_distance_diredawa);

        // The button's listener is attached at the end of onCreate, after both spinners can fill
        // the coordinate fields.
        calculateButton = findViewById(R.id.diredawa_Calculate);
        // Origin and destination lists are the same searchable spinner type. Each gets the same
        // search-dialog title and confirm-button text from resources.
        SearchableSpinner spinnerOrigin =(SearchableSpinner) findViewById(R.id.spinner_location_diredawa);
        SearchableSpinner spinnerDest =(SearchableSpinner) findViewById(R.id.spinner_destination_diredawa);
        spinnerOrigin.setTitle(getString(R.string.select_place));
        spinnerOrigin.setPositiveButton(getString(R.string.ok));
        spinnerDest.setTitle(getString(R.string.select_place));
        spinnerDest.setPositiveButton(getString(R.string.ok));

        // Latitude table. The first and last entries call put directly with the resolved string.
        // The rest pass the context, the string id, the target map and the value to
        // CommonUtils.putDistanceDiredawaString. With a direct put, a name that resolves to the
        // same text as an earlier one replaces the earlier value, because a HashMap keeps one
        // value per key.
        latitudes = new HashMap<>();
        // For example, this name maps to "9.600994", which the origin listener later parses into
        // originLatitude. Afat_Issa_school carries the same pair, 9.600994 and 41.872136, so
        // choosing those two places gives zero differences in both coordinates.
        latitudes.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "9.600994");
        // Every helper call has the same four kinds of argument. The value strings are plain
        // decimal degrees with up to six decimals, and Float.parseFloat must accept them.
        CommonUtils.putDistanceDiredawaString(this, R.string.Abadir_Elementary_School, latitudes, "9.590906");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdi_Yusuf_School, latitudes, "9.606785");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdirazak_Market, latitudes, "9.612263");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdul_Cafe, latitudes, "9.596962");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abinder_Clinic, latitudes, "9.589227");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abune_Gorgoriyos_Church, latitudes, "9.597021");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Ababa_cafe, latitudes, "9.590771");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Hiwot_School, latitudes, "9.58153");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Ketema_School, latitudes, "9.596151");
        CommonUtils.putDistanceDiredawaString(this, R.string.Afat_Issa_school, latitudes, "9.600994");
        CommonUtils.putDistanceDiredawaString(this, R.string.African_Village_Dire_Dawa_Hotel, latitudes, "9.593133");
        CommonUtils.putDistanceDiredawaString(this, R.string.Al_Baraka_Mosque, latitudes, "9.605819");
        CommonUtils.putDistanceDiredawaString(this, R.string.Alem_Cafe, latitudes, "9.589005");
        CommonUtils.putDistanceDiredawaString(this, R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School, latitudes, "9.595718");
        CommonUtils.putDistanceDiredawaString(this, R.string.Alliance_Éthio_Française, latitudes, "9.595085");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ananas_Bar_and_Restaurant, latitudes, "9.60611");
        CommonUtils.putDistanceDiredawaString(this, R.string.Andenat_Hotel, latitudes, "9.603008");
        CommonUtils.putDistanceDiredawaString(this, R.string.Apostolic_Church_of_Dire_Dawa, latitudes, "9.605928");
        CommonUtils.putDistanceDiredawaString(this, R.string.Art_Medical_Hospital, latitudes, "9.599345");
        CommonUtils.putDistanceDiredawaString(this, R.string.Asefah_Roasted_Chicken, latitudes, "9.587006");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ashew_Bilal_Masjid, latitudes, "9.600891");
        CommonUtils.putDistanceDiredawaString(this, R.string.Babu_Rahma_Cafe_and_Restaurant, latitudes, "9.601251");
        CommonUtils.putDistanceDiredawaString(this, R.string.Baburahma_Mosque, latitudes, "9.601249");
        CommonUtils.putDistanceDiredawaString(this, R.string.Baraka_Cafe, latitudes, "9.601806");
        CommonUtils.putDistanceDiredawaString(this, R.string.Beta_Mikael_Church, latitudes, "9.590654");
        CommonUtils.putDistanceDiredawaString(this, R.string.Betty_Grocery_and_Restaurant, latitudes, "9.609664");
        CommonUtils.putDistanceDiredawaString(this, R.string.Biftu_Adugna_Shopping_Center, latitudes, "9.597454");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Elementary_School, latitudes, "9.597844");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Hospital, latitudes, "9.590969");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Masjid, latitudes, "9.597482");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bile_Hotel, latitudes, "9.60297");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bisrate_Gebriel_School, latitudes, "9.596151");
        CommonUtils.putDistanceDiredawaString(this, R.string.Blue_Bird_Hotel_Dire_Dawa, latitudes, "9.600878");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bridge_Cafe, latitudes, "9.599695");
        CommonUtils.putDistanceDiredawaString(this, R.string.Burgerlicious, latitudes, "9.600892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Capra_Walia_Inn, latitudes, "9.592806");
        CommonUtils.putDistanceDiredawaString(this, R.string.Care_Square_Hotel, latitudes, "9.584999");
        CommonUtils.putDistanceDiredawaString(this, R.string.Central_Business_Center, latitudes, "9.588294");
        CommonUtils.putDistanceDiredawaString(this, R.string.Chacha_Dental_Clinic, latitudes, "9.590182");
        CommonUtils.putDistanceDiredawaString(this, R.string.Chereka_Guzo_Hotel, latitudes, "9.587309");
        CommonUtils.putDistanceDiredawaString(this, R.string.Cheshire_Ethiopia___Dire_Dawa, latitudes, "9.60754");
        CommonUtils.putDistanceDiredawaString(this, R.string.Church_of_Christ_Dire_Dawa, latitudes, "9.600892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Cleopatra_Hotel_and_Spa, latitudes, "9.585684");
        CommonUtils.putDistanceDiredawaString(this, R.string.Darul_Ulum_School, latitudes, "9.600889");
        CommonUtils.putDistanceDiredawaString(this, R.string.Davenir_Kindergarten_and_Elementary_School, latitudes, "9.610535");
        CommonUtils.putDistanceDiredawaString(this, R.string.DDCSS_High_School, latitudes, "9.580499");
        CommonUtils.putDistanceDiredawaString(this, R.string.Debre_Tabor_Egziabher_Ab_Church, latitudes, "9.608026");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dechatu_School, latitudes, "9.588815");
        CommonUtils.putDistanceDiredawaString(this, R.string.Defence_Referal_Hospital, latitudes, "9.606353");
        CommonUtils.putDistanceDiredawaString(this, R.string.Desalegn_Kitfo, latitudes, "9.593136");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dil_Chora_Hospital, latitudes, "9.587808");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dil_Hotel, latitudes, "9.603591");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dini_Paradise, latitudes, "9.591875");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Huda_Mosque, latitudes, "9.597548");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Market, latitudes, "9.594724");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Ras_Hotel, latitudes, "9.586393");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Ras_Hotel_Karamara, latitudes, "9.586363");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church, latitudes, "9.606295");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church, latitudes, "9.60452");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Marry_Orthodox_Church, latitudes, "9.59913");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Michael_Orthodox_Church, latitudes, "9.590628");
        // Values such as this one are read only as text here. The float conversion happens later,
        // once per selection, in the spinner listeners.
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Stadium, latitudes, "9.58196");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_University, latitudes, "9.620784");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Selam_Hotel, latitudes, "9.587686");
        CommonUtils.putDistanceDiredawaString(this, R.string.Diredawa_Comp_Secondery_School, latitudes, "9.580764");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dus_Cafe, latitudes, "9.593537");
        CommonUtils.putDistanceDiredawaString(this, R.string.Elga_Cafe___Luigi_Quartili, latitudes, "9.609753");
        CommonUtils.putDistanceDiredawaString(this, R.string.Entoto_Abune_Teklhaymanot_Church, latitudes, "9.580753");
        CommonUtils.putDistanceDiredawaString(this, R.string.Express_Business_Center, latitudes, "9.60003");
        CommonUtils.putDistanceDiredawaString(this, R.string.Gende_kore_Health_Center, latitudes, "9.587859");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ghion_Cafe, latitudes, "9.593878");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Full_Gospel_Church, latitudes, "9.596513");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Health_Center_Dire_Dawa_Ethiopia, latitudes, "9.595272");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Primary_School, latitudes, "9.602328");
        CommonUtils.putDistanceDiredawaString(this, R.string.Greek_Community_Elementary_School, latitudes, "9.590406");
        CommonUtils.putDistanceDiredawaString(this, R.string.GTZ_Masjid, latitudes, "9.613644");
        CommonUtils.putDistanceDiredawaString(this, R.string.Habon_Cafeteria, latitudes, "9.599347");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hallole_primary_school, latitudes, "9.605296");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hamdael_Cafe, latitudes, "9.593789");
        CommonUtils.putDistanceDiredawaString(this, R.string.Harla_Clinic, latitudes, "9.600892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hassen_Wellow_Business_Centre, latitudes, "9.607317");
        CommonUtils.putDistanceDiredawaString(this, R.string.Holly_Cafe_and_Restaurant, latitudes, "9.603004");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hotel_Blossom, latitudes, "9.587089");
        CommonUtils.putDistanceDiredawaString(this, R.string.Iftin_Primary_School, latitudes, "9.619276");
        CommonUtils.putDistanceDiredawaString(this, R.string.Iman_Supermarket, latitudes, "9.5816");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jafar_Restaurant, latitudes, "9.603221");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jaley_Dire_Cultural_Restaurant, latitudes, "9.603649");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jami_Nur_Primary_School, latitudes, "9.592511");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jerusalem_School, latitudes, "9.610178");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jezana_Restaurant, latitudes, "9.585997");
        CommonUtils.putDistanceDiredawaString(this, R.string.Just_Inn_Hotel, latitudes, "9.600878");
        CommonUtils.putDistanceDiredawaString(this, R.string.Khulafau_Rashidin_Mosque, latitudes, "9.600889");
        CommonUtils.putDistanceDiredawaString(this, R.string.Kiristos_School, latitudes, "9.590162");
        CommonUtils.putDistanceDiredawaString(this, R.string.Kulmiya_Hotel, latitudes, "9.59238");
        CommonUtils.putDistanceDiredawaString(this, R.string.Lagaharre_school, latitudes, "9.592799");
        CommonUtils.putDistanceDiredawaString(this, R.string.Legehare_Health_Center, latitudes, "9.600634");
        CommonUtils.putDistanceDiredawaString(this, R.string.LG_Betenatan_School, latitudes, "9.602182");
        CommonUtils.putDistanceDiredawaString(this, R.string.Luqman_Primary_School, latitudes, "9.612875");
        CommonUtils.putDistanceDiredawaString(this, R.string.MA_Hotel, latitudes, "9.604724");
        CommonUtils.putDistanceDiredawaString(this, R.string.Maamuus_Hotel_and_Restaurant, latitudes, "9.588471");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mana_Yataa_Ayyantuu, latitudes, "9.600892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Markaz_School, latitudes, "9.600889");
        CommonUtils.putDistanceDiredawaString(this, R.string.Markis_Masjid, latitudes, "9.625344");
        // The largest latitude in the table. With the smallest, 9.570047 further down, the table
        // spans 0.05752 degrees north to south, the widest latitude gap any two selections can
        // produce.
        CommonUtils.putDistanceDiredawaString(this, R.string.Marmarsa_Primary_School, latitudes, "9.627567");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Al_Huda, latitudes, "9.602219");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Alaybade, latitudes, "9.598975");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Alezi, latitudes, "9.587503");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Aljuma, latitudes, "9.58999");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Aw_Khala, latitudes, "9.591156");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Taliani, latitudes, "9.590371");
        CommonUtils.putDistanceDiredawaString(this, R.string.Meahadelnur_Islamic_School, latitudes, "9.590128");
        CommonUtils.putDistanceDiredawaString(this, R.string.Medihanealem_Primary_and_Secondary_School, latitudes, "9.582399");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church, latitudes, "9.587309");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mikael_Snack_Bar, latitudes, "9.590569");
        CommonUtils.putDistanceDiredawaString(this, R.string.Misrak_Jegnoch_Primary_School, latitudes, "9.594723");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mito_Cafe, latitudes, "9.60771");
        CommonUtils.putDistanceDiredawaString(this, R.string.MM_Hotel, latitudes, "9.602781");
        CommonUtils.putDistanceDiredawaString(this, R.string.Moenco_Ethiopia_Dire_Dawa, latitudes, "9.600823");
        CommonUtils.putDistanceDiredawaString(this, R.string.Muna_Restaurant, latitudes, "9.593831");
        CommonUtils.putDistanceDiredawaString(this, R.string.Naomi_Cafe, latitudes, "9.597564");
        // The smallest latitude in the table. Like every other entry it is far from zero, which
        // the button handler relies on to tell a chosen place from an empty one.
        CommonUtils.putDistanceDiredawaString(this, R.string.National_Cement_Share_Company, latitudes, "9.570047");
        CommonUtils.putDistanceDiredawaString(this, R.string.Neba_Restaurant, latitudes, "9.605985");
        CommonUtils.putDistanceDiredawaString(this, R.string.Next_Home, latitudes, "9.607466");
        CommonUtils.putDistanceDiredawaString(this, R.string.Nibit_Restaurant, latitudes, "9.584766");
        CommonUtils.putDistanceDiredawaString(this, R.string.North_Meserete_Kristos_Church, latitudes, "9.609028");
        CommonUtils.putDistanceDiredawaString(this, R.string.Notre_Dame_School, latitudes, "9.595549");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ogaden_Hotel, latitudes, "9.599331");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ogas_Hassen_High_School, latitudes, "9.618038");
        CommonUtils.putDistanceDiredawaString(this, R.string.Papa_Mosque, latitudes, "9.602895");
        CommonUtils.putDistanceDiredawaString(this, R.string.Paradiso_Restaurant, latitudes, "9.583498");
        CommonUtils.putDistanceDiredawaString(this, R.string.Peacock_Cafe, latitudes, "9.583182");
        CommonUtils.putDistanceDiredawaString(this, R.string.Peacock_Hotel, latitudes, "9.583157");
        CommonUtils.putDistanceDiredawaString(this, R.string.Proxima_School, latitudes, "9.616927");
        CommonUtils.putDistanceDiredawaString(this, R.string.Raho_Hotel, latitudes, "9.610123");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ras_Agez_Coffee, latitudes, "9.602924");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ras_Shell_Café, latitudes, "9.587584");
        CommonUtils.putDistanceDiredawaString(this, R.string.Red_Sea_Restaurant, latitudes, "9.593712");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ribato_Restaurant, latitudes, "9.600005");
        CommonUtils.putDistanceDiredawaString(this, R.string.Robsen_Clinic, latitudes, "9.599027");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Primary_Hospital, latitudes, "9.611604");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Primary_School, latitudes, "9.605669");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Sport_Bar, latitudes, "9.602909");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabriya_Resort, latitudes, "9.60526");
        CommonUtils.putDistanceDiredawaString(this, R.string.Saint_Theresa_High_School, latitudes, "9.598659");
        CommonUtils.putDistanceDiredawaString(this, R.string.Saint_Theresa_Primary_School, latitudes, "9.602986");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sami_Recreation_Center, latitudes, "9.60003");
        CommonUtils.putDistanceDiredawaString(this, R.string.Samrat_Hotel, latitudes, "9.588753");
        CommonUtils.putDistanceDiredawaString(this, R.string.SEDD_1_School, latitudes, "9.603894");
        CommonUtils.putDistanceDiredawaString(this, R.string.Seista_Hotel, latitudes, "9.596971");
        CommonUtils.putDistanceDiredawaString(this, R.string.Selam_Istanbul_Hotel, latitudes, "9.601363");
        CommonUtils.putDistanceDiredawaString(this, R.string.Selassie_Church, latitudes, "9.612772");
        CommonUtils.putDistanceDiredawaString(this, R.string.Seventh_Day_Adventist_Church, latitudes, "9.603579");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shalom_Hotel, latitudes, "9.600656");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shumburo_Coffee, latitudes, "9.600893");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shura_Masjid, latitudes, "9.611688");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sport_Pension, latitudes, "9.602824");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_George_Church, latitudes, "9.595213");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_Mary_Cathedral_School, latitudes, "9.599531");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_Urael_Church, latitudes, "9.605127");
        CommonUtils.putDistanceDiredawaString(this, R.string.StAugustine_Catholic_Church, latitudes, "9.595901");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tahir_Home, latitudes, "9.600896");
        CommonUtils.putDistanceDiredawaString(this, R.string.Taza_Pension, latitudes, "9.592892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Telecom_Training_Station, latitudes, "9.611855");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tesfa_Hotel, latitudes, "9.586578");
        CommonUtils.putDistanceDiredawaString(this, R.string.The_Assemble_of_God_Church_Dire_Dawa, latitudes, "9.593149");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tourist_Hotel_Dire_Dawa, latitudes, "9.590934");
        CommonUtils.putDistanceDiredawaString(this, R.string.Triangle_Hotel, latitudes, "9.602541");
        CommonUtils.putDistanceDiredawaString(this, R.string.Trinity_Church, latitudes, "9.602283");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tsehay_Hotel_and_Restaurant, latitudes, "9.591955");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ye_Mariam_Work_Hospital, latitudes, "9.599467");
        CommonUtils.putDistanceDiredawaString(this, R.string.Yemeni_Restaurant, latitudes, "9.592288");
        CommonUtils.putDistanceDiredawaString(this, R.string.Yes_Drivers_Training_Center, latitudes, "9.584467");
        // Last latitude entry, added by a direct put like the first. Its key set has to equal the
        // longitude table's for both lookups in a listener to succeed.
        latitudes.put(getResources().getString(R.string.Yigezu_Hotel), "9.610164");
        
        // Longitude table. It is filled name for name in the same order as the latitude table, so
        // the value at each position belongs to the same place as the latitude at that position.
        longitudes = new HashMap<>();
        // Pairs with "9.600994" above and is written with a direct put, like the first latitude
        // entry.
        longitudes.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "41.872136");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abadir_Elementary_School, longitudes, "41.867466");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdi_Yusuf_School, longitudes, "41.84659");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdirazak_Market, longitudes, "41.875057");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abdul_Cafe, longitudes, "41.835834");
        CommonUtils.putDistanceDiredawaString(this, R.string.Abinder_Clinic, longitudes, "41.861015");
        // The smallest longitude in the table, 41.821806. The largest is 41.879716 for
        // Kulmiya_Hotel, so east-west gaps between any two places stay under 0.0580 degrees.
        CommonUtils.putDistanceDiredawaString(this, R.string.Abune_Gorgoriyos_Church, longitudes, "41.821806");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Ababa_cafe, longitudes, "41.864325");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Hiwot_School, longitudes, "41.856609");
        CommonUtils.putDistanceDiredawaString(this, R.string.Addis_Ketema_School, longitudes, "41.865269");
        CommonUtils.putDistanceDiredawaString(this, R.string.Afat_Issa_school, longitudes, "41.872136");
        CommonUtils.putDistanceDiredawaString(this, R.string.African_Village_Dire_Dawa_Hotel, longitudes, "41.850873");
        CommonUtils.putDistanceDiredawaString(this, R.string.Al_Baraka_Mosque, longitudes, "41.869262");
        CommonUtils.putDistanceDiredawaString(this, R.string.Alem_Cafe, longitudes, "41.865642");
        CommonUtils.putDistanceDiredawaString(this, R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School, longitudes, "41.871771");
        CommonUtils.putDistanceDiredawaString(this, R.string.Alliance_Éthio_Française, longitudes, "41.864599");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ananas_Bar_and_Restaurant, longitudes, "41.850672");
        CommonUtils.putDistanceDiredawaString(this, R.string.Andenat_Hotel, longitudes, "41.83956");
        CommonUtils.putDistanceDiredawaString(this, R.string.Apostolic_Church_of_Dire_Dawa, longitudes, "41.832481");
        CommonUtils.putDistanceDiredawaString(this, R.string.Art_Medical_Hospital, longitudes, "41.849289");
        CommonUtils.putDistanceDiredawaString(this, R.string.Asefah_Roasted_Chicken, longitudes, "41.85779");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ashew_Bilal_Masjid, longitudes, "41.850141");
        CommonUtils.putDistanceDiredawaString(this, R.string.Babu_Rahma_Cafe_and_Restaurant, longitudes, "41.872917");
        CommonUtils.putDistanceDiredawaString(this, R.string.Baburahma_Mosque, longitudes, "41.8732");
        CommonUtils.putDistanceDiredawaString(this, R.string.Baraka_Cafe, longitudes, "41.871508");
        CommonUtils.putDistanceDiredawaString(this, R.string.Beta_Mikael_Church, longitudes, "41.860892");
        CommonUtils.putDistanceDiredawaString(this, R.string.Betty_Grocery_and_Restaurant, longitudes, "41.824959");
        CommonUtils.putDistanceDiredawaString(this, R.string.Biftu_Adugna_Shopping_Center, longitudes, "41.854173");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Elementary_School, longitudes, "41.877627");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Hospital, longitudes, "41.865839");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bilal_Masjid, longitudes, "41.877351");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bile_Hotel, longitudes, "41.871904");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bisrate_Gebriel_School, longitudes, "41.865269");
        CommonUtils.putDistanceDiredawaString(this, R.string.Blue_Bird_Hotel_Dire_Dawa, longitudes, "41.850143");
        CommonUtils.putDistanceDiredawaString(this, R.string.Bridge_Cafe, longitudes, "41.848365");
        CommonUtils.putDistanceDiredawaString(this, R.string.Burgerlicious, longitudes, "41.850142");
        CommonUtils.putDistanceDiredawaString(this, R.string.Capra_Walia_Inn, longitudes, "41.86159");
        CommonUtils.putDistanceDiredawaString(this, R.string.Care_Square_Hotel, longitudes, "41.854444");
        CommonUtils.putDistanceDiredawaString(this, R.string.Central_Business_Center, longitudes, "41.867103");
        CommonUtils.putDistanceDiredawaString(this, R.string.Chacha_Dental_Clinic, longitudes, "41.860775");
        CommonUtils.putDistanceDiredawaString(this, R.string.Chereka_Guzo_Hotel, longitudes, "41.864633");
        CommonUtils.putDistanceDiredawaString(this, R.string.Cheshire_Ethiopia___Dire_Dawa, longitudes, "41.82701");
        CommonUtils.putDistanceDiredawaString(this, R.string.Church_of_Christ_Dire_Dawa, longitudes, "41.850142");
        CommonUtils.putDistanceDiredawaString(this, R.string.Cleopatra_Hotel_and_Spa, longitudes, "41.856023");
        CommonUtils.putDistanceDiredawaString(this, R.string.Darul_Ulum_School, longitudes, "41.850141");
        CommonUtils.putDistanceDiredawaString(this, R.string.Davenir_Kindergarten_and_Elementary_School, longitudes, "41.838209");
        CommonUtils.putDistanceDiredawaString(this, R.string.DDCSS_High_School, longitudes, "41.8588");
        CommonUtils.putDistanceDiredawaString(this, R.string.Debre_Tabor_Egziabher_Ab_Church, longitudes, "41.871374");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dechatu_School, longitudes, "41.863386");
        CommonUtils.putDistanceDiredawaString(this, R.string.Defence_Referal_Hospital, longitudes, "41.826366");
        CommonUtils.putDistanceDiredawaString(this, R.string.Desalegn_Kitfo, longitudes, "41.85947");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dil_Chora_Hospital, longitudes, "41.859443");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dil_Hotel, longitudes, "41.862511");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dini_Paradise, longitudes, "41.863071");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Huda_Mosque, longitudes, "41.874084");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Market, longitudes, "41.867835");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Ras_Hotel, longitudes, "41.862092");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Ras_Hotel_Karamara, longitudes, "41.856881");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church, longitudes, "41.843757");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church, longitudes, "41.842101");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Marry_Orthodox_Church, longitudes, "41.863955");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Saint_Michael_Orthodox_Church, longitudes, "41.860965");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_Stadium, longitudes, "41.857903");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Dawa_University, longitudes, "41.841449");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dire_Selam_Hotel, longitudes, "41.859509");
        CommonUtils.putDistanceDiredawaString(this, R.string.Diredawa_Comp_Secondery_School, longitudes, "41.858614");
        CommonUtils.putDistanceDiredawaString(this, R.string.Dus_Cafe, longitudes, "41.860805");
        CommonUtils.putDistanceDiredawaString(this, R.string.Elga_Cafe___Luigi_Quartili, longitudes, "41.84067");
        CommonUtils.putDistanceDiredawaString(this, R.string.Entoto_Abune_Teklhaymanot_Church, longitudes, "41.86706");
        CommonUtils.putDistanceDiredawaString(this, R.string.Express_Business_Center, longitudes, "41.85714");
        CommonUtils.putDistanceDiredawaString(this, R.string.Gende_kore_Health_Center, longitudes, "41.854492");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ghion_Cafe, longitudes, "41.862723");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Full_Gospel_Church, longitudes, "41.838362");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Health_Center_Dire_Dawa_Ethiopia, longitudes, "41.840572");
        CommonUtils.putDistanceDiredawaString(this, R.string.Goro_Primary_School, longitudes, "41.834327");
        CommonUtils.putDistanceDiredawaString(this, R.string.Greek_Community_Elementary_School, longitudes, "41.857514");
        CommonUtils.putDistanceDiredawaString(this, R.string.GTZ_Masjid, longitudes, "41.835719");
        CommonUtils.putDistanceDiredawaString(this, R.string.Habon_Cafeteria, longitudes, "41.871222");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hallole_primary_school, longitudes, "41.823597");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hamdael_Cafe, longitudes, "41.862072");
        CommonUtils.putDistanceDiredawaString(this, R.string.Harla_Clinic, longitudes, "41.85014");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hassen_Wellow_Business_Centre, longitudes, "41.847402");
        CommonUtils.putDistanceDiredawaString(this, R.string.Holly_Cafe_and_Restaurant, longitudes, "41.839483");
        CommonUtils.putDistanceDiredawaString(this, R.string.Hotel_Blossom, longitudes, "41.858758");
        CommonUtils.putDistanceDiredawaString(this, R.string.Iftin_Primary_School, longitudes, "41.8759");
        CommonUtils.putDistanceDiredawaString(this, R.string.Iman_Supermarket, longitudes, "41.854632");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jafar_Restaurant, longitudes, "41.850422");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jaley_Dire_Cultural_Restaurant, longitudes, "41.840264");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jami_Nur_Primary_School, longitudes, "41.865286");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jerusalem_School, longitudes, "41.840988");
        CommonUtils.putDistanceDiredawaString(this, R.string.Jezana_Restaurant, longitudes, "41.857511");
        CommonUtils.putDistanceDiredawaString(this, R.string.Just_Inn_Hotel, longitudes, "41.850141");
        CommonUtils.putDistanceDiredawaString(this, R.string.Khulafau_Rashidin_Mosque, longitudes, "41.850143");
        CommonUtils.putDistanceDiredawaString(this, R.string.Kiristos_School, longitudes, "41.870053");
        // The largest longitude in the table. All longitudes share the integer part 41, so
        // differences come from the decimals alone.
        CommonUtils.putDistanceDiredawaString(this, R.string.Kulmiya_Hotel, longitudes, "41.879716");
        CommonUtils.putDistanceDiredawaString(this, R.string.Lagaharre_school, longitudes, "41.877587");
        CommonUtils.putDistanceDiredawaString(this, R.string.Legehare_Health_Center, longitudes, "41.849928");
        CommonUtils.putDistanceDiredawaString(this, R.string.LG_Betenatan_School, longitudes, "41.844472");
        CommonUtils.putDistanceDiredawaString(this, R.string.Luqman_Primary_School, longitudes, "41.836666");
        CommonUtils.putDistanceDiredawaString(this, R.string.MA_Hotel, longitudes, "41.854399");
        CommonUtils.putDistanceDiredawaString(this, R.string.Maamuus_Hotel_and_Restaurant, longitudes, "41.85696");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mana_Yataa_Ayyantuu, longitudes, "41.850141");
        CommonUtils.putDistanceDiredawaString(this, R.string.Markaz_School, longitudes, "41.850141");
        CommonUtils.putDistanceDiredawaString(this, R.string.Markis_Masjid, longitudes, "41.872989");
        CommonUtils.putDistanceDiredawaString(this, R.string.Marmarsa_Primary_School, longitudes, "41.838823");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Al_Huda, longitudes, "41.826148");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Alaybade, longitudes, "41.871196");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Alezi, longitudes, "41.866226");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Aljuma, longitudes, "41.868474");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Aw_Khala, longitudes, "41.877662");
        CommonUtils.putDistanceDiredawaString(this, R.string.Masjid_Taliani, longitudes, "41.872573");
        CommonUtils.putDistanceDiredawaString(this, R.string.Meahadelnur_Islamic_School, longitudes, "41.872125");
        CommonUtils.putDistanceDiredawaString(this, R.string.Medihanealem_Primary_and_Secondary_School, longitudes, "41.865279");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church, longitudes, "41.857914");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mikael_Snack_Bar, longitudes, "41.860477");
        CommonUtils.putDistanceDiredawaString(this, R.string.Misrak_Jegnoch_Primary_School, longitudes, "41.862298");
        CommonUtils.putDistanceDiredawaString(this, R.string.Mito_Cafe, longitudes, "41.847217");
        CommonUtils.putDistanceDiredawaString(this, R.string.MM_Hotel, longitudes, "41.841772");
        CommonUtils.putDistanceDiredawaString(this, R.string.Moenco_Ethiopia_Dire_Dawa, longitudes, "41.849972");
        CommonUtils.putDistanceDiredawaString(this, R.string.Muna_Restaurant, longitudes, "41.866985");
        CommonUtils.putDistanceDiredawaString(this, R.string.Naomi_Cafe, longitudes, "41.854371");
        CommonUtils.putDistanceDiredawaString(this, R.string.National_Cement_Share_Company, longitudes, "41.857115");
        CommonUtils.putDistanceDiredawaString(this, R.string.Neba_Restaurant, longitudes, "41.838692");
        CommonUtils.putDistanceDiredawaString(this, R.string.Next_Home, longitudes, "41.845655");
        CommonUtils.putDistanceDiredawaString(this, R.string.Nibit_Restaurant, longitudes, "41.85957");
        CommonUtils.putDistanceDiredawaString(this, R.string.North_Meserete_Kristos_Church, longitudes, "41.840416");
        CommonUtils.putDistanceDiredawaString(this, R.string.Notre_Dame_School, longitudes, "41.863047");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ogaden_Hotel, longitudes, "41.86606");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ogas_Hassen_High_School, longitudes, "41.870546");
        CommonUtils.putDistanceDiredawaString(this, R.string.Papa_Mosque, longitudes, "41.834497");
        CommonUtils.putDistanceDiredawaString(this, R.string.Paradiso_Restaurant, longitudes, "41.859493");
        CommonUtils.putDistanceDiredawaString(this, R.string.Peacock_Cafe, longitudes, "41.8582");
        CommonUtils.putDistanceDiredawaString(this, R.string.Peacock_Hotel, longitudes, "41.858187");
        CommonUtils.putDistanceDiredawaString(this, R.string.Proxima_School, longitudes, "41.836473");
        CommonUtils.putDistanceDiredawaString(this, R.string.Raho_Hotel, longitudes, "41.876644");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ras_Agez_Coffee, longitudes, "41.842951");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ras_Shell_Café, longitudes, "41.858434");
        CommonUtils.putDistanceDiredawaString(this, R.string.Red_Sea_Restaurant, longitudes, "41.868036");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ribato_Restaurant, longitudes, "41.869698");
        CommonUtils.putDistanceDiredawaString(this, R.string.Robsen_Clinic, longitudes, "41.835113");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Primary_Hospital, longitudes, "41.837196");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Primary_School, longitudes, "41.840861");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabian_Sport_Bar, longitudes, "41.84013");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sabriya_Resort, longitudes, "41.85425");
        CommonUtils.putDistanceDiredawaString(this, R.string.Saint_Theresa_High_School, longitudes, "41.855353");
        CommonUtils.putDistanceDiredawaString(this, R.string.Saint_Theresa_Primary_School, longitudes, "41.840532");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sami_Recreation_Center, longitudes, "41.85714");
        CommonUtils.putDistanceDiredawaString(this, R.string.Samrat_Hotel, longitudes, "41.858033");
        CommonUtils.putDistanceDiredawaString(this, R.string.SEDD_1_School, longitudes, "41.879583");
        CommonUtils.putDistanceDiredawaString(this, R.string.Seista_Hotel, longitudes, "41.850207");
        CommonUtils.putDistanceDiredawaString(this, R.string.Selam_Istanbul_Hotel, longitudes, "41.862972");
        CommonUtils.putDistanceDiredawaString(this, R.string.Selassie_Church, longitudes, "41.837625");
        CommonUtils.putDistanceDiredawaString(this, R.string.Seventh_Day_Adventist_Church, longitudes, "41.836747");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shalom_Hotel, longitudes, "41.867673");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shumburo_Coffee, longitudes, "41.850142");
        CommonUtils.putDistanceDiredawaString(this, R.string.Shura_Masjid, longitudes, "41.874321");
        CommonUtils.putDistanceDiredawaString(this, R.string.Sport_Pension, longitudes, "41.840238");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_George_Church, longitudes, "41.877709");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_Mary_Cathedral_School, longitudes, "41.862994");
        CommonUtils.putDistanceDiredawaString(this, R.string.St_Urael_Church, longitudes, "41.878471");
        CommonUtils.putDistanceDiredawaString(this, R.string.StAugustine_Catholic_Church, longitudes, "41.864481");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tahir_Home, longitudes, "41.850142");
        CommonUtils.putDistanceDiredawaString(this, R.string.Taza_Pension, longitudes, "41.850646");
        CommonUtils.putDistanceDiredawaString(this, R.string.Telecom_Training_Station, longitudes, "41.835823");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tesfa_Hotel, longitudes, "41.859726");
        CommonUtils.putDistanceDiredawaString(this, R.string.The_Assemble_of_God_Church_Dire_Dawa, longitudes, "41.851273");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tourist_Hotel_Dire_Dawa, longitudes, "41.852836");
        CommonUtils.putDistanceDiredawaString(this, R.string.Triangle_Hotel, longitudes, "41.860969");
        CommonUtils.putDistanceDiredawaString(this, R.string.Trinity_Church, longitudes, "41.848338");
        CommonUtils.putDistanceDiredawaString(this, R.string.Tsehay_Hotel_and_Restaurant, longitudes, "41.852126");
        CommonUtils.putDistanceDiredawaString(this, R.string.Ye_Mariam_Work_Hospital, longitudes, "41.84024");
        CommonUtils.putDistanceDiredawaString(this, R.string.Yemeni_Restaurant, longitudes, "41.86672");
        CommonUtils.putDistanceDiredawaString(this, R.string.Yes_Drivers_Training_Center, longitudes, "41.857271");
        // Last longitude entry. Once it is added, both tables are complete and the spinners can be
        // bound.
        CommonUtils.putDistanceDiredawaString(this, R.string.Yigezu_Hotel, longitudes, "41.840303");
        
        // Origin adapter. Items come from the string array diredawadestination, drawn collapsed
        // with layout distance_all and expanded with distance_dropdown. Those item texts are the
        // exact keys later looked up in both maps.
        ArrayAdapter<CharSequence> adapter= ArrayAdapter.createFromResource(this,R.array.diredawadestination,R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        // Setting the adapter gives the spinner an initial selection. Android reports it to the
        // listener once layout happens, which the placeholder check in the listener absorbs.
        spinnerOrigin.setAdapter(adapter);

        // A second adapter built from the same array, so the destination list offers the same
        // places and each spinner has its own adapter object.
        ArrayAdapter<CharSequence> adapterDest= ArrayAdapter.createFromResource(this,R.array.diredawadestination,R.layout.distance_all);
        adapterDest.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDest.setAdapter(adapterDest);

        final TextView tvDiredawa = (TextView) findViewById(R.id.tv_diredawa);
        final TextView tvOriginSpinner = (TextView) findViewById(R.id.tv_spinner_location_diredawa);
        final TextView tvDestinationSpinner = (TextView) findViewById(R.id.tv_spinner_destination_diredawa);
        // Called whenever the origin selection changes, including the first selection Android
        // reports after layout. It takes the item text from the spinner rather than from the
        // position argument and turns the two coordinate strings into floats.
        spinnerOrigin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSelectedItem returns the adapter's CharSequence. toString gives the exact
                // text used as the map key.
                String selectedPlace = spinnerOrigin.getSelectedItem().toString();
                try {
                    // Text equal to "Select" or empty is skipped without touching any field. An
                    // earlier choice stays in effect, and before any real choice the fields stay
                    // at zero.
                    if (!(selectedPlace.equals("Select")) && !(selectedPlace.equals(""))) {
                        selectedOrigin = selectedPlace;
                        // A name missing from a map makes get return null, and
                        // Float.parseFloat(null) throws NullPointerException. A value that is not
                        // a number throws NumberFormatException. Both land in the catch below.
                        // Example: "9.596962" for Abdul_Cafe parses to roughly 9.596962f.
                        originLatitude = Float.parseFloat(latitudes.get(selectedPlace));
                        originLongitude = Float.parseFloat(longitudes.get(selectedPlace));
                    }
                } catch (Exception e) {
                    // A failure is shown as a long toast carrying the exception's message. The
                    // activity keeps running and no field is reset.
                    Toast.makeText(DistanceDiredawaActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is cleared when the selection goes away, so the last coordinates stay in the
            // fields.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Mirrors the origin listener for the second list and writes selectedDestination,
        // destinationLatitude and destinationLongitude. It is also called for the initial
        // selection after layout.
        spinnerDest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same key source as for the origin: the selected item's text, not its position.
                String selectedPlace = spinnerDest.getSelectedItem().toString();
                try {
                    // The same placeholder rule as the origin list: "Select" or empty text leaves
                    // the destination fields unchanged.
                    if (!(selectedPlace.equals("Select")) && !(selectedPlace.equals(""))) {
                        selectedDestination = selectedPlace;
                        // selectedDestination already holds selectedPlace here, so both lookups
                        // use the same key. A missing key or a malformed value throws into the
                        // catch below.
                        destinationLatitude = Float.parseFloat(latitudes.get(selectedDestination));
                        destinationLongitude = Float.parseFloat(longitudes.get(selectedDestination));
                    }
                }catch (Exception e){
                    // Same reporting as the origin list: a long toast with the exception message,
                    // and no field reset.
                    Toast.makeText(DistanceDiredawaActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            
            // As with the origin list, no field is cleared when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {   
            }
        });
        
        // Computes and shows the result on every click. It reads only the four coordinate fields
        // and the two names, so a click always reflects the latest successful selections.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only latitudes are tested, because a successful selection sets a place's
                // latitude and longitude together and no table latitude is near zero. If either
                // side is still zero the click does nothing, with no message.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // Kilometre figure with up to five decimals and trailing zeros dropped: 2.5
                    // prints as "2.5" and 2.718281 as "2.71828".
                    final DecimalFormat df = new DecimalFormat("#.#####");
                    // Money figures with up to two decimals: 54.3656 prints as "54.37" and 50 as
                    // "50".
                    final DecimalFormat dfr = new DecimalFormat("#.##");

                    // distance between latitudes and longitudes (haversine on a 6371 km sphere), times 1.15, in km
                    double deltaLatitude = Math.toRadians(destinationLatitude - originLatitude);
                    // 1.15 is parsed from text into a float here and multiplies the distance
                    // below.
                    float distanceFactor = Float.parseFloat("1.15");
                    // Differences are taken in degrees, then converted. Example: from Abdul_Cafe
                    // (9.596962, 41.835834) to Dire_Dawa_University (9.620784, 41.841449) the gaps
                    // are 0.023822 and 0.005615 degrees, about 4.158e-4 and 9.80e-5 radians.
                    double deltaLongitude = Math.toRadians(destinationLongitude - originLongitude);
                    // In the example, half the latitude gap is 2.079e-4 radians. For angles this
                    // small, sin(x) differs from x by a relative amount of about x squared over
                    // six, here roughly 7e-9.
                    double halfDeltaLatitude = deltaLatitude / 2.0;
                    double sinHalfLatitude = Math.sin(halfDeltaLatitude);
                    // Squared sine of half the latitude gap, computed as a fresh sine times the
                    // stored one. For the example it is about (2.079e-4)^2 = 4.32e-8, and it is
                    // exactly zero when both places share a latitude.
                    double latitudeTerm = Math.sin(halfDeltaLatitude) * sinHalfLatitude;
                    // Passes the destination latitude in degrees, together with the cosine of the
                    // origin latitude after converting that latitude to radians. For origin
                    // 9.596962 degrees the cosine is about 0.9860.
                    double cosineProduct = CommonUtils.scaleByCosine(destinationLatitude, Math.cos(Math.toRadians(originLatitude)));
                    // In the example, half the longitude gap is about 4.90e-5 radians.
                    double halfDeltaLongitude = deltaLongitude / 2.0;
                    // The helper gets the half longitude gap, its sine already multiplied by
                    // cosineProduct, and latitudeTerm. The next line takes the square root of its
                    // result, so a negative result would make Math.sqrt return NaN and turn the
                    // distance into NaN.
                    double haversine = CommonUtils.sinScaleWithOffset(halfDeltaLongitude, Math.sin(halfDeltaLongitude) * cosineProduct, latitudeTerm);
                    // The cast applies to the double from CommonUtils.computeDistance, which
                    // receives 1.0, haversine, its square root, 2.0 and 6.371E06. The float result
                    // is multiplied by 1.15 and divided by 1000, so a raw result of 2000.0 becomes
                    // 2.3.
                    float distance = (float) CommonUtils.computeDistance(1.0, haversine, Math.sqrt(haversine), 2.0, 6.371E06) * distanceFactor / 1000.0F;

                    // Collects the full dialog text. It is also handed to the
                    // CommonUtils.appendToBuffer calls below while the text is still being built.
                    StringBuffer buffer = new StringBuffer();
                    // The message lines are, in order: origin, destination, distance, taxi
                    // estimate at distance times 20, bajaj estimate at distance times 11, then the
                    // fixed minimums 50 and 20, each amount followed by the birr label. For a 2.3
                    // km result the lines read "2.3", "46" and "25.3". The two appendToBuffer
                    // calls receive the partly built StringBuilder, a place name, a newline and
                    // the buffer, and the text of the builder they return is appended before the
                    // fare lines.
                    buffer.append(CommonUtils.appendToBuffer(
                            CommonUtils.appendToBuffer(new StringBuilder()
                                    .append(getResources().getString(R.string.your_location)).append(":  ")
                                    ,selectedOrigin,"\n",buffer)
                                    .append(getResources().getString(R.string.your_destination)).append(":  "),
                            selectedDestination,"\n",buffer)
                                    .append(getString(R.string.approximate_distance)).append( ": ")
                                    .append(df.format(distance)).append(getString(R.string.kilometer)).append("\n").toString())
                            .append(getString(R.string.approximate_cost_taxi) + ": "
                                    + dfr.format(distance * 20) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj) + ": "
                                    + dfr.format(distance * 11) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  "
                                    + dfr.format(50) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  "
                                    + dfr.format(20) + getString(R.string.birr) + "\n");

                    // The dialog is built on this activity as its context, so it appears over this
                    // screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(DistanceDiredawaActivity.this);
                    // Cancelable, so the back key dismisses it, and no buttons are added. show()
                    // creates and displays the dialog in one step, so each click that passes the
                    // zero check opens a new dialog.
                    builder.setCancelable(true)
                            .setTitle(getString(R.string.information_distance))
                            .setMessage(buffer.toString())
                            .show();
                }
            }
        });
    }
}
