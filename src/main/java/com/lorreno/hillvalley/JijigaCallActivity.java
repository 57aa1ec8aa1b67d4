/*
 * Shows contact options for one phone number read from the launching intent's extras, after
 * applying the language saved in the "Settings" preferences. Tapping the call image opens the
 * dialer with that number. The send-message card opens a four-field dialog whose focus and send
 * behavior come from the listener classes. The travel card asks for confirmation and a location
 * permission, then calls requestLocation, which registers a LocationReceiver and starts the
 * location service. When an "ACT_LOC" broadcast arrives, the receiver unregisters itself and opens
 * a text message to the same number with "latitude,longitude" as the body. requestLocation, the
 * receiver and onDestroy share the locationReceiver field, so at most one receiver is registered
 * and it is released when the activity is destroyed.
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

import app.listeners.JijigaFocusListener2;
import app.listeners.JijigaFocusListener3;
import app.listeners.JijigaFocusListener;
import app.listeners.JijigaFocusLostListener;
import app.listeners.JijigaSmsSendListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class JijigaCallActivity extends Activity {
    /**
     * Looked up in onCreate after setContentView and given their click listeners there, so they
     * are null before that point.
     */
    public CardView callImageView,sendMessageCard,telegramCard,facebookCard,instagramCard,mobileBankingCard;
    /**
     * Both are replaced on every tap of the send-message card, so they refer to the most recently
     * built SMS dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Created once in onCreate and reused by both location branches of the travel confirmation.
     */
    public ProgressDialog progressDialog;
    /**
     * The LocationReceiver that is currently registered, or null; requestLocation sets it, the
     * receiver clears it when it fires and onDestroy unregisters and clears it, so a non-null
     * value always means a live registration.
     */
    private BroadcastReceiver locationReceiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView so the layout inflates with
        // resources for that locale; with nothing saved, the default "" is passed through.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_jijiga_call);
        progressDialog = new ProgressDialog(this);
        callImageView = findViewById(R.id.jijigacall_imageview);
        sendMessageCard = findViewById(R.id.jijiga_Send_Message);
        telegramCard = findViewById(R.id.jijiga_Telegram);
        facebookCard = findViewById(R.id.jijigaFacebook);
        instagramCard = findViewById(R.id.jijigaInstagram);
        mobileBankingCard = findViewById(R.id.jijiga_Mobile_Banking);

        TextView jijigaCallTitle = findViewById(R.id.jijiga_call_title);
        TextView dialText = findViewById(R.id.jijiga_dial);
        TextView sendMessageText = findViewById(R.id.jijiga_sendmessage);
        TextView productsTelegramText = findViewById(R.id.jijiga_products_telegram);
        TextView purchaseOrdersTelegramText = findViewById(R.id.jijiga_purchaseorders_telegram);
        TextView servicesTelegramText = findViewById(R.id.jijiga_services_telegram);
        TextView serviceOrdersTelegramText = findViewById(R.id.jijiga_serviceorders_telegram);
        TextView productsFacebookText = findViewById(R.id.jijiga_products_facebook);
        TextView purchaseOrdersFacebookText = findViewById(R.id.jijiga_purchaseorders_facebook);
        TextView servicesFacebookText = findViewById(R.id.jijiga_services_facebook);
        TextView serviceOrdersFacebookText = findViewById(R.id.jijiga_serviceorders_facebook);
        TextView productsInstagramText = findViewById(R.id.jijiga_products_instagram);
        TextView purchaseOrdersInstagramText = findViewById(R.id.jijiga_purchaseorders_instagram);
        TextView servicesInstagramText = findViewById(R.id.jijiga_services_instagram);
        TextView serviceOrdersInstagramText = findViewById(R.id.jijiga_serviceorders_instagram);
        TextView mobileBankingUssdText = findViewById(R.id.jijiga_mobilebanking_ussd);
        TextView ussdText = findViewById(R.id.jijiga_ussd);
        TextView mobileBankingAppText = findViewById(R.id.jijiga_mobilebanking_app);
        TextView appText = findViewById(R.id.jijiga_app);

       // The travel card runs a YES/NO confirmation; only YES goes on to the permission check and
       // the location request.
       CardView travelInfo = findViewById(R.id.jijiga_travel);
        travelInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder travelDialog = new AlertDialog.Builder(JijigaCallActivity.this);
                travelDialog.setTitle("Confirm");
                travelDialog.setMessage("Do You Want to Send Your Location?");

                travelDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                            // From API 23 location is a runtime permission: if it is missing, it
                            // is requested and the flow resumes in onRequestPermissionsResult;
                            // below 23 it is granted at install, so the else branch goes straight
                            // to the request.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(JijigaCallActivity.this,
                                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    // Request code 10 must match the value that
                                    // onRequestPermissionsResult checks.
                                    ActivityCompat.requestPermissions(JijigaCallActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            10);
                                } else {
                                    //Do location related operations
                                    progressDialog.setMessage("Please wait, while we are getting location data...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                    // requestLocation returns as soon as the receiver is
                                    // registered and the service calls are made; the SMS is opened
                                    // later from LocationReceiver.onReceive, so the dismiss on the
                                    // next line runs right after registration.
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
                            // Reached in both branches, so the confirmation closes even when only
                            // a permission request was made.
                            dialogInterface.dismiss();


                    }
                });
                travelDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog alertDialog = travelDialog.create();
                alertDialog.show();






            }


        });

        // Opens MainHomeActivity on top of this one; this activity stays on the back stack.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mobileBankingIntent = new Intent(JijigaCallActivity.this,MainHomeActivity.class);
                startActivity(mobileBankingIntent);

            }
        });
        // This card and the next two only show a long "COMING SOON..." toast and navigate nowhere.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(JijigaCallActivity.this,  "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(JijigaCallActivity.this,  "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(JijigaCallActivity.this,  "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //custom dialog
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(JijigaCallActivity.this,R.style.CustomAlertDialog);
                // The dialog reuses the activity_jijiga_sms layout, so its widgets are found on
                // the inflated view rather than on the activity.
                View smsDialog = getLayoutInflater().inflate(R.layout.activity_jijiga_sms, null);
                Button jijigaSmsBtn = smsDialog.findViewById(R.id.jijigasms_btn);
                EditText jijigaAccountNumber = smsDialog.findViewById(R.id.jijigaaccountno_Edit_Text);
                EditText jijigaBankName = smsDialog.findViewById(R.id.jijigabankname_Edit_Text);
                EditText jijigaNeedDescription = smsDialog.findViewById(R.id.jijiganeeddescription_Edit_Text);
                EditText jijigaAddress = smsDialog.findViewById(R.id.jijigaaddress_Edit_Text);
                alertBuilder.setView(smsDialog);
                // A new dialog is created on every tap; the listeners attached after show() only
                // react to later focus and click events, so attaching them after showing is fine.
                alertDialog = alertBuilder.create();
                alertDialog.show();
                //hide keyboard listener
                jijigaAccountNumber.setOnFocusChangeListener(new JijigaFocusLostListener(JijigaCallActivity.this));
                jijigaBankName.setOnFocusChangeListener(new JijigaFocusListener3(JijigaCallActivity.this));
                jijigaNeedDescription.setOnFocusChangeListener(new JijigaFocusListener(JijigaCallActivity.this));
                jijigaAddress.setOnFocusChangeListener(new JijigaFocusListener2(JijigaCallActivity.this));
                jijigaSmsBtn.setOnClickListener(new JijigaSmsSendListener(JijigaCallActivity.this,jijigaAccountNumber,jijigaBankName,jijigaNeedDescription,jijigaAddress));
            }

        });
        callImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dialNumber(JijigaCallActivity.this);
            }
        });

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an extra of "12345" gives "tel:12345", and no extras give a bare "tel:".
     */
    public static void dialNumber(JijigaCallActivity activity){
        String jijigaPhoneNumber = activity.getExtraValue(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + jijigaPhoneNumber));
        activity.startActivity(intent);
    }
    /**
     * Sets the JVM default locale, pushes it into the base context's resource configuration, then
     * writes the same code back under "My_Lang". Because onCreate reads that key first, the write
     * stores the value that was just read.
     */
    public static void setLanguage(JijigaCallActivity activity, String minute) {
        Locale languageSettings = new Locale(minute);
        Locale.setDefault(languageSettings);
        Configuration confSetting = new Configuration();
        confSetting.locale = languageSettings;
        activity.getBaseContext().getResources().updateConfiguration(confSetting, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", minute);
        editor.apply();
    }
    /**
     * Hides the soft keyboard for the window the given view is attached to; flag 0 means no extra
     * hide conditions.
     */
    public static void hideKeyboard(JijigaCallActivity activity, View viewInstance){
        InputMethodManager inputMethod = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.hideSoftInputFromWindow(viewInstance.getWindowToken(),0);
    }

    /**
     * Static entry point to getExtraValue, used by LocationReceiver to get the destination number.
     */
    public static String readExtraValue(JijigaCallActivity activity, Intent intent) {
        return activity.getExtraValue(intent);
    }

    // returns the value of the last extra in the bundle, or "" when there are none
    public final String getExtraValue(Intent intent) {
        // Each key overwrites value, so with several extras the result is the one for the key the
        // key set yields last. A non-String extra makes the cast throw ClassCastException.
        String value = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                value = (String) bundle.get(key);
            }
        }
        return value;
    }


    //LOCATION RECEIVER CLASS DECLARATION

    public class LocationReceiver extends BroadcastReceiver {

        /**
         * As an inner class the receiver reaches the activity's intent, the locationReceiver field
         * and startActivity.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only when it still refers to this instance, so a newer
            // registration made by requestLocation is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // Only the "ACT_LOC" action, the same string requestLocation registers, produces a
            // message.
            if (intent.getAction().equals("ACT_LOC")) {

                    // get the location change
                   double myLatitude = intent.getDoubleExtra("latitude", 0);
                    // A missing extra reads as 0, so a broadcast without coordinates gives the
                    // body "0.0,0.0".
                    double myLongitude = intent.getDoubleExtra("longitude", 0);



                    //taking intent as String
                    String jijigaPhoneNumber = readExtraValue(JijigaCallActivity.this, getIntent());


                    String myLatLong = String.valueOf(myLatitude);
                    String myLongLat = String.valueOf(myLongitude);
                    // Doubles are concatenated with Double.toString; latitude 9.5 and longitude
                    // 38.25 give "9.5,38.25".
                    String latLongMessage = myLatitude + "," + myLongitude;

                    // ACTION_VIEW with the mms-sms type and the "address" and "sms_body" extras
                    // opens a prefilled compose screen, and the user still sends it. NEW_TASK lets
                    // the start happen from the receiver callback.
                    Intent tSms = new Intent(Intent.ACTION_VIEW);
                    tSms.setType("vnd.android-dir/mms-sms");
                    tSms.putExtra("address", jijigaPhoneNumber);
                    tSms.putExtra("sms_body", latLongMessage);
                    tSms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(tSms);
                    } catch (ActivityNotFoundException e) {
                        // Used when no app handles the mms-sms type; Uri.encode keeps characters
                        // such as '+' or spaces in the number intact inside the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(jijigaPhoneNumber)));
                        fallbackIntent.putExtra("sms_body", latLongMessage);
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
     * The receiver is registered before startService, so it is already in place for any broadcast
     * the service sends.
     */
    public void requestLocation() {
        // Because the field is non-null only while a receiver is registered, this unregister never
        // targets a receiver that has already removed itself, and it keeps repeated taps from
        // stacking registrations.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // create a broadcast receiver to capture the intent
        BroadcastReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app. The action
        // string must match the one LocationReceiver compares against. Each call registers a
        // receiver instance in place of any earlier one.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("ACT_LOC"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // A stop is issued right after the start; the location result reaches this activity only
        // through the "ACT_LOC" broadcast.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a registration from outliving the activity
        // and holding a reference to it.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested under code 10, so index 0 is its result. An empty
        // array, as on a cancelled request, counts as a denial. On a grant, requestLocation runs
        // without the progress dialog that the YES path shows.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }

        }
    }




}
