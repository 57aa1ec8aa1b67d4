package com.lorreno.hillvalley;

import android.content.Intent;
import android.content.IntentFilter;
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
 * Activity where the user picks two places in a town from searchable lists. It shows the estimated
 * distance, taxi and bajaj fares, and fixed minimum fares between them. It also starts location
 * tracking when the location permission is granted.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {
    public Button shareButton;
    public String selectedLocation;
    public Button callButton;
    public String selectedDestination;
    public Button infoButton;
    /**
     * Stays 0 until an origin is picked. Together with destinationLatitude it acts as the "not
     * chosen yet" marker checked before calculating.
     */
    public float originLatitude;
    public Button backButton;
    public float originLongitude;
    public float destinationLatitude;
    public float destinationLongitude;
    public Button calculateButton;
    /**
     * Keyed by the display name of each place and holding coordinate text, not numbers. Both maps
     * are replaced on every showDistanceDialog6 call.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;
    public Button bongaButton;
    public Button debreBirhanButton;
    public Button homeButton;
    public Button backButton3;
    public AlertDialog.Builder dialogBuilder2;
    public AlertDialog alertDialog;
    public Button resetButton;

    /**
     * Builds and shows the place-to-place distance dialog. Every call creates new coordinate maps,
     * a new builder and dialog, and new listeners, and replaces the ones held in the fields. The
     * chosen names and coordinates are fields too, so they carry over between calls. Reopening the
     * dialog keeps the last origin and destination until the user picks new ones.
     */
    public void showDistanceDialog6() {
        // The picker uses the CustomAlertDialog theme. The result dialog further down uses the
        // default theme.
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View layoutView = getLayoutInflater().inflate(R.layout.activity_distance_mekelle, null);
        calculateButton = (Button) layoutView.findViewById(R.id.mekelle_Calculate);
        final SearchableSpinner spinnerOrigin = (SearchableSpinner) layoutView.findViewById(R.id.spinner_location_mekelle);
        final SearchableSpinner spinnerDestination = (SearchableSpinner) layoutView.findViewById(R.id.spinner_destination_mekelle);
        // Both spinners get the same search title and OK label. Only their adapters and listeners
        // are set separately.
        spinnerOrigin.setTitle(getString(R.string.select_place));
        spinnerOrigin.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));
        // Latitude and longitude of every Mekelle place, keyed by its display name
        this.latitudeByPlace = new HashMap<>();
        // Keys are the resolved display strings, not the resource ids. A lookup only succeeds if
        // the spinner array entries resolve to exactly the same text in the current locale. A
        // repeated name overwrites the earlier entry, as any HashMap put does. Values are parsed
        // to float only when a place is selected.
        this.latitudeByPlace.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "13.481807");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abebu_Pension, this.latitudeByPlace, "13.495588");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abreha_Castle, this.latitudeByPlace, "13.487312");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abubaker_Mosquem, this.latitudeByPlace, "13.497787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, this.latitudeByPlace, "13.482685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Gebremicael_Church, this.latitudeByPlace, "13.493564");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Shum_Duhun_Health_Center, this.latitudeByPlace, "13.493565");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adiha_Mosque, this.latitudeByPlace, "13.516027");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Haki_Hotel, this.latitudeByPlace, "13.478236");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Afeworki_Guest_House, this.latitudeByPlace, "13.483091");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Africa_Hotelm, this.latitudeByPlace, "13.48435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Alula_Aba_Nega_Airport, this.latitudeByPlace, "13.466842");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Aregawi_Hailu_Building, this.latitudeByPlace, "13.492573");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Arsema_Hotel, this.latitudeByPlace, "13.488828");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Asimba_Guest_House, this.latitudeByPlace, "13.479756");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atranos_Hotel, this.latitudeByPlace, "13.49643");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Elementary_School, this.latitudeByPlace, "13.489897");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_High_School, this.latitudeByPlace, "13.488474");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Hotel, this.latitudeByPlace, "13.49627");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_IV_Museum, this.latitudeByPlace, "13.495809");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axum_Hotelm, this.latitudeByPlace, "13.485326");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axumawit_Hotel, this.latitudeByPlace, "13.496409");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Elementary_School, this.latitudeByPlace, "13.512922");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Secondary_School, this.latitudeByPlace, "13.51395");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayga_Hotel, this.latitudeByPlace, "13.48335");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.AYIKA_Bar_and_Restaurant, this.latitudeByPlace, "13.489723");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bamn_Hotel, this.latitudeByPlace, "13.522133");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bazen_Cafe, this.latitudeByPlace, "13.488591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Belle_Vue_Cafe, this.latitudeByPlace, "13.496061");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bete_Abreham_Cultural_Restaurant, this.latitudeByPlace, "13.486823");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Biki_Restaurant, this.latitudeByPlace, "13.48963");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bilal_Mosquem, this.latitudeByPlace, "13.508143");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bisuan_Bar_and_Cafe, this.latitudeByPlace, "13.495538");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Boswellia_Dining, this.latitudeByPlace, "13.490788");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Brsathel_Guest_House, this.latitudeByPlace, "13.477804");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Caldis_Cafe, this.latitudeByPlace, "13.491599");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Castle_Square, this.latitudeByPlace, "13.488735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Catholic_Church, this.latitudeByPlace, "13.491407");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.China_school, this.latitudeByPlace, "13.520301");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.City_University_of_Medicine_and_Pharma, this.latitudeByPlace, "13.51011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Community_school, this.latitudeByPlace, "13.461558");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Da_Abrha_We_Atsibha_Church, this.latitudeByPlace, "13.482685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Daero_Acadamy, this.latitudeByPlace, "13.519711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dagim_Amsal_Elementary_School, this.latitudeByPlace, "13.504887");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restaurant, this.latitudeByPlace, "13.491909");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restauranttwo, this.latitudeByPlace, "13.48467");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dallas_Hotel, this.latitudeByPlace, "13.491326");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Damo_Hotel, this.latitudeByPlace, "13.488728");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, this.latitudeByPlace, "13.491854");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Desta_International_Hotel, this.latitudeByPlace, "13.480307");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, this.latitudeByPlace, "13.503876");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dove_Cafe, this.latitudeByPlace, "13.490831");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.elaz_coffee, this.latitudeByPlace, "13.487472");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Elshadai_Kindergarten, this.latitudeByPlace, "13.485734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Emanda_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enat_restaurant, this.latitudeByPlace, "13.495046");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Eyesus_Mekelle_Church, this.latitudeByPlace, "13.487388");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Silassie_Orthodox_Church, this.latitudeByPlace, "13.477926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, this.latitudeByPlace, "13.485797");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Eyerusalem_Hotel, this.latitudeByPlace, "13.491801");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.F_Cafe, this.latitudeByPlace, "13.491562");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Family_Cafe_and_Restaurant, this.latitudeByPlace, "13.510011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fana_Building, this.latitudeByPlace, "13.495866");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fasika_Adam_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, this.latitudeByPlace, "13.485069");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.fre_abyothawelti_secondary_school, this.latitudeByPlace, "13.492559");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Full_Gospel_Believers_Church_Mekele, this.latitudeByPlace, "13.492529");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Garad_Building, this.latitudeByPlace, "13.489387");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geralta_Pension, this.latitudeByPlace, "13.48567");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gereb_Thedo_Primary_School, this.latitudeByPlace, "13.50107");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geza_Gerlaseone, this.latitudeByPlace, "13.489823");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.GG_Hotel, this.latitudeByPlace, "13.510309");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Grand_Awash_Mekele, this.latitudeByPlace, "13.487124");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gunaza_Guest_House, this.latitudeByPlace, "13.485146");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Habesha_Restaurant, this.latitudeByPlace, "13.485567");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hadnet_Future_Shopping_Center, this.latitudeByPlace, "13.515075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamlin_Fistula_Center, this.latitudeByPlace, "13.499175");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamza_Mosque, this.latitudeByPlace, "13.512662");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hareykwa_Burger_and_Juice, this.latitudeByPlace, "13.478653");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Harmony_School_Of_languages, this.latitudeByPlace, "13.510499");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hatsey_Pension, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heaven_Burger, this.latitudeByPlace, "13.488863");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heran_Hotel, this.latitudeByPlace, "13.479953");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hidase_Cafe, this.latitudeByPlace, "13.478785");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hilltop_Hotel, this.latitudeByPlace, "13.502161");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hiriti_Gebreselassie_Pension, this.latitudeByPlace, "13.48335");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hohoma_Hotel, this.latitudeByPlace, "13.494904");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Homesweetland_School_of_Languages, this.latitudeByPlace, "13.487662");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HO_TECH_College, this.latitudeByPlace, "13.439031");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hotel_Zema, this.latitudeByPlace, "13.491901");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HZ_Grand_Hotel, this.latitudeByPlace, "13.494591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.iNextG_School, this.latitudeByPlace, "13.492296");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Intellectual_Schools_Mekelle_Branch, this.latitudeByPlace, "13.477734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Jasper_Coffee, this.latitudeByPlace, "13.487276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kalamino_STEM_Center, this.latitudeByPlace, "13.444169");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.karibu_kitchen_bar, this.latitudeByPlace, "13.489655");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kasech_Health_Center, this.latitudeByPlace, "13.477368");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kesate_Birhan_Elementary_School, this.latitudeByPlace, "13.49043");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kidus_Medical_Center, this.latitudeByPlace, "13.500798");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kirar_Shopping_Mall, this.latitudeByPlace, "13.477694");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lemlem_School, this.latitudeByPlace, "13.472011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Life_Hotel, this.latitudeByPlace, "13.509672");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Liwam_Pension, this.latitudeByPlace, "13.494925");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.LK_Pension, this.latitudeByPlace, "13.49502");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lulieya_Pension, this.latitudeByPlace, "13.475982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Luxury_and_Popular_PLC, this.latitudeByPlace, "13.49346");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.MAC_Burger_and_Cafe, this.latitudeByPlace, "13.485884");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Maebel_Boutique, this.latitudeByPlace, "13.486563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Majic_School, this.latitudeByPlace, "13.478708");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Marfeel_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Martyrs_Memorial_Monument, this.latitudeByPlace, "13.490468");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mayweini_Elementary_School, this.latitudeByPlace, "13.472434");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Medhane_Alem_Churchm, this.latitudeByPlace, "13.494726");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Eyesus_Churchm, this.latitudeByPlace, "13.483434");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, this.latitudeByPlace, "13.488989");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Yesus_Elementary_School, this.latitudeByPlace, "13.490574");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Central_Mosque, this.latitudeByPlace, "13.500217");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Flight_School, this.latitudeByPlace, "13.471103");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Health_Center, this.latitudeByPlace, "13.487396");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chamber___Exhibition_Center, this.latitudeByPlace, "13.504518");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chinese_Restaurant, this.latitudeByPlace, "13.500176");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_City_Administration, this.latitudeByPlace, "13.502351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Environment_and_forest_Research_Center, this.latitudeByPlace, "13.493569");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Farms_PLC, this.latitudeByPlace, "13.496369");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Hotel, this.latitudeByPlace, "13.480866");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Institute_of_Technology, this.latitudeByPlace, "13.457401");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Stadium, this.latitudeByPlace, "13.496075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University, this.latitudeByPlace, "13.479961");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Business_Campus, this.latitudeByPlace, "13.48731");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, this.latitudeByPlace, "13.457177");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Quiha_Campus, this.latitudeByPlace, "13.464405");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mercy_School, this.latitudeByPlace, "13.504887");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Meserete_Kirstos_Church, this.latitudeByPlace, "13.508307");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mesfin_Industrial_Engineering_Company, this.latitudeByPlace, "13.506141");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Messebo_Cement_Factory_PLC, this.latitudeByPlace, "13.499658");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Metkel_Primary_School, this.latitudeByPlace, "13.482787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mid_City_Cafe, this.latitudeByPlace, "13.491923");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mienzer_Cafe, this.latitudeByPlace, "13.495809");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mieraf_Fitsum_Shopping_Mall, this.latitudeByPlace, "13.491993");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milano_Hotel, this.latitudeByPlace, "13.489565");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milkana_Cafe_and_Restaurant, this.latitudeByPlace, "13.490675");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Millenium_Guest_House, this.latitudeByPlace, "13.480098");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mintesinot_Pension, this.latitudeByPlace, "13.490979");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Moringa_Hotel, this.latitudeByPlace, "13.49178");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Morning_Cafe, this.latitudeByPlace, "13.486959");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Muse_Kindergarten, this.latitudeByPlace, "13.476515");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.My_Cafem, this.latitudeByPlace, "13.487926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Natna_Cafe, this.latitudeByPlace, "13.48671");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nayna_drivers_license_training_center, this.latitudeByPlace, "13.494921");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nebo_Village_Cafe, this.latitudeByPlace, "13.487506");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nicholas_Robinson_School, this.latitudeByPlace, "13.506253");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nigste_saba_kindergarten, this.latitudeByPlace, "13.512399");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Noble_House_Yehdega_Hotel, this.latitudeByPlace, "13.485494");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Northern_Star_International_Hotel, this.latitudeByPlace, "13.477951");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Oris_Pension, this.latitudeByPlace, "13.479222");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ozom_Academy, this.latitudeByPlace, "13.479325");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Parrot_Guest_House, this.latitudeByPlace, "13.500391");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Pentech_College_Of_Science_and_Technology, this.latitudeByPlace, "13.495711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Planet_Hotel, this.latitudeByPlace, "13.496433");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Poly_Institute_of_Technology, this.latitudeByPlace, "13.482638");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Prism_Academy, this.latitudeByPlace, "13.47238");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Rafi_Cafe, this.latitudeByPlace, "13.488644");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_ab_nega_School, this.latitudeByPlace, "13.49849");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_Abanega_Hotel, this.latitudeByPlace, "13.488447");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ribika_Pension, this.latitudeByPlace, "13.495505");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Cafe, this.latitudeByPlace, "13.489371");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Hotel, this.latitudeByPlace, "13.489396");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romanat_Hotel, this.latitudeByPlace, "13.504177");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romic_Coffee_and_Restaurant, this.latitudeByPlace, "13.475624");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ruwyet_Cafe, this.latitudeByPlace, "13.484992");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sara_Restaurant, this.latitudeByPlace, "13.492216");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sarem_Kitfo, this.latitudeByPlace, "13.485031");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sayzana_Pension, this.latitudeByPlace, "13.486917");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.School_of_Nursing_Mekelle_University, this.latitudeByPlace, "13.493564");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Selina_Pension, this.latitudeByPlace, "13.484071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sematic_Cafe, this.latitudeByPlace, "13.48616");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Health_Center, this.latitudeByPlace, "13.510642");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Pension, this.latitudeByPlace, "13.520443");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semiru_Hotel, this.latitudeByPlace, "13.494191");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Serawat_Health_Center, this.latitudeByPlace, "13.501495");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seti_Hotel, this.latitudeByPlace, "13.496011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_Churchm, this.latitudeByPlace, "13.49058");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_School, this.latitudeByPlace, "13.48241");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Academy, this.latitudeByPlace, "13.47772");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Secondary_High_School, this.latitudeByPlace, "13.478687");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shekh_Fuad_Quran_School, this.latitudeByPlace, "13.496022");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shibta_Medical_Center, this.latitudeByPlace, "13.452193");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sigem_Restaurant, this.latitudeByPlace, "13.490246");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Simret_Merhatibeb_Academy, this.latitudeByPlace, "13.501508");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Smile_Cafe, this.latitudeByPlace, "13.486591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Soloda_Health_and_Technology__Mekelle, this.latitudeByPlace, "13.486786");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Solomon_Hotel_Mekelle, this.latitudeByPlace, "13.50227");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.SOS_Herman_Gmanier_School, this.latitudeByPlace, "13.514225");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Arsema_Churchm, this.latitudeByPlace, "13.482991");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Gebriel_Church, this.latitudeByPlace, "13.493641");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Joseph_Catholic_Kindergarten, this.latitudeByPlace, "13.486696");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Kirkos_Church, this.latitudeByPlace, "13.487226");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mariam_church, this.latitudeByPlace, "13.494952");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mary_Church_School, this.latitudeByPlace, "13.493563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Micheal_Adi_shmdihun_Church, this.latitudeByPlace, "13.51179");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Rufael_Church, this.latitudeByPlace, "13.50285");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Yohannes_Church, this.latitudeByPlace, "13.491407");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.StMerry_Adishinduhun_Church, this.latitudeByPlace, "13.512113");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.STEMpower_Science_Museum_Mekelle_University, this.latitudeByPlace, "13.478953");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Stockholm_Hotel, this.latitudeByPlace, "13.494109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Super_Pension, this.latitudeByPlace, "13.491206");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Teliko_Le_Tiwlid_Church, this.latitudeByPlace, "13.492632");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tesfa_Kindergarten, this.latitudeByPlace, "13.512784");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.The_Coffee_Bar, this.latitudeByPlace, "13.485014");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tigrai_Hotel, this.latitudeByPlace, "13.490524");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, this.latitudeByPlace, "13.486216");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsega_Mekelle_Hotel, this.latitudeByPlace, "13.49199");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tserha_Aryam_Pension, this.latitudeByPlace, "13.492787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsigab_Hotel, this.latitudeByPlace, "13.491879");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Walta_Pension, this.latitudeByPlace, "13.476908");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Welwalo_Hotel, this.latitudeByPlace, "13.492787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Weyra_Pension, this.latitudeByPlace, "13.494719");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yetebaberut_Cafe, this.latitudeByPlace, "13.487068");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yiha_City_Center, this.latitudeByPlace, "13.499609");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yoni_Guest_House, this.latitudeByPlace, "13.479276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Blue_Bright_Cafe, this.latitudeByPlace, "13.493857");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, this.latitudeByPlace, "13.488519");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Restaurant, this.latitudeByPlace, "13.493462");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yummy_Pizza, this.latitudeByPlace, "13.489586");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, this.latitudeByPlace, "13.495152");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zebra_Cafe, this.latitudeByPlace, "13.49483");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemarias_Hotel, this.latitudeByPlace, "13.491157");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemenawi_Café, this.latitudeByPlace, "13.49458");
        // Last latitude entry. Every name put into this map needs a matching entry in
        // longitudeByPlace; otherwise selecting it fails at the longitude parse.
        this.latitudeByPlace.put(this.getResources().getString(R.string.Zetseat_Church), "13.484231");
        // Filled with the same names, in the same order, as latitudeByPlace. The two maps together
        // give one coordinate pair per place.
        this.longitudeByPlace = new HashMap<>();
        // Latitudes here lie around 13.4 to 13.5 and longitudes around 39.4 to 39.6. No stored
        // latitude is 0, which is what lets the calculate handler use 0 as "nothing chosen".
        this.longitudeByPlace.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "39.462982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abebu_Pension, this.longitudeByPlace, "39.475656");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abreha_Castle, this.longitudeByPlace, "39.468479");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abubaker_Mosquem, this.longitudeByPlace, "39.458828");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, this.longitudeByPlace, "39.460097");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Gebremicael_Church, this.longitudeByPlace, "39.465738");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Shum_Duhun_Health_Center, this.longitudeByPlace, "39.465735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adiha_Mosque, this.longitudeByPlace, "39.457478");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Haki_Hotel, this.longitudeByPlace, "39.459435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Afeworki_Guest_House, this.longitudeByPlace, "39.470808");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Africa_Hotelm, this.longitudeByPlace, "39.471982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Alula_Aba_Nega_Airport, this.longitudeByPlace, "39.535038");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Aregawi_Hailu_Building, this.longitudeByPlace, "39.472128");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Arsema_Hotel, this.longitudeByPlace, "39.462068");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Asimba_Guest_House, this.longitudeByPlace, "39.474414");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atranos_Hotel, this.longitudeByPlace, "39.475907");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Elementary_School, this.longitudeByPlace, "39.474815");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_High_School, this.longitudeByPlace, "39.475452");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Hotel, this.longitudeByPlace, "39.47685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_IV_Museum, this.longitudeByPlace, "39.476122");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axum_Hotelm, this.longitudeByPlace, "39.474344");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axumawit_Hotel, this.longitudeByPlace, "39.475892");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Elementary_School, this.longitudeByPlace, "39.469101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Secondary_School, this.longitudeByPlace, "39.470282");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayga_Hotel, this.longitudeByPlace, "39.466665");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.AYIKA_Bar_and_Restaurant, this.longitudeByPlace, "39.468477");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bamn_Hotel, this.longitudeByPlace, "39.456455");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bazen_Cafe, this.longitudeByPlace, "39.45981");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Belle_Vue_Cafe, this.longitudeByPlace, "39.476272");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bete_Abreham_Cultural_Restaurant, this.longitudeByPlace, "39.471071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Biki_Restaurant, this.longitudeByPlace, "39.469124");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bilal_Mosquem, this.longitudeByPlace, "39.474456");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bisuan_Bar_and_Cafe, this.longitudeByPlace, "39.473811");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Boswellia_Dining, this.longitudeByPlace, "39.46933");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Brsathel_Guest_House, this.longitudeByPlace, "39.454881");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Caldis_Cafe, this.longitudeByPlace, "39.472214");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Castle_Square, this.longitudeByPlace, "39.46846");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Catholic_Church, this.longitudeByPlace, "39.472936");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.China_school, this.longitudeByPlace, "39.447612");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.City_University_of_Medicine_and_Pharma, this.longitudeByPlace, "39.468973");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Community_school, this.longitudeByPlace, "39.492253");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Da_Abrha_We_Atsibha_Church, this.longitudeByPlace, "39.460097");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Daero_Acadamy, this.longitudeByPlace, "39.445974");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dagim_Amsal_Elementary_School, this.longitudeByPlace, "39.45774");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restaurant, this.longitudeByPlace, "39.471365");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restauranttwo, this.longitudeByPlace, "39.470985");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dallas_Hotel, this.longitudeByPlace, "39.477382");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Damo_Hotel, this.longitudeByPlace, "39.461675");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, this.longitudeByPlace, "39.467905");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Desta_International_Hotel, this.longitudeByPlace, "39.454901");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, this.longitudeByPlace, "39.480303");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dove_Cafe, this.longitudeByPlace, "39.474879");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.elaz_coffee, this.longitudeByPlace, "39.471435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Elshadai_Kindergarten, this.longitudeByPlace, "39.469937");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Emanda_Hotel, this.longitudeByPlace, "39.466667");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enat_restaurant, this.longitudeByPlace, "39.474237");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Eyesus_Mekelle_Church, this.longitudeByPlace, "39.484697");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Silassie_Orthodox_Church, this.longitudeByPlace, "39.476972");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, this.longitudeByPlace, "39.461796");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Eyerusalem_Hotel, this.longitudeByPlace, "39.476541");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.F_Cafe, this.longitudeByPlace, "39.471173");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Family_Cafe_and_Restaurant, this.longitudeByPlace, "39.457249");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fana_Building, this.longitudeByPlace, "39.476703");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fasika_Adam_Hotel, this.longitudeByPlace, "39.466665");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, this.longitudeByPlace, "39.468285");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.fre_abyothawelti_secondary_school, this.longitudeByPlace, "39.463204");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Full_Gospel_Believers_Church_Mekele, this.longitudeByPlace, "39.469376");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Garad_Building, this.longitudeByPlace, "39.469401");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geralta_Pension, this.longitudeByPlace, "39.452728");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gereb_Thedo_Primary_School, this.longitudeByPlace, "39.46608");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geza_Gerlaseone, this.longitudeByPlace, "39.473706");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.GG_Hotel, this.longitudeByPlace, "39.458414");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Grand_Awash_Mekele, this.longitudeByPlace, "39.470331");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gunaza_Guest_House, this.longitudeByPlace, "39.47033");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Habesha_Restaurant, this.longitudeByPlace, "39.473268");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hadnet_Future_Shopping_Center, this.longitudeByPlace, "39.455101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamlin_Fistula_Center, this.longitudeByPlace, "39.483885");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamza_Mosque, this.longitudeByPlace, "39.465334");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hareykwa_Burger_and_Juice, this.longitudeByPlace, "39.460305");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Harmony_School_Of_languages, this.longitudeByPlace, "39.45899");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hatsey_Pension, this.longitudeByPlace, "39.466664");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heaven_Burger, this.longitudeByPlace, "39.468109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heran_Hotel, this.longitudeByPlace, "39.452848");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hidase_Cafe, this.longitudeByPlace, "39.483624");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hilltop_Hotel, this.longitudeByPlace, "39.48636");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hiriti_Gebreselassie_Pension, this.longitudeByPlace, "39.466666");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hohoma_Hotel, this.longitudeByPlace, "39.478039");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Homesweetland_School_of_Languages, this.longitudeByPlace, "39.470711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HO_TECH_College, this.longitudeByPlace, "39.427259");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hotel_Zema, this.longitudeByPlace, "39.47276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HZ_Grand_Hotel, this.longitudeByPlace, "39.474734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.iNextG_School, this.longitudeByPlace, "39.473415");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Intellectual_Schools_Mekelle_Branch, this.longitudeByPlace, "39.462991");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Jasper_Coffee, this.longitudeByPlace, "39.471237");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kalamino_STEM_Center, this.longitudeByPlace, "39.466603");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.karibu_kitchen_bar, this.longitudeByPlace, "39.477398");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kasech_Health_Center, this.longitudeByPlace, "39.460911");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kesate_Birhan_Elementary_School, this.longitudeByPlace, "39.46751");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kidus_Medical_Center, this.longitudeByPlace, "39.463252");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kirar_Shopping_Mall, this.longitudeByPlace, "39.459071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lemlem_School, this.longitudeByPlace, "39.450101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Life_Hotel, this.longitudeByPlace, "39.456109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Liwam_Pension, this.longitudeByPlace, "39.476172");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.LK_Pension, this.longitudeByPlace, "39.475978");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lulieya_Pension, this.longitudeByPlace, "39.459671");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Luxury_and_Popular_PLC, this.longitudeByPlace, "39.471356");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.MAC_Burger_and_Cafe, this.longitudeByPlace, "39.473464");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Maebel_Boutique, this.longitudeByPlace, "39.472568");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Majic_School, this.longitudeByPlace, "39.459666");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Marfeel_Hotel, this.longitudeByPlace, "39.466668");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Martyrs_Memorial_Monument, this.longitudeByPlace, "39.459318");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mayweini_Elementary_School, this.longitudeByPlace, "39.463349");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Medhane_Alem_Churchm, this.longitudeByPlace, "39.48543");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Eyesus_Churchm, this.longitudeByPlace, "39.464808");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, this.longitudeByPlace, "39.478825");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Yesus_Elementary_School, this.longitudeByPlace, "39.475621");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Central_Mosque, this.longitudeByPlace, "39.475563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Flight_School, this.longitudeByPlace, "39.530758");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Health_Center, this.longitudeByPlace, "39.472087");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chamber___Exhibition_Center, this.longitudeByPlace, "39.460034");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chinese_Restaurant, this.longitudeByPlace, "39.48526");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_City_Administration, this.longitudeByPlace, "39.471814");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Environment_and_forest_Research_Center, this.longitudeByPlace, "39.465736");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Farms_PLC, this.longitudeByPlace, "39.474507");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Hotel, this.longitudeByPlace, "39.466171");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Institute_of_Technology, this.longitudeByPlace, "39.489996");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Stadium, this.longitudeByPlace, "39.457803");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University, this.longitudeByPlace, "39.484948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Business_Campus, this.longitudeByPlace, "39.455002");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, this.longitudeByPlace, "39.469548");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Quiha_Campus, this.longitudeByPlace, "39.560191");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mercy_School, this.longitudeByPlace, "39.45774");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Meserete_Kirstos_Church, this.longitudeByPlace, "39.471269");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mesfin_Industrial_Engineering_Company, this.longitudeByPlace, "39.485468");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Messebo_Cement_Factory_PLC, this.longitudeByPlace, "39.462332");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Metkel_Primary_School, this.longitudeByPlace, "39.470926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mid_City_Cafe, this.longitudeByPlace, "39.472154");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mienzer_Cafe, this.longitudeByPlace, "39.476122");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mieraf_Fitsum_Shopping_Mall, this.longitudeByPlace, "39.47186");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milano_Hotel, this.longitudeByPlace, "39.476622");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milkana_Cafe_and_Restaurant, this.longitudeByPlace, "39.474676");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Millenium_Guest_House, this.longitudeByPlace, "39.455119");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mintesinot_Pension, this.longitudeByPlace, "39.477772");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Moringa_Hotel, this.longitudeByPlace, "39.477196");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Morning_Cafe, this.longitudeByPlace, "39.470807");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Muse_Kindergarten, this.longitudeByPlace, "39.452954");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.My_Cafem, this.longitudeByPlace, "39.471002");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Natna_Cafe, this.longitudeByPlace, "39.472491");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nayna_drivers_license_training_center, this.longitudeByPlace, "39.473533");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nebo_Village_Cafe, this.longitudeByPlace, "39.471456");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nicholas_Robinson_School, this.longitudeByPlace, "39.460184");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nigste_saba_kindergarten, this.longitudeByPlace, "39.456607");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Noble_House_Yehdega_Hotel, this.longitudeByPlace, "39.476519");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Northern_Star_International_Hotel, this.longitudeByPlace, "39.45911");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Oris_Pension, this.longitudeByPlace, "39.453872");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ozom_Academy, this.longitudeByPlace, "39.461013");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Parrot_Guest_House, this.longitudeByPlace, "39.470661");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Pentech_College_Of_Science_and_Technology, this.longitudeByPlace, "39.473127");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Planet_Hotel, this.longitudeByPlace, "39.460984");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Poly_Institute_of_Technology, this.longitudeByPlace, "39.47517");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Prism_Academy, this.longitudeByPlace, "39.450438");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Rafi_Cafe, this.longitudeByPlace, "39.468127");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_ab_nega_School, this.longitudeByPlace, "39.458363");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_Abanega_Hotel, this.longitudeByPlace, "39.471263");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ribika_Pension, this.longitudeByPlace, "39.480489");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Cafe, this.longitudeByPlace, "39.468977");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Hotel, this.longitudeByPlace, "39.468949");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romanat_Hotel, this.longitudeByPlace, "39.478987");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romic_Coffee_and_Restaurant, this.longitudeByPlace, "39.460035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ruwyet_Cafe, this.longitudeByPlace, "39.473924");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sara_Restaurant, this.longitudeByPlace, "39.474547");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sarem_Kitfo, this.longitudeByPlace, "39.471597");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sayzana_Pension, this.longitudeByPlace, "39.471125");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.School_of_Nursing_Mekelle_University, this.longitudeByPlace, "39.465739");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Selina_Pension, this.longitudeByPlace, "39.452668");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sematic_Cafe, this.longitudeByPlace, "39.476842");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Health_Center, this.longitudeByPlace, "39.475139");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Pension, this.longitudeByPlace, "39.496125");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semiru_Hotel, this.longitudeByPlace, "39.470996");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Serawat_Health_Center, this.longitudeByPlace, "39.447779");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seti_Hotel, this.longitudeByPlace, "39.477524");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_Churchm, this.longitudeByPlace, "39.47075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_School, this.longitudeByPlace, "39.461035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Academy, this.longitudeByPlace, "39.464897");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Secondary_High_School, this.longitudeByPlace, "39.465458");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shekh_Fuad_Quran_School, this.longitudeByPlace, "39.470822");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shibta_Medical_Center, this.longitudeByPlace, "39.520948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sigem_Restaurant, this.longitudeByPlace, "39.468398");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Simret_Merhatibeb_Academy, this.longitudeByPlace, "39.45437");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Smile_Cafe, this.longitudeByPlace, "39.470777");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Soloda_Health_and_Technology__Mekelle, this.longitudeByPlace, "39.473078");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Solomon_Hotel_Mekelle, this.longitudeByPlace, "39.473989");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.SOS_Herman_Gmanier_School, this.longitudeByPlace, "39.495322");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Arsema_Churchm, this.longitudeByPlace, "39.429035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Gebriel_Church, this.longitudeByPlace, "39.452687");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Joseph_Catholic_Kindergarten, this.longitudeByPlace, "39.463971");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Kirkos_Church, this.longitudeByPlace, "39.548387");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mariam_church, this.longitudeByPlace, "39.46686");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mary_Church_School, this.longitudeByPlace, "39.465737");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Micheal_Adi_shmdihun_Church, this.longitudeByPlace, "39.452804");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Rufael_Church, this.longitudeByPlace, "39.466925");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Yohannes_Church, this.longitudeByPlace, "39.472936");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.StMerry_Adishinduhun_Church, this.longitudeByPlace, "39.442195");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.STEMpower_Science_Museum_Mekelle_University, this.longitudeByPlace, "39.483273");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Stockholm_Hotel, this.longitudeByPlace, "39.471315");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Super_Pension, this.longitudeByPlace, "39.477443");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Teliko_Le_Tiwlid_Church, this.longitudeByPlace, "39.472958");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tesfa_Kindergarten, this.longitudeByPlace, "39.472459");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.The_Coffee_Bar, this.longitudeByPlace, "39.47394");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tigrai_Hotel, this.longitudeByPlace, "39.469949");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, this.longitudeByPlace, "39.472735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsega_Mekelle_Hotel, this.longitudeByPlace, "39.475968");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tserha_Aryam_Pension, this.longitudeByPlace, "39.473428");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsigab_Hotel, this.longitudeByPlace, "39.477691");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Walta_Pension, this.longitudeByPlace, "39.458816");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Welwalo_Hotel, this.longitudeByPlace, "39.473426");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Weyra_Pension, this.longitudeByPlace, "39.467948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yetebaberut_Cafe, this.longitudeByPlace, "39.470719");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yiha_City_Center, this.longitudeByPlace, "39.462463");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yoni_Guest_House, this.longitudeByPlace, "39.453909");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Blue_Bright_Cafe, this.longitudeByPlace, "39.471227");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, this.longitudeByPlace, "39.467943");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Restaurant, this.longitudeByPlace, "39.473011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yummy_Pizza, this.longitudeByPlace, "39.470566");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, this.longitudeByPlace, "39.478197");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zebra_Cafe, this.longitudeByPlace, "39.473747");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemarias_Hotel, this.longitudeByPlace, "39.472378");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemenawi_Café, this.longitudeByPlace, "39.472916");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zetseat_Church, this.longitudeByPlace, "39.471937");
        // The origin list comes from this array resource. Every entry other than the "Select" or
        // empty placeholder must be a key in both maps. Any other entry makes the selection
        // handler show an error instead of storing coordinates.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        arrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerOrigin.setAdapter(arrayAdapter);
        // A second adapter over the same array gives the destination spinner an identical list of
        // its own.
        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        arrayAdapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(arrayAdapter2);
        final TextView tvTown = (TextView) layoutView.findViewById(R.id.tv_mekelle);
        final TextView tvLocation = (TextView) layoutView.findViewById(R.id.tv_spinner_location_mekelle);
        final TextView tvDestination = (TextView) layoutView.findViewById(R.id.tv_spinner_destination_mekelle);
        // The inflated view is attached before create(), so the dialog contains the spinners and
        // the button found above.
        dialogBuilder2.setView(layoutView);
        alertDialog = dialogBuilder2.create();
        // The listeners are attached after show(). A spinner still reports its initial selection
        // when it is first laid out, and the placeholder check in the handlers keeps that report
        // from being looked up.
        alertDialog.show();
        spinnerOrigin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text itself is the map key. The position and id arguments are not
                // used.
                String str = spinnerOrigin.getSelectedItem().toString();
                try {
                    // "Select" and the empty string are placeholder entries. Picking one leaves
                    // the previous origin in place rather than clearing it.
                    if (!str.equals("Select") && !str.equals("")) {
                        // The name is stored before parsing. If parsing then fails, the name shown
                        // in the result no longer matches the coordinates kept from the earlier
                        // pick.
                        selectedLocation = str;
                        // A name missing from the map makes get return null, and
                        // Float.parseFloat(null) throws NullPointerException. A malformed value
                        // throws NumberFormatException. Both end up in the catch below.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(str));
                        // Parsed after the latitude. A failure here leaves the new latitude paired
                        // with the old longitude.
                        originLongitude = Float.parseFloat(longitudeByPlace.get(str));
                    }
                } catch (Exception ex) {
                    // 1 is Toast.LENGTH_LONG. The exception message is shown as it is and can be
                    // null, for example for a NullPointerException.
                    Toast.makeText(NavigationTaxiTownListActivity.this, ex.getMessage(), 1).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as for the origin, keyed by the selected destination text.
                String dest = spinnerDestination.getSelectedItem().toString();
                try {
                    // Placeholder entries leave the previous destination in place.
                    if (!dest.equals("Select") && !dest.equals("")) {
                        // Stored before parsing, so a failed parse leaves this name next to older
                        // coordinates.
                        selectedDestination = dest;
                        // A missing name or malformed value throws here and is reported by the
                        // catch below. The destination is then left unchanged.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(dest));
                        // Parsed after the latitude. A failure here leaves the new latitude with
                        // the old longitude.
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(dest));
                    }
                } catch (Exception ex) {
                    // Long toast, as in the origin handler. The message can be null.
                    Toast.makeText(NavigationTaxiTownListActivity.this, ex.getMessage(), 1).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Pressing the button before both places are chosen does nothing and shows no message.
        // Only the latitudes are tested, because a successful pick always sets latitude and
        // longitude together.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only calculate once both an origin and a destination have been chosen
                if (originLatitude != 0.0F && destinationLatitude != 0.0F) {
                    // The distance is printed with up to five decimals and no trailing zeros. For
                    // example, 3.2 prints "3.2" and 3.214683 prints "3.21468". DecimalFormat
                    // rounds half-even by default.
                    DecimalFormat df = new DecimalFormat("#.#####");

                    // Fares are printed with at most two decimals and no trailing zeros. For
                    // example, 80.0 prints "80", 44.8 prints "44.8" and 9.996 prints "10".
                    DecimalFormat twoDec = new DecimalFormat("#.##");
                    // The result is treated as kilometres. It is printed before the kilometer
                    // label and multiplied by per-kilometre fares.
                    float distanceF = NavigationTaxiTownListActivity.distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    String distance = df.format(distanceF);
                    // Fares per kilometre: 25 birr by taxi, 14 birr by bajaj
                    float totalCost = distanceF * 25.0F;
                    // Worked example: 3.2 km gives 3.2 × 25 = 80 birr by taxi and 3.2 × 14 = 44.8
                    // birr by bajaj. The products are float, so they can carry tiny rounding
                    // errors that the two-decimal format hides.
                    float bajajBir = distanceF * 14.0F;
                    // The minimum fares, 50 for taxi and 20 for bajaj, are printed as they are
                    // whatever the distance. They are not applied to the per-kilometre amounts, so
                    // 1 km shows a 25 birr taxi estimate next to a 50 birr minimum.
                    float topupCost = 50.0F;
                    float bajajHulu = 20.0F;

                    // This buffer collects the finished text for the result dialog. The
                    // StringBuilders below carry the lines being assembled.
                    StringBuffer buffer = new StringBuffer();

                    // The order of the calls below fixes the line order in the dialog: location,
                    // destination, distance, taxi cost, bajaj cost, taxi minimum, bajaj minimum.
                    // Location, destination and the minimum lines use ":  " with two spaces. The
                    // distance and cost lines use ": " with one space.
                    StringBuilder messageBuilder = new StringBuilder();
                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, messageBuilder, ":  ");
                    StringBuilder messageBuilder2 = ((CommonUtils) null).appendToBuffer(messageBuilder, selectedLocation, "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, messageBuilder2, ":  ");
                    StringBuilder messageBuilder3 = ((CommonUtils) null).appendToBuffer(messageBuilder2, selectedDestination, "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, messageBuilder3, ": ");
                    // The formatted distance is appended before the kilometer label is added, so
                    // the label follows the number.
                    StringBuilder messageBuilder4 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, messageBuilder3.append(distance), "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, messageBuilder4, ": ");
                    // The taxi estimate goes in before the birr label, using the two-decimal
                    // format.
                    StringBuilder messageBuilder5 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder4.append(twoDec.format(totalCost)), "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, messageBuilder5, ": ");
                    StringBuilder messageBuilder6 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder5.append(twoDec.format(bajajBir)), "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, messageBuilder6, ":  ");
                    StringBuilder messageBuilder7 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder6.append(twoDec.format(topupCost)), "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, messageBuilder7, ":  ");
                    // The last line is built inline and appended whole to the buffer. Like the
                    // other lines, it ends with a newline.
                    buffer.append(messageBuilder7.append(twoDec.format(bajajHulu))
                            .append(NavigationTaxiTownListActivity.this.getString(R.string.birr))
                            .append("\n").toString());

                    // Opens on top of the picker dialog, which stays open, so the user can choose
                    // other places and calculate again.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // No buttons are set, so back or a tap outside is the only way to close it.
                    alertDialogBuilder.setCancelable(true);
                    String str = NavigationTaxiTownListActivity.this.getString(R.string.information_distance);
                    alertDialogBuilder.setTitle(str);
                    String message = buffer.toString();
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.show();
                }
            }
        });
    }

    /**
     * Registers a receiver for broadcasts with the action "ACT_LOC", then starts and stops
     * HuluSupplyLocationService. The receiver is registered before the service is started, so it
     * is already listening when the service begins. Each call registers another receiver instance.
     */
    public void startLocationTracking() {
        registerReceiver(new LocationReceiver(), new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled. Results for any other code are ignored.
        if (requestCode == 10) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial. 0 is PackageManager.PERMISSION_GRANTED. Only the first permission's result
            // is checked.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                startLocationTracking();
            } else {
                // Long toast, since 1 is Toast.LENGTH_LONG. Tracking is not started and the
                // permission is not requested again here.
                Toast.makeText(this, "Please give location permission for this app...", 1).show();
            }
        }
    }
}
