/*
 * Shows a contact screen whose cards dial a number, open an inline message form, open the home
 * screen, show placeholder toasts, or send the device location by SMS. The phone number used for
 * dialing and for both SMS paths comes from the launching intent's extras through getExtraValue.
 * Sharing the location runs as a chain: the travel card's confirm dialog, a runtime permission
 * check with request code 10, startLocationService registering a LocationReceiver for "ACT_LOC"
 * and starting HuluSupplyLocationService, then onReceive building an SMS of "latitude,longitude".
 * The locationReceiver field tracks the receiver currently registered, and startLocationService,
 * onReceive and onDestroy each unregister it and replace or clear it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.DebreBirhanCallFocusListener;
import app.listeners.DebreBirhanCallFocusListenerAlt;
import app.listeners.DebreBirhanSmsClickListener;
import app.listeners.DebreBirhanFocusListener;
import app.listeners.DebreBirhanFocusListenerAlt;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class DebreBirhanCallActivity extends Activity {

    public CardView callImageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    /**
     * Created once in onCreate and reused by every location request from the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * Both the builder and the dialog are rebuilt on each click of the send message card, so these
     * fields hold only the most recent form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Receiver registered by the latest startLocationService call, or null once it has been
     * unregistered; it keeps a second registration from stacking on top of an earlier one.
     */
    private LocationReceiver locationReceiver;

    // open the dialer with the number passed in the intent
    public static void dialPhoneNumber(DebreBirhanCallActivity activity) {
        // An empty string comes back when the intent has no extras, which leaves the dialer with
        // an empty "tel:" number.
        String phoneNumber = activity.getExtraValue(activity.getIntent());
        // ACTION_DIAL only opens the dialer with the number filled in and the user places the
        // call, so no call permission is requested here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Builds a Configuration carrying only the locale, applies it to the base context's resources,
     * then saves the code under "Settings"/"My_Lang" so the next onCreate reads it back.
     */
    public static void setLanguage(DebreBirhanCallActivity activity, String language) {
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Closes the soft keyboard attached to the window that holds the given view; flags 0 applies
     * no extra conditions.
     */
    public static void hideKeyboard(DebreBirhanCallActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language code and applies it again; setLanguage also writes the same
        // value back.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        // Must come after setLanguage so the layout is inflated with the resources of the chosen
        // locale.
        setContentView(R.layout.activity_debre_birhan_call);
        progressDialog = new ProgressDialog(this);
        callImageCard = findViewById(R.id.debrebirhancall_imageview);
        sendMessageCard = findViewById(R.id.debrebirhan_Send_Message);
        telegramCard = findViewById(R.id.debrebirhan_Telegram);
        facebookCard = findViewById(R.id.debrebirhanFacebook);
        instagramCard = findViewById(R.id.debrebirhanInstagram);
        mobileBankingCard = findViewById(R.id.debrebirhan_Mobile_Banking);
        TextView callTitleView = findViewById(R.id.debrebirhan_call_title);
        TextView dialView = findViewById(R.id.debrebirhan_dial);
        TextView sendMessageView = findViewById(R.id.debrebirhan_sendmessage);
        TextView telegramProductsView = findViewById(R.id.debrebirhan_products_telegram);
        TextView telegramPurchaseOrdersView = findViewById(R.id.debrebirhan_purchaseorders_telegram);
        TextView telegramServicesView = findViewById(R.id.debrebirhan_services_telegram);
        TextView telegramServiceOrdersView = findViewById(R.id.debrebirhan_serviceorders_telegram);
        TextView facebookProductsView = findViewById(R.id.debrebirhan_products_facebook);
        TextView facebookPurchaseOrdersView = findViewById(R.id.debrebirhan_purchaseorders_facebook);
        TextView facebookServicesView = findViewById(R.id.debrebirhan_services_facebook);
        TextView facebookServiceOrdersView = findViewById(R.id.debrebirhan_serviceorders_facebook);
        TextView instagramProductsView = findViewById(R.id.debrebirhan_products_instagram);
        TextView instagramPurchaseOrdersView = findViewById(R.id.debrebirhan_purchaseorders_instagram);
        TextView instagramServicesView = findViewById(R.id.debrebirhan_services_instagram);
        TextView instagramServiceOrdersView = findViewById(R.id.debrebirhan_serviceorders_instagram);
        TextView mobileBankingUssdView = findViewById(R.id.debrebirhan_mobilebanking_ussd);
        TextView ussdView = findViewById(R.id.debrebirhan_ussd);
        TextView mobileBankingAppView = findViewById(R.id.debrebirhan_mobilebanking_app);
        TextView appView = findViewById(R.id.debrebirhan_app);

        // set debre birhan travel card
        CardView travelCard = findViewById(R.id.debrebirhan_travel);
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirm dialog guards location sharing, so a single tap on the card never
                // sends a message by itself.
                AlertDialog.Builder panicAlert = new AlertDialog.Builder(DebreBirhanCallActivity.this);
                panicAlert.setTitle("Confirm");
                panicAlert.setMessage("Do You Want to Send Your Location?");
                panicAlert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Below Android M, permissions are granted at install time, so that branch
                        // goes straight to the location service without asking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(DebreBirhanCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, which starts the service once the
                                // user grants access.
                                ActivityCompat.requestPermissions(DebreBirhanCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                // startLocationService only registers the receiver and starts the
                                // service, so it returns before any coordinates arrive; they are
                                // handled later in LocationReceiver.onReceive.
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
                        // Runs on every branch, so the confirm dialog also closes while the system
                        // permission prompt is showing.
                        dialogInterface.dismiss();
                    }
                });
                panicAlert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                panicAlert.create().show();
            }
        });
        /**mobile banking card**/
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mobile banking card opens MainHomeActivity with no extras.
                Intent appIntent = new Intent(DebreBirhanCallActivity.this, MainHomeActivity.class);
                startActivity(appIntent);
            }
        });
        /**instagram card**/
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreBirhanCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        /**facebook card**/
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreBirhanCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        /**telegram card**/
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreBirhanCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        /**send message card**/
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the form as a dialog with the CustomAlertDialog style, reusing the layout
                // that DebreBirhanSmsActivity shows as a full screen.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(DebreBirhanCallActivity.this, R.style.CustomAlertDialog);
                final LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the dialog supplies the container once
                // setView is called.
                final View v = inflater.inflate(R.layout.activity_debre_birhan_sms, null);
                Button confirmButton = v.findViewById(R.id.debrebirhansms_btn);
                EditText accountNoEditText = v.findViewById(R.id.debrebirhanaccountno_Edit_Text);
                EditText bankNameEditText = v.findViewById(R.id.debrebirhanbankname_Edit_Text);
                EditText needDescriptionEditText = v.findViewById(R.id.debrebirhanneeddescription_Edit_Text);
                EditText addressEditText = v.findViewById(R.id.debrebirhanaddress_Edit_Text);
                alertBuilder.setView(v);
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Each of the four fields gets its own listener class built around this activity;
                // the send button below receives all four fields so it can read them when clicked.
                accountNoEditText.setOnFocusChangeListener(new DebreBirhanFocusListener(DebreBirhanCallActivity.this));
                bankNameEditText.setOnFocusChangeListener(new DebreBirhanFocusListenerAlt(DebreBirhanCallActivity.this));
                needDescriptionEditText.setOnFocusChangeListener(new DebreBirhanCallFocusListener(DebreBirhanCallActivity.this));
                addressEditText.setOnFocusChangeListener(new DebreBirhanCallFocusListenerAlt(DebreBirhanCallActivity.this));
                // on button click
                confirmButton.setOnClickListener(new DebreBirhanSmsClickListener(DebreBirhanCallActivity.this,
                        accountNoEditText, bankNameEditText, needDescriptionEditText, addressEditText));
            }
        });
        /**Call card**/
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same extra value that the SMS paths use as their recipient.
                dialPhoneNumber(DebreBirhanCallActivity.this);
            }
        });

    }

    /**
     * Static entry point used by LocationReceiver to reach getExtraValue for the activity's
     * intent.
     */
    public static String getIntentExtraValue(DebreBirhanCallActivity activity, Intent intent) {
        return activity.getExtraValue(intent);
    }

    // returns the value of the last extra in the intent
    public final String getExtraValue(Intent intent) {
        // Every key is visited and each value overwrites the last, so with exactly one extra the
        // result is that extra; with several, it is whichever key the Bundle's keySet yields last.
        Bundle extras = intent.getExtras();
        String value = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Every extra must hold a String or null, since any other type makes this cast
                // throw ClassCastException.
                value = (String) extras.get(key);
            }
        }
        return value;
    }

    // check request permissions result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the location request from the travel card uses code 10, so other result codes are
        // ignored.
        if (requestCode == 10) {
            // An empty grantResults array means the request was interrupted, and it is treated
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationService();
            } else {
                Toast.makeText(DebreBirhanCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    //start location service
    public void startLocationService() {
        // The action must match the "ACT_LOC" check in LocationReceiver.onReceive.
        IntentFilter filter = new IntentFilter("ACT_LOC");
        // Dropping any earlier receiver first means repeated taps leave at most one registered, so
        // one broadcast yields one SMS screen.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        registerReceiver(receiver, filter);
        // Explicit intent aimed at HuluSupplyLocationService, which is expected to broadcast
        // "ACT_LOC" with "latitude" and "longitude" extras.
        Intent intent1 = new Intent(this, HuluSupplyLocationService.class);
        startService(intent1);
        stopService(intent1);
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a fix so it does not outlive the activity; the
        // null keeps later code from unregistering it twice.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    // location receiver class
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points here, so a newer receiver registered in
            // the meantime stays tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // Missing extras fall back to 0, so a broadcast without coordinates yields
                // "0.0,0.0".
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);
                String lat = String.valueOf(latitude);
                String lng = String.valueOf(longitude);
                latitude = Math.max(-90, Math.min(90, latitude));
                String phoneNumber = getIntentExtraValue(DebreBirhanCallActivity.this, getIntent());
                // Latitude 9.5 and longitude 39.25, for example, give the body "9.5,39.25".
                String msg = lat + "," + lng;
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                // This MIME type with the "address" and "sms_body" extras asks a messaging app to
                // open a draft; NEW_TASK lets it start in its own task.
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", phoneNumber);
                smsIntent.putExtra("sms_body", msg);
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles that type, the smsto: URI carries the recipient instead,
                    // encoded so symbols such as "+" survive parsing.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", msg);
                    try {
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }
}
