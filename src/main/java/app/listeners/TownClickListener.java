/*
 * Handles a click on the town list by opening a distance screen for the town whose exact name the
 * activity holds in storedStringTwo. Most supported towns hand off to a showDistanceDialog-style
 * method on the activity. Arba Minch is built inline: a custom-styled AlertDialog with two
 * searchable spinners, plus two maps from place name to latitude and longitude strings written
 * onto the activity. After the dialog is shown, the spinners and the calculate button get
 * listeners that are constructed with the activity, so the maps and button stored there are
 * already in place when the listeners are attached. Listed towns with no screen, and any name not
 * matched at all, get a long "Not Applicable!..." toast.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;

import app.util.CommonUtils;

/**
 * Keeps no state of its own beyond the activity reference, and every click re-reads
 * storedStringTwo, so one registered instance follows whatever town the activity holds at the
 * moment of the tap. The Arba Minch branch writes several activity fields, so each click in that
 * branch overwrites the builder, maps, button and dialog left by the previous one.
 */
public class TownClickListener implements View.OnClickListener {

    /**
     * Serves as the source of the selected town name, the owner of the dialog helper methods and
     * the shared fields this listener assigns (dialogBuilder2, calculateButton, latitudeByPlace,
     * longitudeByPlace, alertDialog). It is also the Context used for toasts, string lookups and
     * layout inflation.
     */
    public final NavigationTaxiTownListActivity activity;

    /**
     * Nothing checks the argument for null. A null activity would only fail later, on the first
     * field read inside onClick, not here.
     */
    public TownClickListener(NavigationTaxiTownListActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only storedStringTwo decides the outcome. Branches are tried
     * from top to bottom and the first exact match wins, so each name leads to exactly one action.
     * storedStringTwo must be non-null, because every branch calls equals on it.
     */
    @Override
    public void onClick(View view) {

            // The match is case-sensitive and space-sensitive. For example, "Bahir Dar" opens
            // showDistanceDialog, while "bahir dar" or "Bahir Dar " matches no branch and falls
            // through to the toast in the final else.
            if (activity.storedStringTwo.equals("Bahir Dar")) {
                activity.showDistanceDialog();
            }
            else if (activity.storedStringTwo.equals("Adama")) {
                // The numbered helpers do not follow the order of this chain: Adama uses
                // showDistanceDialog7, Dessie uses 2, Dire Dawa 3, Gondar 4, Hawassa 5 and Mekelle
                // 6, and Jimma has its own named method. Check this mapping before renaming or
                // adding a helper.
                activity.showDistanceDialog7();
            }
            else if (activity.storedStringTwo.equals("Adigrat") || activity.storedStringTwo.equals("Adwa") || activity.storedStringTwo.equals("Axum") || activity.storedStringTwo.equals("Alamata") || activity.storedStringTwo.equals("Ambo"))
            {
                // These five names produce the same long toast as an unmatched name in the final
                // else; no dialog opens and no activity field changes.
                Toast.makeText(activity, "Not Applicable!...", Toast.LENGTH_LONG).show();
            }
            else if (activity.storedStringTwo.equals("Arba Minch"))
            {

                // builder for the Arba Minch distance dialog
                activity.dialogBuilder2 = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

                // Inflated with a null parent because the dialog receives the view later through
                // setView. Lint flags inflating without a parent, which is what the suppression
                // silences. With no parent, layout parameters declared on the root element of the
                // XML are not applied at inflation.
                @SuppressLint("InflateParams") View arbaminch_results = activity.getLayoutInflater().inflate(R.layout.activity_distance_arbaminch, null);
                // Held in an activity field rather than a local, so the reference remains after
                // this method returns and replaces any button stored by an earlier click. Its
                // click listener is set only at the end of this branch, after the dialog is shown.
                activity.calculateButton = arbaminch_results.findViewById(R.id.arbaminch_Calculate);

                // Looked up in the freshly inflated view, not through the activity, because this
                // layout is not part of the activity's content view. findViewById returns null if
                // an id is absent from the layout, and the calls just below would then throw.
                SearchableSpinner spinner_location = arbaminch_results.findViewById(R.id.spinner_location_arbaminch);
                SearchableSpinner spinner_destination = arbaminch_results.findViewById(R.id.spinner_destination_arbaminch);
                // The search dialog titles and positive-button labels of both spinners come from
                // string resources, so they follow the app's locale. Both spinners share the same
                // two strings.
                spinner_location.setTitle(activity.getString(R.string.select_place));
                spinner_location.setPositiveButton(activity.getString(R.string.ok));
                spinner_destination.setTitle(activity.getString(R.string.select_place));
                spinner_destination.setPositiveButton(activity.getString(R.string.ok));

                //for latitude dictionary
                activity.latitudeByPlace = new HashMap<>();
                // A fresh map replaces any map left from an earlier click, so entries never pile
                // up across opens. Keys are the resolved text of each string resource, which
                // depends on the current locale. Values stay as strings, for example
                // Abaya_Secondary_School maps to "6.036228" here and to "37.548712" in
                // longitudeByPlace.
                activity.latitudeByPlace.put(activity.getResources().getString(R.string.Abaya_Secondary_School), "6.036228");
                // The remaining entries go through CommonUtils.putNavigationTaxiString, which is
                // given the activity, the resource id, this map and the value. The first and last
                // latitude entries call put directly with the resolved string as key. Entries
                // follow the alphabetical order of the resource names. That order means nothing to
                // a HashMap, and the spinners take their items from R.array.arbaminchdestination,
                // not from this map.
                CommonUtils.putNavigationTaxiString(activity, R.string.Abyssinia_Hotel, activity.latitudeByPlace,"6.009981");
                CommonUtils.putNavigationTaxiString(activity, R.string.Adika_Arba_Minch_Lodge, activity.latitudeByPlace,"6.012291");
                CommonUtils.putNavigationTaxiString(activity, R.string.Adulala_Hotel, activity.latitudeByPlace,"6.036613");
                CommonUtils.putNavigationTaxiString(activity, R.string.AMISTAD_International_Hotel, activity.latitudeByPlace,"6.035354");
                CommonUtils.putNavigationTaxiString(activity, R.string.Apostolic_church_of_Arbaminch, activity.latitudeByPlace,"6.020817");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Central_Mosque, activity.latitudeByPlace,"6.027256");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Circus_and_Theater_Group, activity.latitudeByPlace,"6.033137");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Coffee, activity.latitudeByPlace,"6.031855");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Hotel, activity.latitudeByPlace,"6.007024");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Meserete_Kirstos_Church, activity.latitudeByPlace,"6.008637");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Textile_Factory, activity.latitudeByPlace,"6.043816");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Tourist_Hotel, activity.latitudeByPlace,"6.033081");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Transport_Office, activity.latitudeByPlace,"6.035391");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University, activity.latitudeByPlace,"6.020515");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Ethiofishery_Residence, activity.latitudeByPlace,"6.020707");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Nech_Sar_Campus, activity.latitudeByPlace,"6.024906");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Abaya_Campus, activity.latitudeByPlace,"6.010682");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Camp_School, activity.latitudeByPlace,"6.034537");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Lodging, activity.latitudeByPlace,"6.020626");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Rehobot_Primary_and_Secondary_School, activity.latitudeByPlace,"6.031734");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Secondary_and_Preparatory_School, activity.latitudeByPlace,"6.034788");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Stadium, activity.latitudeByPlace,"6.014214");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_TVT_College, activity.latitudeByPlace,"6.036622");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_University_Chamo_Campus, activity.latitudeByPlace,"6.020626");
                CommonUtils.putNavigationTaxiString(activity, R.string.Assemble_Church_Arbaminch, activity.latitudeByPlace,"6.028695");
                CommonUtils.putNavigationTaxiString(activity, R.string.Banti_Omo_Valley_Tours, activity.latitudeByPlace,"6.010737");
                CommonUtils.putNavigationTaxiString(activity, R.string.Bekele_Molla_Hotel_Arba_Minch, activity.latitudeByPlace,"6.0053");
                CommonUtils.putNavigationTaxiString(activity, R.string.Beteseb_Pension_and_Guest_House, activity.latitudeByPlace,"6.032369");
                CommonUtils.putNavigationTaxiString(activity, R.string.Cairo_Hotel_Arbaminch, activity.latitudeByPlace,"6.03247");
                CommonUtils.putNavigationTaxiString(activity, R.string.Catholic_Church_of_St_Simeonn, activity.latitudeByPlace,"6.001751");
                CommonUtils.putNavigationTaxiString(activity, R.string.Chocolate_Pastry, activity.latitudeByPlace,"6.007856");
                CommonUtils.putNavigationTaxiString(activity, R.string.Community_High_School_Arba_Minch_University, activity.latitudeByPlace,"6.058633");
                CommonUtils.putNavigationTaxiString(activity, R.string.Dorze_Lodge, activity.latitudeByPlace,"6.180773");
                CommonUtils.putNavigationTaxiString(activity, R.string.Elim_Lodge, activity.latitudeByPlace,"5.997991");
                CommonUtils.putNavigationTaxiString(activity, R.string.Emerald_Lodge_Turmi, activity.latitudeByPlace,"6.009985");
                CommonUtils.putNavigationTaxiString(activity, R.string.Emerald_Resort_Arbaminch, activity.latitudeByPlace,"6.000818");
                CommonUtils.putNavigationTaxiString(activity, R.string.Ezana_Arbaminch_Hotel, activity.latitudeByPlace,"6.006317");
                CommonUtils.putNavigationTaxiString(activity, R.string.Fiameta_Pension, activity.latitudeByPlace,"6.000987");
                CommonUtils.putNavigationTaxiString(activity, R.string.Fishery_Cooperatives, activity.latitudeByPlace,"6.006252");
                CommonUtils.putNavigationTaxiString(activity, R.string.Forty_Spring_Hotel, activity.latitudeByPlace,"6.00582");
                CommonUtils.putNavigationTaxiString(activity, R.string.Gamo_Gofa_Zone_Cultural_Research_Center, activity.latitudeByPlace,"6.004501");
                CommonUtils.putNavigationTaxiString(activity, R.string.Green_Restaurant, activity.latitudeByPlace,"6.035128");
                CommonUtils.putNavigationTaxiString(activity, R.string.Gurba_Kale_Hiwot_Church, activity.latitudeByPlace,"6.033473");
                CommonUtils.putNavigationTaxiString(activity, R.string.Haile_Resort_Arba_Minch, activity.latitudeByPlace,"6.013337");
                CommonUtils.putNavigationTaxiString(activity, R.string.Hikma_Supermarket, activity.latitudeByPlace,"6.036966");
                CommonUtils.putNavigationTaxiString(activity, R.string.JEBM_Cafe_and_Restaurant, activity.latitudeByPlace,"6.004698");
                CommonUtils.putNavigationTaxiString(activity, R.string.Kale_Hiwot_Churchn, activity.latitudeByPlace,"6.033473");
                CommonUtils.putNavigationTaxiString(activity, R.string.Kingdom_Hall_Of_Jehovah_Witnesses, activity.latitudeByPlace,"6.01755");
                CommonUtils.putNavigationTaxiString(activity, R.string.Konso_Edget_Hotel_1, activity.latitudeByPlace,"6.033351");
                CommonUtils.putNavigationTaxiString(activity, R.string.Konso_Edget_Hotel_2, activity.latitudeByPlace,"6.033357");
                CommonUtils.putNavigationTaxiString(activity, R.string.Lambadina_Hotel, activity.latitudeByPlace,"6.024971");
                CommonUtils.putNavigationTaxiString(activity, R.string.Limat_Green_Area, activity.latitudeByPlace,"6.047277");
                CommonUtils.putNavigationTaxiString(activity, R.string.Medhane_Alem_Orthodox_Church, activity.latitudeByPlace,"6.01755");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mekonnen_Metasebia_Pension, activity.latitudeByPlace,"6.002722");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mengistu_Werku_Hotel, activity.latitudeByPlace,"6.036509");
                CommonUtils.putNavigationTaxiString(activity, R.string.Merkato_Pension, activity.latitudeByPlace,"6.03335");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mora_Heights_Hotel, activity.latitudeByPlace,"5.998421");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mulu_View_Hotel, activity.latitudeByPlace,"6.035807");
                CommonUtils.putNavigationTaxiString(activity, R.string.Nati_Pension, activity.latitudeByPlace,"6.035754");
                CommonUtils.putNavigationTaxiString(activity, R.string.Natu_Pension, activity.latitudeByPlace,"6.033474");
                CommonUtils.putNavigationTaxiString(activity, R.string.Nechisar_National_Park_HQ, activity.latitudeByPlace,"6.026007");
                CommonUtils.putNavigationTaxiString(activity, R.string.Paradise_Lodge, activity.latitudeByPlace,"6.009791");
                CommonUtils.putNavigationTaxiString(activity, R.string.Pineal_Primary_School, activity.latitudeByPlace,"6.009009");
                CommonUtils.putNavigationTaxiString(activity, R.string.Post_Officen, activity.latitudeByPlace,"6.009904");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rahma_Mosque, activity.latitudeByPlace,"6.034027");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rames_Hotel, activity.latitudeByPlace,"6.028297");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rehoboth_Guest_House, activity.latitudeByPlace,"6.030695");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rift_Valley_Tourist_Hotel_Arbaminch, activity.latitudeByPlace,"6.031497");
                CommonUtils.putNavigationTaxiString(activity, R.string.Romi_Hotel, activity.latitudeByPlace,"6.03281");
                CommonUtils.putNavigationTaxiString(activity, R.string.Roza_Hotel, activity.latitudeByPlace,"6.00775");
                CommonUtils.putNavigationTaxiString(activity, R.string.Roza_Pizza_Restaurant, activity.latitudeByPlace,"6.007572");
                CommonUtils.putNavigationTaxiString(activity, R.string.Siloam_House_Of_Holy_Spirit_International_Church, activity.latitudeByPlace,"6.027851");
                CommonUtils.putNavigationTaxiString(activity, R.string.Sisay_Cafe, activity.latitudeByPlace,"6.004968");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Gebriel_Ethiopian_Orthodox_Churchn, activity.latitudeByPlace,"6.031318");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Mary_Churchn, activity.latitudeByPlace,"6.009548");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Michael_Churchn, activity.latitudeByPlace,"6.043124");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Rufael_Churchn, activity.latitudeByPlace,"5.999387");
                CommonUtils.putNavigationTaxiString(activity, R.string.Swaynes_Hotel, activity.latitudeByPlace,"6.00085");
                CommonUtils.putNavigationTaxiString(activity, R.string.Timret_Pension, activity.latitudeByPlace,"6.032979");
                CommonUtils.putNavigationTaxiString(activity, R.string.View_Ethiopia_Tour, activity.latitudeByPlace,"6.006627");
                CommonUtils.putNavigationTaxiString(activity, R.string.Wubit_Bar_and_Restaurant, activity.latitudeByPlace,"6.005177");
                CommonUtils.putNavigationTaxiString(activity, R.string.Yetebaberut_Gas_Station, activity.latitudeByPlace,"6.007315");
                CommonUtils.putNavigationTaxiString(activity, R.string.Zebib_Snack_and_Cafe, activity.latitudeByPlace,"6.036749");
                // The latitude and longitude lists are kept in step by hand: each holds the same
                // 85 resource ids in the same order. Nothing here checks the two lists against
                // each other or against the spinner array.
                activity.latitudeByPlace.put(activity.getResources().getString(R.string.Zebibe_Pension),"6.005506");

                //for longitude dictionary
                activity.longitudeByPlace = new HashMap<>();
                // Built the same way as the latitude map and also replaced on every click. A place
                // has both coordinates only if its key is present in both maps.
                activity.longitudeByPlace.put(activity.getResources().getString(R.string.Abaya_Secondary_School),"37.548712");
                CommonUtils.putNavigationTaxiString(activity, R.string.Abyssinia_Hotel, activity.longitudeByPlace,"37.537863");
                CommonUtils.putNavigationTaxiString(activity, R.string.Adika_Arba_Minch_Lodge, activity.longitudeByPlace,"37.555241");
                CommonUtils.putNavigationTaxiString(activity, R.string.Adulala_Hotel, activity.longitudeByPlace,"37.556599");
                CommonUtils.putNavigationTaxiString(activity, R.string.AMISTAD_International_Hotel, activity.longitudeByPlace,"37.556321");
                CommonUtils.putNavigationTaxiString(activity, R.string.Apostolic_church_of_Arbaminch, activity.longitudeByPlace,"37.558886");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Central_Mosque, activity.longitudeByPlace,"37.556679");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Circus_and_Theater_Group, activity.longitudeByPlace,"37.556525");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Coffee, activity.longitudeByPlace,"37.560502");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Hotel, activity.longitudeByPlace,"37.539698");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Meserete_Kirstos_Church, activity.longitudeByPlace,"37.550579");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Textile_Factory, activity.longitudeByPlace,"37.564775");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Tourist_Hotel, activity.longitudeByPlace,"37.55787");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_Transport_Office, activity.longitudeByPlace,"37.555393");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University, activity.longitudeByPlace,"37.564129");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Ethiofishery_Residence, activity.longitudeByPlace,"37.564147");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Nech_Sar_Campus, activity.longitudeByPlace,"37.552201");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arba_Minch_University_Abaya_Campus, activity.longitudeByPlace,"37.5537");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Camp_School, activity.longitudeByPlace,"37.549351");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Lodging, activity.longitudeByPlace,"37.564106");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Rehobot_Primary_and_Secondary_School, activity.longitudeByPlace,"37.564015");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Secondary_and_Preparatory_School, activity.longitudeByPlace,"37.562799");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_Stadium, activity.longitudeByPlace,"37.553048");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_TVT_College, activity.longitudeByPlace,"37.550002");
                CommonUtils.putNavigationTaxiString(activity, R.string.Arbaminch_University_Chamo_Campus, activity.longitudeByPlace,"37.564111");
                CommonUtils.putNavigationTaxiString(activity, R.string.Assemble_Church_Arbaminch, activity.longitudeByPlace,"37.55513");
                CommonUtils.putNavigationTaxiString(activity, R.string.Banti_Omo_Valley_Tours, activity.longitudeByPlace,"37.547691");
                CommonUtils.putNavigationTaxiString(activity, R.string.Bekele_Molla_Hotel_Arba_Minch, activity.longitudeByPlace,"37.549901");
                CommonUtils.putNavigationTaxiString(activity, R.string.Beteseb_Pension_and_Guest_House, activity.longitudeByPlace,"37.556832");
                CommonUtils.putNavigationTaxiString(activity, R.string.Cairo_Hotel_Arbaminch, activity.longitudeByPlace,"37.556734");
                CommonUtils.putNavigationTaxiString(activity, R.string.Catholic_Church_of_St_Simeonn, activity.longitudeByPlace,"37.539139");
                CommonUtils.putNavigationTaxiString(activity, R.string.Chocolate_Pastry, activity.longitudeByPlace,"37.538492");
                CommonUtils.putNavigationTaxiString(activity, R.string.Community_High_School_Arba_Minch_University, activity.longitudeByPlace,"37.556717");
                CommonUtils.putNavigationTaxiString(activity, R.string.Dorze_Lodge, activity.longitudeByPlace,"37.580007");
                CommonUtils.putNavigationTaxiString(activity, R.string.Elim_Lodge, activity.longitudeByPlace,"37.546512");
                CommonUtils.putNavigationTaxiString(activity, R.string.Emerald_Lodge_Turmi, activity.longitudeByPlace,"37.534498");
                CommonUtils.putNavigationTaxiString(activity, R.string.Emerald_Resort_Arbaminch, activity.longitudeByPlace,"37.578494");
                CommonUtils.putNavigationTaxiString(activity, R.string.Ezana_Arbaminch_Hotel, activity.longitudeByPlace,"37.543884");
                CommonUtils.putNavigationTaxiString(activity, R.string.Fiameta_Pension, activity.longitudeByPlace,"37.547946");
                CommonUtils.putNavigationTaxiString(activity, R.string.Fishery_Cooperatives, activity.longitudeByPlace,"37.542976");
                CommonUtils.putNavigationTaxiString(activity, R.string.Forty_Spring_Hotel, activity.longitudeByPlace,"37.546007");
                CommonUtils.putNavigationTaxiString(activity, R.string.Gamo_Gofa_Zone_Cultural_Research_Center, activity.longitudeByPlace,"37.550068");
                CommonUtils.putNavigationTaxiString(activity, R.string.Green_Restaurant, activity.longitudeByPlace,"37.559639");
                CommonUtils.putNavigationTaxiString(activity, R.string.Gurba_Kale_Hiwot_Church, activity.longitudeByPlace,"37.543241");
                CommonUtils.putNavigationTaxiString(activity, R.string.Haile_Resort_Arba_Minch, activity.longitudeByPlace,"37.557123");
                CommonUtils.putNavigationTaxiString(activity, R.string.Hikma_Supermarket, activity.longitudeByPlace,"37.557487");
                CommonUtils.putNavigationTaxiString(activity, R.string.JEBM_Cafe_and_Restaurant, activity.longitudeByPlace,"37.537607");
                CommonUtils.putNavigationTaxiString(activity, R.string.Kale_Hiwot_Churchn, activity.longitudeByPlace,"37.543241");
                CommonUtils.putNavigationTaxiString(activity, R.string.Kingdom_Hall_Of_Jehovah_Witnesses, activity.longitudeByPlace,"37.549374");
                CommonUtils.putNavigationTaxiString(activity, R.string.Konso_Edget_Hotel_1, activity.longitudeByPlace,"37.550003");
                CommonUtils.putNavigationTaxiString(activity, R.string.Konso_Edget_Hotel_2, activity.longitudeByPlace,"37.549993");
                CommonUtils.putNavigationTaxiString(activity, R.string.Lambadina_Hotel, activity.longitudeByPlace,"37.554187");
                CommonUtils.putNavigationTaxiString(activity, R.string.Limat_Green_Area, activity.longitudeByPlace,"37.54877");
                CommonUtils.putNavigationTaxiString(activity, R.string.Medhane_Alem_Orthodox_Church, activity.longitudeByPlace,"37.549374");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mekonnen_Metasebia_Pension, activity.longitudeByPlace,"37.537715");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mengistu_Werku_Hotel, activity.longitudeByPlace,"37.555507");
                CommonUtils.putNavigationTaxiString(activity, R.string.Merkato_Pension, activity.longitudeByPlace,"37.549999");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mora_Heights_Hotel, activity.longitudeByPlace,"37.547468");
                CommonUtils.putNavigationTaxiString(activity, R.string.Mulu_View_Hotel, activity.longitudeByPlace,"37.554688");
                CommonUtils.putNavigationTaxiString(activity, R.string.Nati_Pension, activity.longitudeByPlace,"37.563126");
                CommonUtils.putNavigationTaxiString(activity, R.string.Natu_Pension, activity.longitudeByPlace,"37.550004");
                CommonUtils.putNavigationTaxiString(activity, R.string.Nechisar_National_Park_HQ, activity.longitudeByPlace,"37.567918");
                CommonUtils.putNavigationTaxiString(activity, R.string.Paradise_Lodge, activity.longitudeByPlace,"37.555356");
                CommonUtils.putNavigationTaxiString(activity, R.string.Pineal_Primary_School, activity.longitudeByPlace,"37.550555");
                CommonUtils.putNavigationTaxiString(activity, R.string.Post_Officen, activity.longitudeByPlace,"37.53823");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rahma_Mosque, activity.longitudeByPlace,"37.558775");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rames_Hotel, activity.longitudeByPlace,"37.552451");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rehoboth_Guest_House, activity.longitudeByPlace,"37.557557");
                CommonUtils.putNavigationTaxiString(activity, R.string.Rift_Valley_Tourist_Hotel_Arbaminch, activity.longitudeByPlace,"37.560643");
                CommonUtils.putNavigationTaxiString(activity, R.string.Romi_Hotel, activity.longitudeByPlace,"37.550002");
                CommonUtils.putNavigationTaxiString(activity, R.string.Roza_Hotel, activity.longitudeByPlace,"37.537234");
                CommonUtils.putNavigationTaxiString(activity, R.string.Roza_Pizza_Restaurant, activity.longitudeByPlace,"37.537748");
                CommonUtils.putNavigationTaxiString(activity, R.string.Siloam_House_Of_Holy_Spirit_International_Church, activity.longitudeByPlace,"37.555598");
                CommonUtils.putNavigationTaxiString(activity, R.string.Sisay_Cafe, activity.longitudeByPlace,"37.547809");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Gebriel_Ethiopian_Orthodox_Churchn, activity.longitudeByPlace,"37.557469");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Mary_Churchn, activity.longitudeByPlace,"37.531965");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Michael_Churchn, activity.longitudeByPlace,"37.549039");
                CommonUtils.putNavigationTaxiString(activity, R.string.St_Rufael_Churchn, activity.longitudeByPlace,"37.538146");
                CommonUtils.putNavigationTaxiString(activity, R.string.Swaynes_Hotel, activity.longitudeByPlace,"37.548446");
                CommonUtils.putNavigationTaxiString(activity, R.string.Timret_Pension, activity.longitudeByPlace,"37.550517");
                CommonUtils.putNavigationTaxiString(activity, R.string.View_Ethiopia_Tour, activity.longitudeByPlace,"37.541631");
                CommonUtils.putNavigationTaxiString(activity, R.string.Wubit_Bar_and_Restaurant, activity.longitudeByPlace,"37.546884");
                CommonUtils.putNavigationTaxiString(activity, R.string.Yetebaberut_Gas_Station, activity.longitudeByPlace,"37.538573");
                CommonUtils.putNavigationTaxiString(activity, R.string.Zebib_Snack_and_Cafe, activity.longitudeByPlace,"37.556975");
                CommonUtils.putNavigationTaxiString(activity, R.string.Zebibe_Pension, activity.longitudeByPlace,"37.548196");
                // Two separate adapters are created from the same string-array resource, so the
                // spinners do not share an adapter instance even though they list identical items.
                // distance_all styles the closed item and distance_dropdown the open list.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.arbaminchdestination, R.layout.distance_all);
                adapter.setDropDownViewResource(R.layout.distance_dropdown);
                spinner_location.setAdapter(adapter);
                ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(activity, R.array.arbaminchdestination, R.layout.distance_all);
                adapter2.setDropDownViewResource(R.layout.distance_dropdown);
                // Until setAdapter runs, each spinner has no items. After it, both offer the full
                // list from arbaminchdestination, so origin and destination can be the same place.
                spinner_destination.setAdapter(adapter2);
                TextView arbaminchTitle = arbaminch_results.findViewById(R.id.tv_arbaminch);
                TextView spinLocation = arbaminch_results.findViewById(R.id.tv_spinner_location_arbaminch);
                TextView spinDestination = arbaminch_results.findViewById(R.id.tv_spinner_destination_arbaminch);

                // set the view for the Dialog
                activity.dialogBuilder2.setView(arbaminch_results);
                // create() uses the builder assigned at the start of this branch, and the result
                // replaces activity.alertDialog. Any dialog previously held in that field is not
                // dismissed here; it is simply no longer referenced by the field.
                activity.alertDialog = activity.dialogBuilder2.create();
                // The listeners below are attached after show() within the same click callback on
                // the UI thread, so no user input reaches the dialog before they are set.
                activity.alertDialog.show();

                // The two spinners get different listener classes. The origin spinner gets
                // TaxiTownItemSelectedListener and the destination spinner gets
                // NavigationTaxiTownSpinnerListener. Each listener is built with the activity and
                // its own spinner, so the fields written above are reachable from it through the
                // activity.
                spinner_location.setOnItemSelectedListener(new TaxiTownItemSelectedListener(activity, spinner_location));
                spinner_destination.setOnItemSelectedListener(new NavigationTaxiTownSpinnerListener(activity, spinner_destination));
                // The calculate listener is given only the activity, so anything it uses from this
                // branch has to come through activity fields such as calculateButton and the two
                // maps, not through locals of this method.
                activity.calculateButton.setOnClickListener(new TaxiTownInfoClickListener(activity));

            }
            else if (activity.storedStringTwo.equals("Arsi Negele") || activity.storedStringTwo.equals("Asayita") || activity.storedStringTwo.equals("Asella") || activity.storedStringTwo.equals("Assosa") || activity.storedStringTwo.equals("Bale Robe") || activity.storedStringTwo.equals("Bishoftu") || activity.storedStringTwo.equals("Bole Michael") || activity.storedStringTwo.equals("Bonga"))
            {
                // Eight more listed names that end in the same long toast as the fallback; no
                // dialog is built for them.
                Toast.makeText(activity, "Not Applicable!...", Toast.LENGTH_LONG).show();
            }
            else if (activity.storedStringTwo.equals("Dessie"))
            {
                // Dessie and the towns after it each delegate to a method on the activity, unlike
                // the inline Arba Minch branch above.
                activity.showDistanceDialog2();
            }
            else if (activity.storedStringTwo.equals("Dire Dawa"))
            {
                activity.showDistanceDialog3();
            }
            else if (activity.storedStringTwo.equals("Gondar"))
            {
                activity.showDistanceDialog4();
            }
            else if (activity.storedStringTwo.equals("Hawassa"))
            {
                activity.showDistanceDialog5();
            }
            else if (activity.storedStringTwo.equals("Jimma"))
            {
                // Jimma uses a named method rather than a numbered one. Its position between
                // Hawassa and Mekelle does not affect the result, because every town string in the
                // chain is distinct.
                activity.showJimmaDistanceDialog();
            }
            else if (activity.storedStringTwo.equals("Mekelle"))
            {
                activity.showDistanceDialog6();
            }
            else
            {
                // Fallback for any name not matched above. It shows a Toast.LENGTH_LONG message
                // and leaves the dialog and the activity's fields untouched.
                Toast.makeText(activity, "Not Applicable!...", Toast.LENGTH_LONG).show();
            }

    }
}
