package com.lorreno.hillvalley;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.util.CommonUtils;

import b.b.k.i_2;
import b.b.k.j;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets the user pick two places from a fixed list of named places and shows the distance between
 * them with estimated taxi and bajaj fares. Coordinates come from tables built in
 * showDistanceDialog.
 */
public class NavigationTaxiTownListActivity extends j {
    public Button townButton;
    public Button infoButton;
    public Button backButton;
    public Button backButton3;
    public Button townButton2;
    public Button townButton3;
    public Button townButton4;
    public Button townButton5;
    public Button calculateButton;
    public i_2 alertDialog;
    public i_2.a_2 dialogBuilder2;
    /**
     * Display name of the last valid origin pick, printed in the summary. It is null until one is
     * made.
     */
    public String selectedLocation;
    public String selectedDestination;
    /**
     * 0 means no origin has been chosen. The field lives on the activity, not the dialog, so a
     * pick made in an earlier dialog is still here when showDistanceDialog opens a new one.
     */
    public float originLatitude;
    public float originLongitude;
    public float destinationLatitude;
    public float destinationLongitude;
    /**
     * Holds latitudes as decimal strings, keyed by place name. longitudeByPlace must hold exactly
     * the same names. A name found in only one map makes the second lookup in a listener throw
     * after the first value has already been stored.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;

    /**
     * Builds and shows a dialog with two searchable spinners, for origin and destination, and a
     * calculate button. The button shows the distance and fare estimates for the two picked places
     * in a second dialog. The coordinate tables are rebuilt on every call.
     */
    public void showDistanceDialog() {
        dialogBuilder2 = new i_2.a_2(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.activity_distance_bahirdar, null);

        calculateButton = dialogView.findViewById(R.id.bahirdar_Calculate);
        SearchableSpinner localSpinner = dialogView.findViewById(R.id.spinner_location_bahirdar);
        SearchableSpinner destSpinner = dialogView.findViewById(R.id.spinner_destination_bahirdar);

        // Sets the title and confirm button of the spinner's search dialog from string resources,
        // so they follow the app's language like the place names do.
        localSpinner.setTitle(getString(R.string.select_place));
        localSpinner.setPositiveButton(getString(R.string.ok));

        destSpinner.setTitle(getString(R.string.select_place));
        destSpinner.setPositiveButton(getString(R.string.ok));

        // Both maps are rebuilt each time the dialog opens. The listeners read the fields, not
        // locals, so they always use the latest maps.
        latitudeByPlace = new HashMap<>();
        // Written with put directly, keyed by the string resolved through getResources. HashMap
        // keeps one value per key, so two resources that resolve to the same text leave only the
        // later coordinate.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "11.5936");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Fashion_Designing_School ,
                latitudeByPlace , "11.591364");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Health_Center , latitudeByPlace , "11.598978");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_International_Hotel , latitudeByPlace , "11.59252");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Catholic_Academy , latitudeByPlace ,
                "11.582536");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Market , latitudeByPlace , "11.601606");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Minch_Lodge , latitudeByPlace , "11.60898");
        CommonUtils.putNavigationTaxiString(this, R.string.Abune_Haradengel_Orthodox_Church , latitudeByPlace ,
                "11.573096");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Alem_Hospital , latitudeByPlace , "11.595994");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Amba_Hotel , latitudeByPlace , "11.58743");
        CommonUtils.putNavigationTaxiString(this, R.string.Adinas_General_Hospital , latitudeByPlace , "11.581098");
        CommonUtils.putNavigationTaxiString(this, R.string.ADM_Haile_School , latitudeByPlace , "11.602906");
        CommonUtils.putNavigationTaxiString(this, R.string.Agar_Lodge_And_Recreation , latitudeByPlace , "11.610925");
        CommonUtils.putNavigationTaxiString(this, R.string.Agip_Abay , latitudeByPlace , "11.603798");
        CommonUtils.putNavigationTaxiString(this, R.string.Airforce_Swimming_Pool , latitudeByPlace , "11.60235");
        CommonUtils.putNavigationTaxiString(this, R.string.Akotet_Restaurant , latitudeByPlace , "11.581102");
        CommonUtils.putNavigationTaxiString(this, R.string.Alkan_College , latitudeByPlace , "11.595306");
        CommonUtils.putNavigationTaxiString(this, R.string.Alpha_Education_Village , latitudeByPlace , "11.586443");
        CommonUtils.putNavigationTaxiString(this, R.string.Alwaq_Hotel , latitudeByPlace , "11.585305");
        CommonUtils.putNavigationTaxiString(this, R.string.Amanuel_Restaurant , latitudeByPlace , "11.593876");
        CommonUtils.putNavigationTaxiString(this, R.string.AmaZone_Cafe_and_Restaurant , latitudeByPlace , "11.587959");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_Design_And_Supervision_Works_Enterprise , latitudeByPlace , "11.606092");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_Management_Institute , latitudeByPlace , "11.57889");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_National_Regional_State_Council , latitudeByPlace , "11.602365");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development , latitudeByPlace , "11.600075");
        CommonUtils.putNavigationTaxiString(this, R.string.Amsale_Mitike_Cultural_Entertainment , latitudeByPlace , "11.595103");
        CommonUtils.putNavigationTaxiString(this, R.string.Asinuara_Hotel , latitudeByPlace , "11.605447");
        CommonUtils.putNavigationTaxiString(this, R.string.Atse_Sertse_Dingle_Elementary_School , latitudeByPlace , "11.5973");
        CommonUtils.putNavigationTaxiString(this, R.string.Axum_Hotell , latitudeByPlace , "11.590223");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Commercial_Center , latitudeByPlace , "11.588539");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Hotel , latitudeByPlace , "11.587687");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Academy , latitudeByPlace , "11.594306");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Airport , latitudeByPlace , "11.604062");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Business_Incubation_Center , latitudeByPlace , "11.595398");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Central_Mosque , latitudeByPlace , "11.593537");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Han_Health_Center , latitudeByPlace , "11.584523");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Health_Center_Kebele_03 , latitudeByPlace , "11.594689");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_International_Stadium , latitudeByPlace , "11.585587");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center , latitudeByPlace , "11.597268");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center , latitudeByPlace , "11.602574");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Poly_Technic_College , latitudeByPlace , "11.602757");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Textile_Factory , latitudeByPlace , "11.594749");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center , latitudeByPlace , "11.604468");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Peda_Campus , latitudeByPlace , "11.574894");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Poly_Campus , latitudeByPlace , "11.597751");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_President_Office , latitudeByPlace , "11.587314");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_university_Maritime_Academy , latitudeByPlace , "11.619047");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Yibabe_Campus , latitudeByPlace , "11.570935");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Zenzelima_Campus , latitudeByPlace , "11.619154");
        CommonUtils.putNavigationTaxiString(this, R.string.Balageru_Cultural_Club , latitudeByPlace , "11.593127");
        CommonUtils.putNavigationTaxiString(this, R.string.Benmas_Hotel , latitudeByPlace , "11.585181");
        CommonUtils.putNavigationTaxiString(this, R.string.Bernos_Art_Gallery_And_Cafe , latitudeByPlace , "11.596153");
        CommonUtils.putNavigationTaxiString(this, R.string.Bete_Daniel_Hotel , latitudeByPlace , "11.598113");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Mariam_Church , latitudeByPlace , "11.569124");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Palace , latitudeByPlace , "11.571676");
        CommonUtils.putNavigationTaxiString(this, R.string.Blessed_GebreMichael_Catholic_School , latitudeByPlace , "11.607443");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Bird_Cafe , latitudeByPlace , "11.594777");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Jayz_Restaurant , latitudeByPlace , "11.593955");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Hotel , latitudeByPlace , "11.592803");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Resort_Hotel , latitudeByPlace , "11.603993");
        CommonUtils.putNavigationTaxiString(this, R.string.Checheho_Cultural_Restaurant , latitudeByPlace , "11.598149");
        CommonUtils.putNavigationTaxiString(this, R.string.Dagim_Yohannes_Hotel , latitudeByPlace , "11.588953");
        CommonUtils.putNavigationTaxiString(this, R.string.Debre_Selam_Beale_Egziabher_Church , latitudeByPlace , "11.58096");
        CommonUtils.putNavigationTaxiString(this, R.string.Delano_Hotel , latitudeByPlace , "11.588579");
        CommonUtils.putNavigationTaxiString(this, R.string.Deluxe_Academy , latitudeByPlace , "11.580938");
        CommonUtils.putNavigationTaxiString(this, R.string.Depo , latitudeByPlace , "11.599732");
        CommonUtils.putNavigationTaxiString(this, R.string.Desset_Lodge , latitudeByPlace , "11.60261");
        CommonUtils.putNavigationTaxiString(this, R.string.Diaspora , latitudeByPlace , "11.612894");
        CommonUtils.putNavigationTaxiString(this, R.string.Dib_Anbessa_Hotel , latitudeByPlace , "11.594605");
        CommonUtils.putNavigationTaxiString(this, R.string.Dil_Chibo_Primary_and_Secondary_School , latitudeByPlace , "11.595714");
        CommonUtils.putNavigationTaxiString(this, R.string.Dona_Ber_School , latitudeByPlace , "11.579828");
        CommonUtils.putNavigationTaxiString(this, R.string.Dream_Care_General_Hospital , latitudeByPlace , "11.578855");
        CommonUtils.putNavigationTaxiString(this, R.string.Enabe_Coffee , latitudeByPlace , "11.598961");
        CommonUtils.putNavigationTaxiString(this, R.string.Enfranz_Building , latitudeByPlace , "11.593604");
        CommonUtils.putNavigationTaxiString(this, R.string.Eshet_Academy , latitudeByPlace , "11.586737");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethio__International_School , latitudeByPlace , "11.593782");
        CommonUtils.putNavigationTaxiString(this, R.string.EthioEspaniolito_Restaurant , latitudeByPlace , "11.593745");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex , latitudeByPlace , "11.581821");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiostar_Hotel , latitudeByPlace , "11.594594");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiotelecom_North_West_Region , latitudeByPlace , "11.599433");
        CommonUtils.putNavigationTaxiString(this, R.string.Eyasta_Speciality_Clinic , latitudeByPlace , "11.584063");
        CommonUtils.putNavigationTaxiString(this, R.string.Fasilo_Secondary_School , latitudeByPlace , "11.59317");
        CommonUtils.putNavigationTaxiString(this, R.string.Felege_Hiwot_Hospital , latitudeByPlace , "11.607496");
        CommonUtils.putNavigationTaxiString(this, R.string.Flamingo_Guest_House , latitudeByPlace , "11.591457");
        CommonUtils.putNavigationTaxiString(this, R.string.Flavor_Super_Market_and_Cafe , latitudeByPlace , "11.592053");
        CommonUtils.putNavigationTaxiString(this, R.string.Fnota_Hotel , latitudeByPlace , "11.575386");
        CommonUtils.putNavigationTaxiString(this, R.string.GAMBY_Teaching_General_Hospital , latitudeByPlace , "11.594453");
        CommonUtils.putNavigationTaxiString(this, R.string.Gasa_Hotel , latitudeByPlace , "11.588584");
        CommonUtils.putNavigationTaxiString(this, R.string.Ghion_Pension , latitudeByPlace , "11.60236");
        CommonUtils.putNavigationTaxiString(this, R.string.Gihon_Primary_and_Secondary_School , latitudeByPlace , "11.589842");
        CommonUtils.putNavigationTaxiString(this, R.string.Giorgis_Church , latitudeByPlace , "11.594969");
        CommonUtils.putNavigationTaxiString(this, R.string.Gordema_Gebrial_Church , latitudeByPlace , "11.565558");
        CommonUtils.putNavigationTaxiString(this, R.string.Goroad_Driving_School , latitudeByPlace , "11.588085");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Cafe , latitudeByPlace , "11.591824");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Resort_And_Spa , latitudeByPlace , "11.600751");
        CommonUtils.putNavigationTaxiString(this, R.string.Grum_Gaynt_Hotel , latitudeByPlace , "11.592951");
        CommonUtils.putNavigationTaxiString(this, R.string.Habesha_Guest_House , latitudeByPlace , "11.601879");
        CommonUtils.putNavigationTaxiString(this, R.string.Hareg_Bahir_Dar_BandB , latitudeByPlace , "11.600771");
        CommonUtils.putNavigationTaxiString(this, R.string.Hawa_Islamic_Restaurant , latitudeByPlace , "11.594057");
        CommonUtils.putNavigationTaxiString(this, R.string.Homeland_Hotell , latitudeByPlace , "11.599242");
        CommonUtils.putNavigationTaxiString(this, R.string.Horizon_Academy , latitudeByPlace , "11.576487");
        CommonUtils.putNavigationTaxiString(this, R.string.Hyper_Cinema , latitudeByPlace , "11.591754");
        CommonUtils.putNavigationTaxiString(this, R.string.Jacaranda_Hotel , latitudeByPlace , "11.600751");
        CommonUtils.putNavigationTaxiString(this, R.string.John_The_Baptist_Church , latitudeByPlace , "11.595827");
        CommonUtils.putNavigationTaxiString(this, R.string.Karibu_Coffee , latitudeByPlace , "11.593943");
        CommonUtils.putNavigationTaxiString(this, R.string.Kastel_Kuriftu , latitudeByPlace , "11.598575");
        CommonUtils.putNavigationTaxiString(this, R.string.Keakua_Mesjid , latitudeByPlace , "11.587188");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihiret_Market_Center , latitudeByPlace , "11.593447");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihret_Church , latitudeByPlace , "11.593783");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidist_Lideta_Church , latitudeByPlace , "11.565285");
        CommonUtils.putNavigationTaxiString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb , latitudeByPlace , "11.597415");
        CommonUtils.putNavigationTaxiString(this, R.string.Kitsel_Hotel , latitudeByPlace , "11.599883");
        CommonUtils.putNavigationTaxiString(this, R.string.Kobel_Industrial_PLC , latitudeByPlace , "11.602546");
        CommonUtils.putNavigationTaxiString(this, R.string.Kuriftu_Resort , latitudeByPlace , "11.598996");
        CommonUtils.putNavigationTaxiString(this, R.string.Lake_Shore_Resort , latitudeByPlace , "11.597327");
        CommonUtils.putNavigationTaxiString(this, R.string.Lakemark_Hotel , latitudeByPlace , "11.606125");
        CommonUtils.putNavigationTaxiString(this, R.string.Landmark_Garden , latitudeByPlace , "11.599353");
        CommonUtils.putNavigationTaxiString(this, R.string.Lemat_Restaurant , latitudeByPlace , "11.594363");
        CommonUtils.putNavigationTaxiString(this, R.string.Lions_Art_Gallery , latitudeByPlace , "11.592796");
        CommonUtils.putNavigationTaxiString(this, R.string.Maraki_YA_Garden , latitudeByPlace , "11.613265");
        CommonUtils.putNavigationTaxiString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center , latitudeByPlace , "11.598823");
        CommonUtils.putNavigationTaxiString(this, R.string.Martyrs__Monument , latitudeByPlace , "11.602592");
        CommonUtils.putNavigationTaxiString(this, R.string.MedhaneAlem_Church , latitudeByPlace , "11.584633");
        CommonUtils.putNavigationTaxiString(this, R.string.MEDROC , latitudeByPlace , "11.584994");
        CommonUtils.putNavigationTaxiString(this, R.string.Mekane_Eyesus_Church , latitudeByPlace , "11.596698");
        CommonUtils.putNavigationTaxiString(this, R.string.Melat_Cafe , latitudeByPlace , "11.59289");
        CommonUtils.putNavigationTaxiString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral , latitudeByPlace , "11.576875");
        CommonUtils.putNavigationTaxiString(this, R.string.Meserete_Kiristos_Church , latitudeByPlace , "11.583857");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskele_Kirstos_Church , latitudeByPlace , "11.594973");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskerem_16_Primary_School , latitudeByPlace , "11.582275");
        CommonUtils.putNavigationTaxiString(this, R.string.Millennium_Square , latitudeByPlace , "11.589555");
        CommonUtils.putNavigationTaxiString(this, R.string.Minat_Hotel , latitudeByPlace , "11.593983");
        CommonUtils.putNavigationTaxiString(this, R.string.Misrak_Restaurant , latitudeByPlace , "11.599199");
        CommonUtils.putNavigationTaxiString(this, R.string.MTG_drivers_training_school , latitudeByPlace , "11.574225");
        CommonUtils.putNavigationTaxiString(this, R.string.Mugera_Pastry , latitudeByPlace , "11.59509");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulat_Lodges , latitudeByPlace , "11.620272");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulu_Wongel_Church , latitudeByPlace , "11.60512");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulualem_Cultural_Center , latitudeByPlace , "11.594449");
        CommonUtils.putNavigationTaxiString(this, R.string.Naky_Hotel , latitudeByPlace , "11.593831");
        CommonUtils.putNavigationTaxiString(this, R.string.Nanu_Inn , latitudeByPlace , "11.599592");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Bus_Station , latitudeByPlace , "11.58");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Day_Childrens_Centre , latitudeByPlace , "11.602485");
        CommonUtils.putNavigationTaxiString(this, R.string.NGG_Hotel , latitudeByPlace , "11.593325");
        CommonUtils.putNavigationTaxiString(this, R.string.NOC , latitudeByPlace , "11.586287");
        CommonUtils.putNavigationTaxiString(this, R.string.Nova_Hotel , latitudeByPlace , "11.594527");
        CommonUtils.putNavigationTaxiString(this, R.string.Nubia_Academy , latitudeByPlace , "11.594843");
        CommonUtils.putNavigationTaxiString(this, R.string.Olive_Hotel , latitudeByPlace , "11.593434");
        CommonUtils.putNavigationTaxiString(this, R.string.Ours_Guest_House , latitudeByPlace , "11.593727");
        CommonUtils.putNavigationTaxiString(this, R.string.Palm_Palace_Hotel , latitudeByPlace , "11.594102");
        CommonUtils.putNavigationTaxiString(this, R.string.Palms_Cafe , latitudeByPlace , "11.588097");
        CommonUtils.putNavigationTaxiString(this, R.string.Papyrus_Hotel , latitudeByPlace , "11.587477");
        CommonUtils.putNavigationTaxiString(this, R.string.Piasa_Bar_and_Restaurant , latitudeByPlace , "11.59306");
        CommonUtils.putNavigationTaxiString(this, R.string.Qulqual_Meda_Primary_School , latitudeByPlace , "11.590629");
        CommonUtils.putNavigationTaxiString(this, R.string.Rahnile_Hotel , latitudeByPlace , "11.593899");
        CommonUtils.putNavigationTaxiString(this, R.string.Respins_International_Schools , latitudeByPlace , "11.57991");
        CommonUtils.putNavigationTaxiString(this, R.string.Restaurant_Chez_Meron , latitudeByPlace , "11.600011");
        CommonUtils.putNavigationTaxiString(this, R.string.Safari_Mall , latitudeByPlace , "11.586922");
        CommonUtils.putNavigationTaxiString(this, R.string.Saint_Mary_Condominium_BDU , latitudeByPlace , "11.583987");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_Mariam_Academy , latitudeByPlace , "11.586636");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_St_Marys_Church , latitudeByPlace , "11.585561");
        CommonUtils.putNavigationTaxiString(this, R.string.Serja_Restaurant_and_Lounge , latitudeByPlace , "11.59992");
        CommonUtils.putNavigationTaxiString(this, R.string.Shimbit_Elementary_School , latitudeByPlace , "11.601897");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_health_center , latitudeByPlace , "11.602797");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_Swimming_Pool , latitudeByPlace , "11.600244");
        CommonUtils.putNavigationTaxiString(this, R.string.Smileys_Burger_and_Lasagna , latitudeByPlace , "11.593813");
        CommonUtils.putNavigationTaxiString(this, R.string.Solyana_Hotel , latitudeByPlace , "11.5847");
        CommonUtils.putNavigationTaxiString(this, R.string.SOSHerman_Children_Village_and_School , latitudeByPlace , "11.608758");
        CommonUtils.putNavigationTaxiString(this, R.string.St_Gebrial_Church , latitudeByPlace , "11.601047");
        CommonUtils.putNavigationTaxiString(this, R.string.StMichael_Churchb , latitudeByPlace , "11.608372");
        CommonUtils.putNavigationTaxiString(this, R.string.Summerland_Hotel , latitudeByPlace , "11.59497");
        CommonUtils.putNavigationTaxiString(this, R.string.Tabor_Guest_House , latitudeByPlace , "11.603159");
        CommonUtils.putNavigationTaxiString(this, R.string.Tadesse_Pension , latitudeByPlace , "11.593552");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Haik_Secondary_School , latitudeByPlace , "11.600811");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Higher_Eye_Clinic , latitudeByPlace , "11.59192");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Hotel , latitudeByPlace , "11.60419");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Market , latitudeByPlace , "11.589134");
        CommonUtils.putNavigationTaxiString(this, R.string.Taytu_Restaurant , latitudeByPlace , "11.597355");
        CommonUtils.putNavigationTaxiString(this, R.string.Teddy_Driving_School , latitudeByPlace , "11.60492");
        CommonUtils.putNavigationTaxiString(this, R.string.Teferi_Mekonnen_Hotel , latitudeByPlace , "11.586353");
        CommonUtils.putNavigationTaxiString(this, R.string.Tenkishe_Hotel , latitudeByPlace , "11.600409");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiq_Building , latitudeByPlace , "11.584873");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiqel_Heyrat_Mosque , latitudeByPlace , "11.588665");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office , latitudeByPlace , "11.600478");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2 , latitudeByPlace , "11.583207");
        CommonUtils.putNavigationTaxiString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University , latitudeByPlace , "11.525655");
        CommonUtils.putNavigationTaxiString(this, R.string.Tikur_Abay_Hotel , latitudeByPlace , "11.592954");
        CommonUtils.putNavigationTaxiString(this, R.string.Tisisat_Falls , latitudeByPlace , "11.491457");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsedey_Hotel , latitudeByPlace , "11.581121");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsehay_Pension , latitudeByPlace , "11.593731");
        CommonUtils.putNavigationTaxiString(this, R.string.Unison_Hotel , latitudeByPlace , "11.595917");
        CommonUtils.putNavigationTaxiString(this, R.string.Vision_Lower_Eye_Clinic , latitudeByPlace , "11.604968");
        CommonUtils.putNavigationTaxiString(this, R.string.Wakanda_Ethiopia_Guest_House , latitudeByPlace , "11.593551");
        CommonUtils.putNavigationTaxiString(this, R.string.Water_Front_Hotel , latitudeByPlace , "11.587505");
        CommonUtils.putNavigationTaxiString(this, R.string.Wawi_Pizzaria_and_Restaurant , latitudeByPlace , "11.593676");
        CommonUtils.putNavigationTaxiString(this, R.string.WD_Driving_School , latitudeByPlace , "11.574223");
        CommonUtils.putNavigationTaxiString(this, R.string.Winn_Hotel , latitudeByPlace , "11.593604");
        CommonUtils.putNavigationTaxiString(this, R.string.WOW_Baklaba_and_Cafe , latitudeByPlace , "11.594597");
        CommonUtils.putNavigationTaxiString(this, R.string.Wude_Coffee , latitudeByPlace , "11.59784");
        CommonUtils.putNavigationTaxiString(this, R.string.Yam_Col_Pizza_And_Restaurant , latitudeByPlace , "11.599803");
        CommonUtils.putNavigationTaxiString(this, R.string.Yetebaberut , latitudeByPlace , "11.585724");
        CommonUtils.putNavigationTaxiString(this, R.string.Yomucha_Coffee_Club , latitudeByPlace , "11.593704");
        CommonUtils.putNavigationTaxiString(this, R.string.Yosef_Guest_House , latitudeByPlace , "11.578496");
        CommonUtils.putNavigationTaxiString(this, R.string.Yottor_Guest_House , latitudeByPlace , "11.610844");
        // The last latitude entry, written directly like the first. Every name added here needs a
        // matching line in the longitude block below.
        latitudeByPlace.put(getResources().getString(R.string.Zeiss_Pension), "11.599004");

        // Must be filled with the same names as latitudeByPlace, in any order. A name missing here
        // makes the origin or destination lookup throw after its latitude has been stored.
        longitudeByPlace = new HashMap<>();
        // Values are parsed with Float.parseFloat when picked. A float keeps about 2^-18 ≈ 3.8e-6
        // degrees of precision near 37.4 and 2^-20 ≈ 9.5e-7 near 11.6, well below a metre.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "37.379786");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Fashion_Designing_School, longitudeByPlace, "37.372252");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Health_Center, longitudeByPlace, "37.414192");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_International_Hotel, longitudeByPlace, "37.38662");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Catholic_Academy, longitudeByPlace,
                "37.414303");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Market, longitudeByPlace, "37.417422");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Minch_Lodge, longitudeByPlace, "37.41468");
        CommonUtils.putNavigationTaxiString(this, R.string.Abune_Haradengel_Orthodox_Church, longitudeByPlace,
                "37.36095");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Alem_Hospital, longitudeByPlace, "37.416638");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Amba_Hotel, longitudeByPlace, "37.390225");
        CommonUtils.putNavigationTaxiString(this, R.string.Adinas_General_Hospital, longitudeByPlace,
                "37.378152");
        CommonUtils.putNavigationTaxiString(this, R.string.ADM_Haile_School, longitudeByPlace, "37.364964");
        CommonUtils.putNavigationTaxiString(this, R.string.Agar_Lodge_And_Recreation, longitudeByPlace,
                "37.414281");
        CommonUtils.putNavigationTaxiString(this, R.string.Agip_Abay, longitudeByPlace, "37.403322");
        CommonUtils.putNavigationTaxiString(this, R.string.Airforce_Swimming_Pool, longitudeByPlace,
                "37.347464");
        CommonUtils.putNavigationTaxiString(this, R.string.Akotet_Restaurant, longitudeByPlace, "37.375303");
        CommonUtils.putNavigationTaxiString(this, R.string.Alkan_College, longitudeByPlace, "37.37593");
        CommonUtils.putNavigationTaxiString(this, R.string.Alpha_Education_Village, longitudeByPlace,
                "37.374448");
        CommonUtils.putNavigationTaxiString(this, R.string.Alwaq_Hotel, longitudeByPlace, "37.370554");
        CommonUtils.putNavigationTaxiString(this, R.string.Amanuel_Restaurant, longitudeByPlace, "37.392462");
        CommonUtils.putNavigationTaxiString(this, R.string.AmaZone_Cafe_and_Restaurant, longitudeByPlace,
                "37.386929");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_Design_And_Supervision_Works_Enterprise, longitudeByPlace,
                "37.410907");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_Management_Institute, longitudeByPlace, "37.397811");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_National_Regional_State_Council, longitudeByPlace, "37.407251");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development,
                longitudeByPlace, "37.374067");
        CommonUtils.putNavigationTaxiString(this, R.string.Amsale_Mitike_Cultural_Entertainment,
                longitudeByPlace, "37.384837");
        CommonUtils.putNavigationTaxiString(this, R.string.Asinuara_Hotel, longitudeByPlace, "37.370353");
        CommonUtils.putNavigationTaxiString(this, R.string.Atse_Sertse_Dingle_Elementary_School,
                longitudeByPlace, "37.384002");
        CommonUtils.putNavigationTaxiString(this, R.string.Axum_Hotell, longitudeByPlace, "37.390463");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Commercial_Center, longitudeByPlace,
                "37.374919");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Hotel, longitudeByPlace, "37.384898");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Academy, longitudeByPlace, "37.369163");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Airport, longitudeByPlace, "37.323592");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Business_Incubation_Center,
                longitudeByPlace, "37.384043");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Central_Mosque, longitudeByPlace,
                "37.385047");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Han_Health_Center, longitudeByPlace,
                "37.387164");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Health_Center_Kebele_03,
                longitudeByPlace, "37.382662");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_International_Stadium,
                longitudeByPlace, "37.383269");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center,
                longitudeByPlace, "37.374631");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center,
                longitudeByPlace, "37.418238");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Poly_Technic_College, longitudeByPlace,
                "37.424071");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Textile_Factory, longitudeByPlace,
                "37.400972");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center,
                longitudeByPlace, "37.434554");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Peda_Campus,
                longitudeByPlace, "37.397931");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Poly_Campus,
                longitudeByPlace, "37.395514");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_President_Office,
                longitudeByPlace, "37.395719");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_university_Maritime_Academy,
                longitudeByPlace, "37.363826");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Yibabe_Campus,
                longitudeByPlace, "37.329369");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Zenzelima_Campus,
                longitudeByPlace, "37.46057");
        CommonUtils.putNavigationTaxiString(this, R.string.Balageru_Cultural_Club, longitudeByPlace,
                "37.392511");
        CommonUtils.putNavigationTaxiString(this, R.string.Benmas_Hotel, longitudeByPlace, "37.369814");
        CommonUtils.putNavigationTaxiString(this, R.string.Bernos_Art_Gallery_And_Cafe, longitudeByPlace,
                "37.391876");
        CommonUtils.putNavigationTaxiString(this, R.string.Bete_Daniel_Hotel, longitudeByPlace, "37.38201");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Mariam_Church, longitudeByPlace,
                "37.418382");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Palace, longitudeByPlace, "37.412979");
        CommonUtils.putNavigationTaxiString(this, R.string.Blessed_GebreMichael_Catholic_School,
                longitudeByPlace, "37.363132");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Bird_Cafe, longitudeByPlace, "37.389042");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Jayz_Restaurant, longitudeByPlace, "37.387313");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Hotel, longitudeByPlace, "37.392114");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Resort_Hotel, longitudeByPlace,
                "37.379642");
        CommonUtils.putNavigationTaxiString(this, R.string.Checheho_Cultural_Restaurant, longitudeByPlace,
                "37.383442");
        CommonUtils.putNavigationTaxiString(this, R.string.Dagim_Yohannes_Hotel, longitudeByPlace,
                "37.394925");
        CommonUtils.putNavigationTaxiString(this, R.string.Debre_Selam_Beale_Egziabher_Church,
                longitudeByPlace, "37.366691");
        CommonUtils.putNavigationTaxiString(this, R.string.Delano_Hotel, longitudeByPlace, "37.382925");
        CommonUtils.putNavigationTaxiString(this, R.string.Deluxe_Academy, longitudeByPlace, "37.377391");
        CommonUtils.putNavigationTaxiString(this, R.string.Depo, longitudeByPlace, "37.375304");
        CommonUtils.putNavigationTaxiString(this, R.string.Desset_Lodge, longitudeByPlace, "37.381632");
        CommonUtils.putNavigationTaxiString(this, R.string.Diaspora, longitudeByPlace, "37.439894");
        CommonUtils.putNavigationTaxiString(this, R.string.Dib_Anbessa_Hotel, longitudeByPlace, "37.390409");
        CommonUtils.putNavigationTaxiString(this, R.string.Dil_Chibo_Primary_and_Secondary_School,
                longitudeByPlace, "37.401963");
        CommonUtils.putNavigationTaxiString(this, R.string.Dona_Ber_School, longitudeByPlace, "37.371032");
        CommonUtils.putNavigationTaxiString(this, R.string.Dream_Care_General_Hospital, longitudeByPlace,
                "37.375042");
        CommonUtils.putNavigationTaxiString(this, R.string.Enabe_Coffee, longitudeByPlace, "37.364842");
        CommonUtils.putNavigationTaxiString(this, R.string.Enfranz_Building, longitudeByPlace, "37.37522");
        CommonUtils.putNavigationTaxiString(this, R.string.Eshet_Academy, longitudeByPlace, "37.375713");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethio__International_School, longitudeByPlace,
                "37.374028");
        CommonUtils.putNavigationTaxiString(this, R.string.EthioEspaniolito_Restaurant, longitudeByPlace,
                "37.391042");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, longitudeByPlace, "37.399372");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiostar_Hotel, longitudeByPlace, "37.39252");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiotelecom_North_West_Region, longitudeByPlace,
                "37.372028");
        CommonUtils.putNavigationTaxiString(this, R.string.Eyasta_Speciality_Clinic, longitudeByPlace,
                "37.368053");
        CommonUtils.putNavigationTaxiString(this, R.string.Fasilo_Secondary_School, longitudeByPlace,
                "37.379165");
        CommonUtils.putNavigationTaxiString(this, R.string.Felege_Hiwot_Hospital, longitudeByPlace,
                "37.369479");
        CommonUtils.putNavigationTaxiString(this, R.string.Flamingo_Guest_House, longitudeByPlace,
                "37.388524");
        CommonUtils.putNavigationTaxiString(this, R.string.Flavor_Super_Market_and_Cafe, longitudeByPlace,
                "37.38778");
        CommonUtils.putNavigationTaxiString(this, R.string.Fnota_Hotel, longitudeByPlace, "37.364248");
        CommonUtils.putNavigationTaxiString(this, R.string.GAMBY_Teaching_General_Hospital, longitudeByPlace,
                "37.400993");
        CommonUtils.putNavigationTaxiString(this, R.string.Gasa_Hotel, longitudeByPlace, "37.389691");
        CommonUtils.putNavigationTaxiString(this, R.string.Ghion_Pension, longitudeByPlace, "37.365126");
        CommonUtils.putNavigationTaxiString(this, R.string.Gihon_Primary_and_Secondary_School, longitudeByPlace
                , "37.413266");
        CommonUtils.putNavigationTaxiString(this, R.string.Giorgis_Church, longitudeByPlace, "37.388009");
        CommonUtils.putNavigationTaxiString(this, R.string.Gordema_Gebrial_Church, longitudeByPlace,
                "37.384237");
        CommonUtils.putNavigationTaxiString(this, R.string.Goroad_Driving_School, longitudeByPlace, "37.387457");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Cafe, longitudeByPlace, "37.388275");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Resort_And_Spa, longitudeByPlace, "37.382299");
        CommonUtils.putNavigationTaxiString(this, R.string.Grum_Gaynt_Hotel, longitudeByPlace, "37.389179");
        CommonUtils.putNavigationTaxiString(this, R.string.Habesha_Guest_House, longitudeByPlace, "37.420759");
        CommonUtils.putNavigationTaxiString(this, R.string.Hareg_Bahir_Dar_BandB, longitudeByPlace, "37.365843");
        CommonUtils.putNavigationTaxiString(this, R.string.Hawa_Islamic_Restaurant, longitudeByPlace,
                "37.38823");
        CommonUtils.putNavigationTaxiString(this, R.string.Homeland_Hotell, longitudeByPlace, "37.364143");
        CommonUtils.putNavigationTaxiString(this, R.string.Horizon_Academy, longitudeByPlace, "37.374453");
        CommonUtils.putNavigationTaxiString(this, R.string.Hyper_Cinema, longitudeByPlace, "37.388383");
        CommonUtils.putNavigationTaxiString(this, R.string.Jacaranda_Hotel, longitudeByPlace, "37.382299");
        CommonUtils.putNavigationTaxiString(this, R.string.John_The_Baptist_Church, longitudeByPlace,
                "37.359106");
        CommonUtils.putNavigationTaxiString(this, R.string.Karibu_Coffee, longitudeByPlace, "37.386774");
        CommonUtils.putNavigationTaxiString(this, R.string.Kastel_Kuriftu, longitudeByPlace, "37.395007");
        CommonUtils.putNavigationTaxiString(this, R.string.Keakua_Mesjid, longitudeByPlace, "37.379737");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihiret_Market_Center, longitudeByPlace,
                "37.376194");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihret_Church, longitudeByPlace, "37.375208");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidist_Lideta_Church, longitudeByPlace, "37.366975");
        CommonUtils.putNavigationTaxiString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, longitudeByPlace
                , "37.368734");
        CommonUtils.putNavigationTaxiString(this, R.string.Kitsel_Hotel, longitudeByPlace, "37.380838");
        CommonUtils.putNavigationTaxiString(this, R.string.Kobel_Industrial_PLC, longitudeByPlace, "37.41896");
        CommonUtils.putNavigationTaxiString(this, R.string.Kuriftu_Resort, longitudeByPlace, "37.384445");
        CommonUtils.putNavigationTaxiString(this, R.string.Lake_Shore_Resort, longitudeByPlace, "37.390883");
        CommonUtils.putNavigationTaxiString(this, R.string.Lakemark_Hotel, longitudeByPlace, "37.370063");
        CommonUtils.putNavigationTaxiString(this, R.string.Landmark_Garden, longitudeByPlace, "37.374678");
        CommonUtils.putNavigationTaxiString(this, R.string.Lemat_Restaurant, longitudeByPlace, "37.39215");
        CommonUtils.putNavigationTaxiString(this, R.string.Lions_Art_Gallery, longitudeByPlace, "37.387917");
        CommonUtils.putNavigationTaxiString(this, R.string.Maraki_YA_Garden, longitudeByPlace, "37.432325");
        CommonUtils.putNavigationTaxiString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center , longitudeByPlace ,
                "37.373274");
        CommonUtils.putNavigationTaxiString(this, R.string.Martyrs__Monument , longitudeByPlace , "37.412092");
        CommonUtils.putNavigationTaxiString(this, R.string.MedhaneAlem_Church , longitudeByPlace , "37.347014");
        CommonUtils.putNavigationTaxiString(this, R.string.MEDROC , longitudeByPlace , "37.371392");
        CommonUtils.putNavigationTaxiString(this, R.string.Mekane_Eyesus_Church , longitudeByPlace , "37.4186");
        CommonUtils.putNavigationTaxiString(this, R.string.Melat_Cafe , longitudeByPlace , "37.388268");
        CommonUtils.putNavigationTaxiString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral ,
                longitudeByPlace , "37.388833");
        CommonUtils.putNavigationTaxiString(this, R.string.Meserete_Kiristos_Church , longitudeByPlace ,
                "37.378288");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskele_Kirstos_Church , longitudeByPlace ,
                "37.411827");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskerem_16_Primary_School , longitudeByPlace ,
                "37.386613");
        CommonUtils.putNavigationTaxiString(this, R.string.Millennium_Square , longitudeByPlace , "37.384");
        CommonUtils.putNavigationTaxiString(this, R.string.Minat_Hotel , longitudeByPlace , "37.385632");
        CommonUtils.putNavigationTaxiString(this, R.string.Misrak_Restaurant , longitudeByPlace , "37.381966");
        CommonUtils.putNavigationTaxiString(this, R.string.MTG_drivers_training_school , longitudeByPlace ,
                "37.361355");
        CommonUtils.putNavigationTaxiString(this, R.string.Mugera_Pastry , longitudeByPlace , "37.387622");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulat_Lodges , longitudeByPlace , "37.364768");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulu_Wongel_Church , longitudeByPlace , "37.366592");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulualem_Cultural_Center , longitudeByPlace ,
                "37.384076");
        CommonUtils.putNavigationTaxiString(this, R.string.Naky_Hotel , longitudeByPlace , "37.39033");
        CommonUtils.putNavigationTaxiString(this, R.string.Nanu_Inn , longitudeByPlace , "37.367563");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Bus_Station , longitudeByPlace , "37.384355");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Day_Childrens_Centre , longitudeByPlace ,
                "37.373795");
        CommonUtils.putNavigationTaxiString(this, R.string.NGG_Hotel , longitudeByPlace , "37.387171");
        CommonUtils.putNavigationTaxiString(this, R.string.NOC , longitudeByPlace , "37.375312");
        CommonUtils.putNavigationTaxiString(this, R.string.Nova_Hotel , longitudeByPlace , "37.392246");
        CommonUtils.putNavigationTaxiString(this, R.string.Nubia_Academy , longitudeByPlace , "37.373997");
        CommonUtils.putNavigationTaxiString(this, R.string.Olive_Hotel , longitudeByPlace , "37.382152");
        CommonUtils.putNavigationTaxiString(this, R.string.Ours_Guest_House , longitudeByPlace , "37.387814");
        CommonUtils.putNavigationTaxiString(this, R.string.Palm_Palace_Hotel , longitudeByPlace , "37.388504");
        CommonUtils.putNavigationTaxiString(this, R.string.Palms_Cafe , longitudeByPlace , "37.388315");
        CommonUtils.putNavigationTaxiString(this, R.string.Papyrus_Hotel , longitudeByPlace , "37.388599");
        CommonUtils.putNavigationTaxiString(this, R.string.Piasa_Bar_and_Restaurant , longitudeByPlace ,
                "37.388295");
        CommonUtils.putNavigationTaxiString(this, R.string.Qulqual_Meda_Primary_School , longitudeByPlace ,
                "37.366712");
        CommonUtils.putNavigationTaxiString(this, R.string.Rahnile_Hotel , longitudeByPlace , "37.39015");
        CommonUtils.putNavigationTaxiString(this, R.string.Respins_International_Schools , longitudeByPlace ,
                "37.369811");
        CommonUtils.putNavigationTaxiString(this, R.string.Restaurant_Chez_Meron , longitudeByPlace , "37.366801");
        CommonUtils.putNavigationTaxiString(this, R.string.Safari_Mall , longitudeByPlace , "37.378082");
        CommonUtils.putNavigationTaxiString(this, R.string.Saint_Mary_Condominium_BDU , longitudeByPlace ,
                "37.400755");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_Mariam_Academy , longitudeByPlace ,
                "37.397589");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_St_Marys_Church , longitudeByPlace ,
                "37.398046");
        CommonUtils.putNavigationTaxiString(this, R.string.Serja_Restaurant_and_Lounge , longitudeByPlace ,
                "37.380338");
        CommonUtils.putNavigationTaxiString(this, R.string.Shimbit_Elementary_School , longitudeByPlace ,
                "37.366219");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_health_center , longitudeByPlace , "37.402074");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_Swimming_Pool , longitudeByPlace , "37.39584");
        CommonUtils.putNavigationTaxiString(this, R.string.Smileys_Burger_and_Lasagna , longitudeByPlace ,
                "37.387246");
        CommonUtils.putNavigationTaxiString(this, R.string.Solyana_Hotel , longitudeByPlace , "37.367596");
        CommonUtils.putNavigationTaxiString(this, R.string.SOSHerman_Children_Village_and_School , longitudeByPlace ,
                "37.364437");
        CommonUtils.putNavigationTaxiString(this, R.string.St_Gebrial_Church , longitudeByPlace , "37.428892");
        CommonUtils.putNavigationTaxiString(this, R.string.StMichael_Churchb , longitudeByPlace , "37.378052");
        CommonUtils.putNavigationTaxiString(this, R.string.Summerland_Hotel , longitudeByPlace , "37.391799");
        CommonUtils.putNavigationTaxiString(this, R.string.Tabor_Guest_House , longitudeByPlace , "37.422312");
        CommonUtils.putNavigationTaxiString(this, R.string.Tadesse_Pension , longitudeByPlace , "37.386814");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Haik_Secondary_School , longitudeByPlace ,
                "37.370192");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Higher_Eye_Clinic , longitudeByPlace , "37.383356");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Hotel , longitudeByPlace , "37.394666");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Market , longitudeByPlace , "37.387408");
        CommonUtils.putNavigationTaxiString(this, R.string.Taytu_Restaurant , longitudeByPlace , "37.388366");
        CommonUtils.putNavigationTaxiString(this, R.string.Teddy_Driving_School , longitudeByPlace , "37.449443");
        CommonUtils.putNavigationTaxiString(this, R.string.Teferi_Mekonnen_Hotel , longitudeByPlace , "37.388401");
        CommonUtils.putNavigationTaxiString(this, R.string.Tenkishe_Hotel , longitudeByPlace , "37.372311");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiq_Building , longitudeByPlace , "37.374744");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiqel_Heyrat_Mosque , longitudeByPlace , "37.374693");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office ,
                longitudeByPlace , "37.365445");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2 , longitudeByPlace , "37.349792");
        CommonUtils.putNavigationTaxiString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University , longitudeByPlace , "37.400596");
        CommonUtils.putNavigationTaxiString(this, R.string.Tikur_Abay_Hotel , longitudeByPlace , "37.390608");
        CommonUtils.putNavigationTaxiString(this, R.string.Tisisat_Falls , longitudeByPlace , "37.587831");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsedey_Hotel , longitudeByPlace , "37.371998");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsehay_Pension , longitudeByPlace , "37.386514");
        CommonUtils.putNavigationTaxiString(this, R.string.Unison_Hotel , longitudeByPlace , "37.385443");
        CommonUtils.putNavigationTaxiString(this, R.string.Vision_Lower_Eye_Clinic , longitudeByPlace , "37.370114");
        CommonUtils.putNavigationTaxiString(this, R.string.Wakanda_Ethiopia_Guest_House , longitudeByPlace ,
                "37.38786");
        CommonUtils.putNavigationTaxiString(this, R.string.Water_Front_Hotel , longitudeByPlace , "37.391244");
        CommonUtils.putNavigationTaxiString(this, R.string.Wawi_Pizzaria_and_Restaurant , longitudeByPlace ,
                "37.388215");
        CommonUtils.putNavigationTaxiString(this, R.string.WD_Driving_School , longitudeByPlace , "37.361352");
        CommonUtils.putNavigationTaxiString(this, R.string.Winn_Hotel , longitudeByPlace , "37.387851");
        CommonUtils.putNavigationTaxiString(this, R.string.WOW_Baklaba_and_Cafe , longitudeByPlace , "37.393591");
        CommonUtils.putNavigationTaxiString(this, R.string.Wude_Coffee , longitudeByPlace , "37.383962");
        CommonUtils.putNavigationTaxiString(this, R.string.Yam_Col_Pizza_And_Restaurant , longitudeByPlace , "37.370361");
        CommonUtils.putNavigationTaxiString(this, R.string.Yetebaberut , longitudeByPlace , "37.367882");
        CommonUtils.putNavigationTaxiString(this, R.string.Yomucha_Coffee_Club , longitudeByPlace , "37.385317");
        CommonUtils.putNavigationTaxiString(this, R.string.Yosef_Guest_House , longitudeByPlace , "37.374227");
        CommonUtils.putNavigationTaxiString(this, R.string.Yottor_Guest_House , longitudeByPlace , "37.427873");
        CommonUtils.putNavigationTaxiString(this, R.string.Zeiss_Pension , longitudeByPlace , "37.374517");

        // Both spinners read the same array, so every origin can also be chosen as a destination.
        // Each array entry must appear as a key in both coordinate maps.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource
                (NavigationTaxiTownListActivity.this, R.array.bahirdardestination,
                        R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        localSpinner.setAdapter(adapter);
        // A second adapter built from the same array, so the destination spinner has its own list
        // object with the same entries as the origin spinner.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource
                (NavigationTaxiTownListActivity.this, R.array.bahirdardestination,
                        R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        destSpinner.setAdapter(adapter2);


        TextView tv_bahirdar = dialogView.findViewById(R.id.tv_bahirdar);
        TextView startPoint = dialogView.findViewById(R.id.tv_spinner_location_bahirdar);
        TextView endPoint = dialogView.findViewById(R.id.tv_spinner_destination_bahirdar);

        dialogBuilder2.c(dialogView);
        alertDialog = dialogBuilder2.a();
        alertDialog.show();


        // Runs on every selection change, including the selection made when the adapter is
        // attached. It only updates fields and does no calculation.
        localSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String location = localSpinner.getSelectedItem().toString();
                try {
                    // The "Select" and empty entries leave all origin fields as they were. That
                    // includes the callback for the item selected when the adapter is first
                    // attached, so the calculate check still sees 0 until a real place is picked.
                    if (!location.equals("Select") && !location.equals("")) {
                        // Fields are assigned one at a time. If the longitude lookup below throws,
                        // selectedLocation and originLatitude already hold the new place while
                        // originLongitude keeps its earlier value.
                        selectedLocation = location;
                        // The key is the spinner's display text, so each entry in
                        // R.array.bahirdardestination must match a map key exactly, in the same
                        // locale. A missing name makes get return null, and parseFloat(null) then
                        // throws, which lands in the catch below.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));
                    }
                } catch (Exception e) {
                    // A NumberFormatException or NullPointerException from the lookups is shown to
                    // the user as a long toast instead of ending the activity. The exception's own
                    // message is the only text shown.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the origin listener for the destination spinner. It fills the destination fields
        // that the calculate button checks.
        destSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String destination = destSpinner.getSelectedItem().toString();
                try {
                    // Same rule as for the origin: "Select" and empty entries leave every
                    // destination field unchanged, so destinationLatitude stays 0 until a real
                    // place is chosen.
                    if (!destination.equals("Select") && !destination.equals("")) {
                        selectedDestination = destination;
                        // If this lookup succeeds and the longitude lookup below throws,
                        // selectedDestination and destinationLatitude already name the new place
                        // while destinationLongitude keeps its earlier value.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e) {
                    // Failures are handled as for the origin spinner: the exception message is
                    // shown as a long toast and the earlier destination values stay in the fields.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads whatever the origin and destination fields hold when the button is clicked, not
        // the spinners, so the latest valid picks are used even across dialogs.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both latitude fields start at the float default 0 and are set only by a
                // successful pick. Every latitude in the tables lies between about 11.49 and
                // 11.63, so 0 can only mean "not chosen yet". Longitudes are not checked, and
                // picking the same place at both ends passes the check. If either end is still
                // unset, the click does nothing and shows no message.
                if (originLatitude!=0 && destinationLatitude!=0) {
                    // Up to five decimals with trailing zeros dropped: 1.234567 prints as
                    // "1.23457", 3.0 as "3". The pattern has no required integer digit, so 0.75
                    // prints as ".75". Separators follow the default locale.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    // Money is printed with at most two decimals, so 105.0 shows as "105" and 58.8
                    // as "58.8". Amounts under 1 have no leading zero.
                    DecimalFormat df1 = new DecimalFormat("#.##");
                    // Takes floats, so coordinates parsed to single precision are used as they
                    // are. The result feeds both the distance shown and both fares.
                    float kilometers = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // The fare is a flat rate per kilometre with no base charge. For example, 4.2
                    // km gives 105 birr here and 58.8 birr on the next line. The minimum fares
                    // further down are only printed; they never raise these figures.
                    float taxiCost_km = kilometers * 25;
                    // 14 birr per kilometre for a bajaj, against 25 for a taxi above. Both
                    // multiply the same kilometres value.
                    float motorCost_km = kilometers * 14;

                    // Summary text shown in the information dialog, assembled line by line
                    StringBuffer message = new StringBuffer();
                    // Each step hands on the builder returned by the step before it, and the
                    // pieces are added to message in that order. Moving or dropping a step changes
                    // which label goes with which number.
                    StringBuilder locationLine = new StringBuilder();
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.your_location, locationLine, ":  ");
                    StringBuilder destinationLine = CommonUtils.appendToBuffer(locationLine, selectedLocation,
                            "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.your_destination, destinationLine, ":  ");
                    StringBuilder distanceLine = CommonUtils.appendToBuffer(destinationLine, selectedDestination,
                            "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_distance, distanceLine, ": ");
                    // The distance goes in through df with up to five decimals. The costs below go
                    // through df1.
                    StringBuilder distanceValue = distanceLine.append(df.format(kilometers));
                    StringBuilder taxiCostLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.kilometer, distanceValue, "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_cost_taxi, taxiCostLine, ": ");
                    StringBuilder taxiCostValue = taxiCostLine.append(df1.format(taxiCost_km));
                    StringBuilder bajajCostLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, taxiCostValue, "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_cost_bajaj, bajajCostLine, ": ");
                    StringBuilder bajajCostValue = bajajCostLine.append(df1.format(motorCost_km));
                    StringBuilder minimumTaxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, bajajCostValue, "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.minimum_cost_taxi, minimumTaxiLine, ":  ");
                    // 50 and, below, 20 are fixed minimum fares added to the text as they are.
                    // They do not depend on the distance and are not compared with the computed
                    // costs.
                    StringBuilder minimumTaxiValue = minimumTaxiLine.append(df1.format(50.0F));
                    StringBuilder minimumBajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, minimumTaxiValue, "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.minimum_cost_bajaj, minimumBajajLine, ":  ");
                    // The last line is added to message directly rather than through a helper.
                    // Only its own text ends in "\n" here, and fullMessage is message itself after
                    // the append.
                    StringBuffer fullMessage = message.append(minimumBajajLine.append(df1.format(20.0F))
                            .append(getString(R.string.birr))
                            .append("\n").toString());

                    i_2.a_2 informationBuilder = new i_2.a_2(NavigationTaxiTownListActivity.this);

                    informationBuilder.a.m = true;
                    informationBuilder.a.f = getString(R.string.information_distance);
                    informationBuilder.a.h = fullMessage.toString();
                    informationBuilder.d();


            }
            }
        });
    }

}
