package com.lorreno.hillvalley;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that lets the user pick a start and an end place from one town list. It then shows, in
 * a second dialog, the distance returned by distanceKm and fare estimates derived from it.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {

    public Button addisAbabaButton, shareButton, bahirDarButton, adwaButton, infoButton, callButton, backButton3,
            backButton, homeButton;
    public AlertDialog.Builder dialogBuilder2;
    /**
     * Holds the most recent selection dialog; each call to showDistanceDialog4 replaces it.
     */
    public AlertDialog alertDialog;
    public Button calculateButton, actionButton;
    /**
     * Keyed by the displayed place name and looked up with the exact text the spinners return from
     * R.array.gondardestination. If a spinner item has no entry here, the lookup gives null,
     * Float.parseFloat(null) throws, and the listener shows the exception message as a toast
     * instead of setting coordinates. Putting a second value under the same name replaces the
     * first.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;
    public String selectedLocation;
    public String selectedDestination;
    public float originLatitude;
    public float originLongitude;
    public float destinationLatitude;
    public float destinationLongitude;


    /**
     * Builds and shows a new selection dialog on every call, rebuilding both coordinate maps and
     * both adapters. The selection fields on the activity are not reset here, so a pick from an
     * earlier dialog still counts until a new pick replaces it.
     */
    public void showDistanceDialog4() {
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        // With a null parent, AlertDialog supplies the container, so layout parameters on the XML
        // root are not applied.
        View view2 = getLayoutInflater().inflate(R.layout.activity_distance_gondar, null);
        calculateButton = view2.findViewById(R.id.gondar_Calculate);
        SearchableSpinner spinnerLocation = view2.findViewById(R.id.spinner_location_gondar);
        SearchableSpinner spinnerDestination = view2.findViewById(R.id.spinner_destination_gondar);
        // Title and confirm button of the SearchableSpinner search popup, set the same way for
        // both spinners.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));

        latitudeByPlace = new HashMap<>();
        // Spoons_Café here and Zoz_Amba_Hotel at the end are put with the resolved string
        // directly; the others go through CommonUtils.putNavigationTaxiString with the resource
        // id. Adding a place takes one line here and a matching line in longitudeByPlace for the
        // same resource.
        latitudeByPlace.put(getResources().getString(R.string.Spoons_Café), "12.613477");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abo_Orthodox_Church, latitudeByPlace, "12.592503");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abyssinia_Cafe, latitudeByPlace, "12.61189");
        CommonUtils.putNavigationTaxiString(this,  R.string.Affinity_Bar_and_Restaurant, latitudeByPlace, "12.614412");
        CommonUtils.putNavigationTaxiString(this,  R.string.AG_Hotel, latitudeByPlace, "12.615562");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ambaras_Hotel, latitudeByPlace, "12.616494");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arada_Market, latitudeByPlace, "12.60275");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arbaya, latitudeByPlace, "12.55587");
        CommonUtils.putNavigationTaxiString(this,  R.string.Aste_Susnyos_Hotel, latitudeByPlace, "12.589454");
        CommonUtils.putNavigationTaxiString(this,  R.string.Atsie_Bekafa_Hotel, latitudeByPlace, "12.613734");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_Air_Port_Total_Gas_Station, latitudeByPlace, "12.538753");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_High_School, latitudeByPlace, "12.556246");
        CommonUtils.putNavigationTaxiString(this,  R.string.Bahta_Mariam_Church, latitudeByPlace, "12.602343");
        CommonUtils.putNavigationTaxiString(this,  R.string.Capra_Walia_Hotel, latitudeByPlace, "12.615939");
        CommonUtils.putNavigationTaxiString(this,  R.string.Central_Hotel_Gondar, latitudeByPlace, "12.610551");
        CommonUtils.putNavigationTaxiString(this,  R.string.Checheho_Traditional_Night_Club, latitudeByPlace, "12.593614");
        CommonUtils.putNavigationTaxiString(this,  R.string.Circle_Hotel, latitudeByPlace, "12.61201");
        CommonUtils.putNavigationTaxiString(this,  R.string.Crown_Pension, latitudeByPlace, "12.610955");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Share_Company, latitudeByPlace, "12.576059");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Garden, latitudeByPlace, "12.577103");
        CommonUtils.putNavigationTaxiString(this,  R.string.Down_Town_Queens_Hotel, latitudeByPlace, "12.600905");
        CommonUtils.putNavigationTaxiString(this,  R.string.Embassy_Hotel_1, latitudeByPlace, "12.589178");
        CommonUtils.putNavigationTaxiString(this,  R.string.Empress_Mentewab_Palace, latitudeByPlace, "12.609546");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ethiopia_Hotel, latitudeByPlace, "12.611846");
        CommonUtils.putNavigationTaxiString(this,  R.string.Evergreen_House, latitudeByPlace, "12.597678");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasil_Castles, latitudeByPlace, "12.608023");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasiledes_Preparatory_School, latitudeByPlace, "12.614322");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides__Bath, latitudeByPlace, "12.61813");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides_Guesthouse, latitudeByPlace, "12.615196");
        CommonUtils.putNavigationTaxiString(this,  R.string.Florida_International_Hotel, latitudeByPlace, "12.593034");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fogera_Hotel, latitudeByPlace, "12.616802");
        CommonUtils.putNavigationTaxiString(this,  R.string.Genetics_Guest_House, latitudeByPlace, "12.615553");
        CommonUtils.putNavigationTaxiString(this,  R.string.Goha_Hotel, latitudeByPlace, "12.620611");
        CommonUtils.putNavigationTaxiString(this,  R.string.Golden_Delicious_Pastry, latitudeByPlace, "12.612538");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Airport, latitudeByPlace, "12.516392");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Azezo, latitudeByPlace,  "12.558517");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_City_Hall, latitudeByPlace, "12.60607");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_College_Of_Medicine_And_Health_Science, latitudeByPlace, "12.614455");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Edible_Oil_factory, latitudeByPlace, "12.599319");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Gotera_Grocery_Store, latitudeByPlace, "12.608609");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Grand_Mosque, latitudeByPlace, "12.599218");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Hotel, latitudeByPlace, "12.572646");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Malt_Factory, latitudeByPlace, "12.578398");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Public_Library, latitudeByPlace, "12.61232");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_SDA_Church, latitudeByPlace, "12.615727");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Plaza_Hotel, latitudeByPlace, "12.593605");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Recreation_Center, latitudeByPlace, "12.613509");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonderoch_Giorgis_Church, latitudeByPlace, "12.636508");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gorezen_Pension, latitudeByPlace, "12.604828");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haile_Resort_Gondar, latitudeByPlace, "12.618549");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hawaza_Hotel, latitudeByPlace, "12.596453");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haz_Hotel, latitudeByPlace, "12.61076");
        CommonUtils.putNavigationTaxiString(this,  R.string.Herfazy_Hotel, latitudeByPlace, "12.632591");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hibret_Hotel, latitudeByPlace, "12.601583");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Lammergeyer, latitudeByPlace, "12.614707");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Michael, latitudeByPlace, "12.614855");
        CommonUtils.putNavigationTaxiString(this,  R.string.Inn_of_the_four_sisters, latitudeByPlace, "12.614722");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jantekel_Hotel, latitudeByPlace, "12.593273");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jara_Building, latitudeByPlace, "12.600014");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, latitudeByPlace, "12.610311");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kidane_Mihiret_Orthodox_Church, latitudeByPlace, "12.604514");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kino_Hotel, latitudeByPlace, "12.587595");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kirkos_Church, latitudeByPlace, "12.602449");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kob_Astel_Traditional_Restaurant_and_Club, latitudeByPlace, "12.593974");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kusquam_Orthodox_Church, latitudeByPlace, "12.622549");
        CommonUtils.putNavigationTaxiString(this,  R.string.L_Shape_Hotel, latitudeByPlace, "12.613933");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Du_Chateau_Gonder_Ethiopia, latitudeByPlace, "12.608493");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Fasil, latitudeByPlace, "12.609029");
        CommonUtils.putNavigationTaxiString(this,  R.string.Masjid_Ousthman, latitudeByPlace, "12.599943");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mayleko_Lodge, latitudeByPlace,  "12.537064");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhane_Alem_Church_Piassa, latitudeByPlace, "12.613073");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhani_Alem_Orthodox_Church, latitudeByPlace, "12.598157");
        CommonUtils.putNavigationTaxiString(this,  R.string.Merkato, latitudeByPlace,  "12.597949");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Abbas, latitudeByPlace,  "12.600992");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Baker, latitudeByPlace,  "12.554713");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_A_rrehman, latitudeByPlace,  "12.603076");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Nejashi, latitudeByPlace,  "12.595225");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mintewab_Lodge, latitudeByPlace,  "12.598761");
        CommonUtils.putNavigationTaxiString(this,  R.string.National_Cafe, latitudeByPlace,  "12.611254");
        CommonUtils.putNavigationTaxiString(this,  R.string.Nur_Hospital, latitudeByPlace,  "12.588622");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ovanni_Askatralli_Garage, latitudeByPlace,  "12.612755");
        CommonUtils.putNavigationTaxiString(this,  R.string.Pepsi_Cola_Gondar_Bottling_Plant, latitudeByPlace,  "12.545094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qara_Hotel, latitudeByPlace,  "12.612129");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qeha_Eyesus_Orthodox_Church, latitudeByPlace,  "12.621925");
        CommonUtils.putNavigationTaxiString(this,  R.string.Quara_Hotel_Gondar, latitudeByPlace,  "12.612087");
        CommonUtils.putNavigationTaxiString(this,  R.string.Red_Fox_Hotel, latitudeByPlace,  "12.587133");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Giorgis_Church_Piassa, latitudeByPlace,  "12.608796");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Lideta_Orthodox_Church, latitudeByPlace,  "12.602599");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Orthodox_Church, latitudeByPlace,  "12.596096");
        CommonUtils.putNavigationTaxiString(this,  R.string.Simien_Mountain_Ethiopia_Tour, latitudeByPlace,  "12.602176");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Gabriel_Orthodox_Church, latitudeByPlace,  "12.615449");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Yohannes_Orthodox_Church, latitudeByPlace,  "12.609009");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Michael_Church_Azezo, latitudeByPlace,  "12.574562");
        CommonUtils.putNavigationTaxiString(this,  R.string.Stadium_Gondar, latitudeByPlace,  "12.618427");
        CommonUtils.putNavigationTaxiString(this,  R.string.Taye_Belay_Gondar_Hotel, latitudeByPlace,  "12.611272");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tebelstis, latitudeByPlace,  "12.612657");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tekle_Haimonot_Orthodox_Church, latitudeByPlace,  "12.607205");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tele_Cafe, latitudeByPlace,  "12.61226");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Four_Sisters_Restaurant, latitudeByPlace,  "12.613369");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Ruth_Hotel, latitudeByPlace,  "12.5905");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar, latitudeByPlace,  "12.589433");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_Of_Gondar_Referal_Hospital, latitudeByPlace,  "12.616275");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar_Teaching_and_Referral_Hospital, latitudeByPlace,  "12.616926");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ze_Habesha_Guesthouse, latitudeByPlace,  "12.587691");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zemen_Cafe_And_Restaurant, latitudeByPlace,  "12.59752");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Hotel, latitudeByPlace,  "12.589659");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Resort_Hotel, latitudeByPlace,  "12.603343");
        latitudeByPlace.put(getResources().getString(R.string.Zoz_Amba_Hotel), "12.613865");


        // Must hold the same places as latitudeByPlace. The listeners read both maps for every
        // pick, so an entry in only one of them makes that pick fail.
        longitudeByPlace = new HashMap<>();
        longitudeByPlace.put(getResources().getString(R.string.Spoons_Café), "37.470309");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abo_Orthodox_Church, longitudeByPlace, "37.466306");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abyssinia_Cafe, longitudeByPlace, "37.469564");
        CommonUtils.putNavigationTaxiString(this,  R.string.Affinity_Bar_and_Restaurant, longitudeByPlace, "37.47116");
        CommonUtils.putNavigationTaxiString(this,  R.string.AG_Hotel, longitudeByPlace, "37.472168");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ambaras_Hotel, longitudeByPlace, "37.469496");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arada_Market, longitudeByPlace, "37.464943");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arbaya, longitudeByPlace, "37.430022");
        CommonUtils.putNavigationTaxiString(this,  R.string.Aste_Susnyos_Hotel, longitudeByPlace, "37.438682");
        CommonUtils.putNavigationTaxiString(this,  R.string.Atsie_Bekafa_Hotel, longitudeByPlace, "37.470423");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_Air_Port_Total_Gas_Station, longitudeByPlace, "37.438959");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_High_School, longitudeByPlace, "37.430846");
        CommonUtils.putNavigationTaxiString(this,  R.string.Bahta_Mariam_Church, longitudeByPlace, "37.460968");
        CommonUtils.putNavigationTaxiString(this,  R.string.Capra_Walia_Hotel, longitudeByPlace, "37.473818");
        CommonUtils.putNavigationTaxiString(this,  R.string.Central_Hotel_Gondar, longitudeByPlace, "37.469604");
        CommonUtils.putNavigationTaxiString(this,  R.string.Checheho_Traditional_Night_Club, longitudeByPlace, "37.447235");
        CommonUtils.putNavigationTaxiString(this,  R.string.Circle_Hotel, longitudeByPlace, "37.468887");
        CommonUtils.putNavigationTaxiString(this,  R.string.Crown_Pension, longitudeByPlace, "37.471182");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Share_Company, longitudeByPlace, "37.434647");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Garden, longitudeByPlace, "37.435099");
        CommonUtils.putNavigationTaxiString(this,  R.string.Down_Town_Queens_Hotel, longitudeByPlace, "37.469468");
        CommonUtils.putNavigationTaxiString(this,  R.string.Embassy_Hotel_1, longitudeByPlace, "37.439038");
        CommonUtils.putNavigationTaxiString(this,  R.string.Empress_Mentewab_Palace, longitudeByPlace, "37.470155");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ethiopia_Hotel, longitudeByPlace, "37.469684");
        CommonUtils.putNavigationTaxiString(this,  R.string.Evergreen_House, longitudeByPlace, "37.44999");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasil_Castles, longitudeByPlace, "37.46964");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasiledes_Preparatory_School, longitudeByPlace, "37.459565");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides__Bath, longitudeByPlace, "37.457045");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides_Guesthouse, longitudeByPlace, "37.474858");
        CommonUtils.putNavigationTaxiString(this,  R.string.Florida_International_Hotel, longitudeByPlace, "37.446255");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fogera_Hotel, longitudeByPlace, "37.475007");
        CommonUtils.putNavigationTaxiString(this,  R.string.Genetics_Guest_House, longitudeByPlace, "37.47241");
        CommonUtils.putNavigationTaxiString(this,  R.string.Goha_Hotel, longitudeByPlace, "37.468326");
        CommonUtils.putNavigationTaxiString(this,  R.string.Golden_Delicious_Pastry, longitudeByPlace, "37.470164");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Airport, longitudeByPlace, "37.430726");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Azezo, longitudeByPlace,  "37.423322");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_City_Hall, longitudeByPlace, "37.469602");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_College_Of_Medicine_And_Health_Science, longitudeByPlace, "37.451202");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Edible_Oil_factory, longitudeByPlace, "37.450909");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Gotera_Grocery_Store, longitudeByPlace, "37.456583");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Grand_Mosque, longitudeByPlace, "37.464314");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Hotel, longitudeByPlace, "37.431112");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Malt_Factory, longitudeByPlace, "37.434481");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Public_Library, longitudeByPlace, "37.471757");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_SDA_Church, longitudeByPlace, "37.460697");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Plaza_Hotel, longitudeByPlace, "37.446698");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Recreation_Center, longitudeByPlace, "37.462548");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonderoch_Giorgis_Church, longitudeByPlace, "37.459065");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gorezen_Pension, longitudeByPlace, "37.466937");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haile_Resort_Gondar, longitudeByPlace, "37.469929");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hawaza_Hotel, longitudeByPlace, "37.454008");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haz_Hotel, longitudeByPlace, "37.472028");
        CommonUtils.putNavigationTaxiString(this,  R.string.Herfazy_Hotel, longitudeByPlace, "37.470726");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hibret_Hotel, longitudeByPlace, "37.467758");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Lammergeyer, longitudeByPlace, "37.454715");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Michael, longitudeByPlace, "37.470031");
        CommonUtils.putNavigationTaxiString(this,  R.string.Inn_of_the_four_sisters, longitudeByPlace, "37.474118");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jantekel_Hotel, longitudeByPlace, "37.446534");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jara_Building, longitudeByPlace, "37.466666");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, longitudeByPlace, "37.457394");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kidane_Mihiret_Orthodox_Church, longitudeByPlace, "37.46391");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kino_Hotel, longitudeByPlace, "37.436973");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kirkos_Church, longitudeByPlace, "37.467637");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kob_Astel_Traditional_Restaurant_and_Club, longitudeByPlace, "37.447563");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kusquam_Orthodox_Church, longitudeByPlace, "37.446697");
        CommonUtils.putNavigationTaxiString(this,  R.string.L_Shape_Hotel, longitudeByPlace, "37.469703");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Du_Chateau_Gonder_Ethiopia, longitudeByPlace, "37.470984");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Fasil, longitudeByPlace, "37.470833");
        CommonUtils.putNavigationTaxiString(this,  R.string.Masjid_Ousthman, longitudeByPlace, "37.467011");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mayleko_Lodge, longitudeByPlace,  "37.42817");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhane_Alem_Church_Piassa, longitudeByPlace, "37.470352");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhani_Alem_Orthodox_Church, longitudeByPlace, "37.441931");
        CommonUtils.putNavigationTaxiString(this,  R.string.Merkato, longitudeByPlace,  "37.463137");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Abbas, longitudeByPlace,  "37.465156");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Baker, longitudeByPlace,  "37.425918");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_A_rrehman, longitudeByPlace,  "37.466688");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Nejashi, longitudeByPlace,  "37.453538");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mintewab_Lodge, longitudeByPlace,  "37.445731");
        CommonUtils.putNavigationTaxiString(this,  R.string.National_Cafe, longitudeByPlace,  "37.469574");
        CommonUtils.putNavigationTaxiString(this,  R.string.Nur_Hospital, longitudeByPlace,  "37.439542");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ovanni_Askatralli_Garage, longitudeByPlace,  "37.464553");
        CommonUtils.putNavigationTaxiString(this,  R.string.Pepsi_Cola_Gondar_Bottling_Plant, longitudeByPlace,  "37.438678");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qara_Hotel, longitudeByPlace,  "37.470173");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qeha_Eyesus_Orthodox_Church, longitudeByPlace,  "37.456255");
        CommonUtils.putNavigationTaxiString(this,  R.string.Quara_Hotel_Gondar, longitudeByPlace,  "37.470094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Red_Fox_Hotel, longitudeByPlace,  "37.437959");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Giorgis_Church_Piassa, longitudeByPlace,  "37.470468");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Lideta_Orthodox_Church, longitudeByPlace,  "37.450171");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Orthodox_Church, longitudeByPlace,  "37.442139");
        CommonUtils.putNavigationTaxiString(this,  R.string.Simien_Mountain_Ethiopia_Tour, longitudeByPlace,  "37.452149");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Gabriel_Orthodox_Church, longitudeByPlace,  "37.467824");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Yohannes_Orthodox_Church, longitudeByPlace,  "37.454969");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Michael_Church_Azezo, longitudeByPlace,  "37.431934");
        CommonUtils.putNavigationTaxiString(this,  R.string.Stadium_Gondar, longitudeByPlace,  "37.459782");
        CommonUtils.putNavigationTaxiString(this,  R.string.Taye_Belay_Gondar_Hotel, longitudeByPlace,  "37.47089");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tebelstis, longitudeByPlace,  "37.46406");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tekle_Haimonot_Orthodox_Church, longitudeByPlace,  "37.470798");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tele_Cafe, longitudeByPlace,  "37.469995");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Four_Sisters_Restaurant, longitudeByPlace,  "37.472758");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Ruth_Hotel, longitudeByPlace,  "37.440455");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar, longitudeByPlace,  "37.444238");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_Of_Gondar_Referal_Hospital, longitudeByPlace,  "37.454666");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar_Teaching_and_Referral_Hospital, longitudeByPlace,  "37.451612");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ze_Habesha_Guesthouse, longitudeByPlace,  "37.438094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zemen_Cafe_And_Restaurant, longitudeByPlace,  "37.450261");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Hotel, longitudeByPlace,  "37.438388");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Resort_Hotel, longitudeByPlace,  "37.452133");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zoz_Amba_Hotel, longitudeByPlace,  "37.473983");




        // set adapter on spinner
        ArrayAdapter<CharSequence> locationAdapter = ArrayAdapter.createFromResource(this,
                R.array.gondardestination, R.layout.distance_all);
        // Origin and destination use separate adapters over the same array, so both offer the same
        // places. Every item that is not "Select" or empty needs coordinates in both maps.
        locationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(locationAdapter);

        ArrayAdapter<CharSequence> destinationAdapter = ArrayAdapter.createFromResource(this,
                R.array.gondardestination, R.layout.distance_all);
        destinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(destinationAdapter);

        TextView textView = view2.findViewById(R.id.tv_gondar);
        TextView textView2 = view2.findViewById(R.id.tv_spinner_location_gondar);
        TextView textView21 = view2.findViewById(R.id.tv_spinner_destination_gondar);

        dialogBuilder2.setView(view2);
        alertDialog = dialogBuilder2.create();
        alertDialog.show();

        // item selected
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selected = spinnerLocation.getSelectedItem().toString();
                try {
                    // "Select" and the empty string count as placeholders, compared as exact
                    // literals. On a placeholder nothing is assigned, so the fields keep whatever
                    // the last valid pick set.
                    if (!selected.equals("Select") && !selected.equals("")){
                        selectedLocation = selected;
                        // Coordinates are kept as text and parsed only when picked. A float holds
                        // about seven significant digits, so near 37.47 the step is 2^-18 ≈
                        // 0.0000038 degrees (under half a metre), and the sixth decimal of the
                        // table is only approximate.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selected = spinnerDestination.getSelectedItem().toString();
                try {
                    // Same rules as the origin listener. These fields feed the destination side of
                    // the distance and the destination line of the summary.
                    if (!selected.equals("Select") && !selected.equals("")){
                        selectedDestination = selected;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero means "not chosen yet". The float fields start at 0, and only a successful
                // pick in a spinner listener sets them. Every latitude in the table lies between
                // about 12.51 and 12.64, so a real place never reads as 0. Only latitudes are
                // checked because each listener sets latitude and longitude together. Picking the
                // same place for both spinners passes the check and gives a distance of 0.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // Prints up to five decimals and drops trailing zeros, rounding half-even as
                    // DecimalFormat does by default: 2.50 → "2.5". Because the integer part is
                    // "#", values under 1 lose the leading zero: 0.35 → ".35".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    // Two decimals for the money lines, with trailing zeros dropped: 80.0 → "80",
                    // 44.8 → "44.8".
                    DecimalFormat df = new DecimalFormat("#.##");

                    // Rates are per kilometre and minimums are flat amounts. The minimums are only
                    // printed as their own lines; they are never applied to the computed costs.
                    // For 3.2 km: taxi 25 × 3.2 = 80 and bawani bawabawi 14 × 3.2 = 44.8. For 1 km
                    // the taxi line reads 25 while the minimum line still shows 50.
                    float taxiCostPerKm = 25;
                    float bawaniBawabawiCostPerKm = 14;
                    float taxiMinimumCost = 50;
                    float bawaniBawabawiMinimumCost = 20;

                    // first, calculate the distance
                    float distanceKm = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // approximate taxi cost for the whole distance
                    float taxiCompute = taxiCostPerKm * distanceKm;
                    // approximate bawani bawabawi cost for the whole distance
                    float bawaniBawabawiCompute = bawaniBawabawiCostPerKm * distanceKm;

                    // build the summary text line by line
                    StringBuffer sb = new StringBuffer();
                    // Summary lines come out in this order: location, destination, distance, taxi
                    // cost, bajaj cost, taxi minimum, bajaj minimum. Each CommonUtils call takes
                    // the builder of the current line and returns the builder the next line is
                    // written to; the last line is appended to sb directly at the end. To reorder
                    // lines, move each helper call together with the builder it returns.
                    StringBuilder locationLine = new StringBuilder();
                    // Separators differ between lines: ":  " for location, destination and the two
                    // minimums, and ": " for the distance and the two computed costs. Keep each
                    // helper with its separator when editing.
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, locationLine, ":  ");
                    StringBuilder destinationLine = CommonUtils.appendTextToBuffer(locationLine, selectedLocation, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, destinationLine, ":  ");
                    StringBuilder distanceLine = CommonUtils.appendTextToBuffer(destinationLine, selectedDestination, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, distanceLine, ": ");
                    distanceLine.append(decimalFormat.format(distanceKm));
                    StringBuilder taxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, distanceLine, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, taxiLine, ": ");
                    taxiLine.append(df.format(taxiCompute));
                    StringBuilder bajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, taxiLine, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, bajajLine, ": ");
                    bajajLine.append(df.format(bawaniBawabawiCompute));
                    StringBuilder minimumTaxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, bajajLine, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, minimumTaxiLine, ":  ");
                    minimumTaxiLine.append(df.format(taxiMinimumCost));
                    StringBuilder minimumBajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, minimumTaxiLine, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, minimumBajajLine, ":  ");
                    sb.append(minimumBajajLine.append(df.format(bawaniBawabawiMinimumCost))
                            .append(getString(R.string.birr)).append("\n").toString());

					// Opened on top of the selection dialog, which stays visible. It is
					// cancelable, so back or an outside tap closes it and returns to the pickers
					// for another calculation. A new one is built on every click.
					AlertDialog.Builder dlgAlert = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
					dlgAlert.setCancelable(true);
					dlgAlert.setTitle(getString(R.string.information_distance));
					dlgAlert.setMessage(sb.toString());
					dlgAlert.show();
                }
            }
        });

    }
}
