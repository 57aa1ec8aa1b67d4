package com.lorreno.hillvalley;

import android.view.LayoutInflater;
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
 * Activity that offers a distance and fare estimate between two named places in Hawassa. The
 * coordinate maps and the chosen origin and destination live in fields, so they persist between
 * calls to showDistanceDialog5 for the life of the activity.
 */
public class NavigationTaxiTownListActivity extends j {

    public Button townHawassa5;
    public Button backButton3;
    public i_2 alertDialog;
    public i_2.a_2 dialogBuilder2;
    public Button calculateButton;
    /**
     * Coordinates of the current origin and destination. They stay 0 until a spinner stores a
     * place, and the calculate button treats a latitude of 0 as nothing chosen yet. As floats, a
     * latitude near 7 keeps steps of about 0.0000005 degrees, but a longitude near 38.5 only about
     * 0.0000038 degrees (roughly 0.4 m), so the sixth decimal of a longitude string may not
     * survive parsing.
     */
    public float originLatitude;
    public float originLongitude;
    public String selectedLocation;
    public float destinationLatitude;
    public float destinationLongitude;
    public String selectedDestination;
    /**
     * Both maps are keyed by the resolved text of a string resource, not by its id. Spinner items
     * are looked up by their displayed text, so every selectable entry of
     * R.array.hawassadestination needs a key in both maps with exactly the same text.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;
    public Button homeButton;
    public Button infoButton;
    public Button shareButton;
    public Button callButton;
    public Button townButton;
    public Button optionButton;

    
    /**
     * Builds and shows the picker dialog. It fills both coordinate maps, binds the two searchable
     * spinners to the same place list, and wires the listeners and the calculate button. Each call
     * replaces the maps and the dialog fields, but the fields holding the chosen places and
     * coordinates are not cleared, so a new dialog can calculate with a place picked in an earlier
     * one.
     */
    public void showDistanceDialog5() {


        // DISTANCE CODE SECTION
        dialogBuilder2 = new i_2.a_2(this, R.style.CustomAlertDialog);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with a null parent, so layout parameters on the root of
        // activity_distance_hawassa are not applied from a parent here.
        final View dialogView = layoutInflater.inflate(R.layout.activity_distance_hawassa, null);
        calculateButton = dialogView.findViewById(R.id.hawassa_Calculate);
        final SearchableSpinner originSpinner=dialogView.findViewById(R.id.spinner_location_hawassa);
        final SearchableSpinner destinationSpinner=dialogView.findViewById(R.id.spinner_destination_hawassa);

        // Title and confirm button text for the search popup that each spinner opens.
        originSpinner.setTitle(getString(R.string.select_place));
        originSpinner.setPositiveButton(getString(R.string.ok));
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));
        // latitude of each place, keyed by its display name
        latitudeByPlace=new HashMap<>();
        // Keys are resolved through the current configuration's resources, so the maps stay
        // consistent with the spinner only while R.array.hawassadestination resolves to the same
        // names in the same language.
        latitudeByPlace.put(getResources().getString(R.string.Abazir_Super_Market),"7.048648");
        CommonUtils.putNavigationTaxiString(this,R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church,latitudeByPlace,"7.015012");
        CommonUtils.putNavigationTaxiString(this,R.string.Adare_Hospital,latitudeByPlace,"7.051889");
        CommonUtils.putNavigationTaxiString(this,R.string.Addisu_Gebiya__Hawassa,latitudeByPlace,"7.020766");
        CommonUtils.putNavigationTaxiString(this,R.string.Admas_Hotel,latitudeByPlace,"7.052979");
        CommonUtils.putNavigationTaxiString(this,R.string.Adventist_Church,latitudeByPlace,"7.04407");
        CommonUtils.putNavigationTaxiString(this,R.string.Affini_Cultural_Hall,latitudeByPlace,"7.04709");
        CommonUtils.putNavigationTaxiString(this,R.string.Alamura_Meserete_Kirstos_Church,latitudeByPlace,"7.020827");
        CommonUtils.putNavigationTaxiString(this,R.string.Alatyon_Hospital,latitudeByPlace,"7.032141");
        CommonUtils.putNavigationTaxiString(this,R.string.AlRaman_Mosque,latitudeByPlace,"7.057001");
        CommonUtils.putNavigationTaxiString(this,R.string.Amanuel_Tesfaye_Steel_Factory,latitudeByPlace,"7.071604");
        CommonUtils.putNavigationTaxiString(this,R.string.Amora_Gedel_Park,latitudeByPlace,"7.04424");
        CommonUtils.putNavigationTaxiString(this,R.string.Apostolic_Church_Hawassa,latitudeByPlace,"7.073401");
        CommonUtils.putNavigationTaxiString(this,R.string.Assalam_Mosque,latitudeByPlace,"7.072397");
        CommonUtils.putNavigationTaxiString(this,R.string.Awash_Tower__Hawassa,latitudeByPlace,"7.050433");
        CommonUtils.putNavigationTaxiString(this,R.string.Ayantu_Cafe,latitudeByPlace,"7.026542");
        CommonUtils.putNavigationTaxiString(this,R.string.Balewold_Ethiopian_Orthodox_Church,latitudeByPlace,"7.020521");
        CommonUtils.putNavigationTaxiString(this,R.string.Bete_Abe_Guest_House,latitudeByPlace,"7.049391");
        CommonUtils.putNavigationTaxiString(this,R.string.Bethphage_International_Church,latitudeByPlace,"7.031891");
        CommonUtils.putNavigationTaxiString(this,R.string.Burte_and_Tomas_Coffee,latitudeByPlace,"7.047986");
        CommonUtils.putNavigationTaxiString(this,R.string.Catholoc_Church_and_School,latitudeByPlace,"7.047176");
        CommonUtils.putNavigationTaxiString(this,R.string.Central_Hawassa_Hotel,latitudeByPlace,"7.047973");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Family_Church,latitudeByPlace,"7.045927");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Our_Passover_International_Church,latitudeByPlace,"7.019196");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_EcoLodge,latitudeByPlace,"7.052654");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_Hotel,latitudeByPlace,"7.054292");
        CommonUtils.putNavigationTaxiString(this,R.string.Clasic_Lounge,latitudeByPlace,"7.049211");
        CommonUtils.putNavigationTaxiString(this,R.string.Club_7_Eleven,latitudeByPlace,"7.046681");
        CommonUtils.putNavigationTaxiString(this,R.string.Daraaro_Guest_House,latitudeByPlace,"7.028047");
        CommonUtils.putNavigationTaxiString(this,R.string.Debub_Ethiopia_College,latitudeByPlace,"7.033695");
        CommonUtils.putNavigationTaxiString(this,R.string.Emi_Cafe,latitudeByPlace,"7.050993");
        CommonUtils.putNavigationTaxiString(this,R.string.Enjori_Lounge,latitudeByPlace,"7.048714");
        CommonUtils.putNavigationTaxiString(this,R.string.Esey_Hotel, latitudeByPlace,"7.051033");
        CommonUtils.putNavigationTaxiString(this,R.string.ETAB_Soap_Factory,latitudeByPlace,"7.033375");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch,latitudeByPlace,"7.020749");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Immigration_Office_Hawassa,latitudeByPlace,"7.047785");
        CommonUtils.putNavigationTaxiString(this,R.string.Evening_Star_Hotel,latitudeByPlace,"7.047598");
        CommonUtils.putNavigationTaxiString(this,R.string.Frannsis_Classic_Bedrooms, latitudeByPlace,"7.04993");
        CommonUtils.putNavigationTaxiString(this,R.string.Gezahegn_and_Elfinesh_Resort__Hawassa,latitudeByPlace,"7.037961");
        CommonUtils.putNavigationTaxiString(this,R.string.Godolias_International_Hotel,latitudeByPlace,"7.06412");
        CommonUtils.putNavigationTaxiString(this,R.string.Guts_Agro_Industry, latitudeByPlace,"7.028626");
        CommonUtils.putNavigationTaxiString(this,R.string.Haile_Resort,latitudeByPlace,"7.079602");
        CommonUtils.putNavigationTaxiString(this,R.string.Harod_Guest_House, latitudeByPlace,"7.036558");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawasaa_Inn_Hotel,latitudeByPlace,"7.05495");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_City_Adminstration,latitudeByPlace,"7.031681");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Fish_Market,latitudeByPlace,"7.042154");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Genet_Church,latitudeByPlace,"7.028349");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Hiywot_Berhan_Church,latitudeByPlace,"7.065008");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Industrial_Park,latitudeByPlace,"7.069444");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Institute_Of_Technology,latitudeByPlace,"7.047503");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_International_Stadium,latitudeByPlace,"7.040598");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Lake_View_Hotel,latitudeByPlace,"7.049882");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_New_Bus_Station,latitudeByPlace,"7.021413");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Oasis_International_Hotel,latitudeByPlace,"7.048358");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Red_Cross_Pharmacy,latitudeByPlace,"7.051122");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Salite_Mihret_Kidist_Mariam,latitudeByPlace,"7.052862");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Super_Market,latitudeByPlace,"7.047039");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Textile_Factory_PLC,latitudeByPlace,"7.034092");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University,latitudeByPlace,"7.051079");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Referral_Hospital,latitudeByPlace,"7.046624");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Staffs_Residence_Condominium,latitudeByPlace,"7.069405");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_View_Hotel,latitudeByPlace,"7.035721");
        CommonUtils.putNavigationTaxiString(this,R.string.Haza_International_Church,latitudeByPlace,"7.019355");
        CommonUtils.putNavigationTaxiString(this,R.string.Heron_Hotel,latitudeByPlace,"7.047151");
        CommonUtils.putNavigationTaxiString(this,R.string.Hill_Side_Hotel,latitudeByPlace,"7.031209");
        CommonUtils.putNavigationTaxiString(this,R.string.Hiwot_Cultural_Restaurant,latitudeByPlace,"7.048936");
        CommonUtils.putNavigationTaxiString(this,R.string.Hogane_Mekane_Eyesus_Church,latitudeByPlace,"7.045255");
        // Same latitude and longitude as Abazir Super Market, so a trip between these two passes
        // identical coordinates to distanceKm.
        CommonUtils.putNavigationTaxiString(this,R.string.Honey_Juice_and_Pizza,latitudeByPlace,"7.048648");
        CommonUtils.putNavigationTaxiString(this,R.string.Hussein_Marketing_Hall,latitudeByPlace,"7.049163");
        CommonUtils.putNavigationTaxiString(this,R.string.Katedra_W_Auasie_Catholic_Church,latitudeByPlace,"7.047825");
        CommonUtils.putNavigationTaxiString(this,R.string.Kerawi_International_Hotel,latitudeByPlace,"7.038663");
        CommonUtils.putNavigationTaxiString(this,R.string.KerAwud_International_Hotel_Hawassa,latitudeByPlace,"7.049785");
        CommonUtils.putNavigationTaxiString(this,R.string.Kere_Hotel,latitudeByPlace,"7.050287");
        CommonUtils.putNavigationTaxiString(this,R.string.Kilo_Traditional_Coffee,latitudeByPlace,"7.045597");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Menhariya,latitudeByPlace,"7.050083");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Resort,latitudeByPlace,"7.049538");
        CommonUtils.putNavigationTaxiString(this,R.string.Lidat_Pension,latitudeByPlace,"7.046799");
        CommonUtils.putNavigationTaxiString(this,R.string.London_Cafe,latitudeByPlace,"7.051174");
        CommonUtils.putNavigationTaxiString(this,R.string.Marcil_Church,latitudeByPlace,"7.045905");
        CommonUtils.putNavigationTaxiString(this,R.string.Markan_Soap_Factory,latitudeByPlace,"7.033059");
        CommonUtils.putNavigationTaxiString(this,R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant,latitudeByPlace,"7.050874");
        CommonUtils.putNavigationTaxiString(this,R.string.Meskel_Kitfo_and_Bar,latitudeByPlace,"7.050382");
        CommonUtils.putNavigationTaxiString(this,R.string.Misgana_Pension,latitudeByPlace,"7.046795");
        CommonUtils.putNavigationTaxiString(this,R.string.My_Igloo_Ice_cream,latitudeByPlace,"7.047559");
        CommonUtils.putNavigationTaxiString(this,R.string.National_Hotel,latitudeByPlace,"7.051124");
        CommonUtils.putNavigationTaxiString(this,R.string.New_Testament_Priests_Church,latitudeByPlace,"7.045953");
        CommonUtils.putNavigationTaxiString(this,R.string.Nish_Bar,latitudeByPlace,"7.047958");
        CommonUtils.putNavigationTaxiString(this,R.string.NLM_Resort,latitudeByPlace,"7.039321");
        CommonUtils.putNavigationTaxiString(this,R.string.Piassa_Shopping_Center,latitudeByPlace,"7.049273");
        CommonUtils.putNavigationTaxiString(this,R.string.Pinna_Hotel,latitudeByPlace,"7.049665");
        CommonUtils.putNavigationTaxiString(this,R.string.Pizza_Pin,latitudeByPlace,"7.047982");
        CommonUtils.putNavigationTaxiString(this,R.string.Presence_Church_Hawassa,latitudeByPlace,"7.044807");
        CommonUtils.putNavigationTaxiString(this,R.string.Prince_Hotel,latitudeByPlace,"7.077448");
        CommonUtils.putNavigationTaxiString(this,R.string.Progress_Hotel,latitudeByPlace,"7.048385");
        CommonUtils.putNavigationTaxiString(this,R.string.Propose_Central_Resort,latitudeByPlace,"7.050768");
        CommonUtils.putNavigationTaxiString(this,R.string.Reis_Engineering_Hawassa, latitudeByPlace,"7.081383");
        CommonUtils.putNavigationTaxiString(this,R.string.Rome_1960_Chicken_Burger_and_Restaurant,latitudeByPlace,"7.050464");
        CommonUtils.putNavigationTaxiString(this,R.string.Rori_Hotel, latitudeByPlace,"7.045155");
        CommonUtils.putNavigationTaxiString(this,R.string.Selam_Vocational_Center,latitudeByPlace,"7.073136");
        CommonUtils.putNavigationTaxiString(this,R.string.Seson_Super_Market,latitudeByPlace,"7.049215");
        CommonUtils.putNavigationTaxiString(this,R.string.Seven_Lounge,latitudeByPlace,"7.051207");
        CommonUtils.putNavigationTaxiString(this,R.string.Shekoru_Tekle_Building,latitudeByPlace,"7.051207");
        CommonUtils.putNavigationTaxiString(this,R.string.Silase_Condominium,latitudeByPlace,"7.065882");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Regional_State_Trade_and_Industry_Bureau,latitudeByPlace,"7.047914");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Urban_Development_And_Housing_Bureau, latitudeByPlace,"7.047875");
        CommonUtils.putNavigationTaxiString(this,R.string.SOS_Childrens_Village_Hawassa,latitudeByPlace,"7.075603");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Springs_Hotel,latitudeByPlace,"7.080126");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Star_International_Hotel,latitudeByPlace,"7.051715");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Traditional_Coffee,latitudeByPlace,"7.054662");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Gabriel_Ethiopian_Orthodox_Church,latitudeByPlace,"7.046852");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Beer__BGI,latitudeByPlace,"7.033217");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Ethiopian_Orthodox_Church,latitudeByPlace,"7.015133");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Rufael_Ethiopian_Orthodox_Church,latitudeByPlace,"7.041503");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Ceramic_Factory,latitudeByPlace,"7.079866");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Full_Gospel_Church, latitudeByPlace,"7.019218");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Mountain_Park,latitudeByPlace,"7.034755");
        CommonUtils.putNavigationTaxiString(this,R.string.Tadesse_Enjory,latitudeByPlace,"7.050933");
        CommonUtils.putNavigationTaxiString(this,R.string.Tasso_Italian_Ice_Cream,latitudeByPlace,"7.048809");
        CommonUtils.putNavigationTaxiString(this,R.string.Terara_Bar_and_Kitchen,latitudeByPlace,"7.045871");
        CommonUtils.putNavigationTaxiString(this,R.string.Time_Cafe,latitudeByPlace,"7.048362");
        CommonUtils.putNavigationTaxiString(this,R.string.Todo_Bar_and_Restaurant,latitudeByPlace,"7.050146");
        CommonUtils.putNavigationTaxiString(this,R.string.Trinity_Ethiopian_Orthodox_Church,latitudeByPlace,"7.06451");
        CommonUtils.putNavigationTaxiString(this,R.string.Tuffs_Shopping_Mall,latitudeByPlace,"7.071212");
        CommonUtils.putNavigationTaxiString(this,R.string.Umer_Awoli,latitudeByPlace,"7.016466");
        CommonUtils.putNavigationTaxiString(this,R.string.Venezia__Italian_Restaurant, latitudeByPlace,"7.047181");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotel,latitudeByPlace,"7.049499");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotell,latitudeByPlace,"7.04868");
        CommonUtils.putNavigationTaxiString(this,R.string.Walia_Corner,latitudeByPlace,"7.050984");
        CommonUtils.putNavigationTaxiString(this,R.string.Warka_Coffee,latitudeByPlace,"7.048108");
        CommonUtils.putNavigationTaxiString(this,R.string.Woldeamanuel_Dubale_Statue,latitudeByPlace,"7.032391");
        CommonUtils.putNavigationTaxiString(this,R.string.Yamare_Hotel,latitudeByPlace,"7.049857");
        CommonUtils.putNavigationTaxiString(this,R.string.Yeadis_kidan_Kahinat_Church,latitudeByPlace,"7.045995");
        CommonUtils.putNavigationTaxiString(this,R.string.Yitem_Kitfo, latitudeByPlace,"7.046971");
        // The latitude and longitude blocks must cover the same names. A name missing from either
        // map yields null from get, Float.parseFloat(null) throws, and the spinner listener turns
        // that into a toast.
        latitudeByPlace.put(getResources().getString(R.string.Zema_Bar_and_Restaruant),"7.044983");


        // longitude of each place, keyed by its display name
        longitudeByPlace=new HashMap<>();
        // Mirrors the latitude block entry for entry; keeping both in the same order makes a
        // missing or mismatched line easy to spot.
        longitudeByPlace.put(getResources().getString(R.string.Abazir_Super_Market), "38.47723");
        CommonUtils.putNavigationTaxiString(this,R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, longitudeByPlace,"38.504806");
        CommonUtils.putNavigationTaxiString(this,R.string.Adare_Hospital, longitudeByPlace,"38.472999");
        CommonUtils.putNavigationTaxiString(this,R.string.Addisu_Gebiya__Hawassa, longitudeByPlace,"38.494517");
        CommonUtils.putNavigationTaxiString(this,R.string.Admas_Hotel, longitudeByPlace,"38.47799");
        CommonUtils.putNavigationTaxiString(this,R.string.Adventist_Church, longitudeByPlace,"38.463283");
        CommonUtils.putNavigationTaxiString(this,R.string.Affini_Cultural_Hall, longitudeByPlace,"38.458852");
        CommonUtils.putNavigationTaxiString(this,R.string.Alamura_Meserete_Kirstos_Church, longitudeByPlace,"38.479396");
        CommonUtils.putNavigationTaxiString(this,R.string.Alatyon_Hospital, longitudeByPlace,"38.495593");
        CommonUtils.putNavigationTaxiString(this,R.string.AlRaman_Mosque, longitudeByPlace,"38.477742");
        CommonUtils.putNavigationTaxiString(this,R.string.Amanuel_Tesfaye_Steel_Factory, longitudeByPlace,"38.491898");
        CommonUtils.putNavigationTaxiString(this,R.string.Amora_Gedel_Park, longitudeByPlace,"38.457388");
        CommonUtils.putNavigationTaxiString(this,R.string.Apostolic_Church_Hawassa, longitudeByPlace,"38.482141");
        CommonUtils.putNavigationTaxiString(this,R.string.Assalam_Mosque, longitudeByPlace,"38.487251");
        CommonUtils.putNavigationTaxiString(this,R.string.Awash_Tower__Hawassa, longitudeByPlace,"38.473877");
        CommonUtils.putNavigationTaxiString(this,R.string.Ayantu_Cafe, longitudeByPlace,"38.481134");
        CommonUtils.putNavigationTaxiString(this,R.string.Balewold_Ethiopian_Orthodox_Church, longitudeByPlace,"38.472455");
        CommonUtils.putNavigationTaxiString(this,R.string.Bete_Abe_Guest_House, longitudeByPlace,"38.494857");
        CommonUtils.putNavigationTaxiString(this,R.string.Bethphage_International_Church, longitudeByPlace,"38.471531");
        CommonUtils.putNavigationTaxiString(this,R.string.Burte_and_Tomas_Coffee, longitudeByPlace,"38.462903");
        CommonUtils.putNavigationTaxiString(this,R.string.Catholoc_Church_and_School, longitudeByPlace,"38.469549");
        CommonUtils.putNavigationTaxiString(this,R.string.Central_Hawassa_Hotel, longitudeByPlace,"38.46816");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Family_Church, longitudeByPlace,"38.472657");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Our_Passover_International_Church, longitudeByPlace,"38.494937");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_EcoLodge, longitudeByPlace,"38.46701");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_Hotel, longitudeByPlace,"38.467863");
        CommonUtils.putNavigationTaxiString(this,R.string.Clasic_Lounge, longitudeByPlace,"38.466513");
        CommonUtils.putNavigationTaxiString(this,R.string.Club_7_Eleven, longitudeByPlace,"38.475521");
        CommonUtils.putNavigationTaxiString(this,R.string.Daraaro_Guest_House, longitudeByPlace,"38.47164");
        CommonUtils.putNavigationTaxiString(this,R.string.Debub_Ethiopia_College, longitudeByPlace,"38.495537");
        CommonUtils.putNavigationTaxiString(this,R.string.Emi_Cafe, longitudeByPlace,"38.47321");
        CommonUtils.putNavigationTaxiString(this,R.string.Enjori_Lounge, longitudeByPlace,"38.477916");
        CommonUtils.putNavigationTaxiString(this,R.string.Esey_Hotel, longitudeByPlace,"38.494686");
        CommonUtils.putNavigationTaxiString(this,R.string.ETAB_Soap_Factory, longitudeByPlace,"38.504747");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, longitudeByPlace,"38.498953");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Immigration_Office_Hawassa, longitudeByPlace,"38.483774");
        CommonUtils.putNavigationTaxiString(this,R.string.Evening_Star_Hotel, longitudeByPlace,"38.478568");
        CommonUtils.putNavigationTaxiString(this,R.string.Frannsis_Classic_Bedrooms, longitudeByPlace,"38.467407");
        CommonUtils.putNavigationTaxiString(this,R.string.Gezahegn_and_Elfinesh_Resort__Hawassa, longitudeByPlace,"38.497144");
        CommonUtils.putNavigationTaxiString(this,R.string.Godolias_International_Hotel, longitudeByPlace,"38.476213");
        CommonUtils.putNavigationTaxiString(this,R.string.Guts_Agro_Industry, longitudeByPlace,"38.506349");
        CommonUtils.putNavigationTaxiString(this,R.string.Haile_Resort, longitudeByPlace,"38.479094");
        CommonUtils.putNavigationTaxiString(this,R.string.Harod_Guest_House, longitudeByPlace,"38.488594");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawasaa_Inn_Hotel, longitudeByPlace,"38.476368");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_City_Adminstration, longitudeByPlace,"38.493795");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Fish_Market, longitudeByPlace,"38.460063");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Genet_Church, longitudeByPlace,"38.477173");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Hiywot_Berhan_Church, longitudeByPlace,"38.48174");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Industrial_Park, longitudeByPlace,"38.501672");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Institute_Of_Technology, longitudeByPlace,"38.499318");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_International_Stadium, longitudeByPlace,"38.494489");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Lake_View_Hotel, longitudeByPlace,"38.464563");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_New_Bus_Station, longitudeByPlace,"38.5001");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Oasis_International_Hotel, longitudeByPlace,"38.46318");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Red_Cross_Pharmacy, longitudeByPlace,"38.476943");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Salite_Mihret_Kidist_Mariam, longitudeByPlace,"38.509298");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Super_Market, longitudeByPlace,"38.478796");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Textile_Factory_PLC, longitudeByPlace,"38.501085");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University, longitudeByPlace,"38.49702");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Referral_Hospital, longitudeByPlace,"38.471024");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Staffs_Residence_Condominium, longitudeByPlace,"38.487256");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_View_Hotel, longitudeByPlace,"38.488469");
        CommonUtils.putNavigationTaxiString(this,R.string.Haza_International_Church, longitudeByPlace,"38.49507");
        CommonUtils.putNavigationTaxiString(this,R.string.Heron_Hotel, longitudeByPlace,"38.462636");
        CommonUtils.putNavigationTaxiString(this,R.string.Hill_Side_Hotel, longitudeByPlace,"38.472562");
        CommonUtils.putNavigationTaxiString(this,R.string.Hiwot_Cultural_Restaurant, longitudeByPlace,"38.476753");
        CommonUtils.putNavigationTaxiString(this,R.string.Hogane_Mekane_Eyesus_Church, longitudeByPlace,"38.466683");
        CommonUtils.putNavigationTaxiString(this,R.string.Honey_Juice_and_Pizza, longitudeByPlace,"38.47723");
        CommonUtils.putNavigationTaxiString(this,R.string.Hussein_Marketing_Hall, longitudeByPlace,"38.476049");
        CommonUtils.putNavigationTaxiString(this,R.string.Katedra_W_Auasie_Catholic_Church, longitudeByPlace,"38.469453");
        CommonUtils.putNavigationTaxiString(this,R.string.Kerawi_International_Hotel, longitudeByPlace,"38.483888");
        CommonUtils.putNavigationTaxiString(this,R.string.KerAwud_International_Hotel_Hawassa, longitudeByPlace,"38.476279");
        CommonUtils.putNavigationTaxiString(this,R.string.Kere_Hotel, longitudeByPlace,"38.473354");
        CommonUtils.putNavigationTaxiString(this,R.string.Kilo_Traditional_Coffee, longitudeByPlace,"38.474427");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Menhariya, longitudeByPlace,"38.485581");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Resort, longitudeByPlace,"38.458502");
        CommonUtils.putNavigationTaxiString(this,R.string.Lidat_Pension, longitudeByPlace,"38.463836");
        CommonUtils.putNavigationTaxiString(this,R.string.London_Cafe, longitudeByPlace,"38.473608");
        CommonUtils.putNavigationTaxiString(this,R.string.Marcil_Church, longitudeByPlace,"38.474108");
        CommonUtils.putNavigationTaxiString(this,R.string.Markan_Soap_Factory, longitudeByPlace,"38.503185");
        CommonUtils.putNavigationTaxiString(this,R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, longitudeByPlace,"38.467943");
        CommonUtils.putNavigationTaxiString(this,R.string.Meskel_Kitfo_and_Bar, longitudeByPlace,"38.467502");
        CommonUtils.putNavigationTaxiString(this,R.string.Misgana_Pension, longitudeByPlace,"38.465428");
        CommonUtils.putNavigationTaxiString(this,R.string.My_Igloo_Ice_cream, longitudeByPlace,"38.46589");
        CommonUtils.putNavigationTaxiString(this,R.string.National_Hotel, longitudeByPlace,"38.47419");
        CommonUtils.putNavigationTaxiString(this,R.string.New_Testament_Priests_Church, longitudeByPlace,"38.474412");
        CommonUtils.putNavigationTaxiString(this,R.string.Nish_Bar, longitudeByPlace,"38.466068");
        CommonUtils.putNavigationTaxiString(this,R.string.NLM_Resort, longitudeByPlace,"38.462268");
        CommonUtils.putNavigationTaxiString(this,R.string.Piassa_Shopping_Center, longitudeByPlace,"38.459227");
        CommonUtils.putNavigationTaxiString(this,R.string.Pinna_Hotel, longitudeByPlace,"38.476693");
        CommonUtils.putNavigationTaxiString(this,R.string.Pizza_Pin, longitudeByPlace,"38.466318");
        CommonUtils.putNavigationTaxiString(this,R.string.Presence_Church_Hawassa, longitudeByPlace,"38.49454");
        CommonUtils.putNavigationTaxiString(this,R.string.Prince_Hotel, longitudeByPlace,"38.484265");
        CommonUtils.putNavigationTaxiString(this,R.string.Progress_Hotel, longitudeByPlace,"38.45999");
        CommonUtils.putNavigationTaxiString(this,R.string.Propose_Central_Resort, longitudeByPlace,"38.46716");
        CommonUtils.putNavigationTaxiString(this,R.string.Reis_Engineering_Hawassa, longitudeByPlace,"38.487307");
        CommonUtils.putNavigationTaxiString(this,R.string.Rome_1960_Chicken_Burger_and_Restaurant, longitudeByPlace,"38.473893");
        CommonUtils.putNavigationTaxiString(this,R.string.Rori_Hotel, longitudeByPlace,"38.495695");
        CommonUtils.putNavigationTaxiString(this,R.string.Selam_Vocational_Center, longitudeByPlace,"38.490728");
        CommonUtils.putNavigationTaxiString(this,R.string.Seson_Super_Market, longitudeByPlace,"38.476192");
        CommonUtils.putNavigationTaxiString(this,R.string.Seven_Lounge, longitudeByPlace,"38.467755");
        CommonUtils.putNavigationTaxiString(this,R.string.Shekoru_Tekle_Building, longitudeByPlace,"38.474658");
        CommonUtils.putNavigationTaxiString(this,R.string.Silase_Condominium, longitudeByPlace,"38.485129");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Regional_State_Trade_and_Industry_Bureau, longitudeByPlace,"38.47815");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Urban_Development_And_Housing_Bureau, longitudeByPlace,"38.478044");
        CommonUtils.putNavigationTaxiString(this,R.string.SOS_Childrens_Village_Hawassa, longitudeByPlace,"38.48199");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Springs_Hotel, longitudeByPlace,"38.486049");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Star_International_Hotel, longitudeByPlace,"38.483666");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Traditional_Coffee, longitudeByPlace,"38.467679");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Gabriel_Ethiopian_Orthodox_Church, longitudeByPlace,"38.480555");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Beer__BGI, longitudeByPlace,"38.508334");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Ethiopian_Orthodox_Church, longitudeByPlace,"38.497355");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Rufael_Ethiopian_Orthodox_Church, longitudeByPlace,"38.463507");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Ceramic_Factory, longitudeByPlace,"38.490513");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Full_Gospel_Church, longitudeByPlace,"38.470535");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Mountain_Park, longitudeByPlace,"38.465193");
        CommonUtils.putNavigationTaxiString(this,R.string.Tadesse_Enjory, longitudeByPlace,"38.470113");
        CommonUtils.putNavigationTaxiString(this,R.string.Tasso_Italian_Ice_Cream, longitudeByPlace,"38.466212");
        CommonUtils.putNavigationTaxiString(this,R.string.Terara_Bar_and_Kitchen, longitudeByPlace,"38.461775");
        CommonUtils.putNavigationTaxiString(this,R.string.Time_Cafe, longitudeByPlace,"38.477696");
        CommonUtils.putNavigationTaxiString(this,R.string.Todo_Bar_and_Restaurant, longitudeByPlace,"38.467573");
        CommonUtils.putNavigationTaxiString(this,R.string.Trinity_Ethiopian_Orthodox_Church, longitudeByPlace,"38.486426");
        CommonUtils.putNavigationTaxiString(this,R.string.Tuffs_Shopping_Mall, longitudeByPlace,"38.494847");
        CommonUtils.putNavigationTaxiString(this,R.string.Umer_Awoli, longitudeByPlace,"38.473741");
        CommonUtils.putNavigationTaxiString(this,R.string.Venezia__Italian_Restaurant, longitudeByPlace,"38.46271");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotel, longitudeByPlace,"38.459554");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotell, longitudeByPlace,"38.459687");
        CommonUtils.putNavigationTaxiString(this,R.string.Walia_Corner, longitudeByPlace,"38.467592");
        CommonUtils.putNavigationTaxiString(this,R.string.Warka_Coffee, longitudeByPlace,"38.462311");
        CommonUtils.putNavigationTaxiString(this,R.string.Woldeamanuel_Dubale_Statue, longitudeByPlace,"38.494472");
        CommonUtils.putNavigationTaxiString(this,R.string.Yamare_Hotel, longitudeByPlace,"38.474312");
        CommonUtils.putNavigationTaxiString(this,R.string.Yeadis_kidan_Kahinat_Church, longitudeByPlace,"38.474154");
        CommonUtils.putNavigationTaxiString(this,R.string.Yitem_Kitfo, longitudeByPlace,"38.465661");
        CommonUtils.putNavigationTaxiString(this,R.string.Zema_Bar_and_Restaruant, longitudeByPlace,"38.464421");

        //set the array value to each spinner
        final ArrayAdapter<CharSequence> spinnerAdapterFrom = ArrayAdapter.createFromResource(this,
                R.array.hawassadestination, R.layout.distance_all);
        // The closed spinner shows rows from distance_all and the opened list uses
        // distance_dropdown.
        spinnerAdapterFrom.setDropDownViewResource(R.layout.distance_dropdown);
        originSpinner.setAdapter(spinnerAdapterFrom);

        final ArrayAdapter<CharSequence> spinnerAdapterTo = ArrayAdapter.createFromResource(this,
                R.array.hawassadestination, R.layout.distance_all);
        spinnerAdapterTo.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(spinnerAdapterTo);

        //different labels are looked up from R.id
        final TextView tv_Title_Hawassa = dialogView.findViewById(R.id.tv_hawassa);
        final TextView tv_Spinner_Location_Hawassa = dialogView.findViewById(R.id.tv_spinner_location_hawassa);
        final TextView tv_Spinner_Destination_Hawassa = dialogView.findViewById(R.id.tv_spinner_destination_hawassa);

        dialogBuilder2.c(dialogView);
        alertDialog = dialogBuilder2.a();
        // The dialog is shown before the listeners are attached. This all runs on the main thread,
        // so no selection event can arrive in between, and each spinner's initial item is still
        // reported to its listener when layout runs.
        alertDialog.show();

        //origin spinner stores the coordinates of the selected place
        originSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The lookup uses the item's displayed text, not its position or id, which is
                    // why the map keys must be resolved strings.
                    String place =originSpinner.getSelectedItem().toString();
                    try {
                        // Placeholder entries leave the earlier origin untouched. This also covers
                        // the initial report when the spinner starts on one of them.
                        if (!place.equals("Select")&&!place.equals("")) {
                            selectedLocation=place;
                            // A name with no map entry makes get return null and parseFloat throw.
                            // The catch then shows the message as a toast, and the previous
                            // coordinates stay in place.
                            originLatitude =Float.parseFloat(latitudeByPlace .get(place));
                            originLongitude =Float.parseFloat(longitudeByPlace .get(place));
                        }
                    }
                    catch (Exception e){
                        // Any exception here, including a malformed coordinate string, is reported
                        // only as a toast. The dialog stays open and usable.
                        Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
            });

        //destination spinner stores the coordinates of the selected place
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rules as the origin listener: lookup by displayed text, placeholders
                // ignored, and a failed parse shown as a toast.
                String place =destinationSpinner.getSelectedItem().toString();
                try {
                    if (!place.equals("Select")&&!place.equals("")) {
                        selectedDestination= place;
                        destinationLatitude =Float.parseFloat(latitudeByPlace.get(place));
                        destinationLongitude =Float.parseFloat(longitudeByPlace .get(place));
                    }
                }
                catch (Exception e){
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only latitudes are tested. Every listed latitude is about 7.0, so 0 means the
                // field was never set. Until both are set, a click does nothing and shows no
                // message.
                if (originLatitude !=0&& destinationLatitude !=0) {
                    // "#.#####" keeps up to five decimals and drops trailing zeros, e.g. 3.1415926
                    // gives "3.14159" and 2.5 gives "2.5". "#.##" turns 60.0 into "60".
                    // DecimalFormat rounds half-even by default, so 0.125 prints as "0.12".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat decimalFormatPrice = new DecimalFormat("#.##");

                    // Arguments are the origin latitude and longitude, then the destination
                    // latitude and longitude, in that order.
                    float distance =distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                     // Fares grow linearly with distance: 25 birr per km by taxi and 14 by bajaj.
                     // For 2.4 km that gives 60 and 33.6, printed as "60" and "33.6". The minimum
                     // fares are printed as separate lines and these two values are not compared
                     // with them, so a 1 km trip shows 25 and 14.
                     float costTaxi =distance *25;
                     float costBajaj =distance *14;
                    // sb holds the finished text. Each completed line goes into it in display
                    // order: location, destination, distance, taxi cost, bajaj cost, taxi minimum,
                    // bajaj minimum.
                    StringBuffer sb = new StringBuffer();
                    // each helper that ends a line moves it into sb and hands back the builder for the next line
                    StringBuilder line = new StringBuilder();
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, line, ":  ");
                    line = CommonUtils.appendToBuffer(line, selectedLocation, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, line, ":  ");
                    line = CommonUtils.appendToBuffer(line, selectedDestination, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, line, ": ");
                    line.append(decimalFormat.format(distance));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, line, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, line, ": ");
                    line.append(decimalFormatPrice.format(costTaxi));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, line, ": ");
                    line.append(decimalFormatPrice.format(costBajaj));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, line, ":  ");
                    // Fixed minimum fares, 50 birr by taxi and 20 by bajaj. They use the price
                    // pattern, so they print as "50" and "20".
                    line.append(decimalFormatPrice.format(50.0f));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, line, ":  ");
                    // The last line is appended to sb directly rather than through a helper, so
                    // line is not used after this.
                    sb.append(line.append(decimalFormatPrice.format(20.0f))
                            .append(getString(R.string.birr))
                            .append("\n").toString());
                    // This builder gets no CustomAlertDialog style, unlike the picker's builder.
                    // Nothing here dismisses alertDialog.
                    i_2.a_2 builder = new i_2.a_2(NavigationTaxiTownListActivity.this);
                    builder.a.m = true;
                    String title = getString(R.string.information_distance);
                    builder.a.f = title;
                    
                    // The message is read only after the last line has been added to sb.
                    String message = sb.toString();
                    
                    builder.a.h = message;
                    
                    builder.d();

                }
            }
        });

    }

}
