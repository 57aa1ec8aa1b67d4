/*
 * Drives a screen of tappable cards. Each card dials a number, texts the device location, opens an
 * SMS form dialog, opens another activity, estimates the distance and fares between two listed
 * places, or shows a notice. Dialing and location texts use a phone number read from the extras
 * that started the activity, through getLastExtraValue. Location sending runs in a fixed order: a
 * confirmation dialog, a runtime permission check or request, then startLocationService
 * registering a LocationReceiver, which builds the message intent when an ACT_LOC broadcast
 * arrives. The distance dialog fills two name-to-coordinate maps and stores each spinner pick in
 * shared float fields, which the Calculate button turns into a great-circle distance with fare
 * estimates.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.HawassaFocusListener;
import app.listeners.HawassaCallFocusListener;
import app.listeners.HawassaFocusListener2;
import app.listeners.HawassaFocusListenerAlt;
import app.listeners.SmsSendClickListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds dialog, selection and receiver state as instance fields shared by onCreate,
 * showDistanceDialog and the inner LocationReceiver.
 */
public class HawassaCallActivity extends Activity {

    /**
     * The SMS form dialog and the distance dialog both use these fields. Each opening replaces the
     * builder and dialog held here, so they always refer to whichever dialog was opened last.
     */
    public AlertDialog.Builder alertDialogBuilder;
    public AlertDialog alertDialog;
    public Button calculateButton;
    /**
     * Display names of the last real places picked in the distance dialog's spinners. They stay
     * null until a pick other than the placeholder is made, and are only printed in the result
     * text.
     */
    public String selectedLocation, selectedDestination;
    /**
     * Coordinates in degrees, parsed from the maps on each spinner pick. As float fields they
     * start at 0, which the Calculate handler reads as "not chosen yet". They live on the
     * activity, so they keep their values after the distance dialog is closed and reopened.
     */
    public float locationLatitude, locationLongitude, destinationLatitude, destinationLongitude;
    /**
     * Keys are display names resolved from string resources in the current locale, and each
     * coordinate is kept as text. Both maps are rebuilt on every showDistanceDialog call and must
     * hold the same keys, because every pick reads both.
     */
    public Map<String, String> latitudesByPlace, longitudesByPlace;
    /**
     * Created once in onCreate and reused for each location request from the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * Tiles that each receive their own click listener in onCreate.
     */
    public CardView  instagramCard,facebookCard, telegramCard,markerCard,callImageCard,sendMessageCard,mobileBankingCard;
    /**
     * Holds at most one registered receiver. startLocationService unregisters the previous one
     * first, the receiver sets this field to null after unregistering itself, and onDestroy
     * unregisters whatever is still waiting. The field must be null after any unregistration,
     * because unregistering the same receiver twice throws IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;

    /**
     * Applies the saved locale, inflates the layout, then binds one click listener per card. No
     * action runs until a card is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language tag is read before setContentView so the layout and every later
        // getString resolve against it. The empty default is used when nothing has been saved yet.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        // setLocale both applies the tag and writes it back under the same preferences key, so
        // this call stores the value it just read.
        setLocale(HawassaCallActivity.this, prefs.getString("My_Lang", ""));
        setContentView(R.layout.activity_hawassa_call);
        progressDialog=new ProgressDialog(this);
        callImageCard = findViewById(R.id.hawassacall_imageview);
        sendMessageCard = findViewById(R.id.hawassa_Send_Message);
        telegramCard = findViewById(R.id.hawassa_Telegram);
        facebookCard = findViewById(R.id.hawassaFacebook);
        instagramCard = findViewById(R.id.hawassaInstagram);
        mobileBankingCard = findViewById(R.id.hawassa_Mobile_Banking);
        markerCard = findViewById(R.id.hawassa_marker);

        TextView hawassa_call_title, hawassa_dial, hawassa_sendmessage,
        hawassa_products_telegram, hawassa_purchaseorders_telegram, hawassa_services_telegram, hawassa_serviceorders_telegram,
                hawassa_products_facebook, hawassa_purchaseorders_facebook, hawassa_services_facebook, hawassa_serviceorders_facebook,
                hawassa_products_instagram, hawassa_purchaseorders_instagram, hawassa_services_instagram, hawassa_serviceorders_instagram,
        hawassa_mobilebanking_ussd, hawassa_ussd, hawassa_mobilebanking_app, hawassa_app;


        hawassa_call_title=findViewById(R.id.hawassa_call_title);
        hawassa_dial=findViewById(R.id.hawassa_dial);
        hawassa_sendmessage=findViewById(R.id.hawassa_sendmessage);
        hawassa_products_telegram= findViewById(R.id.hawassa_products_telegram);
        hawassa_purchaseorders_telegram= findViewById(R.id.hawassa_purchaseorders_telegram);
        hawassa_services_telegram= findViewById(R.id.hawassa_services_telegram);
        hawassa_serviceorders_telegram= findViewById(R.id.hawassa_serviceorders_telegram);
        hawassa_products_facebook= findViewById(R.id.hawassa_products_facebook);
        hawassa_purchaseorders_facebook= findViewById(R.id.hawassa_purchaseorders_facebook);
        hawassa_services_facebook= findViewById(R.id.hawassa_services_facebook);
        hawassa_serviceorders_facebook= findViewById(R.id.hawassa_serviceorders_facebook);
        hawassa_products_instagram= findViewById(R.id.hawassa_products_instagram);
        hawassa_purchaseorders_instagram= findViewById(R.id.hawassa_purchaseorders_instagram);
        hawassa_services_instagram= findViewById(R.id.hawassa_services_instagram);
        hawassa_serviceorders_instagram= findViewById(R.id.hawassa_serviceorders_instagram);
        hawassa_mobilebanking_ussd= findViewById(R.id.hawassa_mobilebanking_ussd);
        hawassa_ussd= findViewById(R.id.hawassa_ussd);
        hawassa_mobilebanking_app= findViewById(R.id.hawassa_mobilebanking_app);
        hawassa_app= findViewById(R.id.hawassa_app);


        CardView travelCard;
        travelCard = findViewById(R.id.hawassa_travel);
        // Asks for confirmation before any location work. Only the YES path goes further.
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the platform AlertDialog builder, unlike the appcompat builder used for the
                // other dialogs in this activity.
                android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(HawassaCallActivity.this);

                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions apply from API 23. On older versions the permission
                        // is granted at install, so the else branch starts the service directly.
                        if (android.os.Build.VERSION.SDK_INT >= 23) {

                            // ACCESS_FINE_LOCATION must be granted before startLocationService.
                            // When it is missing, the request below ends this click, and the flow
                            // resumes in onRequestPermissionsResult under request code 10.
                            if (ContextCompat.checkSelfPermission(HawassaCallActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Code 10 must match the case in onRequestPermissionsResult,
                                // otherwise a grant would never start the service.
                                ActivityCompat.requestPermissions(HawassaCallActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                        10);
                            } else {
                                // setCanceledOnTouchOutside(false) stops a tap outside from
                                // closing the progress dialog. It is dismissed right after
                                // startLocationService returns, because the location itself
                                // arrives later by broadcast.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationService();
                                progressDialog.dismiss();
                            }
                        }
                        else{

                            // Same progress-and-start sequence as the granted branch above.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();

                            startLocationService();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation dialog whichever branch ran, including when a
                        // permission request was just made.
                        dialog.dismiss();

                    }
                });
                // NO only closes the dialog; no permission check or service start happens.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                android.app.AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        // Builds and shows a fresh distance dialog on every tap.
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDistanceDialog();
            }
        });

        // Opens MainHomeActivity on top of this one without passing any extras.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HawassaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // The three social cards only show a long toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HawassaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HawassaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HawassaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        // Builds the SMS form dialog from activity_hawassa_sms. Its four text fields get focus
        // listeners, and its button gets SmsSendClickListener.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the shared builder and dialog fields, overwriting whatever the distance
                // dialog last stored there.
                alertDialogBuilder = new AlertDialog.Builder(HawassaCallActivity.this,R.style.CustomAlertDialog);

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the view is handed to the dialog through
                // setView rather than attached to this activity's layout.
                View alertLayout = inflater.inflate(R.layout.activity_hawassa_sms, null);
                final Button sendSMSButton = alertLayout.findViewById(R.id.hawassasms_btn);
                final EditText editTextAccount = alertLayout.findViewById(R.id.hawassaaccountno_Edit_Text);
                final EditText editTextBank = alertLayout.findViewById(R.id.hawassabankname_Edit_Text);
                final EditText editTextDescription= alertLayout.findViewById(R.id.hawassaneeddescription_Edit_Text);
                final EditText editTextAddress= alertLayout.findViewById(R.id.hawassaaddress_Edit_Text);
                alertDialogBuilder.setView(alertLayout);
                alertDialog =  alertDialogBuilder.create();
                // Listeners are attached after show. The views already exist once inflated, and
                // the listeners only act on later focus changes and clicks.
                alertDialog.show();


                // Each field gets its own listener class, constructed with the activity.
                editTextAccount.setOnFocusChangeListener(new HawassaFocusListener(HawassaCallActivity.this));
                editTextBank.setOnFocusChangeListener(new HawassaCallFocusListener(HawassaCallActivity.this));
                editTextDescription.setOnFocusChangeListener(new HawassaFocusListener2(HawassaCallActivity.this));
                editTextAddress.setOnFocusChangeListener(new HawassaFocusListenerAlt(HawassaCallActivity.this));

                // The button listener receives the activity and the four field references in this
                // order: account, bank, description, address.
                sendSMSButton.setOnClickListener(new SmsSendClickListener(HawassaCallActivity.this, editTextAccount, editTextBank,editTextDescription,editTextAddress));
            }
        });

        // Dials the number found in the starting intent's extras.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber(HawassaCallActivity.this);
            }
        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
     * CALL_PHONE permission is needed.
     */
    public static void dialNumber(HawassaCallActivity activity) {
        // When the starting intent has no extras, getLastExtraValue returns an empty string and
        // the URI is just the tel: scheme.
        String phone = activity.getLastExtraValue(activity.getIntent());

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Static wrapper that LocationReceiver uses to read the number from the activity's launch
     * intent, the same source dialNumber uses.
     */
    public static String getExtraFromIntent(HawassaCallActivity activity, Intent intent) {
        return activity.getLastExtraValue(intent);
    }

    /**
     * Every call rebuilds both coordinate maps from string resources, recreates both spinner
     * adapters and attaches new listeners. Picks land in the activity's float fields, and the
     * Calculate button reads those fields. Because the fields persist, a second opening keeps the
     * previous picks until the user selects again.
     */
    public void showDistanceDialog() {
        alertDialogBuilder = new AlertDialog.Builder(HawassaCallActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.activity_distance_hawassa, null);
        // The field is overwritten with the new dialog's button on each opening.
        calculateButton = alertLayout.findViewById(R.id.hawassa_Calculate);
        // Both spinners are filled from the same string array, so any place can be either the
        // start or the end.
        final SearchableSpinner locationSpinner = alertLayout.findViewById(R.id.spinner_location_hawassa);
        final SearchableSpinner destinationSpinner = alertLayout.findViewById(R.id.spinner_destination_hawassa);
        // The title and button label of each spinner's search popup come from localized string
        // resources.
        locationSpinner.setTitle(getString(R.string.select_place));
        locationSpinner.setPositiveButton(getString(R.string.ok));
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));
        // Latitudes in decimal degrees, stored as text and parsed only when a place is picked.
        latitudesByPlace = new HashMap<>();


        // The first and last entries call put directly. putHawassaCallString does the same lookup
        // and put, so every entry is keyed by its resolved display name.
        latitudesByPlace.put(getResources().getString(R.string.Abazir_Super_Market), "7.048648");
        // If two resources resolve to the same text, the later put overwrites the earlier one.
        // Distinct names with equal coordinates, as some entries have, are separate keys and do
        // not conflict.
        putHawassaCallString(R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, latitudesByPlace, "7.015012");
        putHawassaCallString(R.string.Adare_Hospital, latitudesByPlace, "7.051889");
        putHawassaCallString(R.string.Addisu_Gebiya__Hawassa, latitudesByPlace, "7.020766");
        putHawassaCallString(R.string.Admas_Hotel, latitudesByPlace, "7.052979");
        putHawassaCallString(R.string.Adventist_Church, latitudesByPlace, "7.04407");
        putHawassaCallString(R.string.Affini_Cultural_Hall, latitudesByPlace, "7.04709");
        putHawassaCallString(R.string.Alamura_Meserete_Kirstos_Church, latitudesByPlace, "7.020827");
        putHawassaCallString(R.string.Alatyon_Hospital, latitudesByPlace, "7.032141");
        putHawassaCallString(R.string.AlRaman_Mosque, latitudesByPlace, "7.057001");
        putHawassaCallString(R.string.Amanuel_Tesfaye_Steel_Factory, latitudesByPlace, "7.071604");
        putHawassaCallString(R.string.Amora_Gedel_Park, latitudesByPlace, "7.04424");
        putHawassaCallString(R.string.Apostolic_Church_Hawassa, latitudesByPlace, "7.073401");
        putHawassaCallString(R.string.Assalam_Mosque, latitudesByPlace, "7.072397");
        putHawassaCallString(R.string.Awash_Tower__Hawassa, latitudesByPlace, "7.050433");
        putHawassaCallString(R.string.Ayantu_Cafe, latitudesByPlace, "7.026542");
        putHawassaCallString(R.string.Balewold_Ethiopian_Orthodox_Church, latitudesByPlace, "7.020521");
        putHawassaCallString(R.string.Bete_Abe_Guest_House, latitudesByPlace, "7.049391");
        putHawassaCallString(R.string.Bethphage_International_Church, latitudesByPlace, "7.031891");
        putHawassaCallString(R.string.Burte_and_Tomas_Coffee, latitudesByPlace, "7.047986");
        putHawassaCallString(R.string.Catholoc_Church_and_School, latitudesByPlace, "7.047176");
        putHawassaCallString(R.string.Central_Hawassa_Hotel, latitudesByPlace, "7.047973");
        putHawassaCallString(R.string.Christ_Family_Church, latitudesByPlace, "7.045927");
        putHawassaCallString(R.string.Christ_Our_Passover_International_Church, latitudesByPlace, "7.019196");
        putHawassaCallString(R.string.Circle_of_Life_EcoLodge, latitudesByPlace, "7.052654");
        putHawassaCallString(R.string.Circle_of_Life_Hotel, latitudesByPlace, "7.054292");
        putHawassaCallString(R.string.Clasic_Lounge, latitudesByPlace, "7.049211");
        putHawassaCallString(R.string.Club_7_Eleven, latitudesByPlace, "7.046681");
        putHawassaCallString(R.string.Daraaro_Guest_House, latitudesByPlace, "7.028047");
        putHawassaCallString(R.string.Debub_Ethiopia_College, latitudesByPlace, "7.033695");
        putHawassaCallString(R.string.Emi_Cafe, latitudesByPlace, "7.050993");
        putHawassaCallString(R.string.Enjori_Lounge, latitudesByPlace, "7.048714");
        putHawassaCallString(R.string.Esey_Hotel, latitudesByPlace, "7.051033");
        putHawassaCallString(R.string.ETAB_Soap_Factory, latitudesByPlace, "7.033375");
        putHawassaCallString(R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, latitudesByPlace, "7.020749");
        putHawassaCallString(R.string.Ethiopian_Immigration_Office_Hawassa, latitudesByPlace, "7.047785");
        putHawassaCallString(R.string.Evening_Star_Hotel, latitudesByPlace, "7.047598");
        putHawassaCallString(R.string.Frannsis_Classic_Bedrooms, latitudesByPlace, "7.04993");
        putHawassaCallString(R.string.Gezahegn_and_Elfinesh_Resort__Hawassa, latitudesByPlace, "7.037961");
        putHawassaCallString(R.string.Godolias_International_Hotel, latitudesByPlace, "7.06412");
        putHawassaCallString(R.string.Guts_Agro_Industry, latitudesByPlace, "7.028626");
        putHawassaCallString(R.string.Haile_Resort, latitudesByPlace, "7.079602");
        putHawassaCallString(R.string.Harod_Guest_House, latitudesByPlace, "7.036558");
        putHawassaCallString(R.string.Hawasaa_Inn_Hotel, latitudesByPlace, "7.05495");
        putHawassaCallString(R.string.Hawassa_City_Adminstration, latitudesByPlace, "7.031681");
        putHawassaCallString(R.string.Hawassa_Fish_Market, latitudesByPlace, "7.042154");
        putHawassaCallString(R.string.Hawassa_Genet_Church, latitudesByPlace, "7.028349");
        putHawassaCallString(R.string.Hawassa_Hiywot_Berhan_Church, latitudesByPlace, "7.065008");
        putHawassaCallString(R.string.Hawassa_Industrial_Park, latitudesByPlace, "7.069444");
        putHawassaCallString(R.string.Hawassa_Institute_Of_Technology, latitudesByPlace, "7.047503");
        putHawassaCallString(R.string.Hawassa_International_Stadium, latitudesByPlace, "7.040598");
        putHawassaCallString(R.string.Hawassa_Lake_View_Hotel, latitudesByPlace, "7.049882");
        putHawassaCallString(R.string.Hawassa_New_Bus_Station, latitudesByPlace, "7.021413");
        putHawassaCallString(R.string.Hawassa_Oasis_International_Hotel, latitudesByPlace, "7.048358");
        putHawassaCallString(R.string.Hawassa_Red_Cross_Pharmacy, latitudesByPlace, "7.051122");
        putHawassaCallString(R.string.Hawassa_Salite_Mihret_Kidist_Mariam, latitudesByPlace, "7.052862");
        putHawassaCallString(R.string.Hawassa_Super_Market, latitudesByPlace, "7.047039");
        putHawassaCallString(R.string.Hawassa_Textile_Factory_PLC, latitudesByPlace, "7.034092");
        putHawassaCallString(R.string.Hawassa_University, latitudesByPlace, "7.051079");
        putHawassaCallString(R.string.Hawassa_University_Referral_Hospital, latitudesByPlace, "7.046624");
        putHawassaCallString(R.string.Hawassa_University_Staffs_Residence_Condominium, latitudesByPlace, "7.069405");
        putHawassaCallString(R.string.Hawassa_View_Hotel, latitudesByPlace, "7.035721");
        putHawassaCallString(R.string.Haza_International_Church, latitudesByPlace, "7.019355");
        putHawassaCallString(R.string.Heron_Hotel, latitudesByPlace, "7.047151");
        putHawassaCallString(R.string.Hill_Side_Hotel, latitudesByPlace, "7.031209");
        putHawassaCallString(R.string.Hiwot_Cultural_Restaurant, latitudesByPlace, "7.048936");
        putHawassaCallString(R.string.Hogane_Mekane_Eyesus_Church, latitudesByPlace, "7.045255");
        putHawassaCallString(R.string.Honey_Juice_and_Pizza, latitudesByPlace, "7.048648");
        putHawassaCallString(R.string.Hussein_Marketing_Hall, latitudesByPlace, "7.049163");
        putHawassaCallString(R.string.Katedra_W_Auasie_Catholic_Church, latitudesByPlace, "7.047825");
        putHawassaCallString(R.string.Kerawi_International_Hotel, latitudesByPlace, "7.038663");
        putHawassaCallString(R.string.KerAwud_International_Hotel_Hawassa, latitudesByPlace, "7.049785");
        putHawassaCallString(R.string.Kere_Hotel, latitudesByPlace, "7.050287");
        putHawassaCallString(R.string.Kilo_Traditional_Coffee, latitudesByPlace, "7.045597");
        putHawassaCallString(R.string.Lewi_Menhariya, latitudesByPlace, "7.050083");
        putHawassaCallString(R.string.Lewi_Resort, latitudesByPlace, "7.049538");
        putHawassaCallString(R.string.Lidat_Pension, latitudesByPlace, "7.046799");
        putHawassaCallString(R.string.London_Cafe, latitudesByPlace, "7.051174");
        putHawassaCallString(R.string.Marcil_Church, latitudesByPlace, "7.045905");
        putHawassaCallString(R.string.Markan_Soap_Factory, latitudesByPlace, "7.033059");
        putHawassaCallString(R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, latitudesByPlace, "7.050874");
        putHawassaCallString(R.string.Meskel_Kitfo_and_Bar, latitudesByPlace, "7.050382");
        putHawassaCallString(R.string.Misgana_Pension, latitudesByPlace, "7.046795");
        putHawassaCallString(R.string.My_Igloo_Ice_cream, latitudesByPlace, "7.047559");
        putHawassaCallString(R.string.National_Hotel, latitudesByPlace, "7.051124");
        putHawassaCallString(R.string.New_Testament_Priests_Church, latitudesByPlace, "7.045953");
        putHawassaCallString(R.string.Nish_Bar, latitudesByPlace, "7.047958");
        putHawassaCallString(R.string.NLM_Resort, latitudesByPlace, "7.039321");
        putHawassaCallString(R.string.Piassa_Shopping_Center, latitudesByPlace, "7.049273");
        putHawassaCallString(R.string.Pinna_Hotel, latitudesByPlace, "7.049665");
        putHawassaCallString(R.string.Pizza_Pin, latitudesByPlace, "7.047982");
        putHawassaCallString(R.string.Presence_Church_Hawassa, latitudesByPlace, "7.044807");
        putHawassaCallString(R.string.Prince_Hotel, latitudesByPlace, "7.077448");
        putHawassaCallString(R.string.Progress_Hotel, latitudesByPlace, "7.048385");
        putHawassaCallString(R.string.Propose_Central_Resort, latitudesByPlace, "7.050768");
        putHawassaCallString(R.string.Reis_Engineering_Hawassa, latitudesByPlace, "7.081383");
        putHawassaCallString(R.string.Rome_1960_Chicken_Burger_and_Restaurant, latitudesByPlace, "7.050464");
        putHawassaCallString(R.string.Rori_Hotel, latitudesByPlace, "7.045155");
        putHawassaCallString(R.string.Selam_Vocational_Center, latitudesByPlace, "7.073136");
        putHawassaCallString(R.string.Seson_Super_Market, latitudesByPlace, "7.049215");
        putHawassaCallString(R.string.Seven_Lounge, latitudesByPlace, "7.051207");
        putHawassaCallString(R.string.Shekoru_Tekle_Building, latitudesByPlace, "7.051207");
        putHawassaCallString(R.string.Silase_Condominium, latitudesByPlace, "7.065882");
        putHawassaCallString(R.string.SNNP_Regional_State_Trade_and_Industry_Bureau, latitudesByPlace, "7.047914");
        putHawassaCallString(R.string.SNNP_Urban_Development_And_Housing_Bureau, latitudesByPlace, "7.047875");
        putHawassaCallString(R.string.SOS_Childrens_Village_Hawassa, latitudesByPlace, "7.075603");
        putHawassaCallString(R.string.South_Springs_Hotel, latitudesByPlace, "7.080126");
        putHawassaCallString(R.string.South_Star_International_Hotel, latitudesByPlace, "7.051715");
        putHawassaCallString(R.string.South_Traditional_Coffee, latitudesByPlace, "7.054662");
        putHawassaCallString(R.string.St_Gabriel_Ethiopian_Orthodox_Church, latitudesByPlace, "7.046852");
        putHawassaCallString(R.string.St_George_Beer__BGI, latitudesByPlace, "7.033217");
        putHawassaCallString(R.string.St_George_Ethiopian_Orthodox_Church, latitudesByPlace, "7.015133");
        putHawassaCallString(R.string.St_Rufael_Ethiopian_Orthodox_Church, latitudesByPlace, "7.041503");
        putHawassaCallString(R.string.Tabor_Ceramic_Factory, latitudesByPlace, "7.079866");
        putHawassaCallString(R.string.Tabor_Full_Gospel_Church, latitudesByPlace, "7.019218");
        putHawassaCallString(R.string.Tabor_Mountain_Park, latitudesByPlace, "7.034755");
        putHawassaCallString(R.string.Tadesse_Enjory, latitudesByPlace, "7.050933");
        putHawassaCallString(R.string.Tasso_Italian_Ice_Cream, latitudesByPlace, "7.048809");
        putHawassaCallString(R.string.Terara_Bar_and_Kitchen, latitudesByPlace, "7.045871");
        putHawassaCallString(R.string.Time_Cafe, latitudesByPlace, "7.048362");
        putHawassaCallString(R.string.Todo_Bar_and_Restaurant, latitudesByPlace, "7.050146");
        putHawassaCallString(R.string.Trinity_Ethiopian_Orthodox_Church, latitudesByPlace, "7.06451");
        putHawassaCallString(R.string.Tuffs_Shopping_Mall, latitudesByPlace, "7.071212");
        putHawassaCallString(R.string.Umer_Awoli, latitudesByPlace, "7.016466");
        putHawassaCallString(R.string.Venezia__Italian_Restaurant, latitudesByPlace, "7.047181");
        putHawassaCallString(R.string.Wabe_Shebelle_Hotel, latitudesByPlace, "7.049499");
        putHawassaCallString(R.string.Wabe_Shebelle_Hotell, latitudesByPlace, "7.04868");
        putHawassaCallString(R.string.Walia_Corner, latitudesByPlace, "7.050984");
        putHawassaCallString(R.string.Warka_Coffee, latitudesByPlace, "7.048108");
        putHawassaCallString(R.string.Woldeamanuel_Dubale_Statue, latitudesByPlace, "7.032391");
        putHawassaCallString(R.string.Yamare_Hotel, latitudesByPlace, "7.049857");
        putHawassaCallString(R.string.Yeadis_kidan_Kahinat_Church, latitudesByPlace, "7.045995");
        putHawassaCallString(R.string.Yitem_Kitfo, latitudesByPlace, "7.046971");
        latitudesByPlace.put(getResources().getString(R.string.Zema_Bar_and_Restaruant), "7.044983");


        // Longitudes use the same keys in the same order as the latitudes. A name present in only
        // one map would make the pick handler throw when it parses the missing value.
        longitudesByPlace = new HashMap<>();

        longitudesByPlace.put(getResources().getString(R.string.Abazir_Super_Market), "38.47723");
        putHawassaCallString(R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, longitudesByPlace, "38.504806");
        putHawassaCallString(R.string.Adare_Hospital, longitudesByPlace, "38.472999");
        putHawassaCallString(R.string.Addisu_Gebiya__Hawassa, longitudesByPlace, "38.494517");
        putHawassaCallString(R.string.Admas_Hotel, longitudesByPlace, "38.47799");
        putHawassaCallString(R.string.Adventist_Church, longitudesByPlace, "38.463283");
        putHawassaCallString(R.string.Affini_Cultural_Hall, longitudesByPlace, "38.458852");
        putHawassaCallString(R.string.Alamura_Meserete_Kirstos_Church, longitudesByPlace, "38.479396");
        putHawassaCallString(R.string.Alatyon_Hospital, longitudesByPlace, "38.495593");
        putHawassaCallString(R.string.AlRaman_Mosque, longitudesByPlace, "38.477742");
        putHawassaCallString(R.string.Amanuel_Tesfaye_Steel_Factory, longitudesByPlace, "38.491898");
        putHawassaCallString(R.string.Amora_Gedel_Park, longitudesByPlace, "38.457388");
        putHawassaCallString(R.string.Apostolic_Church_Hawassa, longitudesByPlace, "38.482141");
        putHawassaCallString(R.string.Assalam_Mosque, longitudesByPlace, "38.487251");
        putHawassaCallString(R.string.Awash_Tower__Hawassa,longitudesByPlace,"38.473877" );
        putHawassaCallString(R.string.Ayantu_Cafe, longitudesByPlace, "38.481134");
        putHawassaCallString(R.string.Balewold_Ethiopian_Orthodox_Church, longitudesByPlace, "38.472455");
        putHawassaCallString(R.string.Bete_Abe_Guest_House, longitudesByPlace, "38.494857");
        putHawassaCallString(R.string.Bethphage_International_Church, longitudesByPlace, "38.471531");
        putHawassaCallString(R.string.Burte_and_Tomas_Coffee, longitudesByPlace, "38.462903");
        putHawassaCallString(R.string.Catholoc_Church_and_School, longitudesByPlace, "38.469549");
        putHawassaCallString(R.string.Central_Hawassa_Hotel, longitudesByPlace, "38.46816");
        putHawassaCallString(R.string.Christ_Family_Church, longitudesByPlace, "38.472657");
        putHawassaCallString(R.string.Christ_Our_Passover_International_Church,longitudesByPlace, "38.494937");
        putHawassaCallString(R.string.Circle_of_Life_EcoLodge, longitudesByPlace, "38.46701");
        putHawassaCallString(R.string.Circle_of_Life_Hotel, longitudesByPlace, "38.467863");
        putHawassaCallString(R.string.Clasic_Lounge, longitudesByPlace, "38.466513");
        putHawassaCallString(R.string.Club_7_Eleven, longitudesByPlace, "38.475521");
        putHawassaCallString(R.string.Daraaro_Guest_House, longitudesByPlace, "38.47164");
        putHawassaCallString(R.string.Debub_Ethiopia_College, longitudesByPlace, "38.495537");
        putHawassaCallString(R.string.Emi_Cafe, longitudesByPlace, "38.47321");
        putHawassaCallString(R.string.Enjori_Lounge, longitudesByPlace, "38.477916");
        putHawassaCallString(R.string.Esey_Hotel, longitudesByPlace, "38.494686");
        putHawassaCallString(R.string.ETAB_Soap_Factory, longitudesByPlace, "38.504747");
        putHawassaCallString(R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, longitudesByPlace, "38.498953");
        putHawassaCallString(R.string.Ethiopian_Immigration_Office_Hawassa, longitudesByPlace, "38.483774");
        putHawassaCallString(R.string.Evening_Star_Hotel, longitudesByPlace, "38.478568");
        putHawassaCallString(R.string.Frannsis_Classic_Bedrooms, longitudesByPlace, "38.467407");
        putHawassaCallString(R.string.Gezahegn_and_Elfinesh_Resort__Hawassa,longitudesByPlace, "38.497144");
        putHawassaCallString(R.string.Godolias_International_Hotel, longitudesByPlace, "38.476213");
        putHawassaCallString(R.string.Guts_Agro_Industry, longitudesByPlace, "38.506349");
        putHawassaCallString(R.string.Haile_Resort, longitudesByPlace, "38.479094");
        putHawassaCallString(R.string.Harod_Guest_House, longitudesByPlace, "38.488594");
        putHawassaCallString(R.string.Hawasaa_Inn_Hotel, longitudesByPlace, "38.476368");
        putHawassaCallString(R.string.Hawassa_City_Adminstration, longitudesByPlace, "38.493795");
        putHawassaCallString(R.string.Hawassa_Fish_Market, longitudesByPlace, "38.460063");
        putHawassaCallString(R.string.Hawassa_Genet_Church, longitudesByPlace, "38.477173");
        putHawassaCallString(R.string.Hawassa_Hiywot_Berhan_Church, longitudesByPlace, "38.48174");
        putHawassaCallString(R.string.Hawassa_Industrial_Park, longitudesByPlace, "38.501672");
        putHawassaCallString(R.string.Hawassa_Institute_Of_Technology, longitudesByPlace, "38.499318");
        putHawassaCallString(R.string.Hawassa_International_Stadium, longitudesByPlace, "38.494489");
        putHawassaCallString(R.string.Hawassa_Lake_View_Hotel, longitudesByPlace, "38.464563");
        putHawassaCallString(R.string.Hawassa_New_Bus_Station, longitudesByPlace, "38.5001");
        putHawassaCallString(R.string.Hawassa_Oasis_International_Hotel, longitudesByPlace, "38.46318");
        putHawassaCallString(R.string.Hawassa_Red_Cross_Pharmacy, longitudesByPlace, "38.476943");
        putHawassaCallString(R.string.Hawassa_Salite_Mihret_Kidist_Mariam, longitudesByPlace, "38.509298");
        putHawassaCallString(R.string.Hawassa_Super_Market, longitudesByPlace, "38.478796");
        putHawassaCallString(R.string.Hawassa_Textile_Factory_PLC, longitudesByPlace, "38.501085");
        putHawassaCallString(R.string.Hawassa_University, longitudesByPlace, "38.49702");
        putHawassaCallString(R.string.Hawassa_University_Referral_Hospital, longitudesByPlace, "38.471024");
        putHawassaCallString(R.string.Hawassa_University_Staffs_Residence_Condominium, longitudesByPlace, "38.487256");
        putHawassaCallString(R.string.Hawassa_View_Hotel, longitudesByPlace, "38.488469");
        putHawassaCallString(R.string.Haza_International_Church, longitudesByPlace, "38.49507");
        putHawassaCallString(R.string.Heron_Hotel, longitudesByPlace, "38.462636");
        putHawassaCallString(R.string.Hill_Side_Hotel, longitudesByPlace, "38.472562");
        putHawassaCallString(R.string.Hiwot_Cultural_Restaurant, longitudesByPlace, "38.476753");
        putHawassaCallString(R.string.Hogane_Mekane_Eyesus_Church, longitudesByPlace, "38.466683");
        putHawassaCallString(R.string.Honey_Juice_and_Pizza, longitudesByPlace, "38.47723");
        putHawassaCallString(R.string.Hussein_Marketing_Hall, longitudesByPlace, "38.476049");
        putHawassaCallString(R.string.Katedra_W_Auasie_Catholic_Church, longitudesByPlace, "38.469453");
        putHawassaCallString(R.string.Kerawi_International_Hotel, longitudesByPlace, "38.483888");
        putHawassaCallString(R.string.KerAwud_International_Hotel_Hawassa, longitudesByPlace, "38.476279");
        putHawassaCallString(R.string.Kere_Hotel, longitudesByPlace, "38.473354");
        putHawassaCallString(R.string.Kilo_Traditional_Coffee, longitudesByPlace, "38.474427");
        putHawassaCallString(R.string.Lewi_Menhariya, longitudesByPlace, "38.485581");
        putHawassaCallString(R.string.Lewi_Resort, longitudesByPlace, "38.458502");
        putHawassaCallString(R.string.Lidat_Pension, longitudesByPlace, "38.463836");
        putHawassaCallString(R.string.London_Cafe, longitudesByPlace, "38.473608");
        putHawassaCallString(R.string.Marcil_Church, longitudesByPlace, "38.474108");
        putHawassaCallString(R.string.Markan_Soap_Factory, longitudesByPlace, "38.503185");
        putHawassaCallString(R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, longitudesByPlace, "38.467943");
        putHawassaCallString(R.string.Meskel_Kitfo_and_Bar, longitudesByPlace, "38.467502");
        putHawassaCallString(R.string.Misgana_Pension, longitudesByPlace, "38.465428");
        putHawassaCallString(R.string.My_Igloo_Ice_cream, longitudesByPlace, "38.46589");
        putHawassaCallString(R.string.National_Hotel, longitudesByPlace, "38.47419");
        putHawassaCallString(R.string.New_Testament_Priests_Church, longitudesByPlace, "38.474412");
        putHawassaCallString(R.string.Nish_Bar, longitudesByPlace, "38.466068");
        putHawassaCallString(R.string.NLM_Resort, longitudesByPlace, "38.462268");
        putHawassaCallString(R.string.Piassa_Shopping_Center, longitudesByPlace, "38.459227");
        putHawassaCallString(R.string.Pinna_Hotel, longitudesByPlace, "38.476693");
        putHawassaCallString(R.string.Pizza_Pin, longitudesByPlace, "38.466318");
        putHawassaCallString(R.string.Presence_Church_Hawassa, longitudesByPlace, "38.49454");
        putHawassaCallString(R.string.Prince_Hotel, longitudesByPlace, "38.484265");
        putHawassaCallString(R.string.Progress_Hotel, longitudesByPlace, "38.45999");
        putHawassaCallString(R.string.Propose_Central_Resort, longitudesByPlace, "38.46716");
        putHawassaCallString(R.string.Reis_Engineering_Hawassa, longitudesByPlace, "38.487307");
        putHawassaCallString(R.string.Rome_1960_Chicken_Burger_and_Restaurant, longitudesByPlace, "38.473893");
        putHawassaCallString(R.string.Rori_Hotel, longitudesByPlace, "38.495695");
        putHawassaCallString(R.string.Selam_Vocational_Center, longitudesByPlace, "38.490728");
        putHawassaCallString(R.string.Seson_Super_Market, longitudesByPlace, "38.476192");
        putHawassaCallString(R.string.Seven_Lounge, longitudesByPlace, "38.467755");
        putHawassaCallString(R.string.Shekoru_Tekle_Building, longitudesByPlace, "38.474658");
        putHawassaCallString(R.string.Silase_Condominium, longitudesByPlace, "38.485129");
        putHawassaCallString(R.string.SNNP_Regional_State_Trade_and_Industry_Bureau,longitudesByPlace,"38.47815" );
        putHawassaCallString(R.string.SNNP_Urban_Development_And_Housing_Bureau, longitudesByPlace, "38.478044");
        putHawassaCallString(R.string.SOS_Childrens_Village_Hawassa, longitudesByPlace, "38.48199");
        putHawassaCallString(R.string.South_Springs_Hotel, longitudesByPlace, "38.486049");
        putHawassaCallString(R.string.South_Star_International_Hotel, longitudesByPlace, "38.483666");
        putHawassaCallString(R.string.South_Traditional_Coffee, longitudesByPlace, "38.467679");
        putHawassaCallString(R.string.St_Gabriel_Ethiopian_Orthodox_Church, longitudesByPlace, "38.480555");
        putHawassaCallString(R.string.St_George_Beer__BGI, longitudesByPlace, "38.508334");
        putHawassaCallString(R.string.St_George_Ethiopian_Orthodox_Church, longitudesByPlace, "38.497355");
        putHawassaCallString(R.string.St_Rufael_Ethiopian_Orthodox_Church, longitudesByPlace, "38.463507");
        putHawassaCallString(R.string.Tabor_Ceramic_Factory, longitudesByPlace, "38.490513");
        putHawassaCallString(R.string.Tabor_Full_Gospel_Church, longitudesByPlace, "38.470535");
        putHawassaCallString(R.string.Tabor_Mountain_Park, longitudesByPlace, "38.465193");
        putHawassaCallString(R.string.Tadesse_Enjory, longitudesByPlace, "38.470113");
        putHawassaCallString(R.string.Tasso_Italian_Ice_Cream, longitudesByPlace, "38.466212");
        putHawassaCallString(R.string.Terara_Bar_and_Kitchen, longitudesByPlace, "38.461775");
        putHawassaCallString(R.string.Time_Cafe, longitudesByPlace, "38.477696");
        putHawassaCallString(R.string.Todo_Bar_and_Restaurant, longitudesByPlace, "38.467573");
        putHawassaCallString(R.string.Trinity_Ethiopian_Orthodox_Church, longitudesByPlace, "38.486426");
        putHawassaCallString(R.string.Tuffs_Shopping_Mall, longitudesByPlace, "38.494847");
        putHawassaCallString(R.string.Umer_Awoli, longitudesByPlace, "38.473741");
        putHawassaCallString(R.string.Venezia__Italian_Restaurant, longitudesByPlace, "38.46271");
        putHawassaCallString(R.string.Wabe_Shebelle_Hotel, longitudesByPlace, "38.459554");
        putHawassaCallString(R.string.Wabe_Shebelle_Hotell, longitudesByPlace, "38.459687");
        putHawassaCallString(R.string.Walia_Corner, longitudesByPlace, "38.467592");
        putHawassaCallString(R.string.Warka_Coffee, longitudesByPlace, "38.462311");
        putHawassaCallString(R.string.Woldeamanuel_Dubale_Statue, longitudesByPlace, "38.494472");
        putHawassaCallString(R.string.Yamare_Hotel, longitudesByPlace, "38.474312");
        putHawassaCallString(R.string.Yeadis_kidan_Kahinat_Church, longitudesByPlace, "38.474154");
        putHawassaCallString(R.string.Yitem_Kitfo, longitudesByPlace, "38.465661");
        putHawassaCallString(R.string.Zema_Bar_and_Restaruant, longitudesByPlace, "38.464421");


        // Spinner entries come from the hawassadestination array, not from the map keys. A lookup
        // succeeds only when an entry's text is identical to a key resolved above in the active
        // locale.
        ArrayAdapter<CharSequence> locationAdapter = ArrayAdapter.createFromResource(HawassaCallActivity.this, R.array.hawassadestination, R.layout.distance_all);
        // distance_all lays out the closed spinner row, and distance_dropdown lays out each row of
        // the open list.
        locationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        locationSpinner.setAdapter(locationAdapter);

        // A second adapter over the same array lets the two spinners keep independent selections.
        ArrayAdapter<CharSequence> destinationAdapter = ArrayAdapter.createFromResource(HawassaCallActivity.this, R.array.hawassadestination, R.layout.distance_all);
        destinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(destinationAdapter);

        TextView title = alertLayout.findViewById(R.id.tv_hawassa);
        TextView locationTextView = alertLayout.findViewById(R.id.tv_spinner_location_hawassa);
        TextView destinationTextView = alertLayout.findViewById(R.id.tv_spinner_destination_hawassa);


        // The dialog is shown before the item listeners are attached; selections made afterwards
        // still reach them.
        alertDialogBuilder.setView(alertLayout);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Each pick copies the name and parses both coordinates into the location fields. The
        // values are only used when Calculate is pressed.
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selection = locationSpinner.getSelectedItem().toString();

                try {
                    // Skip the placeholder entry
                    if (!selection.equals("Select")&&!selection.equals("")) {
                        selectedLocation = selection;
                        // A name missing from the maps makes get return null, and Float.parseFloat
                        // then throws NullPointerException. A malformed value throws
                        // NumberFormatException. Both are caught below. If the latitude parse
                        // succeeds and the longitude parse fails, the new latitude stays paired
                        // with the old longitude.
                        locationLatitude = Float.parseFloat(latitudesByPlace.get(selection));
                        locationLongitude = Float.parseFloat(longitudesByPlace.get(selection));
                    }
                } catch (Exception e) {
                    // The exception message appears as a long toast, and the fields keep their
                    // earlier values except for any assignment that already ran.
                    Toast.makeText(HawassaCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Nothing is reset when the selection clears, so the previous coordinates stay in use.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Mirrors the location listener but writes the destination fields.
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selection = destinationSpinner.getSelectedItem().toString();

                try {
                    // Skip the placeholder entry
                    if (!selection.equals("Select")&&!selection.equals("")) {
                        // Same null and parse handling as the location spinner. For example, an
                        // entry stored as "7.051079" and "38.49702" sets the two destination
                        // fields to those values as floats.
                        selectedDestination = selection;
                        destinationLatitude = Float.parseFloat(latitudesByPlace.get(selection));
                        destinationLongitude = Float.parseFloat(longitudesByPlace.get(selection));
                    }
                } catch (Exception e) {
                    Toast.makeText(HawassaCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Turns the two stored coordinate pairs into a distance and fare summary shown in a
        // separate dialog.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero means no place has been picked yet, since the float fields default to 0 and
                // every listed latitude is nonzero. Only latitudes are checked. If either is 0,
                // the tap does nothing and shows no message.
                if (locationLatitude != 0 && destinationLatitude!= 0) {
                    // The distance is printed with up to five decimals and fares with up to two.
                    // DecimalFormat drops trailing zeros, so 17.90 prints as 17.9, and its symbols
                    // follow the default locale set in setLocale.
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat packageCostFormat = new DecimalFormat("#.##");
                    float result =0;
                    StringBuffer s = new StringBuffer();

                    // Haversine distance in kilometres, scaled by 1.15
                    double deltaLatitude = Math.toRadians(destinationLatitude - locationLatitude);
                    // The straight-line distance is multiplied by this 1.15 factor, which is
                    // parsed from text on every tap.
                    float distanceFactor = Float.parseFloat("1.15");
                    // Both deltas are taken from float degrees and converted to radians. Their
                    // sign does not matter, because each is squared through its sine.
                    double deltaLongitude = Math.toRadians(destinationLongitude - locationLongitude);
                    double halfLatitude = deltaLatitude / 2.0;
                    // This is sin²(Δφ/2), the latitude term of the haversine formula.
                    double sinLatitudeSquared = Math.sin(halfLatitude) * Math.sin(halfLatitude);
                    // cos φ1 · cos φ2 weights the longitude term, shrinking east-west separation
                    // away from the equator.
                    double cosProduct = Math.cos(Math.toRadians(destinationLatitude)) * Math.cos(Math.toRadians(locationLatitude));
                    double halfLongitude = deltaLongitude / 2.0;
                    // a = sin²(Δφ/2) + cos φ1 cos φ2 sin²(Δλ/2). For real coordinates a stays
                    // between 0 and 1, so both square roots below are defined.
                    double haversine = Math.sin(halfLongitude) * (Math.sin(halfLongitude) * cosProduct) + sinLatitudeSquared;
                    // The central angle 2·atan2(√a, √(1−a)) times the radius 6.371E06 m gives
                    // metres, then ×1.15 and ÷1000 gives kilometres. Example: latitudes 7.0 and
                    // 7.01 with equal longitudes give Δφ ≈ 0.00017453 rad, so the angle is about
                    // 0.00017453 and the arc is about 1112 m. ×1.15 gives about 1279 m, so the
                    // result is about 1.2788 km.
                    result = (float) (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 2.0 * 6.371E06)
                            * distanceFactor / 1000.0F;

                    // The message lists both names, the distance, costs at 25 and 14 per
                    // kilometre, and fixed minimums of 50 and 20. Continuing the example, about
                    // 1.2788 km gives 31.97 and 17.9. The minimums are only printed and are not
                    // compared with those products.
                    s.append(getResources().getString(R.string.your_location) + ":  ")
                            .append(selectedLocation).append("\n")
                            .append(getResources().getString(R.string.your_destination) + ":  ")
                            .append(selectedDestination).append("\n")
                            .append(getString(R.string.approximate_distance) + ": ")
                            .append(decimalFormat.format(result)).append(getString(R.string.kilometer)).append("\n")
                            .append(getString(R.string.approximate_cost_taxi) + ": " +
                                    packageCostFormat.format(result * 25) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj) + ": " +
                                    packageCostFormat.format(result * 14) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  " +
                                    packageCostFormat.format(50F) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " +
                                    packageCostFormat.format(20F) + getString(R.string.birr) + "\n");

                    // A plain builder without the custom style. It is cancelable, so back or an
                    // outside tap closes it, and each tap stacks a new result dialog over the
                    // distance dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HawassaCallActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle(getString(R.string.information_distance));
                    builder.setMessage(s.toString());
                    builder.show();
                }
            }
        });
    }

    /**
     * Resolves the id in the current resource configuration, so keys follow the locale applied in
     * onCreate. An id with no string resource throws Resources.NotFoundException.
     */
    private void putHawassaCallString(int resId, Map<String, String> map, String value) {
        map.put(getResources().getString(resId), value);
    }


    /**
     * Applies lang as the default locale and to the base context's resources, then saves it under
     * My_Lang in the private Settings preferences. It must run before setContentView for the
     * inflated layout to use it, as onCreate does.
     */
    public static void setLocale(HawassaCallActivity activity, String lang){

        Locale localeDefined = new Locale(lang);
        // Locale.setDefault changes the process-wide default, which also affects locale-sensitive
        // formatting such as the DecimalFormat output in the distance dialog.
        Locale.setDefault(localeDefined);
        Configuration configuration = new Configuration();
        configuration.locale = localeDefined;
        // The new configuration is passed with the current display metrics so that later string
        // lookups on these resources use the new locale.
        activity.getBaseContext().getResources().updateConfiguration(
                configuration, activity.getBaseContext().getResources().getDisplayMetrics()
        );

        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // onCreate reads the language last passed here.
        SharedPreferences.Editor editor= activity.getSharedPreferences("Settings",MODE_PRIVATE).edit();
        editor.putString("My_Lang",lang);
        editor.apply();
    }

    /**
     * Hides the soft keyboard for the window that view belongs to. Flag 0 adds no extra condition
     * on hiding.
     */
    public static void hideKeyboard(HawassaCallActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns the value of the last key visited in the extras, or an empty string when there are
     * none. With a single extra this is simply that value. With several, the winner depends on the
     * Bundle's key iteration order, which is not guaranteed to match insertion order.
     */
    public final String getLastExtraValue(Intent intent) {
        Bundle bundle = intent.getExtras();
        String message = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {

                // Each value is cast to String. A non-String extra throws ClassCastException, and
                // a null value makes the result null.
                message = (String) bundle.get(key);
            }
        }
        return message;
    }

    /**
     * Unregisters the earlier receiver first, so a repeated tap never leaves two receivers
     * answering one broadcast. The new receiver is registered for ACT_LOC before the start intent
     * is sent, so a broadcast sent once the service starts already has a listener.
     */
    public void startLocationService() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // A new receiver per request, because each one unregisters itself after its first
        // broadcast.
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        // The service class is addressed explicitly, and its start and stop are both sent from
        // here. The location comes back only through the ACT_LOC broadcast.
        startService(new Intent(this, com.lorreno.hillvalley.HuluSupplyLocationService.class));
        stopService(new Intent(this, com.lorreno.hillvalley.HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Only a receiver still waiting for its broadcast is unregistered here; one that already
        // fired has set the field to null.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static receiver, so it can read the activity's launch intent and start
     * activities through the outer instance.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Sets the field to null only when it still points to this receiver, leaving any newer
            // registration in place.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // The filter registered in startLocationService admits only ACT_LOC, so this branch
            // runs for each delivered broadcast.
            if (intent.getAction().equals("ACT_LOC")) {
                // Missing extras fall back to 0.0, which would then be sent as the text 0.0,0.0.
                double receiveLatitude = intent.getDoubleExtra("latitude", 0.00);
                double receiveLongitude = intent.getDoubleExtra("longitude", 0.00);


                // The recipient is the same number dialNumber uses, read from the activity's
                // launch intent, not from the broadcast.
                String phoneNumber = getExtraFromIntent(HawassaCallActivity.this, getIntent());
                String latitude = String.valueOf(receiveLatitude);
                String longitude = String.valueOf(receiveLongitude);
                // The body is latitude and longitude joined by a comma in Double.toString form;
                // for example, 7.05 and 38.47 give "7.05,38.47".
                String sms = receiveLatitude + "," + receiveLongitude;

                Activity activity = HawassaCallActivity.this;
                // The first attempt targets handlers of the vnd.android-dir/mms-sms type, passing
                // the number as address and the text as sms_body.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", phoneNumber);
                smsIntent.putExtra("sms_body", sms);
                // The flag starts the messaging screen in a new task.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If nothing handles that type, this falls back to SENDTO with an smsto URI.
                    // Uri.encode escapes characters such as + or spaces in the number.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", sms);
                    try {
                        activity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the request made from the travel card's confirmation dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // An empty grantResults array means the request was interrupted, and it is treated
                // like a denial. A grant starts the location service without the progress dialog
                // used on the direct path.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    //granted
                    startLocationService();

                } else {
                    //not granted

                    Toast.makeText(HawassaCallActivity.this,  "Please give location permission for this app...", Toast.LENGTH_LONG).show();

                }
                break;
            // Other request codes are ignored.
            default:
                break;
        }
    }


}
