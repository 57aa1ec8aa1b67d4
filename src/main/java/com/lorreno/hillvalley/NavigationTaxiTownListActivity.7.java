package com.lorreno.hillvalley;

import android.view.LayoutInflater;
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
 * Activity holding the Dire Dawa place coordinate tables and the distance and cost dialog. The
 * picks and coordinates live in public fields shared by the dialog's listeners.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {
    public Button calculateButton, backButton, callButton, homeButton, rButton, infoButton, shareButton,
            axumButton, diredawaButton;
    /**
     * Display names of the last places looked up. Each is written before its coordinates are
     * parsed, so it can name a place whose coordinates failed to load.
     */
    public String selectedLocation, selectedDestination;

    public AlertDialog.Builder dialogBuilder2;
    public AlertDialog alertDialog;
    /**
     * These stay 0 until a pick is parsed, and the calculate button treats a zero latitude as
     * unset. Values persist across dialogs because they live on the activity.
     */
    public float originLatitude, originLongitude, destinationLatitude, destinationLongitude;

    /**
     * Maps place display text to a coordinate, stored as a decimal-degree string and parsed on
     * each selection.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;

    /*
     * Shows a dialog to pick two places in Dire Dawa and computes the distance and taxi/bajaj cost between them.
     */
    public void showDistanceDialog3(){
        // Rebuilt on each call, so every showing gets a new builder, new views and new listeners.
        // Only the activity fields carry picks and coordinates from one dialog to the next.
        dialogBuilder2 = new AlertDialog.Builder(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the dialog supplies its container through setView below.
        // Layout parameters on the root of that layout are therefore not applied.
        final View dialogView = inflater.inflate(R.layout.activity_distance_diredawa, null);

        // Stored in a field and replaced on each call. The click listener below belongs to the
        // button of this dialog only.
        calculateButton = dialogView.findViewById(R.id.diredawa_Calculate);
        final SearchableSpinner spinner = dialogView.findViewById(R.id.spinner_location_diredawa);
        final SearchableSpinner spinner1 = dialogView.findViewById(R.id.spinner_destination_diredawa);

        spinner.setTitle(getString(R.string.select_place));
        spinner.setPositiveButton(getString(R.string.ok));


        spinner1.setTitle(getString(R.string.select_place));
        spinner1.setPositiveButton(getString(R.string.ok));

        // Keys are the resolved string texts, not resource ids, so the maps follow the device
        // language together with the spinner array. A new place needs an entry here, one in
        // longitudeByPlace and one in the array, all with identical text. If two resources resolve
        // to the same text, the later put replaces the earlier one. Both maps are rebuilt on every
        // call.
        latitudeByPlace = new HashMap<String, String>();

        latitudeByPlace.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "9.600994");
        latitudeByPlace.put(getResources().getString(R.string.Abadir_Elementary_School), "9.590906");
        latitudeByPlace.put(getResources().getString(R.string.Abdi_Yusuf_School), "9.606785");
        latitudeByPlace.put(getResources().getString(R.string.Abdirazak_Market), "9.612263");
        latitudeByPlace.put(getResources().getString(R.string.Abdul_Cafe), "9.596962");
        latitudeByPlace.put(getResources().getString(R.string.Abinder_Clinic), "9.589227");
        latitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_Church), "9.597021");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Ababa_cafe), "9.590771");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Hiwot_School), "9.58153");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Ketema_School), "9.596151");
        latitudeByPlace.put(getResources().getString(R.string.Afat_Issa_school), "9.600994");
        latitudeByPlace.put(getResources().getString(R.string.African_Village_Dire_Dawa_Hotel), "9.593133");
        latitudeByPlace.put(getResources().getString(R.string.Al_Baraka_Mosque), "9.605819");
        latitudeByPlace.put(getResources().getString(R.string.Alem_Cafe), "9.589005");
        latitudeByPlace.put(getResources().getString(R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School), "9.595718");
        latitudeByPlace.put(getResources().getString(R.string.Alliance_Éthio_Française), "9.595085");
        latitudeByPlace.put(getResources().getString(R.string.Ananas_Bar_and_Restaurant), "9.60611");
        latitudeByPlace.put(getResources().getString(R.string.Andenat_Hotel), "9.603008");
        latitudeByPlace.put(getResources().getString(R.string.Apostolic_Church_of_Dire_Dawa), "9.605928");
        latitudeByPlace.put(getResources().getString(R.string.Art_Medical_Hospital), "9.599345");
        latitudeByPlace.put(getResources().getString(R.string.Asefah_Roasted_Chicken), "9.587006");
        latitudeByPlace.put(getResources().getString(R.string.Ashew_Bilal_Masjid), "9.600891");
        latitudeByPlace.put(getResources().getString(R.string.Babu_Rahma_Cafe_and_Restaurant), "9.601251");
        latitudeByPlace.put(getResources().getString(R.string.Baburahma_Mosque), "9.601249");
        latitudeByPlace.put(getResources().getString(R.string.Baraka_Cafe), "9.601806");
        latitudeByPlace.put(getResources().getString(R.string.Beta_Mikael_Church), "9.590654");
        latitudeByPlace.put(getResources().getString(R.string.Betty_Grocery_and_Restaurant), "9.609664");
        latitudeByPlace.put(getResources().getString(R.string.Biftu_Adugna_Shopping_Center), "9.597454");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Elementary_School), "9.597844");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Hospital), "9.590969");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Masjid), "9.597482");
        latitudeByPlace.put(getResources().getString(R.string.Bile_Hotel), "9.60297");
        latitudeByPlace.put(getResources().getString(R.string.Bisrate_Gebriel_School), "9.596151");
        latitudeByPlace.put(getResources().getString(R.string.Blue_Bird_Hotel_Dire_Dawa), "9.600878");
        latitudeByPlace.put(getResources().getString(R.string.Bridge_Cafe), "9.599695");
        latitudeByPlace.put(getResources().getString(R.string.Burgerlicious), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Capra_Walia_Inn), "9.592806");
        latitudeByPlace.put(getResources().getString(R.string.Care_Square_Hotel), "9.584999");
        latitudeByPlace.put(getResources().getString(R.string.Central_Business_Center), "9.588294");
        latitudeByPlace.put(getResources().getString(R.string.Chacha_Dental_Clinic), "9.590182");
        latitudeByPlace.put(getResources().getString(R.string.Chereka_Guzo_Hotel), "9.587309");
        latitudeByPlace.put(getResources().getString(R.string.Cheshire_Ethiopia___Dire_Dawa), "9.60754");
        latitudeByPlace.put(getResources().getString(R.string.Church_of_Christ_Dire_Dawa), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Cleopatra_Hotel_and_Spa), "9.585684");
        latitudeByPlace.put(getResources().getString(R.string.Darul_Ulum_School), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Davenir_Kindergarten_and_Elementary_School), "9.610535");
        latitudeByPlace.put(getResources().getString(R.string.DDCSS_High_School), "9.580499");
        latitudeByPlace.put(getResources().getString(R.string.Debre_Tabor_Egziabher_Ab_Church), "9.608026");
        latitudeByPlace.put(getResources().getString(R.string.Dechatu_School), "9.588815");
        latitudeByPlace.put(getResources().getString(R.string.Defence_Referal_Hospital), "9.606353");
        latitudeByPlace.put(getResources().getString(R.string.Desalegn_Kitfo), "9.593136");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Chora_Hospital), "9.587808");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Hotel), "9.603591");
        latitudeByPlace.put(getResources().getString(R.string.Dini_Paradise), "9.591875");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Huda_Mosque), "9.597548");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Market), "9.594724");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel), "9.586393");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel_Karamara), "9.586363");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church), "9.606295");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church), "9.60452");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Marry_Orthodox_Church), "9.59913");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Michael_Orthodox_Church), "9.590628");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Stadium), "9.58196");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_University), "9.620784");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Selam_Hotel), "9.587686");
        latitudeByPlace.put(getResources().getString(R.string.Diredawa_Comp_Secondery_School), "9.580764");
        latitudeByPlace.put(getResources().getString(R.string.Dus_Cafe), "9.593537");
        latitudeByPlace.put(getResources().getString(R.string.Elga_Cafe___Luigi_Quartili), "9.609753");
        latitudeByPlace.put(getResources().getString(R.string.Entoto_Abune_Teklhaymanot_Church), "9.580753");
        latitudeByPlace.put(getResources().getString(R.string.Express_Business_Center), "9.60003");
        latitudeByPlace.put(getResources().getString(R.string.Gende_kore_Health_Center), "9.587859");
        latitudeByPlace.put(getResources().getString(R.string.Ghion_Cafe), "9.593878");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Full_Gospel_Church), "9.596513");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Health_Center_Dire_Dawa_Ethiopia), "9.595272");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Primary_School), "9.602328");
        latitudeByPlace.put(getResources().getString(R.string.Greek_Community_Elementary_School), "9.590406");
        latitudeByPlace.put(getResources().getString(R.string.GTZ_Masjid), "9.613644");
        latitudeByPlace.put(getResources().getString(R.string.Habon_Cafeteria), "9.599347");
        latitudeByPlace.put(getResources().getString(R.string.Hallole_primary_school), "9.605296");
        latitudeByPlace.put(getResources().getString(R.string.Hamdael_Cafe), "9.593789");
        latitudeByPlace.put(getResources().getString(R.string.Harla_Clinic), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Hassen_Wellow_Business_Centre), "9.607317");
        latitudeByPlace.put(getResources().getString(R.string.Holly_Cafe_and_Restaurant), "9.603004");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Blossom), "9.587089");
        latitudeByPlace.put(getResources().getString(R.string.Iftin_Primary_School), "9.619276");
        latitudeByPlace.put(getResources().getString(R.string.Iman_Supermarket), "9.5816");
        latitudeByPlace.put(getResources().getString(R.string.Jafar_Restaurant), "9.603221");
        latitudeByPlace.put(getResources().getString(R.string.Jaley_Dire_Cultural_Restaurant), "9.603649");
        latitudeByPlace.put(getResources().getString(R.string.Jami_Nur_Primary_School), "9.592511");
        latitudeByPlace.put(getResources().getString(R.string.Jerusalem_School), "9.610178");
        latitudeByPlace.put(getResources().getString(R.string.Jezana_Restaurant), "9.585997");
        latitudeByPlace.put(getResources().getString(R.string.Just_Inn_Hotel), "9.600878");
        latitudeByPlace.put(getResources().getString(R.string.Khulafau_Rashidin_Mosque), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Kiristos_School), "9.590162");
        latitudeByPlace.put(getResources().getString(R.string.Kulmiya_Hotel), "9.59238");
        latitudeByPlace.put(getResources().getString(R.string.Lagaharre_school), "9.592799");
        latitudeByPlace.put(getResources().getString(R.string.Legehare_Health_Center), "9.600634");
        latitudeByPlace.put(getResources().getString(R.string.LG_Betenatan_School), "9.602182");
        latitudeByPlace.put(getResources().getString(R.string.Luqman_Primary_School), "9.612875");
        latitudeByPlace.put(getResources().getString(R.string.MA_Hotel), "9.604724");
        latitudeByPlace.put(getResources().getString(R.string.Maamuus_Hotel_and_Restaurant), "9.588471");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Yataa_Ayyantuu), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Markaz_School), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Markis_Masjid), "9.625344");
        latitudeByPlace.put(getResources().getString(R.string.Marmarsa_Primary_School), "9.627567");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Al_Huda), "9.602219");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Alaybade), "9.598975");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Alezi), "9.587503");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Aljuma), "9.58999");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Aw_Khala), "9.591156");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Taliani), "9.590371");
        latitudeByPlace.put(getResources().getString(R.string.Meahadelnur_Islamic_School), "9.590128");
        latitudeByPlace.put(getResources().getString(R.string.Medihanealem_Primary_and_Secondary_School), "9.582399");
        latitudeByPlace.put(getResources().getString(R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church), "9.587309");
        latitudeByPlace.put(getResources().getString(R.string.Mikael_Snack_Bar), "9.590569");
        latitudeByPlace.put(getResources().getString(R.string.Misrak_Jegnoch_Primary_School), "9.594723");
        latitudeByPlace.put(getResources().getString(R.string.Mito_Cafe), "9.60771");
        latitudeByPlace.put(getResources().getString(R.string.MM_Hotel), "9.602781");
        latitudeByPlace.put(getResources().getString(R.string.Moenco_Ethiopia_Dire_Dawa), "9.600823");
        latitudeByPlace.put(getResources().getString(R.string.Muna_Restaurant), "9.593831");
        latitudeByPlace.put(getResources().getString(R.string.Naomi_Cafe), "9.597564");
        latitudeByPlace.put(getResources().getString(R.string.National_Cement_Share_Company), "9.570047");
        latitudeByPlace.put(getResources().getString(R.string.Neba_Restaurant), "9.605985");
        latitudeByPlace.put(getResources().getString(R.string.Next_Home), "9.607466");
        latitudeByPlace.put(getResources().getString(R.string.Nibit_Restaurant), "9.584766");
        latitudeByPlace.put(getResources().getString(R.string.North_Meserete_Kristos_Church), "9.609028");
        latitudeByPlace.put(getResources().getString(R.string.Notre_Dame_School), "9.595549");
        latitudeByPlace.put(getResources().getString(R.string.Ogaden_Hotel), "9.599331");
        latitudeByPlace.put(getResources().getString(R.string.Ogas_Hassen_High_School), "9.618038");
        latitudeByPlace.put(getResources().getString(R.string.Papa_Mosque), "9.602895");
        latitudeByPlace.put(getResources().getString(R.string.Paradiso_Restaurant), "9.583498");
        latitudeByPlace.put(getResources().getString(R.string.Peacock_Cafe), "9.583182");
        latitudeByPlace.put(getResources().getString(R.string.Peacock_Hotel), "9.583157");
        latitudeByPlace.put(getResources().getString(R.string.Proxima_School), "9.616927");
        latitudeByPlace.put(getResources().getString(R.string.Raho_Hotel), "9.610123");
        latitudeByPlace.put(getResources().getString(R.string.Ras_Agez_Coffee), "9.602924");
        latitudeByPlace.put(getResources().getString(R.string.Ras_Shell_Café), "9.587584");
        latitudeByPlace.put(getResources().getString(R.string.Red_Sea_Restaurant), "9.593712");
        latitudeByPlace.put(getResources().getString(R.string.Ribato_Restaurant), "9.600005");
        latitudeByPlace.put(getResources().getString(R.string.Robsen_Clinic), "9.599027");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_Hospital), "9.611604");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_School), "9.605669");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Sport_Bar), "9.602909");
        latitudeByPlace.put(getResources().getString(R.string.Sabriya_Resort), "9.60526");
        latitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_High_School), "9.598659");
        latitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_Primary_School), "9.602986");
        latitudeByPlace.put(getResources().getString(R.string.Sami_Recreation_Center), "9.60003");
        latitudeByPlace.put(getResources().getString(R.string.Samrat_Hotel), "9.588753");
        latitudeByPlace.put(getResources().getString(R.string.SEDD_1_School), "9.603894");
        latitudeByPlace.put(getResources().getString(R.string.Seista_Hotel), "9.596971");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Istanbul_Hotel), "9.601363");
        latitudeByPlace.put(getResources().getString(R.string.Selassie_Church), "9.612772");
        latitudeByPlace.put(getResources().getString(R.string.Seventh_Day_Adventist_Church), "9.603579");
        latitudeByPlace.put(getResources().getString(R.string.Shalom_Hotel), "9.600656");
        latitudeByPlace.put(getResources().getString(R.string.Shumburo_Coffee), "9.600893");
        latitudeByPlace.put(getResources().getString(R.string.Shura_Masjid), "9.611688");
        latitudeByPlace.put(getResources().getString(R.string.Sport_Pension), "9.602824");
        latitudeByPlace.put(getResources().getString(R.string.St_George_Church), "9.595213");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Cathedral_School), "9.599531");
        latitudeByPlace.put(getResources().getString(R.string.St_Urael_Church), "9.605127");
        latitudeByPlace.put(getResources().getString(R.string.StAugustine_Catholic_Church), "9.595901");
        latitudeByPlace.put(getResources().getString(R.string.Tahir_Home), "9.600896");
        latitudeByPlace.put(getResources().getString(R.string.Taza_Pension), "9.592892");
        latitudeByPlace.put(getResources().getString(R.string.Telecom_Training_Station), "9.611855");
        latitudeByPlace.put(getResources().getString(R.string.Tesfa_Hotel), "9.586578");
        latitudeByPlace.put(getResources().getString(R.string.The_Assemble_of_God_Church_Dire_Dawa), "9.593149");
        latitudeByPlace.put(getResources().getString(R.string.Tourist_Hotel_Dire_Dawa), "9.590934");
        latitudeByPlace.put(getResources().getString(R.string.Triangle_Hotel), "9.602541");
        latitudeByPlace.put(getResources().getString(R.string.Trinity_Church), "9.602283");
        latitudeByPlace.put(getResources().getString(R.string.Tsehay_Hotel_and_Restaurant), "9.591955");
        latitudeByPlace.put(getResources().getString(R.string.Ye_Mariam_Work_Hospital), "9.599467");
        latitudeByPlace.put(getResources().getString(R.string.Yemeni_Restaurant), "9.592288");
        latitudeByPlace.put(getResources().getString(R.string.Yes_Drivers_Training_Center), "9.584467");
        latitudeByPlace.put(getResources().getString(R.string.Yigezu_Hotel), "9.610164");

        // Must hold exactly the same keys as latitudeByPlace. A place present only in the latitude
        // map lets the latitude be written and then fails on the longitude lookup.
        longitudeByPlace = new HashMap<String, String>();

        longitudeByPlace.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "41.872136");
        longitudeByPlace.put(getResources().getString(R.string.Abadir_Elementary_School), "41.867466");
        longitudeByPlace.put(getResources().getString(R.string.Abdi_Yusuf_School), "41.84659");
        longitudeByPlace.put(getResources().getString(R.string.Abdirazak_Market), "41.875057");
        longitudeByPlace.put(getResources().getString(R.string.Abdul_Cafe), "41.835834");
        longitudeByPlace.put(getResources().getString(R.string.Abinder_Clinic), "41.861015");
        longitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_Church), "41.821806");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Ababa_cafe), "41.864325");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Hiwot_School), "41.856609");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Ketema_School), "41.865269");
        longitudeByPlace.put(getResources().getString(R.string.Afat_Issa_school), "41.872136");
        longitudeByPlace.put(getResources().getString(R.string.African_Village_Dire_Dawa_Hotel), "41.850873");
        longitudeByPlace.put(getResources().getString(R.string.Al_Baraka_Mosque), "41.869262");
        longitudeByPlace.put(getResources().getString(R.string.Alem_Cafe), "41.865642");
        longitudeByPlace.put(getResources().getString(R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School), "41.871771");
        longitudeByPlace.put(getResources().getString(R.string.Alliance_Éthio_Française), "41.864599");
        longitudeByPlace.put(getResources().getString(R.string.Ananas_Bar_and_Restaurant), "41.850672");
        longitudeByPlace.put(getResources().getString(R.string.Andenat_Hotel), "41.83956");
        longitudeByPlace.put(getResources().getString(R.string.Apostolic_Church_of_Dire_Dawa), "41.832481");
        longitudeByPlace.put(getResources().getString(R.string.Art_Medical_Hospital), "41.849289");
        longitudeByPlace.put(getResources().getString(R.string.Asefah_Roasted_Chicken), "41.85779");
        longitudeByPlace.put(getResources().getString(R.string.Ashew_Bilal_Masjid), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Babu_Rahma_Cafe_and_Restaurant), "41.872917");
        longitudeByPlace.put(getResources().getString(R.string.Baburahma_Mosque), "41.8732");
        longitudeByPlace.put(getResources().getString(R.string.Baraka_Cafe), "41.871508");
        longitudeByPlace.put(getResources().getString(R.string.Beta_Mikael_Church), "41.860892");
        longitudeByPlace.put(getResources().getString(R.string.Betty_Grocery_and_Restaurant), "41.824959");
        longitudeByPlace.put(getResources().getString(R.string.Biftu_Adugna_Shopping_Center), "41.854173");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Elementary_School), "41.877627");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Hospital), "41.865839");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Masjid), "41.877351");
        longitudeByPlace.put(getResources().getString(R.string.Bile_Hotel), "41.871904");
        longitudeByPlace.put(getResources().getString(R.string.Bisrate_Gebriel_School), "41.865269");
        longitudeByPlace.put(getResources().getString(R.string.Blue_Bird_Hotel_Dire_Dawa), "41.850143");
        longitudeByPlace.put(getResources().getString(R.string.Bridge_Cafe), "41.848365");
        longitudeByPlace.put(getResources().getString(R.string.Burgerlicious), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Capra_Walia_Inn), "41.86159");
        longitudeByPlace.put(getResources().getString(R.string.Care_Square_Hotel), "41.854444");
        longitudeByPlace.put(getResources().getString(R.string.Central_Business_Center), "41.867103");
        longitudeByPlace.put(getResources().getString(R.string.Chacha_Dental_Clinic), "41.860775");
        longitudeByPlace.put(getResources().getString(R.string.Chereka_Guzo_Hotel), "41.864633");
        longitudeByPlace.put(getResources().getString(R.string.Cheshire_Ethiopia___Dire_Dawa), "41.82701");
        longitudeByPlace.put(getResources().getString(R.string.Church_of_Christ_Dire_Dawa), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Cleopatra_Hotel_and_Spa), "41.856023");
        longitudeByPlace.put(getResources().getString(R.string.Darul_Ulum_School), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Davenir_Kindergarten_and_Elementary_School), "41.838209");
        longitudeByPlace.put(getResources().getString(R.string.DDCSS_High_School), "41.8588");
        longitudeByPlace.put(getResources().getString(R.string.Debre_Tabor_Egziabher_Ab_Church), "41.871374");
        longitudeByPlace.put(getResources().getString(R.string.Dechatu_School), "41.863386");
        longitudeByPlace.put(getResources().getString(R.string.Defence_Referal_Hospital), "41.826366");
        longitudeByPlace.put(getResources().getString(R.string.Desalegn_Kitfo), "41.85947");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Chora_Hospital), "41.859443");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Hotel), "41.862511");
        longitudeByPlace.put(getResources().getString(R.string.Dini_Paradise), "41.863071");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Huda_Mosque), "41.874084");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Market), "41.867835");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel), "41.862092");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel_Karamara), "41.856881");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church), "41.843757");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church), "41.842101");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Marry_Orthodox_Church), "41.863955");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Michael_Orthodox_Church), "41.860965");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Stadium), "41.857903");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_University), "41.841449");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Selam_Hotel), "41.859509");
        longitudeByPlace.put(getResources().getString(R.string.Diredawa_Comp_Secondery_School), "41.858614");
        longitudeByPlace.put(getResources().getString(R.string.Dus_Cafe), "41.860805");
        longitudeByPlace.put(getResources().getString(R.string.Elga_Cafe___Luigi_Quartili), "41.84067");
        longitudeByPlace.put(getResources().getString(R.string.Entoto_Abune_Teklhaymanot_Church), "41.86706");
        longitudeByPlace.put(getResources().getString(R.string.Express_Business_Center), "41.85714");
        longitudeByPlace.put(getResources().getString(R.string.Gende_kore_Health_Center), "41.854492");
        longitudeByPlace.put(getResources().getString(R.string.Ghion_Cafe), "41.862723");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Full_Gospel_Church), "41.838362");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Health_Center_Dire_Dawa_Ethiopia), "41.840572");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Primary_School), "41.834327");
        longitudeByPlace.put(getResources().getString(R.string.Greek_Community_Elementary_School), "41.857514");
        longitudeByPlace.put(getResources().getString(R.string.GTZ_Masjid), "41.835719");
        longitudeByPlace.put(getResources().getString(R.string.Habon_Cafeteria), "41.871222");
        longitudeByPlace.put(getResources().getString(R.string.Hallole_primary_school), "41.823597");
        longitudeByPlace.put(getResources().getString(R.string.Hamdael_Cafe), "41.862072");
        longitudeByPlace.put(getResources().getString(R.string.Harla_Clinic), "41.85014");
        longitudeByPlace.put(getResources().getString(R.string.Hassen_Wellow_Business_Centre), "41.847402");
        longitudeByPlace.put(getResources().getString(R.string.Holly_Cafe_and_Restaurant), "41.839483");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Blossom), "41.858758");
        longitudeByPlace.put(getResources().getString(R.string.Iftin_Primary_School), "41.8759");
        longitudeByPlace.put(getResources().getString(R.string.Iman_Supermarket), "41.854632");
        longitudeByPlace.put(getResources().getString(R.string.Jafar_Restaurant), "41.850422");
        longitudeByPlace.put(getResources().getString(R.string.Jaley_Dire_Cultural_Restaurant), "41.840264");
        longitudeByPlace.put(getResources().getString(R.string.Jami_Nur_Primary_School), "41.865286");
        longitudeByPlace.put(getResources().getString(R.string.Jerusalem_School), "41.840988");
        longitudeByPlace.put(getResources().getString(R.string.Jezana_Restaurant), "41.857511");
        longitudeByPlace.put(getResources().getString(R.string.Just_Inn_Hotel), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Khulafau_Rashidin_Mosque), "41.850143");
        longitudeByPlace.put(getResources().getString(R.string.Kiristos_School), "41.870053");
        longitudeByPlace.put(getResources().getString(R.string.Kulmiya_Hotel), "41.879716");
        longitudeByPlace.put(getResources().getString(R.string.Lagaharre_school), "41.877587");
        longitudeByPlace.put(getResources().getString(R.string.Legehare_Health_Center), "41.849928");
        longitudeByPlace.put(getResources().getString(R.string.LG_Betenatan_School), "41.844472");
        longitudeByPlace.put(getResources().getString(R.string.Luqman_Primary_School), "41.836666");
        longitudeByPlace.put(getResources().getString(R.string.MA_Hotel), "41.854399");
        longitudeByPlace.put(getResources().getString(R.string.Maamuus_Hotel_and_Restaurant), "41.85696");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Yataa_Ayyantuu), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Markaz_School), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Markis_Masjid), "41.872989");
        longitudeByPlace.put(getResources().getString(R.string.Marmarsa_Primary_School), "41.838823");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Al_Huda), "41.826148");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Alaybade), "41.871196");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Alezi), "41.866226");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Aljuma), "41.868474");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Aw_Khala), "41.877662");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Taliani), "41.872573");
        longitudeByPlace.put(getResources().getString(R.string.Meahadelnur_Islamic_School), "41.872125");
        longitudeByPlace.put(getResources().getString(R.string.Medihanealem_Primary_and_Secondary_School), "41.865279");
        longitudeByPlace.put(getResources().getString(R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church), "41.857914");
        longitudeByPlace.put(getResources().getString(R.string.Mikael_Snack_Bar), "41.860477");
        longitudeByPlace.put(getResources().getString(R.string.Misrak_Jegnoch_Primary_School), "41.862298");
        longitudeByPlace.put(getResources().getString(R.string.Mito_Cafe), "41.847217");
        longitudeByPlace.put(getResources().getString(R.string.MM_Hotel), "41.841772");
        longitudeByPlace.put(getResources().getString(R.string.Moenco_Ethiopia_Dire_Dawa), "41.849972");
        longitudeByPlace.put(getResources().getString(R.string.Muna_Restaurant), "41.866985");
        longitudeByPlace.put(getResources().getString(R.string.Naomi_Cafe), "41.854371");
        longitudeByPlace.put(getResources().getString(R.string.National_Cement_Share_Company), "41.857115");
        longitudeByPlace.put(getResources().getString(R.string.Neba_Restaurant), "41.838692");
        longitudeByPlace.put(getResources().getString(R.string.Next_Home), "41.845655");
        longitudeByPlace.put(getResources().getString(R.string.Nibit_Restaurant), "41.85957");
        longitudeByPlace.put(getResources().getString(R.string.North_Meserete_Kristos_Church), "41.840416");
        longitudeByPlace.put(getResources().getString(R.string.Notre_Dame_School), "41.863047");
        longitudeByPlace.put(getResources().getString(R.string.Ogaden_Hotel), "41.86606");
        longitudeByPlace.put(getResources().getString(R.string.Ogas_Hassen_High_School), "41.870546");
        longitudeByPlace.put(getResources().getString(R.string.Papa_Mosque), "41.834497");
        longitudeByPlace.put(getResources().getString(R.string.Paradiso_Restaurant), "41.859493");
        longitudeByPlace.put(getResources().getString(R.string.Peacock_Cafe), "41.8582");
        longitudeByPlace.put(getResources().getString(R.string.Peacock_Hotel), "41.858187");
        longitudeByPlace.put(getResources().getString(R.string.Proxima_School), "41.836473");
        longitudeByPlace.put(getResources().getString(R.string.Raho_Hotel), "41.876644");
        longitudeByPlace.put(getResources().getString(R.string.Ras_Agez_Coffee), "41.842951");
        longitudeByPlace.put(getResources().getString(R.string.Ras_Shell_Café), "41.858434");
        longitudeByPlace.put(getResources().getString(R.string.Red_Sea_Restaurant), "41.868036");
        longitudeByPlace.put(getResources().getString(R.string.Ribato_Restaurant), "41.869698");
        longitudeByPlace.put(getResources().getString(R.string.Robsen_Clinic), "41.835113");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_Hospital), "41.837196");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_School), "41.840861");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Sport_Bar), "41.84013");
        longitudeByPlace.put(getResources().getString(R.string.Sabriya_Resort), "41.85425");
        longitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_High_School), "41.855353");
        longitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_Primary_School), "41.840532");
        longitudeByPlace.put(getResources().getString(R.string.Sami_Recreation_Center), "41.85714");
        longitudeByPlace.put(getResources().getString(R.string.Samrat_Hotel), "41.858033");
        longitudeByPlace.put(getResources().getString(R.string.SEDD_1_School), "41.879583");
        longitudeByPlace.put(getResources().getString(R.string.Seista_Hotel), "41.850207");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Istanbul_Hotel), "41.862972");
        longitudeByPlace.put(getResources().getString(R.string.Selassie_Church), "41.837625");
        longitudeByPlace.put(getResources().getString(R.string.Seventh_Day_Adventist_Church), "41.836747");
        longitudeByPlace.put(getResources().getString(R.string.Shalom_Hotel), "41.867673");
        longitudeByPlace.put(getResources().getString(R.string.Shumburo_Coffee), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Shura_Masjid), "41.874321");
        longitudeByPlace.put(getResources().getString(R.string.Sport_Pension), "41.840238");
        longitudeByPlace.put(getResources().getString(R.string.St_George_Church), "41.877709");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Cathedral_School), "41.862994");
        longitudeByPlace.put(getResources().getString(R.string.St_Urael_Church), "41.878471");
        longitudeByPlace.put(getResources().getString(R.string.StAugustine_Catholic_Church), "41.864481");
        longitudeByPlace.put(getResources().getString(R.string.Tahir_Home), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Taza_Pension), "41.850646");
        longitudeByPlace.put(getResources().getString(R.string.Telecom_Training_Station), "41.835823");
        longitudeByPlace.put(getResources().getString(R.string.Tesfa_Hotel), "41.859726");
        longitudeByPlace.put(getResources().getString(R.string.The_Assemble_of_God_Church_Dire_Dawa), "41.851273");
        longitudeByPlace.put(getResources().getString(R.string.Tourist_Hotel_Dire_Dawa), "41.852836");
        longitudeByPlace.put(getResources().getString(R.string.Triangle_Hotel), "41.860969");
        longitudeByPlace.put(getResources().getString(R.string.Trinity_Church), "41.848338");
        longitudeByPlace.put(getResources().getString(R.string.Tsehay_Hotel_and_Restaurant), "41.852126");
        longitudeByPlace.put(getResources().getString(R.string.Ye_Mariam_Work_Hospital), "41.84024");
        longitudeByPlace.put(getResources().getString(R.string.Yemeni_Restaurant), "41.86672");
        longitudeByPlace.put(getResources().getString(R.string.Yes_Drivers_Training_Center), "41.857271");
        longitudeByPlace.put(getResources().getString(R.string.Yigezu_Hotel), "41.840303");




        // Each spinner gets its own adapter built from the same array, so both list the same
        // places in the same order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner.setAdapter(adapter);


        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter1.setDropDownViewResource(R.layout.distance_dropdown);
        spinner1.setAdapter(adapter1);

        TextView textview_town = dialogView.findViewById(R.id.tv_diredawa);
        TextView spinnerViewLocation = dialogView.findViewById(R.id.tv_spinner_location_diredawa);
        TextView spinnerViewDestination = dialogView.findViewById(R.id.tv_spinner_destination_diredawa);


        dialogBuilder2.setView(dialogView);

        // The dialog is shown before the listeners are attached. Both steps run in this call on
        // the main thread, ahead of the dialog's first layout, so the spinners' initial selection
        // still reaches the listeners.
        alertDialog = dialogBuilder2.create();
        alertDialog.show();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Android calls onItemSelected for the initial position once the spinner is laid
                // out, not only after a user pick. The selected item's text becomes the lookup
                // key.
                String location = spinner.getSelectedItem().toString();
                try {
                    // Entries equal to "Select" or empty leave all origin fields as they were, so
                    // choosing them never clears an earlier pick.
                    if (location.equals("Select") || location.equals("")) {

                    } else {
                        selectedLocation = location;
                        // The spinner text is the map key. An entry in R.array.diredawadestination
                        // must match the text of one of the string resources above exactly, in the
                        // current locale. A missing key gives null, Float.parseFloat(null) throws
                        // NullPointerException, and the catch below shows a toast. The steps run
                        // in order, so a failure on the longitude leaves selectedLocation and
                        // originLatitude already set to the new place while originLongitude keeps
                        // its old value.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));

                    }
                } catch (Exception e) {
                    // Shows the exception message for a missing place or a coordinate string that
                    // does not parse. Fields assigned before the failing step keep their new
                    // values.
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            // No action, so the previous origin stays in the fields.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String destination = spinner1.getSelectedItem().toString();
                try{
                    // As for the origin, "Select" or an empty entry leaves the destination fields
                    // unchanged.
                    if (destination.equals("Select") || destination.equals("")) {

                    } else {
                        selectedDestination = destination;
                        // Same lookup rule as the origin: the text must be a key in both maps. A
                        // failure on the longitude leaves selectedDestination and
                        // destinationLatitude already updated while destinationLongitude keeps its
                        // old value.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e){
                    // Same handling as the origin listener: any earlier assignment in the try
                    // stays in place.
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            // No action, so the previous destination stays in the fields.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both latitude fields start at 0. They change only after a spinner pick is found
                // in the maps and parsed, so 0 means "no place yet" and the tap does nothing until
                // both sides are set. Only the latitudes are checked. The fields belong to the
                // activity, not the dialog, so places picked in an earlier dialog still count
                // after it is reopened. Every place here lies near latitude 9.6, so a real value
                // never equals this 0.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // "#.#####" keeps up to five decimals and "#.##" up to two. Both drop trailing
                    // zeros and round half-even. The integer part has no required digit, so values
                    // below 1 lose their leading zero: 0.4 km prints as ".4", and 50.0F prints as
                    // "50". The decimal separator follows the default locale.
                    DecimalFormat kmFormat = new DecimalFormat("#.#####");
                    DecimalFormat birrFormat = new DecimalFormat("#.##");
                    // The result is treated as kilometres: it is printed with the kilometer label
                    // and multiplied by per-kilometre rates. The coordinates pass in as float.
                    // Near 41.8 a float step is about 0.000004 degree, under half a metre here, so
                    // the six decimals in the tables are kept almost in full.
                    float distance = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // Costs are linear in distance: 14 per kilometre by bajaj here and 25 per
                    // kilometre by taxi below. For 2.0 km that gives 28 and 50. The minimum fares
                    // printed further down are fixed lines and are not applied to these products,
                    // so 1.2 km shows a taxi cost of 30 next to a taxi minimum of 50.
                    float costBajaj = distance * 14;
                    StringBuffer selectedSpinners = new StringBuffer();
                    // Each line is a label, a separator, the value, an optional unit label and a
                    // newline. The names come from the last successful picks. After a "Select"
                    // entry they can differ from the text now shown in the spinners.
                    selectedSpinners.append(getString(R.string.your_location)).append(":  ").
                            append(selectedLocation).append("\n");
                    selectedSpinners.append(getString(R.string.your_destination)).append(":  ").
                            append(selectedDestination).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_distance)).append(": ").
                            append(kmFormat.format(distance)).append(getString(R.string.kilometer)).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_cost_taxi)).append(": ").
                            append(birrFormat.format(distance * 25)).append(getString(R.string.birr)).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_cost_bajaj)).append(": ").
                            append(birrFormat.format(costBajaj)).append(getString(R.string.birr)).append("\n");
                    // Fixed values, independent of distance: 50 for taxi and 20 for bajaj. They
                    // pass through the same format and print as "50" and "20".
                    selectedSpinners.append(getString(R.string.minimum_cost_taxi)).append(":  ").
                            append(birrFormat.format(50.0F)).append(getString(R.string.birr)).append("\n");
                    selectedSpinners.append(getString(R.string.minimum_cost_bajaj)).append(":  ").
                            append(birrFormat.format(20.0F)).append(getString(R.string.birr)).append("\n");

                    AlertDialog.Builder resultBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // Cancelable, so back or a tap outside closes the result. This dialog uses the
                    // default theme, not R.style.CustomAlertDialog. The picker dialog is not
                    // dismissed and stays beneath it, so another pair can be chosen and calculated
                    // again.
                    resultBuilder.setCancelable(true);
                    resultBuilder.setTitle(getString(R.string.information_distance));
                    resultBuilder.setMessage(selectedSpinners.toString());
                    resultBuilder.create().show();
                }
            }
        });
    }

}
