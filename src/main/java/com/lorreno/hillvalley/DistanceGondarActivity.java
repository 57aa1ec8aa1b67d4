/*
 * Shows a screen where the user picks a start place and a destination from two searchable spinners
 * of named places, then sees an approximate distance and fare estimates. On creation it reapplies
 * the language saved in the "Settings" preferences. It builds two maps from each place's localized
 * name to its latitude and longitude, stored as strings, and fills both spinners from the same
 * string array. Each spinner's selection listener looks the chosen name up in both maps and stores
 * the name and coordinates in the activity's public fields. The calculate button reads those
 * fields, computes a haversine distance, scales it and shows the figures in a dialog; it does
 * nothing until both spinners hold a resolved place.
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
 * The chosen places live in public fields that the two spinner listeners write and the click
 * listener reads. Android delivers all three callbacks on the main thread, so the click handler
 * reads them without synchronization.
 */
public class DistanceGondarActivity extends Activity implements Serializable {

    public Button calculateButton;
    /**
     * Display names of the chosen origin and destination, echoed in the dialog; each stays null
     * until its spinner resolves a place.
     */
    public String location, destination;
    /**
     * x1 and y1 are the origin's latitude and longitude and x2 and y2 the destination's, in
     * decimal degrees. Each starts at 0, which the click handler reads as "not chosen yet". Stored
     * as float, a value near 37.47 keeps a step of about 3.8e-6 degrees, roughly 0.4 m.
     */
    public float x1, x2, y1, y2;
    /**
     * Both maps are keyed by the localized place name and hold decimal-degree strings that are
     * parsed on selection. They need identical key sets. If a name is in latitudes but not in
     * longitudes, the latitude field is updated before the longitude parse throws.
     */
    public Map<String,String> latitudes, longitudes;

    /**
     * Switches resources to the given language and persists it. It sets the JVM default locale,
     * pushes a new Configuration carrying that locale into the base context's resources, then
     * stores the code under "My_Lang" in private "Settings" preferences. apply() writes
     * asynchronously, so the saved value may reach disk after this returns. It is static and takes
     * the activity explicitly.
     */
    public static void setLocale (DistanceGondarActivity mContext, String lang) {
        Locale locale = new Locale (lang);
        Locale.setDefault (locale);
        Configuration configuration = new Configuration ( );
        configuration.locale = locale;
        mContext.getBaseContext ( ).getResources ( ).updateConfiguration (configuration, mContext.getBaseContext ( ).getResources ( ).getDisplayMetrics ( ));
        SharedPreferences.Editor editor = mContext.getSharedPreferences ("Settings", MODE_PRIVATE).edit ( );
        editor.putString ("My_Lang", lang);
        editor.apply ( );
    }

    /**
     * Runs in this order: language, layout, the two coordinate maps, adapters, then listeners. The
     * maps exist before the adapters are attached, so a selection event delivered after attachment
     * always finds them built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Reads back what setLocale saved. When nothing has been saved yet, the empty default is
        // passed on to setLocale unchanged.
        SharedPreferences prefs = getSharedPreferences ("Settings", MODE_PRIVATE);
        String language = prefs.getString ("My_Lang", "");
        // Applied before setContentView and before any getString below, so the layout, the spinner
        // titles and the map keys all come from the same language's resources.
        setLocale (this, language);
        setContentView (R.layout.activity_distance_gondar);

        calculateButton = findViewById (R.id.gondar_Calculate);

        // Declared final so the anonymous listeners below can read each spinner's current
        // selection.
        final SearchableSpinner fromPlace = findViewById(R.id.spinner_location_gondar);
        final SearchableSpinner toPlace = findViewById(R.id.spinner_destination_gondar);

        // The title and OK label of each spinner's search popup come from string resources, so
        // they follow the chosen language.
        fromPlace.setTitle(getString(R.string.select_place));
        fromPlace.setPositiveButton(getString(R.string.ok));

        toPlace.setTitle(getString(R.string.select_place));
        toPlace.setPositiveButton(getString(R.string.ok));

        // Keys are the resolved text of string resources, and the spinner array entries are later
        // matched against them by exact string equality. An entry in gondardestination whose text
        // differs from its string resource cannot be resolved. If two resources resolve to the
        // same text, the later put overwrites the earlier coordinate.
        latitudes = new HashMap<>();
        // Example pair: this name maps to latitude 12.613477 here and to longitude 37.470309 in
        // the second map.
        latitudes.put(getResources().getString(R.string.Spoons_Café), "12.613477");
        latitudes.put(getResources().getString(R.string.Abo_Orthodox_Church), "12.592503");
        latitudes.put(getResources().getString(R.string.Abyssinia_Cafe), "12.61189");
        latitudes.put(getResources().getString(R.string.Affinity_Bar_and_Restaurant), "12.614412");
        latitudes.put(getResources().getString(R.string.AG_Hotel), "12.615562");
        latitudes.put(getResources().getString(R.string.Ambaras_Hotel), "12.616494");
        latitudes.put(getResources().getString(R.string.Arada_Market), "12.60275");
        latitudes.put(getResources().getString(R.string.Arbaya), "12.55587");
        latitudes.put(getResources().getString(R.string.Aste_Susnyos_Hotel), "12.589454");
        latitudes.put(getResources().getString(R.string.Atsie_Bekafa_Hotel), "12.613734");
        latitudes.put(getResources().getString(R.string.Azezo_Air_Port_Total_Gas_Station), "12.538753");
        latitudes.put(getResources().getString(R.string.Azezo_High_School), "12.556246");
        latitudes.put(getResources().getString(R.string.Bahta_Mariam_Church), "12.602343");
        latitudes.put(getResources().getString(R.string.Capra_Walia_Hotel), "12.615939");
        latitudes.put(getResources().getString(R.string.Central_Hotel_Gondar), "12.610551");
        latitudes.put(getResources().getString(R.string.Checheho_Traditional_Night_Club), "12.593614");
        latitudes.put(getResources().getString(R.string.Circle_Hotel), "12.61201");
        latitudes.put(getResources().getString(R.string.Crown_Pension), "12.610955");
        latitudes.put(getResources().getString(R.string.Dashen_Brewery_Share_Company), "12.576059");
        latitudes.put(getResources().getString(R.string.Dashen_Brewery_Garden), "12.577103");
        latitudes.put(getResources().getString(R.string.Down_Town_Queens_Hotel), "12.600905");
        latitudes.put(getResources().getString(R.string.Embassy_Hotel_1), "12.589178");
        latitudes.put(getResources().getString(R.string.Empress_Mentewab_Palace), "12.609546");
        latitudes.put(getResources().getString(R.string.Ethiopia_Hotel), "12.611846");
        latitudes.put(getResources().getString(R.string.Evergreen_House), "12.597678");
        latitudes.put(getResources().getString(R.string.Fasil_Castles), "12.608023");
        latitudes.put(getResources().getString(R.string.Fasiledes_Preparatory_School), "12.614322");
        latitudes.put(getResources().getString(R.string.Fasilides__Bath), "12.61813");
        latitudes.put(getResources().getString(R.string.Fasilides_Guesthouse), "12.615196");
        latitudes.put(getResources().getString(R.string.Florida_International_Hotel), "12.593034");
        latitudes.put(getResources().getString(R.string.Fogera_Hotel), "12.616802");
        latitudes.put(getResources().getString(R.string.Genetics_Guest_House), "12.615553");
        latitudes.put(getResources().getString(R.string.Goha_Hotel), "12.620611");
        latitudes.put(getResources().getString(R.string.Golden_Delicious_Pastry), "12.612538");
        latitudes.put(getResources().getString(R.string.Gondar_Airport), "12.516392");
        latitudes.put(getResources().getString(R.string.Gondar_Azezo), "12.558517");
        latitudes.put(getResources().getString(R.string.Gondar_City_Hall), "12.60607");
        latitudes.put(getResources().getString(R.string.Gondar_College_Of_Medicine_And_Health_Science), "12.614455");
        latitudes.put(getResources().getString(R.string.Gondar_Edible_Oil_factory), "12.599319");
        latitudes.put(getResources().getString(R.string.Gondar_Gotera_Grocery_Store), "12.608609");
        latitudes.put(getResources().getString(R.string.Gondar_Grand_Mosque), "12.599218");
        latitudes.put(getResources().getString(R.string.Gondar_Hotel), "12.572646");
        latitudes.put(getResources().getString(R.string.Gondar_Malt_Factory), "12.578398");
        latitudes.put(getResources().getString(R.string.Gondar_Public_Library), "12.61232");
        latitudes.put(getResources().getString(R.string.Gondar_SDA_Church), "12.615727");
        latitudes.put(getResources().getString(R.string.Gonder_Plaza_Hotel), "12.593605");
        latitudes.put(getResources().getString(R.string.Gonder_Recreation_Center), "12.613509");
        latitudes.put(getResources().getString(R.string.Gonderoch_Giorgis_Church), "12.636508");
        latitudes.put(getResources().getString(R.string.Gorezen_Pension), "12.604828");
        latitudes.put(getResources().getString(R.string.Haile_Resort_Gondar), "12.618549");
        latitudes.put(getResources().getString(R.string.Hawaza_Hotel), "12.596453");
        latitudes.put(getResources().getString(R.string.Haz_Hotel), "12.61076");
        latitudes.put(getResources().getString(R.string.Herfazy_Hotel), "12.632591");
        latitudes.put(getResources().getString(R.string.Hibret_Hotel), "12.601583");
        latitudes.put(getResources().getString(R.string.Hotel_Lammergeyer), "12.614707");
        latitudes.put(getResources().getString(R.string.Hotel_Michael), "12.614855");
        latitudes.put(getResources().getString(R.string.Inn_of_the_four_sisters), "12.614722");
        latitudes.put(getResources().getString(R.string.Jantekel_Hotel), "12.593273");
        latitudes.put(getResources().getString(R.string.Jara_Building), "12.600014");
        latitudes.put(getResources().getString(R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia), "12.610311");
        latitudes.put(getResources().getString(R.string.Kidane_Mihiret_Orthodox_Church), "12.604514");
        latitudes.put(getResources().getString(R.string.Kino_Hotel), "12.587595");
        latitudes.put(getResources().getString(R.string.Kirkos_Church), "12.602449");
        latitudes.put(getResources().getString(R.string.Kob_Astel_Traditional_Restaurant_and_Club), "12.593974");
        latitudes.put(getResources().getString(R.string.Kusquam_Orthodox_Church), "12.622549");
        latitudes.put(getResources().getString(R.string.L_Shape_Hotel), "12.613933");
        latitudes.put(getResources().getString(R.string.Lodge_Du_Chateau_Gonder_Ethiopia), "12.608493");
        latitudes.put(getResources().getString(R.string.Lodge_Fasil), "12.609029");
        latitudes.put(getResources().getString(R.string.Masjid_Ousthman), "12.599943");
        latitudes.put(getResources().getString(R.string.Mayleko_Lodge), "12.537064");
        latitudes.put(getResources().getString(R.string.Medhane_Alem_Church_Piassa), "12.613073");
        latitudes.put(getResources().getString(R.string.Medhani_Alem_Orthodox_Church), "12.598157");
        latitudes.put(getResources().getString(R.string.Merkato), "12.597949");
        latitudes.put(getResources().getString(R.string.Mesjid_Abu_Abbas), "12.600992");
        latitudes.put(getResources().getString(R.string.Mesjid_Abu_Baker), "12.554713");
        latitudes.put(getResources().getString(R.string.Mesjid_A_rrehman), "12.603076");
        latitudes.put(getResources().getString(R.string.Mesjid_Nejashi), "12.595225");
        latitudes.put(getResources().getString(R.string.Mintewab_Lodge), "12.598761");
        latitudes.put(getResources().getString(R.string.National_Cafe), "12.611254");
        latitudes.put(getResources().getString(R.string.Nur_Hospital), "12.588622");
        latitudes.put(getResources().getString(R.string.Ovanni_Askatralli_Garage), "12.612755");
        latitudes.put(getResources().getString(R.string.Pepsi_Cola_Gondar_Bottling_Plant), "12.545094");
        latitudes.put(getResources().getString(R.string.Qara_Hotel), "12.612129");
        latitudes.put(getResources().getString(R.string.Qeha_Eyesus_Orthodox_Church), "12.621925");
        latitudes.put(getResources().getString(R.string.Quara_Hotel_Gondar), "12.612087");
        latitudes.put(getResources().getString(R.string.Red_Fox_Hotel), "12.587133");
        latitudes.put(getResources().getString(R.string.Saint_Giorgis_Church_Piassa), "12.608796");
        latitudes.put(getResources().getString(R.string.Saint_Mary_Lideta_Orthodox_Church), "12.602599");
        latitudes.put(getResources().getString(R.string.Saint_Mary_Orthodox_Church), "12.596096");
        latitudes.put(getResources().getString(R.string.Simien_Mountain_Ethiopia_Tour), "12.602176");
        latitudes.put(getResources().getString(R.string.St_Gabriel_Orthodox_Church), "12.615449");
        latitudes.put(getResources().getString(R.string.St_Yohannes_Orthodox_Church), "12.609009");
        latitudes.put(getResources().getString(R.string.St_Michael_Church_Azezo), "12.574562");
        latitudes.put(getResources().getString(R.string.Stadium_Gondar), "12.618427");
        latitudes.put(getResources().getString(R.string.Taye_Belay_Gondar_Hotel), "12.611272");
        latitudes.put(getResources().getString(R.string.Tebelstis), "12.612657");
        latitudes.put(getResources().getString(R.string.Tekle_Haimonot_Orthodox_Church), "12.607205");
        latitudes.put(getResources().getString(R.string.Tele_Cafe), "12.61226");
        latitudes.put(getResources().getString(R.string.The_Four_Sisters_Restaurant), "12.613369");
        latitudes.put(getResources().getString(R.string.The_Ruth_Hotel), "12.5905");
        latitudes.put(getResources().getString(R.string.University_of_Gondar), "12.589433");
        latitudes.put(getResources().getString(R.string.University_Of_Gondar_Referal_Hospital), "12.616275");
        latitudes.put(getResources().getString(R.string.University_of_Gondar_Teaching_and_Referral_Hospital), "12.616926");
        latitudes.put(getResources().getString(R.string.Ze_Habesha_Guesthouse), "12.587691");
        latitudes.put(getResources().getString(R.string.Zemen_Cafe_And_Restaurant), "12.59752");
        latitudes.put(getResources().getString(R.string.Zobel_Hotel), "12.589659");
        latitudes.put(getResources().getString(R.string.Zobel_Resort_Hotel), "12.603343");
        latitudes.put(getResources().getString(R.string.Zoz_Amba_Hotel), "12.613865");

        // Same keys as latitudes, each paired with the place's longitude in decimal degrees. Any
        // place added to one map needs its twin entry here, or selecting it fails part-way.
        longitudes = new HashMap<>();
        longitudes.put(getResources().getString(R.string.Spoons_Café), "37.470309");
        longitudes.put(getResources().getString(R.string.Abo_Orthodox_Church), "37.466306");
        longitudes.put(getResources().getString(R.string.Abyssinia_Cafe), "37.469564");
        longitudes.put(getResources().getString(R.string.Affinity_Bar_and_Restaurant), "37.47116");
        longitudes.put(getResources().getString(R.string.AG_Hotel), "37.472168");
        longitudes.put(getResources().getString(R.string.Ambaras_Hotel), "37.469496");
        longitudes.put(getResources().getString(R.string.Arada_Market), "37.464943");
        longitudes.put(getResources().getString(R.string.Arbaya), "37.430022");
        longitudes.put(getResources().getString(R.string.Aste_Susnyos_Hotel), "37.438682");
        longitudes.put(getResources().getString(R.string.Atsie_Bekafa_Hotel), "37.470423");
        longitudes.put(getResources().getString(R.string.Azezo_Air_Port_Total_Gas_Station), "37.438959");
        longitudes.put(getResources().getString(R.string.Azezo_High_School), "37.430846");
        longitudes.put(getResources().getString(R.string.Bahta_Mariam_Church), "37.460968");
        longitudes.put(getResources().getString(R.string.Capra_Walia_Hotel), "37.473818");
        longitudes.put(getResources().getString(R.string.Central_Hotel_Gondar), "37.469604");
        longitudes.put(getResources().getString(R.string.Checheho_Traditional_Night_Club), "37.447235");
        longitudes.put(getResources().getString(R.string.Circle_Hotel), "37.468887");
        longitudes.put(getResources().getString(R.string.Crown_Pension), "37.471182");
        longitudes.put(getResources().getString(R.string.Dashen_Brewery_Share_Company), "37.434647");
        longitudes.put(getResources().getString(R.string.Dashen_Brewery_Garden), "37.435099");
        longitudes.put(getResources().getString(R.string.Down_Town_Queens_Hotel), "37.469468");
        longitudes.put(getResources().getString(R.string.Embassy_Hotel_1), "37.439038");
        longitudes.put(getResources().getString(R.string.Empress_Mentewab_Palace), "37.470155");
        longitudes.put(getResources().getString(R.string.Ethiopia_Hotel), "37.469684");
        longitudes.put(getResources().getString(R.string.Evergreen_House), "37.44999");
        longitudes.put(getResources().getString(R.string.Fasil_Castles), "37.46964");
        longitudes.put(getResources().getString(R.string.Fasiledes_Preparatory_School), "37.459565");
        longitudes.put(getResources().getString(R.string.Fasilides__Bath), "37.457045");
        longitudes.put(getResources().getString(R.string.Fasilides_Guesthouse), "37.474858");
        longitudes.put(getResources().getString(R.string.Florida_International_Hotel), "37.446255");
        longitudes.put(getResources().getString(R.string.Fogera_Hotel), "37.475007");
        longitudes.put(getResources().getString(R.string.Genetics_Guest_House), "37.47241");
        longitudes.put(getResources().getString(R.string.Goha_Hotel), "37.468326");
        longitudes.put(getResources().getString(R.string.Golden_Delicious_Pastry), "37.470164");
        longitudes.put(getResources().getString(R.string.Gondar_Airport), "37.430726");
        longitudes.put(getResources().getString(R.string.Gondar_Azezo), "37.423322");
        longitudes.put(getResources().getString(R.string.Gondar_City_Hall), "37.469602");
        longitudes.put(getResources().getString(R.string.Gondar_College_Of_Medicine_And_Health_Science), "37.451202");
        longitudes.put(getResources().getString(R.string.Gondar_Edible_Oil_factory), "37.450909");
        longitudes.put(getResources().getString(R.string.Gondar_Gotera_Grocery_Store), "37.456583");
        longitudes.put(getResources().getString(R.string.Gondar_Grand_Mosque), "37.464314");
        longitudes.put(getResources().getString(R.string.Gondar_Hotel), "37.431112");
        longitudes.put(getResources().getString(R.string.Gondar_Malt_Factory), "37.434481");
        longitudes.put(getResources().getString(R.string.Gondar_Public_Library), "37.471757");
        longitudes.put(getResources().getString(R.string.Gondar_SDA_Church), "37.460697");
        longitudes.put(getResources().getString(R.string.Gonder_Plaza_Hotel), "37.446698");
        longitudes.put(getResources().getString(R.string.Gonder_Recreation_Center), "37.462548");
        longitudes.put(getResources().getString(R.string.Gonderoch_Giorgis_Church), "37.459065");
        longitudes.put(getResources().getString(R.string.Gorezen_Pension), "37.466937");
        longitudes.put(getResources().getString(R.string.Haile_Resort_Gondar), "37.469929");
        longitudes.put(getResources().getString(R.string.Hawaza_Hotel), "37.454008");
        longitudes.put(getResources().getString(R.string.Haz_Hotel), "37.472028");
        longitudes.put(getResources().getString(R.string.Herfazy_Hotel), "37.470726");
        longitudes.put(getResources().getString(R.string.Hibret_Hotel), "37.467758");
        longitudes.put(getResources().getString(R.string.Hotel_Lammergeyer), "37.454715");
        longitudes.put(getResources().getString(R.string.Hotel_Michael), "37.470031");
        longitudes.put(getResources().getString(R.string.Inn_of_the_four_sisters), "37.474118");
        longitudes.put(getResources().getString(R.string.Jantekel_Hotel), "37.446534");
        longitudes.put(getResources().getString(R.string.Jara_Building), "37.466666");
        longitudes.put(getResources().getString(R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia), "37.457394");
        longitudes.put(getResources().getString(R.string.Kidane_Mihiret_Orthodox_Church), "37.46391");
        longitudes.put(getResources().getString(R.string.Kino_Hotel), "37.436973");
        longitudes.put(getResources().getString(R.string.Kirkos_Church), "37.467637");
        longitudes.put(getResources().getString(R.string.Kob_Astel_Traditional_Restaurant_and_Club), "37.447563");
        longitudes.put(getResources().getString(R.string.Kusquam_Orthodox_Church), "37.446697");
        longitudes.put(getResources().getString(R.string.L_Shape_Hotel), "37.469703");
        longitudes.put(getResources().getString(R.string.Lodge_Du_Chateau_Gonder_Ethiopia), "37.470984");
        longitudes.put(getResources().getString(R.string.Lodge_Fasil), "37.470833");
        longitudes.put(getResources().getString(R.string.Masjid_Ousthman), "37.467011");
        longitudes.put(getResources().getString(R.string.Mayleko_Lodge), "37.42817");
        longitudes.put(getResources().getString(R.string.Medhane_Alem_Church_Piassa), "37.470352");
        longitudes.put(getResources().getString(R.string.Medhani_Alem_Orthodox_Church), "37.441931");
        longitudes.put(getResources().getString(R.string.Merkato), "37.463137");
        longitudes.put(getResources().getString(R.string.Mesjid_Abu_Abbas), "37.465156");
        longitudes.put(getResources().getString(R.string.Mesjid_Abu_Baker), "37.425918");
        longitudes.put(getResources().getString(R.string.Mesjid_A_rrehman), "37.466688");
        longitudes.put(getResources().getString(R.string.Mesjid_Nejashi), "37.453538");
        longitudes.put(getResources().getString(R.string.Mintewab_Lodge), "37.445731");
        longitudes.put(getResources().getString(R.string.National_Cafe), "37.469574");
        longitudes.put(getResources().getString(R.string.Nur_Hospital), "37.439542");
        longitudes.put(getResources().getString(R.string.Ovanni_Askatralli_Garage), "37.464553");
        longitudes.put(getResources().getString(R.string.Pepsi_Cola_Gondar_Bottling_Plant), "37.438678");
        longitudes.put(getResources().getString(R.string.Qara_Hotel), "37.470173");
        longitudes.put(getResources().getString(R.string.Qeha_Eyesus_Orthodox_Church), "37.456255");
        longitudes.put(getResources().getString(R.string.Quara_Hotel_Gondar), "37.470094");
        longitudes.put(getResources().getString(R.string.Red_Fox_Hotel), "37.437959");
        longitudes.put(getResources().getString(R.string.Saint_Giorgis_Church_Piassa), "37.470468");
        longitudes.put(getResources().getString(R.string.Saint_Mary_Lideta_Orthodox_Church), "37.450171");
        longitudes.put(getResources().getString(R.string.Saint_Mary_Orthodox_Church), "37.442139");
        longitudes.put(getResources().getString(R.string.Simien_Mountain_Ethiopia_Tour), "37.452149");
        longitudes.put(getResources().getString(R.string.St_Gabriel_Orthodox_Church), "37.467824");
        longitudes.put(getResources().getString(R.string.St_Yohannes_Orthodox_Church), "37.454969");
        longitudes.put(getResources().getString(R.string.St_Michael_Church_Azezo), "37.431934");
        longitudes.put(getResources().getString(R.string.Stadium_Gondar), "37.459782");
        longitudes.put(getResources().getString(R.string.Taye_Belay_Gondar_Hotel), "37.47089");
        longitudes.put(getResources().getString(R.string.Tebelstis), "37.46406");
        longitudes.put(getResources().getString(R.string.Tekle_Haimonot_Orthodox_Church), "37.470798");
        longitudes.put(getResources().getString(R.string.Tele_Cafe), "37.469995");
        longitudes.put(getResources().getString(R.string.The_Four_Sisters_Restaurant), "37.472758");
        longitudes.put(getResources().getString(R.string.The_Ruth_Hotel), "37.440455");
        longitudes.put(getResources().getString(R.string.University_of_Gondar), "37.444238");
        longitudes.put(getResources().getString(R.string.University_Of_Gondar_Referal_Hospital), "37.454666");
        longitudes.put(getResources().getString(R.string.University_of_Gondar_Teaching_and_Referral_Hospital), "37.451612");
        longitudes.put(getResources().getString(R.string.Ze_Habesha_Guesthouse), "37.438094");
        longitudes.put(getResources().getString(R.string.Zemen_Cafe_And_Restaurant), "37.450261");
        longitudes.put(getResources().getString(R.string.Zobel_Hotel), "37.438388");
        longitudes.put(getResources().getString(R.string.Zobel_Resort_Hotel), "37.452133");
        longitudes.put(getResources().getString(R.string.Zoz_Amba_Hotel), "37.473983");


        // Both adapters read the same string array, so origin and destination offer identical
        // lists. distance_all lays out the closed spinner and distance_dropdown lays out each row
        // of the open list.
        ArrayAdapter<CharSequence> fromAdapter = ArrayAdapter.createFromResource(this,R.array.gondardestination,R.layout.distance_all);
        fromAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        fromPlace.setAdapter(fromAdapter);

        ArrayAdapter<CharSequence> toAdapter = ArrayAdapter.createFromResource(this, R.array.gondardestination, R.layout.distance_all);
        toAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        toPlace.setAdapter(toAdapter);

        final TextView gondarTextView =  findViewById (R.id.tv_gondar);
        TextView fromSpinnerTextView =  findViewById (R.id.tv_spinner_location_gondar);
        TextView toSpinnerTextView =  findViewById (R.id.tv_spinner_destination_gondar);


        // Records the origin each time a selection is reported, including the report Android makes
        // when the spinner first shows its initial item.
        fromPlace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // The item's text is the lookup key. The position i and id l are not used, so list
                // order does not matter as long as the texts match the map keys.
                String s = fromPlace.getSelectedItem ( ).toString ( );
                try {
                    // A "Select" or empty item counts as no choice. The early return leaves
                    // location, x1 and y1 as they were, so choosing that item after a real place
                    // keeps the earlier place.
                    if (s.equals ("Select") || s.equals ("")) {
                        return;
                    } else {
                        // The name is stored before the coordinates are parsed. If the lookup
                        // fails, the dialog shows the new name while x1 and y1 still hold the
                        // previous place, or 0.
                        location = s;
                        // Map.get returns null for an unknown name, and Float.parseFloat(null)
                        // throws NullPointerException, which the catch turns into a toast.
                        // Example: choosing the Fasil_Castles entry sets x1 to 12.608023 and then
                        // y1 to 37.46964.
                        x1 = Float.parseFloat(latitudes.get(s));
                        y1 = Float.parseFloat(longitudes.get(s));
                    }
                } catch (Exception e) {
                    // Any failure in the lookup or the parsing is shown as a long toast of the
                    // exception's message. Fields already assigned before the throw keep their new
                    // values.
                    Toast.makeText (DistanceGondarActivity.this, e.getMessage (), Toast.LENGTH_LONG).show ( );
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // A deselection changes nothing, so the last resolved origin stays in effect.
                return;
            }
        });

        // Mirrors the origin listener for the destination, writing destination, x2 and y2 under
        // the same placeholder, lookup and error rules.
        toPlace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                String s = toPlace.getSelectedItem ( ).toString ( );
                try {
                    if (s.equals ("Select") || s.equals ("")) {
                        return;
                    } else {
                        // As with the origin, the name is written before parsing, so a failed
                        // lookup leaves destination out of step with x2 and y2.
                        destination = s;
                        x2 = Float.parseFloat(latitudes.get(s));
                        y2 = Float.parseFloat(longitudes.get(s));
                    }
                } catch (Exception e) {
                    Toast.makeText (DistanceGondarActivity.this, e.getMessage (), Toast.LENGTH_LONG).show ( );
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });  calculateButton.setOnClickListener(new View.OnClickListener() {
            // Recomputes everything on each tap from the fields the listeners last wrote; nothing
            // is cached between taps.
            @Override
            public void onClick(View view) {
                // A latitude of exactly 0 means that spinner has not resolved a place yet, so the
                // tap is silently ignored. Only the latitudes are tested, because each listener
                // writes latitude first and longitude right after.
                if (x1 == 0 || x2 == 0) {
                    return;
                } else {
                    // decimalFormat shows up to five fraction digits for the distance, and
                    // decFormat shows up to two for money. Both drop trailing zeros, so 50.0F
                    // prints as "50". The decimal separator follows the default locale that
                    // setLocale installed.
                    DecimalFormat decimalFormat = new DecimalFormat ("#.#####");
                    DecimalFormat decFormat = new DecimalFormat ("#.##");
                    // Haversine distance in meters, scaled by a road factor and converted to kilometers
                    double deltaLat = Math.toRadians (x2 - x1);
                    // The parsed 1.15 stretches the straight-line distance by 15% as a road
                    // allowance.
                    float roadFactor = Float.parseFloat ("1.15");
                    // Both differences (x2 - x1, y2 - y1) are computed in float and only then
                    // widened to double and converted to radians.
                    double deltaLon = Math.toRadians (y2 - y1);
                    double halfLat = deltaLat / 2.0;
                    double sinHalfLat = Math.sin (halfLat);
                    double sinSquaredHalfLat = Math.sin (halfLat) * sinHalfLat;
                    // This product of the two latitude cosines shrinks the longitude term because
                    // meridians converge away from the equator. Near a latitude of 12.6° it is
                    // about 0.953.
                    double cosProduct = Math.cos (Math.toRadians (x1)) * Math.cos (Math.toRadians (x2));
                    double halfLon = deltaLon / 2.0;
                    // This is the haversine value a = sin²(Δφ/2) + cos φ1·cos φ2·sin²(Δλ/2), which
                    // lies between 0 and 1 for valid coordinates. Identical origin and destination
                    // give 0, and so a distance of 0.
                    double haversine = cosProduct * Math.sin (halfLon) * Math.sin (halfLon) + sinSquaredHalfLat;
                    // 2·atan2(√a, √(1−a)) is the central angle in radians. Multiplying by the mean
                    // Earth radius of 6,371,000 m gives metres; the road factor and /1000 then
                    // give kilometres. Example from Fasil_Castles (12.608023, 37.46964) to
                    // Gondar_Airport (12.516392, 37.430726): Δφ ≈ −0.0015993 rad and Δλ ≈
                    // −0.00067918 rad, so a ≈ 6.394e-7 + 1.099e-7 ≈ 7.493e-7. The angle is then ≈
                    // 0.0017312 rad, about 11,029 m, ×1.15 ≈ 12,684 m, or 12.684 km.
                    float distance = (float) (Math.atan2 (Math.sqrt (haversine), Math.sqrt (1.0 - haversine)) * 2.0 * 6.371E06) * roadFactor / 1000.0F;
                    // Collects one line per figure, each ending in a newline, and becomes the
                    // dialog's message text.
                    StringBuffer stringBuffer = new StringBuffer ( );
                    stringBuffer.append (getResources ( ).getString (R.string.your_location) + ":  " + location + "\n");
                    stringBuffer.append (getResources ( ).getString (R.string.your_destination) + ":  " + destination + "\n");
                    // The distance is followed directly by the kilometer string with no space; the
                    // example above prints about 12.684.
                    stringBuffer.append (getString (R.string.approximate_distance) + ": " + decimalFormat.format (distance) + getString (R.string.kilometer) + "\n");
                    // The taxi estimate is 20 per kilometre of the scaled distance, with no base
                    // fare: 12.684 km gives about 253.68.
                    stringBuffer.append (getString (R.string.approximate_cost_taxi) + ": " + decFormat.format (distance * 20.0F) + getString (R.string.birr) + "\n");
                    // The bajaj estimate is 11 per kilometre: 12.684 km gives about 139.52.
                    stringBuffer.append (getString (R.string.approximate_cost_bajaj) + ": " + decFormat.format (11.0F * distance) + getString (R.string.birr) + "\n");
                    // The minimum fares are fixed figures printed as "50" and "20". They are not
                    // applied to the per-kilometre estimates, so a 1 km trip shows a taxi cost of
                    // 20 next to a minimum of 50.
                    stringBuffer.append (getResources ( ).getString (R.string.minimum_cost_taxi) + ":  " + decFormat.format (50.0F) + getString (R.string.birr) + "\n");
                    stringBuffer.append (getResources ( ).getString (R.string.minimum_cost_bajaj) + ":  " + decFormat.format (20.0F) + getString (R.string.birr) + "\n");
                    // A new builder is made on every tap. setCancelable(true) lets the back key
                    // dismiss the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder (DistanceGondarActivity.this);
                    builder.setCancelable(true);
                    String string = getString (R.string.information_distance);
                    builder.setTitle(string);
                    String string1 = stringBuffer.toString ( );
                    builder.setMessage(string1);
                    // show() both creates and displays the dialog; neither the builder nor the
                    // dialog is kept once onClick returns.
                    builder.show ( );
                }
            }
        });
    }
}
