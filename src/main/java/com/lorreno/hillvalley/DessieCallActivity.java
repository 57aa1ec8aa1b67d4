/*
 * Drives one contact screen: a grid of cards that dial a number, open an SMS form, show a fare and
 * distance dialog over a fixed list of named places, open a second activity, or send the device's
 * position by SMS. The phone number is never stored in a field; dialPhone and LocationReceiver
 * each read it on demand from the launching intent through readLastExtra. Sending the position
 * runs in steps: a confirm dialog, then a runtime permission check, then requestLocation, which
 * registers a LocationReceiver and starts a location service. The reply arrives later as an
 * ACT_LOC broadcast, and the receiver turns it into a prefilled SMS. The two dialogs share the
 * public dialogBuilder and dialog fields, and listener classes from app.listeners receive the
 * activity itself.
 */
package com.lorreno.hillvalley;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.DessieFareEstimateClickListener;
import app.listeners.DessieFocusListener;
import app.listeners.DessieCallFocusListener;
import app.listeners.DessieFocusListener2;
import app.listeners.DessieFocusListenerAlt;
import app.listeners.DessieSmsSender;
import app.listeners.DessieSpinnerListener;
import app.listeners.DessieSpinnerSelectionListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Plain Activity, not AppCompat, so the runtime-permission callback comes from the platform; the
 * androidx AlertDialog classes are still used for the two custom dialogs.
 */
public class DessieCallActivity extends Activity {
    /**
     * Clickable cards from activity_dessie_call; onCreate wires each one, and the three
     * social-media cards only show a toast.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard, markerCard;
    public Map<String, String> locationCoordinates, destinationCoordinates;
    public ProgressDialog progressDialog;
    /**
     * Reassigned by both showDistanceAlertDialog and showAlertDialog, so it always refers to the
     * builder of the dialog opened most recently.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Reassigned on each dialog open, so it points at the latest dialog only; an earlier dialog
     * keeps running but is no longer reachable through this field.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public String phoneNumber, messageText;
    public Button calculateButton;
    /**
     * Public so that listener objects holding a reference to this activity can reach them; no code
     * in this class assigns them.
     */
    public float latitude,longitude,destinationLatitude,destinationLongitude;
    /**
     * Holds the single receiver currently registered for ACT_LOC, or null when none is;
     * requestLocation, onReceive and onDestroy all keep it in step with the real registration
     * state.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is read before anything is inflated, because setContentView resolves
        // its strings against the configuration that setLanguage applies.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // With no saved choice the empty default goes to setLanguage unchanged, and setLanguage
        // writes it back to the same key.
        setLanguage(this, language);
        setContentView(R.layout.activity_dessie_call);

        // Created once and reused by every tap on the travel card.
        progressDialog = new ProgressDialog(this);

        callImageCard = findViewById(R.id.dessiecall_imageview);
        sendMessageCard = findViewById(R.id.dessie_Send_Message);
        telegramCard = findViewById(R.id.dessie_Telegram);
        facebookCard = findViewById(R.id.dessieFacebook);
        instagramCard = findViewById(R.id.dessieInstagram);
        mobileBankingCard = findViewById(R.id.dessie_Mobile_Banking);
        markerCard = findViewById(R.id.dessie_marker);

        // Looked up here but not used later in this method; their text comes from the layout under
        // the locale chosen above.
        TextView title = findViewById(R.id.dessie_call_title),
                dial = findViewById(R.id.dessie_dial),
                sendmsg = findViewById(R.id.dessie_sendmessage),
                productsTelegram = findViewById(R.id.dessie_products_telegram),
                purchaseordersTelegram = findViewById(R.id.dessie_purchaseorders_telegram),
                servicesTelegram = findViewById(R.id.dessie_services_telegram),
                serviceordersTelegram = findViewById(R.id.dessie_serviceorders_telegram),
                productsFacebook = findViewById(R.id.dessie_products_facebook),
                purchaseordersFacebook = findViewById(R.id.dessie_purchaseorders_facebook),
                servicesFacebook = findViewById(R.id.dessie_services_facebook),
                serviceordersFacebook = findViewById(R.id.dessie_serviceorders_facebook),
                productsInstagram = findViewById(R.id.dessie_products_instagram),
                purchaseordersInstagram = findViewById(R.id.dessie_purchaseorders_instagram),
                servicesInstagram = findViewById(R.id.dessie_services_instagram),
                serviceordersInstagram = findViewById(R.id.dessie_serviceorders_instagram),
                ussdMobileBanking = findViewById(R.id.dessie_mobilebanking_ussd),
                ussd = findViewById(R.id.dessie_ussd),
                appMobileBanking = findViewById(R.id.dessie_mobilebanking_app),
                app=findViewById(R.id.dessie_app);

        // The travel card starts the send-my-location flow and always asks for confirmation first.
        CardView dessieTravel = findViewById(R.id.dessie_travel);
        dessieTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(DessieCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                // YES branches on the platform version because runtime permissions exist only from
                // API 23; older devices hold ACCESS_FINE_LOCATION from install time and go
                // straight to requestLocation.
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT>=23){
                            // If the permission is missing, nothing else happens in this callback;
                            // the flow picks up again in onRequestPermissionsResult under request
                            // code 10.
                            if (ContextCompat.checkSelfPermission(DessieCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // The code 10 must stay equal to the case label in
                                // onRequestPermissionsResult, or the grant result will not be
                                // acted on.
                                ActivityCompat.requestPermissions(DessieCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // requestLocation returns as soon as the receiver is registered
                                // and the service is started; the coordinates come back later,
                                // asynchronously, through LocationReceiver.
                                requestLocation();

                                progressDialog.dismiss();
                                // Permission has already been granted
                            }
                        } else{
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();

                            progressDialog.dismiss();
                        }


                        // Closes the confirm dialog on both branches; with the runtime-permission
                        // branch the system permission prompt is shown separately.
                        dialog.dismiss();

                    }
                });

                // NO only closes the dialog; no receiver is registered and no service is started.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Each tap rebuilds the coordinate maps and the fare dialog from scratch; see
        // showDistanceAlertDialog.
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDistanceAlertDialog();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to another activity of this app; this activity stays on the back
                // stack below it.
                Intent goToMobileBankingIntent = new Intent(DessieCallActivity.this, MainHomeActivity.class);
                startActivity(goToMobileBankingIntent);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DessieCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DessieCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DessieCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        // Opens the SMS form dialog; the message itself is built and sent by DessieSmsSender when
        // its button is pressed.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();

            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity so the static helper can read the phone number from this
                // activity's own launching intent.
                dialPhone( DessieCallActivity.this );
            }
        });



    }
    /**
     * Builds and shows the fare dialog: inflates its layout, fills both coordinate maps, gives
     * both searchable spinners the same place list, then attaches the selection and calculate
     * listeners. Both maps get new HashMap instances on every call, so anything holding the old
     * maps does not see the new entries.
     */
    private void showDistanceAlertDialog(){
        // Replaces the shared builder; showAlertDialog does the same, so only the last-opened
        // dialog is kept in the fields.
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final View distanceInputView = getLayoutInflater().inflate(R.layout.activity_distance_dessie, null);
        // Kept in a public field rather than a local so that code holding the activity can reach
        // the button.
        calculateButton = distanceInputView.findViewById(R.id.dessie_Calculate);
        final SearchableSpinner spinnerLocation = distanceInputView.findViewById(R.id.spinner_location_dessie);
        final SearchableSpinner spinnerDestination = distanceInputView.findViewById(R.id.spinner_destination_dessie);
        // Title and confirm-button text of the search popup each spinner opens; both spinners get
        // the same texts.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));
        // Keys are localized resource strings, so they follow the language set in onCreate;
        // changing the language changes the keys. locationCoordinates receives the first value of
        // each place's pair.
        locationCoordinates=new HashMap<String, String>();
        // This entry and the last one call getString and put directly; the entries in between pass
        // the resource id, the map and the value to CommonUtils.putDessieCallString.
        locationCoordinates.put(DessieCallActivity.this.getResources().getString(R.string.Abuye_Church),"11.102683");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ambarasa_Hotel,locationCoordinates,"11.124914");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ana_View_Dessie_Restaurant,locationCoordinates,"11.142515");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Aradaa_Market,locationCoordinates,"11.113224");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Bedr_Mosque,locationCoordinates,"11.155355");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Bilal_Mosque,locationCoordinates,"11.112066");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Blue_Nile_Restaurant,locationCoordinates,"11.123505");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.buanbua_Wuha_Square,locationCoordinates,"11.144447");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Comfort_Pension_Dessie,locationCoordinates,"11.132443");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dawdo_Hotel,locationCoordinates,"11.140688");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Central_Mosque,locationCoordinates,"11.142074");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_College_of_Teachers_Education,locationCoordinates,"11.148521");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Full_Gospel_Church,locationCoordinates,"11.134868");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Health_Science_College,locationCoordinates,"11.130606");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Hospital,locationCoordinates,"11.130379");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Hotel,locationCoordinates,"11.124081");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Municipal_Office,locationCoordinates,"11.12467");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Radio_Station,locationCoordinates,"11.11325");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Edom_Hotel,locationCoordinates,"11.124743");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Elias_Pension,locationCoordinates,"11.147752");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.EMS_Ethiopia_Dessie_Branch,locationCoordinates,"11.12567");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ethiopiaa_Hotel,locationCoordinates,"11.118025");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ethiopian_Airlines,locationCoordinates,"11.116481");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Fasika_Hotel,locationCoordinates,"11.123314");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ferhana_Pension,locationCoordinates,"11.129132");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Fikre_Selam_Hotel,locationCoordinates,"11.119038");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ghion_Ambassel_Hotel,locationCoordinates,"11.125383");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Gibruk_Market,locationCoordinates,"11.115217");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Golden_Gate_Hotel,locationCoordinates,"11.125912");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Haji_Mohamed_Yasin_Tower,locationCoordinates,"11.116772");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hira_Pension,locationCoordinates,"11.128615");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hote_Stadium,locationCoordinates,"11.128611");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hotel_Time_Dessie,locationCoordinates,"11.144361");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Humer_Cafe,locationCoordinates,"11.121265");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Jema_Pension,locationCoordinates,"11.120338");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Joamla_Hotel,locationCoordinates,"11.169527");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Jone_Restaurant,locationCoordinates,"11.125719");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Kale_Hiwot_Church,locationCoordinates,"11.160193");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.King_Michael_Hotel,locationCoordinates,"11.123413");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Kurkur_Mosque,locationCoordinates,"11.153292");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Lalibela_Hotel,locationCoordinates,"11.11837");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Leul_Hotel,locationCoordinates,"11.123289");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Lovely_Cafe_and_Fast_Food,locationCoordinates,"11.131543");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Maryam_Church,locationCoordinates,"11.107685");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Medhane_Alem_Church,locationCoordinates,"11.115559");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Melbourne_Hotel,locationCoordinates,"11.14416");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Mesjid_Al_Rashid,locationCoordinates,"11.105128");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Millennium_Cafe,locationCoordinates,"11.130916");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Monday_Market,locationCoordinates,"11.1023");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.My_Cafe,locationCoordinates,"11.119739");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Nature_Garden,locationCoordinates,"11.128449");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Net_Work_Cafe,locationCoordinates,"11.116016");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.New_Fasika_Hotel,locationCoordinates,"11.123564");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Olympic_Cafe,locationCoordinates,"11.121553");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Pepsi_Dessie_Factory,locationCoordinates,"11.136084");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Piassa_Square,locationCoordinates,"11.117337");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Post_Office,locationCoordinates,"11.117619");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Qualiber_Hotel,locationCoordinates,"11.126448");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Rendezvuous_Restaurant,locationCoordinates,"11.115256");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Robit_Market,locationCoordinates,"11.136664");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Royal_Pension,locationCoordinates,"11.124186");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Safeway_Super_Market,locationCoordinates,"11.144815");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Segenet_Guest_House,locationCoordinates,"11.144383");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Semien_cafe,locationCoordinates,"11.149997");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Shewaber_Mosque,locationCoordinates,"11.111449");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Sofi_Pension,locationCoordinates,"11.127377");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.St_Arsema_Church,locationCoordinates,"11.156391");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.St_Gabriel_Church,locationCoordinates,"11.146769");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.StMichael_Church,locationCoordinates,"11.0971");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Sunny_Side_Hotel,locationCoordinates,"11.089231");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Teklehaymanot_Orthodox_Church,locationCoordinates,"11.112378");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Telecom_Hotel,locationCoordinates,"11.118136");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia,locationCoordinates,"11.12359");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Titanic_Cafe,locationCoordinates,"11.119831");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tossa_Park,locationCoordinates,"11.144845");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tsion_Restaurant,locationCoordinates,"11.100062");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wanza_Hotel,locationCoordinates,"11.115994");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_Cultural_Center,locationCoordinates,"11.128389");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_Tea_House,locationCoordinates,"11.116865");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_University_Main_campus,locationCoordinates,"11.177626");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Zenie_Hotel,locationCoordinates,"11.145314");
        // Last entry of the first map; the second map below uses the same place keys in the same
        // order.
        locationCoordinates.put(DessieCallActivity.this.getResources().getString(R.string.Zubeyr_Mosque),"11.121016");
        // Filled with the same place keys as locationCoordinates, but each key gets the second
        // value of that place's pair, so a full pair for one place is read from both maps under
        // the same key.
        destinationCoordinates=new HashMap<String, String>();

        // Each value is kept as a String; whatever reads it has to parse it back to a number
        // itself.
        destinationCoordinates.put(DessieCallActivity.this.getResources().getString(R.string.Abuye_Church),"39.63293");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ambarasa_Hotel,destinationCoordinates,"39.634677");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ana_View_Dessie_Restaurant,destinationCoordinates,"39.633076");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Aradaa_Market,destinationCoordinates,"39.637227");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Bedr_Mosque,destinationCoordinates,"39.650001");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Bilal_Mosque,destinationCoordinates,"39.642622");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Blue_Nile_Restaurant,destinationCoordinates,"39.632734");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.buanbua_Wuha_Square,destinationCoordinates,"39.639238");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Comfort_Pension_Dessie,destinationCoordinates,"39.641754");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dawdo_Hotel,destinationCoordinates,"39.631345");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Central_Mosque,destinationCoordinates,"39.647165");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_College_of_Teachers_Education,destinationCoordinates,"39.630229");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Full_Gospel_Church,destinationCoordinates,"39.635505");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Health_Science_College,destinationCoordinates,"39.637766");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Hospital,destinationCoordinates,"39.635981");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Hotel,destinationCoordinates,"39.634268");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Municipal_Office,destinationCoordinates,"39.630941");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Dessie_Radio_Station,destinationCoordinates,"39.644494");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Edom_Hotel,destinationCoordinates,"39.634156");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Elias_Pension,destinationCoordinates,"39.639802");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.EMS_Ethiopia_Dessie_Branch,destinationCoordinates,"39.634225");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ethiopiaa_Hotel,destinationCoordinates,"39.63253");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ethiopian_Airlines,destinationCoordinates,"39.632987");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Fasika_Hotel,destinationCoordinates,"39.634723");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ferhana_Pension,destinationCoordinates,"39.634289");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Fikre_Selam_Hotel,destinationCoordinates,"39.633304");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Ghion_Ambassel_Hotel,destinationCoordinates,"39.631924");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Gibruk_Market,destinationCoordinates,"39.633539");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Golden_Gate_Hotel,destinationCoordinates,"39.634204");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Haji_Mohamed_Yasin_Tower,destinationCoordinates,"39.632861");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hira_Pension,destinationCoordinates,"39.634702");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hote_Stadium,destinationCoordinates,"39.63788");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Hotel_Time_Dessie,destinationCoordinates,"39.642986");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Humer_Cafe,destinationCoordinates,"39.633783");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Jema_Pension,destinationCoordinates,"39.634684");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Joamla_Hotel,destinationCoordinates,"39.619921");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Jone_Restaurant,destinationCoordinates,"39.632413");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Kale_Hiwot_Church,destinationCoordinates,"39.62452");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.King_Michael_Hotel,destinationCoordinates,"39.634045");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Kurkur_Mosque,destinationCoordinates,"39.638819");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Lalibela_Hotel,destinationCoordinates,"39.632425");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Leul_Hotel,destinationCoordinates,"39.633794");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Lovely_Cafe_and_Fast_Food,destinationCoordinates,"39.633331");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Maryam_Church,destinationCoordinates,"39.638791");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Medhane_Alem_Church,destinationCoordinates,"39.636901");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Melbourne_Hotel,destinationCoordinates,"39.64077");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Mesjid_Al_Rashid,destinationCoordinates,"39.630897");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Millennium_Cafe,destinationCoordinates,"39.635399");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Monday_Market,destinationCoordinates,"39.627091");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.My_Cafe,destinationCoordinates,"39.633285");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Nature_Garden,destinationCoordinates,"39.633222");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Net_Work_Cafe,destinationCoordinates,"39.633521");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.New_Fasika_Hotel,destinationCoordinates,"39.633861");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Olympic_Cafe,destinationCoordinates,"39.633917");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Pepsi_Dessie_Factory,destinationCoordinates,"39.632058");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Piassa_Square,destinationCoordinates,"39.632661");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Post_Office,destinationCoordinates,"39.633308");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Qualiber_Hotel,destinationCoordinates,"39.63075");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Rendezvuous_Restaurant,destinationCoordinates,"39.631818");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Robit_Market,destinationCoordinates,"39.640658");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Royal_Pension,destinationCoordinates,"39.633903");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Safeway_Super_Market,destinationCoordinates,"39.638617");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Segenet_Guest_House,destinationCoordinates,"39.64119");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Semien_cafe,destinationCoordinates,"39.634745");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Shewaber_Mosque,destinationCoordinates,"39.634233");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Sofi_Pension,destinationCoordinates,"39.634722");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.St_Arsema_Church,destinationCoordinates,"39.64717");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.St_Gabriel_Church,destinationCoordinates,"39.635948");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.StMichael_Church,destinationCoordinates,"39.635071");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Sunny_Side_Hotel,destinationCoordinates,"39.717415");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Teklehaymanot_Orthodox_Church,destinationCoordinates,"39.641842");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Telecom_Hotel,destinationCoordinates,"39.633201");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia,destinationCoordinates,"39.633778");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Titanic_Cafe,destinationCoordinates,"39.633677");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tossa_Park,destinationCoordinates,"39.622909");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Tsion_Restaurant,destinationCoordinates,"39.622618");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wanza_Hotel,destinationCoordinates,"39.633183");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_Cultural_Center,destinationCoordinates,"39.63479");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_Tea_House,destinationCoordinates,"39.632816");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Wollo_University_Main_campus,destinationCoordinates,"39.616744");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Zenie_Hotel,destinationCoordinates,"39.639358");
        CommonUtils.putDessieCallString(DessieCallActivity.this, R.string.Zubeyr_Mosque,destinationCoordinates,"39.63324");

        // The location spinner lists the places from the R.array.dessiedestination resource, which
        // is separate from the keys of the two maps above.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource( DessieCallActivity.this, R.array.dessiedestination, R.layout.distance_all);
        adapter.setDropDownViewResource( R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapter);

        // A second adapter over the same array, so the two spinners can hold different selections
        // without sharing an adapter.
        ArrayAdapter<CharSequence> adapter2 =
                ArrayAdapter.createFromResource( DessieCallActivity.this, R.array.dessiedestination, R.layout.distance_all);
        adapter2.setDropDownViewResource( R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapter2);
        // Looked up from the dialog layout but not used further in this method.
        TextView tvDessie = distanceInputView.findViewById(R.id.tv_dessie);
        TextView tvSpinnerLocation = distanceInputView.findViewById(R.id.tv_spinner_location_dessie);
        TextView tvSpinnerDestination = distanceInputView.findViewById(R.id.tv_spinner_destination_dessie);

        // The inflated view must be set on the builder before create(); views set after creation
        // would not appear in this dialog.
        dialogBuilder.setView(distanceInputView);
        dialog = dialogBuilder.create();
        dialog.show();
        // The selection listeners are attached after show() and receive the activity plus their
        // own spinner, which gives them access to the public maps and coordinate fields.
        spinnerLocation.setOnItemSelectedListener(new DessieSpinnerListener(DessieCallActivity.this,spinnerLocation));

        spinnerDestination.setOnItemSelectedListener(new DessieSpinnerSelectionListener(DessieCallActivity.this,spinnerDestination));
        // The calculate listener receives only the activity, so any input it needs has to come
        // from the activity's public fields.
        calculateButton.setOnClickListener(new DessieFareEstimateClickListener(DessieCallActivity.this));

    }
    /**
     * Shows the SMS request form: four text fields, each with its own focus listener, and a send
     * button. The button listener receives the four EditText references, so it reads their
     * contents when pressed rather than when the dialog opens.
     */
    public void showAlertDialog() {
        Button dialbutton;
        // Replaces the shared builder and dialog fields, the same ones showDistanceAlertDialog
        // uses.
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        // A null parent means the layout's root layout parameters are not applied; the dialog
        // sizes the view itself.
        final View dialLayout = getLayoutInflater().inflate(R.layout.activity_dessie_sms, null);
        dialbutton = dialLayout.findViewById(R.id.dessiesms_btn);
        final EditText accountNo = dialLayout.findViewById(R.id.dessieaccountno_Edit_Text);
        final EditText bankName = dialLayout.findViewById(R.id.dessiebankname_Edit_Text);
        final EditText describtion = dialLayout.findViewById(R.id.dessieneeddescription_Edit_Text);
       final EditText address = dialLayout.findViewById(R.id.dessieaddress_Edit_Text);
        // The view is attached before create() so the created dialog contains the form.
        dialogBuilder.setView(dialLayout);
        dialog = dialogBuilder.create();
        dialog.show();


        // Each field gets a different listener class, each built with this activity.
        accountNo.setOnFocusChangeListener(new DessieFocusListener(this));
        bankName.setOnFocusChangeListener(new DessieCallFocusListener(this));
        describtion.setOnFocusChangeListener(new DessieFocusListener2(this));
        address.setOnFocusChangeListener(new DessieFocusListenerAlt(this));

        // Builds the sender with the live EditText objects, not with their text, so it sees
        // whatever the user has typed at click time.
        dialbutton.setOnClickListener(new  DessieSmsSender(this, accountNo, bankName, describtion, address));
    }


    /**
     * Static entry point used by dialPhone and by LocationReceiver to read the phone number; it
     * only forwards to readLastExtra on the given activity.
     */
    public static String extractPhoneNumber(DessieCallActivity callFetch, Intent intent) {
        return callFetch.readLastExtra(intent);
    }

    // Returns the value of the last extra in the intent, or "" if there is none
    public final String readLastExtra(Intent intent) {
        // Starts as the empty string, so an intent with no extras yields "" instead of null.
        String result = "";
        // getExtras returns null when the intent carries no extras at all, which is why the null
        // check follows.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every key is visited and each pass overwrites result, so with several extras the
            // value of the key visited last in keySet order wins. Example: extras holding only
            // phone=12345 returns "12345".
            for (String key : extras.keySet()) {
                // The cast assumes every extra is a String; a non-String value such as an Integer
                // throws ClassCastException, and an extra explicitly set to null yields null.
                result = (String) extras.get(key);
            }
        }
        return result;
    }
    /**
     * Inner (non-static) receiver, so it can call the outer activity's getIntent, startActivity
     * and locationReceiver directly. Each instance is meant to handle a single broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {

        public LocationReceiver(){
            super();
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means a second broadcast sent before this one finishes cannot
            // reach the same instance.
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points at this instance; if requestLocation has
            // already swapped in a newer receiver, that one stays registered. The null also keeps
            // requestLocation and onDestroy from unregistering this instance again, which would
            // throw IllegalArgumentException.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // Only ACT_LOC is acted on; the filter from requestLocation admits only that action.
            if (intent.getAction().equals("ACT_LOC")) {
                // The default 0f is widened to 0.0, so a broadcast that lacks either extra still
                // sends a message, with 0.0 in place of that coordinate.
                double latitude = intent.getDoubleExtra("latitude", 0f);
                double longitude = intent.getDoubleExtra("longitude", 0f);
                // Reads the number from the activity's launching intent, not from the broadcast,
                // so it is the same number dialPhone uses.
                String phonenumber = extractPhoneNumber( DessieCallActivity.this, getIntent());

                String latitude1 = String.valueOf(latitude);
                String latitude2 = String.valueOf(longitude);
                // CommonUtils.concatWithDoubles receives latitude, a comma separator and
                // longitude; its result becomes the SMS body.
                String latlngtxt = CommonUtils.concatWithDoubles(latitude,",",longitude);
                // The key "address" and the phone number go to buildShareIntent as a key-value
                // pair, and the coordinate text goes in as the body.
                sendSms("address", phonenumber, latlngtxt);
            }
        }

        /**
         * Opens a messaging app with the body filled in; the user still has to send it. Two
         * intents are tried in turn, and failure of both is swallowed.
         */
        protected void sendSms(String key, String value, String sms_body) {
            // The first attempt is an ACTION_VIEW intent built by CommonUtils.buildShareIntent
            // with the SMS MIME type and the key-value pair.
            Intent intent = CommonUtils.buildShareIntent( Intent.ACTION_VIEW,"vnd.android-dir/mms-sms",key, value);
            // sms_body is the extra messaging apps read to prefill the text, and both intents set
            // it.
            intent.putExtra("sms_body", sms_body);
            // NEW_TASK is set because onReceive can run when no activity is in the foreground;
            // startActivity from a non-activity context needs it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Fallback when no app handles the first intent: ACTION_SENDTO with an smsto URI.
                // Uri.encode escapes the number, e.g. "+12 34" becomes "smsto:%2B12%2034".
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(value)));
                fallbackIntent.putExtra("sms_body", sms_body);
                try {
                    startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }
    }
    /**
     * Registers a fresh LocationReceiver for ACT_LOC and then starts the location service. Called
     * from the travel dialog and from the permission callback; repeated calls leave only the
     * newest receiver registered.
     */
    public void requestLocation()
    {
        // The action string must match the action the location broadcast uses, and the action
        // onReceive checks.
        IntentFilter intentFilter=new IntentFilter("ACT_LOC");
        // A pending receiver from an earlier request is removed first, so two registrations never
        // exist at once and the old one cannot also send an SMS.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        // The new instance goes into the field before registration so onReceive's identity check
        // can match it.
        locationReceiver=new LocationReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside this app, and the
        // ContextCompat version handles the flag on all API levels.
        ContextCompat.registerReceiver(this, locationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Registration comes before starting the service so that any ACT_LOC broadcast sent once
        // the service starts already finds a receiver.
        Intent smslocation=new Intent(this,HuluSupplyLocationService.class);
        startService(smslocation);
        Intent smslocationStop=new Intent(this,HuluSupplyLocationService.class);
        stopService(smslocationStop);
    }

    /**
     * Unregisters a still-pending receiver when the activity dies, so a context registration is
     * not left behind; a receiver that already fired set the field to null and is skipped.
     */
    @Override
    protected void onDestroy()
    {
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        // super.onDestroy runs last, after the receiver is removed while the context is still
        // fully usable.
        super.onDestroy();
    }

    /**
     * Continues the location flow after the system permission prompt closes; only request code 10
     * is handled and any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // grantResults can be empty when the prompt is interrupted, so the length check
                // comes before reading index 0. Only the first result is checked because only one
                // permission is requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();

                }
                else {
                    // Both a denial and an empty result end here, e.g. grantResults
                    // {PERMISSION_DENIED} shows this toast and registers nothing.
                    Toast.makeText(this,"Please give location permission for this app...",Toast.LENGTH_LONG).show();
                }
        }
    }


    /**
     * Opens the dialer with the number prefilled; ACTION_DIAL needs no call permission because the
     * user places the call.
     */
    public static void dialPhone(DessieCallActivity callFetch)
    {
        // The number comes from the extras of the activity's launching intent; with no extras it
        // is "" and the URI becomes plain "tel:".
        String phonenumber = extractPhoneNumber( callFetch, callFetch.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is concatenated without encoding, e.g. "12345" gives "tel:12345".
        Uri data = Uri.parse("tel:" + phonenumber);
        intent.setData(data);
        callFetch.startActivity(intent);
    }
    /**
     * Applies a language to the base context's resources and saves it under the same preference
     * key onCreate reads, so the choice persists across launches.
     */
    public static void setLanguage(DessieCallActivity act,String lan){
        // Locale creation is left to CommonUtils.setDefaultLocale; the returned Locale is all this
        // method uses.
        Locale d = CommonUtils.setDefaultLocale(lan);
        // A new Configuration with only the locale set replaces the current resource
        // configuration, with the display metrics passed unchanged.
        Configuration conf = new Configuration();
        conf.locale = d;
        // Must run before setContentView; views inflated earlier keep text resolved under the
        // previous locale.
        act.getBaseContext().getResources().updateConfiguration(conf, act.getBaseContext().getResources().getDisplayMetrics());
        // apply() writes asynchronously and does not report failure, unlike commit().
        SharedPreferences.Editor editor = act.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lan);
        editor.apply();

    }
    /**
     * Closes the soft keyboard for the window that holds the given view; the view must be
     * attached, or its window token is null.
     */
    public static void hideKeyboard(DessieCallActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no extra conditions, even if the user opened it
        // explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
