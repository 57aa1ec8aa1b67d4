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
 * Activity that shows a dialog for picking a start and an end place from fixed coordinate tables,
 * then reports an estimated distance and fares between them.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {

    public String selectedLocation, selectedDestination;
    /**
     * These stay 0 until a spinner selection parses. The calculate handler reads a latitude of 0
     * as "not chosen yet". They are never reset, so reopening the dialog keeps the previous picks'
     * coordinates.
     */
    public float originLatitude, originLongitude, destinationLatitude, destinationLongitude;
    public Button calculateButton, adwaButton, addisAbabaButton,
            callButton, shareButton, infoButton, backButton, backButton2, backButton3, homeButton;
    public AlertDialog alertDialog;
    public AlertDialog.Builder dialogBuilder2;
    /**
     * Both maps are rebuilt on every call to showDistanceDialog2 and must hold the same key set. A
     * name present in only one of them makes half of the pair fail to parse.
     */
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;

    /**
     * Builds the place tables, fills both spinners from R.array.dessiedestination, shows the
     * dialog, and wires the selection and calculate handlers.
     */
    public void showDistanceDialog2() {
        // The builder is kept in a field and used again through a local alias when the view is
        // attached below.
        dialogBuilder2 = new AlertDialog.Builder(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_distance_dessie, null);

        calculateButton = dialogView.findViewById(R.id.dessie_Calculate);
        final SearchableSpinner yourLocation = dialogView.findViewById(R.id.spinner_location_dessie);
        final SearchableSpinner yourDestination = dialogView.findViewById(R.id.spinner_destination_dessie);

        yourLocation.setTitle(getString(R.string.select_place));
        yourLocation.setPositiveButton(getString(R.string.ok));
        yourDestination.setTitle(getString(R.string.select_place));
        yourDestination.setPositiveButton(getString(R.string.ok));

        //Latitude
        latitudeByPlace = new HashMap<>();
        // Keys are the string resources resolved in the current locale. A spinner item only finds
        // its coordinates when its text in R.array.dessiedestination is exactly one of these keys.
        // Values are decimal-degree strings, parsed when the item is selected.
        latitudeByPlace.put(getResources().getString(R.string.Abuye_Church), "11.102683");
        latitudeByPlace.put(getResources().getString(R.string.Ambarasa_Hotel), "11.124914");
        latitudeByPlace.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "11.142515");
        latitudeByPlace.put(getResources().getString(R.string.Aradaa_Market), "11.113224");
        latitudeByPlace.put(getResources().getString(R.string.Bedr_Mosque), "11.155355");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Mosque), "11.112066");
        latitudeByPlace.put(getResources().getString(R.string.Blue_Nile_Restaurant), "11.123505");
        latitudeByPlace.put(getResources().getString(R.string.buanbua_Wuha_Square), "11.144447");
        latitudeByPlace.put(getResources().getString(R.string.Comfort_Pension_Dessie), "11.132443");
        latitudeByPlace.put(getResources().getString(R.string.Dawdo_Hotel), "11.140688");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Central_Mosque), "11.142074");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "11.148521");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "11.134868");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Health_Science_College), "11.130606");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Hospital), "11.130379");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Hotel), "11.124081");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Municipal_Office), "11.12467");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Radio_Station), "11.11325");
        latitudeByPlace.put(getResources().getString(R.string.Edom_Hotel), "11.124743");
        latitudeByPlace.put(getResources().getString(R.string.Elias_Pension), "11.147752");
        latitudeByPlace.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "11.12567");
        latitudeByPlace.put(getResources().getString(R.string.Ethiopiaa_Hotel), "11.118025");
        latitudeByPlace.put(getResources().getString(R.string.Ethiopian_Airlines), "11.116481");
        latitudeByPlace.put(getResources().getString(R.string.Fasika_Hotel), "11.123314");
        latitudeByPlace.put(getResources().getString(R.string.Ferhana_Pension), "11.129132");
        latitudeByPlace.put(getResources().getString(R.string.Fikre_Selam_Hotel), "11.119038");
        latitudeByPlace.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "11.125383");
        latitudeByPlace.put(getResources().getString(R.string.Gibruk_Market), "11.115217");
        latitudeByPlace.put(getResources().getString(R.string.Golden_Gate_Hotel), "11.125912");
        latitudeByPlace.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "11.116772");
        latitudeByPlace.put(getResources().getString(R.string.Hira_Pension), "11.128615");
        latitudeByPlace.put(getResources().getString(R.string.Hote_Stadium), "11.128611");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Time_Dessie), "11.144361");
        latitudeByPlace.put(getResources().getString(R.string.Humer_Cafe), "11.121265");
        latitudeByPlace.put(getResources().getString(R.string.Jema_Pension), "11.120338");
        latitudeByPlace.put(getResources().getString(R.string.Joamla_Hotel), "11.169527");
        latitudeByPlace.put(getResources().getString(R.string.Jone_Restaurant), "11.125719");
        latitudeByPlace.put(getResources().getString(R.string.Kale_Hiwot_Church), "11.160193");
        latitudeByPlace.put(getResources().getString(R.string.King_Michael_Hotel), "11.123413");
        latitudeByPlace.put(getResources().getString(R.string.Kurkur_Mosque), "11.153292");
        latitudeByPlace.put(getResources().getString(R.string.Lalibela_Hotel), "11.11837");
        latitudeByPlace.put(getResources().getString(R.string.Leul_Hotel), "11.123289");
        latitudeByPlace.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "11.131543");
        latitudeByPlace.put(getResources().getString(R.string.Maryam_Church), "11.107685");
        latitudeByPlace.put(getResources().getString(R.string.Medhane_Alem_Church), "11.115559");
        latitudeByPlace.put(getResources().getString(R.string.Melbourne_Hotel), "11.14416");
        latitudeByPlace.put(getResources().getString(R.string.Mesjid_Al_Rashid), "11.105128");
        latitudeByPlace.put(getResources().getString(R.string.Millennium_Cafe), "11.130916");
        latitudeByPlace.put(getResources().getString(R.string.Monday_Market), "11.1023");
        latitudeByPlace.put(getResources().getString(R.string.My_Cafe), "11.119739");
        latitudeByPlace.put(getResources().getString(R.string.Nature_Garden), "11.128449");
        latitudeByPlace.put(getResources().getString(R.string.Net_Work_Cafe), "11.116016");
        latitudeByPlace.put(getResources().getString(R.string.New_Fasika_Hotel), "11.123564");
        latitudeByPlace.put(getResources().getString(R.string.Olympic_Cafe), "11.121553");
        latitudeByPlace.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "11.136084");
        latitudeByPlace.put(getResources().getString(R.string.Piassa_Square), "11.117337");
        latitudeByPlace.put(getResources().getString(R.string.Post_Office), "11.117619");
        latitudeByPlace.put(getResources().getString(R.string.Qualiber_Hotel), "11.126448");
        latitudeByPlace.put(getResources().getString(R.string.Rendezvuous_Restaurant), "11.115256");
        latitudeByPlace.put(getResources().getString(R.string.Robit_Market), "11.136664");
        latitudeByPlace.put(getResources().getString(R.string.Royal_Pension), "11.124186");
        latitudeByPlace.put(getResources().getString(R.string.Safeway_Super_Market), "11.144815");
        latitudeByPlace.put(getResources().getString(R.string.Segenet_Guest_House), "11.144383");
        latitudeByPlace.put(getResources().getString(R.string.Semien_cafe), "11.149997");
        latitudeByPlace.put(getResources().getString(R.string.Shewaber_Mosque), "11.111449");
        latitudeByPlace.put(getResources().getString(R.string.Sofi_Pension), "11.127377");
        latitudeByPlace.put(getResources().getString(R.string.St_Arsema_Church), "11.156391");
        latitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Church), "11.146769");
        latitudeByPlace.put(getResources().getString(R.string.StMichael_Church), "11.0971");
        latitudeByPlace.put(getResources().getString(R.string.Sunny_Side_Hotel), "11.089231");
        latitudeByPlace.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "11.112378");
        latitudeByPlace.put(getResources().getString(R.string.Telecom_Hotel), "11.118136");
        latitudeByPlace.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "11.12359");
        latitudeByPlace.put(getResources().getString(R.string.Titanic_Cafe), "11.119831");
        latitudeByPlace.put(getResources().getString(R.string.Tossa_Park), "11.144845");
        latitudeByPlace.put(getResources().getString(R.string.Tsion_Restaurant), "11.100062");
        latitudeByPlace.put(getResources().getString(R.string.Wanza_Hotel), "11.115994");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_Cultural_Center), "11.128389");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_Tea_House), "11.116865");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_University_Main_campus), "11.177626");
        latitudeByPlace.put(getResources().getString(R.string.Zenie_Hotel), "11.145314");
        latitudeByPlace.put(getResources().getString(R.string.Zubeyr_Mosque), "11.121016");

        //Longitude
        longitudeByPlace = new HashMap<>();
        // Keep this list in step with the latitude puts above, one entry per key.
        longitudeByPlace.put(getResources().getString(R.string.Abuye_Church), "39.63293");
        longitudeByPlace.put(getResources().getString(R.string.Ambarasa_Hotel), "39.634677");
        longitudeByPlace.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "39.633076");
        longitudeByPlace.put(getResources().getString(R.string.Aradaa_Market), "39.637227");
        longitudeByPlace.put(getResources().getString(R.string.Bedr_Mosque), "39.650001");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Mosque), "39.642622");
        longitudeByPlace.put(getResources().getString(R.string.Blue_Nile_Restaurant), "39.632734");
        longitudeByPlace.put(getResources().getString(R.string.buanbua_Wuha_Square), "39.639238");
        longitudeByPlace.put(getResources().getString(R.string.Comfort_Pension_Dessie), "39.641754");
        longitudeByPlace.put(getResources().getString(R.string.Dawdo_Hotel), "39.631345");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Central_Mosque), "39.647165");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "39.630229");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "39.635505");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Health_Science_College), "39.637766");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Hospital), "39.635981");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Hotel), "39.634268");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Municipal_Office), "39.630941");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Radio_Station), "39.644494");
        longitudeByPlace.put(getResources().getString(R.string.Edom_Hotel), "39.634156");
        longitudeByPlace.put(getResources().getString(R.string.Elias_Pension), "39.639802");
        longitudeByPlace.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "39.634225");
        longitudeByPlace.put(getResources().getString(R.string.Ethiopiaa_Hotel), "39.63253");
        longitudeByPlace.put(getResources().getString(R.string.Ethiopian_Airlines), "39.632987");
        longitudeByPlace.put(getResources().getString(R.string.Fasika_Hotel), "39.634723");
        longitudeByPlace.put(getResources().getString(R.string.Ferhana_Pension), "39.634289");
        longitudeByPlace.put(getResources().getString(R.string.Fikre_Selam_Hotel), "39.633304");
        longitudeByPlace.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "39.631924");
        longitudeByPlace.put(getResources().getString(R.string.Gibruk_Market), "39.633539");
        longitudeByPlace.put(getResources().getString(R.string.Golden_Gate_Hotel), "39.634204");
        longitudeByPlace.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "39.632861");
        longitudeByPlace.put(getResources().getString(R.string.Hira_Pension), "39.634702");
        longitudeByPlace.put(getResources().getString(R.string.Hote_Stadium), "39.63788");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Time_Dessie), "39.642986");
        longitudeByPlace.put(getResources().getString(R.string.Humer_Cafe), "39.633783");
        longitudeByPlace.put(getResources().getString(R.string.Jema_Pension), "39.634684");
        longitudeByPlace.put(getResources().getString(R.string.Joamla_Hotel), "39.619921");
        longitudeByPlace.put(getResources().getString(R.string.Jone_Restaurant), "39.632413");
        longitudeByPlace.put(getResources().getString(R.string.Kale_Hiwot_Church), "39.62452");
        longitudeByPlace.put(getResources().getString(R.string.King_Michael_Hotel), "39.634045");
        longitudeByPlace.put(getResources().getString(R.string.Kurkur_Mosque), "39.638819");
        longitudeByPlace.put(getResources().getString(R.string.Lalibela_Hotel), "39.632425");
        longitudeByPlace.put(getResources().getString(R.string.Leul_Hotel), "39.633794");
        longitudeByPlace.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "39.633331");
        longitudeByPlace.put(getResources().getString(R.string.Maryam_Church), "39.638791");
        longitudeByPlace.put(getResources().getString(R.string.Medhane_Alem_Church), "39.636901");
        longitudeByPlace.put(getResources().getString(R.string.Melbourne_Hotel), "39.64077");
        longitudeByPlace.put(getResources().getString(R.string.Mesjid_Al_Rashid), "39.630897");
        longitudeByPlace.put(getResources().getString(R.string.Millennium_Cafe), "39.635399");
        longitudeByPlace.put(getResources().getString(R.string.Monday_Market), "39.627091");
        longitudeByPlace.put(getResources().getString(R.string.My_Cafe), "39.633285");
        longitudeByPlace.put(getResources().getString(R.string.Nature_Garden), "39.633222");
        longitudeByPlace.put(getResources().getString(R.string.Net_Work_Cafe), "39.633521");
        longitudeByPlace.put(getResources().getString(R.string.New_Fasika_Hotel), "39.633861");
        longitudeByPlace.put(getResources().getString(R.string.Olympic_Cafe), "39.633917");
        longitudeByPlace.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "39.632058");
        longitudeByPlace.put(getResources().getString(R.string.Piassa_Square), "39.632661");
        longitudeByPlace.put(getResources().getString(R.string.Post_Office), "39.633308");
        longitudeByPlace.put(getResources().getString(R.string.Qualiber_Hotel), "39.63075");
        longitudeByPlace.put(getResources().getString(R.string.Rendezvuous_Restaurant), "39.631818");
        longitudeByPlace.put(getResources().getString(R.string.Robit_Market), "39.640658");
        longitudeByPlace.put(getResources().getString(R.string.Royal_Pension), "39.633903");
        longitudeByPlace.put(getResources().getString(R.string.Safeway_Super_Market), "39.638617");
        longitudeByPlace.put(getResources().getString(R.string.Segenet_Guest_House), "39.64119");
        longitudeByPlace.put(getResources().getString(R.string.Semien_cafe), "39.634745");
        longitudeByPlace.put(getResources().getString(R.string.Shewaber_Mosque), "39.634233");
        longitudeByPlace.put(getResources().getString(R.string.Sofi_Pension), "39.634722");
        longitudeByPlace.put(getResources().getString(R.string.St_Arsema_Church), "39.64717");
        longitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Church), "39.635948");
        longitudeByPlace.put(getResources().getString(R.string.StMichael_Church), "39.635071");
        longitudeByPlace.put(getResources().getString(R.string.Sunny_Side_Hotel), "39.717415");
        longitudeByPlace.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "39.641842");
        longitudeByPlace.put(getResources().getString(R.string.Telecom_Hotel), "39.633201");
        longitudeByPlace.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "39.633778");
        longitudeByPlace.put(getResources().getString(R.string.Titanic_Cafe), "39.633677");
        longitudeByPlace.put(getResources().getString(R.string.Tossa_Park), "39.622909");
        longitudeByPlace.put(getResources().getString(R.string.Tsion_Restaurant), "39.622618");
        longitudeByPlace.put(getResources().getString(R.string.Wanza_Hotel), "39.633183");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_Cultural_Center), "39.63479");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_Tea_House), "39.632816");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_University_Main_campus), "39.616744");
        longitudeByPlace.put(getResources().getString(R.string.Zenie_Hotel), "39.639358");
        longitudeByPlace.put(getResources().getString(R.string.Zubeyr_Mosque), "39.63324");

        // Both spinners list the same array, so any place can be the origin or the destination,
        // including the same place twice.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(NavigationTaxiTownListActivity.this, R.array.dessiedestination, R.layout.distance_all);
        arrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        yourLocation.setAdapter(arrayAdapter);

        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(NavigationTaxiTownListActivity.this, R.array.dessiedestination, R.layout.distance_all);
        arrayAdapter2.setDropDownViewResource(R.layout.distance_dropdown);
        yourDestination.setAdapter(arrayAdapter2);

        TextView dessieText = dialogView.findViewById(R.id.tv_dessie);
        TextView yourLocationText = dialogView.findViewById(R.id.tv_spinner_location_dessie);
        TextView yourDestinationText = dialogView.findViewById(R.id.tv_spinner_destination_dessie);
        AlertDialog.Builder dialogBuilder = dialogBuilder2;
        dialogBuilder.setView(dialogView);
        // alertDialog is replaced on each call; only the latest place-picker dialog is held.
        alertDialog = dialogBuilder.create();
        alertDialog.show();

        // A spinner reports its first selection as well as user picks. The "Select" and empty
        // checks keep that placeholder from being looked up.
        yourLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String location;
                location = yourLocation.getSelectedItem().toString();
                try {
                    if (!location.equals("Select") && !location.equals("")) {
                        // The name is stored before the coordinates are parsed. If parsing throws,
                        // the name already shows the new item while the coordinates keep their
                        // earlier values.
                        selectedLocation = location;
                        // An item with no map entry makes get return null, and
                        // Float.parseFloat(null) throws. That lands in the catch below. If the
                        // latitude parses but the longitude throws, only the latitude changes.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));
                    }
                } catch (Exception e) {
                    // Lookup failures only show the exception message; the previous origin values
                    // stay in place.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        yourDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same rules as the origin listener, writing the destination fields instead.
                String destination;
                destination = yourDestination.getSelectedItem().toString();
                try {
                    if (!destination.equals("Select") && !destination.equals("")) {
                        selectedDestination = destination;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e) {
                    // A failure keeps the previous destination values and only shows the message.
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
                // Only latitudes are checked. Every latitude in the table is about 11, so a parsed
                // one is never 0. Clicking before both spinners have a real pick does nothing and
                // shows no message. Picking the same place twice is not rejected here.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // "#.#####" keeps up to five decimals and drops trailing zeros, e.g. 1.234567
                    // prints as "1.23457" and 2.50000 as "2.5".
                    DecimalFormat distanceFormat = new DecimalFormat("#.#####");
                    DecimalFormat costFormat = new DecimalFormat("#.##");

                    // Arguments go origin first, then destination, each as latitude then
                    // longitude.
                    float distanceKm = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // The bajaj estimate is 14 per km, e.g. 2.5 km gives 35.
                    float bajajCost = (float) (14 * distanceKm);
                    // Each line ends with "\n" so the message shows one field per line.
                    StringBuffer info = new StringBuffer();
                    info.append(getString(R.string.your_location) + ":  " + selectedLocation + "\n");
                    info.append(getString(R.string.your_destination) + ":  " + selectedDestination + "\n");
                    info.append(getString(R.string.approximate_distance) + ": " + distanceFormat.format(distanceKm) + getString(R.string.kilometer) + "\n");
                    // The taxi estimate is 25 per km, e.g. 2.5 km gives 62.5. "#.##" keeps at most
                    // two decimals, so 35.0 prints as "35".
                    info.append(getString(R.string.approximate_cost_taxi) + ": " + costFormat.format(distanceKm * (float) 25.0) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.approximate_cost_bajaj) + ": " + costFormat.format(bajajCost) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.minimum_cost_taxi) + ":  " + costFormat.format((float) 50.0) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.minimum_cost_bajaj) + ":  " + costFormat.format((float) 20.0) + getString(R.string.birr) + "\n");
                    // Each click builds a fresh result dialog on top of the place picker. It is
                    // not stored, so alertDialog still refers to the picker.
                    AlertDialog.Builder alert = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    alert.setCancelable(true);
                    alert.setTitle(getString(R.string.information_distance));
                    alert.setMessage(info.toString());
                    alert.show();

                }
            }
        });

    }
}
