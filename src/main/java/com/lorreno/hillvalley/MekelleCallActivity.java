/*
 * Drives a screen of action cards: dialing a number taken from the launching intent's extras,
 * opening a message form, texting the device's location to that same number, and estimating
 * distance and fares between two places picked from searchable lists. onCreate applies the stored
 * language before inflating the layout, then wires each card to its handler. showDistanceDialog
 * builds two name-to-coordinate maps and a pair of spinners whose listeners write the picked
 * coordinates into activity fields, which the Calculate button later reads. Location sharing goes
 * through startLocationService, which registers a LocationReceiver before starting the location
 * service; the receiver handles one "ACT_LOC" broadcast, unregisters itself and hands the
 * coordinates to a messaging app. The dialogBuilder and dialog fields are shared by the message
 * form and the distance dialog, so whichever was built last is the one they hold.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.MekelleFocusListener1;
import app.listeners.MekelleFocusListener2;
import app.listeners.MekelleFocusListener;
import app.listeners.MekelleFocusLostListener;
import app.listeners.MekelleSmsClickListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MekelleCallActivity extends Activity {

    /**
     * Card references kept as fields so onCreate can attach one click handler to each; markerCard
     * and the others are looked up once and never reassigned after that.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard, markerCard;
    /**
     * Display names of the picked origin and destination, set by the spinner listeners only when a
     * real place is picked and later copied into the distance result text.
     */
    public String originName, destinationName;
    /**
     * Picked coordinates in decimal degrees, held as float; they stay 0 until a place is picked,
     * and the Calculate handler treats a zero latitude as "nothing picked yet". They live on the
     * activity, so a reopened distance dialog starts with the previous picks until a spinner
     * reports a new one.
     */
    public float originLatitude, originLongitude, destinationLatitude, destinationLongitude;
    public Button calculateButton;
    /**
     * Shared by the message form and the distance dialog: each of them assigns a fresh builder and
     * dialog here, so the fields always refer to the most recently created one.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Rebuilt from scratch on every call to showDistanceDialog, so they always reflect the string
     * resources of the current language.
     */
    public Map<String, String> latitudes;
    public Map<String, String> longitudes;
    /**
     * Created once in onCreate and reused by both location branches of the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null; startLocationService, the receiver
     * itself and onDestroy keep this to at most one live registration made through this field.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the activity cannot use its resources or set a
        // layout before it returns.
        super.onCreate(savedInstanceState);
        //Gets previously saved language.
        final SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String storedPreference = sharedPreferences.getString("My_Lang", "");

        // Applying the locale before setContentView makes the inflated layout, and every getString
        // call after it, resolve in the stored language; setLanguage also writes the same value
        // back to the preferences.
        setLanguage(this, storedPreference);
        setContentView(R.layout.activity_mekelle_call);

        // Bound to this activity so it can be shown over it from the travel card's confirmation
        // handler.
        progressDialog = new ProgressDialog(this);

        callImageCard = (CardView) findViewById(R.id.mekellecall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.mekelle_Send_Message);
        TextView mekelleSMSMessageTitleTV = (TextView) findViewById(R.id.mekelle_call_title);
        TextView mekelleDialTitleTV = (TextView) findViewById(R.id.mekelle_dial);
        TextView mekelleSendMessageTitleTV = (TextView) findViewById(R.id.mekelle_sendmessage);

        telegramCard = (CardView) findViewById(R.id.mekelle_Telegram);
        TextView mekelleDialTelegramTV = (TextView) findViewById(R.id.mekelle_products_telegram);
        TextView mekellePurchaseOrderTelegramTV = (TextView) findViewById(R.id.mekelle_purchaseorders_telegram);
        TextView mekelleOrderServicesTelegramTV = (TextView) findViewById(R.id.mekelle_services_telegram);
        TextView mekelleTelegramTV = (TextView) findViewById(R.id.mekelle_serviceorders_telegram);

        facebookCard = (CardView) findViewById(R.id.mekelleFacebook);
        TextView mekelleDialFacebookTV = (TextView) findViewById(R.id.mekelle_products_facebook);
        TextView mekellePurchaseOrderFacebookTV = (TextView) findViewById(R.id.mekelle_purchaseorders_facebook);
        TextView mekelleOrderServicesFacebookTV = (TextView) findViewById(R.id.mekelle_services_facebook);
        TextView mekelleFacebookTV = (TextView) findViewById(R.id.mekelle_serviceorders_facebook);

        instagramCard = (CardView) findViewById(R.id.mekelleInstagram);
        TextView mekelleDialInstagramTV = (TextView) findViewById(R.id.mekelle_products_instagram);
        TextView mekellePurchaseOrderInstagramTV = (TextView) findViewById(R.id.mekelle_purchaseorders_instagram);
        TextView mekelleOrderServicesInstagramTV = (TextView) findViewById(R.id.mekelle_services_instagram);
        TextView mekelleInstagramTV = (TextView) findViewById(R.id.mekelle_serviceorders_instagram);

        mobileBankingCard = (CardView) findViewById(R.id.mekelle_Mobile_Banking);
        TextView mekelleMobileBankingUssdTV = (TextView) findViewById(R.id.mekelle_mobilebanking_ussd);
        TextView mekelleUssdTV = (TextView) findViewById(R.id.mekelle_ussd);

        TextView mekelleMobileBankingAppTV = (TextView) findViewById(R.id.mekelle_mobilebanking_app);
        TextView mekelleAppTV = (TextView) findViewById(R.id.mekelle_app);

        // The travel card asks for confirmation before the device location is read and sent
        // anywhere.
        CardView mekelleTravel = (CardView) findViewById(R.id.mekelle_travel);
        mekelleTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MekelleCallActivity.this);
                alertDialogBuilder
                        .setTitle("Confirm");
                alertDialogBuilder
                        .setMessage("Do You Want to Send Your Location?");
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 on, location access is a runtime permission that has to be
                        // checked each time; older versions grant it at install time, which is why
                        // the else branch starts the service directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionCheck=ContextCompat.checkSelfPermission(MekelleCallActivity.this,Manifest.permission.ACCESS_FINE_LOCATION);
                            if(permissionCheck!= PackageManager.PERMISSION_GRANTED){
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, which starts the location service
                                // once the user grants access; this branch itself starts nothing.
                                ActivityCompat.requestPermissions(MekelleCallActivity.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},10);
                            }else{
                                // Progress is shown and then dismissed within the same click
                                // handler: startLocationService only registers a receiver and
                                // sends start and stop requests, and the broadcast it waits for
                                // cannot be delivered on the main thread until this handler has
                                // returned.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                // Touches outside the progress dialog are ignored so it cannot be
                                // closed by an accidental tap while it is up.
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationService();
                                progressDialog.dismiss();
                            }
                        }else {
                            // Same sequence as the granted branch above, reached on versions where
                            // no runtime check exists.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation in every branch, including the one where a
                        // permission request is pending, since the permission prompt replaces the
                        // need for it.
                        dialog.dismiss();
                    }
                });
                // Declining simply closes the confirmation; no service is started and no receiver
                // is registered.
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The confirmation is built and shown anew on each tap, so no dialog state carries
                // over between taps.
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        // The marker card opens the distance estimator; all of its setup happens inside
        // showDistanceDialog.
        markerCard = (CardView) findViewById(R.id.mekelle_marker);
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDistanceDialog();
            }
        });


        // Opens MainHomeActivity with a bare intent; no extras from this screen are passed along.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent moneyTransfer = new Intent(MekelleCallActivity.this, MainHomeActivity.class);
                startActivity(moneyTransfer);
            }
        });

        // The instagram, facebook and telegram cards perform no action beyond showing the same
        // long toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MekelleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });


        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MekelleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });


        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MekelleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });

        // Builds the message form as a dialog each time the card is tapped, so every tap starts
        // with empty fields.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the shared dialogBuilder and dialog fields, replacing any distance
                // dialog held there.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(MekelleCallActivity.this, R.style.CustomAlertDialog);
                // Inflated with no parent because the dialog supplies the container once setView
                // is called.
                final View dialogView = MekelleCallActivity.this.getLayoutInflater().inflate(R.layout.activity_mekelle_sms, null);
                Button postAdSaveButton = (Button) dialogView.findViewById(R.id.mekellesms_btn);
                EditText mekelleAccountno_Edittext = dialogView.findViewById(R.id.mekelleaccountno_Edit_Text);
                EditText mekelleBankName_Edittext = dialogView.findViewById(R.id.mekellebankname_Edit_Text);
                EditText mekelleNeedDescription_Edittext = dialogView.findViewById(R.id.mekelleneeddescription_Edit_Text);
                EditText mekelleAddress_Edittext = dialogView.findViewById(R.id.mekelleaddress_Edit_Text);
                dialogBuilder.setView(dialogView);
                // Stored in the dialog field before being shown, so any code that reaches the
                // activity can refer to the form while it is open.
                dialog = dialogBuilder.create();
                dialog.show();
                // Each of the four fields gets its own focus listener class; all of them are
                // constructed with the activity, which is what gives them access to its public
                // members and static helpers.
                mekelleAccountno_Edittext.setOnFocusChangeListener(new MekelleFocusListener(MekelleCallActivity.this));
                mekelleBankName_Edittext.setOnFocusChangeListener(new MekelleFocusLostListener(MekelleCallActivity.this));
                mekelleNeedDescription_Edittext.setOnFocusChangeListener(new MekelleFocusListener2(MekelleCallActivity.this));
                mekelleAddress_Edittext.setOnFocusChangeListener(new MekelleFocusListener1(MekelleCallActivity.this));
                // The send button receives the four EditText views rather than their text, so it
                // reads whatever the user has typed at the moment of the click.
                postAdSaveButton.setOnClickListener(new MekelleSmsClickListener(MekelleCallActivity.this,
                        mekelleAccountno_Edittext, mekelleBankName_Edittext, mekelleNeedDescription_Edittext, mekelleAddress_Edittext));

            }
        });


        // Dials the number taken from the launching intent; see callNumber for how it is obtained.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNumber(MekelleCallActivity.this);
            }
        });
    }

    /**
     * Static entry point used by LocationReceiver to read the same number that callNumber dials;
     * it simply delegates to getLastExtra on the given activity.
     */
    public static String getExtraString(MekelleCallActivity activity, Intent intent) {
        return activity.getLastExtra(intent);
    }

    /**
     * Builds and shows the distance estimator: coordinate maps keyed by place name, two searchable
     * spinners over the same place list, listeners that copy the picked coordinates into fields,
     * and a Calculate button that turns them into distance and cost lines shown in a second
     * dialog.
     */
    public void showDistanceDialog() {
        // Reassigns the shared builder and dialog fields, replacing any message form stored there.
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(MekelleCallActivity.this, R.style.CustomAlertDialog);
        View dialogView = MekelleCallActivity.this.getLayoutInflater().inflate(R.layout.activity_distance_mekelle, null);
        // calculateButton is a field, so it points at the button of the most recently built
        // distance dialog.
        calculateButton = dialogView.findViewById(R.id.mekelle_Calculate);
        SearchableSpinner spinner_location = dialogView.findViewById(R.id.spinner_location_mekelle);
        SearchableSpinner spinner_destination = dialogView.findViewById(R.id.spinner_destination_mekelle);
        // Titles and button labels come from string resources, so they follow the locale applied
        // in onCreate.
        spinner_location.setTitle(getString(R.string.select_place));
        spinner_location.setPositiveButton(getString(R.string.ok));
        spinner_destination.setTitle(getString(R.string.select_place));
        spinner_destination.setPositiveButton(getString(R.string.ok));

        // latitude Map

        latitudes = new HashMap<String, String>();
        // Keys are the resolved text of each place's string resource, so they are in the current
        // language and must equal the items of the mekelledestination array exactly for a lookup
        // to succeed; values are decimal-degree strings that are only parsed when a place is
        // picked. If two resources resolve to the same text, the later put overwrites the earlier
        // one.
        latitudes.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "13.481807");
        latitudes.put(getResources().getString(R.string.Abebu_Pension), "13.495588");
        latitudes.put(getResources().getString(R.string.Abreha_Castle), "13.487312");
        latitudes.put(getResources().getString(R.string.Abubaker_Mosquem), "13.497787");
        latitudes.put(getResources().getString(R.string.Abune_Aregawi_Orthodox_Tewahdo_Church), "13.482685");
        latitudes.put(getResources().getString(R.string.Abune_Gebremicael_Church), "13.493564");
        latitudes.put(getResources().getString(R.string.Adi_Shum_Duhun_Health_Center), "13.493565");
        latitudes.put(getResources().getString(R.string.Adiha_Mosque), "13.516027");
        latitudes.put(getResources().getString(R.string.Adi_Haki_Hotel), "13.478236");
        latitudes.put(getResources().getString(R.string.Afeworki_Guest_House), "13.483091");
        latitudes.put(getResources().getString(R.string.Africa_Hotelm), "13.48435");
        latitudes.put(getResources().getString(R.string.Alula_Aba_Nega_Airport), "13.466842");
        latitudes.put(getResources().getString(R.string.Aregawi_Hailu_Building), "13.492573");
        latitudes.put(getResources().getString(R.string.Arsema_Hotel), "13.488828");
        latitudes.put(getResources().getString(R.string.Asimba_Guest_House), "13.479756");
        latitudes.put(getResources().getString(R.string.Atranos_Hotel), "13.49643");
        latitudes.put(getResources().getString(R.string.Atse_Yohannes_Elementary_School), "13.489897");
        latitudes.put(getResources().getString(R.string.Atse_Yohannes_High_School), "13.488474");
        latitudes.put(getResources().getString(R.string.Atse_Yohannes_Hotel), "13.49627");
        latitudes.put(getResources().getString(R.string.Atse_Yohannes_IV_Museum), "13.495809");
        latitudes.put(getResources().getString(R.string.Axum_Hotelm), "13.485326");
        latitudes.put(getResources().getString(R.string.Axumawit_Hotel), "13.496409");
        latitudes.put(getResources().getString(R.string.Ayder_Elementary_School), "13.512922");
        latitudes.put(getResources().getString(R.string.Ayder_Secondary_School), "13.51395");
        latitudes.put(getResources().getString(R.string.Ayga_Hotel), "13.48335");
        latitudes.put(getResources().getString(R.string.AYIKA_Bar_and_Restaurant), "13.489723");
        latitudes.put(getResources().getString(R.string.Bamn_Hotel), "13.522133");
        latitudes.put(getResources().getString(R.string.Bazen_Cafe), "13.488591");
        latitudes.put(getResources().getString(R.string.Belle_Vue_Cafe), "13.496061");
        latitudes.put(getResources().getString(R.string.Bete_Abreham_Cultural_Restaurant), "13.486823");
        latitudes.put(getResources().getString(R.string.Biki_Restaurant), "13.48963");
        latitudes.put(getResources().getString(R.string.Bilal_Mosquem), "13.508143");
        latitudes.put(getResources().getString(R.string.Bisuan_Bar_and_Cafe), "13.495538");
        latitudes.put(getResources().getString(R.string.Boswellia_Dining), "13.490788");
        latitudes.put(getResources().getString(R.string.Brsathel_Guest_House), "13.477804");
        latitudes.put(getResources().getString(R.string.Caldis_Cafe), "13.491599");
        latitudes.put(getResources().getString(R.string.Castle_Square), "13.488735");
        latitudes.put(getResources().getString(R.string.Catholic_Church), "13.491407");
        latitudes.put(getResources().getString(R.string.China_school), "13.520301");
        latitudes.put(getResources().getString(R.string.City_University_of_Medicine_and_Pharma), "13.51011");
        latitudes.put(getResources().getString(R.string.Community_school), "13.461558");
        latitudes.put(getResources().getString(R.string.Da_Abrha_We_Atsibha_Church), "13.482685");
        latitudes.put(getResources().getString(R.string.Daero_Acadamy), "13.519711");
        latitudes.put(getResources().getString(R.string.Dagim_Amsal_Elementary_School), "13.504887");
        latitudes.put(getResources().getString(R.string.DaHenry_traditional_Restaurant), "13.491909");
        latitudes.put(getResources().getString(R.string.DaHenry_traditional_Restauranttwo), "13.48467");
        latitudes.put(getResources().getString(R.string.Dallas_Hotel), "13.491326");
        latitudes.put(getResources().getString(R.string.Debre_Damo_Hotel), "13.488728");
        latitudes.put(getResources().getString(R.string.Debre_Selam_Kidus_Michael_Mekele_Church), "13.491854");
        latitudes.put(getResources().getString(R.string.Desta_International_Hotel), "13.480307");
        latitudes.put(getResources().getString(R.string.Doctor_Tewelde_Legesse_Health_science_college), "13.503876");
        latitudes.put(getResources().getString(R.string.Dove_Cafe), "13.490831");
        latitudes.put(getResources().getString(R.string.elaz_coffee), "13.487472");
        latitudes.put(getResources().getString(R.string.Elshadai_Kindergarten), "13.485734");
        latitudes.put(getResources().getString(R.string.Emanda_Hotel), "13.483351");
        latitudes.put(getResources().getString(R.string.Enat_restaurant), "13.495046");
        latitudes.put(getResources().getString(R.string.Enda_Eyesus_Mekelle_Church), "13.487388");
        latitudes.put(getResources().getString(R.string.Enda_Silassie_Orthodox_Church), "13.477926");
        latitudes.put(getResources().getString(R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle), "13.485797");
        latitudes.put(getResources().getString(R.string.Eyerusalem_Hotel), "13.491801");
        latitudes.put(getResources().getString(R.string.F_Cafe), "13.491562");
        latitudes.put(getResources().getString(R.string.Family_Cafe_and_Restaurant), "13.510011");
        latitudes.put(getResources().getString(R.string.Fana_Building), "13.495866");
        latitudes.put(getResources().getString(R.string.Fasika_Adam_Hotel), "13.483351");
        latitudes.put(getResources().getString(R.string.Fitsum_Birhan_Specialized_Eye_Center), "13.485069");
        latitudes.put(getResources().getString(R.string.fre_abyothawelti_secondary_school), "13.492559");
        latitudes.put(getResources().getString(R.string.Full_Gospel_Believers_Church_Mekele), "13.492529");
        latitudes.put(getResources().getString(R.string.Garad_Building), "13.489387");
        latitudes.put(getResources().getString(R.string.Geralta_Pension), "13.48567");
        latitudes.put(getResources().getString(R.string.Gereb_Thedo_Primary_School), "13.50107");
        latitudes.put(getResources().getString(R.string.Geza_Gerlaseone), "13.489823");
        latitudes.put(getResources().getString(R.string.GG_Hotel), "13.510309");
        latitudes.put(getResources().getString(R.string.Grand_Awash_Mekele), "13.487124");
        latitudes.put(getResources().getString(R.string.Gunaza_Guest_House), "13.485146");
        latitudes.put(getResources().getString(R.string.Habesha_Restaurant), "13.485567");
        latitudes.put(getResources().getString(R.string.Hadnet_Future_Shopping_Center), "13.515075");
        latitudes.put(getResources().getString(R.string.Hamlin_Fistula_Center), "13.499175");
        latitudes.put(getResources().getString(R.string.Hamza_Mosque), "13.512662");
        latitudes.put(getResources().getString(R.string.Hareykwa_Burger_and_Juice), "13.478653");
        latitudes.put(getResources().getString(R.string.Harmony_School_Of_languages), "13.510499");
        latitudes.put(getResources().getString(R.string.Hatsey_Pension), "13.483351");
        latitudes.put(getResources().getString(R.string.Heaven_Burger), "13.488863");
        latitudes.put(getResources().getString(R.string.Heran_Hotel), "13.479953");
        latitudes.put(getResources().getString(R.string.Hidase_Cafe), "13.478785");
        latitudes.put(getResources().getString(R.string.Hilltop_Hotel), "13.502161");
        latitudes.put(getResources().getString(R.string.Hiriti_Gebreselassie_Pension), "13.48335");
        latitudes.put(getResources().getString(R.string.Hohoma_Hotel), "13.494904");
        latitudes.put(getResources().getString(R.string.Homesweetland_School_of_Languages), "13.487662");
        latitudes.put(getResources().getString(R.string.HO_TECH_College), "13.439031");
        latitudes.put(getResources().getString(R.string.Hotel_Zema), "13.491901");
        latitudes.put(getResources().getString(R.string.HZ_Grand_Hotel), "13.494591");
        latitudes.put(getResources().getString(R.string.iNextG_School), "13.492296");
        latitudes.put(getResources().getString(R.string.Intellectual_Schools_Mekelle_Branch), "13.477734");
        latitudes.put(getResources().getString(R.string.Jasper_Coffee), "13.487276");
        latitudes.put(getResources().getString(R.string.Kalamino_STEM_Center), "13.444169");
        latitudes.put(getResources().getString(R.string.karibu_kitchen_bar), "13.489655");
        latitudes.put(getResources().getString(R.string.Kasech_Health_Center), "13.477368");
        latitudes.put(getResources().getString(R.string.Kesate_Birhan_Elementary_School), "13.49043");
        latitudes.put(getResources().getString(R.string.Kidus_Medical_Center), "13.500798");
        latitudes.put(getResources().getString(R.string.Kirar_Shopping_Mall), "13.477694");
        latitudes.put(getResources().getString(R.string.Lemlem_School), "13.472011");
        latitudes.put(getResources().getString(R.string.Life_Hotel), "13.509672");
        latitudes.put(getResources().getString(R.string.Liwam_Pension), "13.494925");
        latitudes.put(getResources().getString(R.string.LK_Pension), "13.49502");
        latitudes.put(getResources().getString(R.string.Lulieya_Pension), "13.475982");
        latitudes.put(getResources().getString(R.string.Luxury_and_Popular_PLC), "13.49346");
        latitudes.put(getResources().getString(R.string.MAC_Burger_and_Cafe), "13.485884");
        latitudes.put(getResources().getString(R.string.Maebel_Boutique), "13.486563");
        latitudes.put(getResources().getString(R.string.Majic_School), "13.478708");
        latitudes.put(getResources().getString(R.string.Marfeel_Hotel), "13.483351");
        latitudes.put(getResources().getString(R.string.Martyrs_Memorial_Monument), "13.490468");
        latitudes.put(getResources().getString(R.string.Mayweini_Elementary_School), "13.472434");
        latitudes.put(getResources().getString(R.string.Medhane_Alem_Churchm), "13.494726");
        latitudes.put(getResources().getString(R.string.Mekane_Eyesus_Churchm), "13.483434");
        latitudes.put(getResources().getString(R.string.Mekane_Semaet_St_George_Mekelle_Church), "13.488989");
        latitudes.put(getResources().getString(R.string.Mekane_Yesus_Elementary_School), "13.490574");
        latitudes.put(getResources().getString(R.string.Mekele_Central_Mosque), "13.500217");
        latitudes.put(getResources().getString(R.string.Mekele_Flight_School), "13.471103");
        latitudes.put(getResources().getString(R.string.Mekele_Health_Center), "13.487396");
        latitudes.put(getResources().getString(R.string.Mekelle_Chamber___Exhibition_Center), "13.504518");
        latitudes.put(getResources().getString(R.string.Mekelle_Chinese_Restaurant), "13.500176");
        latitudes.put(getResources().getString(R.string.Mekelle_City_Administration), "13.502351");
        latitudes.put(getResources().getString(R.string.Mekelle_Environment_and_forest_Research_Center), "13.493569");
        latitudes.put(getResources().getString(R.string.Mekelle_Farms_PLC), "13.496369");
        latitudes.put(getResources().getString(R.string.Mekelle_Hotel), "13.480866");
        latitudes.put(getResources().getString(R.string.Mekelle_Institute_of_Technology), "13.457401");
        latitudes.put(getResources().getString(R.string.Mekelle_Stadium), "13.496075");
        latitudes.put(getResources().getString(R.string.Mekelle_University), "13.479961");
        latitudes.put(getResources().getString(R.string.Mekelle_University_Business_Campus), "13.48731");
        latitudes.put(getResources().getString(R.string.Mekelle_University_College_of_Veterinary_Medicine), "13.457177");
        latitudes.put(getResources().getString(R.string.Mekelle_University_Quiha_Campus), "13.464405");
        latitudes.put(getResources().getString(R.string.Mercy_School), "13.504887");
        latitudes.put(getResources().getString(R.string.Meserete_Kirstos_Church), "13.508307");
        latitudes.put(getResources().getString(R.string.Mesfin_Industrial_Engineering_Company), "13.506141");
        latitudes.put(getResources().getString(R.string.Messebo_Cement_Factory_PLC), "13.499658");
        latitudes.put(getResources().getString(R.string.Metkel_Primary_School), "13.482787");
        latitudes.put(getResources().getString(R.string.Mid_City_Cafe), "13.491923");
        latitudes.put(getResources().getString(R.string.Mienzer_Cafe), "13.495809");
        latitudes.put(getResources().getString(R.string.Mieraf_Fitsum_Shopping_Mall), "13.491993");
        latitudes.put(getResources().getString(R.string.Milano_Hotel), "13.489565");
        latitudes.put(getResources().getString(R.string.Milkana_Cafe_and_Restaurant), "13.490675");
        latitudes.put(getResources().getString(R.string.Millenium_Guest_House), "13.480098");
        latitudes.put(getResources().getString(R.string.Mintesinot_Pension), "13.490979");
        latitudes.put(getResources().getString(R.string.Moringa_Hotel), "13.49178");
        latitudes.put(getResources().getString(R.string.Morning_Cafe), "13.486959");
        latitudes.put(getResources().getString(R.string.Muse_Kindergarten), "13.476515");
        latitudes.put(getResources().getString(R.string.My_Cafem), "13.487926");
        latitudes.put(getResources().getString(R.string.Natna_Cafe), "13.48671");
        latitudes.put(getResources().getString(R.string.Nayna_drivers_license_training_center), "13.494921");
        latitudes.put(getResources().getString(R.string.Nebo_Village_Cafe), "13.487506");
        latitudes.put(getResources().getString(R.string.Nicholas_Robinson_School), "13.506253");
        latitudes.put(getResources().getString(R.string.Nigste_saba_kindergarten), "13.512399");
        latitudes.put(getResources().getString(R.string.Noble_House_Yehdega_Hotel), "13.485494");
        latitudes.put(getResources().getString(R.string.Northern_Star_International_Hotel), "13.477951");
        latitudes.put(getResources().getString(R.string.Oris_Pension), "13.479222");
        latitudes.put(getResources().getString(R.string.Ozom_Academy), "13.479325");
        latitudes.put(getResources().getString(R.string.Parrot_Guest_House), "13.500391");
        latitudes.put(getResources().getString(R.string.Pentech_College_Of_Science_and_Technology), "13.495711");
        latitudes.put(getResources().getString(R.string.Planet_Hotel), "13.496433");
        latitudes.put(getResources().getString(R.string.Poly_Institute_of_Technology), "13.482638");
        latitudes.put(getResources().getString(R.string.Prism_Academy), "13.47238");
        latitudes.put(getResources().getString(R.string.Rafi_Cafe), "13.488644");
        latitudes.put(getResources().getString(R.string.Ras_Alula_ab_nega_School), "13.49849");
        latitudes.put(getResources().getString(R.string.Ras_Alula_Abanega_Hotel), "13.488447");
        latitudes.put(getResources().getString(R.string.Ribika_Pension), "13.495505");
        latitudes.put(getResources().getString(R.string.Romadi_Cafe), "13.489371");
        latitudes.put(getResources().getString(R.string.Romadi_Hotel), "13.489396");
        latitudes.put(getResources().getString(R.string.Romanat_Hotel), "13.504177");
        latitudes.put(getResources().getString(R.string.Romic_Coffee_and_Restaurant), "13.475624");
        latitudes.put(getResources().getString(R.string.Ruwyet_Cafe), "13.484992");
        latitudes.put(getResources().getString(R.string.Sara_Restaurant), "13.492216");
        latitudes.put(getResources().getString(R.string.Sarem_Kitfo), "13.485031");
        latitudes.put(getResources().getString(R.string.Sayzana_Pension), "13.486917");
        latitudes.put(getResources().getString(R.string.School_of_Nursing_Mekelle_University), "13.493564");
        latitudes.put(getResources().getString(R.string.Selina_Pension), "13.484071");
        latitudes.put(getResources().getString(R.string.Sematic_Cafe), "13.48616");
        latitudes.put(getResources().getString(R.string.Semien_Health_Center), "13.510642");
        latitudes.put(getResources().getString(R.string.Semien_Pension), "13.520443");
        latitudes.put(getResources().getString(R.string.Semiru_Hotel), "13.494191");
        latitudes.put(getResources().getString(R.string.Serawat_Health_Center), "13.501495");
        latitudes.put(getResources().getString(R.string.Seti_Hotel), "13.496011");
        latitudes.put(getResources().getString(R.string.Seventh_Day_Adventist_Churchm), "13.49058");
        latitudes.put(getResources().getString(R.string.Seventh_Day_Adventist_School), "13.48241");
        latitudes.put(getResources().getString(R.string.Sheba_Academy), "13.47772");
        latitudes.put(getResources().getString(R.string.Sheba_Secondary_High_School), "13.478687");
        latitudes.put(getResources().getString(R.string.Shekh_Fuad_Quran_School), "13.496022");
        latitudes.put(getResources().getString(R.string.Shibta_Medical_Center), "13.452193");
        latitudes.put(getResources().getString(R.string.Sigem_Restaurant), "13.490246");
        latitudes.put(getResources().getString(R.string.Simret_Merhatibeb_Academy), "13.501508");
        latitudes.put(getResources().getString(R.string.Smile_Cafe), "13.486591");
        latitudes.put(getResources().getString(R.string.Soloda_Health_and_Technology__Mekelle), "13.486786");
        latitudes.put(getResources().getString(R.string.Solomon_Hotel_Mekelle), "13.50227");
        latitudes.put(getResources().getString(R.string.SOS_Herman_Gmanier_School), "13.514225");
        latitudes.put(getResources().getString(R.string.St_Arsema_Churchm), "13.482991");
        latitudes.put(getResources().getString(R.string.St_Gebriel_Church), "13.493641");
        latitudes.put(getResources().getString(R.string.St_Joseph_Catholic_Kindergarten), "13.486696");
        latitudes.put(getResources().getString(R.string.St_Kirkos_Church), "13.487226");
        latitudes.put(getResources().getString(R.string.St_Mariam_church), "13.494952");
        latitudes.put(getResources().getString(R.string.St_Mary_Church_School), "13.493563");
        latitudes.put(getResources().getString(R.string.St_Micheal_Adi_shmdihun_Church), "13.51179");
        latitudes.put(getResources().getString(R.string.St_Rufael_Church), "13.50285");
        latitudes.put(getResources().getString(R.string.St_Yohannes_Church), "13.491407");
        latitudes.put(getResources().getString(R.string.StMerry_Adishinduhun_Church), "13.512113");
        latitudes.put(getResources().getString(R.string.STEMpower_Science_Museum_Mekelle_University), "13.478953");
        latitudes.put(getResources().getString(R.string.Stockholm_Hotel), "13.494109");
        latitudes.put(getResources().getString(R.string.Super_Pension), "13.491206");
        latitudes.put(getResources().getString(R.string.Teliko_Le_Tiwlid_Church), "13.492632");
        latitudes.put(getResources().getString(R.string.Tesfa_Kindergarten), "13.512784");
        latitudes.put(getResources().getString(R.string.The_Coffee_Bar), "13.485014");
        latitudes.put(getResources().getString(R.string.Tigrai_Hotel), "13.490524");
        latitudes.put(getResources().getString(R.string.TOTOM_JELATO_Burger_and_Cafe), "13.486216");
        latitudes.put(getResources().getString(R.string.Tsega_Mekelle_Hotel), "13.49199");
        latitudes.put(getResources().getString(R.string.Tserha_Aryam_Pension), "13.492787");
        latitudes.put(getResources().getString(R.string.Tsigab_Hotel), "13.491879");
        latitudes.put(getResources().getString(R.string.Walta_Pension), "13.476908");
        latitudes.put(getResources().getString(R.string.Welwalo_Hotel), "13.492787");
        latitudes.put(getResources().getString(R.string.Weyra_Pension), "13.494719");
        latitudes.put(getResources().getString(R.string.Yetebaberut_Cafe), "13.487068");
        latitudes.put(getResources().getString(R.string.Yiha_City_Center), "13.499609");
        latitudes.put(getResources().getString(R.string.Yoni_Guest_House), "13.479276");
        latitudes.put(getResources().getString(R.string.Yordanos_Blue_Bright_Cafe), "13.493857");
        latitudes.put(getResources().getString(R.string.Yordanos_Bright_Bar_and_Restaurant), "13.488519");
        latitudes.put(getResources().getString(R.string.Yordanos_Restaurant), "13.493462");
        latitudes.put(getResources().getString(R.string.Yummy_Pizza), "13.489586");
        latitudes.put(getResources().getString(R.string.Ze_Yordanos_Motel_Mebrahatu), "13.495152");
        latitudes.put(getResources().getString(R.string.Zebra_Cafe), "13.49483");
        latitudes.put(getResources().getString(R.string.Zemarias_Hotel), "13.491157");
        latitudes.put(getResources().getString(R.string.Zemenawi_Café), "13.49458");
        latitudes.put(getResources().getString(R.string.Zetseat_Church), "13.484231");


        // longitude Map

        longitudes = new HashMap<String, String>();
        // Must cover the same keys as latitudes: a picked name found in one map but not in the
        // other makes Float.parseFloat receive null and throw, and the spinner listener turns that
        // exception into a toast instead of setting both coordinates.
        longitudes.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "39.462982");
        longitudes.put(getResources().getString(R.string.Abebu_Pension), "39.475656");
        longitudes.put(getResources().getString(R.string.Abreha_Castle), "39.468479");
        longitudes.put(getResources().getString(R.string.Abubaker_Mosquem), "39.458828");
        longitudes.put(getResources().getString(R.string.Abune_Aregawi_Orthodox_Tewahdo_Church), "39.460097");
        longitudes.put(getResources().getString(R.string.Abune_Gebremicael_Church), "39.465738");
        longitudes.put(getResources().getString(R.string.Adi_Shum_Duhun_Health_Center), "39.465735");
        longitudes.put(getResources().getString(R.string.Adiha_Mosque), "39.457478");
        longitudes.put(getResources().getString(R.string.Adi_Haki_Hotel), "39.459435");
        longitudes.put(getResources().getString(R.string.Afeworki_Guest_House), "39.470808");
        longitudes.put(getResources().getString(R.string.Africa_Hotelm), "39.471982");
        longitudes.put(getResources().getString(R.string.Alula_Aba_Nega_Airport), "39.535038");
        longitudes.put(getResources().getString(R.string.Aregawi_Hailu_Building), "39.472128");
        longitudes.put(getResources().getString(R.string.Arsema_Hotel), "39.462068");
        longitudes.put(getResources().getString(R.string.Asimba_Guest_House), "39.474414");
        longitudes.put(getResources().getString(R.string.Atranos_Hotel), "39.475907");
        longitudes.put(getResources().getString(R.string.Atse_Yohannes_Elementary_School), "39.474815");
        longitudes.put(getResources().getString(R.string.Atse_Yohannes_High_School), "39.475452");
        longitudes.put(getResources().getString(R.string.Atse_Yohannes_Hotel), "39.47685");
        longitudes.put(getResources().getString(R.string.Atse_Yohannes_IV_Museum), "39.476122");
        longitudes.put(getResources().getString(R.string.Axum_Hotelm), "39.474344");
        longitudes.put(getResources().getString(R.string.Axumawit_Hotel), "39.475892");
        longitudes.put(getResources().getString(R.string.Ayder_Elementary_School), "39.469101");
        longitudes.put(getResources().getString(R.string.Ayder_Secondary_School), "39.470282");
        longitudes.put(getResources().getString(R.string.Ayga_Hotel), "39.466665");
        longitudes.put(getResources().getString(R.string.AYIKA_Bar_and_Restaurant), "39.468477");
        longitudes.put(getResources().getString(R.string.Bamn_Hotel), "39.456455");
        longitudes.put(getResources().getString(R.string.Bazen_Cafe), "39.45981");
        longitudes.put(getResources().getString(R.string.Belle_Vue_Cafe), "39.476272");
        longitudes.put(getResources().getString(R.string.Bete_Abreham_Cultural_Restaurant), "39.471071");
        longitudes.put(getResources().getString(R.string.Biki_Restaurant), "39.469124");
        longitudes.put(getResources().getString(R.string.Bilal_Mosquem), "39.474456");
        longitudes.put(getResources().getString(R.string.Bisuan_Bar_and_Cafe), "39.473811");
        longitudes.put(getResources().getString(R.string.Boswellia_Dining), "39.46933");
        longitudes.put(getResources().getString(R.string.Brsathel_Guest_House), "39.454881");
        longitudes.put(getResources().getString(R.string.Caldis_Cafe), "39.472214");
        longitudes.put(getResources().getString(R.string.Castle_Square), "39.46846");
        longitudes.put(getResources().getString(R.string.Catholic_Church), "39.472936");
        longitudes.put(getResources().getString(R.string.China_school), "39.447612");
        longitudes.put(getResources().getString(R.string.City_University_of_Medicine_and_Pharma), "39.468973");
        longitudes.put(getResources().getString(R.string.Community_school), "39.492253");
        longitudes.put(getResources().getString(R.string.Da_Abrha_We_Atsibha_Church), "39.460097");
        longitudes.put(getResources().getString(R.string.Daero_Acadamy), "39.445974");
        longitudes.put(getResources().getString(R.string.Dagim_Amsal_Elementary_School), "39.45774");
        longitudes.put(getResources().getString(R.string.DaHenry_traditional_Restaurant), "39.471365");
        longitudes.put(getResources().getString(R.string.DaHenry_traditional_Restauranttwo), "39.470985");
        longitudes.put(getResources().getString(R.string.Dallas_Hotel), "39.477382");
        longitudes.put(getResources().getString(R.string.Debre_Damo_Hotel), "39.461675");
        longitudes.put(getResources().getString(R.string.Debre_Selam_Kidus_Michael_Mekele_Church), "39.467905");
        longitudes.put(getResources().getString(R.string.Desta_International_Hotel), "39.454901");
        longitudes.put(getResources().getString(R.string.Doctor_Tewelde_Legesse_Health_science_college), "39.480303");
        longitudes.put(getResources().getString(R.string.Dove_Cafe), "39.474879");
        longitudes.put(getResources().getString(R.string.elaz_coffee), "39.471435");
        longitudes.put(getResources().getString(R.string.Elshadai_Kindergarten), "39.469937");
        longitudes.put(getResources().getString(R.string.Emanda_Hotel), "39.466667");
        longitudes.put(getResources().getString(R.string.Enat_restaurant), "39.474237");
        longitudes.put(getResources().getString(R.string.Enda_Eyesus_Mekelle_Church), "39.484697");
        longitudes.put(getResources().getString(R.string.Enda_Silassie_Orthodox_Church), "39.476972");
        longitudes.put(getResources().getString(R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle), "39.461796");
        longitudes.put(getResources().getString(R.string.Eyerusalem_Hotel), "39.476541");
        longitudes.put(getResources().getString(R.string.F_Cafe), "39.471173");
        longitudes.put(getResources().getString(R.string.Family_Cafe_and_Restaurant), "39.457249");
        longitudes.put(getResources().getString(R.string.Fana_Building), "39.476703");
        longitudes.put(getResources().getString(R.string.Fasika_Adam_Hotel), "39.466665");
        longitudes.put(getResources().getString(R.string.Fitsum_Birhan_Specialized_Eye_Center), "39.468285");
        longitudes.put(getResources().getString(R.string.fre_abyothawelti_secondary_school), "39.463204");
        longitudes.put(getResources().getString(R.string.Full_Gospel_Believers_Church_Mekele), "39.469376");
        longitudes.put(getResources().getString(R.string.Garad_Building), "39.469401");
        longitudes.put(getResources().getString(R.string.Geralta_Pension), "39.452728");
        longitudes.put(getResources().getString(R.string.Gereb_Thedo_Primary_School), "39.46608");
        longitudes.put(getResources().getString(R.string.Geza_Gerlaseone), "39.473706");
        longitudes.put(getResources().getString(R.string.GG_Hotel), "39.458414");
        longitudes.put(getResources().getString(R.string.Grand_Awash_Mekele), "39.470331");
        longitudes.put(getResources().getString(R.string.Gunaza_Guest_House), "39.47033");
        longitudes.put(getResources().getString(R.string.Habesha_Restaurant), "39.473268");
        longitudes.put(getResources().getString(R.string.Hadnet_Future_Shopping_Center), "39.455101");
        longitudes.put(getResources().getString(R.string.Hamlin_Fistula_Center), "39.483885");
        longitudes.put(getResources().getString(R.string.Hamza_Mosque), "39.465334");
        longitudes.put(getResources().getString(R.string.Hareykwa_Burger_and_Juice), "39.460305");
        longitudes.put(getResources().getString(R.string.Harmony_School_Of_languages), "39.45899");
        longitudes.put(getResources().getString(R.string.Hatsey_Pension), "39.466664");
        longitudes.put(getResources().getString(R.string.Heaven_Burger), "39.468109");
        longitudes.put(getResources().getString(R.string.Heran_Hotel), "39.452848");
        longitudes.put(getResources().getString(R.string.Hidase_Cafe), "39.483624");
        longitudes.put(getResources().getString(R.string.Hilltop_Hotel), "39.48636");
        longitudes.put(getResources().getString(R.string.Hiriti_Gebreselassie_Pension), "39.466666");
        longitudes.put(getResources().getString(R.string.Hohoma_Hotel), "39.478039");
        longitudes.put(getResources().getString(R.string.Homesweetland_School_of_Languages), "39.470711");
        longitudes.put(getResources().getString(R.string.HO_TECH_College), "39.427259");
        longitudes.put(getResources().getString(R.string.Hotel_Zema), "39.47276");
        longitudes.put(getResources().getString(R.string.HZ_Grand_Hotel), "39.474734");
        longitudes.put(getResources().getString(R.string.iNextG_School), "39.473415");
        longitudes.put(getResources().getString(R.string.Intellectual_Schools_Mekelle_Branch), "39.462991");
        longitudes.put(getResources().getString(R.string.Jasper_Coffee), "39.471237");
        longitudes.put(getResources().getString(R.string.Kalamino_STEM_Center), "39.466603");
        longitudes.put(getResources().getString(R.string.karibu_kitchen_bar), "39.477398");
        longitudes.put(getResources().getString(R.string.Kasech_Health_Center), "39.460911");
        longitudes.put(getResources().getString(R.string.Kesate_Birhan_Elementary_School), "39.46751");
        longitudes.put(getResources().getString(R.string.Kidus_Medical_Center), "39.463252");
        longitudes.put(getResources().getString(R.string.Kirar_Shopping_Mall), "39.459071");
        longitudes.put(getResources().getString(R.string.Lemlem_School), "39.450101");
        longitudes.put(getResources().getString(R.string.Life_Hotel), "39.456109");
        longitudes.put(getResources().getString(R.string.Liwam_Pension), "39.476172");
        longitudes.put(getResources().getString(R.string.LK_Pension), "39.475978");
        longitudes.put(getResources().getString(R.string.Lulieya_Pension), "39.459671");
        longitudes.put(getResources().getString(R.string.Luxury_and_Popular_PLC), "39.471356");
        longitudes.put(getResources().getString(R.string.MAC_Burger_and_Cafe), "39.473464");
        longitudes.put(getResources().getString(R.string.Maebel_Boutique), "39.472568");
        longitudes.put(getResources().getString(R.string.Majic_School), "39.459666");
        longitudes.put(getResources().getString(R.string.Marfeel_Hotel), "39.466668");
        longitudes.put(getResources().getString(R.string.Martyrs_Memorial_Monument), "39.459318");
        longitudes.put(getResources().getString(R.string.Mayweini_Elementary_School), "39.463349");
        longitudes.put(getResources().getString(R.string.Medhane_Alem_Churchm), "39.48543");
        longitudes.put(getResources().getString(R.string.Mekane_Eyesus_Churchm), "39.464808");
        longitudes.put(getResources().getString(R.string.Mekane_Semaet_St_George_Mekelle_Church), "39.478825");
        longitudes.put(getResources().getString(R.string.Mekane_Yesus_Elementary_School), "39.475621");
        longitudes.put(getResources().getString(R.string.Mekele_Central_Mosque), "39.475563");
        longitudes.put(getResources().getString(R.string.Mekele_Flight_School), "39.530758");
        longitudes.put(getResources().getString(R.string.Mekele_Health_Center), "39.472087");
        longitudes.put(getResources().getString(R.string.Mekelle_Chamber___Exhibition_Center), "39.460034");
        longitudes.put(getResources().getString(R.string.Mekelle_Chinese_Restaurant), "39.48526");
        longitudes.put(getResources().getString(R.string.Mekelle_City_Administration), "39.471814");
        longitudes.put(getResources().getString(R.string.Mekelle_Environment_and_forest_Research_Center), "39.465736");
        longitudes.put(getResources().getString(R.string.Mekelle_Farms_PLC), "39.474507");
        longitudes.put(getResources().getString(R.string.Mekelle_Hotel), "39.466171");
        longitudes.put(getResources().getString(R.string.Mekelle_Institute_of_Technology), "39.489996");
        longitudes.put(getResources().getString(R.string.Mekelle_Stadium), "39.457803");
        longitudes.put(getResources().getString(R.string.Mekelle_University), "39.484948");
        longitudes.put(getResources().getString(R.string.Mekelle_University_Business_Campus), "39.455002");
        longitudes.put(getResources().getString(R.string.Mekelle_University_College_of_Veterinary_Medicine), "39.469548");
        longitudes.put(getResources().getString(R.string.Mekelle_University_Quiha_Campus), "39.560191");
        longitudes.put(getResources().getString(R.string.Mercy_School), "39.45774");
        longitudes.put(getResources().getString(R.string.Meserete_Kirstos_Church), "39.471269");
        longitudes.put(getResources().getString(R.string.Mesfin_Industrial_Engineering_Company), "39.485468");
        longitudes.put(getResources().getString(R.string.Messebo_Cement_Factory_PLC), "39.462332");
        longitudes.put(getResources().getString(R.string.Metkel_Primary_School), "39.470926");
        longitudes.put(getResources().getString(R.string.Mid_City_Cafe), "39.472154");
        longitudes.put(getResources().getString(R.string.Mienzer_Cafe), "39.476122");
        longitudes.put(getResources().getString(R.string.Mieraf_Fitsum_Shopping_Mall), "39.47186");
        longitudes.put(getResources().getString(R.string.Milano_Hotel), "39.476622");
        longitudes.put(getResources().getString(R.string.Milkana_Cafe_and_Restaurant), "39.474676");
        longitudes.put(getResources().getString(R.string.Millenium_Guest_House), "39.455119");
        longitudes.put(getResources().getString(R.string.Mintesinot_Pension), "39.477772");
        longitudes.put(getResources().getString(R.string.Moringa_Hotel), "39.477196");
        longitudes.put(getResources().getString(R.string.Morning_Cafe), "39.470807");
        longitudes.put(getResources().getString(R.string.Muse_Kindergarten), "39.452954");
        longitudes.put(getResources().getString(R.string.My_Cafem), "39.471002");
        longitudes.put(getResources().getString(R.string.Natna_Cafe), "39.472491");
        longitudes.put(getResources().getString(R.string.Nayna_drivers_license_training_center), "39.473533");
        longitudes.put(getResources().getString(R.string.Nebo_Village_Cafe), "39.471456");
        longitudes.put(getResources().getString(R.string.Nicholas_Robinson_School), "39.460184");
        longitudes.put(getResources().getString(R.string.Nigste_saba_kindergarten), "39.456607");
        longitudes.put(getResources().getString(R.string.Noble_House_Yehdega_Hotel), "39.476519");
        longitudes.put(getResources().getString(R.string.Northern_Star_International_Hotel), "39.45911");
        longitudes.put(getResources().getString(R.string.Oris_Pension), "39.453872");
        longitudes.put(getResources().getString(R.string.Ozom_Academy), "39.461013");
        longitudes.put(getResources().getString(R.string.Parrot_Guest_House), "39.470661");
        longitudes.put(getResources().getString(R.string.Pentech_College_Of_Science_and_Technology), "39.473127");
        longitudes.put(getResources().getString(R.string.Planet_Hotel), "39.460984");
        longitudes.put(getResources().getString(R.string.Poly_Institute_of_Technology), "39.47517");
        longitudes.put(getResources().getString(R.string.Prism_Academy), "39.450438");
        longitudes.put(getResources().getString(R.string.Rafi_Cafe), "39.468127");
        longitudes.put(getResources().getString(R.string.Ras_Alula_ab_nega_School), "39.458363");
        longitudes.put(getResources().getString(R.string.Ras_Alula_Abanega_Hotel), "39.471263");
        longitudes.put(getResources().getString(R.string.Ribika_Pension), "39.480489");
        longitudes.put(getResources().getString(R.string.Romadi_Cafe), "39.468977");
        longitudes.put(getResources().getString(R.string.Romadi_Hotel), "39.468949");
        longitudes.put(getResources().getString(R.string.Romanat_Hotel), "39.478987");
        longitudes.put(getResources().getString(R.string.Romic_Coffee_and_Restaurant), "39.460035");
        longitudes.put(getResources().getString(R.string.Ruwyet_Cafe), "39.473924");
        longitudes.put(getResources().getString(R.string.Sara_Restaurant), "39.474547");
        longitudes.put(getResources().getString(R.string.Sarem_Kitfo), "39.471597");
        longitudes.put(getResources().getString(R.string.Sayzana_Pension), "39.471125");
        longitudes.put(getResources().getString(R.string.School_of_Nursing_Mekelle_University), "39.465739");
        longitudes.put(getResources().getString(R.string.Selina_Pension), "39.452668");
        longitudes.put(getResources().getString(R.string.Sematic_Cafe), "39.476842");
        longitudes.put(getResources().getString(R.string.Semien_Health_Center), "39.475139");
        longitudes.put(getResources().getString(R.string.Semien_Pension), "39.496125");
        longitudes.put(getResources().getString(R.string.Semiru_Hotel), "39.470996");
        longitudes.put(getResources().getString(R.string.Serawat_Health_Center), "39.447779");
        longitudes.put(getResources().getString(R.string.Seti_Hotel), "39.477524");
        longitudes.put(getResources().getString(R.string.Seventh_Day_Adventist_Churchm), "39.47075");
        longitudes.put(getResources().getString(R.string.Seventh_Day_Adventist_School), "39.461035");
        longitudes.put(getResources().getString(R.string.Sheba_Academy), "39.464897");
        longitudes.put(getResources().getString(R.string.Sheba_Secondary_High_School), "39.465458");
        longitudes.put(getResources().getString(R.string.Shekh_Fuad_Quran_School), "39.470822");
        longitudes.put(getResources().getString(R.string.Shibta_Medical_Center), "39.520948");
        longitudes.put(getResources().getString(R.string.Sigem_Restaurant), "39.468398");
        longitudes.put(getResources().getString(R.string.Simret_Merhatibeb_Academy), "39.45437");
        longitudes.put(getResources().getString(R.string.Smile_Cafe), "39.470777");
        longitudes.put(getResources().getString(R.string.Soloda_Health_and_Technology__Mekelle), "39.473078");
        longitudes.put(getResources().getString(R.string.Solomon_Hotel_Mekelle), "39.473989");
        longitudes.put(getResources().getString(R.string.SOS_Herman_Gmanier_School), "39.495322");
        longitudes.put(getResources().getString(R.string.St_Arsema_Churchm), "39.429035");
        longitudes.put(getResources().getString(R.string.St_Gebriel_Church), "39.452687");
        longitudes.put(getResources().getString(R.string.St_Joseph_Catholic_Kindergarten), "39.463971");
        longitudes.put(getResources().getString(R.string.St_Kirkos_Church), "39.548387");
        longitudes.put(getResources().getString(R.string.St_Mariam_church), "39.46686");
        longitudes.put(getResources().getString(R.string.St_Mary_Church_School), "39.465737");
        longitudes.put(getResources().getString(R.string.St_Micheal_Adi_shmdihun_Church), "39.452804");
        longitudes.put(getResources().getString(R.string.St_Rufael_Church), "39.466925");
        longitudes.put(getResources().getString(R.string.St_Yohannes_Church), "39.472936");
        longitudes.put(getResources().getString(R.string.StMerry_Adishinduhun_Church), "39.442195");
        longitudes.put(getResources().getString(R.string.STEMpower_Science_Museum_Mekelle_University), "39.483273");
        longitudes.put(getResources().getString(R.string.Stockholm_Hotel), "39.471315");
        longitudes.put(getResources().getString(R.string.Super_Pension), "39.477443");
        longitudes.put(getResources().getString(R.string.Teliko_Le_Tiwlid_Church), "39.472958");
        longitudes.put(getResources().getString(R.string.Tesfa_Kindergarten), "39.472459");
        longitudes.put(getResources().getString(R.string.The_Coffee_Bar), "39.47394");
        longitudes.put(getResources().getString(R.string.Tigrai_Hotel), "39.469949");
        longitudes.put(getResources().getString(R.string.TOTOM_JELATO_Burger_and_Cafe), "39.472735");
        longitudes.put(getResources().getString(R.string.Tsega_Mekelle_Hotel), "39.475968");
        longitudes.put(getResources().getString(R.string.Tserha_Aryam_Pension), "39.473428");
        longitudes.put(getResources().getString(R.string.Tsigab_Hotel), "39.477691");
        longitudes.put(getResources().getString(R.string.Walta_Pension), "39.458816");
        longitudes.put(getResources().getString(R.string.Welwalo_Hotel), "39.473426");
        longitudes.put(getResources().getString(R.string.Weyra_Pension), "39.467948");
        longitudes.put(getResources().getString(R.string.Yetebaberut_Cafe), "39.470719");
        longitudes.put(getResources().getString(R.string.Yiha_City_Center), "39.462463");
        longitudes.put(getResources().getString(R.string.Yoni_Guest_House), "39.453909");
        longitudes.put(getResources().getString(R.string.Yordanos_Blue_Bright_Cafe), "39.471227");
        longitudes.put(getResources().getString(R.string.Yordanos_Bright_Bar_and_Restaurant), "39.467943");
        longitudes.put(getResources().getString(R.string.Yordanos_Restaurant), "39.473011");
        longitudes.put(getResources().getString(R.string.Yummy_Pizza), "39.470566");
        longitudes.put(getResources().getString(R.string.Ze_Yordanos_Motel_Mebrahatu), "39.478197");
        longitudes.put(getResources().getString(R.string.Zebra_Cafe), "39.473747");
        longitudes.put(getResources().getString(R.string.Zemarias_Hotel), "39.472378");
        longitudes.put(getResources().getString(R.string.Zemenawi_Café), "39.472916");
        longitudes.put(getResources().getString(R.string.Zetseat_Church), "39.471937");


        // Both spinners list the same string array, with separate adapter instances so each
        // spinner owns its own adapter; distance_all styles the closed view and distance_dropdown
        // styles the list rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.mekelledestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_location.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.mekelledestination, R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination.setAdapter(adapter2);

        TextView mekelleTitle = (TextView) dialogView.findViewById(R.id.tv_mekelle);
        TextView mekelleLocationTitle = (TextView) dialogView.findViewById(R.id.tv_spinner_location_mekelle);
        TextView mekelleDestinationTitle = (TextView) dialogView.findViewById(R.id.tv_spinner_destination_mekelle);

        // The view is attached and the dialog stored in the shared field before the spinner
        // listeners are set; those listeners capture the spinner locals, not the field.
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();

        // Converts a pick into the origin fields by looking the item's displayed text up in the
        // two maps; the position and id arguments are not used.
        spinner_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's text is the lookup key, which is why the array items and the
                // map keys have to match character for character.
                String that = spinner_location.getSelectedItem().toString();
                try {
                    // The "Select" placeholder and empty items are skipped, leaving whatever
                    // origin was picked before, or the zero defaults that the Calculate guard
                    // rejects.
                    if (!that.equals("Select") && !that.equals("")) {
                        originName = that;
                        // A name without a map entry yields null here, and a malformed value
                        // yields a NumberFormatException; both are caught below.
                        originLatitude = Float.parseFloat(latitudes.get(that));
                        originLongitude = Float.parseFloat(longitudes.get(that));
                    }

                } catch (Exception e) {
                    // Reports the exception text and leaves the earlier coordinates unchanged; the
                    // dialog stays open so the user can pick again.
                    Toast.makeText(MekelleCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Mirror of the origin listener, writing destinationName and the destination coordinates
        // under the same placeholder and lookup rules.
        spinner_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String destination = spinner_destination.getSelectedItem().toString();
                try {
                    if (!destination.equals("Select") && !destination.equals("")) {
                        destinationName = destination;
                        destinationLatitude = Float.parseFloat(latitudes.get(destination));
                        destinationLongitude = Float.parseFloat(longitudes.get(destination));
                    }
                } catch (Exception e) {
                    Toast.makeText(MekelleCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Computes and shows the estimate only when both ends have been picked; otherwise the
        // click does nothing at all.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the latitudes are tested; a zero there is the unpicked default set when the
                // fields are declared.
                if (originLatitude != 0 && destinationLatitude != 0) {

                    // "#.#####" keeps at most five fraction digits and "#.##" at most two, both
                    // dropping trailing zeros, so 50.00f is printed as "50".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
                    // Local copies fix the four values for this calculation even if a spinner
                    // changes the fields while it runs.
                    float latitude1 = originLatitude;
                    float longitude1 = originLongitude;
                    float latitude2 = destinationLatitude;
                    float longitude2 = destinationLongitude;

                    // Haversine formula: the latitude and longitude differences are converted to
                    // radians and halved inside the sines below.
                    double distanceLatitude = Math.toRadians(latitude2 - latitude1);
                    // The great-circle distance is multiplied by 1.15 before it is converted to
                    // kilometres and used for the cost lines.
                    float factor = Float.parseFloat("1.15");
                    double distanceLongitude = Math.toRadians(longitude2 - longitude1);

                    // a is the squared half-chord between the two points; it lies between 0 and 1,
                    // so both square roots in the next step are defined.
                    double a = Math.sin(distanceLatitude / 2) * Math.sin(distanceLatitude / 2)
                            + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2))
                            * Math.sin(distanceLongitude / 2) * Math.sin(distanceLongitude / 2);
                    // atan2 gives the central angle in radians and stays accurate for nearby
                    // points where a is tiny.
                    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                    float earthRadius = 6371000.0f; // radius of earth in meter
                    // Metres times angle gives metres, then times the factor, then divided by 1000
                    // for kilometres. Example: from 13.48, 39.46 to 13.49, 39.47 the angle is
                    // about 0.0002434 rad, so 6371000 × 0.0002434 ≈ 1551 m, × 1.15 ≈ 1783.7 m, and
                    // the result is about 1.784 km.
                    float distance = (float) (earthRadius * c) * factor / 1000;

                    StringBuffer tempBuffer = new StringBuffer();

                    // Builds the result text line by line: both place names, the distance with up
                    // to five decimals, two costs equal to 25 and 14 times the distance in
                    // kilometres, and two fixed minimum amounts of 50 and 20. With the example
                    // above the cost lines read about 44.59 and 24.97.
                    tempBuffer.append(getResources().getString(R.string.your_location) + ":  " + originName + "\n"
                            + getResources().getString(R.string.your_destination) + ":  " + destinationName + "\n"
                            + getString(R.string.approximate_distance) + ": "
                            + decimalFormat.format(distance)
                            + getString(R.string.kilometer) + "\n"
                            + getString(R.string.approximate_cost_taxi) + ": "
                            + decimalFormat2.format(25 * distance)
                            + getString(R.string.birr) + "\n"
                            + getString(R.string.approximate_cost_bajaj) + ": "
                            + decimalFormat2.format(14 * distance)
                            + getString(R.string.birr) + "\n"
                            + getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormat2.format(50.00f)
                            + getString(R.string.birr) + "\n"
                            + getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormat2.format(20.00f)
                            + getString(R.string.birr) + "\n");

                    // The result opens in its own dialog on top of the estimator, which stays open
                    // so other places can be picked and calculated again.
                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(MekelleCallActivity.this);
                    // Cancelable so back or an outside tap closes the result without any buttons
                    // being defined.
                    alert.setCancelable(true);
                    alert.setTitle(getString(R.string.information_distance));
                    alert.setMessage(tempBuffer.toString());
                    alert.show();
                }
            }
        });


    }

    /**
     * Returns the value of the last key seen while iterating the intent's extras; with exactly one
     * extra that is simply its value, for example an extra holding "12345" yields "12345", and
     * with no extras the initial "" is returned. With several extras the winner is decided by the
     * Bundle's key iteration order, not by insertion.
     */
    public final String getLastExtra(Intent intent) {
        String result = "";
        String key;
        // getExtras returns null when the intent carries no extras, which is why the loop is
        // guarded.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> iterator = keys.iterator();

            while (iterator.hasNext()) {
                key = iterator.next();
                // Each pass overwrites result, so only the final key matters. The cast requires
                // every extra to be a String; any other type throws ClassCastException, and a null
                // value makes the result null.
                result = (String) bundle.get(key);
            }
        }
        return result;

    }



    /**
     * Non-static inner class, so it can read and clear the activity's locationReceiver field and
     * use the activity's own intent and startActivity when relaying the location.
     */
    public class LocationReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still refers to this instance, so a receiver that
            // startLocationService registered later is not forgotten by an older one finishing.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // The filter registers only "ACT_LOC", so this check normally holds; anything else is
            // ignored after the unregistering above has already happened.
            if (intent.getAction().equals("ACT_LOC")){
                double mLatitude, mLongitude;
                // Missing extras fall back to 0, which is then sent as a coordinate like any other
                // value.
                mLatitude = intent.getDoubleExtra("latitude", 0);
                mLongitude = intent.getDoubleExtra("longitude", 0);
                // The recipient is the same last extra of the launching intent that callNumber
                // dials.
                String phoneNumber = getExtraString(MekelleCallActivity.this, getIntent());
                String Latitude = String.valueOf(mLatitude);
                String Longitude = String.valueOf(mLongitude);
                // Message body is latitude and longitude joined by a comma with Java's default
                // double formatting, for example "13.48,39.46".
                String loc = mLatitude + "," + mLongitude;
                // Asks for the messaging app by the MMS-SMS MIME type, with the recipient and body
                // passed as "address" and "sms_body" extras.
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", phoneNumber);
                smsIntent.putExtra("sms_body", loc);
                // NEW_TASK lets the messaging app start in its own task from this broadcast
                // callback.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the MIME-type intent, an SENDTO intent with an smsto:
                    // URI is tried instead; Uri.encode keeps characters such as '+' or spaces in
                    // the number from corrupting the URI.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", loc);
                    try {
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    /**
     * Sets up a single LocationReceiver and then asks HuluSupplyLocationService to run; the
     * coordinates arrive later through the "ACT_LOC" broadcast handled by the receiver.
     */
    public void startLocationService(){
        // Dropping the previous receiver first means repeated taps never leave several receivers
        // registered, each of which would otherwise send its own message.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // The new receiver is stored before registration so its onReceive can recognise itself
        // through the identity check.
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        IntentFilter filter = new IntentFilter("ACT_LOC");
        // Registering before the service is started ensures that a broadcast sent as soon as the
        // service starts has a receiver waiting for it.
        registerReceiver(receiver, filter);
        // The same explicit intent is passed to startService and then to stopService, both issued
        // from the main thread in that order.
        Intent i = new Intent(this, HuluSupplyLocationService.class);
        startService(i);
        stopService(i);
    }

    /**
     * Unregisters a receiver whose broadcast never arrived; the platform reports a leak if an
     * activity is destroyed with a receiver still registered.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        // The superclass call comes last so the receiver is removed while the activity is still
        // fully set up.
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 10 is the request code used by the travel card's permission request; results for other
        // codes are ignored.
        if(requestCode == 10){
            // An empty result array, as happens when the request is interrupted, is handled as a
            // refusal and gets the toast.
            if((grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                // Once permission is granted, location sharing continues here, without the
                // progress dialog that the direct path shows.
                startLocationService();
            }else {
                Toast.makeText(this,"Please give location permission for this app...",
                        Toast.LENGTH_LONG).show();
            }
        }
    }


    //For language change
    public static void setLanguage(MekelleCallActivity mekelleCallActivity, String defaultLanguage) {
        // Builds a Locale from the stored language code and makes it the default for the whole
        // process, not just this activity.
        Locale locale = new Locale(defaultLanguage);
        Locale.setDefault(locale);

        // A fresh Configuration carrying only the locale is pushed into the base context's
        // resources, so getString and layout inflation after this call resolve strings in that
        // language.
        Configuration config = new Configuration();
        config.locale = locale;
        mekelleCallActivity.getBaseContext().getResources().updateConfiguration(config,
                mekelleCallActivity.getBaseContext().getResources().getDisplayMetrics());

        // Saves the language under the same "Settings"/"My_Lang" pair that onCreate reads, using
        // asynchronous apply so the calling thread does not wait for the disk write.
        SharedPreferences sharedPreferences = mekelleCallActivity.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("My_Lang", defaultLanguage);
        editor.apply();
    }

    // For phone call
    public static void callNumber(MekelleCallActivity activity) {
        // The number is the last extra of the launching intent; when there are no extras the URI
        // becomes just "tel:".
        String number = activity.getLastExtra(activity.getIntent());
        // ACTION_DIAL only opens the dialer with the number filled in, so the user places the call
        // and no call permission is required.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + number));
        activity.startActivity(i);
    }



    /**
     * Hides the soft keyboard for the window that holds the given view, using that view's window
     * token; the flags argument of 0 requests no special hiding behaviour.
     */
    public static void hideKeyboard(MekelleCallActivity mekelleCallActivity, View editText) {
        InputMethodManager imm =  (InputMethodManager)mekelleCallActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
