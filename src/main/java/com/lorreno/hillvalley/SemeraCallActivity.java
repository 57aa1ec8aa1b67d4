/*
 * Shows a contact screen whose cards dial a number, open an in-dialog SMS form, open
 * MainHomeActivity or send the device location by SMS, while the Instagram, Facebook and Telegram
 * cards only show a toast. The target phone number comes from the extras of the Intent that
 * started the activity, read by readPhoneFromIntent both for dialing and for the location message.
 * The location flow goes from a confirmation dialog to a permission check, with request code 10
 * routed back through onRequestPermissionsResult, and then to requestLocation, which registers a
 * LocationReceiver for "ACT_LOC" broadcasts and starts HuluSupplyLocationService. The receiver
 * unregisters itself on its first broadcast and hands the coordinates to a messaging app. The
 * locationReceiver field tracks the registration still pending, so requestLocation and onDestroy
 * can release it.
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
import android.content.res.Resources;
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

import app.listeners.SemeraCallFocusListener;
import app.listeners.SemeraFocusListener;
import app.listeners.SemeraFocusListener2;
import app.listeners.SemeraFocusListener3;
import app.listeners.SemeraSmsListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class SemeraCallActivity extends Activity {

    /**
     * Card fields are assigned once in onCreate from the activity_semera_call layout;
     * progressDialog is also created there and reused on each run of the location flow.
     */
    public CardView imageView,mobileBankingCard,sendMessageCard,instagramCard,facebookCard,telegramCard; public ProgressDialog progressDialog;
    /**
     * Builder and dialog for the SMS form are rebuilt on every tap of sendMessageCard, so these
     * fields always refer to the most recently opened form.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The receiver still waiting for a location broadcast, or null when none is registered;
     * requestLocation, onReceive and onDestroy each keep this field in step with the actual
     * registration.
     */
    private LocationReceiver locationReceiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView so the layout inflates with that
        // locale's resources; when nothing is stored the empty default is passed on unchanged.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // setLanguage also writes the value back under the same key, so reading and storing the
        // preference round-trips.
        setLanguage(SemeraCallActivity.this, language);
        setContentView(R.layout.activity_semera_call);

        progressDialog = new ProgressDialog(this);

        imageView = (CardView) findViewById(R.id.semeracall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.semera_Send_Message);
        telegramCard = (CardView) findViewById(R.id.semera_Telegram);
        facebookCard = (CardView) findViewById(R.id.semeraFacebook);
        instagramCard = (CardView) findViewById(R.id.semeraInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.semera_Mobile_Banking);
        TextView semera_call_title = (TextView) findViewById(R.id.semera_call_title);
        TextView semera_dial = (TextView) findViewById(R.id.semera_dial);
        TextView semera_sendmessage = (TextView) findViewById(R.id.semera_sendmessage);
        TextView semera_products_telegram = (TextView) findViewById(R.id.semera_products_telegram);
        TextView semera_purchaseorders_telegram = (TextView) findViewById(R.id.semera_purchaseorders_telegram);
        TextView semera_services_telegram = (TextView) findViewById(R.id.semera_services_telegram);
        TextView semera_serviceorders_telegram = (TextView) findViewById(R.id.semera_serviceorders_telegram);
        TextView semera_products_facebook = (TextView) findViewById(R.id.semera_products_facebook);
        TextView semera_purchaseorders_facebook = (TextView) findViewById(R.id.semera_purchaseorders_facebook);
        TextView semera_services_facebook = (TextView) findViewById(R.id.semera_services_facebook);
        TextView semera_serviceorders_facebook = (TextView) findViewById(R.id.semera_serviceorders_facebook);
        TextView semera_products_instagram = (TextView) findViewById(R.id.semera_products_instagram);
        TextView semera_purchaseorders_instagram = (TextView) findViewById(R.id.semera_purchaseorders_instagram);
        TextView semera_services_instagram = (TextView) findViewById(R.id.semera_services_instagram);
        TextView semera_serviceorders_instagram = (TextView) findViewById(R.id.semera_serviceorders_instagram);
        TextView semera_mobilebanking_ussd = (TextView) findViewById(R.id.semera_mobilebanking_ussd);
        TextView semera_ussd = (TextView) findViewById(R.id.semera_ussd);
        TextView semera_mobilebanking_app = (TextView) findViewById(R.id.semera_mobilebanking_app);
        TextView semera_app = (TextView) findViewById(R.id.semera_app);
        CardView semera_travel = findViewById(R.id.semera_travel);
        // Tapping the travel card asks for confirmation before any location work starts; choosing
        // NO only dismisses the dialog.
        semera_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SemeraCallActivity.this);
                // Set Alert Title and message
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                // Set the positive button with yes name, OnClickListener of the DialogInterface interface.
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    /**
                     * This method is called when user click yes button on that time our app is call onClick method
                     * @param dialog
                     * @param which
                     */
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Below Android 6.0 location permission is granted at install time, so the
                        // else branch skips the runtime check; on 6.0 and later a missing
                        // ACCESS_FINE_LOCATION grant triggers a request with code 10, whose answer
                        // arrives in onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // runtime permissions only for Marshmallow and newer versions

                            if (ContextCompat.checkSelfPermission(SemeraCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                //Request location permission:
                                ActivityCompat.requestPermissions(SemeraCallActivity.this,new String[] {
                                        Manifest.permission.ACCESS_FINE_LOCATION},10);

                            }
                            else{
                                // With permission already held the fetch starts at once;
                                // requestLocation returns as soon as the receiver is registered
                                // and the service started, and the coordinates arrive later in
                                // LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }

                        }
                        else{
                            // The pre-6.0 path repeats the granted branch above step for step.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }

                        // The confirmation dialog is closed on every path, including when only the
                        // permission prompt was launched.
                        dialog.dismiss();

                    }
                });

                // Set the Negative button with No name, OnClickListener of the DialogInterface interface.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    /**
                     * This method is called when user click no button on that time our app is call onClick method
                     * @param dialog
                     * @param which
                     */
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If user click no then dialog box is dismissed.
                        dialog.dismiss();
                    }
                });

                // Create the Alert dialog
                AlertDialog alertDialog = builder.create();
                // Show the Alert Dialog box
                alertDialog.show();
            }
        });
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainHomeActivity is started with no extras, so the phone number from this
                // activity's intent is not passed along.
                Intent intent = new Intent(SemeraCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        // This card and the Facebook and Telegram cards below only show a toast; none of them
        // starts an activity.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SemeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SemeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(SemeraCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflates the same activity_semera_sms layout that SemeraSmsActivity uses as its
                // content view, so the ids below resolve the same way; with a null parent the
                // root's XML layout params are not applied.
                View mview=getLayoutInflater().inflate(R.layout.activity_semera_sms,null);
                //use for sending the message
                Button send_btn=(Button)mview.findViewById(R.id.semerasms_btn);
                EditText accountno_editText=(EditText)mview.findViewById(R.id.semeraaccountno_Edit_Text);
                EditText bankname_editText=(EditText)mview.findViewById(R.id.semerabankname_Edit_Text);
                EditText needdescription_editText=(EditText)mview.findViewById(R.id.semeraneeddescription_Edit_Text);
                EditText address_editText=(EditText)mview.findViewById(R.id.semeraaddress_Edit_Text);

                // A new builder and dialog replace the fields on each tap; the previously shown
                // dialog is no longer referenced here.
                dialogBuilder=new androidx.appcompat.app.AlertDialog.Builder(SemeraCallActivity.this, R.style.CustomAlertDialog);
                dialogBuilder.setView(mview);
                dialog=dialogBuilder.create();
                dialog.show();
                //hide keyboard when finish editing
                accountno_editText.setOnFocusChangeListener(new SemeraFocusListener3(SemeraCallActivity.this));
                bankname_editText.setOnFocusChangeListener(new SemeraFocusListener(SemeraCallActivity.this));
                needdescription_editText.setOnFocusChangeListener(new SemeraCallFocusListener(SemeraCallActivity.this));
                // Each field gets its own listener class from app.listeners, and the send listener
                // is handed the activity together with all four EditText fields.
                address_editText.setOnFocusChangeListener(new SemeraFocusListener2(SemeraCallActivity.this));
                //send the entered details by sms
                send_btn.setOnClickListener(new SemeraSmsListener(SemeraCallActivity.this,accountno_editText,bankname_editText,needdescription_editText,address_editText));
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dialing goes through the static helper, which reads the number from this
                // activity's launching Intent.
                dialPhoneNumber(SemeraCallActivity.this);
            }
        });
    }

    /**
     * Applies the given language to the resources and stores it
     * @param language
     */
    @SuppressWarnings("deprecation")
    public static void setLanguage(SemeraCallActivity activity, String language) {
        // The Locale returned by CommonUtils.setDefaultLocale is placed in a fresh Configuration
        // and pushed into the base context's resources through the deprecated updateConfiguration,
        // which is why the warning is suppressed.
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        //get base context of resources
        Context context = activity.getBaseContext();
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // Persisting the language means onCreate reads the same value on the next launch.
        prefrenceTranslation(activity, language);
    }

    /**
     * prefrenceTranslation method
     * Stores the language in the "Settings" shared preferences
     */
    private static void prefrenceTranslation(SemeraCallActivity activity,String language) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        // Same "Settings" file and "My_Lang" key that onCreate reads.
        prefs =  activity.getSharedPreferences("Settings", MODE_PRIVATE);
        //get editor of the shared preferences
        editor = prefs.edit();
        //set language shared preference
        editor.putString("My_Lang", language);
        //save asynchronously
        editor.apply();
    }

    /**
     * hideKeyboard method
     * Use for taking view reference to hide keyboard
     */
    public static void hideKeyboard(SemeraCallActivity activity,View view) {
        // Hides the soft keyboard attached to the given view's window; flag 0 means the request is
        // not limited to implicitly shown keyboards.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * getPhoneFromIntent method
     * @param intent
     * @return
     * Use for getting phone number from the intent extras
     */
    public static String getPhoneFromIntent(SemeraCallActivity activity, Intent intent){
        // LocationReceiver uses this static wrapper, and it delegates to the instance method so
        // both lookups follow one rule.
        return activity.readPhoneFromIntent(intent);
    }

    /**
     * Returns the value of the last extra of the intent, or an empty string if it has none
     */
    public final String readPhoneFromIntent(Intent intent){
        // Each extra overwrites phone, so the result is the value of whichever key the key set
        // yields last; with exactly one extra that is its value, and with no extras (null bundle)
        // it is the empty string. Every extra value must be a String for the cast to succeed, and
        // an extra holding null makes the result null.
        Bundle bundle = intent.getExtras();
        String phone = "";
        if(bundle!=null){
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()){
                String key = it.next();
                phone = (String) bundle.get(key);
            }
        }
        return phone;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 10, sent from the location confirmation dialog, is handled; any other
        // code is ignored.
        switch (requestCode) {
            case 10:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant the fetch starts here directly, without the progress dialog used on
                    // the other path.
                    requestLocation();
                } else {
                    Toast.makeText(SemeraCallActivity.this,"Please give location permission for this app...",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void requestLocation() {
        // At most one receiver stays registered: a pending one from an earlier request is
        // unregistered before the new one takes its place.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The "ACT_LOC" action must match both the broadcast from the service and the check in
        // onReceive.
        SemeraCallActivity.this.registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        SemeraCallActivity.this.startService(new Intent(SemeraCallActivity.this, HuluSupplyLocationService.class));
        stopService(new Intent(SemeraCallActivity.this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that is still waiting keeps its registration from outliving the
        // activity, which Android would report as a leaked receiver.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * dialPhoneNumber method
     * Use to dial the number passed in the intent
     */
    public static void dialPhoneNumber(SemeraCallActivity activity) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; with no extras the URI is just "tel:".
        String phone=activity.readPhoneFromIntent(activity.getIntent());
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(dialIntent);
    }


    /**
     * LocationReceiver class
     * Receives the location and opens the sms app with it
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still refers to this receiver, since requestLocation
            // may already have replaced it with a newer one.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // Missing extras default to 0.0, so a broadcast without coordinates still produces
                // a message.
                double latitude = intent.getDoubleExtra("latitude", 0d);
                double longitude = intent.getDoubleExtra("longitude", 0d);
                // Same number lookup as the dial card, taken from the Intent that started the
                // activity.
                String phone=getPhoneFromIntent(SemeraCallActivity.this, getIntent());
                CharSequence lat_str = String.valueOf(latitude);
                CharSequence log_str = String.valueOf(longitude);
                String latlong;
                // The body is built from the latitude, a comma and the longitude, in that order.
                latlong=CommonUtils.concatWithDoubles(latitude,",",longitude);
                // The first attempt targets the SMS content type with the number under "address";
                // if no activity handles it, the catch retries with an smsto: URI carrying the
                // same body.
                Intent msgIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",phone);
                msgIntent.putExtra("sms_body", latlong);
                msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(msgIntent);
                } catch (ActivityNotFoundException e) {
                    // Uri.encode escapes characters that are not URI-safe, e.g. a leading "+"
                    // becomes "%2B", so the number parses intact inside the smsto: URI.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                    fallbackIntent.putExtra("sms_body", latlong);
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
