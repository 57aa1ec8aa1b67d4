/*
 * Lets the user pick a start place and a destination from two searchable lists of named places in
 * Hawassa, then shows an estimated distance and taxi and bajaj fares in a dialog. onCreate first
 * applies the saved language, then inflates the layout, fills two maps from place name to latitude
 * and longitude strings, and wires up the two spinners and the button. Each spinner selection
 * looks its text up in both maps and stores the parsed coordinates in instance fields. The button
 * listener reads those fields, runs a haversine calculation, scales the result, multiplies it by
 * per-kilometre rates and builds the message text. Lookups only succeed when the spinners and the
 * maps use the same localized place names.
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

public class DistanceHawassaActivity extends Activity implements Serializable {

    /**
     * Display names of the last successful picks, used only in the result text. They are set
     * before the coordinates are parsed, so a failed lookup still changes the name while the
     * coordinates keep their earlier values.
     */
    public String  selectedLocation, selectedDestination;
    /**
     * Coordinates in decimal degrees, parsed from the map strings when a spinner item is chosen.
     * They default to 0 until a pick succeeds, and the button treats a zero latitude as "nothing
     * chosen yet". Float keeps about seven significant digits, so six-decimal inputs such as
     * 38.477230 are stored slightly rounded.
     */
    public float startLatitude, startLongitude, destinationLatitude, destinationLongitude;
    /**
     * Keyed by the resolved, localized place name as shown in the spinners, with the latitude as a
     * decimal string. Entries are only written in onCreate, and strings are parsed lazily on each
     * selection.
     */
    public Map<String, String> latitudes;
    /**
     * Parallel to latitudes: each place must have an entry under the same key in both maps, or a
     * selection only half-updates the coordinates.
     */
    public Map<String, String> longitudes;
    /**
     * Kept as a field so the click listener set in onCreate can be attached after the layout is
     * inflated.
     */
    public Button calculateButton;
    /**
     * Applies a language to this activity's resources and saves it. The Locale comes from
     * CommonUtils and is put into a new Configuration, which replaces the base context's resource
     * configuration so that later getString calls and layout inflation resolve in that language.
     * The same code is then written to the "Settings" preferences under "My_Lang". apply() writes
     * it in the background, so the call returns before the write is on disk. Called from onCreate
     * with the value it has just read, so the stored value is rewritten on every start.
     */
    public static void setLocale(DistanceHawassaActivity activity, String lang){
        final Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // The display metrics are passed back unchanged; only the locale part of the configuration
        // is meant to change here.
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",MODE_PRIVATE).edit();
        editor.putString("My_Lang",lang);
        editor.apply();

    }


    /**
     * Builds the screen in a fixed order: locale, layout, view lookups, the two coordinate tables,
     * adapters, then listeners. The locale must come before setContentView and before the map keys
     * are resolved, because the keys and the spinner texts must both come out in the same language
     * for the lookups in the listeners to match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // An empty default is used when no language has been saved yet; whatever setDefaultLocale
        // does with it decides the fallback locale.
        String language = preferences.getString("My_Lang", "");
        setLocale(this, language);
        // Inflated only after setLocale so that every text in the layout uses the chosen language.
        setContentView(R.layout.activity_distance_hawassa);

        calculateButton = findViewById(R.id.hawassa_Calculate);

        // Both spinners are effectively final locals, which lets the anonymous listeners below
        // read their selected item directly.
        SearchableSpinner pickLocation = findViewById(R.id.spinner_location_hawassa);
        SearchableSpinner pickDestination = findViewById(R.id.spinner_destination_hawassa);
        // Title and button label of the search dialog each spinner opens, both taken from
        // resources so they follow the locale set above.
        pickLocation.setTitle(getString(R.string.select_place));
        pickLocation.setPositiveButton(getString(R.string.ok));
        pickDestination.setTitle(getString(R.string.select_place));
        pickDestination.setPositiveButton(getString(R.string.ok));

        // Latitude table. Most entries go through CommonUtils with the activity, a string resource
        // id, this map and the coordinate text. The first and last entries call put directly with
        // getString of the resource as the key, which shows the key form the spinner lookups
        // expect. HashMap.put replaces on duplicate keys, so if two resources resolve to the same
        // text, only the later coordinate survives.
        latitudes = new HashMap<String, String>();
        // Key is the localized name text, not the resource id, because the listeners look places
        // up by the spinner's displayed string.
        latitudes.put(getResources().getString(R.string.Abazir_Super_Market), "7.048648");
        // Same entry form as the direct put above, routed through the shared helper for each
        // remaining place.
        CommonUtils.putDistanceHawassaString(this, R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, latitudes, "7.015012");
        CommonUtils.putDistanceHawassaString(this, R.string.Adare_Hospital, latitudes, "7.051889");
        CommonUtils.putDistanceHawassaString(this, R.string.Addisu_Gebiya__Hawassa, latitudes, "7.020766");
        CommonUtils.putDistanceHawassaString(this, R.string.Admas_Hotel, latitudes, "7.052979");
        CommonUtils.putDistanceHawassaString(this, R.string.Adventist_Church, latitudes, "7.04407");
        CommonUtils.putDistanceHawassaString(this, R.string.Affini_Cultural_Hall, latitudes, "7.04709");
        CommonUtils.putDistanceHawassaString(this, R.string.Alamura_Meserete_Kirstos_Church, latitudes, "7.020827");
        CommonUtils.putDistanceHawassaString(this, R.string.Alatyon_Hospital, latitudes, "7.032141");
        CommonUtils.putDistanceHawassaString(this, R.string.AlRaman_Mosque, latitudes, "7.057001");
        CommonUtils.putDistanceHawassaString(this, R.string.Amanuel_Tesfaye_Steel_Factory, latitudes, "7.071604");
        CommonUtils.putDistanceHawassaString(this, R.string.Amora_Gedel_Park, latitudes, "7.04424");
        CommonUtils.putDistanceHawassaString(this, R.string.Apostolic_Church_Hawassa, latitudes, "7.073401");
        CommonUtils.putDistanceHawassaString(this, R.string.Assalam_Mosque, latitudes, "7.072397");
        CommonUtils.putDistanceHawassaString(this, R.string.Awash_Tower__Hawassa, latitudes, "7.050433");
        CommonUtils.putDistanceHawassaString(this, R.string.Ayantu_Cafe, latitudes, "7.026542");
        CommonUtils.putDistanceHawassaString(this, R.string.Balewold_Ethiopian_Orthodox_Church, latitudes, "7.020521");
        CommonUtils.putDistanceHawassaString(this, R.string.Bete_Abe_Guest_House, latitudes, "7.049391");

        // Entries are grouped alphabetically by resource name. Order does not matter for a
        // HashMap, but keeping it matching the longitude block makes missing pairs easy to spot.
        CommonUtils.putDistanceHawassaString(this, R.string.Bethphage_International_Church, latitudes, "7.031891");
        CommonUtils.putDistanceHawassaString(this, R.string.Burte_and_Tomas_Coffee, latitudes, "7.047986");
        CommonUtils.putDistanceHawassaString(this, R.string.Catholoc_Church_and_School, latitudes, "7.047176");
        CommonUtils.putDistanceHawassaString(this, R.string.Central_Hawassa_Hotel, latitudes, "7.047973");
        CommonUtils.putDistanceHawassaString(this, R.string.Christ_Family_Church, latitudes, "7.045927");
        CommonUtils.putDistanceHawassaString(this, R.string.Christ_Our_Passover_International_Church, latitudes, "7.019196");
        CommonUtils.putDistanceHawassaString(this, R.string.Circle_of_Life_EcoLodge, latitudes, "7.052654");
        CommonUtils.putDistanceHawassaString(this, R.string.Circle_of_Life_Hotel, latitudes, "7.054292");
        CommonUtils.putDistanceHawassaString(this, R.string.Clasic_Lounge, latitudes, "7.049211");
        CommonUtils.putDistanceHawassaString(this, R.string.Club_7_Eleven, latitudes, "7.046681");
        CommonUtils.putDistanceHawassaString(this, R.string.Daraaro_Guest_House, latitudes, "7.028047");
        CommonUtils.putDistanceHawassaString(this, R.string.Debub_Ethiopia_College, latitudes, "7.033695");

        CommonUtils.putDistanceHawassaString(this, R.string.Emi_Cafe, latitudes, "7.050993");
        CommonUtils.putDistanceHawassaString(this, R.string.Enjori_Lounge, latitudes, "7.048714");
        CommonUtils.putDistanceHawassaString(this, R.string.Esey_Hotel, latitudes, "7.051033");
        CommonUtils.putDistanceHawassaString(this, R.string.ETAB_Soap_Factory, latitudes, "7.033375");
        CommonUtils.putDistanceHawassaString(this, R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, latitudes, "7.020749");
        CommonUtils.putDistanceHawassaString(this, R.string.Ethiopian_Immigration_Office_Hawassa, latitudes, "7.047785");
        CommonUtils.putDistanceHawassaString(this, R.string.Evening_Star_Hotel, latitudes, "7.047598");
        CommonUtils.putDistanceHawassaString(this, R.string.Frannsis_Classic_Bedrooms, latitudes, "7.04993");

        CommonUtils.putDistanceHawassaString(this, R.string.Gezahegn_and_Elfinesh_Resort__Hawassa, latitudes, "7.037961");
        CommonUtils.putDistanceHawassaString(this, R.string.Godolias_International_Hotel, latitudes, "7.06412");
        CommonUtils.putDistanceHawassaString(this, R.string.Guts_Agro_Industry, latitudes, "7.028626");
        CommonUtils.putDistanceHawassaString(this, R.string.Haile_Resort, latitudes, "7.079602");
        CommonUtils.putDistanceHawassaString(this, R.string.Harod_Guest_House, latitudes, "7.036558");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawasaa_Inn_Hotel, latitudes, "7.05495");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_City_Adminstration, latitudes, "7.031681");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Fish_Market, latitudes, "7.042154");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Genet_Church, latitudes, "7.028349");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Hiywot_Berhan_Church, latitudes, "7.065008");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Industrial_Park, latitudes, "7.069444");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Institute_Of_Technology, latitudes, "7.047503");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_International_Stadium, latitudes, "7.040598");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Lake_View_Hotel, latitudes, "7.049882");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_New_Bus_Station, latitudes, "7.021413");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Oasis_International_Hotel, latitudes, "7.048358");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Red_Cross_Pharmacy, latitudes, "7.051122");

        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Salite_Mihret_Kidist_Mariam, latitudes, "7.052862");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Super_Market, latitudes, "7.047039");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Textile_Factory_PLC, latitudes, "7.034092");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University, latitudes, "7.051079");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University_Referral_Hospital, latitudes, "7.046624");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University_Staffs_Residence_Condominium, latitudes, "7.069405");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_View_Hotel, latitudes, "7.035721");
        CommonUtils.putDistanceHawassaString(this, R.string.Haza_International_Church, latitudes, "7.019355");
        CommonUtils.putDistanceHawassaString(this, R.string.Heron_Hotel, latitudes, "7.047151");
        CommonUtils.putDistanceHawassaString(this, R.string.Hill_Side_Hotel, latitudes, "7.031209");
        CommonUtils.putDistanceHawassaString(this, R.string.Hiwot_Cultural_Restaurant, latitudes, "7.048936");

        CommonUtils.putDistanceHawassaString(this, R.string.Hogane_Mekane_Eyesus_Church, latitudes, "7.045255");
        // Same coordinates as Abazir Super Market, so choosing these two places gives a distance
        // of 0 and fares of 0 birr, while both minimums are still shown.
        CommonUtils.putDistanceHawassaString(this, R.string.Honey_Juice_and_Pizza, latitudes, "7.048648");
        CommonUtils.putDistanceHawassaString(this, R.string.Hussein_Marketing_Hall, latitudes, "7.049163");
        CommonUtils.putDistanceHawassaString(this, R.string.Katedra_W_Auasie_Catholic_Church, latitudes, "7.047825");
        CommonUtils.putDistanceHawassaString(this, R.string.Kerawi_International_Hotel, latitudes, "7.038663");
        CommonUtils.putDistanceHawassaString(this, R.string.KerAwud_International_Hotel_Hawassa, latitudes, "7.049785");
        CommonUtils.putDistanceHawassaString(this, R.string.Kere_Hotel, latitudes, "7.050287");
        CommonUtils.putDistanceHawassaString(this, R.string.Kilo_Traditional_Coffee, latitudes, "7.045597");
        CommonUtils.putDistanceHawassaString(this, R.string.Lewi_Menhariya, latitudes, "7.050083");
        CommonUtils.putDistanceHawassaString(this, R.string.Lewi_Resort, latitudes, "7.049538");
        CommonUtils.putDistanceHawassaString(this, R.string.Lidat_Pension, latitudes, "7.046799");

        CommonUtils.putDistanceHawassaString(this, R.string.London_Cafe, latitudes, "7.051174");
        CommonUtils.putDistanceHawassaString(this, R.string.Marcil_Church, latitudes, "7.045905");
        CommonUtils.putDistanceHawassaString(this, R.string.Markan_Soap_Factory, latitudes, "7.033059");
        CommonUtils.putDistanceHawassaString(this, R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, latitudes, "7.050874");
        CommonUtils.putDistanceHawassaString(this, R.string.Meskel_Kitfo_and_Bar, latitudes, "7.050382");
        CommonUtils.putDistanceHawassaString(this, R.string.Misgana_Pension, latitudes, "7.046795");
        CommonUtils.putDistanceHawassaString(this, R.string.My_Igloo_Ice_cream, latitudes, "7.047559");
       CommonUtils.putDistanceHawassaString(this, R.string.National_Hotel, latitudes, "7.051124");
        CommonUtils.putDistanceHawassaString(this, R.string.New_Testament_Priests_Church, latitudes, "7.045953");
        CommonUtils.putDistanceHawassaString(this, R.string.Nish_Bar, latitudes, "7.047958");
        CommonUtils.putDistanceHawassaString(this, R.string.NLM_Resort, latitudes, "7.039321");

        CommonUtils.putDistanceHawassaString(this, R.string.Piassa_Shopping_Center, latitudes, "7.049273");
        CommonUtils.putDistanceHawassaString(this, R.string.Pinna_Hotel, latitudes, "7.049665");
        CommonUtils.putDistanceHawassaString(this, R.string.Pizza_Pin, latitudes, "7.047982");
        CommonUtils.putDistanceHawassaString(this, R.string.Presence_Church_Hawassa, latitudes, "7.044807");
        CommonUtils.putDistanceHawassaString(this, R.string.Prince_Hotel, latitudes, "7.077448");
        CommonUtils.putDistanceHawassaString(this, R.string.Progress_Hotel, latitudes, "7.048385");
        CommonUtils.putDistanceHawassaString(this, R.string.Propose_Central_Resort, latitudes, "7.050768");
        CommonUtils.putDistanceHawassaString(this, R.string.Reis_Engineering_Hawassa, latitudes, "7.081383");
        CommonUtils.putDistanceHawassaString(this, R.string.Rome_1960_Chicken_Burger_and_Restaurant, latitudes, "7.050464");
        CommonUtils.putDistanceHawassaString(this, R.string.Rori_Hotel, latitudes, "7.045155");
        CommonUtils.putDistanceHawassaString(this, R.string.Selam_Vocational_Center, latitudes, "7.073136");

        CommonUtils.putDistanceHawassaString(this, R.string.Seson_Super_Market, latitudes, "7.049215");
        // Seven Lounge and Shekoru Tekle Building share this latitude but have different
        // longitudes, so the distance between them comes only from the longitude term.
        CommonUtils.putDistanceHawassaString(this, R.string.Seven_Lounge, latitudes, "7.051207");
        CommonUtils.putDistanceHawassaString(this, R.string.Shekoru_Tekle_Building, latitudes, "7.051207");
        CommonUtils.putDistanceHawassaString(this, R.string.Silase_Condominium, latitudes, "7.065882");
        CommonUtils.putDistanceHawassaString(this, R.string.SNNP_Regional_State_Trade_and_Industry_Bureau, latitudes, "7.047914");
        CommonUtils.putDistanceHawassaString(this, R.string.SNNP_Urban_Development_And_Housing_Bureau, latitudes, "7.047875");
        CommonUtils.putDistanceHawassaString(this, R.string.SOS_Childrens_Village_Hawassa, latitudes, "7.075603");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Springs_Hotel, latitudes, "7.080126");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Star_International_Hotel, latitudes, "7.051715");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Traditional_Coffee, latitudes, "7.054662");

        CommonUtils.putDistanceHawassaString(this, R.string.St_Gabriel_Ethiopian_Orthodox_Church, latitudes, "7.046852");
        CommonUtils.putDistanceHawassaString(this, R.string.St_George_Beer__BGI, latitudes, "7.033217");
        CommonUtils.putDistanceHawassaString(this, R.string.St_George_Ethiopian_Orthodox_Church, latitudes, "7.015133");
        CommonUtils.putDistanceHawassaString(this, R.string.St_Rufael_Ethiopian_Orthodox_Church, latitudes, "7.041503");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Ceramic_Factory, latitudes, "7.079866");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Full_Gospel_Church, latitudes, "7.019218");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Mountain_Park, latitudes, "7.034755");
        CommonUtils.putDistanceHawassaString(this, R.string.Tadesse_Enjory, latitudes, "7.050933");
        CommonUtils.putDistanceHawassaString(this, R.string.Tasso_Italian_Ice_Cream, latitudes, "7.048809");
        CommonUtils.putDistanceHawassaString(this, R.string.Terara_Bar_and_Kitchen, latitudes, "7.045871");
        CommonUtils.putDistanceHawassaString(this, R.string.Time_Cafe, latitudes, "7.048362");

        CommonUtils.putDistanceHawassaString(this, R.string.Todo_Bar_and_Restaurant, latitudes, "7.050146");
        CommonUtils.putDistanceHawassaString(this, R.string.Trinity_Ethiopian_Orthodox_Church, latitudes, "7.06451");
        CommonUtils.putDistanceHawassaString(this, R.string.Tuffs_Shopping_Mall, latitudes, "7.071212");
        CommonUtils.putDistanceHawassaString(this, R.string.Umer_Awoli, latitudes, "7.016466");
        CommonUtils.putDistanceHawassaString(this, R.string.Venezia__Italian_Restaurant, latitudes, "7.047181");
        CommonUtils.putDistanceHawassaString(this, R.string.Wabe_Shebelle_Hotel, latitudes, "7.049499");
        // A separate resource from Wabe_Shebelle_Hotel with its own coordinates. If both resolve
        // to the same displayed text, the later put wins in each map.
        CommonUtils.putDistanceHawassaString(this, R.string.Wabe_Shebelle_Hotell, latitudes, "7.04868");
        CommonUtils.putDistanceHawassaString(this, R.string.Walia_Corner, latitudes, "7.050984");
        CommonUtils.putDistanceHawassaString(this, R.string.Warka_Coffee, latitudes, "7.048108");
        CommonUtils.putDistanceHawassaString(this, R.string.Woldeamanuel_Dubale_Statue, latitudes, "7.032391");
        CommonUtils.putDistanceHawassaString(this, R.string.Yamare_Hotel, latitudes, "7.049857");

        CommonUtils.putDistanceHawassaString(this, R.string.Yeadis_kidan_Kahinat_Church, latitudes, "7.045995");
        CommonUtils.putDistanceHawassaString(this, R.string.Yitem_Kitfo, latitudes, "7.046971");
       // Closes the latitude table with a direct put under the localized name, matching the first
       // entry's form.
       latitudes.put(getResources().getString(R.string.Zema_Bar_and_Restaruant), "7.044983");

        // Longitude table, filled in the same order and with the same keys as the latitude table.
        // Each place needs an entry here as well, or the longitude parse fails after the latitude
        // has already been stored.
        longitudes = new HashMap<String, String>();
        // Key form matches the latitude table's first entry, so both lookups in a listener hit the
        // same string.
        longitudes.put(getResources().getString(R.string.Abazir_Super_Market), "38.47723");
        CommonUtils.putDistanceHawassaString(this, R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, longitudes, "38.504806");
        CommonUtils.putDistanceHawassaString(this, R.string.Adare_Hospital, longitudes, "38.472999");
        CommonUtils.putDistanceHawassaString(this, R.string.Addisu_Gebiya__Hawassa, longitudes, "38.494517");
        CommonUtils.putDistanceHawassaString(this, R.string.Admas_Hotel, longitudes, "38.47799");
        CommonUtils.putDistanceHawassaString(this, R.string.Adventist_Church, longitudes, "38.463283");
        CommonUtils.putDistanceHawassaString(this, R.string.Affini_Cultural_Hall, longitudes, "38.458852");
        CommonUtils.putDistanceHawassaString(this, R.string.Alamura_Meserete_Kirstos_Church, longitudes, "38.479396");
        CommonUtils.putDistanceHawassaString(this, R.string.Alatyon_Hospital, longitudes, "38.495593");
        CommonUtils.putDistanceHawassaString(this, R.string.AlRaman_Mosque, longitudes, "38.477742");
        CommonUtils.putDistanceHawassaString(this, R.string.Amanuel_Tesfaye_Steel_Factory, longitudes, "38.491898");
        CommonUtils.putDistanceHawassaString(this, R.string.Amora_Gedel_Park, longitudes, "38.457388");
        CommonUtils.putDistanceHawassaString(this, R.string.Apostolic_Church_Hawassa, longitudes, "38.482141");
        CommonUtils.putDistanceHawassaString(this, R.string.Assalam_Mosque, longitudes, "38.487251");
        CommonUtils.putDistanceHawassaString(this, R.string.Awash_Tower__Hawassa, longitudes, "38.473877");
        CommonUtils.putDistanceHawassaString(this, R.string.Ayantu_Cafe, longitudes, "38.481134");
        CommonUtils.putDistanceHawassaString(this, R.string.Balewold_Ethiopian_Orthodox_Church, longitudes, "38.472455");
        CommonUtils.putDistanceHawassaString(this, R.string.Bete_Abe_Guest_House, longitudes, "38.494857");

        CommonUtils.putDistanceHawassaString(this, R.string.Bethphage_International_Church, longitudes, "38.471531");
        CommonUtils.putDistanceHawassaString(this, R.string.Burte_and_Tomas_Coffee, longitudes, "38.462903");
        CommonUtils.putDistanceHawassaString(this, R.string.Catholoc_Church_and_School, longitudes, "38.469549");
        CommonUtils.putDistanceHawassaString(this, R.string.Central_Hawassa_Hotel, longitudes, "38.46816");
        CommonUtils.putDistanceHawassaString(this, R.string.Christ_Family_Church, longitudes, "38.472657");
        CommonUtils.putDistanceHawassaString(this, R.string.Christ_Our_Passover_International_Church, longitudes, "38.494937");
        CommonUtils.putDistanceHawassaString(this, R.string.Circle_of_Life_EcoLodge, longitudes, "38.46701");
        CommonUtils.putDistanceHawassaString(this, R.string.Circle_of_Life_Hotel, longitudes, "38.467863");
        CommonUtils.putDistanceHawassaString(this, R.string.Clasic_Lounge, longitudes, "38.466513");
        CommonUtils.putDistanceHawassaString(this, R.string.Club_7_Eleven, longitudes, "38.475521");
        CommonUtils.putDistanceHawassaString(this, R.string.Daraaro_Guest_House, longitudes, "38.47164");
        CommonUtils.putDistanceHawassaString(this, R.string.Debub_Ethiopia_College, longitudes, "38.495537");

        CommonUtils.putDistanceHawassaString(this, R.string.Emi_Cafe, longitudes, "38.47321");
        CommonUtils.putDistanceHawassaString(this, R.string.Enjori_Lounge, longitudes, "38.477916");
        CommonUtils.putDistanceHawassaString(this, R.string.Esey_Hotel, longitudes, "38.494686");
        CommonUtils.putDistanceHawassaString(this, R.string.ETAB_Soap_Factory, longitudes, "38.504747");
        CommonUtils.putDistanceHawassaString(this, R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, longitudes, "38.498953");
        CommonUtils.putDistanceHawassaString(this, R.string.Ethiopian_Immigration_Office_Hawassa, longitudes, "38.483774");
        CommonUtils.putDistanceHawassaString(this, R.string.Evening_Star_Hotel, longitudes, "38.478568");
        CommonUtils.putDistanceHawassaString(this, R.string.Frannsis_Classic_Bedrooms, longitudes, "38.467407");

        CommonUtils.putDistanceHawassaString(this, R.string.Gezahegn_and_Elfinesh_Resort__Hawassa, longitudes, "38.497144");
        CommonUtils.putDistanceHawassaString(this, R.string.Godolias_International_Hotel, longitudes, "38.476213");
        CommonUtils.putDistanceHawassaString(this, R.string.Guts_Agro_Industry, longitudes, "38.506349");
        CommonUtils.putDistanceHawassaString(this, R.string.Haile_Resort, longitudes, "38.479094");
        CommonUtils.putDistanceHawassaString(this, R.string.Harod_Guest_House, longitudes, "38.488594");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawasaa_Inn_Hotel, longitudes, "38.476368");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_City_Adminstration, longitudes, "38.493795");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Fish_Market, longitudes, "38.460063");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Genet_Church, longitudes, "38.477173");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Hiywot_Berhan_Church, longitudes, "38.48174");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Industrial_Park, longitudes, "38.501672");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Institute_Of_Technology, longitudes, "38.499318");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_International_Stadium, longitudes, "38.494489");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Lake_View_Hotel, longitudes, "38.464563");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_New_Bus_Station, longitudes, "38.5001");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Oasis_International_Hotel, longitudes, "38.46318");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Red_Cross_Pharmacy, longitudes, "38.476943");

        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Salite_Mihret_Kidist_Mariam, longitudes, "38.509298");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Super_Market, longitudes, "38.478796");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_Textile_Factory_PLC, longitudes, "38.501085");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University, longitudes, "38.49702");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University_Referral_Hospital, longitudes, "38.471024");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_University_Staffs_Residence_Condominium, longitudes, "38.487256");
        CommonUtils.putDistanceHawassaString(this, R.string.Hawassa_View_Hotel, longitudes, "38.488469");
        CommonUtils.putDistanceHawassaString(this, R.string.Haza_International_Church, longitudes, "38.49507");
        CommonUtils.putDistanceHawassaString(this, R.string.Heron_Hotel, longitudes, "38.462636");
        CommonUtils.putDistanceHawassaString(this, R.string.Hill_Side_Hotel, longitudes, "38.472562");
        CommonUtils.putDistanceHawassaString(this, R.string.Hiwot_Cultural_Restaurant, longitudes, "38.476753");

        CommonUtils.putDistanceHawassaString(this, R.string.Hogane_Mekane_Eyesus_Church, longitudes, "38.466683");
        CommonUtils.putDistanceHawassaString(this, R.string.Honey_Juice_and_Pizza, longitudes, "38.47723");
        CommonUtils.putDistanceHawassaString(this, R.string.Hussein_Marketing_Hall, longitudes, "38.476049");
        CommonUtils.putDistanceHawassaString(this, R.string.Katedra_W_Auasie_Catholic_Church, longitudes, "38.469453");
        CommonUtils.putDistanceHawassaString(this, R.string.Kerawi_International_Hotel, longitudes, "38.483888");
        CommonUtils.putDistanceHawassaString(this, R.string.KerAwud_International_Hotel_Hawassa, longitudes, "38.476279");
        CommonUtils.putDistanceHawassaString(this, R.string.Kere_Hotel, longitudes, "38.473354");
        CommonUtils.putDistanceHawassaString(this, R.string.Kilo_Traditional_Coffee, longitudes, "38.474427");
        CommonUtils.putDistanceHawassaString(this, R.string.Lewi_Menhariya, longitudes, "38.485581");
        CommonUtils.putDistanceHawassaString(this, R.string.Lewi_Resort, longitudes, "38.458502");
        CommonUtils.putDistanceHawassaString(this, R.string.Lidat_Pension, longitudes, "38.463836");

        CommonUtils.putDistanceHawassaString(this, R.string.London_Cafe, longitudes, "38.473608");
        CommonUtils.putDistanceHawassaString(this, R.string.Marcil_Church, longitudes, "38.474108");
        CommonUtils.putDistanceHawassaString(this, R.string.Markan_Soap_Factory, longitudes, "38.503185");
        CommonUtils.putDistanceHawassaString(this, R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, longitudes, "38.467943");
        CommonUtils.putDistanceHawassaString(this, R.string.Meskel_Kitfo_and_Bar, longitudes, "38.467502");
        CommonUtils.putDistanceHawassaString(this, R.string.Misgana_Pension, longitudes, "38.465428");
        CommonUtils.putDistanceHawassaString(this, R.string.My_Igloo_Ice_cream, longitudes, "38.46589");
        CommonUtils.putDistanceHawassaString(this, R.string.National_Hotel, longitudes, "38.47419");
        CommonUtils.putDistanceHawassaString(this, R.string.New_Testament_Priests_Church, longitudes, "38.474412");
        CommonUtils.putDistanceHawassaString(this, R.string.Nish_Bar, longitudes, "38.466068");
        CommonUtils.putDistanceHawassaString(this, R.string.NLM_Resort, longitudes, "38.462268");

        CommonUtils.putDistanceHawassaString(this, R.string.Piassa_Shopping_Center, longitudes, "38.459227");
        CommonUtils.putDistanceHawassaString(this, R.string.Pinna_Hotel, longitudes, "38.476693");
        CommonUtils.putDistanceHawassaString(this, R.string.Pizza_Pin, longitudes, "38.466318");
        CommonUtils.putDistanceHawassaString(this, R.string.Presence_Church_Hawassa, longitudes, "38.49454");
        CommonUtils.putDistanceHawassaString(this, R.string.Prince_Hotel, longitudes, "38.484265");
        CommonUtils.putDistanceHawassaString(this, R.string.Progress_Hotel, longitudes, "38.45999");
        CommonUtils.putDistanceHawassaString(this, R.string.Propose_Central_Resort, longitudes, "38.46716");
        CommonUtils.putDistanceHawassaString(this, R.string.Reis_Engineering_Hawassa, longitudes, "38.487307");
        CommonUtils.putDistanceHawassaString(this, R.string.Rome_1960_Chicken_Burger_and_Restaurant, longitudes, "38.473893");
        CommonUtils.putDistanceHawassaString(this, R.string.Rori_Hotel, longitudes, "38.495695");
        CommonUtils.putDistanceHawassaString(this, R.string.Selam_Vocational_Center, longitudes, "38.490728");

        CommonUtils.putDistanceHawassaString(this, R.string.Seson_Super_Market, longitudes, "38.476192");
        CommonUtils.putDistanceHawassaString(this, R.string.Seven_Lounge, longitudes, "38.467755");
        CommonUtils.putDistanceHawassaString(this, R.string.Shekoru_Tekle_Building, longitudes, "38.474658");
        CommonUtils.putDistanceHawassaString(this, R.string.Silase_Condominium, longitudes, "38.485129");
        CommonUtils.putDistanceHawassaString(this, R.string.SNNP_Regional_State_Trade_and_Industry_Bureau, longitudes, "38.47815");
        CommonUtils.putDistanceHawassaString(this, R.string.SNNP_Urban_Development_And_Housing_Bureau, longitudes, "38.478044");
        CommonUtils.putDistanceHawassaString(this, R.string.SOS_Childrens_Village_Hawassa, longitudes, "38.48199");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Springs_Hotel, longitudes, "38.486049");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Star_International_Hotel, longitudes, "38.483666");
        CommonUtils.putDistanceHawassaString(this, R.string.South_Traditional_Coffee, longitudes, "38.467679");

        CommonUtils.putDistanceHawassaString(this, R.string.St_Gabriel_Ethiopian_Orthodox_Church, longitudes, "38.480555");
        CommonUtils.putDistanceHawassaString(this, R.string.St_George_Beer__BGI, longitudes, "38.508334");
        CommonUtils.putDistanceHawassaString(this, R.string.St_George_Ethiopian_Orthodox_Church, longitudes, "38.497355");
        CommonUtils.putDistanceHawassaString(this, R.string.St_Rufael_Ethiopian_Orthodox_Church, longitudes, "38.463507");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Ceramic_Factory, longitudes, "38.490513");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Full_Gospel_Church, longitudes, "38.470535");
        CommonUtils.putDistanceHawassaString(this, R.string.Tabor_Mountain_Park, longitudes, "38.465193");
        CommonUtils.putDistanceHawassaString(this, R.string.Tadesse_Enjory, longitudes, "38.470113");
        CommonUtils.putDistanceHawassaString(this, R.string.Tasso_Italian_Ice_Cream, longitudes, "38.466212");
        CommonUtils.putDistanceHawassaString(this, R.string.Terara_Bar_and_Kitchen, longitudes, "38.461775");
        CommonUtils.putDistanceHawassaString(this, R.string.Time_Cafe, longitudes, "38.477696");

        CommonUtils.putDistanceHawassaString(this, R.string.Todo_Bar_and_Restaurant, longitudes, "38.467573");
        CommonUtils.putDistanceHawassaString(this, R.string.Trinity_Ethiopian_Orthodox_Church, longitudes, "38.486426");
        CommonUtils.putDistanceHawassaString(this, R.string.Tuffs_Shopping_Mall, longitudes, "38.494847");
        CommonUtils.putDistanceHawassaString(this, R.string.Umer_Awoli, longitudes, "38.473741");
        CommonUtils.putDistanceHawassaString(this, R.string.Venezia__Italian_Restaurant, longitudes, "38.46271");
        CommonUtils.putDistanceHawassaString(this, R.string.Wabe_Shebelle_Hotel, longitudes, "38.459554");
        CommonUtils.putDistanceHawassaString(this, R.string.Wabe_Shebelle_Hotell, longitudes, "38.459687");
        CommonUtils.putDistanceHawassaString(this, R.string.Walia_Corner, longitudes, "38.467592");
        CommonUtils.putDistanceHawassaString(this, R.string.Warka_Coffee, longitudes, "38.462311");
        CommonUtils.putDistanceHawassaString(this, R.string.Woldeamanuel_Dubale_Statue, longitudes, "38.494472");
        CommonUtils.putDistanceHawassaString(this, R.string.Yamare_Hotel, longitudes, "38.474312");

        CommonUtils.putDistanceHawassaString(this, R.string.Yeadis_kidan_Kahinat_Church, longitudes, "38.474154");
        CommonUtils.putDistanceHawassaString(this, R.string.Yitem_Kitfo, longitudes, "38.465661");
        // The last longitude entry goes through the helper while its latitude twin used a direct
        // put. Both are called with the same resource id.
        CommonUtils.putDistanceHawassaString(this, R.string.Zema_Bar_and_Restaruant, longitudes, "38.464421");


        // Two separate adapters are built from the same string array, so both spinners list the
        // same places but hold independent selection state. The array's texts are the strings
        // looked up in the maps.
        final ArrayAdapter<CharSequence> initialAdapter = ArrayAdapter.createFromResource(DistanceHawassaActivity.this,
                R.array.hawassadestination, R.layout.distance_all);
        // Layout for rows in the drop-down list, separate from the collapsed view layout passed
        // when the adapter is created.
        initialAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        pickLocation.setAdapter(initialAdapter);

        // Its own adapter instance even though the data is the same as the first one.
        final ArrayAdapter<CharSequence> destinationAdapter = ArrayAdapter.createFromResource(DistanceHawassaActivity.this,
                R.array.hawassadestination, R.layout.distance_all);
        destinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        pickDestination.setAdapter(destinationAdapter);

        TextView titleTextView = findViewById(R.id.tv_hawassa);
        TextView tvLocation = findViewById(R.id.tv_spinner_location_hawassa);
        TextView tvDestination = findViewById(R.id.tv_spinner_destination_hawassa);


        // Stores the start point whenever the first spinner's selection changes. Android spinners
        // also report their initial selection once they are laid out, which is why the placeholder
        // check below is needed.
        pickLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the selected item's text instead of the position argument, because the
                // maps are keyed by text.
                String item = pickLocation.getSelectedItem().toString();
                try {
                    // Skips the "Select" literal and an empty entry so that a placeholder row
                    // leaves the fields unchanged. Any other text goes on to the map lookup.
                    if (!item.equals("Select") && !item.equals("")) {
                        selectedLocation = item;
                        // If the text has no map entry, get returns null and
                        // Float.parseFloat(null) throws a NullPointerException. A malformed value
                        // string throws NumberFormatException instead. Either way the catch below
                        // handles it.
                        startLatitude = Float.parseFloat(latitudes.get(item));
                        startLongitude = Float.parseFloat(longitudes.get(item));
                    }
                } catch (Exception e) {
                    // Failed lookups are shown as a long toast with the exception message rather
                    // than crashing the activity. The earlier coordinate values stay in place.
                    Toast.makeText(DistanceHawassaActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is reset when the selection clears; the last good coordinates remain in use.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Mirror of the start listener for the destination spinner, writing the destination fields
        // instead.
        pickDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Text lookup, as for the start spinner, so both spinners must show the same
                // strings that key the maps.
                String item = pickDestination.getSelectedItem().toString();
                try {
                    // Same placeholder filter as the start listener, so choosing the placeholder
                    // keeps the previous destination.
                    if (!item.equals("Select") && !item.equals("")) {
                        selectedDestination = item;
                        // The latitude is parsed before the longitude. If only the longitude entry
                        // is missing, destinationLatitude is already updated when the exception is
                        // thrown.
                        destinationLatitude = Float.parseFloat(latitudes.get(item));
                        destinationLongitude = Float.parseFloat(longitudes.get(item));
                    }
                } catch (Exception e) {
                    // Same error path as the start spinner: the message is shown and no field is
                    // rolled back.
                    Toast.makeText(DistanceHawassaActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Computes and shows the result from whatever coordinates the listeners last stored. No
        // recalculation happens when a selection changes; the user must press the button again.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the latitudes are checked. A zero value means the field was never set, so
                // until both spinners have had a successful pick, pressing the button does nothing
                // and shows no message.
                if ((startLatitude != 0) && (destinationLatitude != 0)) {


                    // df shows up to five fractional digits for kilometres; bt shows up to two for
                    // birr. With '#' patterns, trailing zeros are dropped, so 25.50 prints as
                    // 25.5.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    DecimalFormat bt = new DecimalFormat("#.##");
                    float dist;
                    // Local copies of the fields, so the calculation uses one consistent snapshot
                    // of the selection.
                    float startLat = startLatitude;
                    float startLong = startLongitude;
                    float destLat = destinationLatitude;
                    float destLong = destinationLongitude;
                    // Multiplier applied to the straight-line distance, parsed from the text
                    // "1.15". It turns a great-circle length into a larger estimated travel
                    // distance.
                    float factor = Float.parseFloat("1.15");
                    // Mean Earth radius in metres, so the haversine result below is in metres
                    // before the division by 1000.
                    double earthRadius = 6371000.00;

                    // Haversine great-circle distance
                    double dLat = (Math.toRadians((destLat - startLat)));
                    // Differences are taken in degrees and then converted to radians, because
                    // Math.sin and Math.cos expect radians.
                    double dLong = (Math.toRadians((destLong - startLong)));

                    // Haversine term a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2). With
                    // Δlat = 0.01° and Δlon = 0, this gives a ≈ (0.0000872665)² ≈ 7.6154e-9.
                    double a = ((Math.sin(dLat / 2)) * (Math.sin(dLat / 2)))
                            + ((Math.cos(Math.toRadians(startLat))) * (Math.cos(Math.toRadians(destLat))))
                            * ((Math.sin(dLong / 2)) * (Math.sin(dLong / 2)));

                    // Central angle in radians. atan2 of √a and √(1−a) stays accurate for the very
                    // small angles between places in one city. In the 0.01° example, c ≈
                    // 0.000174533.
                    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                    // Great-circle length in metres: 6371000 × 0.000174533 ≈ 1111.95 m in the
                    // example.
                    double calculatedDist = earthRadius * c;
                    // Evaluated left to right in float: factor × metres, then divided by 1000 to
                    // give kilometres. The example gives 1.15 × 1111.95 / 1000 ≈ 1.2787 km.
                    dist = factor * (float) calculatedDist / 1000;
                    float distance = dist;

                    // Fare rates in birr per kilometre (taxi 20, bajaj 11) and fixed minimum fares
                    // (50 and 20). The minimums are only displayed and are not compared with the
                    // per-kilometre estimates.
                    float taxiPrice = 20;
                    float taxiMinPrice = 50;
                    float bajajPrice = 11;
                    float bajajMinPrice = 20;
                    // Linear fare estimates. For the 1.2787 km example, the taxi fare is about
                    // 25.57 birr and the bajaj fare about 14.07, both below their displayed
                    // minimums.
                    float approximateTaxiPrice = distance * taxiPrice;
                    float approximateBajajPrice = distance * bajajPrice;
                    // The message is built as one multi-line string, one labelled line per value.
                    // Each label is a localized resource, so the text follows the language applied
                    // in onCreate.
                    StringBuffer displayText = new StringBuffer();
                    // Shows the names stored by the listeners. After a failed lookup, these names
                    // may not match the coordinates used in the calculation.
                    displayText.append(getResources().getString(R.string.your_location) + ":  ").append((selectedLocation)+"\n")
                            .append(getResources().getString(R.string.your_destination) + ":  ").append((selectedDestination)+"\n");
                    // Distance line, formatted with up to five decimals and followed by the
                    // localized kilometre unit.
                    displayText.append(getString(R.string.approximate_distance)
                            +  ": " + df.format((distance))
                            + getString(R.string.kilometer) + "\n");
                    // Taxi estimate to two decimals with the localized currency label; the bajaj
                    // line below uses the same format.
                    displayText.append(getString(R.string.approximate_cost_taxi)
                            + ": " + bt.format((approximateTaxiPrice))
                            + getString(R.string.birr) + "\n");
                    displayText.append(getString(R.string.approximate_cost_bajaj)
                            + ": " + bt.format((approximateBajajPrice))
                            + getString(R.string.birr) + "\n");
                    // The minimum fares are constants, so these two lines are the same for every
                    // pair of places.
                    displayText.append(getResources().getString(R.string.minimum_cost_taxi)
                            + ":  " + bt.format((taxiMinPrice))
                            + getString(R.string.birr) + "\n");
                    displayText.append(getResources().getString(R.string.minimum_cost_bajaj)
                            + ":  " + bt.format((bajajMinPrice))
                            + getString(R.string.birr) + "\n");

                    // The dialog is built on this activity's context and shown directly, with no
                    // stored reference. Each button press creates a new dialog.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DistanceHawassaActivity.this);

                    // Cancelable, so back or an outside tap dismisses it. No buttons are added, so
                    // those are the only ways to close it.
                    alertDialog.setCancelable(true);
                    alertDialog.setTitle(getString(R.string.information_distance));
                    // The whole result is sent as plain message text; the dialog wraps and scrolls
                    // it as needed.
                    alertDialog.setMessage(displayText.toString());
                    alertDialog.show();
                }
            }
        });
    }
}
