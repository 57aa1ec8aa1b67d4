/*
 * Shows a contact screen whose cards dial a number, open an SMS form dialog, open the home screen,
 * show a coming-soon toast, or text the device location. The target number is read from the
 * launching intent's extras by getExtraValue, and both the dial card and LocationReceiver use it.
 * Sending the location first asks for confirmation and checks the fine-location permission on API
 * 23 and up. sendLocation then registers a receiver for an ACT_LOC broadcast before starting the
 * location service. The receiver unregisters itself on its first broadcast and opens a messaging
 * app with the coordinates as the body, and onDestroy removes any receiver still waiting.
 */
package com.lorreno.hillvalley;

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
import app.listeners.BishoftuCallFocusListener;
import app.listeners.BishoftuFocusListener;
import app.listeners.BishoftuSmsListener;
import app.listeners.BishoftuFocusListener2;
import app.listeners.BishoftuFocusListener3;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class BishoftuCallActivity extends Activity {
    /**
     * The six cards are looked up once in onCreate, and each gets its own click handler there.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;
    /**
     * Reused for every location request; the YES handler shows it just before sendLocation and
     * dismisses it just after.
     */
    public ProgressDialog progressDialog;

    /**
     * Rebuilt on every tap of the send-message card, so these hold only the most recent SMS form
     * dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * The receiver currently registered for ACT_LOC, or null when none is. sendLocation, the
     * receiver itself and onDestroy all check it so that a receiver is never unregistered twice,
     * which Android rejects with IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView so the inflated layout uses strings
        // for that locale; when nothing is saved yet, the empty default is passed through.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(language);
        setContentView(R.layout.activity_bishoftu_call);
        progressDialog = new ProgressDialog(this);
        callImageCard = findViewById(R.id.bishoftucall_imageview);
        sendMessageCard =findViewById(R.id.bishoftu_Send_Message);
        telegramCard = findViewById(R.id.bishoftu_Telegram);
        facebookCard = findViewById(R.id.bishoftuFacebook);
        instagramCard = findViewById(R.id.bishoftuInstagram);
        mobileBankingCard = findViewById(R.id.bishoftu_Mobile_Banking);
        TextView title = findViewById(R.id.bishoftu_call_title);
        TextView dial = findViewById(R.id.bishoftu_dial);
        TextView send_message = findViewById(R.id.bishoftu_sendmessage);
        TextView telegram_products = findViewById(R.id.bishoftu_products_telegram);
        TextView telegram_pourchaseorders = findViewById(R.id.bishoftu_purchaseorders_telegram);
        TextView telegram_services = findViewById(R.id.bishoftu_services_telegram);
        TextView telegram_serviceorders = findViewById(R.id.bishoftu_serviceorders_telegram);

        TextView facebook_products = findViewById(R.id.bishoftu_products_facebook);
        TextView facebook_pourchaseorders = findViewById(R.id.bishoftu_purchaseorders_facebook);
        TextView facebook_services = findViewById(R.id.bishoftu_services_facebook);
        TextView facebook_serviceorders = findViewById(R.id.bishoftu_serviceorders_facebook);

        TextView instagram_products = findViewById(R.id.bishoftu_products_instagram);
        TextView instagram_pourchaseorders = findViewById(R.id.bishoftu_purchaseorders_instagram);
        TextView instagram_services = findViewById(R.id.bishoftu_services_instagram);
        TextView instagram_serviceorders = findViewById(R.id.bishoftu_serviceorders_instagram);

        TextView mobile_banking = findViewById(R.id.bishoftu_mobilebanking_ussd);
        TextView ussd = findViewById(R.id.bishoftu_ussd);
        TextView banking_app = findViewById(R.id.bishoftu_mobilebanking_app);
        TextView app = findViewById(R.id.bishoftu_app);

        CardView travelLayout = findViewById(R.id.bishoftu_travel);

        // Asks for confirmation before texting the location; NO only closes the dialog.
        travelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(BishoftuCallActivity.this);
                alert.setTitle("Confirm");
                alert.setMessage("Do You Want to Send Your Location?");
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Below API 23 the location permission is granted at install time, so the
                        // runtime check is made only from M onward.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(BishoftuCallActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 is matched in onRequestPermissionsResult, which
                                // calls sendLocation once access is granted, so nothing is sent
                                // from this branch itself.
                                ActivityCompat.requestPermissions(BishoftuCallActivity.this, new
                                        String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                sendLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            sendLocation();
                            progressDialog.dismiss();
                        }

                        dialog.dismiss();
                    }
                });

                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                alert.create().show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(BishoftuCallActivity.this, MainHomeActivity.class);
                startActivity(in);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BishoftuCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BishoftuCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BishoftuCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh builder, view and dialog are made on each tap, so every dialog opens
                // with empty fields.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(BishoftuCallActivity.this , R.style.CustomAlertDialog);
                View v = getLayoutInflater().inflate(R.layout.activity_bishoftu_sms,null);

                Button smsButton = v.findViewById(R.id.bishoftusms_btn);
                final EditText accountNo = v.findViewById(R.id.bishoftuaccountno_Edit_Text);
                final EditText bankName = v.findViewById(R.id.bishoftubankname_Edit_Text);
                final EditText needdescription = v.findViewById(R.id.bishoftuneeddescription_Edit_Text);
                final EditText address = v.findViewById(R.id.bishoftuaddress_Edit_Text);

                alertBuilder.setView(v);
                alertDialog = alertBuilder.create();

                alertDialog.show();
                // The focus listeners are attached after show(), and each of them, like the button
                // handler, receives this activity.
                accountNo.setOnFocusChangeListener(new BishoftuFocusListener2(BishoftuCallActivity.this));
                bankName.setOnFocusChangeListener(new BishoftuFocusListener3(BishoftuCallActivity.this));
                needdescription.setOnFocusChangeListener(new BishoftuCallFocusListener(BishoftuCallActivity.this));
                address.setOnFocusChangeListener(new BishoftuFocusListener(BishoftuCallActivity.this));

                // The handler receives the EditText objects themselves rather than their text, so
                // their contents are not captured here.
                smsButton.setOnClickListener(new BishoftuSmsListener(BishoftuCallActivity.this,accountNo,bankName,needdescription,address));
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer, so the user still places the call and no
                // CALL_PHONE permission is needed; with no extras the URI is just tel: with
                // nothing after it.
                String extra = getExtraValue(getIntent());

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + extra));
                BishoftuCallActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Updates the base context's resource configuration in place and writes the same language back
     * to Settings under My_Lang, so onCreate stores again the value it has just read.
     */
    public void setLocale(String lang) {

        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    /**
     * Walks every extra and keeps the value of the last key visited, so with several extras the
     * result depends on the bundle's iteration order; a null bundle returns the empty string. Each
     * value is cast to String, so a non-String extra throws ClassCastException.
     */
    public final String getExtraValue(Intent intent){
        String extra = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                extra = (String)value;
            }
        }

        return extra;
    }

    /**
     * Uses the view's window token; flag 0 hides the keyboard whether it was opened implicitly or
     * explicitly.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles the single location broadcast that follows a sendLocation call and turns it into an
     * SMS to the number from the launching intent.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only while it still points to this instance, so a newer
            // receiver registered by a later sendLocation is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String intentAction = intent.getAction();
            if (intentAction.equals("ACT_LOC")){
                // Missing extras default to 0.0, so a broadcast without coordinates still produces
                // a message.
                double locationLatitude = intent.getDoubleExtra("latitude",0.0);
                double locationLongitude = intent.getDoubleExtra("longitude", 0.0);

                String number = getExtraValue(getIntent());
                String latstr = Double.toString(locationLatitude);
                String longstr = Double.toString(locationLongitude);
                // The body is built from the latitude, a comma separator and the longitude.
                String str = CommonUtils.concatWithDoubles(locationLatitude,",",locationLongitude);
                Intent in = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",number);
                in.putExtra("sms_body", str);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no app handles the first intent, the ActivityNotFoundException leads to an
                // SMSTO intent with the same body. The number is URI-encoded so characters such as
                // + or spaces survive in the smsto: URI, and if that intent fails too, nothing is
                // shown.
                try {
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                    fallbackIntent.putExtra("sms_body", str);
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
     * Any earlier receiver is dropped first so at most one waits for ACT_LOC. The receiver is
     * registered before the service starts so a broadcast sent straight away is not missed.
     */
    public void sendLocation() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));

        stopService(new Intent( this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // A receiver still registered when the activity is destroyed would leak its registration,
        // so it is removed and the field cleared.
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
                // grantResults can be empty when the request is interrupted, hence the length
                // check before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendLocation();
                } else {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

}
