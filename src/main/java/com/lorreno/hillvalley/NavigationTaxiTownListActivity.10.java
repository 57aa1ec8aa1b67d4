package com.lorreno.hillvalley;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.i_2;
import b.b.k.j;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that shows a dialog for picking an origin and a destination from a searchable list of
 * named places. It then reports the approximate distance between them and approximate taxi and
 * bajaj fares. The picked coordinates and names live in public fields, so they stay set between
 * dialogs and between clicks.
 */
public class NavigationTaxiTownListActivity extends j {
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;
    public float originLatitude;
    public float originLongitude;
    public float destinationLatitude;
    public float destinationLongitude;
    public Button calculateButton;
    public Button firstTownButton;
    public Button secondTownButton;
    public Button thirdTownButton;
    public Button fourthTownButton;
    public Button fifthTownButton;
    public Button sixthTownButton;
    public Button seventhTownButton;
    public Button eighthTownButton;
    public i_2.a_2 dialogBuilder2;
    public i_2 alertDialog;
    public String selectedLocation;
    public String selectedDestination;


    /**
     * Builds and shows the distance dialog, rebuilding both coordinate maps on every call. The
     * fields holding the last origin and destination are not reset here, so a second call starts
     * with the previous picks still counting for the calculate button. Every entry of
     * R.array.adamadestination, except the texts "Select" and "", must appear as a key in both
     * maps. Otherwise picking it only raises a toast and leaves the earlier coordinates in place.
     */
    public void showDistanceDialog7() {
        dialogBuilder2 = new i_2.a_2(this, R.style.CustomAlertDialog);
        LayoutInflater inflaterDistance = getLayoutInflater();
        // Inflated with a null root, so layout attributes on the root element of
        // activity_distance_adama are not applied to the returned view.
        final View dialogView = inflaterDistance.inflate(R.layout.activity_distance_adama, null);
        // The button is kept in a field, and each call replaces it with the one from the newly
        // inflated dialog.
        calculateButton = dialogView.findViewById(R.id.adama_Calculate);
        SearchableSpinner spinner_location = dialogView.findViewById(R.id.spinner_location_adama);
        SearchableSpinner spinner_destination = dialogView.findViewById(R.id.spinner_destination_adama);

        // Sets the title and confirm-button text of the search popup the SearchableSpinner opens,
        // for both spinners alike.
        spinner_location.setTitle(getString(R.string.select_place));
        spinner_location.setPositiveButton(getString(R.string.ok));
        spinner_destination.setTitle(getString(R.string.select_place));
        spinner_destination.setPositiveButton(getString(R.string.ok));


        // Latitude of each place, keyed by its localized name
        latitudeByPlace = new HashMap<>();
        // Keys are the text of string resources in the current locale, and they must match the
        // spinner item text exactly, including accents such as the é in Café. If two resources
        // resolve to the same text, the later put overwrites the earlier one and only one set of
        // coordinates survives. Values are kept as strings and parsed only when a place is picked.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "8.532031");
        latitudeByPlace.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "8.542178");
        latitudeByPlace.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "8.470788");
        latitudeByPlace.put(getResources().getString(R.string.Abrar_Supermarket), "8.576363");
        latitudeByPlace.put(getResources().getString(R.string.Abubaker_Mosque), "8.529496");
        latitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "8.550743");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Boset_Primary_School), "8.531176");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Central_Mosque), "8.539735");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Comprehensive_School), "8.532066");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Full_Gospel_church), "8.541902");
        latitudeByPlace.put(getResources().getString(R.string.Adama_German_Hotel), "8.54019");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Gete_Hotel), "8.523386");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "8.548781");
        latitudeByPlace.put(getResources().getString(R.string.Adama_High_School), "8.532076");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "8.552835");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "8.532657");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "8.538987");
        latitudeByPlace.put(getResources().getString(R.string.Adama_No_2_School), "8.555491");
        latitudeByPlace.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "8.579904");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Ras_Hotel), "8.538581");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Restaurant), "8.526494");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "8.563655");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "8.562181");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Special_Boarding_School), "8.523156");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Spinning_Factory), "8.547697");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Tsion_Hotel), "8.541201");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Academy), "8.564461");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Center), "8.539736");
        latitudeByPlace.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "8.564477");
        latitudeByPlace.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "8.564214");
        latitudeByPlace.put(getResources().getString(R.string.Al_Azar_Hotel), "8.542808");
        latitudeByPlace.put(getResources().getString(R.string.Alpha_Distance_College), "8.52637");
        latitudeByPlace.put(getResources().getString(R.string.Alta_Medium_Clinic), "8.526354");
        latitudeByPlace.put(getResources().getString(R.string.Amede_Gebeya), "8.541217");
        latitudeByPlace.put(getResources().getString(R.string.Amen_Pension), "8.541054");
        latitudeByPlace.put(getResources().getString(R.string.Arsema_Motel), "8.53646");
        latitudeByPlace.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "8.540744");
        latitudeByPlace.put(getResources().getString(R.string.Aster_Pension), "8.541437");
        latitudeByPlace.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "8.555154");
        latitudeByPlace.put(getResources().getString(R.string.Awash_National_Hotel), "8.550018");
        latitudeByPlace.put(getResources().getString(R.string.Ayu_International_Hotel), "8.540139");
        latitudeByPlace.put(getResources().getString(R.string.Bati_MCH_Center), "8.537153");
        latitudeByPlace.put(getResources().getString(R.string.Bethel_MKC), "8.534316");
        latitudeByPlace.put(getResources().getString(R.string.Biftu_Health_Center), "8.574776");
        latitudeByPlace.put(getResources().getString(R.string.Birhan_Academy), "8.564936");
        latitudeByPlace.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "8.540607");
        latitudeByPlace.put(getResources().getString(R.string.Bole_Mosque), "8.56893");
        latitudeByPlace.put(getResources().getString(R.string.Brehan_Pension), "8.531091");
        latitudeByPlace.put(getResources().getString(R.string.Calanqo_Mosque), "8.555243");
        latitudeByPlace.put(getResources().getString(R.string.Caneth_Hotel), "8.537469");
        latitudeByPlace.put(getResources().getString(R.string.Cinema_Café), "8.539722");
        latitudeByPlace.put(getResources().getString(R.string.Coffee_Prince), "8.54537");
        latitudeByPlace.put(getResources().getString(R.string.Comfort_International_Hotel), "8.538677");
        latitudeByPlace.put(getResources().getString(R.string.Dallol_Hotel), "8.548823");
        latitudeByPlace.put(getResources().getString(R.string.Darik_Coffee), "8.557336");
        latitudeByPlace.put(getResources().getString(R.string.Dembel_View_International_Hotel), "8.53768");
        latitudeByPlace.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "8.537975");
        latitudeByPlace.put(getResources().getString(R.string.Denbela_Secondary_School), "8.534701");
        latitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel), "8.537136");
        latitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel_2), "8.536579");
        latitudeByPlace.put(getResources().getString(R.string.Eagle_Hotel), "8.546306");
        latitudeByPlace.put(getResources().getString(R.string.Eba_School), "8.558242");
        latitudeByPlace.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "8.541367");
        latitudeByPlace.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "8.54186");
        latitudeByPlace.put(getResources().getString(R.string.Etete_Restaurant), "8.540521");
        latitudeByPlace.put(getResources().getString(R.string.Evangelical_Church_Funeral), "8.542018");
        latitudeByPlace.put(getResources().getString(R.string.Excel_School), "8.533708");
        latitudeByPlace.put(getResources().getString(R.string.Executive_Hotel), "8.537277");
        latitudeByPlace.put(getResources().getString(R.string.Family_Pension), "8.531882");
        latitudeByPlace.put(getResources().getString(R.string.Fatuma_Mohammed_School), "8.52637");
        latitudeByPlace.put(getResources().getString(R.string.FENET_Hotel), "8.541238");
        latitudeByPlace.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "8.551122");
        latitudeByPlace.put(getResources().getString(R.string.Gabi_Market_Plaza), "8.541691");
        latitudeByPlace.put(getResources().getString(R.string.Gada_Recreation_Center), "8.561143");
        latitudeByPlace.put(getResources().getString(R.string.Geda_Health_Center), "8.548252");
        latitudeByPlace.put(getResources().getString(R.string.Gelatopia_Restaurant), "8.540411");
        latitudeByPlace.put(getResources().getString(R.string.Goro_High_School), "8.557138");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Preparatory_School), "8.557397");
        latitudeByPlace.put(getResources().getString(R.string.Green_Hill_School), "8.547439");
        latitudeByPlace.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "8.550083");
        latitudeByPlace.put(getResources().getString(R.string.Hana_Pension), "8.531335");
        latitudeByPlace.put(getResources().getString(R.string.Harambee_University), "8.526369");
        latitudeByPlace.put(getResources().getString(R.string.Hawas_Health_Center), "8.533949");
        latitudeByPlace.put(getResources().getString(R.string.Hawas_Preparatory_School), "8.500158");
        latitudeByPlace.put(getResources().getString(R.string.Hawwi_Academy), "8.575565");
        latitudeByPlace.put(getResources().getString(R.string.Health_International_Hotel), "8.537731");
        latitudeByPlace.put(getResources().getString(R.string.Hiwot_Traditional_Food), "8.555775");
        latitudeByPlace.put(getResources().getString(R.string.Holy_Angels_School), "8.564251");
        latitudeByPlace.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "8.565772");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Karamaraa), "8.540819");
        latitudeByPlace.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "8.554305");
        latitudeByPlace.put(getResources().getString(R.string.Josara_Marketing_Center), "8.547914");
        latitudeByPlace.put(getResources().getString(R.string.Kamara_School), "8.561715");
        latitudeByPlace.put(getResources().getString(R.string.kareTeek), "8.539668");
        latitudeByPlace.put(getResources().getString(R.string.Kebede_Haylu_Building), "8.540992");
        latitudeByPlace.put(getResources().getString(R.string.Kegna_Guest_House), "8.550019");
        latitudeByPlace.put(getResources().getString(R.string.Kelly_Retreat), "8.550017");
        latitudeByPlace.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "8.528073");
        latitudeByPlace.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "8.553437");
        latitudeByPlace.put(getResources().getString(R.string.kidane_Meheret_Church), "8.528193");
        latitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "8.547917");
        latitudeByPlace.put(getResources().getString(R.string.Konel_Hotel), "8.53071");
        latitudeByPlace.put(getResources().getString(R.string.Korean_Church_Adama), "8.554308");
        latitudeByPlace.put(getResources().getString(R.string.Korean_church_Adama_School), "8.554288");
        latitudeByPlace.put(getResources().getString(R.string.Kulbi_Café), "8.550176");
        latitudeByPlace.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "8.537827");
        latitudeByPlace.put(getResources().getString(R.string.Kutir_Arat_School), "8.539783");
        latitudeByPlace.put(getResources().getString(R.string.Liben_Guest_House), "8.540662");
        latitudeByPlace.put(getResources().getString(R.string.Liben_Health_Center), "8.526353");
        latitudeByPlace.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "8.535027");
        latitudeByPlace.put(getResources().getString(R.string.MA_Cafe), "8.543134");
        latitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "8.551538");
        latitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "8.540102");
        latitudeByPlace.put(getResources().getString(R.string.Mafi_Burger), "8.541043");
        latitudeByPlace.put(getResources().getString(R.string.Mafi_Restaurant), "8.542838");
        latitudeByPlace.put(getResources().getString(R.string.Makko_Billi_School), "8.558739");
        latitudeByPlace.put(getResources().getString(R.string.Mame_Restaurant), "8.540409");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "8.552532");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "8.555715");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "8.56121");
        latitudeByPlace.put(getResources().getString(R.string.Mekaneyesus_Church), "8.532617");
        latitudeByPlace.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "8.532687");
        latitudeByPlace.put(getResources().getString(R.string.Mercy_Pension), "8.536137");
        latitudeByPlace.put(getResources().getString(R.string.Midland_Community_School_Adama), "8.555949");
        latitudeByPlace.put(getResources().getString(R.string.Moenco_Adama_Branch), "8.552569");
        latitudeByPlace.put(getResources().getString(R.string.My_Circle_Pizza), "8.539044");
        latitudeByPlace.put(getResources().getString(R.string.Nafyad_School), "8.537436");
        latitudeByPlace.put(getResources().getString(R.string.Nazret_Eyesus_Church), "8.547891");
        latitudeByPlace.put(getResources().getString(R.string.Nigat_School), "8.569019");
        latitudeByPlace.put(getResources().getString(R.string.Noh_Higher_Clinic), "8.545558");
        latitudeByPlace.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "8.551354");
        latitudeByPlace.put(getResources().getString(R.string.Nunu_coffee), "8.540564");
        latitudeByPlace.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "8.542214");
        latitudeByPlace.put(getResources().getString(R.string.Organ_Hotel), "8.538923");
        latitudeByPlace.put(getResources().getString(R.string.Palace_Hotel), "8.541763");
        latitudeByPlace.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "8.545761");
        latitudeByPlace.put(getResources().getString(R.string.Rift_Valley_School), "8.526372");
        latitudeByPlace.put(getResources().getString(R.string.Safari_Lodge), "8.537643");
        latitudeByPlace.put(getResources().getString(R.string.Sami_Cafe), "8.554682");
        latitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "8.556204");
        latitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "8.558837");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Adama_Hotel), "8.534782");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "8.538086");
        latitudeByPlace.put(getResources().getString(R.string.Semersen_Hotel), "8.514109");
        latitudeByPlace.put(getResources().getString(R.string.Senay_Hotel), "8.541403");
        latitudeByPlace.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "8.546312");
        latitudeByPlace.put(getResources().getString(R.string.Shewa_Supermarket), "8.5447");
        latitudeByPlace.put(getResources().getString(R.string.Sidisu_Restaurant), "8.56332");
        latitudeByPlace.put(getResources().getString(R.string.Simale_Guest_House), "8.564802");
        latitudeByPlace.put(getResources().getString(R.string.Sisay_International_Hotel), "8.531429");
        latitudeByPlace.put(getResources().getString(R.string.Sodere_Resort_Hotel), "8.401702");
        latitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Churchu), "8.538801");
        latitudeByPlace.put(getResources().getString(R.string.St_Holy_Trinity_Church), "8.557833");
        latitudeByPlace.put(getResources().getString(R.string.St_John_Churchu), "8.531345");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Churchu), "8.544014");
        latitudeByPlace.put(getResources().getString(R.string.St_Michael_Churchu), "8.505414");
        latitudeByPlace.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "8.563905");
        latitudeByPlace.put(getResources().getString(R.string.TEATAS_Hotel), "8.54064");
        latitudeByPlace.put(getResources().getString(R.string.Teklehimanot_Church), "8.560605");
        latitudeByPlace.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "8.555102");
        latitudeByPlace.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "8.540532");
        latitudeByPlace.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "8.553115");
        latitudeByPlace.put(getResources().getString(R.string.Tokuma_Hotel), "8.536614");
        latitudeByPlace.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "8.56515");
        latitudeByPlace.put(getResources().getString(R.string.Unique_cafe), "8.542526");
        latitudeByPlace.put(getResources().getString(R.string.Vision_Academy), "8.549705");
        latitudeByPlace.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "8.578974");
        latitudeByPlace.put(getResources().getString(R.string.Wisdom_Educational_Academy), "8.566505");
        latitudeByPlace.put(getResources().getString(R.string.Yeba_International_Hotel), "8.538588");
        latitudeByPlace.put(getResources().getString(R.string.yerer_Café), "8.542075");
        latitudeByPlace.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "8.553436");
        latitudeByPlace.put(getResources().getString(R.string.Yilma_Butcher), "8.547627");
        latitudeByPlace.put(getResources().getString(R.string.Zakiro_Redwan_School), "8.548462");
        latitudeByPlace.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "8.497648");




        // Longitude of each place, keyed by its localized name
        longitudeByPlace = new HashMap<>();
        // This map must hold exactly the same keys as latitudeByPlace. The listeners read the
        // latitude first, so a name present only in the latitude map gets its latitude applied
        // before the longitude lookup throws.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "39.238849");
        longitudeByPlace.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "39.260531");
        longitudeByPlace.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "39.227049");
        longitudeByPlace.put(getResources().getString(R.string.Abrar_Supermarket), "39.287299");
        longitudeByPlace.put(getResources().getString(R.string.Abubaker_Mosque), "39.273816");
        longitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "39.275799");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Boset_Primary_School), "39.268441");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Central_Mosque), "39.273024");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Comprehensive_School), "39.279576");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Full_Gospel_church), "39.260352");
        longitudeByPlace.put(getResources().getString(R.string.Adama_German_Hotel), "39.260516");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Gete_Hotel), "39.232101");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "39.268133");
        longitudeByPlace.put(getResources().getString(R.string.Adama_High_School), "39.279028");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "39.273505");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "39.266152");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "39.260353");
        longitudeByPlace.put(getResources().getString(R.string.Adama_No_2_School), "39.273987");
        longitudeByPlace.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "39.28947");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Ras_Hotel), "39.260598");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Restaurant), "39.258306");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "39.291964");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "39.273084");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Special_Boarding_School), "39.250682");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Spinning_Factory), "39.256043");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Tsion_Hotel), "39.25962");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Academy), "39.265723");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Center), "39.280397");
        longitudeByPlace.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "39.27901");
        longitudeByPlace.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "39.266259");
        longitudeByPlace.put(getResources().getString(R.string.Al_Azar_Hotel), "39.272203");
        longitudeByPlace.put(getResources().getString(R.string.Alpha_Distance_College), "39.258328");
        longitudeByPlace.put(getResources().getString(R.string.Alta_Medium_Clinic), "39.258334");
        longitudeByPlace.put(getResources().getString(R.string.Amede_Gebeya), "39.282034");
        longitudeByPlace.put(getResources().getString(R.string.Amen_Pension), "39.268131");
        longitudeByPlace.put(getResources().getString(R.string.Arsema_Motel), "39.248002");
        longitudeByPlace.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "39.259385");
        longitudeByPlace.put(getResources().getString(R.string.Aster_Pension), "39.266755");
        longitudeByPlace.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "39.274674");
        longitudeByPlace.put(getResources().getString(R.string.Awash_National_Hotel), "39.266668");
        longitudeByPlace.put(getResources().getString(R.string.Ayu_International_Hotel), "39.264977");
        longitudeByPlace.put(getResources().getString(R.string.Bati_MCH_Center), "39.25566");
        longitudeByPlace.put(getResources().getString(R.string.Bethel_MKC), "39.254053");
        longitudeByPlace.put(getResources().getString(R.string.Biftu_Health_Center), "39.272453");
        longitudeByPlace.put(getResources().getString(R.string.Birhan_Academy), "39.28417");
        longitudeByPlace.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "39.263378");
        longitudeByPlace.put(getResources().getString(R.string.Bole_Mosque), "39.284717");
        longitudeByPlace.put(getResources().getString(R.string.Brehan_Pension), "39.238678");
        longitudeByPlace.put(getResources().getString(R.string.Calanqo_Mosque), "39.297667");
        longitudeByPlace.put(getResources().getString(R.string.Caneth_Hotel), "39.253053");
        longitudeByPlace.put(getResources().getString(R.string.Cinema_Café), "39.265818");
        longitudeByPlace.put(getResources().getString(R.string.Coffee_Prince), "39.270617");
        longitudeByPlace.put(getResources().getString(R.string.Comfort_International_Hotel), "39.25374");
        longitudeByPlace.put(getResources().getString(R.string.Dallol_Hotel), "39.254272");
        longitudeByPlace.put(getResources().getString(R.string.Darik_Coffee), "39.288748");
        longitudeByPlace.put(getResources().getString(R.string.Dembel_View_International_Hotel), "39.255246");
        longitudeByPlace.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "39.269261");
        longitudeByPlace.put(getResources().getString(R.string.Denbela_Secondary_School), "39.252143");
        longitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel), "39.25127");
        longitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel_2), "39.250701");
        longitudeByPlace.put(getResources().getString(R.string.Eagle_Hotel), "39.270533");
        longitudeByPlace.put(getResources().getString(R.string.Eba_School), "39.283344");
        longitudeByPlace.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "39.265933");
        longitudeByPlace.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "39.294501");
        longitudeByPlace.put(getResources().getString(R.string.Etete_Restaurant), "39.263692");
        longitudeByPlace.put(getResources().getString(R.string.Evangelical_Church_Funeral), "39.296367");
        longitudeByPlace.put(getResources().getString(R.string.Excel_School), "39.280397");
        longitudeByPlace.put(getResources().getString(R.string.Executive_Hotel), "39.251553");
        longitudeByPlace.put(getResources().getString(R.string.Family_Pension), "39.239177");
        longitudeByPlace.put(getResources().getString(R.string.Fatuma_Mohammed_School), "39.258322");
        longitudeByPlace.put(getResources().getString(R.string.FENET_Hotel), "39.266166");
        longitudeByPlace.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "39.29154");
        longitudeByPlace.put(getResources().getString(R.string.Gabi_Market_Plaza), "39.281472");
        longitudeByPlace.put(getResources().getString(R.string.Gada_Recreation_Center), "39.281017");
        longitudeByPlace.put(getResources().getString(R.string.Geda_Health_Center), "39.275651");
        longitudeByPlace.put(getResources().getString(R.string.Gelatopia_Restaurant), "39.265599");
        longitudeByPlace.put(getResources().getString(R.string.Goro_High_School), "39.261058");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Preparatory_School), "39.259568");
        longitudeByPlace.put(getResources().getString(R.string.Green_Hill_School), "39.288944");
        longitudeByPlace.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "39.26666");
        longitudeByPlace.put(getResources().getString(R.string.Hana_Pension), "39.238814");
        longitudeByPlace.put(getResources().getString(R.string.Harambee_University), "39.258328");
        longitudeByPlace.put(getResources().getString(R.string.Hawas_Health_Center), "39.286442");
        longitudeByPlace.put(getResources().getString(R.string.Hawas_Preparatory_School), "39.287464");
        longitudeByPlace.put(getResources().getString(R.string.Hawwi_Academy), "39.274375");
        longitudeByPlace.put(getResources().getString(R.string.Health_International_Hotel), "39.249996");
        longitudeByPlace.put(getResources().getString(R.string.Hiwot_Traditional_Food), "39.269568");
        longitudeByPlace.put(getResources().getString(R.string.Holy_Angels_School), "39.267537");
        longitudeByPlace.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "39.277219");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Karamaraa), "39.267971");
        longitudeByPlace.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "39.267571");
        longitudeByPlace.put(getResources().getString(R.string.Josara_Marketing_Center), "39.270651");
        longitudeByPlace.put(getResources().getString(R.string.Kamara_School), "39.295895");
        longitudeByPlace.put(getResources().getString(R.string.kareTeek), "39.26534");
        longitudeByPlace.put(getResources().getString(R.string.Kebede_Haylu_Building), "39.284267");
        longitudeByPlace.put(getResources().getString(R.string.Kegna_Guest_House), "39.266672");
        longitudeByPlace.put(getResources().getString(R.string.Kelly_Retreat), "39.266667");
        longitudeByPlace.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "39.241771");
        longitudeByPlace.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "39.278019");
        longitudeByPlace.put(getResources().getString(R.string.kidane_Meheret_Church), "39.234784");
        longitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "39.284657");
        longitudeByPlace.put(getResources().getString(R.string.Konel_Hotel), "39.247067");
        longitudeByPlace.put(getResources().getString(R.string.Korean_Church_Adama), "39.285393");
        longitudeByPlace.put(getResources().getString(R.string.Korean_church_Adama_School), "39.285353");
        longitudeByPlace.put(getResources().getString(R.string.Kulbi_Café), "39.270008");
        longitudeByPlace.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "39.254455");
        longitudeByPlace.put(getResources().getString(R.string.Kutir_Arat_School), "39.278909");
        longitudeByPlace.put(getResources().getString(R.string.Liben_Guest_House), "39.260158");
        longitudeByPlace.put(getResources().getString(R.string.Liben_Health_Center), "39.258335");
        longitudeByPlace.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "39.251701");
        longitudeByPlace.put(getResources().getString(R.string.MA_Cafe), "39.276299");
        longitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "39.279441");
        longitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "39.278716");
        longitudeByPlace.put(getResources().getString(R.string.Mafi_Burger), "39.265912");
        longitudeByPlace.put(getResources().getString(R.string.Mafi_Restaurant), "39.269247");
        longitudeByPlace.put(getResources().getString(R.string.Makko_Billi_School), "39.263421");
        longitudeByPlace.put(getResources().getString(R.string.Mame_Restaurant), "39.265266");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "39.282548");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "39.273817");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "39.264833");
        longitudeByPlace.put(getResources().getString(R.string.Mekaneyesus_Church), "39.271854");
        longitudeByPlace.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "39.271542");
        longitudeByPlace.put(getResources().getString(R.string.Mercy_Pension), "39.248066");
        longitudeByPlace.put(getResources().getString(R.string.Midland_Community_School_Adama), "39.278138");
        longitudeByPlace.put(getResources().getString(R.string.Moenco_Adama_Branch), "39.258375");
        longitudeByPlace.put(getResources().getString(R.string.My_Circle_Pizza), "39.259041");
        longitudeByPlace.put(getResources().getString(R.string.Nafyad_School), "39.264504");
        longitudeByPlace.put(getResources().getString(R.string.Nazret_Eyesus_Church), "39.27385");
        longitudeByPlace.put(getResources().getString(R.string.Nigat_School), "39.264598");
        longitudeByPlace.put(getResources().getString(R.string.Noh_Higher_Clinic), "39.274834");
        longitudeByPlace.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "39.278247");
        longitudeByPlace.put(getResources().getString(R.string.Nunu_coffee), "39.263972");
        longitudeByPlace.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "39.268402");
        longitudeByPlace.put(getResources().getString(R.string.Organ_Hotel), "39.26182");
        longitudeByPlace.put(getResources().getString(R.string.Palace_Hotel), "39.265306");
        longitudeByPlace.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "39.274062");
        longitudeByPlace.put(getResources().getString(R.string.Rift_Valley_School), "39.258319");
        longitudeByPlace.put(getResources().getString(R.string.Safari_Lodge), "39.257009");
        longitudeByPlace.put(getResources().getString(R.string.Sami_Cafe), "39.265291");
        longitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "39.291195");
        longitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "39.281896");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Adama_Hotel), "39.250502");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "39.258716");
        longitudeByPlace.put(getResources().getString(R.string.Semersen_Hotel), "39.278965");
        longitudeByPlace.put(getResources().getString(R.string.Senay_Hotel), "39.268891");
        longitudeByPlace.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "39.272023");
        longitudeByPlace.put(getResources().getString(R.string.Shewa_Supermarket), "39.269707");
        longitudeByPlace.put(getResources().getString(R.string.Sidisu_Restaurant), "39.298041");
        longitudeByPlace.put(getResources().getString(R.string.Simale_Guest_House), "39.291884");
        longitudeByPlace.put(getResources().getString(R.string.Sisay_International_Hotel), "39.27683");
        longitudeByPlace.put(getResources().getString(R.string.Sodere_Resort_Hotel), "39.393507");
        longitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Churchu), "39.266144");
        longitudeByPlace.put(getResources().getString(R.string.St_Holy_Trinity_Church), "39.263613");
        longitudeByPlace.put(getResources().getString(R.string.St_John_Churchu), "39.290699");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Churchu), "39.275239");
        longitudeByPlace.put(getResources().getString(R.string.St_Michael_Churchu), "39.281755");
        longitudeByPlace.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "39.288597");
        longitudeByPlace.put(getResources().getString(R.string.TEATAS_Hotel), "39.267175");
        longitudeByPlace.put(getResources().getString(R.string.Teklehimanot_Church), "39.298981");
        longitudeByPlace.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "39.270824");
        longitudeByPlace.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "39.263647");
        longitudeByPlace.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "39.279212");
        longitudeByPlace.put(getResources().getString(R.string.Tokuma_Hotel), "39.248672");
        longitudeByPlace.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "39.269156");
        longitudeByPlace.put(getResources().getString(R.string.Unique_cafe), "39.269494");
        longitudeByPlace.put(getResources().getString(R.string.Vision_Academy), "39.288626");
        longitudeByPlace.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "39.278602");
        longitudeByPlace.put(getResources().getString(R.string.Wisdom_Educational_Academy), "39.280229");
        longitudeByPlace.put(getResources().getString(R.string.Yeba_International_Hotel), "39.254452");
        longitudeByPlace.put(getResources().getString(R.string.yerer_Café), "39.269824");
        longitudeByPlace.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "39.27802");
        longitudeByPlace.put(getResources().getString(R.string.Yilma_Butcher), "39.275168");
        longitudeByPlace.put(getResources().getString(R.string.Zakiro_Redwan_School), "39.28332");
        longitudeByPlace.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "39.285928");
        // Each item of R.array.adamadestination is shown as typed and later used as the key into
        // both maps. The array and the maps must be kept in step whenever a place is added or
        // renamed.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);


        // The open list uses distance_dropdown, while the closed spinner keeps the distance_all
        // layout given when the adapter was created.
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_location.setAdapter(adapter);

        // A second adapter over the same array, so both spinners offer the same list of places,
        // placeholder entries included.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);

        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination.setAdapter(adapter2);


        TextView tvAdama, tvLocation, tvDestination;
        tvAdama = dialogView.findViewById(R.id.tv_adama);
        tvLocation = dialogView.findViewById(R.id.tv_spinner_location_adama);
        tvDestination = dialogView.findViewById(R.id.tv_spinner_destination_adama);

        dialogBuilder2.c(dialogView);
        alertDialog = dialogBuilder2.a();
        alertDialog.show();

        spinner_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is a CharSequence from the string array, and its text is the lookup
                // key, not its position. Reordering the array therefore needs no change to the
                // maps, but renaming an entry does.
                String selected = spinner_location.getSelectedItem().toString();
                try {
                    // Only the exact texts "Select" and "" are skipped, and the comparison is
                    // case-sensitive. Android also calls onItemSelected for the spinner's initial
                    // item once it is laid out, so the first array entry arrives here without any
                    // user action. It must be one of these two texts, or it is taken as a real
                    // origin.
                    if (!selected.equals("Select") && !selected.equals("")) {
                        selectedLocation = selected;
                        // Float.parseFloat throws NullPointerException when the name is missing
                        // from the map, and NumberFormatException when the stored text is not a
                        // number; both land in the catch below. As a float, a latitude near 8.5 is
                        // held to about 9.5e-7 degrees (2^-20), roughly 0.1 m. A longitude near
                        // 39.3 is held to about 3.8e-6 degrees (2^-18), roughly 0.4 m, so the five
                        // decimals printed for the distance are finer than the inputs.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }

                } catch (Exception exception) {
                    // The toast shows only the exception message. The previously stored
                    // coordinates stay as they were, so a later calculation still uses the last
                    // successful pick for this spinner.
                    Toast.makeText(NavigationTaxiTownListActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the origin, the item text itself is the map key.
                String selected = spinner_destination.getSelectedItem().toString();
                try {
                    if (!selected.equals("Select") && !selected.equals("")) {
                        selectedDestination = selected;
                        // Same lookup and failure handling as for the origin, writing to the
                        // destination fields instead. Both spinners share one key set, so any
                        // place can serve as either end.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }

                } catch (Exception exception) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both latitude fields start at 0 and only become non-zero after a successful
                // lookup, since every stored latitude is above 8. This test therefore means "both
                // places picked". When it passes, selectedLocation and selectedDestination are
                // also set, because each name is assigned before its coordinates. Longitudes are
                // not checked. A click before both picks does nothing and shows no message.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // Prints up to five decimals and drops trailing zeros, with the default
                    // half-even rounding: 3.2 prints as "3.2" and 2.345678 as "2.34568".
                    // DecimalFormat uses the default locale's symbols, so the decimal separator
                    // can be a comma.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    // Up to two decimals with no trailing zeros, so 80.0 prints as "80" and 44.8
                    // as "44.8".
                    DecimalFormat dft = new DecimalFormat("#.##");


                    // The result is treated as kilometres, since it is printed with the kilometer
                    // label and multiplied by per-kilometre fares. Picking the same place for both
                    // ends passes the same coordinates twice.
                    float distance = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // Fares per kilometre: 25 birr by taxi, 14 birr by bajaj
                    float taxicost = distance * 25;
                    // Worked numbers: a distance of 3.2 km gives a taxi fare of 80 and a bajaj
                    // fare of 44.8. Float rounding can shift these in the last digits, but dft
                    // hides that at two decimals.
                    float bajaj = distance * 14;
                    // The summary is rebuilt on every click from the fields as they stand, so
                    // repeated clicks reflect the latest picks.
                    StringBuffer buffer = new StringBuffer();

                    // Each label is followed by its value and a newline. The unit strings are
                    // appended directly after the number, so any spacing must come from the unit
                    // strings themselves.
                    buffer.append(getString(R.string.your_location)).append(":  ");
                    buffer.append(selectedLocation).append("\n");
                    buffer.append(getString(R.string.your_destination)).append(":  ");
                    buffer.append(selectedDestination).append("\n");
                    buffer.append(getString(R.string.approximate_distance)).append(": ");
                    buffer.append(df.format(distance));

                    buffer.append(getString(R.string.kilometer)).append("\n");
                    buffer.append(getString(R.string.approximate_cost_taxi)).append(": ");
                    buffer.append(dft.format(taxicost));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.approximate_cost_bajaj)).append(": ");
                    buffer.append(dft.format(bajaj));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.minimum_cost_taxi)).append(":  ");
                    // The minimums are fixed values printed on their own lines. The computed fares
                    // above are not raised to them: at 1.5 km the taxi line reads 37.5 birr next
                    // to a minimum of 50 birr.
                    buffer.append(dft.format(50.0F));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.minimum_cost_bajaj)).append(":  ");
                    buffer.append(dft.format(20.0F));
                    buffer.append(getString(R.string.birr)).append("\n");
                    i_2.a_2 dialogBuilder = new i_2.a_2(NavigationTaxiTownListActivity.this);
                    dialogBuilder.a.m = true;
                    String title = getString(R.string.information_distance);
                    dialogBuilder.a.f = title;
                    String message = buffer.toString();
                    dialogBuilder.a.h = message;
                    dialogBuilder.d();

                }

            }


        });

    }


}
