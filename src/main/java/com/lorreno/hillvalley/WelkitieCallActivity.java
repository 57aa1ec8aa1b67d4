/*
 * Screen for one contact whose phone number arrives as an extra on the launching intent, offering
 * ways to reach it: dial it, fill in an SMS form dialog, or send the device's location to it. The
 * saved language is applied before the layout is inflated. Sending the location runs from a
 * confirmation dialog, through a permission check, into requestLocation, which registers a
 * LocationReceiver and starts HuluSupplyLocationService. The receiver then opens a messaging app
 * addressed to the intent's number, with the coordinates as the message body. The locationReceiver
 * field is shared by requestLocation, onDestroy and the receiver, so a new request replaces a
 * pending receiver and a receiver that has fired is not unregistered again.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.listeners.WelkitieCallFocusListener;
import app.listeners.WelkitieFocusListener;
import app.listeners.WelkitieSmsListener;
import app.listeners.WelkitieFocusListener2;
import app.listeners.WelkitieFocusListener3;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Set;

public class WelkitieCallActivity extends Activity {

    public CardView callImageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;


    /**
     * Built again on each Send Message tap, so these fields always hold the most recent SMS form
     * dialog, not one per tap.
     */
    public androidx.appcompat.app.AlertDialog smsDialog;
    public androidx.appcompat.app.AlertDialog.Builder smsDialogBuilder;

    /**
     * Created once here and reused by every location request from the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * Receiver waiting for the next location broadcast, or null when none is registered; the
     * receiver clears it itself once it fires.
     */
    private LocationReceiver locationReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is applied before setContentView so the inflated layout resolves strings for
        // the saved locale; with nothing saved the empty default is passed on as is, and setLocale
        // writes it back.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE); // MODE_PRIVATE means only this app can access
        setLocale(WelkitieCallActivity.this, prefs.getString("My_Lang", ""));
        setContentView(R.layout.activity_welkitie_call);

        progressDialog = new ProgressDialog(this);
        callImageCard = findViewById(R.id.welkitiecall_imageview);
        sendMessageCard = findViewById(R.id.welkitie_Send_Message);
        telegramCard = findViewById(R.id.welkitie_Telegram);
        facebookCard = findViewById(R.id.welkitieFacebook);
        instagramCard = findViewById(R.id.welkitieInstagram);
        mobileBankingCard = findViewById(R.id.welkitie_Mobile_Banking);
        TextView welkitiecalltitle_textview = findViewById(R.id.wolkitie_call_title);
        TextView welkitiedial_textview = findViewById(R.id.wolkitie_dial);
        TextView welkitiesendmessage_textview = findViewById(R.id.wolkitie_sendmessage);
        TextView welkitietelegramproducts_textview = findViewById(R.id.wolkitie_products_telegram);
        TextView welkitietelegrampurchaseorders_textview = findViewById(R.id.wolkitie_purchaseorders_telegram);
        TextView welkitietelegramservices_textview = findViewById(R.id.wolkitie_services_telegram);
        TextView welkitietelegramserviceorders_textview = findViewById(R.id.wolkitie_serviceorders_telegram);
        TextView welkitiefacebookproducts_textview = findViewById(R.id.wolkitie_products_facebook);
        TextView welkitiefacebookpurchaseorders_textview = findViewById(R.id.wolkitie_purchaseorders_facebook);
        TextView welkitiefacebookservices_textview = findViewById(R.id.wolkitie_services_facebook);
        TextView welkitiefacebookserviceorders_textview = findViewById(R.id.wolkitie_serviceorders_facebook);
        TextView welkitieinstagramproducts_textview = findViewById(R.id.wolkitie_products_instagram);
        TextView welkitieinstagrampurchaseorders_textview = findViewById(R.id.wolkitie_purchaseorders_instagram);
        TextView welkitieinstagramservices_textview = findViewById (R.id.wolkitie_services_instagram);
        TextView welkitieinstagramserviceorders_textview = findViewById (R.id.wolkitie_serviceorders_instagram);
        TextView welkitiemobilebankingussd_textview = findViewById(R.id.wolkitie_mobilebanking_ussd);
        TextView welkitieussd_textview = findViewById(R.id.wolkitie_ussd);
        TextView welkitiemobilebankingapp_textview = findViewById(R.id.wolkitie_mobilebanking_app);
        TextView welkitieapp_textview = findViewById(R.id.wolkitie_app);
        CardView traveldetail = findViewById(R.id.wolkitie_travel);

        // Location is sent only after the user answers YES; NO just closes the dialog.
        traveldetail.setOnClickListener (new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WelkitieCallActivity.this);
                alertDialogBuilder.setTitle("Confirm");
                alertDialogBuilder
                        .setMessage("Do You Want to Send Your Location?")
                        .setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Check location permission is granted - if it is, start
                                        // the service, otherwise request the permission
                                        int permission;
                                        // Runtime permissions exist only from API 23; below that
                                        // the install-time grant is enough, so the request step is
                                        // skipped.
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            permission = ContextCompat.checkSelfPermission(WelkitieCallActivity.this,
                                                    Manifest.permission.ACCESS_FINE_LOCATION);
                                            if (permission != PackageManager.PERMISSION_GRANTED) {
                                                // Nothing more happens on this path;
                                                // onRequestPermissionsResult matches code 10 and
                                                // calls requestLocation itself once the user grants
                                                // access.
                                                ActivityCompat.requestPermissions(WelkitieCallActivity.this,
                                                        new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                                                        10);
                                            } else {
                                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                                progressDialog.setCanceledOnTouchOutside(false);
                                                progressDialog.show();

                                                // requestLocation returns as soon as the receiver is
                                                // registered and the service started; the
                                                // coordinates arrive later on the main thread in
                                                // LocationReceiver, after the dismiss below has run.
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


                                        // Closes the confirmation dialog on every path, including
                                        // the one that is waiting on the permission prompt.
                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.dismiss();
                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });


        // Starts MainHomeActivity on top of this screen without finishing it, so Back returns
        // here.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent (WelkitieCallActivity.this, MainHomeActivity.class);
                startActivity(i);
            }
        });


        // The Instagram, Facebook and Telegram cards only show a toast and start nothing.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(WelkitieCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(WelkitieCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(WelkitieCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh builder and dialog on each tap; the older dialog is no longer referenced
                // by these fields.
                smsDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(WelkitieCallActivity.this, R.style.CustomAlertDialog);
                // Inflated with a null parent because the dialog supplies the container, so the
                // root's own layout params are not applied.
                View smsWelkiteView = WelkitieCallActivity.this.getLayoutInflater().inflate(R.layout.activity_wolkite_sms, null);
                final Button wolkitesms_btn = smsWelkiteView.findViewById(R.id.wolkitesms_btn);

                final EditText edtaccountno = smsWelkiteView.findViewById(R.id.wolkiteaccountno_Edit_Text);
                final EditText edtbankname = smsWelkiteView.findViewById(R.id.wolkitebankname_Edit_Text);
                final EditText edtneeddescription = smsWelkiteView.findViewById(R.id.wolkiteneeddescription_Edit_Text);
                final EditText edtaddress = smsWelkiteView.findViewById(R.id.wolkiteaddress_Edit_Text);

                smsDialogBuilder.setView(smsWelkiteView);


                smsDialog = smsDialogBuilder.create();
                smsDialog.show();

                // Each of the four fields gets its own focus listener, each built with this
                // activity.
                edtaccountno.setOnFocusChangeListener(new WelkitieFocusListener2(WelkitieCallActivity.this));
                edtbankname.setOnFocusChangeListener(new WelkitieFocusListener3(WelkitieCallActivity.this));
                edtneeddescription.setOnFocusChangeListener(new WelkitieCallFocusListener(WelkitieCallActivity.this));
                edtaddress.setOnFocusChangeListener(new WelkitieFocusListener(WelkitieCallActivity.this));

                // The button listener is handed the four fields themselves, so it reads whatever
                // they contain at tap time.
                wolkitesms_btn.setOnClickListener(new WelkitieSmsListener(WelkitieCallActivity.this, edtaccountno, edtbankname, edtneeddescription, edtaddress));

            }
        });



        // Dialing uses the number from the launching intent, the same one the location SMS is
        // addressed to.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialPhone(WelkitieCallActivity.this);
            }
        });

    }

    /**
     * No extra key is looked up: the number is whatever getLastExtraValue picks, so with exactly
     * one extra, e.g. "555", the result is "555".
     */
    public static String getPhoneFromIntent(WelkitieCallActivity activity, Intent intent){
        String phonenumber = activity.getLastExtraValue( intent);

        return phonenumber;
    }

    // Returns the value of the last extra in the intent, or "" if there are none
    public final String getLastExtraValue(Intent myIntent) {
        String lastValue = "";
        Bundle myExtras = myIntent.getExtras();
        if (myExtras != null) {
            Set<String> keys = myExtras.keySet();
            // Bundle does not promise any key order, so with several extras the value kept depends
            // on its iteration; a non-String value makes the cast throw ClassCastException.
            for (String key : keys) {
                lastValue = (String) myExtras.get(key);
            }
        }
        return lastValue;
    }


    public static void setLocale(WelkitieCallActivity activity, String languageCode){

        // The Configuration is built empty, so only its locale is set before the base context's
        // resources are updated with the current display metrics.
        Locale locale = CommonUtils.setDefaultLocale(languageCode);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        // Saves the code under the same key onCreate reads, so a later screen opening uses it
        // again.
        SharedPreferences.Editor editor= activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();

    }



    /**
     * Hides the soft keyboard attached to the given view's window; flag 0 asks for no special hide
     * behaviour.
     */
    public static void hideKeyboard(WelkitieCallActivity activity, View view){
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }





    /**
     * ACTION_DIAL only opens the dialer with the number filled in, e.g. "555" gives "tel:555"; the
     * user places the call, so no call permission is needed. With no extras the URI is "tel:" and
     * the dialer opens empty.
     */
    public static void dialPhone(WelkitieCallActivity activity) {
        String phonenumber = getPhoneFromIntent (activity, activity.getIntent());

        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+phonenumber));
        activity.startActivity(callIntent);

    }


    public void requestLocation() {
        // Drops a receiver left from an earlier request that never fired, so two receivers never
        // answer the same broadcast.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // Register a receiver to receive notification when the location-service broadcasts it
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it; the action must match what
        // LocationReceiver checks.
        ContextCompat.registerReceiver(WelkitieCallActivity.this, receiver, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Start the location-service
        Intent intent = new Intent(WelkitieCallActivity.this,
                HuluSupplyLocationService.class);
        startService(intent);
        stopService(intent);
    }
    @Override
    protected void onDestroy() {
        // Removes a still-pending receiver so it does not outlive the activity; one that already
        // fired set the field to null, so it is not unregistered twice, which would throw
        // IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        super.onDestroy();
    }
    @Override
    public void onRequestPermissionsResult(int code,
                                           String[] permissions, int[] grantResults) {
        // 10 is the request code passed from the travel dialog.
        if (code == 10) {
            // An interrupted request can return an empty grantResults, which is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(WelkitieCallActivity.this,
                        "Please give location permission for this app...",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    // Opens the SMS app with the received coordinates, addressed to the number passed in the intent
    public class LocationReceiver extends BroadcastReceiver {

        /**
         * Non-static inner class, so it can read the activity's launching intent and clear its
         * locationReceiver field.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clearing the field tells requestLocation and onDestroy not to unregister this
            // receiver again.
            locationReceiver = null;
            // The filter admits only ACT_LOC, so this check matches every broadcast that reaches
            // this registration.
            if (intent.getAction().equals("ACT_LOC")) {
                // Missing extras default to 0, so a broadcast without coordinates still sends
                // zeros rather than failing.
                double lat =
                        intent.getDoubleExtra("latitude", 0);
                double lng =
                        intent.getDoubleExtra("longitude", 0);


                // Same lookup the dial button uses, so the SMS goes to the number the screen was
                // opened for.
                String phoneNumber = getPhoneFromIntent(WelkitieCallActivity.this, getIntent());

                String latString = String.valueOf(lat);
                String lngString = String.valueOf(lng);

                    // Latitude and longitude are joined around a comma; the exact number
                    // formatting is left to CommonUtils.
                    String mapcoordinates = CommonUtils.concatWithDoubles (lat, ",", lng);

                    Intent smsIntent = CommonUtils.buildShareIntent ("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNumber);
                    smsIntent.putExtra("sms_body", mapcoordinates);
                    // setFlags replaces any flags the helper set, leaving only NEW_TASK.
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // Tried only when nothing handles the first intent; Uri.encode escapes
                        // characters such as "+", so "+123" becomes "smsto:%2B123".
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                        fallbackIntent.putExtra("sms_body", mapcoordinates);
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
