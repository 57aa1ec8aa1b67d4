/*
 * Lets the user pick a start and an end point from one list of Mekelle places, then shows an
 * estimated distance and taxi and bajaj fares in a dialog. onCreate first applies the saved
 * language. It then fills two maps that hold decimal-degree strings keyed by the localized place
 * name, one map for latitude and one for longitude, and attaches the same place list to two
 * searchable spinners. Each spinner's selection listener looks its item up in both maps and parses
 * the values into float fields that the button handler shares. Clicking calculate reads those four
 * fields, so both spinners must have produced a parsed selection before any result appears.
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DistanceMekelleActivity extends Activity implements Serializable {
    /**
     * Looked up once in onCreate; its click listener is the only code that reads the four
     * coordinate fields and builds the result dialog.
     */
    public Button calculateButton;
    /**
     * Written only by the spinner listeners and read only by the click handler. A float field
     * starts at 0, and the handler treats a latitude of 0 as "nothing chosen yet". A float keeps
     * about seven significant digits, so a value such as 39.462982 is held only to within a few
     * millionths of a degree.
     */
    public float locationLatitude, locationLongitude, destinationLatitude, destinationLongitude;
    /**
     * The display names shown in the dialog. Each listener assigns one before parsing coordinates,
     * so if a lookup then fails the name already refers to the new item while the coordinates
     * still hold earlier values.
     */
    public String selectedLocation, selectedDestination;
    /**
     * Maps a place name, as resolved from string resources in the current language, to its
     * latitude in decimal degrees, kept as text until a selection parses it. A lookup matches only
     * if the spinner item text is identical to the resolved resource string.
     */
    public Map <String, String> latitudes;
    /**
     * Same keys as latitudes, holding longitudes. A name present in one map but missing from the
     * other makes the second parse in a listener fail after the first has already succeeded.
     */
    public Map <String, String> longitudes;

    /**
     * Switches this activity's resources to the given language and records the choice so the next
     * onCreate can reapply it. The Locale comes from CommonUtils.setDefaultLocale. Only the locale
     * is copied into a fresh Configuration, and that Configuration is pushed into the base
     * context's resources. Every later getString, layout inflation and string-array load in this
     * activity therefore resolves in that language. The method is static but needs a live
     * activity, because it reaches both the base context and the shared preferences.
     */
    public static void setAppLanguage(DistanceMekelleActivity context, String languageCode) {
        Locale locale = CommonUtils.setDefaultLocale(languageCode);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the existing Resources object in place, keeping the current display metrics.
        // Strings fetched after this call, including the map keys built below, come from the new
        // locale.
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        // Stores the code under "My_Lang" in the private "Settings" file, which is the key
        // onCreate reads. apply queues the write in the background instead of blocking the UI
        // thread, so the value is in memory at once but may reach disk later.
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the language saved by setAppLanguage. The default applies when nothing has been
        // stored yet. The value is then passed straight back into setAppLanguage, which writes it
        // again on every start.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Must run before setContentView and before the maps are filled. Both the inflated layout
        // and the map keys come from string resources, and keys resolved in one language would not
        // match spinner items resolved in another.
        setAppLanguage(this, language);
        // Inflates the layout in the locale just applied. Every findViewById below depends on the
        // views this layout creates.
        setContentView(R.layout.activity_distance_mekelle);

        // Only its click listener is set, at the end of onCreate. That happens after both spinners
        // have listeners, so the fields it reads already have writers in place.
        calculateButton = findViewById(R.id.mekelle_Calculate);

        // Both spinners use the library's searchable variant. Each opens a dialog with a
        // filterable list whose title and confirm button are set just below.
        SearchableSpinner spinner_source = findViewById(R.id.spinner_location_mekelle);
        SearchableSpinner spinner_destination = findViewById(R.id.spinner_destination_mekelle);

        // The search dialog's title and OK label are fetched with getString after the language
        // switch, so they appear in the chosen language.
        spinner_source.setTitle(getString(R.string.select_place));
        spinner_source.setPositiveButton(getString(R.string.ok));
        spinner_destination.setTitle(getString(R.string.select_place));
        spinner_destination.setPositiveButton(getString(R.string.ok));
        /*        Start     Place Marker Latitude        */
        latitudes = new HashMap<>();
        // The latitude table begins here. Each entry pairs a place's resolved name with its
        // latitude string. If two resources resolved to the same text, the HashMap would keep only
        // the later value. This first entry, and the last one, use a direct put keyed by
        // getResources().getString. The entries in between go through the CommonUtils helper.
        latitudes.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "13.481807");
        // CommonUtils.putDistanceMekelleString receives this activity, the place's string resource
        // id, the target map and the coordinate text. The longitude section uses the same helper
        // with the same resource ids, which keeps the two maps' keys in step.
        CommonUtils.putDistanceMekelleString(this, R.string.Abebu_Pension, latitudes, "13.495588");
        CommonUtils.putDistanceMekelleString(this, R.string.Abreha_Castle, latitudes, "13.487312");
        CommonUtils.putDistanceMekelleString(this, R.string.Abubaker_Mosquem, latitudes, "13.497787");
        // Values may repeat across different keys. This entry and the Da_Abrha_We_Atsibha_Church
        // entry carry the same latitude, and their longitudes also match, so choosing one as start
        // and the other as end gives a distance of zero.
        CommonUtils.putDistanceMekelleString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, latitudes, "13.482685");
        CommonUtils.putDistanceMekelleString(this, R.string.Abune_Gebremicael_Church, latitudes, "13.493564");
        CommonUtils.putDistanceMekelleString(this, R.string.Adi_Shum_Duhun_Health_Center, latitudes, "13.493565");
        CommonUtils.putDistanceMekelleString(this, R.string.Adiha_Mosque, latitudes, "13.516027");
        CommonUtils.putDistanceMekelleString(this, R.string.Adi_Haki_Hotel, latitudes, "13.478236");
        CommonUtils.putDistanceMekelleString(this, R.string.Afeworki_Guest_House, latitudes, "13.483091");
        CommonUtils.putDistanceMekelleString(this, R.string.Africa_Hotelm, latitudes, "13.48435");
        // The airport and a few other entries lie noticeably farther from the rest, with a
        // longitude above 39.53 compared with about 39.45–39.49 for most. Distances to them are
        // correspondingly larger.
        CommonUtils.putDistanceMekelleString(this, R.string.Alula_Aba_Nega_Airport, latitudes, "13.466842");
        CommonUtils.putDistanceMekelleString(this, R.string.Aregawi_Hailu_Building, latitudes, "13.492573");
        CommonUtils.putDistanceMekelleString(this, R.string.Arsema_Hotel, latitudes, "13.488828");
        CommonUtils.putDistanceMekelleString(this, R.string.Asimba_Guest_House, latitudes, "13.479756");
        CommonUtils.putDistanceMekelleString(this, R.string.Atranos_Hotel, latitudes, "13.49643");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_Elementary_School, latitudes, "13.489897");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_High_School, latitudes, "13.488474");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_Hotel, latitudes, "13.49627");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_IV_Museum, latitudes, "13.495809");
        CommonUtils.putDistanceMekelleString(this, R.string.Axum_Hotelm, latitudes, "13.485326");
        CommonUtils.putDistanceMekelleString(this, R.string.Axumawit_Hotel, latitudes, "13.496409");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayder_Elementary_School, latitudes, "13.512922");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayder_Secondary_School, latitudes, "13.51395");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayga_Hotel, latitudes, "13.48335");
        CommonUtils.putDistanceMekelleString(this, R.string.AYIKA_Bar_and_Restaurant, latitudes, "13.489723");
        CommonUtils.putDistanceMekelleString(this, R.string.Bamn_Hotel, latitudes, "13.522133");
        CommonUtils.putDistanceMekelleString(this, R.string.Bazen_Cafe, latitudes, "13.488591");
        CommonUtils.putDistanceMekelleString(this, R.string.Belle_Vue_Cafe, latitudes, "13.496061");
        CommonUtils.putDistanceMekelleString(this, R.string.Bete_Abreham_Cultural_Restaurant, latitudes, "13.486823");
        CommonUtils.putDistanceMekelleString(this, R.string.Biki_Restaurant, latitudes, "13.48963");
        CommonUtils.putDistanceMekelleString(this, R.string.Bilal_Mosquem, latitudes, "13.508143");
        CommonUtils.putDistanceMekelleString(this, R.string.Bisuan_Bar_and_Cafe, latitudes, "13.495538");
        CommonUtils.putDistanceMekelleString(this, R.string.Boswellia_Dining, latitudes, "13.490788");
        CommonUtils.putDistanceMekelleString(this, R.string.Brsathel_Guest_House, latitudes, "13.477804");
        CommonUtils.putDistanceMekelleString(this, R.string.Caldis_Cafe, latitudes, "13.491599");
        CommonUtils.putDistanceMekelleString(this, R.string.Castle_Square, latitudes, "13.488735");
        CommonUtils.putDistanceMekelleString(this, R.string.Catholic_Church, latitudes, "13.491407");
        CommonUtils.putDistanceMekelleString(this, R.string.China_school, latitudes, "13.520301");
        CommonUtils.putDistanceMekelleString(this, R.string.City_University_of_Medicine_and_Pharma, latitudes, "13.51011");
        CommonUtils.putDistanceMekelleString(this, R.string.Community_school, latitudes, "13.461558");
        CommonUtils.putDistanceMekelleString(this, R.string.Da_Abrha_We_Atsibha_Church, latitudes, "13.482685");
        CommonUtils.putDistanceMekelleString(this, R.string.Daero_Acadamy, latitudes, "13.519711");
        CommonUtils.putDistanceMekelleString(this, R.string.Dagim_Amsal_Elementary_School, latitudes, "13.504887");
        CommonUtils.putDistanceMekelleString(this, R.string.DaHenry_traditional_Restaurant, latitudes, "13.491909");
        CommonUtils.putDistanceMekelleString(this, R.string.DaHenry_traditional_Restauranttwo, latitudes, "13.48467");
        CommonUtils.putDistanceMekelleString(this, R.string.Dallas_Hotel, latitudes, "13.491326");
        CommonUtils.putDistanceMekelleString(this, R.string.Debre_Damo_Hotel, latitudes, "13.488728");
        CommonUtils.putDistanceMekelleString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, latitudes, "13.491854");
        CommonUtils.putDistanceMekelleString(this, R.string.Desta_International_Hotel, latitudes, "13.480307");
        CommonUtils.putDistanceMekelleString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, latitudes, "13.503876");
        CommonUtils.putDistanceMekelleString(this, R.string.Dove_Cafe, latitudes, "13.490831");
        CommonUtils.putDistanceMekelleString(this, R.string.elaz_coffee, latitudes, "13.487472");
        CommonUtils.putDistanceMekelleString(this, R.string.Elshadai_Kindergarten, latitudes, "13.485734");
        CommonUtils.putDistanceMekelleString(this, R.string.Emanda_Hotel, latitudes, "13.483351");
        CommonUtils.putDistanceMekelleString(this, R.string.Enat_restaurant, latitudes, "13.495046");
        CommonUtils.putDistanceMekelleString(this, R.string.Enda_Eyesus_Mekelle_Church, latitudes, "13.487388");
        CommonUtils.putDistanceMekelleString(this, R.string.Enda_Silassie_Orthodox_Church, latitudes, "13.477926");
        CommonUtils.putDistanceMekelleString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, latitudes, "13.485797");
        CommonUtils.putDistanceMekelleString(this, R.string.Eyerusalem_Hotel, latitudes, "13.491801");
        CommonUtils.putDistanceMekelleString(this, R.string.F_Cafe, latitudes, "13.491562");
        CommonUtils.putDistanceMekelleString(this, R.string.Family_Cafe_and_Restaurant, latitudes, "13.510011");
        CommonUtils.putDistanceMekelleString(this, R.string.Fana_Building, latitudes, "13.495866");
        // Several entries, such as this one, Emanda_Hotel, Hatsey_Pension and Marfeel_Hotel, share
        // a latitude of 13.483351 while their longitudes differ in the sixth decimal. Once stored
        // as floats, these points come out the same or nearly the same, so the distance between
        // them is close to zero.
        CommonUtils.putDistanceMekelleString(this, R.string.Fasika_Adam_Hotel, latitudes, "13.483351");
        CommonUtils.putDistanceMekelleString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, latitudes, "13.485069");
        CommonUtils.putDistanceMekelleString(this, R.string.fre_abyothawelti_secondary_school, latitudes, "13.492559");
        CommonUtils.putDistanceMekelleString(this, R.string.Full_Gospel_Believers_Church_Mekele, latitudes, "13.492529");
        CommonUtils.putDistanceMekelleString(this, R.string.Garad_Building, latitudes, "13.489387");
        CommonUtils.putDistanceMekelleString(this, R.string.Geralta_Pension, latitudes, "13.48567");
        CommonUtils.putDistanceMekelleString(this, R.string.Gereb_Thedo_Primary_School, latitudes, "13.50107");
        CommonUtils.putDistanceMekelleString(this, R.string.Geza_Gerlaseone, latitudes, "13.489823");
        CommonUtils.putDistanceMekelleString(this, R.string.GG_Hotel, latitudes, "13.510309");
        CommonUtils.putDistanceMekelleString(this, R.string.Grand_Awash_Mekele, latitudes, "13.487124");
        CommonUtils.putDistanceMekelleString(this, R.string.Gunaza_Guest_House, latitudes, "13.485146");
        CommonUtils.putDistanceMekelleString(this, R.string.Habesha_Restaurant, latitudes, "13.485567");
        CommonUtils.putDistanceMekelleString(this, R.string.Hadnet_Future_Shopping_Center, latitudes, "13.515075");
        CommonUtils.putDistanceMekelleString(this, R.string.Hamlin_Fistula_Center, latitudes, "13.499175");
        CommonUtils.putDistanceMekelleString(this, R.string.Hamza_Mosque, latitudes, "13.512662");
        CommonUtils.putDistanceMekelleString(this, R.string.Hareykwa_Burger_and_Juice, latitudes, "13.478653");
        CommonUtils.putDistanceMekelleString(this, R.string.Harmony_School_Of_languages, latitudes, "13.510499");
        CommonUtils.putDistanceMekelleString(this, R.string.Hatsey_Pension, latitudes, "13.483351");
        CommonUtils.putDistanceMekelleString(this, R.string.Heaven_Burger, latitudes, "13.488863");
        CommonUtils.putDistanceMekelleString(this, R.string.Heran_Hotel, latitudes, "13.479953");
        CommonUtils.putDistanceMekelleString(this, R.string.Hidase_Cafe, latitudes, "13.478785");
        CommonUtils.putDistanceMekelleString(this, R.string.Hilltop_Hotel, latitudes, "13.502161");
        CommonUtils.putDistanceMekelleString(this, R.string.Hiriti_Gebreselassie_Pension, latitudes, "13.48335");
        CommonUtils.putDistanceMekelleString(this, R.string.Hohoma_Hotel, latitudes, "13.494904");
        CommonUtils.putDistanceMekelleString(this, R.string.Homesweetland_School_of_Languages, latitudes, "13.487662");
        CommonUtils.putDistanceMekelleString(this, R.string.HO_TECH_College, latitudes, "13.439031");
        CommonUtils.putDistanceMekelleString(this, R.string.Hotel_Zema, latitudes, "13.491901");
        CommonUtils.putDistanceMekelleString(this, R.string.HZ_Grand_Hotel, latitudes, "13.494591");
        CommonUtils.putDistanceMekelleString(this, R.string.iNextG_School, latitudes, "13.492296");
        CommonUtils.putDistanceMekelleString(this, R.string.Intellectual_Schools_Mekelle_Branch, latitudes, "13.477734");
        CommonUtils.putDistanceMekelleString(this, R.string.Jasper_Coffee, latitudes, "13.487276");
        CommonUtils.putDistanceMekelleString(this, R.string.Kalamino_STEM_Center, latitudes, "13.444169");
        CommonUtils.putDistanceMekelleString(this, R.string.karibu_kitchen_bar, latitudes, "13.489655");
        CommonUtils.putDistanceMekelleString(this, R.string.Kasech_Health_Center, latitudes, "13.477368");
        CommonUtils.putDistanceMekelleString(this, R.string.Kesate_Birhan_Elementary_School, latitudes, "13.49043");
        CommonUtils.putDistanceMekelleString(this, R.string.Kidus_Medical_Center, latitudes, "13.500798");
        CommonUtils.putDistanceMekelleString(this, R.string.Kirar_Shopping_Mall, latitudes, "13.477694");
        CommonUtils.putDistanceMekelleString(this, R.string.Lemlem_School, latitudes, "13.472011");
        CommonUtils.putDistanceMekelleString(this, R.string.Life_Hotel, latitudes, "13.509672");
        CommonUtils.putDistanceMekelleString(this, R.string.Liwam_Pension, latitudes, "13.494925");
        CommonUtils.putDistanceMekelleString(this, R.string.LK_Pension, latitudes, "13.49502");
        CommonUtils.putDistanceMekelleString(this, R.string.Lulieya_Pension, latitudes, "13.475982");
        CommonUtils.putDistanceMekelleString(this, R.string.Luxury_and_Popular_PLC, latitudes, "13.49346");
        CommonUtils.putDistanceMekelleString(this, R.string.MAC_Burger_and_Cafe, latitudes, "13.485884");
        CommonUtils.putDistanceMekelleString(this, R.string.Maebel_Boutique, latitudes, "13.486563");
        CommonUtils.putDistanceMekelleString(this, R.string.Majic_School, latitudes, "13.478708");
        CommonUtils.putDistanceMekelleString(this, R.string.Marfeel_Hotel, latitudes, "13.483351");
        CommonUtils.putDistanceMekelleString(this, R.string.Martyrs_Memorial_Monument, latitudes, "13.490468");
        CommonUtils.putDistanceMekelleString(this, R.string.Mayweini_Elementary_School, latitudes, "13.472434");
        CommonUtils.putDistanceMekelleString(this, R.string.Medhane_Alem_Churchm, latitudes, "13.494726");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Eyesus_Churchm, latitudes, "13.483434");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, latitudes, "13.488989");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Yesus_Elementary_School, latitudes, "13.490574");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Central_Mosque, latitudes, "13.500217");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Flight_School, latitudes, "13.471103");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Health_Center, latitudes, "13.487396");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Chamber___Exhibition_Center, latitudes, "13.504518");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Chinese_Restaurant, latitudes, "13.500176");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_City_Administration, latitudes, "13.502351");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Environment_and_forest_Research_Center, latitudes, "13.493569");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Farms_PLC, latitudes, "13.496369");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Hotel, latitudes, "13.480866");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Institute_of_Technology, latitudes, "13.457401");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Stadium, latitudes, "13.496075");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University, latitudes, "13.479961");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_Business_Campus, latitudes, "13.48731");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, latitudes, "13.457177");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_Quiha_Campus, latitudes, "13.464405");
        // Mercy_School has the same latitude as Dagim_Amsal_Elementary_School, and the longitude
        // section shows the same match. Either name can be chosen and the computed coordinates are
        // identical.
        CommonUtils.putDistanceMekelleString(this, R.string.Mercy_School, latitudes, "13.504887");
        CommonUtils.putDistanceMekelleString(this, R.string.Meserete_Kirstos_Church, latitudes, "13.508307");
        CommonUtils.putDistanceMekelleString(this, R.string.Mesfin_Industrial_Engineering_Company, latitudes, "13.506141");
        CommonUtils.putDistanceMekelleString(this, R.string.Messebo_Cement_Factory_PLC, latitudes, "13.499658");
        CommonUtils.putDistanceMekelleString(this, R.string.Metkel_Primary_School, latitudes, "13.482787");
        CommonUtils.putDistanceMekelleString(this, R.string.Mid_City_Cafe, latitudes, "13.491923");
        CommonUtils.putDistanceMekelleString(this, R.string.Mienzer_Cafe, latitudes, "13.495809");
        CommonUtils.putDistanceMekelleString(this, R.string.Mieraf_Fitsum_Shopping_Mall, latitudes, "13.491993");
        CommonUtils.putDistanceMekelleString(this, R.string.Milano_Hotel, latitudes, "13.489565");
        CommonUtils.putDistanceMekelleString(this, R.string.Milkana_Cafe_and_Restaurant, latitudes, "13.490675");
        CommonUtils.putDistanceMekelleString(this, R.string.Millenium_Guest_House, latitudes, "13.480098");
        CommonUtils.putDistanceMekelleString(this, R.string.Mintesinot_Pension, latitudes, "13.490979");
        CommonUtils.putDistanceMekelleString(this, R.string.Moringa_Hotel, latitudes, "13.49178");
        CommonUtils.putDistanceMekelleString(this, R.string.Morning_Cafe, latitudes, "13.486959");
        CommonUtils.putDistanceMekelleString(this, R.string.Muse_Kindergarten, latitudes, "13.476515");
        CommonUtils.putDistanceMekelleString(this, R.string.My_Cafem, latitudes, "13.487926");
        CommonUtils.putDistanceMekelleString(this, R.string.Natna_Cafe, latitudes, "13.48671");
        CommonUtils.putDistanceMekelleString(this, R.string.Nayna_drivers_license_training_center, latitudes, "13.494921");
        CommonUtils.putDistanceMekelleString(this, R.string.Nebo_Village_Cafe, latitudes, "13.487506");
        CommonUtils.putDistanceMekelleString(this, R.string.Nicholas_Robinson_School, latitudes, "13.506253");
        CommonUtils.putDistanceMekelleString(this, R.string.Nigste_saba_kindergarten, latitudes, "13.512399");
        CommonUtils.putDistanceMekelleString(this, R.string.Noble_House_Yehdega_Hotel, latitudes, "13.485494");
        CommonUtils.putDistanceMekelleString(this, R.string.Northern_Star_International_Hotel, latitudes, "13.477951");
        CommonUtils.putDistanceMekelleString(this, R.string.Oris_Pension, latitudes, "13.479222");
        CommonUtils.putDistanceMekelleString(this, R.string.Ozom_Academy, latitudes, "13.479325");
        CommonUtils.putDistanceMekelleString(this, R.string.Parrot_Guest_House, latitudes, "13.500391");
        CommonUtils.putDistanceMekelleString(this, R.string.Pentech_College_Of_Science_and_Technology, latitudes, "13.495711");
        CommonUtils.putDistanceMekelleString(this, R.string.Planet_Hotel, latitudes, "13.496433");
        CommonUtils.putDistanceMekelleString(this, R.string.Poly_Institute_of_Technology, latitudes, "13.482638");
        CommonUtils.putDistanceMekelleString(this, R.string.Prism_Academy, latitudes, "13.47238");
        CommonUtils.putDistanceMekelleString(this, R.string.Rafi_Cafe, latitudes, "13.488644");
        CommonUtils.putDistanceMekelleString(this, R.string.Ras_Alula_ab_nega_School, latitudes, "13.49849");
        CommonUtils.putDistanceMekelleString(this, R.string.Ras_Alula_Abanega_Hotel, latitudes, "13.488447");
        CommonUtils.putDistanceMekelleString(this, R.string.Ribika_Pension, latitudes, "13.495505");
        CommonUtils.putDistanceMekelleString(this, R.string.Romadi_Cafe, latitudes, "13.489371");
        CommonUtils.putDistanceMekelleString(this, R.string.Romadi_Hotel, latitudes, "13.489396");
        CommonUtils.putDistanceMekelleString(this, R.string.Romanat_Hotel, latitudes, "13.504177");
        CommonUtils.putDistanceMekelleString(this, R.string.Romic_Coffee_and_Restaurant, latitudes, "13.475624");
        CommonUtils.putDistanceMekelleString(this, R.string.Ruwyet_Cafe, latitudes, "13.484992");
        CommonUtils.putDistanceMekelleString(this, R.string.Sara_Restaurant, latitudes, "13.492216");
        CommonUtils.putDistanceMekelleString(this, R.string.Sarem_Kitfo, latitudes, "13.485031");
        CommonUtils.putDistanceMekelleString(this, R.string.Sayzana_Pension, latitudes, "13.486917");
        CommonUtils.putDistanceMekelleString(this, R.string.School_of_Nursing_Mekelle_University, latitudes, "13.493564");
        CommonUtils.putDistanceMekelleString(this, R.string.Selina_Pension, latitudes, "13.484071");
        CommonUtils.putDistanceMekelleString(this, R.string.Sematic_Cafe, latitudes, "13.48616");
        CommonUtils.putDistanceMekelleString(this, R.string.Semien_Health_Center, latitudes, "13.510642");
        CommonUtils.putDistanceMekelleString(this, R.string.Semien_Pension, latitudes, "13.520443");
        CommonUtils.putDistanceMekelleString(this, R.string.Semiru_Hotel, latitudes, "13.494191");
        CommonUtils.putDistanceMekelleString(this, R.string.Serawat_Health_Center, latitudes, "13.501495");
        CommonUtils.putDistanceMekelleString(this, R.string.Seti_Hotel, latitudes, "13.496011");
        CommonUtils.putDistanceMekelleString(this, R.string.Seventh_Day_Adventist_Churchm, latitudes, "13.49058");
        CommonUtils.putDistanceMekelleString(this, R.string.Seventh_Day_Adventist_School, latitudes, "13.48241");
        CommonUtils.putDistanceMekelleString(this, R.string.Sheba_Academy, latitudes, "13.47772");
        CommonUtils.putDistanceMekelleString(this, R.string.Sheba_Secondary_High_School, latitudes, "13.478687");
        CommonUtils.putDistanceMekelleString(this, R.string.Shekh_Fuad_Quran_School, latitudes, "13.496022");
        CommonUtils.putDistanceMekelleString(this, R.string.Shibta_Medical_Center, latitudes, "13.452193");
        CommonUtils.putDistanceMekelleString(this, R.string.Sigem_Restaurant, latitudes, "13.490246");
        CommonUtils.putDistanceMekelleString(this, R.string.Simret_Merhatibeb_Academy, latitudes, "13.501508");
        CommonUtils.putDistanceMekelleString(this, R.string.Smile_Cafe, latitudes, "13.486591");
        CommonUtils.putDistanceMekelleString(this, R.string.Soloda_Health_and_Technology__Mekelle, latitudes, "13.486786");
        CommonUtils.putDistanceMekelleString(this, R.string.Solomon_Hotel_Mekelle, latitudes, "13.50227");
        CommonUtils.putDistanceMekelleString(this, R.string.SOS_Herman_Gmanier_School, latitudes, "13.514225");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Arsema_Churchm, latitudes, "13.482991");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Gebriel_Church, latitudes, "13.493641");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Joseph_Catholic_Kindergarten, latitudes, "13.486696");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Kirkos_Church, latitudes, "13.487226");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Mariam_church, latitudes, "13.494952");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Mary_Church_School, latitudes, "13.493563");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Micheal_Adi_shmdihun_Church, latitudes, "13.51179");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Rufael_Church, latitudes, "13.50285");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Yohannes_Church, latitudes, "13.491407");
        CommonUtils.putDistanceMekelleString(this, R.string.StMerry_Adishinduhun_Church, latitudes, "13.512113");
        CommonUtils.putDistanceMekelleString(this, R.string.STEMpower_Science_Museum_Mekelle_University, latitudes, "13.478953");
        CommonUtils.putDistanceMekelleString(this, R.string.Stockholm_Hotel, latitudes, "13.494109");
        CommonUtils.putDistanceMekelleString(this, R.string.Super_Pension, latitudes, "13.491206");
        CommonUtils.putDistanceMekelleString(this, R.string.Teliko_Le_Tiwlid_Church, latitudes, "13.492632");
        CommonUtils.putDistanceMekelleString(this, R.string.Tesfa_Kindergarten, latitudes, "13.512784");
        CommonUtils.putDistanceMekelleString(this, R.string.The_Coffee_Bar, latitudes, "13.485014");
        CommonUtils.putDistanceMekelleString(this, R.string.Tigrai_Hotel, latitudes, "13.490524");
        CommonUtils.putDistanceMekelleString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, latitudes, "13.486216");
        CommonUtils.putDistanceMekelleString(this, R.string.Tsega_Mekelle_Hotel, latitudes, "13.49199");
        CommonUtils.putDistanceMekelleString(this, R.string.Tserha_Aryam_Pension, latitudes, "13.492787");
        CommonUtils.putDistanceMekelleString(this, R.string.Tsigab_Hotel, latitudes, "13.491879");
        CommonUtils.putDistanceMekelleString(this, R.string.Walta_Pension, latitudes, "13.476908");
        CommonUtils.putDistanceMekelleString(this, R.string.Welwalo_Hotel, latitudes, "13.492787");
        CommonUtils.putDistanceMekelleString(this, R.string.Weyra_Pension, latitudes, "13.494719");
        CommonUtils.putDistanceMekelleString(this, R.string.Yetebaberut_Cafe, latitudes, "13.487068");
        CommonUtils.putDistanceMekelleString(this, R.string.Yiha_City_Center, latitudes, "13.499609");
        CommonUtils.putDistanceMekelleString(this, R.string.Yoni_Guest_House, latitudes, "13.479276");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Blue_Bright_Cafe, latitudes, "13.493857");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, latitudes, "13.488519");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Restaurant, latitudes, "13.493462");
        CommonUtils.putDistanceMekelleString(this, R.string.Yummy_Pizza, latitudes, "13.489586");
        CommonUtils.putDistanceMekelleString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, latitudes, "13.495152");
        CommonUtils.putDistanceMekelleString(this, R.string.Zebra_Cafe, latitudes, "13.49483");
        CommonUtils.putDistanceMekelleString(this, R.string.Zemarias_Hotel, latitudes, "13.491157");
        // The resource name here includes an accented character. The key is still whatever text
        // the resource resolves to, so the matching item in the place array must resolve to
        // exactly that text.
        CommonUtils.putDistanceMekelleString(this, R.string.Zemenawi_Café, latitudes, "13.49458");
        // The last latitude entry is stored with a direct put, like the first. The keys must match
        // the ones the longitude section writes for the same resource ids.
        latitudes.put(getResources().getString(R.string.Zetseat_Church), "13.484231");
        /*     Start     Place Marker Longitude*/
        longitudes=new HashMap<>();
        // The longitude table begins with the same resource ids in the same order as the latitude
        // table. Any place added to one table needs a matching entry in the other, or a selection
        // of it parses one coordinate and then throws on the other.
        longitudes.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School),"39.462982");
        // Same helper as in the latitude table, writing into the longitudes map this time. For one
        // resource id the two maps are keyed by the same resolved string, which lets a single
        // spinner item fetch both coordinates.
        CommonUtils.putDistanceMekelleString(this, R.string.Abebu_Pension, longitudes, "39.475656");
        CommonUtils.putDistanceMekelleString(this, R.string.Abreha_Castle, longitudes, "39.468479");
        CommonUtils.putDistanceMekelleString(this, R.string.Abubaker_Mosquem, longitudes, "39.458828");
        CommonUtils.putDistanceMekelleString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, longitudes, "39.460097");
        CommonUtils.putDistanceMekelleString(this, R.string.Abune_Gebremicael_Church, longitudes, "39.465738");
        CommonUtils.putDistanceMekelleString(this, R.string.Adi_Shum_Duhun_Health_Center, longitudes, "39.465735");
        CommonUtils.putDistanceMekelleString(this, R.string.Adiha_Mosque, longitudes, "39.457478");
        CommonUtils.putDistanceMekelleString(this, R.string.Adi_Haki_Hotel, longitudes, "39.459435");
        CommonUtils.putDistanceMekelleString(this, R.string.Afeworki_Guest_House, longitudes, "39.470808");
        CommonUtils.putDistanceMekelleString(this, R.string.Africa_Hotelm, longitudes, "39.471982");
        CommonUtils.putDistanceMekelleString(this, R.string.Alula_Aba_Nega_Airport, longitudes, "39.535038");
        CommonUtils.putDistanceMekelleString(this, R.string.Aregawi_Hailu_Building, longitudes, "39.472128");
        CommonUtils.putDistanceMekelleString(this, R.string.Arsema_Hotel, longitudes, "39.462068");
        CommonUtils.putDistanceMekelleString(this, R.string.Asimba_Guest_House, longitudes, "39.474414");
        CommonUtils.putDistanceMekelleString(this, R.string.Atranos_Hotel, longitudes, "39.475907");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_Elementary_School, longitudes, "39.474815");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_High_School, longitudes, "39.475452");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_Hotel, longitudes, "39.47685");
        CommonUtils.putDistanceMekelleString(this, R.string.Atse_Yohannes_IV_Museum, longitudes, "39.476122");
        CommonUtils.putDistanceMekelleString(this, R.string.Axum_Hotelm, longitudes, "39.474344");
        CommonUtils.putDistanceMekelleString(this, R.string.Axumawit_Hotel, longitudes, "39.475892");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayder_Elementary_School, longitudes, "39.469101");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayder_Secondary_School, longitudes, "39.470282");
        CommonUtils.putDistanceMekelleString(this, R.string.Ayga_Hotel, longitudes, "39.466665");
        CommonUtils.putDistanceMekelleString(this, R.string.AYIKA_Bar_and_Restaurant, longitudes, "39.468477");
        CommonUtils.putDistanceMekelleString(this, R.string.Bamn_Hotel, longitudes, "39.456455");
        CommonUtils.putDistanceMekelleString(this, R.string.Bazen_Cafe, longitudes, "39.45981");
        CommonUtils.putDistanceMekelleString(this, R.string.Belle_Vue_Cafe, longitudes, "39.476272");
        CommonUtils.putDistanceMekelleString(this, R.string.Bete_Abreham_Cultural_Restaurant, longitudes, "39.471071");
        CommonUtils.putDistanceMekelleString(this, R.string.Biki_Restaurant, longitudes, "39.469124");
        CommonUtils.putDistanceMekelleString(this, R.string.Bilal_Mosquem, longitudes, "39.474456");
        CommonUtils.putDistanceMekelleString(this, R.string.Bisuan_Bar_and_Cafe, longitudes, "39.473811");
        CommonUtils.putDistanceMekelleString(this, R.string.Boswellia_Dining, longitudes, "39.46933");
        CommonUtils.putDistanceMekelleString(this, R.string.Brsathel_Guest_House, longitudes, "39.454881");
        CommonUtils.putDistanceMekelleString(this, R.string.Caldis_Cafe, longitudes, "39.472214");
        CommonUtils.putDistanceMekelleString(this, R.string.Castle_Square, longitudes, "39.46846");
        CommonUtils.putDistanceMekelleString(this, R.string.Catholic_Church, longitudes, "39.472936");
        CommonUtils.putDistanceMekelleString(this, R.string.China_school, longitudes, "39.447612");
        CommonUtils.putDistanceMekelleString(this, R.string.City_University_of_Medicine_and_Pharma, longitudes, "39.468973");
        CommonUtils.putDistanceMekelleString(this, R.string.Community_school, longitudes, "39.492253");
        CommonUtils.putDistanceMekelleString(this, R.string.Da_Abrha_We_Atsibha_Church, longitudes, "39.460097");
        CommonUtils.putDistanceMekelleString(this, R.string.Daero_Acadamy, longitudes, "39.445974");
        CommonUtils.putDistanceMekelleString(this, R.string.Dagim_Amsal_Elementary_School, longitudes, "39.45774");
        CommonUtils.putDistanceMekelleString(this, R.string.DaHenry_traditional_Restaurant, longitudes, "39.471365");
        CommonUtils.putDistanceMekelleString(this, R.string.DaHenry_traditional_Restauranttwo, longitudes, "39.470985");
        CommonUtils.putDistanceMekelleString(this, R.string.Dallas_Hotel, longitudes, "39.477382");
        CommonUtils.putDistanceMekelleString(this, R.string.Debre_Damo_Hotel, longitudes, "39.461675");
        CommonUtils.putDistanceMekelleString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, longitudes, "39.467905");
        CommonUtils.putDistanceMekelleString(this, R.string.Desta_International_Hotel, longitudes, "39.454901");
        CommonUtils.putDistanceMekelleString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, longitudes, "39.480303");
        CommonUtils.putDistanceMekelleString(this, R.string.Dove_Cafe, longitudes, "39.474879");
        CommonUtils.putDistanceMekelleString(this, R.string.elaz_coffee, longitudes, "39.471435");
        CommonUtils.putDistanceMekelleString(this, R.string.Elshadai_Kindergarten, longitudes, "39.469937");
        CommonUtils.putDistanceMekelleString(this, R.string.Emanda_Hotel, longitudes, "39.466667");
        CommonUtils.putDistanceMekelleString(this, R.string.Enat_restaurant, longitudes, "39.474237");
        CommonUtils.putDistanceMekelleString(this, R.string.Enda_Eyesus_Mekelle_Church, longitudes, "39.484697");
        CommonUtils.putDistanceMekelleString(this, R.string.Enda_Silassie_Orthodox_Church, longitudes, "39.476972");
        CommonUtils.putDistanceMekelleString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, longitudes, "39.461796");
        CommonUtils.putDistanceMekelleString(this, R.string.Eyerusalem_Hotel, longitudes, "39.476541");
        CommonUtils.putDistanceMekelleString(this, R.string.F_Cafe, longitudes, "39.471173");
        CommonUtils.putDistanceMekelleString(this, R.string.Family_Cafe_and_Restaurant, longitudes, "39.457249");
        CommonUtils.putDistanceMekelleString(this, R.string.Fana_Building, longitudes, "39.476703");
        CommonUtils.putDistanceMekelleString(this, R.string.Fasika_Adam_Hotel, longitudes, "39.466665");
        CommonUtils.putDistanceMekelleString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, longitudes, "39.468285");
        CommonUtils.putDistanceMekelleString(this, R.string.fre_abyothawelti_secondary_school, longitudes, "39.463204");
        CommonUtils.putDistanceMekelleString(this, R.string.Full_Gospel_Believers_Church_Mekele, longitudes, "39.469376");
        CommonUtils.putDistanceMekelleString(this, R.string.Garad_Building, longitudes, "39.469401");
        CommonUtils.putDistanceMekelleString(this, R.string.Geralta_Pension, longitudes, "39.452728");
        CommonUtils.putDistanceMekelleString(this, R.string.Gereb_Thedo_Primary_School, longitudes, "39.46608");
        CommonUtils.putDistanceMekelleString(this, R.string.Geza_Gerlaseone, longitudes, "39.473706");
        CommonUtils.putDistanceMekelleString(this, R.string.GG_Hotel, longitudes, "39.458414");
        CommonUtils.putDistanceMekelleString(this, R.string.Grand_Awash_Mekele, longitudes, "39.470331");
        CommonUtils.putDistanceMekelleString(this, R.string.Gunaza_Guest_House, longitudes, "39.47033");
        CommonUtils.putDistanceMekelleString(this, R.string.Habesha_Restaurant, longitudes, "39.473268");
        CommonUtils.putDistanceMekelleString(this, R.string.Hadnet_Future_Shopping_Center, longitudes, "39.455101");
        CommonUtils.putDistanceMekelleString(this, R.string.Hamlin_Fistula_Center, longitudes, "39.483885");
        CommonUtils.putDistanceMekelleString(this, R.string.Hamza_Mosque, longitudes, "39.465334");
        CommonUtils.putDistanceMekelleString(this, R.string.Hareykwa_Burger_and_Juice, longitudes, "39.460305");
        CommonUtils.putDistanceMekelleString(this, R.string.Harmony_School_Of_languages, longitudes, "39.45899");
        CommonUtils.putDistanceMekelleString(this, R.string.Hatsey_Pension, longitudes, "39.466664");
        CommonUtils.putDistanceMekelleString(this, R.string.Heaven_Burger, longitudes, "39.468109");
        CommonUtils.putDistanceMekelleString(this, R.string.Heran_Hotel, longitudes, "39.452848");
        CommonUtils.putDistanceMekelleString(this, R.string.Hidase_Cafe, longitudes, "39.483624");
        CommonUtils.putDistanceMekelleString(this, R.string.Hilltop_Hotel, longitudes, "39.48636");
        CommonUtils.putDistanceMekelleString(this, R.string.Hiriti_Gebreselassie_Pension, longitudes, "39.466666");
        CommonUtils.putDistanceMekelleString(this, R.string.Hohoma_Hotel, longitudes, "39.478039");
        CommonUtils.putDistanceMekelleString(this, R.string.Homesweetland_School_of_Languages, longitudes, "39.470711");
        CommonUtils.putDistanceMekelleString(this, R.string.HO_TECH_College, longitudes, "39.427259");
        CommonUtils.putDistanceMekelleString(this, R.string.Hotel_Zema, longitudes, "39.47276");
        CommonUtils.putDistanceMekelleString(this, R.string.HZ_Grand_Hotel, longitudes, "39.474734");
        CommonUtils.putDistanceMekelleString(this, R.string.iNextG_School, longitudes, "39.473415");
        CommonUtils.putDistanceMekelleString(this, R.string.Intellectual_Schools_Mekelle_Branch, longitudes, "39.462991");
        CommonUtils.putDistanceMekelleString(this, R.string.Jasper_Coffee, longitudes, "39.471237");
        CommonUtils.putDistanceMekelleString(this, R.string.Kalamino_STEM_Center, longitudes, "39.466603");
        CommonUtils.putDistanceMekelleString(this, R.string.karibu_kitchen_bar, longitudes, "39.477398");
        CommonUtils.putDistanceMekelleString(this, R.string.Kasech_Health_Center, longitudes, "39.460911");
        CommonUtils.putDistanceMekelleString(this, R.string.Kesate_Birhan_Elementary_School, longitudes, "39.46751");
        CommonUtils.putDistanceMekelleString(this, R.string.Kidus_Medical_Center, longitudes, "39.463252");
        CommonUtils.putDistanceMekelleString(this, R.string.Kirar_Shopping_Mall, longitudes, "39.459071");
        CommonUtils.putDistanceMekelleString(this, R.string.Lemlem_School, longitudes, "39.450101");
        CommonUtils.putDistanceMekelleString(this, R.string.Life_Hotel, longitudes, "39.456109");
        CommonUtils.putDistanceMekelleString(this, R.string.Liwam_Pension, longitudes, "39.476172");
        CommonUtils.putDistanceMekelleString(this, R.string.LK_Pension, longitudes, "39.475978");
        CommonUtils.putDistanceMekelleString(this, R.string.Lulieya_Pension, longitudes, "39.459671");
        CommonUtils.putDistanceMekelleString(this, R.string.Luxury_and_Popular_PLC, longitudes, "39.471356");
        CommonUtils.putDistanceMekelleString(this, R.string.MAC_Burger_and_Cafe, longitudes, "39.473464");
        CommonUtils.putDistanceMekelleString(this, R.string.Maebel_Boutique, longitudes, "39.472568");
        CommonUtils.putDistanceMekelleString(this, R.string.Majic_School, longitudes, "39.459666");
        CommonUtils.putDistanceMekelleString(this, R.string.Marfeel_Hotel, longitudes, "39.466668");
        CommonUtils.putDistanceMekelleString(this, R.string.Martyrs_Memorial_Monument, longitudes, "39.459318");
        CommonUtils.putDistanceMekelleString(this, R.string.Mayweini_Elementary_School, longitudes, "39.463349");
        CommonUtils.putDistanceMekelleString(this, R.string.Medhane_Alem_Churchm, longitudes, "39.48543");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Eyesus_Churchm, longitudes, "39.464808");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, longitudes, "39.478825");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekane_Yesus_Elementary_School, longitudes, "39.475621");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Central_Mosque, longitudes, "39.475563");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Flight_School, longitudes, "39.530758");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekele_Health_Center, longitudes, "39.472087");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Chamber___Exhibition_Center, longitudes, "39.460034");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Chinese_Restaurant, longitudes, "39.48526");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_City_Administration, longitudes, "39.471814");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Environment_and_forest_Research_Center, longitudes, "39.465736");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Farms_PLC, longitudes, "39.474507");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Hotel, longitudes, "39.466171");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Institute_of_Technology, longitudes, "39.489996");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_Stadium, longitudes, "39.457803");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University, longitudes, "39.484948");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_Business_Campus, longitudes, "39.455002");
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, longitudes, "39.469548");
        // Entries with longitudes well above the central cluster, such as this campus, give the
        // largest distances and fares.
        CommonUtils.putDistanceMekelleString(this, R.string.Mekelle_University_Quiha_Campus, longitudes, "39.560191");
        CommonUtils.putDistanceMekelleString(this, R.string.Mercy_School, longitudes, "39.45774");
        CommonUtils.putDistanceMekelleString(this, R.string.Meserete_Kirstos_Church, longitudes, "39.471269");
        CommonUtils.putDistanceMekelleString(this, R.string.Mesfin_Industrial_Engineering_Company, longitudes, "39.485468");
        CommonUtils.putDistanceMekelleString(this, R.string.Messebo_Cement_Factory_PLC, longitudes, "39.462332");
        CommonUtils.putDistanceMekelleString(this, R.string.Metkel_Primary_School, longitudes, "39.470926");
        CommonUtils.putDistanceMekelleString(this, R.string.Mid_City_Cafe, longitudes, "39.472154");
        CommonUtils.putDistanceMekelleString(this, R.string.Mienzer_Cafe, longitudes, "39.476122");
        CommonUtils.putDistanceMekelleString(this, R.string.Mieraf_Fitsum_Shopping_Mall, longitudes, "39.47186");
        CommonUtils.putDistanceMekelleString(this, R.string.Milano_Hotel, longitudes, "39.476622");
        CommonUtils.putDistanceMekelleString(this, R.string.Milkana_Cafe_and_Restaurant, longitudes, "39.474676");
        CommonUtils.putDistanceMekelleString(this, R.string.Millenium_Guest_House, longitudes, "39.455119");
        CommonUtils.putDistanceMekelleString(this, R.string.Mintesinot_Pension, longitudes, "39.477772");
        CommonUtils.putDistanceMekelleString(this, R.string.Moringa_Hotel, longitudes, "39.477196");
        CommonUtils.putDistanceMekelleString(this, R.string.Morning_Cafe, longitudes, "39.470807");
        CommonUtils.putDistanceMekelleString(this, R.string.Muse_Kindergarten, longitudes, "39.452954");
        CommonUtils.putDistanceMekelleString(this, R.string.My_Cafem, longitudes, "39.471002");
        CommonUtils.putDistanceMekelleString(this, R.string.Natna_Cafe, longitudes, "39.472491");
        CommonUtils.putDistanceMekelleString(this, R.string.Nayna_drivers_license_training_center, longitudes, "39.473533");
        CommonUtils.putDistanceMekelleString(this, R.string.Nebo_Village_Cafe, longitudes, "39.471456");
        CommonUtils.putDistanceMekelleString(this, R.string.Nicholas_Robinson_School, longitudes, "39.460184");
        CommonUtils.putDistanceMekelleString(this, R.string.Nigste_saba_kindergarten, longitudes, "39.456607");
        CommonUtils.putDistanceMekelleString(this, R.string.Noble_House_Yehdega_Hotel, longitudes, "39.476519");
        CommonUtils.putDistanceMekelleString(this, R.string.Northern_Star_International_Hotel, longitudes, "39.45911");
        CommonUtils.putDistanceMekelleString(this, R.string.Oris_Pension, longitudes, "39.453872");
        CommonUtils.putDistanceMekelleString(this, R.string.Ozom_Academy, longitudes, "39.461013");
        CommonUtils.putDistanceMekelleString(this, R.string.Parrot_Guest_House, longitudes, "39.470661");
        CommonUtils.putDistanceMekelleString(this, R.string.Pentech_College_Of_Science_and_Technology, longitudes, "39.473127");
        CommonUtils.putDistanceMekelleString(this, R.string.Planet_Hotel, longitudes, "39.460984");
        CommonUtils.putDistanceMekelleString(this, R.string.Poly_Institute_of_Technology, longitudes, "39.47517");
        CommonUtils.putDistanceMekelleString(this, R.string.Prism_Academy, longitudes, "39.450438");
        CommonUtils.putDistanceMekelleString(this, R.string.Rafi_Cafe, longitudes, "39.468127");
        CommonUtils.putDistanceMekelleString(this, R.string.Ras_Alula_ab_nega_School, longitudes, "39.458363");
        CommonUtils.putDistanceMekelleString(this, R.string.Ras_Alula_Abanega_Hotel, longitudes, "39.471263");
        CommonUtils.putDistanceMekelleString(this, R.string.Ribika_Pension, longitudes, "39.480489");
        CommonUtils.putDistanceMekelleString(this, R.string.Romadi_Cafe, longitudes, "39.468977");
        CommonUtils.putDistanceMekelleString(this, R.string.Romadi_Hotel, longitudes, "39.468949");
        CommonUtils.putDistanceMekelleString(this, R.string.Romanat_Hotel, longitudes, "39.478987");
        CommonUtils.putDistanceMekelleString(this, R.string.Romic_Coffee_and_Restaurant, longitudes, "39.460035");
        CommonUtils.putDistanceMekelleString(this, R.string.Ruwyet_Cafe, longitudes, "39.473924");
        CommonUtils.putDistanceMekelleString(this, R.string.Sara_Restaurant, longitudes, "39.474547");
        CommonUtils.putDistanceMekelleString(this, R.string.Sarem_Kitfo, longitudes, "39.471597");
        CommonUtils.putDistanceMekelleString(this, R.string.Sayzana_Pension, longitudes, "39.471125");
        CommonUtils.putDistanceMekelleString(this, R.string.School_of_Nursing_Mekelle_University, longitudes, "39.465739");
        CommonUtils.putDistanceMekelleString(this, R.string.Selina_Pension, longitudes, "39.452668");
        CommonUtils.putDistanceMekelleString(this, R.string.Sematic_Cafe, longitudes, "39.476842");
        CommonUtils.putDistanceMekelleString(this, R.string.Semien_Health_Center, longitudes, "39.475139");
        CommonUtils.putDistanceMekelleString(this, R.string.Semien_Pension, longitudes, "39.496125");
        CommonUtils.putDistanceMekelleString(this, R.string.Semiru_Hotel, longitudes, "39.470996");
        CommonUtils.putDistanceMekelleString(this, R.string.Serawat_Health_Center, longitudes, "39.447779");
        CommonUtils.putDistanceMekelleString(this, R.string.Seti_Hotel, longitudes, "39.477524");
        CommonUtils.putDistanceMekelleString(this, R.string.Seventh_Day_Adventist_Churchm, longitudes, "39.47075");
        CommonUtils.putDistanceMekelleString(this, R.string.Seventh_Day_Adventist_School, longitudes, "39.461035");
        CommonUtils.putDistanceMekelleString(this, R.string.Sheba_Academy, longitudes, "39.464897");
        CommonUtils.putDistanceMekelleString(this, R.string.Sheba_Secondary_High_School, longitudes, "39.465458");
        CommonUtils.putDistanceMekelleString(this, R.string.Shekh_Fuad_Quran_School, longitudes, "39.470822");
        CommonUtils.putDistanceMekelleString(this, R.string.Shibta_Medical_Center, longitudes, "39.520948");
        CommonUtils.putDistanceMekelleString(this, R.string.Sigem_Restaurant, longitudes, "39.468398");
        CommonUtils.putDistanceMekelleString(this, R.string.Simret_Merhatibeb_Academy, longitudes, "39.45437");
        CommonUtils.putDistanceMekelleString(this, R.string.Smile_Cafe, longitudes, "39.470777");
        CommonUtils.putDistanceMekelleString(this, R.string.Soloda_Health_and_Technology__Mekelle, longitudes, "39.473078");
        CommonUtils.putDistanceMekelleString(this, R.string.Solomon_Hotel_Mekelle, longitudes, "39.473989");
        CommonUtils.putDistanceMekelleString(this, R.string.SOS_Herman_Gmanier_School, longitudes, "39.495322");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Arsema_Churchm, longitudes, "39.429035");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Gebriel_Church, longitudes, "39.452687");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Joseph_Catholic_Kindergarten, longitudes, "39.463971");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Kirkos_Church, longitudes, "39.548387");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Mariam_church, longitudes, "39.46686");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Mary_Church_School, longitudes, "39.465737");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Micheal_Adi_shmdihun_Church, longitudes, "39.452804");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Rufael_Church, longitudes, "39.466925");
        CommonUtils.putDistanceMekelleString(this, R.string.St_Yohannes_Church, longitudes, "39.472936");
        CommonUtils.putDistanceMekelleString(this, R.string.StMerry_Adishinduhun_Church, longitudes, "39.442195");
        CommonUtils.putDistanceMekelleString(this, R.string.STEMpower_Science_Museum_Mekelle_University, longitudes, "39.483273");
        CommonUtils.putDistanceMekelleString(this, R.string.Stockholm_Hotel, longitudes, "39.471315");
        CommonUtils.putDistanceMekelleString(this, R.string.Super_Pension, longitudes, "39.477443");
        CommonUtils.putDistanceMekelleString(this, R.string.Teliko_Le_Tiwlid_Church, longitudes, "39.472958");
        CommonUtils.putDistanceMekelleString(this, R.string.Tesfa_Kindergarten, longitudes, "39.472459");
        CommonUtils.putDistanceMekelleString(this, R.string.The_Coffee_Bar, longitudes, "39.47394");
        CommonUtils.putDistanceMekelleString(this, R.string.Tigrai_Hotel, longitudes, "39.469949");
        CommonUtils.putDistanceMekelleString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, longitudes, "39.472735");
        CommonUtils.putDistanceMekelleString(this, R.string.Tsega_Mekelle_Hotel, longitudes, "39.475968");
        CommonUtils.putDistanceMekelleString(this, R.string.Tserha_Aryam_Pension, longitudes, "39.473428");
        CommonUtils.putDistanceMekelleString(this, R.string.Tsigab_Hotel, longitudes, "39.477691");
        CommonUtils.putDistanceMekelleString(this, R.string.Walta_Pension, longitudes, "39.458816");
        CommonUtils.putDistanceMekelleString(this, R.string.Welwalo_Hotel, longitudes, "39.473426");
        CommonUtils.putDistanceMekelleString(this, R.string.Weyra_Pension, longitudes, "39.467948");
        CommonUtils.putDistanceMekelleString(this, R.string.Yetebaberut_Cafe, longitudes, "39.470719");
        CommonUtils.putDistanceMekelleString(this, R.string.Yiha_City_Center, longitudes, "39.462463");
        CommonUtils.putDistanceMekelleString(this, R.string.Yoni_Guest_House, longitudes, "39.453909");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Blue_Bright_Cafe, longitudes, "39.471227");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, longitudes, "39.467943");
        CommonUtils.putDistanceMekelleString(this, R.string.Yordanos_Restaurant, longitudes, "39.473011");
        CommonUtils.putDistanceMekelleString(this, R.string.Yummy_Pizza, longitudes, "39.470566");
        CommonUtils.putDistanceMekelleString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, longitudes, "39.478197");
        CommonUtils.putDistanceMekelleString(this, R.string.Zebra_Cafe, longitudes, "39.473747");
        CommonUtils.putDistanceMekelleString(this, R.string.Zemarias_Hotel, longitudes, "39.472378");
        CommonUtils.putDistanceMekelleString(this, R.string.Zemenawi_Café, longitudes, "39.472916");
        // Unlike the latitude table, the last longitude entry goes through the helper rather than
        // a direct put. For any place, both maps must still end up keyed by the same resolved
        // text.
        CommonUtils.putDistanceMekelleString(this, R.string.Zetseat_Church, longitudes, "39.471937");
        /*   	Displaying Spinner  */

        ArrayAdapter<CharSequence> adapter_source = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        // The closed spinner uses distance_all, and the open list uses distance_dropdown. Both
        // adapters load the same R.array.mekelledestination, resolved in the current locale. The
        // item text they yield is the exact string later used as the map key.
        adapter_source.setDropDownViewResource(R.layout.distance_dropdown);
        // Attaching an adapter can trigger an initial onItemSelected once the spinner is laid out.
        // The "Select"/empty check in the listeners is what makes that first callback leave the
        // coordinates untouched.
        spinner_source.setAdapter(adapter_source);

        // A separate adapter built from the same array gives the destination spinner its own list,
        // independent of the source spinner's list.
        ArrayAdapter<CharSequence> adapter_destination = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        adapter_destination.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination.setAdapter(adapter_destination);

        TextView tvmekelleTitle =  findViewById(R.id.tv_mekelle);
        TextView  spinner_source_title = findViewById(R.id.tv_spinner_location_mekelle);
        TextView spinner_destination_title = findViewById(R.id.tv_spinner_destination_mekelle);

        // Turns each source selection into locationLatitude and locationLongitude, which onClick
        // reads later. Nothing here starts a calculation; the button does that.
        spinner_source.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The item text, not the position, is the lookup key. Reordering the
                        // string array is therefore harmless, but renaming an item without also
                        // renaming the matching resource string breaks the lookup.
                        String selectedItem = spinner_source.getSelectedItem().toString();

                        try {
                            // Both tests must pass before a lookup happens. Because "Select" is
                            // compared as a literal, only an item with exactly that text, or an
                            // empty one, is skipped. Any other unmatched text goes on to the
                            // lookup and fails there.
                            if (!selectedItem.equals("Select") & !selectedItem.equals("")) {

                                // Assigned before parsing, so if the parse below throws, the
                                // dialog would show this new name next to whichever coordinates
                                // were stored before.
                                selectedLocation = selectedItem;
                                // If the name is missing from the map, get returns null and
                                // Float.parseFloat throws a NullPointerException. Text that is not
                                // a number throws NumberFormatException. Both are caught below,
                                // and locationLatitude keeps its previous value, 0 if nothing was
                                // chosen yet.
                                locationLatitude = Float.parseFloat(latitudes.get(selectedItem));
                                // Runs only if the latitude parse succeeded. A failure here leaves
                                // the new latitude paired with the old longitude.
                                locationLongitude = Float.parseFloat(longitudes.get(selectedItem));
                            }
                        } catch (Exception e) {
                            // Any lookup or parse failure is reported as a long toast carrying the
                            // exception's message instead of ending the activity. The fields keep
                            // whatever had already been assigned before the exception.
                            Toast.makeText(DistanceMekelleActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Left empty, so clearing the selection keeps the last parsed start point and
                    // the calculate button can still use it.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
        // Mirrors the source listener but writes the destination fields. Both spinners share the
        // same maps and rules, so a name that fails for one fails for the other.
        spinner_destination.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The destination item text is the key into both maps, the same way the
                        // source item text is.
                        String selectedItem = spinner_destination.getSelectedItem().toString();
                        try {
                            // Same skip rule as the source listener: an item whose text is exactly
                            // "Select" or empty leaves the destination fields unchanged.
                            if (!selectedItem.equals("Select")&!selectedItem.equals(""))
                            {
                                // Set before parsing, so on a failed lookup the dialog would name
                                // this item while still using the previous destination
                                // coordinates.
                                selectedDestination=selectedItem;
                                // Throws on a missing key or non-numeric text, as the source
                                // listener does. destinationLatitude is the field the click guard
                                // checks against 0.
                                destinationLatitude = Float.parseFloat(latitudes.get(selectedItem));
                                // Reached only after the latitude parse succeeds. A failure here
                                // leaves a new latitude with an old longitude.
                                destinationLongitude = Float.parseFloat(longitudes.get(selectedItem));

                            }
                        }
                        catch (Exception e) {
                            // Shows the failure as a long toast. The activity stays open and the
                            // user can pick another destination.
                            Toast.makeText(DistanceMekelleActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Empty on purpose, for the same reason as the source listener: the last
                    // parsed destination stays in force.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }

                });
        // Reads the four coordinate fields and the two names written by the listeners. It builds
        // the distance and fare text and shows it in a new dialog on every click.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Only the two latitudes are tested. Until both spinners have parsed a
                    // selection, at least one is still the initial 0 and the click does nothing,
                    // with no message. For example, choosing only a start point leaves
                    // destinationLatitude at 0, so nothing appears.
                    if (locationLatitude != 0 && destinationLatitude !=0)
                    {
                        // "#.#####" prints at most five decimals and drops trailing zeros. With
                        // the default half-even rounding, 2.3456789 prints as "2.34568" and 2.3 as
                        // "2.3". The separator symbols come from the default format locale at
                        // click time.
                        final DecimalFormat df = new DecimalFormat("#.#####");
                        // "#.##" keeps at most two decimals, so a fare of 25.3 prints "25.3" and
                        // the constant 50.0 prints "50".
                        final DecimalFormat price = new DecimalFormat("#.##");
                        // great-circle distance on a 6371 km sphere, scaled by 1.15, in kilometres
                        double deltaLatitude = Math.toRadians(destinationLatitude - locationLatitude);
                        // The differences are taken in float and widened to double before
                        // conversion to radians. For example, from
                        // Abba_Gebre_Michael_Catholic_School (13.481807, 39.462982) to
                        // Abebu_Pension (13.495588, 39.475656), the latitude difference is
                        // 0.013781°, about 2.405e-4 rad, and the longitude difference is
                        // 0.012674°, about 2.212e-4 rad.
                        double deltaLongitude = Math.toRadians(destinationLongitude - locationLongitude);
                        // Parsed from text on each click and then used as a plain float multiplier
                        // on the final kilometre value.
                        float distanceFactor = Float.parseFloat("1.15");
                        // Half of each angle difference enters a squared sine. Continuing the
                        // example, half of 2.405e-4 rad is about 1.203e-4 rad.
                        double halfDeltaLatitude = deltaLatitude / 2.0;
                        double sinHalfLatitude = Math.sin(halfDeltaLatitude);
                        // The squared sine of the half latitude difference. In the example,
                        // 1.203e-4 squared is about 1.446e-8. Swapping start and destination flips
                        // the sign of the difference but gives the same square.
                        double latitudeTerm = Math.sin(halfDeltaLatitude) * sinHalfLatitude;
                        double cosineProduct = CommonUtils.scaleByCosine(destinationLatitude, Math.cos(Math.toRadians(locationLatitude)));
                        // Half the longitude difference, about 1.106e-4 rad in the example. Its
                        // sine feeds the next call together with the cosine product.
                        double halfDeltaLongitude = deltaLongitude / 2.0;
                        // CommonUtils.sinScaleWithOffset receives the half longitude difference,
                        // that half angle's sine multiplied by the cosine product, and the
                        // latitude term. The value it returns is the one whose square root is
                        // taken on the next line.
                        double haversine = CommonUtils.sinScaleWithOffset(halfDeltaLongitude, Math.sin(halfDeltaLongitude) * cosineProduct, latitudeTerm);
                        float approximateDistance = (float) CommonUtils.computeDistance(1.0, haversine, Math.sqrt(haversine), 2.0, 6.371E06) * distanceFactor / 1000.0F;
                        // A StringBuffer that collects the whole dialog text. It is also passed
                        // into the CommonUtils.appendToBuffer calls while the message is built, so
                        // it is not filled only by the appends made in this handler.
                        StringBuffer msgBuilder = new StringBuffer();
                        // Java evaluates the argument of msgBuilder.append first, including both
                        // nested appendToBuffer calls that receive msgBuilder. Anything those
                        // calls write into it lands before the built string is appended. That
                        // string holds the distance line. The appends that follow add the taxi
                        // fare at distance × 20 and the bajaj fare at 11 × distance, each with the
                        // birr label. For 2.3 km they give "46" and "25.3". Two fixed minimum
                        // fares, 50 and 20, follow; they are printed whatever the distance and do
                        // not limit the per-distance figures.
                        msgBuilder.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder()
                                        .append(getResources().getString(R.string.your_location)).append(":  "), selectedLocation, "\n", msgBuilder)
                                        .append(getResources().getString(R.string.your_destination)).append(":  "), selectedDestination, "\n", msgBuilder)
                                .append(getString(R.string.approximate_distance)).append(": ").append(df.format(approximateDistance)).append(getString(R.string.kilometer)).append("\n").toString())
                            .append(getString(R.string.approximate_cost_taxi)+ ": " +  price.format(approximateDistance * 20.0F) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj)+ ": " + price.format(11.0F * approximateDistance) + getString(R.string.birr)+"\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi)+":  " + price.format(50.0F) +getString(R.string.birr)+"\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj)+":  " + price.format(20.0F)+getString(R.string.birr)+"\n");
                        final AlertDialog.Builder finalAdapter;
                        // A new builder is created on each click, so repeated clicks stack
                        // separate dialogs rather than reusing one.
                        finalAdapter = new AlertDialog.Builder(DistanceMekelleActivity.this);

                        // The message is the buffer's full contents, so any text the helper calls
                        // put into msgBuilder appears in the dialog too. setCancelable(true) lets
                        // the back key dismiss the dialog. create and show run on the UI thread
                        // inside the click callback.
                        finalAdapter
                                .setMessage(msgBuilder.toString())
                                .setTitle(getString(R.string.information_distance))
                                .setCancelable(true)
                                .create()
                                .show();
                    }

            }});
    }




}
