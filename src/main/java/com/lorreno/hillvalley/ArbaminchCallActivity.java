/*
 * Builds a contact screen whose cards dial a number, open a message form, work out a distance
 * between listed places, open another screen, or send the device's location by SMS. The phone
 * number used for dialing and for the location message comes from whatever extra the launching
 * intent carries, read through getLastExtraValue. onCreate applies the saved language before
 * inflating the layout, then gives each card a click handler. The distance and message handlers
 * build dialogs and hand this activity to listener classes in another package, which is why so
 * many fields are public. Sending the location goes from the travel card's confirmation through a
 * permission check to requestLocation, which registers a LocationReceiver that unregisters itself
 * on its first broadcast, while onDestroy unregisters any receiver still waiting.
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
import android.view.LayoutInflater;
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

import app.util.CommonUtils;
import app.listeners.ArbaminchFocusListener1;
import app.listeners.ArbaminchFocusListener2;
import app.listeners.ArbaminchFocusListener;
import app.listeners.ArbaminchSmsClickListener;
import app.listeners.ArbaminchSpinnerListener;
import app.listeners.ArbaminchSpinnerListener2;
import app.listeners.ArbaminchDistanceClickListener;
import app.listeners.ArbaminchCallFocusListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Extends the plain platform Activity, yet builds its own dialogs with androidx appcompat builders
 * and a custom style. State for the dialogs and the distance lookup is kept in instance fields so
 * the click handlers and the outside listeners can share it.
 */
public class ArbaminchCallActivity extends Activity {
    /**
     * Looked up once in onCreate. Each card gets its own click handler there, and distanceCard is
     * the one that opens the distance dialog.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard, distanceCard;
    public String phoneNumber, messageBody;
    /**
     * Created once in onCreate and reused by both branches of the travel card's confirmation, so
     * each location request shows the same dialog object.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on every tap of the distance or message card. alertDialog always points at the
     * dialog created last, so code holding the activity reaches only the newest one.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * Reassigned from the inflated distance dialog each time it opens, so it refers only to the
     * button in the newest dialog.
     */
    public Button calculateButton;
    /**
     * Both maps key places by their localized text, as resolved when the distance dialog opens, so
     * a lookup has to use the same text in the same language. Values stay strings, e.g.
     * Abaya_Secondary_School maps to "6.036228" in latitudeMap and "37.548712" in longitudeMap.
     */
    public Map<String, String> latitudeMap, longitudeMap;
    /**
     * Nothing in this class writes these floats. Because they are public, the spinner and
     * calculate listeners, which receive this activity, can reach them.
     */
    public float userLatitude, userLongitude, destinationLatitude, destinationLongitude;
    /**
     * Holds the receiver registered by the latest requestLocation call, or null once it has been
     * unregistered. requestLocation, LocationReceiver.onReceive and onDestroy keep it in step so
     * the same receiver is never unregistered twice, since a second unregisterReceiver on it would
     * throw IllegalArgumentException.
     */
    private BroadcastReceiver locationReceiver;

    /**
     * Applies a language to this activity's base resources and stores it under My_Lang in the
     * private Settings preferences, which onCreate reads back on every start.
     * CommonUtils.setDefaultLocale supplies the Locale. updateConfiguration then changes the
     * resources in place, so strings and layouts resolved afterwards use that locale, while views
     * already inflated keep their old text.
     */
    public static void setLanguage(ArbaminchCallActivity act, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        act.getBaseContext().getResources().updateConfiguration(configuration, act.getBaseContext().getResources().getDisplayMetrics());
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // later read in this process sees the new language straight away.
        final SharedPreferences.Editor editor = act.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Hides the soft keyboard for the window holding the given view; the view only supplies the
     * window token. Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
     */
    public static void hideKeyboard(ArbaminchCallActivity activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language must be applied before setContentView, so the layout and every string
        // looked up later in onCreate resolve in that language rather than the device default.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        final String selectedLanguage = prefs.getString("My_Lang", "");
        setLanguage(ArbaminchCallActivity.this, selectedLanguage);
        setContentView(R.layout.activity_arbaminch_call);

        // One ProgressDialog serves every location request made from the travel card.
        progressDialog = new ProgressDialog(this);
        // Every id here must exist in activity_arbaminch_call. Otherwise findViewById returns null
        // and the setOnClickListener call for that card throws a NullPointerException.
        callImageCard = (CardView) findViewById(R.id.arbaminchcall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.arbaminch_Send_Message);
        telegramCard = (CardView) findViewById(R.id.arbaminch_Telegram);
        facebookCard = (CardView) findViewById(R.id.arbaminchFacebook);
        instagramCard = (CardView) findViewById(R.id.arbaminchInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.arbaminch_Mobile_Banking);
        distanceCard = (CardView) findViewById(R.id.arbaminch_marker);

        TextView gambellatitle = (TextView) findViewById(R.id.arbaminch_call_title);
        TextView gambellatitle1 = (TextView) findViewById(R.id.arbaminch_dial);
        TextView gambellatitle2 = (TextView) findViewById(R.id.arbaminch_sendmessage);
        TextView gambellatitle3 = (TextView) findViewById(R.id.arbaminch_products_telegram);
        TextView gambellatitle4 = (TextView) findViewById(R.id.arbaminch_purchaseorders_telegram);
        TextView gambellatitle5 = (TextView) findViewById(R.id.arbaminch_services_telegram);
        TextView gambellatitle6 = (TextView) findViewById(R.id.arbaminch_serviceorders_telegram);
        TextView gambellatitle7 = (TextView) findViewById(R.id.arbaminch_products_facebook);
        TextView gambellatitle8 = (TextView) findViewById(R.id.arbaminch_purchaseorders_facebook);
        TextView gambellatitle9 = (TextView) findViewById(R.id.arbaminch_services_facebook);
        TextView gambellatitle10 = (TextView) findViewById(R.id.arbaminch_serviceorders_facebook);
        TextView gambellatitle11 = (TextView) findViewById(R.id.arbaminch_products_instagram);
        TextView gambellatitle12 = (TextView) findViewById(R.id.arbaminch_purchaseorders_instagram);
        TextView gambellatitle13 = (TextView) findViewById(R.id.arbaminch_services_instagram);
        TextView gambellatitle14 = (TextView) findViewById(R.id.arbaminch_serviceorders_instagram);
        TextView gambellatitle15 = (TextView) findViewById(R.id.arbaminch_mobilebanking_ussd);
        TextView gambellatitle16 = (TextView) findViewById(R.id.arbaminch_ussd);
        TextView gambellatitle17 = (TextView) findViewById(R.id.arbaminch_mobilebanking_app);
        TextView gambellatitle18 = (TextView) findViewById(R.id.arbaminch_app);

        // The travel card is kept only in a local variable. Its handler asks the user to confirm
        // before any location work starts.
        CardView gambellaTravel = (CardView) findViewById(R.id.arbaminch_travel);
        gambellaTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(ArbaminchCallActivity.this);
                alert.setTitle("Confirm");
                alert.setMessage("Do You Want to Send Your Location?");

                // The YES handler chooses between asking for the runtime permission and starting
                // the location request straight away.
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions apply from API level M onward. Below that, location
                        // permission is granted at install time, so the else branch goes straight
                        // to requestLocation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int result = ContextCompat.checkSelfPermission(ArbaminchCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                            if (result != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 ties this request to onRequestPermissionsResult,
                                // which calls requestLocation once the user grants the permission.
                                // Nothing else happens here in that case.
                                ActivityCompat.requestPermissions(ArbaminchCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation whichever branch ran; the permission prompt or
                        // the location request carries on by itself.
                        dialog.dismiss();
                    }
                });

                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // close dialog
                        dialog.dismiss();
                    }
                });
                // A new confirmation dialog is built and shown on each tap of the travel card.
                alert.create().show();
            }
        });

        // Builds the distance dialog, with two searchable place spinners, a calculate button and
        // two coordinate tables. The tables are stored in fields for the listeners attached at the
        // end.
        distanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the appcompat builder with the CustomAlertDialog style. Storing the builder
                // and the created dialog in fields replaces whatever the message card left there.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ArbaminchCallActivity.this, R.style.CustomAlertDialog);

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the dialog supplies the container. Layout
                // parameters on the root element are therefore not applied from any parent.
                final View dialogView = inflater.inflate(R.layout.activity_distance_arbaminch, null);

                // Stored in the field first, so the click listener below is set on the button of
                // this very dialog.
                calculateButton = dialogView.findViewById(R.id.arbaminch_Calculate);
                final SearchableSpinner spinnerLocation = (SearchableSpinner) dialogView.findViewById(R.id.spinner_location_arbaminch);
                final SearchableSpinner spinnerDestination = (SearchableSpinner) dialogView.findViewById(R.id.spinner_destination_arbaminch);

                // Both spinners use the same title and OK label for their search popups, resolved
                // in the current language.
                spinnerLocation.setTitle(getString(R.string.select_place));
                spinnerLocation.setPositiveButton(getString(R.string.ok));
                spinnerDestination.setTitle(getString(R.string.select_place));
                spinnerDestination.setPositiveButton(getString(R.string.ok));

                // The table is rebuilt on every open, so its keys always match the language active
                // at that moment. A fresh HashMap also drops any entries left from an earlier
                // open.
                latitudeMap = new HashMap<String, String>();
                // The first and last latitude entries call put directly with the resolved string.
                // The rest pass the resource id, the map and the value to
                // CommonUtils.putArbaminchCallString.
                latitudeMap.put(getResources().getString(R.string.Abaya_Secondary_School),"6.036228");
                // Each value is a latitude in decimal-degree text, e.g. "6.009981" for
                // Abyssinia_Hotel. It stays a String, so any arithmetic on it needs parsing first.
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Abyssinia_Hotel, latitudeMap,"6.009981");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Adika_Arba_Minch_Lodge, latitudeMap,"6.012291");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Adulala_Hotel, latitudeMap,"6.036613");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.AMISTAD_International_Hotel, latitudeMap,"6.035354");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Apostolic_church_of_Arbaminch, latitudeMap,"6.020817");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Central_Mosque, latitudeMap,"6.027256");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Circus_and_Theater_Group, latitudeMap,"6.033137");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Coffee, latitudeMap,"6.031855");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Hotel, latitudeMap,"6.007024");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Meserete_Kirstos_Church, latitudeMap,"6.008637");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Textile_Factory, latitudeMap,"6.043816");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Tourist_Hotel, latitudeMap,"6.033081");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Transport_Office, latitudeMap,"6.035391");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University, latitudeMap,"6.020515");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Ethiofishery_Residence, latitudeMap,"6.020707");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Nech_Sar_Campus, latitudeMap,"6.024906");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Abaya_Campus, latitudeMap,"6.010682");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Camp_School, latitudeMap,"6.034537");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Lodging, latitudeMap,"6.020626");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Rehobot_Primary_and_Secondary_School, latitudeMap,"6.031734");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Secondary_and_Preparatory_School, latitudeMap,"6.034788");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Stadium, latitudeMap,"6.014214");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_TVT_College, latitudeMap,"6.036622");
                // Arbaminch_University_Chamo_Campus shares the latitude "6.020626" with
                // Arbaminch_Lodging. Their longitudes differ only in the last digits, 37.564111
                // against 37.564106.
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_University_Chamo_Campus, latitudeMap,"6.020626");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Assemble_Church_Arbaminch, latitudeMap,"6.028695");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Banti_Omo_Valley_Tours, latitudeMap,"6.010737");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Bekele_Molla_Hotel_Arba_Minch, latitudeMap,"6.0053");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Beteseb_Pension_and_Guest_House, latitudeMap,"6.032369");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Cairo_Hotel_Arbaminch, latitudeMap,"6.03247");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Catholic_Church_of_St_Simeonn, latitudeMap,"6.001751");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Chocolate_Pastry, latitudeMap,"6.007856");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Community_High_School_Arba_Minch_University, latitudeMap,"6.058633");
                // Dorze_Lodge has the largest latitude in the table, 6.180773, while most other
                // entries lie between about 6.00 and 6.06.
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Dorze_Lodge, latitudeMap,"6.180773");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Elim_Lodge, latitudeMap,"5.997991");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Emerald_Lodge_Turmi, latitudeMap,"6.009985");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Emerald_Resort_Arbaminch, latitudeMap,"6.000818");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Ezana_Arbaminch_Hotel, latitudeMap,"6.006317");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Fiameta_Pension, latitudeMap,"6.000987");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Fishery_Cooperatives, latitudeMap,"6.006252");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Forty_Spring_Hotel, latitudeMap,"6.00582");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Gamo_Gofa_Zone_Cultural_Research_Center, latitudeMap,"6.004501");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Green_Restaurant, latitudeMap,"6.035128");
                // Gurba_Kale_Hiwot_Church and Kale_Hiwot_Churchn share both latitude and
                // longitude. A distance computed directly from these values between the two would
                // therefore be zero.
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Gurba_Kale_Hiwot_Church, latitudeMap,"6.033473");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Haile_Resort_Arba_Minch, latitudeMap,"6.013337");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Hikma_Supermarket, latitudeMap,"6.036966");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.JEBM_Cafe_and_Restaurant, latitudeMap,"6.004698");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Kale_Hiwot_Churchn, latitudeMap,"6.033473");
                // Kingdom_Hall_Of_Jehovah_Witnesses and Medhane_Alem_Orthodox_Church also share
                // both coordinates, "6.01755" and "37.549374".
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Kingdom_Hall_Of_Jehovah_Witnesses, latitudeMap,"6.01755");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Konso_Edget_Hotel_1, latitudeMap,"6.033351");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Konso_Edget_Hotel_2, latitudeMap,"6.033357");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Lambadina_Hotel, latitudeMap,"6.024971");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Limat_Green_Area, latitudeMap,"6.047277");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Medhane_Alem_Orthodox_Church, latitudeMap,"6.01755");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mekonnen_Metasebia_Pension, latitudeMap,"6.002722");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mengistu_Werku_Hotel, latitudeMap,"6.036509");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Merkato_Pension, latitudeMap,"6.03335");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mora_Heights_Hotel, latitudeMap,"5.998421");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mulu_View_Hotel, latitudeMap,"6.035807");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Nati_Pension, latitudeMap,"6.035754");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Natu_Pension, latitudeMap,"6.033474");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Nechisar_National_Park_HQ, latitudeMap,"6.026007");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Paradise_Lodge, latitudeMap,"6.009791");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Pineal_Primary_School, latitudeMap,"6.009009");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Post_Officen, latitudeMap,"6.009904");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rahma_Mosque, latitudeMap,"6.034027");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rames_Hotel, latitudeMap,"6.028297");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rehoboth_Guest_House, latitudeMap,"6.030695");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rift_Valley_Tourist_Hotel_Arbaminch, latitudeMap,"6.031497");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Romi_Hotel, latitudeMap,"6.03281");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Roza_Hotel, latitudeMap,"6.00775");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Roza_Pizza_Restaurant, latitudeMap,"6.007572");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Siloam_House_Of_Holy_Spirit_International_Church, latitudeMap,"6.027851");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Sisay_Cafe, latitudeMap,"6.004968");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Gebriel_Ethiopian_Orthodox_Churchn, latitudeMap,"6.031318");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Mary_Churchn, latitudeMap,"6.009548");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Michael_Churchn, latitudeMap,"6.043124");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Rufael_Churchn, latitudeMap,"5.999387");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Swaynes_Hotel, latitudeMap,"6.00085");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Timret_Pension, latitudeMap,"6.032979");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.View_Ethiopia_Tour, latitudeMap,"6.006627");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Wubit_Bar_and_Restaurant, latitudeMap,"6.005177");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Yetebaberut_Gas_Station, latitudeMap,"6.007315");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Zebib_Snack_and_Cafe, latitudeMap,"6.036749");
                // If two resource strings resolve to the same text in some language, HashMap keeps
                // only the later put, so that text maps to the coordinate written last.
                latitudeMap.put(getResources().getString(R.string.Zebibe_Pension),"6.005506");

                // Filled in the same order and from the same resource ids as latitudeMap, so every
                // place has one entry in each map. A place added to one table also needs an entry
                // in the other.
                longitudeMap = new HashMap<String, String>();
                // Longitudes use the same text form, e.g. "37.548712" for Abaya_Secondary_School,
                // which pairs with its latitude "6.036228".
                longitudeMap.put(getResources().getString(R.string.Abaya_Secondary_School),"37.548712");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Abyssinia_Hotel, longitudeMap,"37.537863");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Adika_Arba_Minch_Lodge, longitudeMap,"37.555241");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Adulala_Hotel, longitudeMap,"37.556599");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.AMISTAD_International_Hotel, longitudeMap,"37.556321");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Apostolic_church_of_Arbaminch, longitudeMap,"37.558886");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Central_Mosque, longitudeMap,"37.556679");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Circus_and_Theater_Group, longitudeMap,"37.556525");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Coffee, longitudeMap,"37.560502");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Hotel, longitudeMap,"37.539698");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Meserete_Kirstos_Church, longitudeMap,"37.550579");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Textile_Factory, longitudeMap,"37.564775");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Tourist_Hotel, longitudeMap,"37.55787");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_Transport_Office, longitudeMap,"37.555393");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University, longitudeMap,"37.564129");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Ethiofishery_Residence, longitudeMap,"37.564147");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Nech_Sar_Campus, longitudeMap,"37.552201");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arba_Minch_University_Abaya_Campus, longitudeMap,"37.5537");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Camp_School, longitudeMap,"37.549351");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Lodging, longitudeMap,"37.564106");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Rehobot_Primary_and_Secondary_School, longitudeMap,"37.564015");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Secondary_and_Preparatory_School, longitudeMap,"37.562799");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_Stadium, longitudeMap,"37.553048");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_TVT_College, longitudeMap,"37.550002");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Arbaminch_University_Chamo_Campus, longitudeMap,"37.564111");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Assemble_Church_Arbaminch, longitudeMap,"37.55513");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Banti_Omo_Valley_Tours, longitudeMap,"37.547691");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Bekele_Molla_Hotel_Arba_Minch, longitudeMap,"37.549901");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Beteseb_Pension_and_Guest_House, longitudeMap,"37.556832");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Cairo_Hotel_Arbaminch, longitudeMap,"37.556734");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Catholic_Church_of_St_Simeonn, longitudeMap,"37.539139");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Chocolate_Pastry, longitudeMap,"37.538492");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Community_High_School_Arba_Minch_University, longitudeMap,"37.556717");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Dorze_Lodge, longitudeMap,"37.580007");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Elim_Lodge, longitudeMap,"37.546512");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Emerald_Lodge_Turmi, longitudeMap,"37.534498");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Emerald_Resort_Arbaminch, longitudeMap,"37.578494");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Ezana_Arbaminch_Hotel, longitudeMap,"37.543884");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Fiameta_Pension, longitudeMap,"37.547946");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Fishery_Cooperatives, longitudeMap,"37.542976");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Forty_Spring_Hotel, longitudeMap,"37.546007");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Gamo_Gofa_Zone_Cultural_Research_Center, longitudeMap,"37.550068");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Green_Restaurant, longitudeMap,"37.559639");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Gurba_Kale_Hiwot_Church, longitudeMap,"37.543241");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Haile_Resort_Arba_Minch, longitudeMap,"37.557123");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Hikma_Supermarket, longitudeMap,"37.557487");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.JEBM_Cafe_and_Restaurant, longitudeMap,"37.537607");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Kale_Hiwot_Churchn, longitudeMap,"37.543241");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Kingdom_Hall_Of_Jehovah_Witnesses, longitudeMap,"37.549374");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Konso_Edget_Hotel_1, longitudeMap,"37.550003");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Konso_Edget_Hotel_2, longitudeMap,"37.549993");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Lambadina_Hotel, longitudeMap,"37.554187");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Limat_Green_Area, longitudeMap,"37.54877");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Medhane_Alem_Orthodox_Church, longitudeMap,"37.549374");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mekonnen_Metasebia_Pension, longitudeMap,"37.537715");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mengistu_Werku_Hotel, longitudeMap,"37.555507");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Merkato_Pension, longitudeMap,"37.549999");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mora_Heights_Hotel, longitudeMap,"37.547468");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Mulu_View_Hotel, longitudeMap,"37.554688");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Nati_Pension, longitudeMap,"37.563126");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Natu_Pension, longitudeMap,"37.550004");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Nechisar_National_Park_HQ, longitudeMap,"37.567918");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Paradise_Lodge, longitudeMap,"37.555356");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Pineal_Primary_School, longitudeMap,"37.550555");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Post_Officen, longitudeMap,"37.53823");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rahma_Mosque, longitudeMap,"37.558775");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rames_Hotel, longitudeMap,"37.552451");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rehoboth_Guest_House, longitudeMap,"37.557557");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Rift_Valley_Tourist_Hotel_Arbaminch, longitudeMap,"37.560643");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Romi_Hotel, longitudeMap,"37.550002");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Roza_Hotel, longitudeMap,"37.537234");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Roza_Pizza_Restaurant, longitudeMap,"37.537748");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Siloam_House_Of_Holy_Spirit_International_Church, longitudeMap,"37.555598");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Sisay_Cafe, longitudeMap,"37.547809");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Gebriel_Ethiopian_Orthodox_Churchn, longitudeMap,"37.557469");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Mary_Churchn, longitudeMap,"37.531965");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Michael_Churchn, longitudeMap,"37.549039");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.St_Rufael_Churchn, longitudeMap,"37.538146");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Swaynes_Hotel, longitudeMap,"37.548446");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Timret_Pension, longitudeMap,"37.550517");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.View_Ethiopia_Tour, longitudeMap,"37.541631");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Wubit_Bar_and_Restaurant, longitudeMap,"37.546884");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Yetebaberut_Gas_Station, longitudeMap,"37.538573");
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Zebib_Snack_and_Cafe, longitudeMap,"37.556975");
                // Zebibe_Pension goes through the helper here, while its latitude was stored with
                // a direct put.
                CommonUtils.putArbaminchCallString(ArbaminchCallActivity.this,R.string.Zebibe_Pension, longitudeMap,"37.548196");

                // Both spinners list R.array.arbaminchdestination. For a selected item's text to
                // find an entry in the coordinate maps, the array items must match those resolved
                // strings exactly.
                ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(ArbaminchCallActivity.this, R.array.arbaminchdestination, R.layout.distance_all);
                spinnerAdapter.setDropDownViewResource(R.layout.distance_dropdown);
                spinnerLocation.setAdapter(spinnerAdapter);

                // Each spinner gets its own adapter over the same array, so filtering or selecting
                // in one does not change the other.
                ArrayAdapter<CharSequence> spinnerAdapter1 = ArrayAdapter.createFromResource(ArbaminchCallActivity.this, R.array.arbaminchdestination, R.layout.distance_all);
                spinnerAdapter1.setDropDownViewResource(R.layout.distance_dropdown);
                spinnerDestination.setAdapter(spinnerAdapter1);

                TextView text = dialogView.findViewById(R.id.tv_arbaminch);
                TextView text1 = dialogView.findViewById(R.id.tv_spinner_location_arbaminch);
                TextView text2 = dialogView.findViewById(R.id.tv_spinner_destination_arbaminch);

                // setView has to come before create, because the builder copies its settings into
                // the dialog when create runs.
                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                alertDialog.show();

                // Each spinner listener receives this activity and its own spinner. The calculate
                // listener receives only the activity, so the activity is the one object through
                // which it is handed data here.
                spinnerLocation.setOnItemSelectedListener(new ArbaminchSpinnerListener(ArbaminchCallActivity.this, spinnerLocation));
                spinnerDestination.setOnItemSelectedListener(new ArbaminchSpinnerListener2(ArbaminchCallActivity.this, spinnerDestination));
                calculateButton.setOnClickListener(new ArbaminchDistanceClickListener(ArbaminchCallActivity.this));
            }
        });

        // Opens MainHomeActivity on top of this screen. This activity stays on the back stack, so
        // Back returns to it.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArbaminchCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // This card and the two below it show a long toast with fixed English text and start
        // nothing else.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ArbaminchCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ArbaminchCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ArbaminchCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        // Builds the message form dialog. Its four fields and its button are wired to listener
        // classes rather than handled here.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ArbaminchCallActivity.this, R.style.CustomAlertDialog);

                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.activity_arbaminch_sms, null);

                // These views are looked up in the inflated dialog view, not the activity layout,
                // because their ids live in activity_arbaminch_sms.
                Button buyButton = (Button) dialogView.findViewById(R.id.arbaminchsms_btn);
                final EditText accountNumberEditText = (EditText) dialogView.findViewById(R.id.arbaminchaccountno_Edit_Text);
                final EditText bankNameEditText = (EditText) dialogView.findViewById(R.id.arbaminchbankname_Edit_Text);
                final EditText descriptionEditText = (EditText) dialogView.findViewById(R.id.arbaminchneeddescription_Edit_Text);
                final EditText addressEditText = (EditText) dialogView.findViewById(R.id.arbaminchaddress_Edit_Text);

                // As with the distance dialog, the newly created dialog replaces alertDialog, so
                // code holding the activity reaches the form shown last.
                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                alertDialog.show();


                // Each field gets its own focus listener class, and every one of them is built
                // from this activity alone.
                accountNumberEditText.setOnFocusChangeListener(new ArbaminchCallFocusListener(ArbaminchCallActivity.this));

                bankNameEditText.setOnFocusChangeListener(new ArbaminchFocusListener1(ArbaminchCallActivity.this));

                descriptionEditText.setOnFocusChangeListener(new ArbaminchFocusListener2(ArbaminchCallActivity.this));

                addressEditText.setOnFocusChangeListener(new ArbaminchFocusListener(ArbaminchCallActivity.this));

                // The button listener receives the four EditText objects themselves, so text typed
                // after the dialog opened can still be read through them.
                buyButton.setOnClickListener(new ArbaminchSmsClickListener(ArbaminchCallActivity.this, accountNumberEditText, bankNameEditText, descriptionEditText, addressEditText));

            }
        });

        // Tapping the call card opens the dialer with the launching intent's number filled in.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber(ArbaminchCallActivity.this);
            }
        });

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it needs no CALL_PHONE
     * permission, and the user still has to press call.
     */
    public static void dialNumber(ArbaminchCallActivity activity) {
        // The number comes from getLastExtraValue, so whichever string extra the launching intent
        // carries is what gets dialed.
        String phone_number = activity.getLastExtraValue(activity.getIntent());
        Intent my_callIntent = new Intent(Intent.ACTION_DIAL);
        // The number is concatenated into the tel: URI without encoding. Uri.parse keeps it as the
        // opaque scheme-specific part for the dialer to read.
        my_callIntent.setData(Uri.parse("tel:" + phone_number));
        activity.startActivity(my_callIntent);
    }


    /**
     * Static helper that delegates to getLastExtraValue. LocationReceiver uses it to get the SMS
     * recipient from the activity's launching intent.
     */
    public static String getIntentExtraText(ArbaminchCallActivity activity, Intent intent) {
        return activity.getLastExtraValue(intent);
    }

    // Returns the value of the last extra in the bundle, or an empty string if there are none.
    public final String getLastExtraValue(Intent intent) {
        // getExtras returns null when the intent has no extras, and the null check then leaves the
        // default value in place.
        Bundle bundle = intent.getExtras();
        String value = "";
        if (bundle != null) {
            // Each pass overwrites value, so only the key visited last counts. With a single
            // extra, that is simply its value; with several, it is whichever one the key set
            // yields last.
            for (String key : bundle.keySet()) {
                // Every extra is expected to hold a String, because the value is cast without a
                // check.
                value = (String) bundle.get(key);
            }
        }
        return value;
    }

    /**
     * Starts one location round. It registers a receiver for ACT_LOC broadcasts, then asks
     * HuluSupplyLocationService to start and sends it a stop request.
     */
    public void requestLocation() {
        // Any older receiver still waiting is unregistered first, so repeated requests never leave
        // more than one receiver registered from here.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        BroadcastReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. ContextCompat passes
        // the flag only on API levels that support it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("ACT_LOC"), ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver that never got its broadcast. Without this, the framework reports
        // a leaked receiver when the activity is destroyed.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.requestLocation();
            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An inner class rather than a static one, so it can read the activity's launching intent and
     * clear locationReceiver. Each instance handles a single broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points at this receiver, so a receiver registered
            // by a later requestLocation stays tracked for onDestroy.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // Registration already limits delivery to ACT_LOC, so this check matches every
            // broadcast that reaches here through that registration.
            final String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // An absent extra reads as 0.0, so a broadcast without coordinates still produces
                // a message, built from 0.0 values.
                double lt = intent.getDoubleExtra("latitude", 0.0);
                double lg = intent.getDoubleExtra("longitude", 0.0);
                // The recipient is the same number the call card dials. It is taken from the
                // activity's launching intent, not from the broadcast.
                String phoneNumber = getIntentExtraText(ArbaminchCallActivity.this, getIntent());
                String latitude = String.valueOf(lt);
                String longitude = String.valueOf(lg);
                // The SMS body is the string CommonUtils.concatWithDoubles builds from the two
                // doubles, with "," passed as the separator argument.
                String coordinates = CommonUtils.concatWithDoubles(lt, ",", lg);

                // Opens the SMS app addressed to the number from the intent extras, with the coordinates as body.
                Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNumber);
                smsIntent.putExtra("sms_body", coordinates);
                // NEW_TASK starts the messaging app in its own task.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ArbaminchCallActivity.this.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // Uri.encode escapes characters such as + or spaces in the number, so they
                    // reach the messaging app intact inside the URI.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", coordinates);
                    try {
                        ArbaminchCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

}
