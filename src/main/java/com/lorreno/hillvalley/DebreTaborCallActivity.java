/*
 * Shows a contact screen whose cards act on one phone number taken from the launching intent's
 * extras. The call card opens the dialer with that number, and the message card opens a form
 * dialog whose send button is handled by a listener class. The travel card asks for confirmation
 * and location permission, then sends the coordinates from an ACT_LOC broadcast to the number as
 * an SMS body. requestLocation registers a LocationReceiver and starts HuluSupplyLocationService,
 * and the receiver builds the message. The locationReceiver field holds the single live
 * registration and is shared by requestLocation, the receiver and onDestroy, whose null checks and
 * reassignments unregister each receiver only once.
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

import app.listeners.DebreTaborFocusListener;
import app.listeners.DebreTaborFocusListener1;
import app.listeners.DebreTaborFocusListener2;
import app.listeners.DebreTaborFocusListenerB;
import app.listeners.DebreTaborSmsSendListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class DebreTaborCallActivity extends Activity {

    public CardView callCard;
    public CardView smsCard;
    /**
     * Created once in onCreate and reused for every location request.
     */
    public ProgressDialog progressDialog;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;

    /**
     * Rebuilt on each message-card click, so smsDialog always refers to the form dialog shown most
     * recently.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog smsDialog;
    /**
     * Null whenever no receiver is registered; see requestLocation, LocationReceiver.onReceive and
     * onDestroy.
     */
    private LocationReceiver locationReceiver;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        // The language must be applied before setContentView, because the layout's strings are
        // resolved against the configuration at inflation time.
        setLocale(this,language);
        setContentView(R.layout.activity_debre_tabor_call);


        this.progressDialog = new ProgressDialog(this);
        callCard = (CardView) findViewById(R.id.debretaborcall_imageview);
        smsCard = (CardView) findViewById(R.id.debretabor_Send_Message);
        telegramCard = findViewById(R.id.debretabor_Telegram);
        facebookCard = findViewById(R.id.debretaborFacebook);
        instagramCard = findViewById(R.id.debretaborInstagram);
        mobileBankingCard = findViewById(R.id.debretabor_Mobile_Banking);

        TextView debretabor_call_title = findViewById(R.id.debretabor_call_title);
        TextView debretabor_dial = findViewById(R.id.debretabor_dial);
        TextView debretabor_sendmessage = findViewById(R.id.debretabor_sendmessage);
        TextView debretabor_products_telegram = findViewById(R.id.debretabor_products_telegram);
        TextView debretabor_purchaseorders_telegram = findViewById(R.id.debretabor_purchaseorders_telegram);
        TextView debretabor_services_telegram = findViewById(R.id.debretabor_services_telegram);
        TextView debretabor_serviceorders_telegram = findViewById(R.id.debretabor_serviceorders_telegram);
        TextView debretabor_products_facebook = findViewById(R.id.debretabor_products_facebook);
        TextView debretabor_purchaseorders_facebook = findViewById(R.id.debretabor_purchaseorders_facebook);
        TextView debretabor_services_facebook = findViewById(R.id.debretabor_services_facebook);
        TextView debretabor_serviceorders_facebook = findViewById(R.id.debretabor_serviceorders_facebook);
        TextView debretabor_products_instagram = findViewById(R.id.debretabor_products_instagram);
        TextView debretabor_purchaseorders_instagram = findViewById(R.id.debretabor_purchaseorders_instagram);
        TextView debretabor_services_instagram = findViewById(R.id.debretabor_services_instagram);
        TextView debretabor_serviceorders_instagram = findViewById(R.id.debretabor_serviceorders_instagram);
        TextView debretabor_mobilebanking_ussd = findViewById(R.id.debretabor_mobilebanking_ussd);
        TextView debretabor_ussd = findViewById(R.id.debretabor_ussd);
        TextView debretabor_mobilebanking_app = findViewById(R.id.debretabor_mobilebanking_app);
        TextView debretabor_app = findViewById(R.id.debretabor_app);
        CardView travel = findViewById(R.id.debretabor_travel);

        travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(DebreTaborCallActivity.this);

                alertDialog.setTitle("Confirm");

                alertDialog.setMessage("Do You Want to Send Your Location?");

                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Runtime permission checks exist only from API 23, so older
                                // versions skip straight to requestLocation.
                                if (Build.VERSION.SDK_INT >= 23) {

                                    if (ContextCompat.checkSelfPermission(DebreTaborCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        // Request code 10 is matched in
                                        // onRequestPermissionsResult, which calls requestLocation
                                        // once the user grants the permission; this click does
                                        // nothing more in that case.
                                        ActivityCompat.requestPermissions(DebreTaborCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                                    } else {
                                        progressDialog.setMessage("Please wait, while we are getting location data...");
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();
                                        requestLocation();
                                        progressDialog.dismiss();
                                    }
                                } else{
                                        progressDialog.setMessage("Please wait, while we are getting location data...");
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();
                                        requestLocation();
                                        progressDialog.dismiss();
                                    }

                                // Runs after either branch, so the confirmation closes even while
                                // the permission prompt is up.
                                dialog.dismiss();
                            }
                        });

                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });

                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DebreTaborCallActivity.this,MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // The Instagram, Facebook and Telegram cards only show a placeholder toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DebreTaborCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DebreTaborCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DebreTaborCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        smsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh builder and inflated form are made on every click, so each dialog starts
                // with empty fields. The fields are looked up in the inflated view, not the
                // activity layout, because the form exists only inside the dialog.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(DebreTaborCallActivity.this, R.style.CustomAlertDialog);
                View view = getLayoutInflater().inflate(R.layout.activity_debre_tabor_sms, null);

                final Button sms_btn = (Button) view.findViewById(R.id.debretaborsms_btn);
                final EditText accountno = (EditText) view.findViewById(R.id.debretaboraccountno_Edit_Text);
                final EditText bankname = (EditText) view.findViewById(R.id.debretaborbankname_Edit_Text);
                final EditText description = (EditText) view.findViewById(R.id.debretaborneeddescription_Edit_Text);
                final EditText address = (EditText) view.findViewById(R.id.debretaboraddress_Edit_Text);

                dialogBuilder.setView(view);
                smsDialog = dialogBuilder.create();
                smsDialog.show();

                accountno.setOnFocusChangeListener(new DebreTaborFocusListener1(DebreTaborCallActivity.this));
                bankname.setOnFocusChangeListener(new DebreTaborFocusListener2(DebreTaborCallActivity.this));
                description.setOnFocusChangeListener(new DebreTaborFocusListener(DebreTaborCallActivity.this));
                address.setOnFocusChangeListener(new DebreTaborFocusListenerB(DebreTaborCallActivity.this));

                // Passing the EditText objects rather than their current text lets the listener
                // read what the user typed at the moment send is pressed.
                sms_btn.setOnClickListener(
                        new DebreTaborSmsSendListener(DebreTaborCallActivity.this, accountno,bankname,description,address
                        ));

            }
        });

        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialPhone(DebreTaborCallActivity.this);
            }
        });

    }

    /**
     * Makes lang the process default locale and pushes it into the base context's resources, then
     * writes it back under My_Lang. onCreate passes the value it has just read, so this write
     * normally stores the same string again.
     */
    public static void setLocale(DebreTaborCallActivity debreTaborCallActivity, String lang) {

        String newLang = lang;
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        debreTaborCallActivity.getBaseContext().getResources().updateConfiguration(config, debreTaborCallActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = debreTaborCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();

        editor.putString("My_Lang", newLang);
        // apply writes asynchronously, so the UI thread does not wait on disk.
        editor.apply();

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission; a
     * single extra "12345" gives the URI tel:12345.
     */
    public static void dialPhone(DebreTaborCallActivity debreTaborCallActivity) {

        String debretaborphone = debreTaborCallActivity.readIntentExtra(debreTaborCallActivity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + debretaborphone));
        debreTaborCallActivity.startActivity(intent);
    }

    /**
     * Static bridge used by LocationReceiver to read the number from the activity's launching
     * intent.
     */
    public static String getPhoneFromIntent(DebreTaborCallActivity debreTaborCallActivity, Intent intent) {

        return debreTaborCallActivity.readIntentExtra(intent);
    }

    // Returns the value of the last extra passed in the intent, used as the phone number.
    public final String readIntentExtra(Intent passedinIntent) {

        Bundle bundle = passedinIntent.getExtras();
        String debretaborphone = "";
        if (bundle != null) {
            // Each pass overwrites the result, so with several extras the value kept belongs to
            // whichever key the keySet iteration visits last. With exactly one extra it is that
            // value, and without a bundle the empty default is returned. Every value visited must
            // be a String, or the cast throws ClassCastException.
            for (String key : bundle.keySet()) {

                debretaborphone = (String) bundle.get(key);
            }
        }
        return debretaborphone;
    }

    public static void hideKeyboard(DebreTaborCallActivity debreTaborCallActivity, View v) {
        // Uses v's window token, so v must still be attached to a window.
        InputMethodManager imm = (InputMethodManager) debreTaborCallActivity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void requestLocation() {

        IntentFilter filter = new IntentFilter("ACT_LOC");
        // Unregistering the old receiver first keeps at most one registration. Unregistering the
        // same receiver twice throws IllegalArgumentException, so the field is nulled or replaced
        // wherever a receiver is unregistered.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, filter);
        // The receiver stays registered until a matching broadcast arrives or the activity is
        // destroyed.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        // Removes a receiver still waiting for a broadcast, so it is not leaked along with the
        // destroyed activity.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 10) {
            // grantResults is empty when the permission request is interrupted, hence the length
            // check before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                requestLocation();
            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Inner, non-static class, so it can reset the activity's locationReceiver field, read its
     * launching intent and start activities.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // A receiver that requestLocation already replaced must not clear the field, or the
            // newer registration would lose its handle and never be unregistered.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // The filter admits only ACT_LOC, so getAction() is non-null for broadcasts delivered
            // through this registration.
            if(intent.getAction().equals("ACT_LOC"))
            {
                // Missing coordinate extras fall back to 0.0.
                double lat = intent.getDoubleExtra("latitude", 0.0d);
                double lng = intent.getDoubleExtra("longitude", 0.0d);


                String debretaborphone = getPhoneFromIntent(DebreTaborCallActivity.this, getIntent());
                String concatlatitude = String.valueOf(lat);
                String concatlongitude = String.valueOf(lng);
                // Body uses Java's double formatting: 1.5 and -2.25 give "1.5,-2.25".
                String concatlatitudelongitude = lat + "," + lng;
                Intent send_intent = new Intent(Intent.ACTION_VIEW);
                // The first attempt uses the mms-sms content type with address and sms_body
                // extras. If no app handles it, the catch retries with an smsto: URI whose number
                // is URI-encoded. NEW_TASK is set because the receiver's context may not be an
                // activity.
                send_intent.setType("vnd.android-dir/mms-sms");
                send_intent.putExtra("address", debretaborphone);
                send_intent.putExtra("sms_body", concatlatitudelongitude);
                send_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(send_intent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(debretaborphone)));
                    fallbackIntent.putExtra("sms_body", concatlatitudelongitude);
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
