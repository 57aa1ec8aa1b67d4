/*
 * A contact screen for one listing, driven by the extras of the Intent that opened it: the last
 * extra key chooses Facebook, Instagram and Telegram handles from three switch tables, and the
 * last extra value is used as the phone number for dialling and for the location text message.
 * Cards open the dialler, the social pages, an SMS form, MainHomeActivity, location sharing, or a
 * trip-distance dialog. Location sharing goes from a confirmation dialog through a permission
 * check with request code 10 to startLocationTracking, which registers LocationReceiver for
 * "ACT_LOC" broadcasts and starts HuluSupplyLocationService. The receiver unregisters itself after
 * its first broadcast and opens a messaging app with the coordinates. The distance dialog fills
 * two place-to-coordinate maps, stores each spinner pick in the origin and destination fields, and
 * on Calculate shows a distance and fare summary.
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.BahirdarCallFocusListener;
import app.listeners.BahirdarFocusListener;
import app.listeners.BahirdarFocusListener2;
import app.listeners.BahirdarFocusListener3;
import app.listeners.BahirdarSmsClickListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps views, the shared dialog builder and the distance state in public fields, so the anonymous
 * listeners and the static helpers (which take the activity as a parameter) can reach them. The
 * three handle lookups, the dial helpers and the location message all go through getLastExtraKey
 * or getLastExtraValue on the launching Intent, so every feature depends on that Intent carrying
 * the listing's key and number.
 */
public class BahirdarCallActivity extends Activity  {


    /**
     * Cards looked up in onCreate, each given one click handler there. distanceCard opens the
     * distance dialog; location sharing hangs off a separate local card (bahirdar_travel), not off
     * any of these fields.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard,
            mobileBankingCard, distanceCard;
    /**
     * Created once in onCreate and reused by both location branches, where it is shown and then
     * dismissed inside the same click handler, around the call to startLocationTracking.
     */
    public ProgressDialog progressDialog;

    /**
     * Decimal-degree coordinates of the latest valid spinner picks. They start at 0, and the
     * Calculate handler reads a 0 latitude as "nothing chosen yet". As activity fields they keep
     * their values after the distance dialog closes, so reopening it and pressing Calculate
     * straight away reuses the earlier picks.
     */
    public float originLongitude, originLatitude, destinationLongitude, destinationLatitude;
    /**
     * Display text of the latest valid picks, set just before the matching coordinates are parsed,
     * and used as the first two lines of the result message.
     */
    public String destinationName, originName;
    /**
     * Refers to whichever custom dialog was created last: both the SMS form handler and
     * showDistanceDialog assign it, so it only ever holds the most recent one.
     */
    public androidx.appcompat.app.AlertDialog distanceDialog;
    /**
     * Replaced with a new builder each time a custom dialog is opened; nothing carries over from
     * one dialog to the next.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Found again in each showDistanceDialog call, because every call inflates a fresh layout with
     * its own button.
     */
    public Button calculateButton;

    /**
     * Map a place's display text to its latitude or longitude as a decimal string.
     * showDistanceDialog rebuilds both on every call, and the spinner listeners parse the strings
     * to floats. A place needs an entry in both maps, or the lookup gives null and the parse
     * throws.
     */
    public Map<String, String> longitudesByPlace, latitudesByPlace;
    /**
     * Non-null only while a LocationReceiver is registered. It is set on registration and cleared
     * by onReceive or onDestroy, so every path that calls unregisterReceiver on it sees a
     * registered receiver.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the stored language code, which is "" when nothing has been saved yet. The same
        // key is written back by setAppLocale.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String lang = prefs.getString("My_Lang", "");

        // Runs before setContentView, so the layout and every getString result afterwards
        // (including the place names used as map keys) come from the chosen locale.
        setAppLocale(this, lang);

        setContentView(R.layout.activity_bahirdar_call);
        // Needs the activity context, so it is built here rather than at field declaration.
        this.progressDialog = new ProgressDialog(this);
        callImageCard = findViewById(R.id.bahirdarcall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.bahirdar_Send_Message);
        telegramCard = (CardView) findViewById(R.id.bahirdar_Telegram);
        facebookCard = (CardView) findViewById(R.id.bahirdarFacebook);
        instagramCard = (CardView) findViewById(R.id.bahirdarInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.bahirdar_Mobile_Banking);
        distanceCard = (CardView) findViewById(R.id.bahirdar_marker);
        TextView bahirdarTitle= findViewById(R.id.bahirdar_call_title);

        TextView dialTextView= findViewById(R.id.bahirdar_dial);
        TextView sendMessageTextView = findViewById(R.id.bahirdar_sendmessage);
        TextView telegramProductTextView = findViewById(R.id.bahirdar_products_telegram);
        TextView telegramPurchaseOrdrTextView = findViewById(R.id.bahirdar_purchaseorders_telegram);
        TextView telegramServiceTextView = findViewById(R.id.bahirdar_services_telegram);
        TextView telegramServiceOrderTextView = findViewById(R.id.bahirdar_serviceorders_telegram);
        TextView facebookProductTextView = findViewById(R.id.bahirdar_products_facebook);
        TextView facebookPurchaseOrdrTextView = findViewById(R.id.bahirdar_purchaseorders_facebook);
        TextView facebookServiceTextView = findViewById(R.id.bahirdar_services_facebook);
        TextView facebookServiceOrderTextView = findViewById(R.id.bahirdar_serviceorders_facebook);
        TextView instagramProductTextView = findViewById(R.id.bahirdar_products_instagram);
        TextView instagramPurchaseOrdrTextView = findViewById(R.id.bahirdar_purchaseorders_instagram);
        TextView instagramServiceTextView = findViewById(R.id.bahirdar_services_instagram);
        TextView instagramServiceOrderTextView = findViewById(R.id.bahirdar_serviceorders_instagram);
        TextView mobileBankingUSSDTextView = findViewById(R.id.bahirdar_mobilebanking_ussd);
        TextView mobileBankingUSSDLabelTextView = findViewById(R.id.bahirdar_ussd);
        TextView mobileBankingAppTextView = findViewById(R.id.bahirdar_mobilebanking_app);
        TextView mobileBankingAppLabelTextView = findViewById(R.id.bahirdar_app);

        // The only card that starts location sharing. It is kept in a local variable, so no other
        // method can reach it.
        CardView distanceCardView = findViewById(R.id.bahirdar_travel);
        distanceCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirmation dialog built on each tap. Only the YES button leads to a location
                // request.
                AlertDialog.Builder builder = new AlertDialog.Builder(BahirdarCallActivity.this);

                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");


                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Runtime permissions exist only from API 23 (M). Below that the
                        // permission is granted at install time, so that branch goes straight to
                        // tracking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(BahirdarCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult. On this path tracking does not start
                                // here but waits for the user's answer, and the confirmation
                                // dialog is dismissed either way.
                                ActivityCompat.requestPermissions(BahirdarCallActivity.this, new String[]
                                        {Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                // The progress dialog is shown and then dismissed in this same
                                // handler on the main thread, around startLocationTracking. That
                                // call only registers the receiver and starts the service; the
                                // text message itself comes later, from LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationTracking();
                                progressDialog.dismiss();
                            }
                        } else {
                            // Same sequence as the granted branch above, for devices below API 23
                            // where no runtime check applies.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationTracking();
                            progressDialog.dismiss();
                        }
                        // Runs after either branch, including the one that only requested the
                        // permission.
                        dialog.dismiss();
                    }
                });

                // Declining just closes the dialog; no receiver is registered and no service is
                // started.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

        });

        // Opens the distance dialog; see showDistanceDialog for the maps and the calculation.
        distanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDistanceDialog();

            }

        });
        // Plain navigation; no extras are passed, so MainHomeActivity receives none of this
        // screen's listing data.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mobileBankingIntent = new Intent(BahirdarCallActivity.this, MainHomeActivity.class);
                startActivity(mobileBankingIntent);
            }
        });
        instagramCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The handle comes from the last extra key. An unrecognised key gives "", and the
                // URI becomes a bare profile path with an empty handle.
                String instagramHandlerTag = getInstagramHandle(BahirdarCallActivity.this);
                Uri uri = Uri.parse("http://instagram.com/_u/" + instagramHandlerTag);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                // setPackage limits the Intent to the Instagram app. When that app is missing,
                // startActivity throws ActivityNotFoundException, which the broad catch turns into
                // a plain web URL without the "_u/" segment. Any exception raised by the fallback
                // call itself is not caught here.
                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + instagramHandlerTag)));
                }

            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Page id chosen by the last extra key, "" for an unrecognised key.
                String facebookId = getFacebookPageId(BahirdarCallActivity.this);
                try {
                    final String urlFb = "fb://page/" + facebookId;
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFb));

                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // open https urls for other case
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/" + facebookId)));
                }
            }

        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An http telegram.me URI can be handled by a Telegram app or by a browser. The
                // toast therefore appears only when no activity at all accepts the Intent, so its
                // text does not always describe the cause.
                String telegramTag = getTelegramHandle(BahirdarCallActivity.this);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://telegram.me/" + telegramTag));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(BahirdarCallActivity.this, "App not Installed...",
                            Toast.LENGTH_LONG).show();
                }


            }

        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog from the SMS form layout. The previous form and its
                // field contents are not reused.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(BahirdarCallActivity.this, R.style.CustomAlertDialog);
                View layoutView = getLayoutInflater().inflate(R.layout.activity_bahir_dar_sms, null);
                Button sendBtn = layoutView.findViewById(R.id.bahirdarsms_btn);

                // The four fields are final so the listener objects below can hold them. Their
                // values are read later, when those objects act, not at creation.
                final EditText bankingAccountNo = layoutView.findViewById(R.id.bahirdaraccountno_Edit_Text);
                final EditText collectCode = layoutView.findViewById(R.id.bahirdarbankname_Edit_Text);
                final EditText needDescription = layoutView.findViewById(R.id.bahirdarneeddescription_Edit_Text);
                final EditText address = layoutView.findViewById(R.id.bahirdaraddress_Edit_Text);

                // use the inflated layout as the dialog's custom view
                dialogBuilder.setView(layoutView);
                // Overwrites the distanceDialog field, so after this it refers to the SMS form
                // rather than to any open distance dialog.
                distanceDialog = dialogBuilder.create();
                distanceDialog.show();

                // Listeners are attached after show(); the views already exist because the layout
                // was inflated above, so the order does not matter for lookup. Each listener
                // receives the activity as its context.
                bankingAccountNo.setOnFocusChangeListener(new BahirdarCallFocusListener(BahirdarCallActivity.this));
                collectCode.setOnFocusChangeListener(new BahirdarFocusListener(BahirdarCallActivity.this));
                needDescription.setOnFocusChangeListener(new BahirdarFocusListener2(BahirdarCallActivity.this));
                address.setOnFocusChangeListener(new BahirdarFocusListener3(BahirdarCallActivity.this));

                // The click listener gets the activity and all four EditTexts, so any checking of
                // their contents happens inside it when Send is tapped.
                sendBtn.setOnClickListener(new BahirdarSmsClickListener(BahirdarCallActivity.this, bankingAccountNo,
                        collectCode,needDescription,address));
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The number is the last extra value of the launching Intent, "" when there are no
                // extras, which opens the dialler with an empty number.
                String callNumber = getExtraValueFromIntent(BahirdarCallActivity.this, getIntent());
                // ACTION_DIAL only opens the dialler with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);

                phoneCallIntent.setData(Uri.parse("tel:" + callNumber));
                startActivity(phoneCallIntent);

            }

        });

    }

    /**
     * Static entry point used by the call card and by LocationReceiver. It simply delegates to
     * getLastExtraValue on the given activity.
     */
    public static String getExtraValueFromIntent(BahirdarCallActivity activity, Intent intent) {

        return activity.getLastExtraValue(intent);
    }
    /**
     * Builds and shows the distance dialog. It fills both coordinate maps, gives each spinner an
     * adapter over the same place array, and wires the listeners that store picks and compute the
     * result. It runs on every tap of distanceCard, so the maps and listeners are rebuilt each
     * time, while the origin and destination fields keep their earlier values.
     */
    public void showDistanceDialog() {
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View layoutView = getLayoutInflater().inflate(R.layout.activity_distance_bahirdar, null);

        calculateButton = layoutView.findViewById(R.id.bahirdar_Calculate);
        final SearchableSpinner spinner_location = layoutView.findViewById(R.id.spinner_location_bahirdar);
        final SearchableSpinner spinner_destination = layoutView.findViewById(R.id.spinner_destination_bahirdar);

        // Title and button text for the searchable pick dialog of each spinner, taken from string
        // resources so they follow the applied locale.
        spinner_location.setTitle(getString(R.string.select_place));
        spinner_location.setPositiveButton(getString(R.string.ok));

        spinner_destination.setTitle(getString(R.string.select_place));
        spinner_destination.setPositiveButton(getString(R.string.ok));
        // A new map on each call replaces the previous one, so edits below take effect on the next
        // dialog opening.
        latitudesByPlace = new HashMap<>();

        // Keys are the resolved place text, not resource ids, because the spinner listeners look
        // up the text of the selected item. This first entry is put directly; the helper calls
        // below get the activity, the resource id, the target map and the value.
        latitudesByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "11.5936");
        // Each helper call is passed the activity, the place resource, the map and the value. The
        // lookups in the spinner listeners need the same resolved text as key that the direct puts
        // at the start and end of this list use.
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Fashion_Designing_School, latitudesByPlace, "11.591364");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Health_Center, latitudesByPlace, "11.598978");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_International_Hotel, latitudesByPlace, "11.59252");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Mado_Catholic_Academy, latitudesByPlace, "11.582536");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Mado_Market, latitudesByPlace, "11.601606");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Minch_Lodge, latitudesByPlace, "11.60898");
        CommonUtils.putBahirdarCallString(this, R.string.Abune_Haradengel_Orthodox_Church, latitudesByPlace, "11.573096");
        CommonUtils.putBahirdarCallString(this, R.string.Addis_Alem_Hospital, latitudesByPlace, "11.595994");
        CommonUtils.putBahirdarCallString(this, R.string.Addis_Amba_Hotel, latitudesByPlace, "11.58743");
        CommonUtils.putBahirdarCallString(this, R.string.Adinas_General_Hospital, latitudesByPlace, "11.581098");
        CommonUtils.putBahirdarCallString(this, R.string.ADM_Haile_School, latitudesByPlace, "11.602906");
        CommonUtils.putBahirdarCallString(this, R.string.Agar_Lodge_And_Recreation, latitudesByPlace, "11.610925");
        CommonUtils.putBahirdarCallString(this, R.string.Agip_Abay, latitudesByPlace, "11.603798");
        CommonUtils.putBahirdarCallString(this, R.string.Airforce_Swimming_Pool, latitudesByPlace, "11.60235");
        CommonUtils.putBahirdarCallString(this, R.string.Akotet_Restaurant, latitudesByPlace, "11.581102");
        CommonUtils.putBahirdarCallString(this, R.string.Alkan_College, latitudesByPlace, "11.595306");
        CommonUtils.putBahirdarCallString(this, R.string.Alpha_Education_Village, latitudesByPlace, "11.586443");
        CommonUtils.putBahirdarCallString(this, R.string.Alwaq_Hotel, latitudesByPlace, "11.585305");
        CommonUtils.putBahirdarCallString(this, R.string.Amanuel_Restaurant, latitudesByPlace, "11.593876");
        CommonUtils.putBahirdarCallString(this, R.string.AmaZone_Cafe_and_Restaurant, latitudesByPlace, "11.587959");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_Design_And_Supervision_Works_Enterprise, latitudesByPlace, "11.606092");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_Management_Institute, latitudesByPlace, "11.57889");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_National_Regional_State_Council, latitudesByPlace, "11.602365");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development, latitudesByPlace, "11.600075");
        CommonUtils.putBahirdarCallString(this, R.string.Amsale_Mitike_Cultural_Entertainment, latitudesByPlace, "11.595103");
        CommonUtils.putBahirdarCallString(this, R.string.Asinuara_Hotel, latitudesByPlace, "11.605447");
        CommonUtils.putBahirdarCallString(this, R.string.Atse_Sertse_Dingle_Elementary_School, latitudesByPlace, "11.5973");
        CommonUtils.putBahirdarCallString(this, R.string.Axum_Hotell, latitudesByPlace, "11.590223");
        CommonUtils.putBahirdarCallString(this, R.string.Azewa_Commercial_Center, latitudesByPlace, "11.588539");
        CommonUtils.putBahirdarCallString(this, R.string.Azewa_Hotel, latitudesByPlace, "11.587687");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Academy, latitudesByPlace, "11.594306");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Airport, latitudesByPlace, "11.604062");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Business_Incubation_Center, latitudesByPlace, "11.595398");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Central_Mosque, latitudesByPlace, "11.593537");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Han_Health_Center, latitudesByPlace, "11.584523");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Health_Center_Kebele_03, latitudesByPlace, "11.594689");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_International_Stadium, latitudesByPlace, "11.585587");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center, latitudesByPlace, "11.597268");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center, latitudesByPlace, "11.602574");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Poly_Technic_College, latitudesByPlace, "11.602757");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Textile_Factory, latitudesByPlace, "11.594749");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center, latitudesByPlace, "11.604468");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Peda_Campus, latitudesByPlace, "11.574894");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Poly_Campus, latitudesByPlace, "11.597751");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_President_Office, latitudesByPlace, "11.587314");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_university_Maritime_Academy, latitudesByPlace, "11.619047");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Yibabe_Campus, latitudesByPlace, "11.570935");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Zenzelima_Campus, latitudesByPlace, "11.619154");
        CommonUtils.putBahirdarCallString(this, R.string.Balageru_Cultural_Club, latitudesByPlace, "11.593127");
        CommonUtils.putBahirdarCallString(this, R.string.Benmas_Hotel, latitudesByPlace, "11.585181");
        CommonUtils.putBahirdarCallString(this, R.string.Bernos_Art_Gallery_And_Cafe, latitudesByPlace, "11.596153");
        CommonUtils.putBahirdarCallString(this, R.string.Bete_Daniel_Hotel, latitudesByPlace, "11.598113");
        CommonUtils.putBahirdarCallString(this, R.string.Bezawit_Mariam_Church, latitudesByPlace, "11.569124");
        CommonUtils.putBahirdarCallString(this, R.string.Bezawit_Palace, latitudesByPlace, "11.571676");
        CommonUtils.putBahirdarCallString(this, R.string.Blessed_GebreMichael_Catholic_School, latitudesByPlace, "11.607443");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Bird_Cafe, latitudesByPlace, "11.594777");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Jayz_Restaurant, latitudesByPlace, "11.593955");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Nile_Hotel, latitudesByPlace, "11.592803");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Nile_Resort_Hotel, latitudesByPlace, "11.603993");
        CommonUtils.putBahirdarCallString(this, R.string.Checheho_Cultural_Restaurant, latitudesByPlace, "11.598149");
        CommonUtils.putBahirdarCallString(this, R.string.Dagim_Yohannes_Hotel, latitudesByPlace, "11.588953");
        CommonUtils.putBahirdarCallString(this, R.string.Debre_Selam_Beale_Egziabher_Church, latitudesByPlace, "11.58096");
        CommonUtils.putBahirdarCallString(this, R.string.Delano_Hotel, latitudesByPlace, "11.588579");
        CommonUtils.putBahirdarCallString(this, R.string.Deluxe_Academy, latitudesByPlace, "11.580938");
        CommonUtils.putBahirdarCallString(this, R.string.Depo, latitudesByPlace, "11.599732");
        CommonUtils.putBahirdarCallString(this, R.string.Desset_Lodge, latitudesByPlace, "11.60261");
        CommonUtils.putBahirdarCallString(this, R.string.Diaspora, latitudesByPlace, "11.612894");
        CommonUtils.putBahirdarCallString(this, R.string.Dib_Anbessa_Hotel, latitudesByPlace, "11.594605");
        CommonUtils.putBahirdarCallString(this, R.string.Dil_Chibo_Primary_and_Secondary_School, latitudesByPlace, "11.595714");
        CommonUtils.putBahirdarCallString(this, R.string.Dona_Ber_School, latitudesByPlace, "11.579828");
        CommonUtils.putBahirdarCallString(this, R.string.Dream_Care_General_Hospital, latitudesByPlace, "11.578855");
        CommonUtils.putBahirdarCallString(this, R.string.Enabe_Coffee, latitudesByPlace, "11.598961");
        CommonUtils.putBahirdarCallString(this, R.string.Enfranz_Building, latitudesByPlace, "11.593604");
        CommonUtils.putBahirdarCallString(this, R.string.Eshet_Academy, latitudesByPlace, "11.586737");
        CommonUtils.putBahirdarCallString(this, R.string.Ethio__International_School, latitudesByPlace, "11.593782");
        CommonUtils.putBahirdarCallString(this, R.string.EthioEspaniolito_Restaurant, latitudesByPlace, "11.593745");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, latitudesByPlace, "11.581821");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiostar_Hotel, latitudesByPlace, "11.594594");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiotelecom_North_West_Region, latitudesByPlace, "11.599433");
        CommonUtils.putBahirdarCallString(this, R.string.Eyasta_Speciality_Clinic, latitudesByPlace, "11.584063");
        CommonUtils.putBahirdarCallString(this, R.string.Fasilo_Secondary_School, latitudesByPlace, "11.59317");
        CommonUtils.putBahirdarCallString(this, R.string.Felege_Hiwot_Hospital, latitudesByPlace, "11.607496");
        CommonUtils.putBahirdarCallString(this, R.string.Flamingo_Guest_House, latitudesByPlace, "11.591457");
        CommonUtils.putBahirdarCallString(this, R.string.Flavor_Super_Market_and_Cafe, latitudesByPlace, "11.592053");
        CommonUtils.putBahirdarCallString(this, R.string.Fnota_Hotel, latitudesByPlace, "11.575386");
        CommonUtils.putBahirdarCallString(this, R.string.GAMBY_Teaching_General_Hospital, latitudesByPlace, "11.594453");
        CommonUtils.putBahirdarCallString(this, R.string.Gasa_Hotel, latitudesByPlace, "11.588584");
        CommonUtils.putBahirdarCallString(this, R.string.Ghion_Pension, latitudesByPlace, "11.60236");
        CommonUtils.putBahirdarCallString(this, R.string.Gihon_Primary_and_Secondary_School, latitudesByPlace, "11.589842");
        CommonUtils.putBahirdarCallString(this, R.string.Giorgis_Church, latitudesByPlace, "11.594969");
        CommonUtils.putBahirdarCallString(this, R.string.Gordema_Gebrial_Church, latitudesByPlace, "11.565558");
        CommonUtils.putBahirdarCallString(this, R.string.Goroad_Driving_School, latitudesByPlace, "11.588085");
        CommonUtils.putBahirdarCallString(this, R.string.Grand_Cafe, latitudesByPlace, "11.591824");
        // Grand_Resort_And_Spa shares its latitude with Jacaranda_Hotel further down, and the two
        // longitude entries are equal as well, so choosing those two places gives a distance of 0.
        CommonUtils.putBahirdarCallString(this, R.string.Grand_Resort_And_Spa, latitudesByPlace, "11.600751");
        CommonUtils.putBahirdarCallString(this, R.string.Grum_Gaynt_Hotel, latitudesByPlace, "11.592951");
        CommonUtils.putBahirdarCallString(this, R.string.Habesha_Guest_House, latitudesByPlace, "11.601879");
        CommonUtils.putBahirdarCallString(this, R.string.Hareg_Bahir_Dar_BandB, latitudesByPlace, "11.600771");
        CommonUtils.putBahirdarCallString(this, R.string.Hawa_Islamic_Restaurant, latitudesByPlace, "11.594057");
        CommonUtils.putBahirdarCallString(this, R.string.Homeland_Hotell, latitudesByPlace, "11.599242");
        CommonUtils.putBahirdarCallString(this, R.string.Horizon_Academy, latitudesByPlace, "11.576487");
        CommonUtils.putBahirdarCallString(this, R.string.Hyper_Cinema, latitudesByPlace, "11.591754");
        // Same coordinates as Grand_Resort_And_Spa. Choosing the two as origin and destination
        // makes both deltas 0, the result "0" kilometres, and both fare lines "0".
        CommonUtils.putBahirdarCallString(this, R.string.Jacaranda_Hotel, latitudesByPlace, "11.600751");
        CommonUtils.putBahirdarCallString(this, R.string.John_The_Baptist_Church, latitudesByPlace, "11.595827");
        CommonUtils.putBahirdarCallString(this, R.string.Karibu_Coffee, latitudesByPlace, "11.593943");
        CommonUtils.putBahirdarCallString(this, R.string.Kastel_Kuriftu, latitudesByPlace, "11.598575");
        CommonUtils.putBahirdarCallString(this, R.string.Keakua_Mesjid, latitudesByPlace, "11.587188");
        CommonUtils.putBahirdarCallString(this, R.string.Kidane_Mihiret_Market_Center, latitudesByPlace, "11.593447");
        CommonUtils.putBahirdarCallString(this, R.string.Kidane_Mihret_Church, latitudesByPlace, "11.593783");
        CommonUtils.putBahirdarCallString(this, R.string.Kidist_Lideta_Church, latitudesByPlace, "11.565285");
        CommonUtils.putBahirdarCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, latitudesByPlace, "11.597415");
        CommonUtils.putBahirdarCallString(this, R.string.Kitsel_Hotel, latitudesByPlace, "11.599883");
        CommonUtils.putBahirdarCallString(this, R.string.Kobel_Industrial_PLC, latitudesByPlace, "11.602546");
        CommonUtils.putBahirdarCallString(this, R.string.Kuriftu_Resort, latitudesByPlace, "11.598996");
        CommonUtils.putBahirdarCallString(this, R.string.Lake_Shore_Resort, latitudesByPlace, "11.597327");
        CommonUtils.putBahirdarCallString(this, R.string.Lakemark_Hotel, latitudesByPlace, "11.606125");
        CommonUtils.putBahirdarCallString(this, R.string.Landmark_Garden, latitudesByPlace, "11.599353");
        CommonUtils.putBahirdarCallString(this, R.string.Lemat_Restaurant, latitudesByPlace, "11.594363");
        CommonUtils.putBahirdarCallString(this, R.string.Lions_Art_Gallery, latitudesByPlace, "11.592796");
        CommonUtils.putBahirdarCallString(this, R.string.Maraki_YA_Garden, latitudesByPlace, "11.613265");
        CommonUtils.putBahirdarCallString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center, latitudesByPlace, "11.598823");
        CommonUtils.putBahirdarCallString(this, R.string.Martyrs__Monument, latitudesByPlace, "11.602592");
        CommonUtils.putBahirdarCallString(this, R.string.MedhaneAlem_Church, latitudesByPlace, "11.584633");
        CommonUtils.putBahirdarCallString(this, R.string.MEDROC, latitudesByPlace, "11.584994");
        CommonUtils.putBahirdarCallString(this, R.string.Mekane_Eyesus_Church, latitudesByPlace, "11.596698");
        CommonUtils.putBahirdarCallString(this, R.string.Melat_Cafe, latitudesByPlace, "11.59289");
        CommonUtils.putBahirdarCallString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral, latitudesByPlace, "11.576875");
        CommonUtils.putBahirdarCallString(this, R.string.Meserete_Kiristos_Church, latitudesByPlace, "11.583857");
        CommonUtils.putBahirdarCallString(this, R.string.Meskele_Kirstos_Church, latitudesByPlace, "11.594973");
        CommonUtils.putBahirdarCallString(this, R.string.Meskerem_16_Primary_School, latitudesByPlace, "11.582275");
        CommonUtils.putBahirdarCallString(this, R.string.Millennium_Square, latitudesByPlace, "11.589555");
        CommonUtils.putBahirdarCallString(this, R.string.Minat_Hotel, latitudesByPlace, "11.593983");
        CommonUtils.putBahirdarCallString(this, R.string.Misrak_Restaurant, latitudesByPlace, "11.599199");
        CommonUtils.putBahirdarCallString(this, R.string.MTG_drivers_training_school, latitudesByPlace, "11.574225");
        CommonUtils.putBahirdarCallString(this, R.string.Mugera_Pastry, latitudesByPlace, "11.59509");
        CommonUtils.putBahirdarCallString(this, R.string.Mulat_Lodges, latitudesByPlace, "11.620272");
        CommonUtils.putBahirdarCallString(this, R.string.Mulu_Wongel_Church, latitudesByPlace, "11.60512");
        CommonUtils.putBahirdarCallString(this, R.string.Mulualem_Cultural_Center, latitudesByPlace, "11.594449");
        CommonUtils.putBahirdarCallString(this, R.string.Naky_Hotel, latitudesByPlace, "11.593831");
        CommonUtils.putBahirdarCallString(this, R.string.Nanu_Inn, latitudesByPlace, "11.599592");
        CommonUtils.putBahirdarCallString(this, R.string.New_Bus_Station, latitudesByPlace, "11.58");
        CommonUtils.putBahirdarCallString(this, R.string.New_Day_Childrens_Centre, latitudesByPlace, "11.602485");
        CommonUtils.putBahirdarCallString(this, R.string.NGG_Hotel, latitudesByPlace, "11.593325");
        CommonUtils.putBahirdarCallString(this, R.string.NOC, latitudesByPlace, "11.586287");
        CommonUtils.putBahirdarCallString(this, R.string.Nova_Hotel, latitudesByPlace, "11.594527");
        CommonUtils.putBahirdarCallString(this, R.string.Nubia_Academy, latitudesByPlace, "11.594843");
        CommonUtils.putBahirdarCallString(this, R.string.Olive_Hotel, latitudesByPlace, "11.593434");
        CommonUtils.putBahirdarCallString(this, R.string.Ours_Guest_House, latitudesByPlace, "11.593727");
        CommonUtils.putBahirdarCallString(this, R.string.Palm_Palace_Hotel, latitudesByPlace, "11.594102");
        CommonUtils.putBahirdarCallString(this, R.string.Palms_Cafe, latitudesByPlace, "11.588097");
        CommonUtils.putBahirdarCallString(this, R.string.Papyrus_Hotel, latitudesByPlace, "11.587477");
        CommonUtils.putBahirdarCallString(this, R.string.Piasa_Bar_and_Restaurant, latitudesByPlace, "11.59306");
        CommonUtils.putBahirdarCallString(this, R.string.Qulqual_Meda_Primary_School, latitudesByPlace, "11.590629");
        CommonUtils.putBahirdarCallString(this, R.string.Rahnile_Hotel, latitudesByPlace, "11.593899");
        CommonUtils.putBahirdarCallString(this, R.string.Respins_International_Schools, latitudesByPlace, "11.57991");
        CommonUtils.putBahirdarCallString(this, R.string.Restaurant_Chez_Meron, latitudesByPlace, "11.600011");
        CommonUtils.putBahirdarCallString(this, R.string.Safari_Mall, latitudesByPlace, "11.586922");
        CommonUtils.putBahirdarCallString(this, R.string.Saint_Mary_Condominium_BDU, latitudesByPlace, "11.583987");
        CommonUtils.putBahirdarCallString(this, R.string.Selam_Argiw_Mariam_Academy, latitudesByPlace, "11.586636");
        CommonUtils.putBahirdarCallString(this, R.string.Selam_Argiw_St_Marys_Church, latitudesByPlace, "11.585561");
        CommonUtils.putBahirdarCallString(this, R.string.Serja_Restaurant_and_Lounge, latitudesByPlace, "11.59992");
        CommonUtils.putBahirdarCallString(this, R.string.Shimbit_Elementary_School, latitudesByPlace, "11.601897");
        CommonUtils.putBahirdarCallString(this, R.string.Shum_Abo_health_center, latitudesByPlace, "11.602797");
        CommonUtils.putBahirdarCallString(this, R.string.Shum_Abo_Swimming_Pool, latitudesByPlace, "11.600244");
        CommonUtils.putBahirdarCallString(this, R.string.Smileys_Burger_and_Lasagna, latitudesByPlace, "11.593813");
        CommonUtils.putBahirdarCallString(this, R.string.Solyana_Hotel, latitudesByPlace, "11.5847");
        CommonUtils.putBahirdarCallString(this, R.string.SOSHerman_Children_Village_and_School, latitudesByPlace, "11.608758");
        CommonUtils.putBahirdarCallString(this, R.string.St_Gebrial_Church, latitudesByPlace, "11.601047");
        CommonUtils.putBahirdarCallString(this, R.string.StMichael_Churchb, latitudesByPlace, "11.608372");
        CommonUtils.putBahirdarCallString(this, R.string.Summerland_Hotel, latitudesByPlace, "11.59497");
        CommonUtils.putBahirdarCallString(this, R.string.Tabor_Guest_House, latitudesByPlace, "11.603159");
        CommonUtils.putBahirdarCallString(this, R.string.Tadesse_Pension, latitudesByPlace, "11.593552");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Haik_Secondary_School, latitudesByPlace, "11.600811");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Higher_Eye_Clinic, latitudesByPlace, "11.59192");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Hotel, latitudesByPlace, "11.60419");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Market, latitudesByPlace, "11.589134");
        CommonUtils.putBahirdarCallString(this, R.string.Taytu_Restaurant, latitudesByPlace, "11.597355");
        CommonUtils.putBahirdarCallString(this, R.string.Teddy_Driving_School, latitudesByPlace, "11.60492");
        CommonUtils.putBahirdarCallString(this, R.string.Teferi_Mekonnen_Hotel, latitudesByPlace, "11.586353");
        CommonUtils.putBahirdarCallString(this, R.string.Tenkishe_Hotel, latitudesByPlace, "11.600409");
        CommonUtils.putBahirdarCallString(this, R.string.Tewfiq_Building, latitudesByPlace, "11.584873");
        CommonUtils.putBahirdarCallString(this, R.string.Tewfiqel_Heyrat_Mosque, latitudesByPlace, "11.588665");
        CommonUtils.putBahirdarCallString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office, latitudesByPlace, "11.600478");
        CommonUtils.putBahirdarCallString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2, latitudesByPlace, "11.583207");
        CommonUtils.putBahirdarCallString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University, latitudesByPlace, "11.525655");
        CommonUtils.putBahirdarCallString(this, R.string.Tikur_Abay_Hotel, latitudesByPlace, "11.592954");
        // Tisisat_Falls lies far south-east of the rest of the list (latitude 11.491457 against
        // roughly 11.57 to 11.62 for most entries), so trips to it give the largest results in the
        // dialog.
        CommonUtils.putBahirdarCallString(this, R.string.Tisisat_Falls, latitudesByPlace, "11.491457");
        CommonUtils.putBahirdarCallString(this, R.string.Tsedey_Hotel, latitudesByPlace, "11.581121");
        CommonUtils.putBahirdarCallString(this, R.string.Tsehay_Pension, latitudesByPlace, "11.593731");
        CommonUtils.putBahirdarCallString(this, R.string.Unison_Hotel, latitudesByPlace, "11.595917");
        CommonUtils.putBahirdarCallString(this, R.string.Vision_Lower_Eye_Clinic, latitudesByPlace, "11.604968");
        CommonUtils.putBahirdarCallString(this, R.string.Wakanda_Ethiopia_Guest_House, latitudesByPlace, "11.593551");
        CommonUtils.putBahirdarCallString(this, R.string.Water_Front_Hotel, latitudesByPlace, "11.587505");

        CommonUtils.putBahirdarCallString(this, R.string.Wawi_Pizzaria_and_Restaurant, latitudesByPlace, "11.593676");
        CommonUtils.putBahirdarCallString(this, R.string.WD_Driving_School, latitudesByPlace, "11.574223");
        CommonUtils.putBahirdarCallString(this, R.string.Winn_Hotel, latitudesByPlace, "11.593604");
        CommonUtils.putBahirdarCallString(this, R.string.WOW_Baklaba_and_Cafe, latitudesByPlace, "11.594597");
        CommonUtils.putBahirdarCallString(this, R.string.Wude_Coffee, latitudesByPlace, "11.59784");
        CommonUtils.putBahirdarCallString(this, R.string.Yam_Col_Pizza_And_Restaurant, latitudesByPlace, "11.599803");
        CommonUtils.putBahirdarCallString(this, R.string.Yetebaberut, latitudesByPlace, "11.585724");
        CommonUtils.putBahirdarCallString(this, R.string.Yomucha_Coffee_Club, latitudesByPlace, "11.593704");
        CommonUtils.putBahirdarCallString(this, R.string.Yosef_Guest_House, latitudesByPlace, "11.578496");
        CommonUtils.putBahirdarCallString(this, R.string.Yottor_Guest_House, latitudesByPlace, "11.610844");
        // The last latitude entry is put directly, with the same key form as the helper calls.
        // Every key here needs a twin in longitudesByPlace.
        latitudesByPlace.put(getResources().getString(R.string.Zeiss_Pension), "11.599004");


        // Built in the same order and with the same keys as latitudesByPlace. A key present in
        // only one map makes the second parse in a spinner listener throw after the latitude has
        // already been stored.
        longitudesByPlace = new HashMap<>();

        // Direct put with the resolved text as key, matching the first latitude entry.
        longitudesByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "37.379786");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Fashion_Designing_School, longitudesByPlace, "37.372252");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Health_Center, longitudesByPlace, "37.414192");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_International_Hotel, longitudesByPlace, "37.38662");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Mado_Catholic_Academy, longitudesByPlace, "37.414303");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Mado_Market, longitudesByPlace, "37.417422");
        CommonUtils.putBahirdarCallString(this, R.string.Abay_Minch_Lodge, longitudesByPlace, "37.41468");
        CommonUtils.putBahirdarCallString(this, R.string.Abune_Haradengel_Orthodox_Church, longitudesByPlace, "37.36095");
        CommonUtils.putBahirdarCallString(this, R.string.Addis_Alem_Hospital, longitudesByPlace, "37.416638");
        CommonUtils.putBahirdarCallString(this, R.string.Addis_Amba_Hotel, longitudesByPlace, "37.390225");
        CommonUtils.putBahirdarCallString(this, R.string.Adinas_General_Hospital, longitudesByPlace, "37.378152");
        CommonUtils.putBahirdarCallString(this, R.string.ADM_Haile_School, longitudesByPlace, "37.364964");
        CommonUtils.putBahirdarCallString(this, R.string.Agar_Lodge_And_Recreation, longitudesByPlace, "37.414281");
        CommonUtils.putBahirdarCallString(this, R.string.Agip_Abay, longitudesByPlace, "37.403322");
        CommonUtils.putBahirdarCallString(this, R.string.Airforce_Swimming_Pool, longitudesByPlace, "37.347464");
        CommonUtils.putBahirdarCallString(this, R.string.Akotet_Restaurant, longitudesByPlace, "37.375303");
        CommonUtils.putBahirdarCallString(this, R.string.Alkan_College, longitudesByPlace, "37.37593");
        CommonUtils.putBahirdarCallString(this, R.string.Alpha_Education_Village, longitudesByPlace, "37.374448");
        CommonUtils.putBahirdarCallString(this, R.string.Alwaq_Hotel, longitudesByPlace, "37.370554");
        CommonUtils.putBahirdarCallString(this, R.string.Amanuel_Restaurant, longitudesByPlace, "37.392462");
        CommonUtils.putBahirdarCallString(this, R.string.AmaZone_Cafe_and_Restaurant, longitudesByPlace, "37.386929");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_Design_And_Supervision_Works_Enterprise, longitudesByPlace, "37.410907");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_Management_Institute, longitudesByPlace, "37.397811");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_National_Regional_State_Council, longitudesByPlace, "37.407251");
        CommonUtils.putBahirdarCallString(this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development, longitudesByPlace, "37.374067");
        CommonUtils.putBahirdarCallString(this, R.string.Amsale_Mitike_Cultural_Entertainment, longitudesByPlace, "37.384837");
        CommonUtils.putBahirdarCallString(this, R.string.Asinuara_Hotel, longitudesByPlace, "37.370353");
        CommonUtils.putBahirdarCallString(this, R.string.Atse_Sertse_Dingle_Elementary_School, longitudesByPlace, "37.384002");
        CommonUtils.putBahirdarCallString(this, R.string.Axum_Hotell, longitudesByPlace, "37.390463");
        CommonUtils.putBahirdarCallString(this, R.string.Azewa_Commercial_Center, longitudesByPlace, "37.374919");
        CommonUtils.putBahirdarCallString(this, R.string.Azewa_Hotel, longitudesByPlace, "37.384898");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Academy, longitudesByPlace, "37.369163");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Airport, longitudesByPlace, "37.323592");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Business_Incubation_Center, longitudesByPlace, "37.384043");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Central_Mosque, longitudesByPlace, "37.385047");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Han_Health_Center, longitudesByPlace, "37.387164");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Health_Center_Kebele_03, longitudesByPlace, "37.382662");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_International_Stadium, longitudesByPlace, "37.383269");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center, longitudesByPlace, "37.374631");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center, longitudesByPlace, "37.418238");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Poly_Technic_College, longitudesByPlace, "37.424071");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Textile_Factory, longitudesByPlace, "37.400972");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center, longitudesByPlace, "37.434554");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Peda_Campus, longitudesByPlace, "37.397931");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Poly_Campus, longitudesByPlace, "37.395514");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_President_Office, longitudesByPlace, "37.395719");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_university_Maritime_Academy, longitudesByPlace, "37.363826");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Yibabe_Campus, longitudesByPlace, "37.329369");
        CommonUtils.putBahirdarCallString(this, R.string.Bahir_Dar_University_Zenzelima_Campus, longitudesByPlace, "37.46057");
        CommonUtils.putBahirdarCallString(this, R.string.Balageru_Cultural_Club, longitudesByPlace, "37.392511");
        CommonUtils.putBahirdarCallString(this, R.string.Benmas_Hotel, longitudesByPlace, "37.369814");
        CommonUtils.putBahirdarCallString(this, R.string.Bernos_Art_Gallery_And_Cafe, longitudesByPlace, "37.391876");
        CommonUtils.putBahirdarCallString(this, R.string.Bete_Daniel_Hotel, longitudesByPlace, "37.38201");
        CommonUtils.putBahirdarCallString(this, R.string.Bezawit_Mariam_Church, longitudesByPlace, "37.418382");
        CommonUtils.putBahirdarCallString(this, R.string.Bezawit_Palace, longitudesByPlace, "37.412979");
        CommonUtils.putBahirdarCallString(this, R.string.Blessed_GebreMichael_Catholic_School, longitudesByPlace, "37.363132");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Bird_Cafe, longitudesByPlace, "37.389042");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Jayz_Restaurant, longitudesByPlace, "37.387313");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Nile_Hotel, longitudesByPlace, "37.392114");
        CommonUtils.putBahirdarCallString(this, R.string.Blue_Nile_Resort_Hotel, longitudesByPlace, "37.379642");
        CommonUtils.putBahirdarCallString(this, R.string.Checheho_Cultural_Restaurant, longitudesByPlace, "37.383442");
        CommonUtils.putBahirdarCallString(this, R.string.Dagim_Yohannes_Hotel, longitudesByPlace, "37.394925");
        CommonUtils.putBahirdarCallString(this, R.string.Debre_Selam_Beale_Egziabher_Church, longitudesByPlace, "37.366691");
        CommonUtils.putBahirdarCallString(this, R.string.Delano_Hotel, longitudesByPlace, "37.382925");
        CommonUtils.putBahirdarCallString(this, R.string.Deluxe_Academy, longitudesByPlace, "37.377391");
        CommonUtils.putBahirdarCallString(this, R.string.Depo, longitudesByPlace, "37.375304");
        CommonUtils.putBahirdarCallString(this, R.string.Desset_Lodge, longitudesByPlace, "37.381632");
        CommonUtils.putBahirdarCallString(this, R.string.Diaspora, longitudesByPlace, "37.439894");
        CommonUtils.putBahirdarCallString(this, R.string.Dib_Anbessa_Hotel, longitudesByPlace, "37.390409");
        CommonUtils.putBahirdarCallString(this, R.string.Dil_Chibo_Primary_and_Secondary_School, longitudesByPlace, "37.401963");
        CommonUtils.putBahirdarCallString(this, R.string.Dona_Ber_School, longitudesByPlace, "37.371032");
        CommonUtils.putBahirdarCallString(this, R.string.Dream_Care_General_Hospital, longitudesByPlace, "37.375042");
        CommonUtils.putBahirdarCallString(this, R.string.Enabe_Coffee, longitudesByPlace, "37.364842");
        CommonUtils.putBahirdarCallString(this, R.string.Enfranz_Building, longitudesByPlace, "37.37522");
        CommonUtils.putBahirdarCallString(this, R.string.Eshet_Academy, longitudesByPlace, "37.375713");
        CommonUtils.putBahirdarCallString(this, R.string.Ethio__International_School, longitudesByPlace, "37.374028");
        CommonUtils.putBahirdarCallString(this, R.string.EthioEspaniolito_Restaurant, longitudesByPlace, "37.391042");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, longitudesByPlace, "37.399372");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiostar_Hotel, longitudesByPlace, "37.39252");
        CommonUtils.putBahirdarCallString(this, R.string.Ethiotelecom_North_West_Region, longitudesByPlace, "37.372028");
        CommonUtils.putBahirdarCallString(this, R.string.Eyasta_Speciality_Clinic, longitudesByPlace, "37.368053");
        CommonUtils.putBahirdarCallString(this, R.string.Fasilo_Secondary_School, longitudesByPlace, "37.379165");
        CommonUtils.putBahirdarCallString(this, R.string.Felege_Hiwot_Hospital, longitudesByPlace, "37.369479");
        CommonUtils.putBahirdarCallString(this, R.string.Flamingo_Guest_House, longitudesByPlace, "37.388524");
        CommonUtils.putBahirdarCallString(this, R.string.Flavor_Super_Market_and_Cafe, longitudesByPlace, "37.38778");
        CommonUtils.putBahirdarCallString(this, R.string.Fnota_Hotel, longitudesByPlace, "37.364248");
        CommonUtils.putBahirdarCallString(this, R.string.GAMBY_Teaching_General_Hospital, longitudesByPlace, "37.400993");
        CommonUtils.putBahirdarCallString(this, R.string.Gasa_Hotel, longitudesByPlace, "37.389691");
        CommonUtils.putBahirdarCallString(this, R.string.Ghion_Pension, longitudesByPlace, "37.365126");
        CommonUtils.putBahirdarCallString(this, R.string.Gihon_Primary_and_Secondary_School, longitudesByPlace, "37.413266");
        CommonUtils.putBahirdarCallString(this, R.string.Giorgis_Church, longitudesByPlace, "37.388009");
        CommonUtils.putBahirdarCallString(this, R.string.Gordema_Gebrial_Church, longitudesByPlace, "37.384237");
        CommonUtils.putBahirdarCallString(this, R.string.Goroad_Driving_School, longitudesByPlace, "37.387457");
        CommonUtils.putBahirdarCallString(this, R.string.Grand_Cafe, longitudesByPlace, "37.388275");
        CommonUtils.putBahirdarCallString(this, R.string.Grand_Resort_And_Spa, longitudesByPlace, "37.382299");
        CommonUtils.putBahirdarCallString(this, R.string.Grum_Gaynt_Hotel, longitudesByPlace, "37.389179");
        CommonUtils.putBahirdarCallString(this, R.string.Habesha_Guest_House, longitudesByPlace, "37.420759");
        CommonUtils.putBahirdarCallString(this, R.string.Hareg_Bahir_Dar_BandB, longitudesByPlace, "37.365843");
        CommonUtils.putBahirdarCallString(this, R.string.Hawa_Islamic_Restaurant, longitudesByPlace, "37.38823");
        CommonUtils.putBahirdarCallString(this, R.string.Homeland_Hotell, longitudesByPlace, "37.364143");
        CommonUtils.putBahirdarCallString(this, R.string.Horizon_Academy, longitudesByPlace, "37.374453");
        CommonUtils.putBahirdarCallString(this, R.string.Hyper_Cinema, longitudesByPlace, "37.388383");
        CommonUtils.putBahirdarCallString(this, R.string.Jacaranda_Hotel, longitudesByPlace, "37.382299");
        CommonUtils.putBahirdarCallString(this, R.string.John_The_Baptist_Church, longitudesByPlace, "37.359106");
        CommonUtils.putBahirdarCallString(this, R.string.Karibu_Coffee, longitudesByPlace, "37.386774");
        CommonUtils.putBahirdarCallString(this, R.string.Kastel_Kuriftu, longitudesByPlace, "37.395007");
        CommonUtils.putBahirdarCallString(this, R.string.Keakua_Mesjid, longitudesByPlace, "37.379737");
        CommonUtils.putBahirdarCallString(this, R.string.Kidane_Mihiret_Market_Center, longitudesByPlace, "37.376194");
        CommonUtils.putBahirdarCallString(this, R.string.Kidane_Mihret_Church, longitudesByPlace, "37.375208");
        CommonUtils.putBahirdarCallString(this, R.string.Kidist_Lideta_Church, longitudesByPlace, "37.366975");
        CommonUtils.putBahirdarCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, longitudesByPlace, "37.368734");
        CommonUtils.putBahirdarCallString(this, R.string.Kitsel_Hotel, longitudesByPlace, "37.380838");
        CommonUtils.putBahirdarCallString(this, R.string.Kobel_Industrial_PLC, longitudesByPlace, "37.41896");
        CommonUtils.putBahirdarCallString(this, R.string.Kuriftu_Resort, longitudesByPlace, "37.384445");
        CommonUtils.putBahirdarCallString(this, R.string.Lake_Shore_Resort, longitudesByPlace, "37.390883");
        CommonUtils.putBahirdarCallString(this, R.string.Lakemark_Hotel, longitudesByPlace, "37.370063");
        CommonUtils.putBahirdarCallString(this, R.string.Landmark_Garden, longitudesByPlace, "37.374678");
        CommonUtils.putBahirdarCallString(this, R.string.Lemat_Restaurant, longitudesByPlace, "37.39215");
        CommonUtils.putBahirdarCallString(this, R.string.Lions_Art_Gallery, longitudesByPlace, "37.387917");
        CommonUtils.putBahirdarCallString(this, R.string.Maraki_YA_Garden, longitudesByPlace, "37.432325");
        CommonUtils.putBahirdarCallString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center, longitudesByPlace, "37.373274");
        CommonUtils.putBahirdarCallString(this, R.string.Martyrs__Monument, longitudesByPlace, "37.412092");
        CommonUtils.putBahirdarCallString(this, R.string.MedhaneAlem_Church, longitudesByPlace, "37.347014");
        CommonUtils.putBahirdarCallString(this, R.string.MEDROC, longitudesByPlace, "37.371392");
        CommonUtils.putBahirdarCallString(this, R.string.Mekane_Eyesus_Church, longitudesByPlace, "37.4186");
        CommonUtils.putBahirdarCallString(this, R.string.Melat_Cafe, longitudesByPlace, "37.388268");
        CommonUtils.putBahirdarCallString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral, longitudesByPlace, "37.388833");
        CommonUtils.putBahirdarCallString(this, R.string.Meserete_Kiristos_Church, longitudesByPlace, "37.378288");
        CommonUtils.putBahirdarCallString(this, R.string.Meskele_Kirstos_Church, longitudesByPlace, "37.411827");
        CommonUtils.putBahirdarCallString(this, R.string.Meskerem_16_Primary_School, longitudesByPlace, "37.386613");
        CommonUtils.putBahirdarCallString(this, R.string.Millennium_Square, longitudesByPlace, "37.384");
        CommonUtils.putBahirdarCallString(this, R.string.Minat_Hotel, longitudesByPlace, "37.385632");
        CommonUtils.putBahirdarCallString(this, R.string.Misrak_Restaurant, longitudesByPlace, "37.381966");
        CommonUtils.putBahirdarCallString(this, R.string.MTG_drivers_training_school, longitudesByPlace, "37.361355");
        CommonUtils.putBahirdarCallString(this, R.string.Mugera_Pastry, longitudesByPlace, "37.387622");
        CommonUtils.putBahirdarCallString(this, R.string.Mulat_Lodges, longitudesByPlace, "37.364768");
        CommonUtils.putBahirdarCallString(this, R.string.Mulu_Wongel_Church, longitudesByPlace, "37.366592");
        CommonUtils.putBahirdarCallString(this, R.string.Mulualem_Cultural_Center, longitudesByPlace, "37.384076");
        CommonUtils.putBahirdarCallString(this, R.string.Naky_Hotel, longitudesByPlace, "37.39033");
        CommonUtils.putBahirdarCallString(this, R.string.Nanu_Inn, longitudesByPlace, "37.367563");
        CommonUtils.putBahirdarCallString(this, R.string.New_Bus_Station, longitudesByPlace, "37.384355");
        CommonUtils.putBahirdarCallString(this, R.string.New_Day_Childrens_Centre, longitudesByPlace, "37.373795");
        CommonUtils.putBahirdarCallString(this, R.string.NGG_Hotel, longitudesByPlace, "37.387171");
        CommonUtils.putBahirdarCallString(this, R.string.NOC, longitudesByPlace, "37.375312");
        CommonUtils.putBahirdarCallString(this, R.string.Nova_Hotel, longitudesByPlace, "37.392246");
        CommonUtils.putBahirdarCallString(this, R.string.Nubia_Academy, longitudesByPlace, "37.373997");
        CommonUtils.putBahirdarCallString(this, R.string.Olive_Hotel, longitudesByPlace, "37.382152");
        CommonUtils.putBahirdarCallString(this, R.string.Ours_Guest_House, longitudesByPlace, "37.387814");
        CommonUtils.putBahirdarCallString(this, R.string.Palm_Palace_Hotel, longitudesByPlace, "37.388504");
        CommonUtils.putBahirdarCallString(this, R.string.Palms_Cafe, longitudesByPlace, "37.388315");
        CommonUtils.putBahirdarCallString(this, R.string.Papyrus_Hotel, longitudesByPlace, "37.388599");
        CommonUtils.putBahirdarCallString(this, R.string.Piasa_Bar_and_Restaurant, longitudesByPlace, "37.388295");
        CommonUtils.putBahirdarCallString(this, R.string.Qulqual_Meda_Primary_School, longitudesByPlace, "37.366712");
        CommonUtils.putBahirdarCallString(this, R.string.Rahnile_Hotel, longitudesByPlace, "37.39015");
        CommonUtils.putBahirdarCallString(this, R.string.Respins_International_Schools, longitudesByPlace, "37.369811");
        CommonUtils.putBahirdarCallString(this, R.string.Restaurant_Chez_Meron, longitudesByPlace, "37.366801");
        CommonUtils.putBahirdarCallString(this, R.string.Safari_Mall, longitudesByPlace, "37.378082");
        CommonUtils.putBahirdarCallString(this, R.string.Saint_Mary_Condominium_BDU, longitudesByPlace, "37.400755");
        CommonUtils.putBahirdarCallString(this, R.string.Selam_Argiw_Mariam_Academy, longitudesByPlace, "37.397589");
        CommonUtils.putBahirdarCallString(this, R.string.Selam_Argiw_St_Marys_Church, longitudesByPlace, "37.398046");
        CommonUtils.putBahirdarCallString(this, R.string.Serja_Restaurant_and_Lounge, longitudesByPlace, "37.380338");
        CommonUtils.putBahirdarCallString(this, R.string.Shimbit_Elementary_School, longitudesByPlace, "37.366219");
        CommonUtils.putBahirdarCallString(this, R.string.Shum_Abo_health_center, longitudesByPlace, "37.402074");
        CommonUtils.putBahirdarCallString(this, R.string.Shum_Abo_Swimming_Pool, longitudesByPlace, "37.39584");
        CommonUtils.putBahirdarCallString(this, R.string.Smileys_Burger_and_Lasagna, longitudesByPlace, "37.387246");
        CommonUtils.putBahirdarCallString(this, R.string.Solyana_Hotel, longitudesByPlace, "37.367596");
        CommonUtils.putBahirdarCallString(this, R.string.SOSHerman_Children_Village_and_School, longitudesByPlace, "37.364437");
        CommonUtils.putBahirdarCallString(this, R.string.St_Gebrial_Church, longitudesByPlace, "37.428892");
        CommonUtils.putBahirdarCallString(this, R.string.StMichael_Churchb, longitudesByPlace, "37.378052");
        CommonUtils.putBahirdarCallString(this, R.string.Summerland_Hotel, longitudesByPlace, "37.391799");
        CommonUtils.putBahirdarCallString(this, R.string.Tabor_Guest_House, longitudesByPlace, "37.422312");
        CommonUtils.putBahirdarCallString(this, R.string.Tadesse_Pension, longitudesByPlace, "37.386814");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Haik_Secondary_School, longitudesByPlace, "37.370192");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Higher_Eye_Clinic, longitudesByPlace, "37.383356");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Hotel, longitudesByPlace, "37.394666");
        CommonUtils.putBahirdarCallString(this, R.string.Tana_Market, longitudesByPlace, "37.387408");
        CommonUtils.putBahirdarCallString(this, R.string.Taytu_Restaurant, longitudesByPlace, "37.388366");
        CommonUtils.putBahirdarCallString(this, R.string.Teddy_Driving_School, longitudesByPlace, "37.449443");
        CommonUtils.putBahirdarCallString(this, R.string.Teferi_Mekonnen_Hotel, longitudesByPlace, "37.388401");
        CommonUtils.putBahirdarCallString(this, R.string.Tenkishe_Hotel, longitudesByPlace, "37.372311");
        CommonUtils.putBahirdarCallString(this, R.string.Tewfiq_Building, longitudesByPlace, "37.374744");
        CommonUtils.putBahirdarCallString(this, R.string.Tewfiqel_Heyrat_Mosque, longitudesByPlace, "37.374693");
        CommonUtils.putBahirdarCallString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office, longitudesByPlace, "37.365445");
        CommonUtils.putBahirdarCallString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2, longitudesByPlace, "37.349792");
        CommonUtils.putBahirdarCallString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University, longitudesByPlace, "37.400596");
        CommonUtils.putBahirdarCallString(this, R.string.Tikur_Abay_Hotel, longitudesByPlace, "37.390608");
        CommonUtils.putBahirdarCallString(this, R.string.Tisisat_Falls, longitudesByPlace, "37.587831");
        CommonUtils.putBahirdarCallString(this, R.string.Tsedey_Hotel, longitudesByPlace, "37.371998");
        CommonUtils.putBahirdarCallString(this, R.string.Tsehay_Pension, longitudesByPlace, "37.386514");
        CommonUtils.putBahirdarCallString(this, R.string.Unison_Hotel, longitudesByPlace, "37.385443");
        CommonUtils.putBahirdarCallString(this, R.string.Vision_Lower_Eye_Clinic, longitudesByPlace, "37.370114");
        CommonUtils.putBahirdarCallString(this, R.string.Wakanda_Ethiopia_Guest_House, longitudesByPlace, "37.38786");
        CommonUtils.putBahirdarCallString(this, R.string.Water_Front_Hotel, longitudesByPlace, "37.391244");
        CommonUtils.putBahirdarCallString(this, R.string.Wawi_Pizzaria_and_Restaurant, longitudesByPlace, "37.388215");
        CommonUtils.putBahirdarCallString(this, R.string.WD_Driving_School, longitudesByPlace, "37.361352");
        CommonUtils.putBahirdarCallString(this, R.string.Winn_Hotel, longitudesByPlace, "37.387851");
        CommonUtils.putBahirdarCallString(this, R.string.WOW_Baklaba_and_Cafe, longitudesByPlace, "37.393591");
        CommonUtils.putBahirdarCallString(this, R.string.Wude_Coffee, longitudesByPlace, "37.383962");
        CommonUtils.putBahirdarCallString(this, R.string.Yam_Col_Pizza_And_Restaurant, longitudesByPlace, "37.370361");
        CommonUtils.putBahirdarCallString(this, R.string.Yetebaberut, longitudesByPlace, "37.367882");
        CommonUtils.putBahirdarCallString(this, R.string.Yomucha_Coffee_Club, longitudesByPlace, "37.385317");
        CommonUtils.putBahirdarCallString(this, R.string.Yosef_Guest_House, longitudesByPlace, "37.374227");
        CommonUtils.putBahirdarCallString(this, R.string.Yottor_Guest_House, longitudesByPlace, "37.427873");
        // Last longitude entry, which closes the pairing with the Zeiss_Pension latitude above.
        CommonUtils.putBahirdarCallString(this, R.string.Zeiss_Pension, longitudesByPlace, "37.374517");
        // The spinner entries come from the bahirdardestination array. Each entry must equal a key
        // in both maps exactly, or the listener's lookup returns null and its parse fails with a
        // toast.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this,
                R.array.bahirdardestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_location.setAdapter(adapter);
        // A second adapter over the same array, so each spinner has its own adapter instance with
        // the same list of places.
        ArrayAdapter adapter2 = ArrayAdapter.createFromResource(this,
                R.array.bahirdardestination, R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination.setAdapter(adapter2);
        final TextView bahirdarTextView = layoutView.findViewById(R.id.tv_bahirdar);
        final TextView locationTextView = layoutView.findViewById(R.id.tv_spinner_location_bahirdar);
        final TextView destinationTextView = layoutView.findViewById(R.id.tv_spinner_destination_bahirdar);

        // The dialog is shown before the spinner listeners are attached. A selection event only
        // needs the listener to be present by the time it fires.
        dialogBuilder.setView(layoutView);
        distanceDialog = dialogBuilder.create();
        distanceDialog.show();

        // Stores the origin pick. Selection events also fire when the spinner first shows its
        // initial item, which is why placeholder text is filtered below.
        spinner_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item's text rather than using the position, because the maps
                // are keyed by text.
                String str = spinner_location.getSelectedItem().toString();
                try {
                    // A "Select" or empty entry leaves the origin fields unchanged, so a
                    // placeholder pick keeps the last real origin or the initial 0 values.
                    if (!str.equals("Select") && !str.equals("")) {
                        originName = str;
                        // Map.get returns null for an unknown key, and Float.parseFloat(null)
                        // throws NullPointerException. The name is already set by then, and the
                        // latitude is too if only the longitude lookup fails.
                        originLatitude = Float.parseFloat(latitudesByPlace.get(str));
                        originLongitude = Float.parseFloat(longitudesByPlace.get(str));

                    }
                } catch (Exception e) {
                    // Shows the exception's message text; it may be null for some exceptions.
                    Toast.makeText(BahirdarCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            //*******************************************Destination Spinner*****************************//
        });

        // Mirror of the origin listener, writing the destination fields with the same placeholder
        // filter and failure handling.
        spinner_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = spinner_destination.getSelectedItem().toString();
                try {
                    // The same placeholder rule as the origin: "Select" and "" keep the previous
                    // destination.
                    if (!str.equals("Select") && !str.equals("")) {
                        destinationName = str;
                        // Parsed into a float, which holds about seven significant digits, so
                        // "11.608980" is kept only approximately. That is well below the precision
                        // shown in the result.
                        destinationLatitude = Float.parseFloat(latitudesByPlace.get(str));
                        destinationLongitude = Float.parseFloat(longitudesByPlace.get(str));
                    }
                } catch (Exception e) {
                    Toast.makeText(BahirdarCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Computes and shows the summary. It reads the four coordinate fields and two name fields
        // set by the listeners, not the spinners directly.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 0 latitude means no valid pick has been stored, so the tap does nothing. Only
                // latitudes are checked, because a latitude and a longitude are stored together
                // unless a parse fails in between.
                if ((originLatitude != 0) && (destinationLatitude != 0)) {
                    // "#.#####" keeps at most five decimals and drops trailing zeros, for example
                    // 2.345678 becomes "2.34568" and 4.6 stays "4.6". "#.##" for the fares turns
                    // 115.0 into "115" and 64.4 into "64.4".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
                    // The degree differences are taken in float and then turned into radians.
                    // Aba_Geneme_Mengesha_Public_Library (11.5936) to Abay_Minch_Lodge (11.60898)
                    // gives 0.01538 degrees, about 0.0002684 radians.
                    double latitudeDelta = Math.toRadians(destinationLatitude - originLatitude);
                    // Parsed once per tap into the multiplier applied to the final distance; 1.15
                    // cannot be stored exactly as a float, so it becomes about 1.1499999762.
                    float distanceFactor = Float.parseFloat("1.15");
                    double longitudeDelta = Math.toRadians(destinationLongitude - originLongitude);
                    // Halving follows the haversine form. In the example above the half delta is
                    // about 0.0001342 radians, and the product on the next lines is its sine
                    // squared, about 1.80e-8.
                    double halfLatitudeDelta = latitudeDelta / 2.0;
                    double sinHalfLatitude = Math.sin(halfLatitudeDelta);
                    double latitudeTerm = Math.sin(halfLatitudeDelta) * sinHalfLatitude;
                    // Gets the destination latitude and the cosine of the origin latitude in
                    // radians. cos(11.5936 degrees) is about 0.9796.
                    double cosineProduct = CommonUtils.scaleByCosine(destinationLatitude,
                            Math.cos(Math.toRadians(originLatitude)));
                    double halfLongitudeDelta = longitudeDelta / 2.0;
                    // The half longitude delta, its sine times the cosine product, and the
                    // latitude term go into the helper, and the value it returns is named
                    // haversine. That value and its square root then go to computeDistance with
                    // 6.371E06, the Earth's mean radius in metres. Multiplying by 1.15 and
                    // dividing by 1000 gives kilometres, so if computeDistance returns 4000.0 the
                    // result is about 4.6 km.
                    double haversine = CommonUtils.sinScaleWithOffset(halfLongitudeDelta,
                            Math.sin(halfLongitudeDelta) * cosineProduct, latitudeTerm);
                    // approximate distance in kilometres, scaled by 1.15
                    float result = (float) CommonUtils.computeDistance(1.0, haversine, Math.sqrt(haversine), 2.0, 6.371E06)
                            * distanceFactor / 1000.0F;
                    // Collects the whole message. The builder chain below is appended to it in one
                    // piece.
                    StringBuffer distanceStringBuffer = new StringBuffer();
                    String str = "\n";

                    // The message lines are, in order: your location, your destination,
                    // approximate distance in kilometres, taxi cost at 25 per kilometre, bajaj
                    // cost at 14 per kilometre, then fixed minimums of 50 and 20. For a 4.6 km
                    // result the fare lines read "115" and "64.4", followed by the currency
                    // string. The appendToBuffer calls receive the builder, the place name, the
                    // newline and the outer buffer.
                    distanceStringBuffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder()
                            .append(getResources().getString(R.string.your_location)).append(":  "), originName, str, distanceStringBuffer)
                            .append(getResources().getString(R.string.your_destination)).append(":  "), destinationName, str, distanceStringBuffer)
                            .append(getString(R.string.approximate_distance)).append(": ").append(decimalFormat.format(result))
                            .append(getString(R.string.kilometer)).append(str).toString())
                            .append(getString(R.string.approximate_cost_taxi) + ": " + decimalFormat2.format(25.0F * result) + getString(R.string.birr) + str)
                            .append(getString(R.string.approximate_cost_bajaj) + ": " + decimalFormat2.format(14.0F * result) + getString(R.string.birr) + str)
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormat2.format(50f) + getString(R.string.birr) + str)
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormat2.format(20f) + getString(R.string.birr) + str);

                    // A plain, cancelable alert shows the summary. It is not stored in any field,
                    // so it does not replace distanceDialog.
                    androidx.appcompat.app.AlertDialog.Builder builder =
                            new androidx.appcompat.app.AlertDialog.Builder(BahirdarCallActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle(getString(R.string.information_distance));
                    builder.setMessage(distanceStringBuffer.toString());
                    builder.show();

                }
            }
        });

    }

    /**
     * Maps the launching Intent's last extra key to a Facebook page id through a fixed switch. A
     * key outside the table, or no extras at all, leaves the result "", which makes the caller
     * build a page URI with an empty id.
     */
    public static String getFacebookPageId(BahirdarCallActivity activity) {
        String facebookId = "";
        Intent recyclerItemIntent = activity.getIntent();
        String tag = activity.getLastExtraKey(recyclerItemIntent);
        // getLastExtraKey never returns null ("" at worst), so the switch cannot throw on a null
        // string. An empty key simply matches no case.
        switch (tag) {

            case "bahirdarcallfoods":
                facebookId = "FACEBOOK_PAGE_ID_01";
                break;
            case "bahirdarcallbooks":
                facebookId = "FACEBOOK_PAGE_ID_02";
                break;
            case "bahirdarcallclothes":
                facebookId = "FACEBOOK_PAGE_ID_03";
                break;
            case "bahirdarcallpurses":
                facebookId = "FACEBOOK_PAGE_ID_04";
                break;
            case "bahirdarcalldresses":
                facebookId = "FACEBOOK_PAGE_ID_05";
                break;
            case "bahirdarcalllaptops":
                facebookId = "FACEBOOK_PAGE_ID_06";
                break;
            case "bahirdarcallglasses":
                facebookId = "FACEBOOK_PAGE_ID_07";
                break;
            case "bahirdarcallelectronics":
                facebookId = "FACEBOOK_PAGE_ID_08";
                break;
            case "bahirdarcallsales":
                facebookId = "FACEBOOK_PAGE_ID_09";
                break;
            case "bahirdarcallrental":
                facebookId = "FACEBOOK_PAGE_ID_10";
                break;
            case "bahirdarcalltechnicians":
                facebookId = "FACEBOOK_PAGE_ID_11";
                break;
            case "bahirdarcallworkers":
                facebookId = "FACEBOOK_PAGE_ID_12";
                break;
            case "bahirdarcallmaterials":
                facebookId = "FACEBOOK_PAGE_ID_13";
                break;
            case "bahirdarcallspareparts":
                facebookId = "FACEBOOK_PAGE_ID_14";
                break;
            case "bahirdarcallevents":
                facebookId = "FACEBOOK_PAGE_ID_15";
                break;
            case "bahirdarcallreservations":
                facebookId = "FACEBOOK_PAGE_ID_16";
                break;
            case "bahirdarcalltaxiservices":
                facebookId = "FACEBOOK_PAGE_ID_17";
                break;
            case "bahirdarcallemergencyservices":
                facebookId = "FACEBOOK_PAGE_ID_18";
                break;
            case "bahirdarcallcosmetics":
                facebookId = "FACEBOOK_PAGE_ID_19";
                break;
            case "bahirdarcallgift":
                facebookId = "FACEBOOK_PAGE_ID_20";
                break;
            case "bahirdarcalldecore":
                facebookId = "FACEBOOK_PAGE_ID_21";
                break;
            case "bahirdarcallfurniture":
                facebookId = "FACEBOOK_PAGE_ID_22";
                break;
            case "bahirdarcallgardening":
                facebookId = "FACEBOOK_PAGE_ID_23";
                // Last case of the table; the three handle tables (Facebook, Instagram, Telegram)
                // list the same 23 keys in the same order.
                break;

        }

        // "" here means the key matched no case; callers still build and launch a URI with it.
        return facebookId;
    }

    /**
     * Maps the last extra key to an Instagram handle through the same key list as the other two
     * tables; an unknown key returns "".
     */
    public static String getInstagramHandle(BahirdarCallActivity activity) {

        String instagramHandle = "";
        Intent recyclerItemIntent = activity.getIntent();
        String tag = activity.getLastExtraKey(recyclerItemIntent);

        // Same guarantee as the Facebook table: the key is never null, so only the default "" can
        // fall through.
        switch (tag) {

            case "bahirdarcallfoods":
                instagramHandle = "examplestore_ig01";
                break;
            case "bahirdarcallbooks":
                instagramHandle = "examplestore_ig02";
                break;
            case "bahirdarcallclothes":
                instagramHandle = "examplestore_ig03";
                break;
            case "bahirdarcallpurses":
                instagramHandle = "examplestore_ig04";
                break;
            case "bahirdarcalldresses":
                instagramHandle = "examplestore_ig05";
                break;
            case "bahirdarcalllaptops":
                instagramHandle = "examplestore_ig06";
                break;
            case "bahirdarcallglasses":
                instagramHandle = "examplestore_ig07";
                break;
            case "bahirdarcallelectronics":
                instagramHandle = "examplestore_ig08";
                break;
            case "bahirdarcallsales":
                instagramHandle = "examplestore_ig09";
                break;
            case "bahirdarcallrental":
                instagramHandle = "examplestore_ig10";
                break;
            case "bahirdarcalltechnicians":
                instagramHandle = "examplestore_ig11";
                break;
            case "bahirdarcallworkers":
                instagramHandle = "examplestore_ig12";
                break;
            case "bahirdarcallmaterials":
                instagramHandle = "examplestore_ig13";
                break;
            case "bahirdarcallspareparts":
                instagramHandle = "examplestore_ig14";
                break;
            case "bahirdarcallevents":
                instagramHandle = "examplestore_ig15";
                break;
            case "bahirdarcallreservations":
                instagramHandle = "examplestore_ig16";
                break;
            case "bahirdarcalltaxiservices":
                instagramHandle = "examplestore_ig17";
                break;
            case "bahirdarcallemergencyservices":
                instagramHandle = "examplestore_ig18";
                break;
            case "bahirdarcallcosmetics":
                instagramHandle = "examplestore_ig19";
                break;
            case "bahirdarcallgift":
                instagramHandle = "examplestore_ig20";
                break;
            case "bahirdarcalldecore":
                // Unlike the rest of this table, this entry has the same text as the Telegram
                // handle for the same key.
                instagramHandle = "ExampleStoreTg21";
                break;
            case "bahirdarcallfurniture":
                instagramHandle = "examplestore_ig22";
                break;
            case "bahirdarcallgardening":
                instagramHandle = "examplestore_ig23";
                break;


        }

        // "" makes the click handler open an Instagram path with no handle.
        return instagramHandle;
    }

    /**
     * Maps the last extra key to a Telegram username for a telegram.me link. The key list matches
     * the two tables above, and an unknown key gives "".
     */
    public static String getTelegramHandle(BahirdarCallActivity activity) {

        String telegramId = "";

        Intent recyclerItemIntent = activity.getIntent();
        String tag = activity.getLastExtraKey(recyclerItemIntent);
        // As in the other tables, the key is at worst "", which matches no case.
        switch (tag) {


            case "bahirdarcallfoods":
                telegramId = "ExampleStoreTg01";
                break;
            case "bahirdarcallbooks":
                telegramId = "ExampleStoreTg02";
                break;
            case "bahirdarcallclothes":
                telegramId = "ExampleStoreTg03";
                break;
            case "bahirdarcallpurses":
                telegramId = "ExampleStoreTg04";
                break;
            case "bahirdarcalldresses":
                telegramId = "ExampleStoreTg05";
                break;
            case "bahirdarcalllaptops":
                telegramId = "ExampleStoreTg06";
                break;
            case "bahirdarcallglasses":
                telegramId = "ExampleStoreTg07";
                break;
            case "bahirdarcallelectronics":
                telegramId = "ExampleStoreTg08";
                break;
            case "bahirdarcallsales":
                telegramId = "ExampleStoreTg09";
                break;
            case "bahirdarcallrental":
                telegramId = "ExampleStoreTg10";
                break;
            case "bahirdarcalltechnicians":
                telegramId = "ExampleStoreTg11";
                break;
            case "bahirdarcallworkers":
                telegramId = "ExampleStoreTg12";
                break;
            case "bahirdarcallmaterials":
                telegramId = "ExampleStoreTg13";
                break;
            case "bahirdarcallspareparts":
                telegramId = "ExampleStoreTg14";
                break;
            case "bahirdarcallevents":
                telegramId = "ExampleStoreTg15";
                break;
            case "bahirdarcallreservations":
                telegramId = "ExampleStoreTg16";
                break;
            case "bahirdarcalltaxiservices":
                telegramId = "ExampleStoreTg17";
                break;
            case "bahirdarcallemergencyservices":
                telegramId = "ExampleStoreTg18";
                break;
            case "bahirdarcallcosmetics":
                telegramId = "ExampleStoreTg19";
                break;
            case "bahirdarcallgift":
                telegramId = "ExampleStoreTg20";
                break;
            case "bahirdarcalldecore":
                telegramId = "ExampleStoreTg21";
                break;
            case "bahirdarcallfurniture":
                telegramId = "ExampleStoreTg22";
                break;
            case "bahirdarcallgardening":
                telegramId = "ExampleStoreTg23";
                break;


        }

        return telegramId;
    }

    /**
     * Does the same as the call card's click handler, but takes the activity explicitly. It reads
     * the number from the last extra value and opens the dialler with it.
     */
    public static void dialPhone(BahirdarCallActivity activity) {

        Intent recyclerItemIntent = activity.getIntent();
        // "" when the Intent has no extras, which gives a dialler with no number.
        String callNumber = activity.getLastExtraValue(recyclerItemIntent);
        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);

        phoneCallIntent.setData(Uri.parse("tel:" + callNumber));
        activity.startActivity(phoneCallIntent);
    }

    /**
     * Applies the given language code to the base context's resources and saves it under
     * "My_Lang". It has to run before any layout is inflated for that layout to use the new
     * locale, which onCreate keeps by calling it first.
     */
    public static void setAppLocale(BahirdarCallActivity activity, String localeCode) {

        // The Locale object comes from the code through CommonUtils; an empty code is passed on as
        // it is.
        Locale locale = CommonUtils.setDefaultLocale(localeCode);
        Configuration config = new Configuration();
        config.locale = locale;
        // updateConfiguration replaces the resources' configuration with one holding this locale,
        // so later getString and inflation calls through this context use it.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        // Writes the same value that onCreate just read, so it keeps the stored preference and the
        // applied locale in step even when called from elsewhere.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",
                Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", localeCode);

        // apply() writes asynchronously and reports no errors, so the value is in memory at once
        // and saved to disk later.
        editor.apply();

    }

    /**
     * Hides the soft keyboard attached to the window of the given view. The view must be attached,
     * or its window token is null.
     */
    public static void hideKeyboard(BahirdarCallActivity activity, View editText) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }
    /**
     * Returns the value of the key visited last while iterating the extras, "" when there are no
     * extras. The order comes from Bundle.keySet and need not match the order the extras were put
     * in, so this is predictable only when the Intent carries a single extra, such as one listing
     * key mapped to its phone number.
     */
    public final String getLastExtraValue(Intent intent) {
        String lastExtra = "";
        Bundle b = intent.getExtras();
        if (b != null) {
            for (String key : b.keySet()) {
                // The cast throws ClassCastException if that extra is not a String; a null value
                // gives null.
                lastExtra = (String) b.get(key);
            }
        }
        return lastExtra;
    }

    /**
     * Key counterpart of getLastExtraValue with the same iteration order. The tables above rely on
     * it returning the listing key, for example "bahirdarcallfoods".
     */
    public final String getLastExtraKey(Intent intent) {
        String lastExtra = "";
        Bundle b = intent.getExtras();
        if (b != null) {
            for (String key : b.keySet()) {
                lastExtra = key;
            }
        }
        return lastExtra;
    }

    /**
     * Starts one location round: it registers a fresh receiver for "ACT_LOC" and starts
     * HuluSupplyLocationService. That broadcast is the only path by which coordinates reach this
     * screen. A second tap before the first broadcast arrives replaces the earlier receiver, so
     * only one message is sent per broadcast.
     */
    public void startLocationTracking() {

        // Unregistering the previous receiver before replacing it keeps the field's rule that only
        // one receiver is registered. Calling unregisterReceiver on an instance that is not
        // registered would throw IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver = new LocationReceiver();
        // The field is set before registration so that onReceive and onDestroy can tell whether
        // this is still the current receiver.
        locationReceiver = receiver;
        // The filter matches only the "ACT_LOC" action, the same string onReceive checks.
        registerReceiver(receiver, new IntentFilter("ACT_LOC"));
        // An explicit Intent for the service. It is started and then immediately asked to stop in
        // the same call.
        Intent i = new Intent(BahirdarCallActivity.this, HuluSupplyLocationService.class);
        startService(i);
        stopService(i);
    }

    /**
     * Unregisters a receiver still waiting for its broadcast, so the activity does not leak it
     * after destruction. It is cleared to keep the field's rule.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * An inner class, so it can read the activity's Intent and start activities. It handles one
     * broadcast per registration: it reads the coordinates, looks up the phone number from the
     * launching Intent, and opens a messaging app addressed to that number with the coordinates as
     * the message text.
     */
    public class LocationReceiver extends BroadcastReceiver {

        //This function will receive a lat-long from the Location Service and will trigger the function to send the Lat-long value
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points here. A newer receiver registered by a
            // later tap keeps its reference, so onDestroy can still unregister it.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // The filter admits only this action, so the check passes for every broadcast
            // delivered through this registration.
            if (intent.getAction().equals("ACT_LOC")) {

                // Missing extras fall back to 0, so a broadcast without coordinates still produces
                // a message, built from two 0 values.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);


                //Get the mobile phone no to send the location

                String callNumber = getExtraValueFromIntent(BahirdarCallActivity.this, getIntent());
                // The coordinates are joined with a comma, latitude first, to form the message
                // text.
                String coordinates = CommonUtils.concatWithDoubles(latitude, ",", longitude);
                // The helper gets ACTION_VIEW, the SMS directory MIME type, an "address" extra
                // name and the phone number. The number is the last extra value of the launching
                // Intent, the same one the call card dials.
                Intent sendIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", callNumber);
                sendIntent.putExtra("sms_body", coordinates);
                // NEW_TASK lets the messaging app start in its own task from this receiver
                // callback.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Some devices have no activity for this MIME type. The catch then tries the
                // standard smsto: scheme with the same message text.
                try {
                    BahirdarCallActivity.this.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Uri.encode escapes characters such as "+" or spaces in the number so the
                    // smsto: URI parses. An empty number gives a compose screen with no recipient.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(callNumber)));
                    fallbackIntent.putExtra("sms_body", coordinates);
                    try {
                        BahirdarCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }


    }

    /**
     * Handles only request code 10, the one sent from the location dialog. Other codes fall
     * through with no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {

        switch (requestCode) {
            case 10:
                // grantResults is empty when the request is interrupted before the user answers,
                // so the length check stops an ArrayIndexOutOfBoundsException. Only the first
                // entry matters because a single permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Starts tracking without the progress dialog that the directly granted path
                    // shows; the confirmation dialog was dismissed before the permission prompt
                    // appeared.
                    startLocationTracking();

                } else {
                    // A denial only shows this toast. The next tap on the travel card asks for the
                    // permission again.
                    Toast.makeText(BahirdarCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

}
