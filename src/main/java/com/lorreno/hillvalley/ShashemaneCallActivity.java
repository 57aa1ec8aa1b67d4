/*
 * Runs one screen of cards for reaching a contact: a dialler, an SMS form dialog, a location
 * share, a place-to-place distance dialog and a link to MainHomeActivity, while three cards only
 * show a toast. The contact number is never stored in a field; dialPhone and LocationReceiver each
 * read it from the launching intent's extras through extractExtras when they need it. Sharing a
 * location is a chain: a confirm dialog, a fine-location permission check whose answer arrives in
 * onRequestPermissionsResult under request code 10, then startLocationService, which registers a
 * LocationReceiver for "ACT_LOC" broadcasts and starts HuluSupplyLocationService, and finally the
 * receiver opens an SMS draft holding the coordinates. The static helpers write their dialog,
 * builder, button and the two coordinate maps into public fields of the activity, and the listener
 * objects are constructed with the activity itself. The saved language is applied before the
 * layout is inflated.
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
import app.listeners.ShashemaneCallFocusListener;
import app.listeners.ShashemaneCallFocusListener2;
import app.listeners.ShashemaneFocusListener;
import app.listeners.ShashemaneSmsListener;
import app.listeners.ShashemaneSpinnerListener;
import app.listeners.ShashemaneSpinnerListener2;
import app.listeners.FareEstimateListener;
import app.listeners.ShashemaneFocusListener2;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ShashemaneCallActivity extends Activity{

    /**
     * Each card field is assigned once in onCreate from the layout, and each gets its click
     * handler there, so they are non-null only after onCreate has run.
     */
    public CardView callCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    public CardView markerCard;
    /**
     * Created once in onCreate and reused by both branches of the location confirmation, so only
     * one progress dialog instance ever exists per activity.
     */
    public ProgressDialog progressDialog;
    /**
     * Both the builder and the dialog are overwritten each time the SMS form or the distance
     * dialog is opened, so these fields only refer to the most recently opened one.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    public String phoneNumber;
    public String message;

    public float endLatitude;
    public float endLongitude;
    public float startLatitude;
    public float startLongitude;

    /**
     * Replaced by showDistanceDialog on every call with the button from the newly inflated dialog,
     * and that button is the one wired to FareEstimateListener.
     */
    public Button calculateButton;
    /**
     * Both maps are rebuilt as fresh HashMaps on every call to showDistanceDialog, filled from the
     * same list of place string resources in the same order, with coordinate values stored as
     * decimal strings rather than numbers.
     */
    public Map<String, String> latitudes;
    public Map<String, String> longitudes;
    /**
     * Tracks the one receiver currently registered, or null when none is: startLocationService
     * sets it, and both onReceive and onDestroy clear it after unregistering, so an unregister
     * call is only made on a receiver that is still registered.
     */
    private LocationReceiver locationReceiver;


    /**
     * Reads the saved language and applies it before setContentView, so the inflated layout
     * resolves its strings in that locale; inflating first would show the previous locale until
     * the next recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences file "Settings" and key "My_Lang" must match those written by
        // setLanguage; when nothing has been saved, the empty default is passed through to
        // setLanguage unchanged.
        SharedPreferences prefs = this.getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(ShashemaneCallActivity.this, language);
        setContentView(R.layout.activity_shashemane_call);
        // Built here, before any card can be tapped, because the location confirmation's YES
        // handler uses it without a null check.
        progressDialog = new ProgressDialog(this);

        callCard = (CardView) findViewById(R.id.shashamanecall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.shashamane_Send_Message);
        telegramCard =(CardView) findViewById(R.id.shashamane_Telegram);
        facebookCard = (CardView) findViewById(R.id.shashamaneFacebook);
        instagramCard = (CardView) findViewById(R.id.shashamaneInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.shashamane_Mobile_Banking);
        markerCard = (CardView) findViewById(R.id.shashamane_marker);

        TextView callTitle = findViewById(R.id.shashamane_call_title);
        TextView dial = findViewById(R.id.shashamane_dial);
        TextView sendMessage = findViewById(R.id.shashamane_sendmessage);

        TextView telegramProducts = findViewById(R.id.shashamane_products_telegram);
        TextView telegramPurchaseOrders = findViewById(R.id.shashamane_purchaseorders_telegram);
        TextView telegramServices = findViewById(R.id.shashamane_services_telegram);
        TextView telegramServiceOrders = findViewById(R.id.shashamane_serviceorders_telegram);

        TextView facebookProducts = findViewById(R.id.shashamane_products_facebook);
        TextView facebookPurchaseOrders = findViewById(R.id.shashamane_purchaseorders_facebook);
        TextView facebookServices = findViewById(R.id.shashamane_services_facebook);
        TextView facebookServiceOrders = findViewById(R.id.shashamane_serviceorders_facebook);

        TextView instagramProducts = findViewById(R.id.shashamane_products_instagram);
        TextView instagramPurchaseOrders = findViewById(R.id.shashamane_purchaseorders_instagram);
        TextView instagramServices = findViewById(R.id.shashamane_services_instagram);
        TextView instagramServiceOrders = findViewById(R.id.shashamane_serviceorders_instagram);

        TextView mobileBankingUSSD = findViewById(R.id.shashamane_mobilebanking_ussd);
        TextView ussd = findViewById(R.id.shashamane_ussd);

        TextView mobileBankingApp = findViewById(R.id.shashamane_mobilebanking_app);
        TextView app = findViewById(R.id.shashamane_app);

        // The travel card is held only in a local variable because its listener is the only thing
        // that needs it; tapping it starts the location-sharing chain.
        CardView carCard = (CardView) findViewById(R.id.shashamane_travel);

        carCard.setOnClickListener(new View.OnClickListener() {
            @Override
        public void onClick(View view) {
            // A new confirmation dialog is built on each tap, so repeated taps each show a fresh
            // dialog rather than reusing one.
            AlertDialog.Builder builder = new AlertDialog.Builder(ShashemaneCallActivity.this);
            builder.setTitle("Confirm");
            builder.setMessage("Do You Want to Send Your Location?");


            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Runtime permissions exist only from API 23 onward; below that the permission
                    // is granted at install time, so the else branch goes straight to the service.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(ShashemaneCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED) {
                            // Request code 10 must match the check in onRequestPermissionsResult,
                            // because on this path the service is started only from that callback
                            // once the user answers.
                            ActivityCompat.requestPermissions(ShashemaneCallActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);

                        } else {
                            // The dialog wraps only the synchronous call; startLocationService
                            // returns as soon as it has registered the receiver and issued the
                            // service calls, and the coordinates themselves arrive later through
                            // LocationReceiver.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.setMessage("Please wait, while we are getting location data...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        startLocationService();
                        progressDialog.dismiss();
                    }
                    // to close  dialog
                    dialog.dismiss();
                }
            });


            // Declining only closes the dialog; no permission request or service start happens.
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        }
    });
    // Each tap rebuilds the whole distance dialog, including both coordinate maps, through the
    // static helper.
    markerCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            showDistanceDialog(ShashemaneCallActivity.this);
        }
    });
       mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain explicit intent with no extras, so the target activity receives nothing
                // from this screen, and this activity stays on the back stack beneath it.
                Intent intent = new Intent(ShashemaneCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

       // The three social cards behave identically here: each tap only shows the same long toast
       // and starts nothing.
       instagramCard.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Toast.makeText(ShashemaneCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
           }
        });

       facebookCard.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Toast.makeText(ShashemaneCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
           }
        });
       telegramCard.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
           Toast.makeText(ShashemaneCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
           }
        });

       sendMessageCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The form dialog is built anew on each tap and stored in the activity's fields,
            // replacing whatever dialog those fields held before.
            ShashemaneCallActivity.this.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ShashemaneCallActivity.this, R.style.CustomAlertDialog);
            LayoutInflater inflater = ShashemaneCallActivity.this.getLayoutInflater();
            // Inflated with a null parent because the alert dialog supplies the container when
            // setView attaches the view.
            final View dialogView = inflater.inflate(R.layout.activity_shashamane_sms, null);

            Button SMSButton = (Button) dialogView.findViewById(R.id.shashamanesms_btn);

            EditText accountNoEditText = (EditText) dialogView.findViewById(R.id.shashamaneaccountno_Edit_Text);
            EditText bankNameEditText = (EditText) dialogView.findViewById(R.id.shashamanebankname_Edit_Text);
            EditText descriptionEditText = (EditText) dialogView.findViewById(R.id.shashamaneneeddescription_Edit_Text);
            EditText addressEditText = (EditText) dialogView.findViewById(R.id.shashamaneaddress_Edit_Text);

            // setView has to come before create, since the dialog is built from the builder's
            // state at that moment.
            ShashemaneCallActivity.this.dialogBuilder.setView(dialogView);

            ShashemaneCallActivity.this.dialog = dialogBuilder.create();
            ShashemaneCallActivity.this.dialog.show();

            // Each of the four fields gets its own focus listener class, and every one is
            // constructed with the activity so it can reach the activity's state.
            accountNoEditText.setOnFocusChangeListener(new ShashemaneFocusListener2(ShashemaneCallActivity.this));
            bankNameEditText.setOnFocusChangeListener(new ShashemaneCallFocusListener(ShashemaneCallActivity.this));
            descriptionEditText.setOnFocusChangeListener(new ShashemaneCallFocusListener2(ShashemaneCallActivity.this));
            addressEditText.setOnFocusChangeListener(new ShashemaneFocusListener(ShashemaneCallActivity.this));

            // The listener is handed the four EditText views themselves rather than their current
            // text, so it can read whatever the user has typed by the time the button is pressed.
            SMSButton.setOnClickListener(new ShashemaneSmsListener(ShashemaneCallActivity.this, accountNoEditText,
                    bankNameEditText, descriptionEditText, addressEditText));
        }
    });

        // Dialling happens through the static helper, which re-reads the number from the launching
        // intent on every tap.
        callCard.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            dialPhone(ShashemaneCallActivity.this);
        }
    });

}

    /**
     * Uses ACTION_DIAL, which opens the dialler with the number filled in but does not place the
     * call, so no call permission is needed. When the launching intent has no extras,
     * extractExtras returns "" and the URI holds only the "tel:" scheme.
     */
    public static void dialPhone(ShashemaneCallActivity activity) {
        String phoneNumber = activity.extractExtras(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Applies the language to the base context's resources and then saves it back under "My_Lang".
     * Called from onCreate with the value just read, so on that path the saved value is rewritten
     * unchanged.
     */
    public static void setLanguage(ShashemaneCallActivity shashemaneCallActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        // The Configuration is new, with only the locale assigned before it is passed to
        // updateConfiguration along with the current display metrics.
        configuration.locale = locale;
        shashemaneCallActivity.getBaseContext().getResources().
                updateConfiguration(configuration, shashemaneCallActivity.getBaseContext().getResources().getDisplayMetrics());
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // later read in the same process already sees the new language.
        SharedPreferences.Editor editor = shashemaneCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * The view's window token tells the input method which window's keyboard to close, so the view
     * must be attached to a window; flag 0 requests no special hide behaviour.
     */
    public static void hideKeyboard(ShashemaneCallActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Static wrapper around the instance method; LocationReceiver uses it to fetch the number from
     * the activity's launching intent when a broadcast arrives.
     */
    public static String getExtraValue(ShashemaneCallActivity activity, Intent intent) {
        return activity.extractExtras(intent);
    }

    // Returns the value of the last extra in the intent, or "" when there are none.
    public final String extractExtras(Intent intent) {
        // getExtras returns null when the intent carries no extras, which the null check turns
        // into the "" result.
        Bundle bundle = intent.getExtras();
        String string = "";
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                // Each pass overwrites the result, so only the value under the final key the set's
                // iterator yields survives; with exactly one extra, that extra is the result.
                // Every value reached here must be a String or null for the cast to succeed.
                string = (String) bundle.get(it.next());
            }
        }
        return string;
    }

    /**
     * Keeps at most one receiver registered and registers it before starting the service, so a
     * broadcast sent as soon as the service starts still has a receiver waiting for it.
     */
    public void startLocationService() {
        // A receiver still registered from an earlier request, one that got no broadcast yet, is
        // removed first, so one broadcast cannot open two SMS drafts.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The filter accepts only the "ACT_LOC" action, which is the action onReceive checks for
        // before reading coordinates.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Unregisters before super.onDestroy so no receiver registered by this activity outlives it;
     * clearing the field keeps the null-means-unregistered rule.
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
     * Only request code 10 is handled, which is the code used by the location confirmation. An
     * empty result array, as when the request is interrupted, fails the length check and is
     * treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] requestResult) {
        if (requestCode == 10)
        {
            if (requestResult.length > 0 && requestResult[0] == PackageManager.PERMISSION_GRANTED) {
                // On this path no progress dialog is shown; the service is started directly after
                // the grant.
                startLocationService();
            } else
                {
                Toast.makeText(ShashemaneCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Receives the location broadcast and opens the SMS app with the coordinates as message body.
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this receiver, so a newer receiver
            // registered after this one stays tracked and can still be unregistered later.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // Both extras default to 0 when missing, so a broadcast without coordinates still
                // produces a message built from zeros instead of failing.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);
                // The number is read again from the launching intent at receive time, so it is the
                // same number the dial card uses.
                String phoneNumber = ShashemaneCallActivity.getExtraValue(ShashemaneCallActivity.this, ShashemaneCallActivity.this.getIntent());
                String latitudeValue = String.valueOf(latitude);
                String longitudeValue = String.valueOf(longitude);
                // The two doubles are joined by CommonUtils with "," as the separator, and the
                // result becomes the SMS body in both the first intent and the fallback.
                String msgLatLong = CommonUtils.concatWithDoubles(latitude, ",", longitude);

                // Built through CommonUtils from the view action, the SMS MIME type string, the
                // extra name "address" and the number; the body is attached afterwards.
                Intent sendIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phoneNumber);
                sendIntent.putExtra("sms_body", msgLatLong);
                // FLAG_ACTIVITY_NEW_TASK replaces any flags the helper may have set, and the
                // messaging app is launched in its own task.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app handles the view intent, the ActivityNotFoundException sends control
                // to a SENDTO fallback that carries the same body.
                try {
                    ShashemaneCallActivity.this.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Uri.encode escapes every character outside letters, digits and a small
                    // unreserved set, so a number typed as "+1 23" becomes "%2B1%2023" inside the
                    // smsto URI.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", msgLatLong);
                    try {
                        ShashemaneCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    /**
     * Builds the distance dialog from scratch on each call: the coordinate maps are refilled, both
     * spinners are loaded from the same array resource, and the dialog is shown before the spinner
     * and button listeners are attached. All results are stored on the activity rather than
     * returned.
     */
    public static void showDistanceDialog(ShashemaneCallActivity activity) {
        activity.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        final LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.activity_distance_shashamane, null);

        // Stored on the activity so the button from the current dialog can be reached through the
        // activity's field.
        activity.calculateButton = (Button) dialogView.findViewById(R.id.shashamane_Calculate);
        SearchableSpinner locationSpinner = (SearchableSpinner) dialogView.findViewById(R.id.spinner_location_shashamane);
        SearchableSpinner destinationSpinner = (SearchableSpinner) dialogView.findViewById(R.id.spinner_destination_shashamane);

        // Both searchable spinners get the same title and confirm-button text, resolved through
        // getString in whatever locale was applied in onCreate.
        locationSpinner.setTitle(activity.getString(R.string.select_place));
        locationSpinner.setPositiveButton(activity.getString(R.string.ok));
        destinationSpinner.setTitle(activity.getString(R.string.select_place));
        destinationSpinner.setPositiveButton(activity.getString(R.string.ok));

        // The maps are built before the dialog is shown, so they are already filled by the time a
        // spinner selection or a Calculate press can happen.
        activity.latitudes = new HashMap<>();
        // The first and last latitude entries are put directly with the resolved place name as the
        // key; every other entry goes through CommonUtils with the resource id, the map and the
        // value. A HashMap keeps one value per key, so a repeated key keeps only the value put
        // last.
        activity.latitudes.put(activity.getResources().getString(R.string.Mission_Catholic_School), "7.196458");
        CommonUtils.putShashemaneCallString(activity, R.string.M_Commercial_Center, activity.latitudes, "7.195101");
        CommonUtils.putShashemaneCallString(activity, R.string.Afiya_Clinic, activity.latitudes, "7.194203");
        CommonUtils.putShashemaneCallString(activity, R.string.Alpha_Pastry, activity.latitudes, "7.198114");
        CommonUtils.putShashemaneCallString(activity, R.string.Andere_Building, activity.latitudes, "7.205011");
        CommonUtils.putShashemaneCallString(activity, R.string.Awal_Husen_School, activity.latitudes, "7.197312");
        CommonUtils.putShashemaneCallString(activity, R.string.Bekera_Shopping_Mall, activity.latitudes, "7.195912");
        CommonUtils.putShashemaneCallString(activity, R.string.Birbirsaa_Qarxa_school, activity.latitudes, "7.192686");
        CommonUtils.putShashemaneCallString(activity, R.string.City_Centre_Pastry, activity.latitudes, "7.194016");
        CommonUtils.putShashemaneCallString(activity, R.string.Danuu_Cafe, activity.latitudes, "7.191261");
        CommonUtils.putShashemaneCallString(activity, R.string.De_Foucauld_Sisters_Catholic_Churchuu, activity.latitudes, "7.202199");
        CommonUtils.putShashemaneCallString(activity, R.string.Derara_Building, activity.latitudes, "7.202029");
        CommonUtils.putShashemaneCallString(activity, R.string.Dolfin_Cafe_and_Cilalo_Restaurant, activity.latitudes, "7.195415");
        CommonUtils.putShashemaneCallString(activity, R.string.Drmosqueue_Geremew_Medium_Clinic, activity.latitudes, "7.197309");
        CommonUtils.putShashemaneCallString(activity, R.string.Eessaa_Clinic, activity.latitudes, "7.194458");
        CommonUtils.putShashemaneCallString(activity, R.string.Fasil_Restaurant, activity.latitudes, "7.197637");
        CommonUtils.putShashemaneCallString(activity, R.string.Feya_General_Hospital, activity.latitudes, "7.202864");
        CommonUtils.putShashemaneCallString(activity, R.string.Framont_International_Hotel, activity.latitudes, "7.197853");
        CommonUtils.putShashemaneCallString(activity, R.string.Full_Gospel_Churchuu, activity.latitudes, "7.202446");
        CommonUtils.putShashemaneCallString(activity, R.string.Gizaw_Higher_Clinic, activity.latitudes, "7.192168");
        CommonUtils.putShashemaneCallString(activity, R.string.Haile_Resortt, activity.latitudes, "7.194074");
        CommonUtils.putShashemaneCallString(activity, R.string.Homeland_Hotel, activity.latitudes, "7.206701");
        CommonUtils.putShashemaneCallString(activity, R.string.Huda_mosqueue, activity.latitudes, "7.188229");
        CommonUtils.putShashemaneCallString(activity, R.string.IStar_Robotics, activity.latitudes, "7.19313");
        CommonUtils.putShashemaneCallString(activity, R.string.Jamaica_Rastafarian_Development_Community_JRDC_School, activity.latitudes, "7.206586");
        CommonUtils.putShashemaneCallString(activity, R.string.Kefyalew_International_Hotel, activity.latitudes, "7.189175");
        CommonUtils.putShashemaneCallString(activity, R.string.Kenya_Restaurant, activity.latitudes, "7.194546");
        CommonUtils.putShashemaneCallString(activity, R.string.Kingdom_Hall_Of_Jehovah_Witnessesu, activity.latitudes, "7.188625");
        CommonUtils.putShashemaneCallString(activity, R.string.Kulafau_Rashiden_mosqueue, activity.latitudes, "7.191652");
        CommonUtils.putShashemaneCallString(activity, R.string.La_Meridian_Cafe_and_Restaurant, activity.latitudes, "7.195657");
        CommonUtils.putShashemaneCallString(activity, R.string.Langano_Learning_Center, activity.latitudes, "7.196801");
        CommonUtils.putShashemaneCallString(activity, R.string.Leadstar_international_Academy, activity.latitudes, "7.196054");
        CommonUtils.putShashemaneCallString(activity, R.string.Leadstar_international_school, activity.latitudes, "7.192088");
        CommonUtils.putShashemaneCallString(activity, R.string.Lemlem_Pastry, activity.latitudes, "7.198613");
        CommonUtils.putShashemaneCallString(activity, R.string.Lideta_Lemariyam_Churchuu, activity.latitudes, "7.205848");
        CommonUtils.putShashemaneCallString(activity, R.string.Lily_of_the_Valley_Hotel, activity.latitudes, "7.192243");
        CommonUtils.putShashemaneCallString(activity, R.string.Lily_Pride_Jamaican_Restaurant, activity.latitudes, "7.206424");
        CommonUtils.putShashemaneCallString(activity, R.string.Lucy_Educational_Center, activity.latitudes, "7.204562");
        CommonUtils.putShashemaneCallString(activity, R.string.Lucy_School_Main_Branch, activity.latitudes, "7.188741");
        CommonUtils.putShashemaneCallString(activity, R.string.Mahd_School, activity.latitudes, "7.198015");
        CommonUtils.putShashemaneCallString(activity, R.string.Meda_1_level_School, activity.latitudes, "7.212994");
        CommonUtils.putShashemaneCallString(activity, R.string.Medina_Restaurant, activity.latitudes, "7.197757");
        CommonUtils.putShashemaneCallString(activity, R.string.Meka_Cafe_and_Juice, activity.latitudes, "7.202138");
        CommonUtils.putShashemaneCallString(activity, R.string.Mekonnen_Hotel, activity.latitudes, "7.195903");
        CommonUtils.putShashemaneCallString(activity, R.string.Melka_Oda_General_Hospital, activity.latitudes, "7.210244");
        CommonUtils.putShashemaneCallString(activity, R.string.Mission_School, activity.latitudes, "7.196488");
        CommonUtils.putShashemaneCallString(activity, R.string.MW__HomeSchool, activity.latitudes, "7.207669");
        CommonUtils.putShashemaneCallString(activity, R.string.Nasr_mosqueue, activity.latitudes, "7.192445");
        CommonUtils.putShashemaneCallString(activity, R.string.Oda_Bultum_Restaurant, activity.latitudes, "7.188575");
        CommonUtils.putShashemaneCallString(activity, R.string.Pharma_Academy, activity.latitudes, "7.20375");
        CommonUtils.putShashemaneCallString(activity, R.string.Pineapple_Cafe, activity.latitudes, "7.194714");
        CommonUtils.putShashemaneCallString(activity, R.string.Rani_Cafe_and_Juice, activity.latitudes, "7.204912");
        CommonUtils.putShashemaneCallString(activity, R.string.Shalla_Hotel, activity.latitudes, "7.198745");
        CommonUtils.putShashemaneCallString(activity, R.string.Shalom_Juice_and_Burger, activity.latitudes, "7.189734");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamane_Evangelical_Mekan_Eyesus_Churchuu, activity.latitudes, "7.18874");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Central_mosqueue, activity.latitudes, "7.201864");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Hotel, activity.latitudes, "7.1932");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Referral_Hospiital, activity.latitudes, "7.264436");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashe_Abiyot_Chora_School, activity.latitudes, "7.202497");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemane_Catholic_Hibret_School, activity.latitudes, "7.189975");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Al_Iman_mosqueue, activity.latitudes, "7.198285");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Hamza_mosqueue, activity.latitudes, "7.199873");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Health_Center, activity.latitudes, "7.194659");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Preparatory_School, activity.latitudes, "7.205315");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_TVET_College, activity.latitudes, "7.206167");
        CommonUtils.putShashemaneCallString(activity, R.string.South_Rift_Valley_Hotel, activity.latitudes, "7.199459");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_George_Shashemene, activity.latitudes, "7.20915");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_John_Churchuu_Alelu, activity.latitudes, "7.219453");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_Michael_Churchuu, activity.latitudes, "7.197451");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_Urael_Churchuu, activity.latitudes, "7.194414");
        CommonUtils.putShashemaneCallString(activity, R.string.Sweet_Paradise_Hotel, activity.latitudes, "7.196103");
        CommonUtils.putShashemaneCallString(activity, R.string.Tantosina_Hotel, activity.latitudes, "7.187283");
        CommonUtils.putShashemaneCallString(activity, R.string.The_Bolt_House, activity.latitudes, "7.207754");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsega_Gabriel_Pastry, activity.latitudes, "7.193204");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsion_Bar_and_Restaurant, activity.latitudes, "7.203071");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsion_Mariam_Churchuu, activity.latitudes, "7.191446");
        CommonUtils.putShashemaneCallString(activity, R.string.TW_Hotel, activity.latitudes, "7.208463");
        CommonUtils.putShashemaneCallString(activity, R.string.Umarulfaruk_mosqueue, activity.latitudes, "7.19731");
        CommonUtils.putShashemaneCallString(activity, R.string.Universal_Medical_Centre, activity.latitudes, "7.19359");
        CommonUtils.putShashemaneCallString(activity, R.string.West_Arsi_Restaurant, activity.latitudes, "7.197314");
        activity.latitudes.put(activity.getResources().getString(R.string.Wongelawit_Misgana_Churchuu), "7.205027");

        // Filled from the same place resources in the same order as latitudes, so a place that has
        // a latitude entry also has a longitude entry.
        activity.longitudes = new HashMap<>();
        // Only the first longitude entry is put directly with the resolved name; the rest,
        // including the last, go through the CommonUtils helper.
        activity.longitudes.put(activity.getResources().getString(R.string.Mission_Catholic_School), "38.615554");
        CommonUtils.putShashemaneCallString(activity, R.string.M_Commercial_Center, activity.longitudes, "38.596322");
        CommonUtils.putShashemaneCallString(activity, R.string.Afiya_Clinic, activity.longitudes, "38.598191");
        CommonUtils.putShashemaneCallString(activity, R.string.Alpha_Pastry, activity.longitudes, "38.599669");
        CommonUtils.putShashemaneCallString(activity, R.string.Andere_Building, activity.longitudes, "38.597158");
        CommonUtils.putShashemaneCallString(activity, R.string.Awal_Husen_School, activity.longitudes, "38.600532");
        CommonUtils.putShashemaneCallString(activity, R.string.Bekera_Shopping_Mall, activity.longitudes, "38.597898");
        CommonUtils.putShashemaneCallString(activity, R.string.Birbirsaa_Qarxa_school, activity.longitudes, "38.618732");
        CommonUtils.putShashemaneCallString(activity, R.string.City_Centre_Pastry, activity.longitudes, "38.591485");
        CommonUtils.putShashemaneCallString(activity, R.string.Danuu_Cafe, activity.longitudes, "38.604306");
        CommonUtils.putShashemaneCallString(activity, R.string.De_Foucauld_Sisters_Catholic_Churchuu, activity.longitudes, "38.599453");
        CommonUtils.putShashemaneCallString(activity, R.string.Derara_Building, activity.longitudes, "38.610527");
        CommonUtils.putShashemaneCallString(activity, R.string.Dolfin_Cafe_and_Cilalo_Restaurant, activity.longitudes, "38.596554");
        CommonUtils.putShashemaneCallString(activity, R.string.Drmosqueue_Geremew_Medium_Clinic, activity.longitudes, "38.60053");
        CommonUtils.putShashemaneCallString(activity, R.string.Eessaa_Clinic, activity.longitudes, "38.59845");
        CommonUtils.putShashemaneCallString(activity, R.string.Fasil_Restaurant, activity.longitudes, "38.599363");
        CommonUtils.putShashemaneCallString(activity, R.string.Feya_General_Hospital, activity.longitudes, "38.608354");
        CommonUtils.putShashemaneCallString(activity, R.string.Framont_International_Hotel, activity.longitudes, "38.605356");
        CommonUtils.putShashemaneCallString(activity, R.string.Full_Gospel_Churchuu, activity.longitudes, "38.61264");
        CommonUtils.putShashemaneCallString(activity, R.string.Gizaw_Higher_Clinic, activity.longitudes, "38.593337");
        CommonUtils.putShashemaneCallString(activity, R.string.Haile_Resortt, activity.longitudes, "38.593154");
        CommonUtils.putShashemaneCallString(activity, R.string.Homeland_Hotel, activity.longitudes, "38.611856");
        CommonUtils.putShashemaneCallString(activity, R.string.Huda_mosqueue, activity.longitudes, "38.58537");
        CommonUtils.putShashemaneCallString(activity, R.string.IStar_Robotics, activity.longitudes, "38.603443");
        CommonUtils.putShashemaneCallString(activity, R.string.Jamaica_Rastafarian_Development_Community_JRDC_School, activity.longitudes, "38.612745");
        CommonUtils.putShashemaneCallString(activity, R.string.Kefyalew_International_Hotel, activity.longitudes, "38.596021");
        CommonUtils.putShashemaneCallString(activity, R.string.Kenya_Restaurant, activity.longitudes, "38.596344");
        CommonUtils.putShashemaneCallString(activity, R.string.Kingdom_Hall_Of_Jehovah_Witnessesu, activity.longitudes, "38.610203");
        CommonUtils.putShashemaneCallString(activity, R.string.Kulafau_Rashiden_mosqueue, activity.longitudes, "38.617551");
        CommonUtils.putShashemaneCallString(activity, R.string.La_Meridian_Cafe_and_Restaurant, activity.longitudes, "38.596362");
        CommonUtils.putShashemaneCallString(activity, R.string.Langano_Learning_Center, activity.longitudes, "38.609929");
        CommonUtils.putShashemaneCallString(activity, R.string.Leadstar_international_Academy, activity.longitudes, "38.616636");
        CommonUtils.putShashemaneCallString(activity, R.string.Leadstar_international_school, activity.longitudes, "38.585629");
        CommonUtils.putShashemaneCallString(activity, R.string.Lemlem_Pastry, activity.longitudes, "38.599733");
        CommonUtils.putShashemaneCallString(activity, R.string.Lideta_Lemariyam_Churchuu, activity.longitudes, "38.587963");
        CommonUtils.putShashemaneCallString(activity, R.string.Lily_of_the_Valley_Hotel, activity.longitudes, "38.591118");
        CommonUtils.putShashemaneCallString(activity, R.string.Lily_Pride_Jamaican_Restaurant, activity.longitudes, "38.618894");
        CommonUtils.putShashemaneCallString(activity, R.string.Lucy_Educational_Center, activity.longitudes, "38.614638");
        CommonUtils.putShashemaneCallString(activity, R.string.Lucy_School_Main_Branch, activity.longitudes, "38.605701");
        CommonUtils.putShashemaneCallString(activity, R.string.Mahd_School, activity.longitudes, "38.589204");
        CommonUtils.putShashemaneCallString(activity, R.string.Meda_1_level_School, activity.longitudes, "38.608341");
        CommonUtils.putShashemaneCallString(activity, R.string.Medina_Restaurant, activity.longitudes, "38.598511");
        CommonUtils.putShashemaneCallString(activity, R.string.Meka_Cafe_and_Juice, activity.longitudes, "38.611181");
        CommonUtils.putShashemaneCallString(activity, R.string.Mekonnen_Hotel, activity.longitudes, "38.595668");
        CommonUtils.putShashemaneCallString(activity, R.string.Melka_Oda_General_Hospital, activity.longitudes, "38.614266");
        CommonUtils.putShashemaneCallString(activity, R.string.Mission_School, activity.longitudes, "38.611819");
        CommonUtils.putShashemaneCallString(activity, R.string.MW__HomeSchool, activity.longitudes, "38.596202");
        CommonUtils.putShashemaneCallString(activity, R.string.Nasr_mosqueue, activity.longitudes, "38.615036");
        CommonUtils.putShashemaneCallString(activity, R.string.Oda_Bultum_Restaurant, activity.longitudes, "38.589745");
        CommonUtils.putShashemaneCallString(activity, R.string.Pharma_Academy, activity.longitudes, "38.614195");
        CommonUtils.putShashemaneCallString(activity, R.string.Pineapple_Cafe, activity.longitudes, "38.595397");
        CommonUtils.putShashemaneCallString(activity, R.string.Rani_Cafe_and_Juice, activity.longitudes, "38.609895");
        CommonUtils.putShashemaneCallString(activity, R.string.Shalla_Hotel, activity.longitudes, "38.60544");
        CommonUtils.putShashemaneCallString(activity, R.string.Shalom_Juice_and_Burger, activity.longitudes, "38.600225");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamane_Evangelical_Mekan_Eyesus_Churchuu, activity.longitudes, "38.610629");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Central_mosqueue, activity.longitudes, "38.594034");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Hotel, activity.longitudes, "38.594788");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashamene_Referral_Hospiital, activity.longitudes, "38.655308");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashe_Abiyot_Chora_School, activity.longitudes, "38.601105");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemane_Catholic_Hibret_School, activity.longitudes, "38.59181");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Al_Iman_mosqueue, activity.longitudes, "38.610021");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Hamza_mosqueue, activity.longitudes, "38.619087");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Health_Center, activity.longitudes, "38.597837");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_Preparatory_School, activity.longitudes, "38.60872");
        CommonUtils.putShashemaneCallString(activity, R.string.Shashemene_TVET_College, activity.longitudes, "38.607779");
        CommonUtils.putShashemaneCallString(activity, R.string.South_Rift_Valley_Hotel, activity.longitudes, "38.600806");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_George_Shashemene, activity.longitudes, "38.600506");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_John_Churchuu_Alelu, activity.longitudes, "38.59557");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_Michael_Churchuu, activity.longitudes, "38.597566");
        CommonUtils.putShashemaneCallString(activity, R.string.Stmosqueue_Urael_Churchuu, activity.longitudes, "38.608574");
        CommonUtils.putShashemaneCallString(activity, R.string.Sweet_Paradise_Hotel, activity.longitudes, "38.59764");
        CommonUtils.putShashemaneCallString(activity, R.string.Tantosina_Hotel, activity.longitudes, "38.581572");
        CommonUtils.putShashemaneCallString(activity, R.string.The_Bolt_House, activity.longitudes, "38.613549");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsega_Gabriel_Pastry, activity.longitudes, "38.592029");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsion_Bar_and_Restaurant, activity.longitudes, "38.594772");
        CommonUtils.putShashemaneCallString(activity, R.string.Tsion_Mariam_Churchuu, activity.longitudes, "38.59173");
        CommonUtils.putShashemaneCallString(activity, R.string.TW_Hotel, activity.longitudes, "38.613119");
        CommonUtils.putShashemaneCallString(activity, R.string.Umarulfaruk_mosqueue, activity.longitudes, "38.60053");
        CommonUtils.putShashemaneCallString(activity, R.string.Universal_Medical_Centre, activity.longitudes, "38.594341");
        CommonUtils.putShashemaneCallString(activity, R.string.West_Arsi_Restaurant, activity.longitudes, "38.600528");
        CommonUtils.putShashemaneCallString(activity, R.string.Wongelawit_Misgana_Churchuu, activity.longitudes, "38.598038");

        // Each spinner gets its own adapter built from the same array resource, so both list the
        // same places. A lookup in the maps by a selected item's text only succeeds where the
        // array entry equals a map key.
        ArrayAdapter<CharSequence> locationAdapter = ArrayAdapter.createFromResource(activity, R.array.shashamanedestination, R.layout.distance_all);
        locationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        locationSpinner.setAdapter(locationAdapter);

        ArrayAdapter<CharSequence> destinationAdapter = ArrayAdapter.createFromResource(activity, R.array.shashamanedestination, R.layout.distance_all);
        destinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(destinationAdapter);

        TextView shashamaneTitle = (TextView) dialogView.findViewById(R.id.tv_shashamane);
        TextView shashamaneLocation = (TextView) dialogView.findViewById(R.id.tv_spinner_location_shashamane);
        TextView shashamaneDestination = (TextView) dialogView.findViewById(R.id.tv_spinner_destination_shashamane);

        // setView has to come before create, because create builds the dialog from the builder's
        // state at that moment.
        activity.dialogBuilder.setView(dialogView);

        activity.dialog = activity.dialogBuilder.create();
        activity.dialog.show();

        // The two spinners use different listener classes, each given its own spinner.
        // FareEstimateListener receives only the activity, so any input it uses has to come
        // through the activity.
        locationSpinner.setOnItemSelectedListener(new ShashemaneSpinnerListener(activity, locationSpinner));
        destinationSpinner.setOnItemSelectedListener(new ShashemaneSpinnerListener2(activity, destinationSpinner));
        activity.calculateButton.setOnClickListener(new FareEstimateListener(activity));
    }


}
