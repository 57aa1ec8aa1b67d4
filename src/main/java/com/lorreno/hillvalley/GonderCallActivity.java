/*
 * Shows a contact screen whose cards dial a number, open an SMS form, open a distance estimator
 * over a fixed list of places, open another activity, or send the device's position by SMS. The
 * number used for dialling and for the location SMS comes from the extras of the Intent that
 * started this activity, read by extractExtras. Sending the location runs in two halves:
 * startLocationService registers a LocationReceiver and starts HuluSupplyLocationService, and the
 * receiver later turns the "ACT_LOC" broadcast into an SMS intent. The locationReceiver field
 * tracks the one registered receiver, so re-registration, the receiver itself and onDestroy each
 * unregister a given receiver at most once. The distance and SMS dialogs pass the activity to
 * listener classes, which share state with it through its public fields.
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

import app.util.CommonUtils;
import app.listeners.GonderFocusListener;
import app.listeners.GonderFocusListener2;
import app.listeners.GonderFocusListenerTwo;
import app.listeners.GonderSmsSendListener;
import app.listeners.GonderSpinnerSelectionListener;
import app.listeners.GonderAltSpinnerSelectionListener;
import app.listeners.DistanceEstimateClickListener;
import app.listeners.GonderFocusListener3;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds the views and values that the listener classes reach through public fields. The static
 * helpers take the activity as an explicit argument, so they can be called with any
 * GonderCallActivity instance and not only from inside one.
 */
public class GonderCallActivity extends Activity {

    /**
     * Bound once in onCreate, and each card gets exactly one click handler there. They are public,
     * so code holding the activity can reach the same views.
     */
    public CardView gonderCallImage, sendMessageCard, telegramCard, facebookCard, instagramCard,mobileBankingCard,markerCard ;
    /**
     * Created once in onCreate and reused by both branches of the travel confirmation. Its message
     * and cancel setting are set again before each show.
     */
    public ProgressDialog progressDialog;


    /**
     * Not assigned anywhere in this class. Being public, they can be read or written by code that
     * receives the activity, such as the spinner listeners.
     */
    public String pendingLocation;
    public String pendingDestination;
    /**
     * Keyed by the localized place name. It is rebuilt from scratch on every tap of markerCard, so
     * it is null until that card has been tapped once. Its values are decimal strings between
     * about 12.51 and 12.64.
     */
    public Map<String, String> locationCoordinates;
    /**
     * Holds the same keys as locationCoordinates, so a name picked in either spinner can be looked
     * up in both maps. Values here lie between about 37.42 and 37.48. It is also null until
     * markerCard is tapped.
     */
    public Map<String, String> destinationCoordinates;
    /**
     * These float fields are not written in this class. A float keeps about seven significant
     * digits, so a value such as 37.470309 parsed into one is held only to within a few
     * millionths, roughly 37.47031.
     */
    public float originLatitude;
    public float originLongitude;
    public float destinationLatitude;
    public float destinationLongitude;
    /**
     * Reassigned each time the distance dialog is inflated, so it always points at the button
     * inside the most recently opened dialog.
     */
    public Button calculateButton;

    /**
     * Shared by the distance dialog and the SMS dialog. Each tap overwrites both fields, so dialog
     * refers to whichever was shown last, and code that dismisses it closes only that one.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The receiver currently registered for ACT_LOC, or null when none is. Every unregister path
     * clears or replaces this field, so a receiver is not unregistered a second time, which would
     * throw IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no language has been saved, the empty default is passed through unchanged.
        // setLanguage writes the value back, so the first launch stores an empty string under
        // My_Lang.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_gonder_call);
        // Built with the activity as its context, so it can be shown from the dialog callbacks
        // below without creating a new dialog each time.
        progressDialog = new ProgressDialog(GonderCallActivity.this);
        gonderCallImage = (CardView) findViewById(R.id.gondercall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.gonder_Send_Message);
        telegramCard = (CardView) findViewById(R.id.gonder_Telegram);
        facebookCard = (CardView)findViewById(R.id.gonderFacebook);
        instagramCard = (CardView)findViewById(R.id.gonderInstagram);
        mobileBankingCard = (CardView)findViewById(R.id.gonder_Mobile_Banking);
        markerCard = (CardView)findViewById(R.id.gonder_marker);

        TextView gondar_call_title = (TextView)findViewById(R.id.gondar_call_title);
        TextView gondar_dial = (TextView)findViewById(R.id.gondar_dial);
        TextView gondar_sendmessage = (TextView)findViewById(R.id.gondar_sendmessage);
        TextView gondar_products_telegram = (TextView)findViewById(R.id.gondar_products_telegram);
        TextView gondar_purchaseorders_telegram = (TextView)findViewById(R.id.gondar_purchaseorders_telegram);
        TextView gondar_services_telegram = (TextView)findViewById(R.id.gondar_services_telegram);
        TextView gondar_serviceorders_telegram = (TextView)findViewById(R.id.gondar_serviceorders_telegram);
        TextView gondar_products_facebook = (TextView)findViewById(R.id.gondar_products_facebook);
        TextView gondar_purchaseorders_facebook = (TextView)findViewById(R.id.gondar_purchaseorders_facebook);
        TextView gondar_services_facebook = (TextView)findViewById(R.id.gondar_services_facebook);
        TextView gondar_serviceorders_facebook = (TextView)findViewById(R.id.gondar_serviceorders_facebook);
        TextView gondar_products_instagram = (TextView)findViewById(R.id.gondar_products_instagram);
        TextView gondar_purchaseorders_instagram = (TextView)findViewById(R.id.gondar_purchaseorders_instagram);
        TextView gondar_services_instagram = (TextView)findViewById(R.id.gondar_services_instagram);
        TextView gondar_serviceorders_instagram = (TextView)findViewById(R.id.gondar_serviceorders_instagram);
        TextView gondar_mobilebanking_ussd = (TextView)findViewById(R.id.gondar_mobilebanking_ussd);
        TextView gondar_ussd = (TextView)findViewById(R.id.gondar_ussd);
        TextView gondar_mobilebanking_app = (TextView)findViewById(R.id.gondar_mobilebanking_app);
        TextView gondar_app = (TextView)findViewById(R.id.gondar_app);

        CardView gondar_travel = (CardView)findViewById(R.id.gondar_travel);
        // Asks for confirmation first, and only YES leads to a location request. The SMS itself is
        // composed later, when the location broadcast reaches LocationReceiver.
        gondar_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GonderCallActivity.this);
                alertDialogBuilder.setTitle("Confirm");
                alertDialogBuilder.setMessage("Do You Want to Send Your Location?");
                alertDialogBuilder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // Runtime location permission is required from API 23 on
                                    if (ContextCompat.checkSelfPermission(GonderCallActivity.this,
                                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        // Request code 10 must match the case in
                                        // onRequestPermissionsResult, which starts the service if
                                        // the user grants. Nothing else happens on this path until
                                        // that callback runs.
                                        ActivityCompat.requestPermissions(GonderCallActivity.this,
                                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                                    } else {
                                        // startLocationService only registers the receiver and
                                        // starts the service before returning, so the dialog is
                                        // shown and dismissed within this one click. The position
                                        // reaches LocationReceiver afterwards.
                                        progressDialog.setMessage("Please wait, while we are getting location data...");
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();
                                        startLocationService();
                                        progressDialog.dismiss();

                                    }
                                } else {
                                    // Before API 23 the permission is granted at install time
                                    progressDialog.setMessage("Please wait, while we are getting location data...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                    // Runs the same three steps as the granted branch above. Keep
                                    // the two branches in step when changing either one.
                                    startLocationService();
                                    progressDialog.dismiss();

                                }
                                // Closes the confirmation in every branch. When permission is
                                // still missing, the system prompt has already been requested and
                                // appears on its own.
                                arg0.dismiss();


                            }
                        });

                // NO only closes the dialog: no receiver is registered and no service is started.
                alertDialogBuilder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        arg0.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        // Each tap builds a new dialog, new maps and new adapters, so nothing from an earlier
        // distance dialog is reused.
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the androidx builder with the CustomAlertDialog style, while the travel
                // prompt uses the platform builder. Both the builder and the dialog go into the
                // shared fields and replace any references left by the SMS dialog.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(GonderCallActivity.this, R.style.CustomAlertDialog);
                // Inflated with a null parent because the dialog supplies the container. As a
                // result, the layout parameters of the XML root are not applied.
                View views = getLayoutInflater().inflate(R.layout.activity_distance_gondar, null);
                calculateButton = (Button)views.findViewById(R.id.gondar_Calculate);
                SearchableSpinner spinner =  views.findViewById(R.id.spinner_location_gondar);
                SearchableSpinner spinner2 =  views.findViewById(R.id.spinner_destination_gondar);
                // Both searchable spinners take their pop-up title and confirm label from string
                // resources, so these follow the locale set in onCreate.
                spinner.setTitle(GonderCallActivity.this.getString(R.string.select_place));
                spinner.setPositiveButton(GonderCallActivity.this.getString(R.string.ok));

                spinner2.setTitle(GonderCallActivity.this.getString(R.string.select_place));
                spinner2.setPositiveButton(GonderCallActivity.this.getString(R.string.ok));

                // Built on each tap from resource strings in the current locale, so the keys
                // always match the language in effect, and a lookup with text in another language
                // finds nothing. The alphabetical order of the entries has no effect on a HashMap.
                locationCoordinates=new HashMap<>();
                // The first entry and the last entry are put directly using getString. All the
                // others go through CommonUtils.putGonderCallString, which takes the activity, the
                // resource id, the target map and the value. Any new place should be added in one
                // of these two forms to both maps.
                locationCoordinates.put(GonderCallActivity.this.getResources().getString(R.string.Spoons_Café),"12.613477");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Abo_Orthodox_Church, locationCoordinates,"12.592503");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Abyssinia_Cafe, locationCoordinates,"12.61189");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Affinity_Bar_and_Restaurant, locationCoordinates,"12.614412");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.AG_Hotel, locationCoordinates,"12.615562");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ambaras_Hotel, locationCoordinates,"12.616494");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Arada_Market, locationCoordinates,"12.60275");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Arbaya, locationCoordinates,"12.55587");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Aste_Susnyos_Hotel, locationCoordinates,"12.589454");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Atsie_Bekafa_Hotel, locationCoordinates,"12.613734");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Azezo_Air_Port_Total_Gas_Station, locationCoordinates,"12.538753");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Azezo_High_School, locationCoordinates,"12.556246");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Bahta_Mariam_Church, locationCoordinates,"12.602343");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Capra_Walia_Hotel, locationCoordinates,"12.615939");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Central_Hotel_Gondar, locationCoordinates,"12.610551");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Checheho_Traditional_Night_Club, locationCoordinates,"12.593614");
              CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Circle_Hotel, locationCoordinates,"12.61201");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Crown_Pension, locationCoordinates,"12.610955");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Dashen_Brewery_Share_Company, locationCoordinates,"12.576059");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Dashen_Brewery_Garden, locationCoordinates,"12.577103");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Down_Town_Queens_Hotel, locationCoordinates,"12.600905");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Embassy_Hotel_1, locationCoordinates,"12.589178");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Empress_Mentewab_Palace, locationCoordinates,"12.609546");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ethiopia_Hotel, locationCoordinates,"12.611846");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Evergreen_House, locationCoordinates,"12.597678");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasil_Castles, locationCoordinates,"12.608023");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasiledes_Preparatory_School, locationCoordinates,"12.614322");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasilides__Bath, locationCoordinates,"12.61813");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasilides_Guesthouse, locationCoordinates,"12.615196");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Florida_International_Hotel, locationCoordinates,"12.593034");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fogera_Hotel, locationCoordinates,"12.616802");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Genetics_Guest_House, locationCoordinates,"12.615553");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Goha_Hotel, locationCoordinates,"12.620611");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Golden_Delicious_Pastry, locationCoordinates,"12.612538");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Airport, locationCoordinates,"12.516392");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Azezo, locationCoordinates,"12.558517");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_City_Hall, locationCoordinates,"12.60607");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_College_Of_Medicine_And_Health_Science, locationCoordinates,"12.614455");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Edible_Oil_factory, locationCoordinates,"12.599319");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Gotera_Grocery_Store, locationCoordinates,"12.608609");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Grand_Mosque, locationCoordinates,"12.599218");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Hotel, locationCoordinates,"12.572646");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Malt_Factory, locationCoordinates,"12.578398");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Public_Library, locationCoordinates,"12.61232");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_SDA_Church, locationCoordinates,"12.615727");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonder_Plaza_Hotel, locationCoordinates,"12.593605");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonder_Recreation_Center, locationCoordinates,"12.613509");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonderoch_Giorgis_Church, locationCoordinates,"12.636508");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gorezen_Pension, locationCoordinates,"12.604828");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Haile_Resort_Gondar, locationCoordinates,"12.618549");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hawaza_Hotel, locationCoordinates,"12.596453");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Haz_Hotel, locationCoordinates,"12.61076");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Herfazy_Hotel, locationCoordinates,"12.632591");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hibret_Hotel, locationCoordinates,"12.601583");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hotel_Lammergeyer, locationCoordinates,"12.614707");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hotel_Michael, locationCoordinates,"12.614855");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Inn_of_the_four_sisters, locationCoordinates,"12.614722");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Jantekel_Hotel, locationCoordinates,"12.593273");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Jara_Building, locationCoordinates,"12.600014");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, locationCoordinates,"12.610311");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kidane_Mihiret_Orthodox_Church, locationCoordinates,"12.604514");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kino_Hotel, locationCoordinates,"12.587595");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kirkos_Church, locationCoordinates,"12.602449");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kob_Astel_Traditional_Restaurant_and_Club, locationCoordinates,"12.593974");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kusquam_Orthodox_Church, locationCoordinates,"12.622549");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.L_Shape_Hotel, locationCoordinates,"12.613933");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Lodge_Du_Chateau_Gonder_Ethiopia, locationCoordinates,"12.608493");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Lodge_Fasil, locationCoordinates,"12.609029");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Masjid_Ousthman, locationCoordinates,"12.599943");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mayleko_Lodge, locationCoordinates,"12.537064");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Medhane_Alem_Church_Piassa, locationCoordinates,"12.613073");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Medhani_Alem_Orthodox_Church, locationCoordinates,"12.598157");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Merkato, locationCoordinates,"12.597949");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Abu_Abbas, locationCoordinates,"12.600992");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Abu_Baker, locationCoordinates,"12.554713");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_A_rrehman, locationCoordinates,"12.603076");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Nejashi, locationCoordinates,"12.595225");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mintewab_Lodge, locationCoordinates,"12.598761");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.National_Cafe, locationCoordinates,"12.611254");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Nur_Hospital, locationCoordinates,"12.588622");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ovanni_Askatralli_Garage, locationCoordinates,"12.612755");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Pepsi_Cola_Gondar_Bottling_Plant, locationCoordinates,"12.545094");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Qara_Hotel, locationCoordinates,"12.612129");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Qeha_Eyesus_Orthodox_Church, locationCoordinates,"12.621925");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Quara_Hotel_Gondar, locationCoordinates,"12.612087");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Red_Fox_Hotel, locationCoordinates,"12.587133");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Giorgis_Church_Piassa, locationCoordinates,"12.608796");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Mary_Lideta_Orthodox_Church, locationCoordinates,"12.602599");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Mary_Orthodox_Church, locationCoordinates,"12.596096");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Simien_Mountain_Ethiopia_Tour, locationCoordinates,"12.602176");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Gabriel_Orthodox_Church, locationCoordinates,"12.615449");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Yohannes_Orthodox_Church, locationCoordinates,"12.609009");
               CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Michael_Church_Azezo, locationCoordinates,"12.574562");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Stadium_Gondar, locationCoordinates,"12.618427");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Taye_Belay_Gondar_Hotel, locationCoordinates,"12.611272");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tebelstis, locationCoordinates,"12.612657");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tekle_Haimonot_Orthodox_Church, locationCoordinates,"12.607205");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tele_Cafe, locationCoordinates,"12.61226");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.The_Four_Sisters_Restaurant, locationCoordinates,"12.613369");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.The_Ruth_Hotel, locationCoordinates,"12.5905");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_of_Gondar, locationCoordinates,"12.589433");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_Of_Gondar_Referal_Hospital, locationCoordinates,"12.616275");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_of_Gondar_Teaching_and_Referral_Hospital, locationCoordinates,"12.616926");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ze_Habesha_Guesthouse, locationCoordinates,"12.587691");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zemen_Cafe_And_Restaurant, locationCoordinates,"12.59752");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zobel_Hotel, locationCoordinates,"12.589659");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zobel_Resort_Hotel, locationCoordinates,"12.603343");
               // This is the last key of this map. The second map below must receive every key
               // listed here, or a get there returns null for that place.
               locationCoordinates.put(GonderCallActivity.this.getResources().getString(R.string.Zoz_Amba_Hotel),"12.613865");

                // Mirrors the key list of locationCoordinates entry for entry, with values near
                // 37.4 instead of near 12.6. For example, Spoons_Café maps to 12.613477 above and
                // to 37.470309 here.
                destinationCoordinates=new HashMap<>();
                destinationCoordinates.put(GonderCallActivity.this.getResources().getString(R.string.Spoons_Café),"37.470309");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Abo_Orthodox_Church, destinationCoordinates,"37.466306");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Abyssinia_Cafe, destinationCoordinates,"37.469564");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Affinity_Bar_and_Restaurant, destinationCoordinates,"37.47116");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.AG_Hotel, destinationCoordinates,"37.472168");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ambaras_Hotel, destinationCoordinates,"37.469496");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Arada_Market, destinationCoordinates,"37.464943");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Arbaya, destinationCoordinates,"37.430022");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Aste_Susnyos_Hotel, destinationCoordinates,"37.438682");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Atsie_Bekafa_Hotel, destinationCoordinates,"37.470423");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Azezo_Air_Port_Total_Gas_Station, destinationCoordinates,"37.438959");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Azezo_High_School, destinationCoordinates,"37.430846");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Bahta_Mariam_Church, destinationCoordinates,"37.460968");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Capra_Walia_Hotel, destinationCoordinates,"37.473818");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Central_Hotel_Gondar, destinationCoordinates,"37.469604");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Checheho_Traditional_Night_Club, destinationCoordinates,"37.447235");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Circle_Hotel, destinationCoordinates,"37.468887");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Crown_Pension, destinationCoordinates,"37.471182");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Dashen_Brewery_Share_Company, destinationCoordinates,"37.434647");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Dashen_Brewery_Garden, destinationCoordinates,"37.435099");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Down_Town_Queens_Hotel, destinationCoordinates,"37.469468");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Embassy_Hotel_1, destinationCoordinates,"37.439038");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Empress_Mentewab_Palace, destinationCoordinates,"37.470155");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ethiopia_Hotel, destinationCoordinates,"37.469684");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Evergreen_House, destinationCoordinates,"37.44999");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasil_Castles, destinationCoordinates,"37.46964");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasiledes_Preparatory_School, destinationCoordinates,"37.459565");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasilides__Bath, destinationCoordinates,"37.457045");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fasilides_Guesthouse, destinationCoordinates,"37.474858");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Florida_International_Hotel, destinationCoordinates,"37.446255");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Fogera_Hotel, destinationCoordinates,"37.475007");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Genetics_Guest_House, destinationCoordinates,"37.47241");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Goha_Hotel, destinationCoordinates,"37.468326");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Golden_Delicious_Pastry, destinationCoordinates,"37.470164");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Airport, destinationCoordinates,"37.430726");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Azezo, destinationCoordinates,"37.423322");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_City_Hall, destinationCoordinates,"37.469602");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_College_Of_Medicine_And_Health_Science, destinationCoordinates,"37.451202");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Edible_Oil_factory, destinationCoordinates,"37.450909");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Gotera_Grocery_Store, destinationCoordinates,"37.456583");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Grand_Mosque, destinationCoordinates,"37.464314");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Hotel, destinationCoordinates,"37.431112");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Malt_Factory, destinationCoordinates,"37.434481");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_Public_Library, destinationCoordinates,"37.471757");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gondar_SDA_Church, destinationCoordinates,"37.460697");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonder_Plaza_Hotel, destinationCoordinates,"37.446698");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonder_Recreation_Center, destinationCoordinates,"37.462548");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gonderoch_Giorgis_Church, destinationCoordinates,"37.459065");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Gorezen_Pension, destinationCoordinates,"37.466937");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Haile_Resort_Gondar , destinationCoordinates,"37.469929");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hawaza_Hotel, destinationCoordinates,"37.454008");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Haz_Hotel, destinationCoordinates,"37.472028");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Herfazy_Hotel, destinationCoordinates,"37.470726");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hibret_Hotel, destinationCoordinates,"37.467758");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hotel_Lammergeyer, destinationCoordinates,"37.454715");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Hotel_Michael, destinationCoordinates,"37.470031");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Inn_of_the_four_sisters, destinationCoordinates,"37.474118");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Jantekel_Hotel, destinationCoordinates,"37.446534");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Jara_Building, destinationCoordinates,"37.466666");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, destinationCoordinates,"37.457394");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kidane_Mihiret_Orthodox_Church, destinationCoordinates,"37.46391");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kino_Hotel, destinationCoordinates,"37.436973");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kirkos_Church, destinationCoordinates,"37.467637");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kob_Astel_Traditional_Restaurant_and_Club, destinationCoordinates,"37.447563");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Kusquam_Orthodox_Church, destinationCoordinates,"37.446697");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.L_Shape_Hotel, destinationCoordinates,"37.469703");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Lodge_Du_Chateau_Gonder_Ethiopia, destinationCoordinates,"37.470984");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Lodge_Fasil, destinationCoordinates,"37.470833");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Masjid_Ousthman, destinationCoordinates,"37.467011");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mayleko_Lodge, destinationCoordinates,"37.42817");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Medhane_Alem_Church_Piassa, destinationCoordinates,"37.470352");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Medhani_Alem_Orthodox_Church, destinationCoordinates,"37.441931");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Merkato, destinationCoordinates,"37.463137");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Abu_Abbas, destinationCoordinates,"37.465156");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Abu_Baker, destinationCoordinates,"37.425918");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_A_rrehman, destinationCoordinates,"37.466688");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mesjid_Nejashi, destinationCoordinates,"37.453538");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Mintewab_Lodge, destinationCoordinates,"37.445731");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.National_Cafe, destinationCoordinates,"37.469574");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Nur_Hospital, destinationCoordinates,"37.439542");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ovanni_Askatralli_Garage, destinationCoordinates,"37.464553");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Pepsi_Cola_Gondar_Bottling_Plant, destinationCoordinates,"37.438678");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Qara_Hotel, destinationCoordinates,"37.470173");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Qeha_Eyesus_Orthodox_Church, destinationCoordinates,"37.456255");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Quara_Hotel_Gondar, destinationCoordinates,"37.470094");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Red_Fox_Hotel, destinationCoordinates,"37.437959");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Giorgis_Church_Piassa, destinationCoordinates,"37.470468");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Mary_Lideta_Orthodox_Church, destinationCoordinates,"37.450171");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Saint_Mary_Orthodox_Church, destinationCoordinates,"37.442139");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Simien_Mountain_Ethiopia_Tour, destinationCoordinates,"37.452149");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Gabriel_Orthodox_Church, destinationCoordinates,"37.467824");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Yohannes_Orthodox_Church, destinationCoordinates,"37.454969");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.St_Michael_Church_Azezo, destinationCoordinates,"37.431934");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Stadium_Gondar, destinationCoordinates,"37.459782");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Taye_Belay_Gondar_Hotel, destinationCoordinates,"37.47089");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tebelstis, destinationCoordinates,"37.46406");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tekle_Haimonot_Orthodox_Church, destinationCoordinates,"37.470798");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Tele_Cafe, destinationCoordinates,"37.469995");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.The_Four_Sisters_Restaurant, destinationCoordinates,"37.472758");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.The_Ruth_Hotel, destinationCoordinates,"37.440455");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_of_Gondar, destinationCoordinates,"37.444238");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_Of_Gondar_Referal_Hospital, destinationCoordinates,"37.454666");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.University_of_Gondar_Teaching_and_Referral_Hospital, destinationCoordinates,"37.451612");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Ze_Habesha_Guesthouse, destinationCoordinates,"37.438094");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zemen_Cafe_And_Restaurant, destinationCoordinates,"37.450261");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zobel_Hotel, destinationCoordinates,"37.438388");
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zobel_Resort_Hotel, destinationCoordinates,"37.452133");
                // Unlike the first map, the closing entry here also goes through the helper.
                CommonUtils.putGonderCallString(GonderCallActivity.this, R.string.Zoz_Amba_Hotel, destinationCoordinates,"37.473983");

                // Each spinner gets its own adapter over the same gondardestination array. Origin
                // and destination therefore offer the same list but keep independent selections.
                // distance_all styles the closed spinner and distance_dropdown styles the open
                // list.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(GonderCallActivity.this, R.array.gondardestination, R.layout.distance_all);
                adapter.setDropDownViewResource(R.layout.distance_dropdown);
                spinner.setAdapter(adapter);
                ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(GonderCallActivity.this, R.array.gondardestination, R.layout.distance_all);
                adapter2.setDropDownViewResource(R.layout.distance_dropdown);
                spinner2.setAdapter(adapter2);


                TextView gondarTextView = (TextView) views.findViewById(R.id.tv_gondar);
                TextView spinnerLocation = (TextView) views.findViewById(R.id.tv_spinner_location_gondar);
                TextView spinnerDestination = (TextView) views.findViewById(R.id.tv_spinner_destination_gondar);

                // The dialog is created and shown before the listeners are attached. The spinners
                // and the button live in the inflated view, so attaching them afterwards still
                // targets the visible widgets.
                dialogBuilder.setView(views);
                dialog = dialogBuilder.create();
                dialog.show();
                // Each selection listener receives the activity and its own spinner.
                // DistanceEstimateClickListener receives only the activity, so anything the
                // selection listeners produce can reach it only through this activity's fields.
                spinner.setOnItemSelectedListener(new GonderSpinnerSelectionListener(GonderCallActivity.this, spinner));
                spinner2.setOnItemSelectedListener(new GonderAltSpinnerSelectionListener(GonderCallActivity.this, spinner2));

                // Uses calculateButton, which this tap reassigned above, so the listener is bound
                // to the button of this dialog.
                calculateButton.setOnClickListener(new DistanceEstimateClickListener(GonderCallActivity.this));

            }
        });
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainHomeActivity on top without finishing this one, so Back returns to
                // this screen.
                Intent intent = new Intent(GonderCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Placeholder response: the card shows fixed text and does nothing else. The
                // Facebook and Telegram cards below behave the same way.
                Toast.makeText(GonderCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(GonderCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(GonderCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the shared dialogBuilder and dialog fields, so opening this form replaces
                // the references held for the distance dialog.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(GonderCallActivity.this,R.style.CustomAlertDialog);
                View views = getLayoutInflater().inflate(R.layout.activity_gonder_sms, null);
                Button button = (Button)views.findViewById(R.id.gondarsms_btn);
                // The four fields are handed to GonderSmsSendListener as view objects, so their
                // text can be read when the button is pressed rather than now, while they are
                // still empty.
                final EditText AccountNoEditText = views.findViewById(R.id.gonderaccountno_Edit_Text);
                final EditText BankNameEditText = views.findViewById(R.id.gonderbankname_Edit_Text);
                final EditText NeedDescriptionEditText= views.findViewById(R.id.gonderneeddescription_Edit_Text);
                final EditText AddressEditText= views.findViewById(R.id.gonderaddress_Edit_Text);
                dialogBuilder.setView(views);
                dialog = dialogBuilder.create();
                dialog.show();

                // Each field gets its own focus listener class. All four receive only the
                // activity, so any state they share goes through it.
                AccountNoEditText.setOnFocusChangeListener(new GonderFocusListener3(GonderCallActivity.this));
                BankNameEditText.setOnFocusChangeListener(new GonderFocusListener(GonderCallActivity.this));
                NeedDescriptionEditText.setOnFocusChangeListener(new GonderFocusListener2(GonderCallActivity.this));
                AddressEditText.setOnFocusChangeListener(new GonderFocusListenerTwo(GonderCallActivity.this));
                // The arguments are in the order account number, bank name, need description,
                // address. All four are EditText, so swapping two still compiles; keep the order
                // matching the listener's constructor.
                button.setOnClickListener(new GonderSmsSendListener(GonderCallActivity.this,AccountNoEditText,BankNameEditText,NeedDescriptionEditText,AddressEditText));

            }
        });
        gonderCallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number comes from this activity's launch intent, so tapping dials something
                // only when whoever started the activity supplied it as an extra.
                dialPhone(GonderCallActivity.this);
            }
        });
    }
    /**
     * Sets the default locale through CommonUtils, pushes it into the base context's resources,
     * then saves the language. It must run before setContentView, because the layout and the
     * strings are read from those resources. An empty language is saved as it is.
     */
    public static void setLanguage(GonderCallActivity activity,String language){
        Locale locale = CommonUtils.setDefaultLocale(language);
        // A fresh Configuration carrying this locale updates the base context's resources, so
        // later getString calls through this activity return text in the new language.
        Configuration config=new Configuration();
        config.locale=locale;
        activity.getBaseContext().getResources().updateConfiguration(config,activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences  preferences=activity.getSharedPreferences("Settings",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();

        // apply writes in the background. onCreate reads the value before calling this method, so
        // what is stored here takes effect on the next launch.
        editor.putString("My_Lang",language);
        editor.apply();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed. With no extras, the number is empty and the URI is
     * just tel:.
     */
    public static void dialPhone(GonderCallActivity activity) {
        String phoneNumber = extractExtra(activity,activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Walks through every extra and keeps the last one seen, so the launch intent should carry
     * exactly one extra. With several, the result depends on the Bundle's key order, which is not
     * defined. No extras gives an empty string, a null value gives null, and a non-String value
     * throws ClassCastException at the cast.
     */
    public final String extractExtras(Intent dialIntent) {
        String phoneNumber = "";
        Bundle extras = dialIntent.getExtras();
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            for (String key : keySet) {
                Object object = extras.get(key);
                // Overwrites the value on each pass, so only the final key's value survives the
                // loop.
                phoneNumber = (String) object;
            }
        }
        return phoneNumber;
    }
    /**
     * Static bridge to the instance method. dialPhone and LocationReceiver use it with the
     * activity's getIntent(), so both read the same number.
     */
    public static String extractExtra(GonderCallActivity activity, Intent dialIntent) {
       return activity.extractExtras(dialIntent);
    }

   /**
    * Asks the input method manager to hide the keyboard tied to the window of view. The 0 flag
    * adds no conditions, so the keyboard is hidden whether it was shown implicitly or explicitly.
    */
   public static void hideKeyboard(GonderCallActivity activity, View view){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    // Sends the received coordinates by SMS to the number passed in this activity's intent extras.
    public class LocationReceiver extends BroadcastReceiver {
        /**
         * Handles one broadcast and unregisters itself first. It then clears locationReceiver only
         * if the field still points at this receiver, so a newer receiver registered in the
         * meantime stays tracked.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // Compares against the single action in the filter built by startLocationService, so
            // every broadcast delivered through that registration takes this branch.
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra reads as 0.0 because the float default widens to a double. An
                // intent without coordinates therefore still produces a message, with zero values.
                double latitude = intent.getDoubleExtra("latitude", 0f);
                double longitude = intent.getDoubleExtra("longitude", 0f);
                double number = longitude;
                // Reads the activity's launch intent, the same source dialPhone uses, so the SMS
                // goes to the number that would be dialled.
                String intent1 = extractExtra(GonderCallActivity.this,getIntent());
                String latitude1 = String.valueOf(latitude);
                String longtiude2 = String.valueOf(number);
                // Passes latitude, a comma and longitude in that order. The resulting string
                // becomes the message body in both intents below.
                String contacts = CommonUtils.concatWithDoubles(latitude,",",number);
                // First attempt: a VIEW intent with the legacy SMS MIME type and the number under
                // the address key, built by CommonUtils from these arguments.
                Intent sendIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",intent1);
                sendIntent.putExtra("sms_body",contacts);
                // Makes the messaging app start in its own task instead of joining this activity's
                // task.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback used when no app handles the first form: SENDTO with an smsto: URI,
                    // for which messaging apps register. Uri.encode escapes characters such as
                    // plus and space, so a number written +1 555 becomes %2B1%20555 in the URI.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(intent1)));
                    fallbackIntent.putExtra("sms_body", contacts);
                    try {
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }

            }
        }
    }

    public void startLocationService() {
        // Keeps one receiver at a time. Any previous receiver is unregistered before a new one is
        // created and recorded, so a second YES replaces the earlier receiver instead of adding
        // one.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // The receiver is recorded and registered before the service starts, so a broadcast sent
        // as soon as the service runs is not missed.
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACT_LOC");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. ContextCompat applies
        // the flag in a way that also works on older API levels.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        Intent intent = new Intent(GonderCallActivity.this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(new Intent(GonderCallActivity.this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // The length check comes first because an interrupted request delivers empty
                // arrays, and reading index 0 of an empty array would throw.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startLocationService();
                else {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
