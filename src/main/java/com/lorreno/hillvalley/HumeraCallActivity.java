/*
 * Shows a contact screen whose cards dial a number, open an SMS form, send the device location by
 * SMS, open MainHomeActivity or show a "COMING SOON..." toast. The target number comes from the
 * launching intent's extras through getIntentExtra, which dialPhone, getPhoneExtra and the
 * location receiver all share. The location path runs from the YES button through a runtime
 * permission check (request code 10, answered in onRequestPermissionsResult) to
 * startLocationService. That method registers a LocationReceiver for "ACT_LOC" and starts
 * HuluSupplyLocationService, and the receiver turns the broadcast coordinates into a prefilled
 * SMS. The locationReceiver field tracks the registered receiver so at most one listens at a time
 * and none is left after onDestroy.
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

import app.listeners.HumeraFocusListener;
import app.listeners.HumeraFocusListener2;
import app.listeners.HumeraFocusListenerA;
import app.listeners.HumeraFocusListenerB;
import app.listeners.HumeraSmsSendListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class HumeraCallActivity extends Activity {

    /**
     * Cards found in onCreate; each gets its own click action there.
     */
    public CardView callCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;

    public ProgressDialog progressDialog;

    /**
     * alertBuilder and alertDialog are reassigned on every tap of sendMessageCard, so they hold
     * only the most recent SMS form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;

    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * The LocationReceiver currently registered, or null. startLocationService, onReceive and
     * onDestroy read and clear it so a receiver is never unregistered twice, which
     * unregisterReceiver rejects with an IllegalArgumentException.
     */
    private BroadcastReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language saved under "My_Lang" in "Settings", the same preferences that setLocale writes
        // back.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // The locale has to be applied before setContentView so the layout's strings resolve in
        // the chosen language.
        setLocale(this, language);
        setContentView(R.layout.activity_humera_call);

        progressDialog = new ProgressDialog(this);
        callCard = (CardView) findViewById(R.id.humeracall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.humera_Send_Message);
        telegramCard = (CardView) findViewById(R.id.humera_Telegram);
        facebookCard = (CardView) findViewById(R.id.humeraFacebook);
        instagramCard = (CardView) findViewById(R.id.humeraInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.humera_Mobile_Banking);

        TextView humera_call_title = (TextView) findViewById(R.id.humera_call_title);
        TextView humera_dial = (TextView) findViewById(R.id.humera_dial);

        TextView humera_sendmessage = (TextView) findViewById(R.id.humera_sendmessage);

        TextView humera_products_telegram = (TextView) findViewById(R.id.humera_products_telegram);
        TextView humera_purchaseorders_telegram = (TextView) findViewById(R.id.humera_purchaseorders_telegram);
        TextView humera_services_telegram = (TextView) findViewById(R.id.humera_services_telegram);
        TextView humera_serviceorders_telegram = (TextView) findViewById(R.id.humera_serviceorders_telegram);

        TextView humera_products_facebook = (TextView) findViewById(R.id.humera_products_facebook);
        TextView humera_purchaseorders_facebook = (TextView) findViewById(R.id.humera_purchaseorders_facebook);
        TextView humera_services_facebook = (TextView) findViewById(R.id.humera_services_facebook);
        TextView humera_serviceorders_facebook = (TextView) findViewById(R.id.humera_serviceorders_facebook);

        TextView humera_products_instagram = (TextView) findViewById(R.id.humera_products_instagram);
        TextView humera_purchaseorders_instagram = (TextView) findViewById(R.id.humera_purchaseorders_instagram);
        TextView humera_services_instagram = (TextView) findViewById(R.id.humera_services_instagram);
        TextView humera_serviceorders_instagram = (TextView) findViewById(R.id.humera_serviceorders_instagram);

        TextView humera_mobilebanking_ussd = (TextView) findViewById(R.id.humera_mobilebanking_ussd);
        TextView humera_ussd = (TextView) findViewById(R.id.humera_ussd);
        TextView humera_mobilebanking_app = (TextView) findViewById(R.id.humera_mobilebanking_app);
        TextView humera_app = (TextView) findViewById(R.id.humera_app);

        CardView humera_travel = (CardView) findViewById(R.id.humera_travel);


        // Asks for confirmation before any location is read or sent.
        humera_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HumeraCallActivity.this);

                alertDialogBuilder.setTitle("Confirm");

                alertDialogBuilder.setMessage("Do You Want to Send Your Location?");

                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Before Android 6.0 the permission is granted at install time, so the
                        // else branch goes straight to startLocationService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(HumeraCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, which starts the location service
                                // once the user grants it.
                                ActivityCompat.requestPermissions(HumeraCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // startLocationService returns as soon as the service calls are
                                // made; the SMS is opened later, from LocationReceiver.onReceive,
                                // when the broadcast arrives.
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

                        dialog.dismiss();
                    }
                });

                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = alertDialogBuilder.create();

                alert.show();

            }
        });

        // Opens MainHomeActivity on top of this activity.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(HumeraCallActivity.this, MainHomeActivity.class);

                startActivity(i);

            }
        });

        // The Instagram, Facebook and Telegram cards only show a toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Toast.makeText(HumeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });


        facebookCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Toast.makeText(HumeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Toast.makeText(HumeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final EditText accountnoedittext, banknameedittext, neededittext, addressedittext;
                Button buttonsms;

                // The form reuses the activity_humera_sms layout of HumeraSmsActivity, shown
                // inside a dialog styled by CustomAlertDialog rather than as its own screen.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HumeraCallActivity.this,R.style.CustomAlertDialog);
                LayoutInflater li = getLayoutInflater();
                View view = li.inflate(R.layout.activity_humera_sms, null);

                buttonsms = (Button)view.findViewById(R.id.humerasms_btn);
                accountnoedittext = (EditText)view.findViewById(R.id.humeraaccountno_Edit_Text);
                banknameedittext = (EditText)view.findViewById(R.id.humerabankname_Edit_Text);
                neededittext = (EditText)view.findViewById(R.id.humeraneeddescription_Edit_Text);
                addressedittext = (EditText)view.findViewById(R.id.humeraaddress_Edit_Text);

                alertBuilder.setView(view);

                alertDialog = alertBuilder.create();
                alertDialog.show();

                accountnoedittext.setOnFocusChangeListener(new HumeraFocusListener(HumeraCallActivity.this));

                banknameedittext.setOnFocusChangeListener(new HumeraFocusListener2(HumeraCallActivity.this));

                neededittext.setOnFocusChangeListener(new HumeraFocusListenerA(HumeraCallActivity.this));

                addressedittext.setOnFocusChangeListener(new HumeraFocusListenerB(HumeraCallActivity.this));

                // The send listener is given the four fields themselves, not their text, so it can
                // read whatever the user has typed when the button is tapped.
                buttonsms.setOnClickListener(new HumeraSmsSendListener(HumeraCallActivity.this,accountnoedittext,
                        banknameedittext,neededittext,addressedittext));

            }

           
        });

        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialPhone(HumeraCallActivity.this);

            }
        });
       


    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed. Example: an extra holding "12345" gives the URI
     * "tel:12345".
     */
    public static void dialPhone(HumeraCallActivity activity) {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getIntentExtra(activity.getIntent())));
        activity.startActivity(dial);
    }

    /**
     * Static wrapper so the inner LocationReceiver reads the number through the same path as
     * dialPhone.
     */
    public static String getPhoneExtra(HumeraCallActivity activity, Intent intent) {
        return activity.getIntentExtra(intent);
    }

    public static void hideKeyboard(HumeraCallActivity activity, View v) {
        // The flags value 0 passed below asks for no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /* Returns the value of the last extra of the intent */
    public final String getIntentExtra(Intent intent) {
        // Each value is cast to String and overwrites phone, so with several extras the result is
        // the value for whichever key keySet yields last; with no extras phone keeps its initial
        // "".
        Bundle bundle = intent.getExtras();
        String phone = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                phone = (String) value;
            }
        }
        return phone;
    }

    /**
     * Inner class so it can reach the activity's intent and startActivity; each instance handles a
     * single broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only when it still points to this receiver, so a newer receiver
            // registered by a later request is left for startLocationService or onDestroy to
            // unregister.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra reads as 0.
                double lati = intent.getDoubleExtra("latitude", 0);
                double longi = intent.getDoubleExtra("longitude", 0);

                double latitude = Math.max(-90, Math.min(90, lati));

                String address = getPhoneExtra(HumeraCallActivity.this, getIntent());

                // The SMS body is built from the raw lati and longi values with "," between them.
                String message = CommonUtils.concatWithDoubles(lati, ",", longi);


                // The recipient is the number from the activity's launching intent.
                Intent sms = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address", address);

                sms.putExtra("sms_body", message);
                sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    HumeraCallActivity.this.startActivity(sms);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the mms-sms view intent, an smsto: URI with the encoded
                    // number is tried with the same body; if that also fails, nothing is shown.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(address)));
                    fallbackIntent.putExtra("sms_body", message);
                    try {
                        HumeraCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }

            }

        }
    }

    public void startLocationService() {

        // Removes any receiver left from an earlier request so only one receiver listens for
        // "ACT_LOC" at a time.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        BroadcastReceiver broadCastReceiver = new LocationReceiver();
        locationReceiver = broadCastReceiver;
        // Registered before the service is started, so a broadcast sent right away is not missed.
        registerReceiver(broadCastReceiver, new IntentFilter("ACT_LOC"));

        Intent location = new Intent(HumeraCallActivity.this, HuluSupplyLocationService.class);
        startService(location);

        Intent service = new Intent(HumeraCallActivity.this, HuluSupplyLocationService.class);
        stopService(service);
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a fix, since a receiver registered on this
        // activity must be removed before it is destroyed.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // An empty grantResults array means the request was interrupted; it is treated like a
            // denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationService();
            } else {
                Toast.makeText(HumeraCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void setLocale(HumeraCallActivity activity, String lang) {

        // CommonUtils.setDefaultLocale supplies the Locale placed into a fresh Configuration.
        Locale locale = CommonUtils.setDefaultLocale(lang);

        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the resources of the base context so later resource lookups use the new locale.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preferences

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();

        // The language is written back even when unchanged, so the value read in onCreate stays
        // persisted; apply saves it asynchronously.
        editor.putString("My_Lang", lang);

        editor.apply();

    }

}
