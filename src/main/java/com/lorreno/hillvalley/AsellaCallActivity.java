/*
 * Shows a set of contact cards for one recipient whose phone number arrives in the launching
 * intent's extras and is read by getLastExtra. onCreate applies the saved language before
 * inflating the layout, then wires the cards: call opens the dialer, SMS opens a form dialog whose
 * send button AsellaSmsListener handles, travel asks for confirmation and location permission,
 * banking opens MainHomeActivity, and the rest show a toast. Location data flows from
 * startLocationService, which registers a LocationReceiver for "ACT_LOC" broadcasts and starts
 * HuluSupplyLocationService, to that receiver, which puts the coordinates in an SMS to the same
 * number. The locationReceiver field tracks the single current registration, so the receiver,
 * startLocationService and onDestroy each unregister it only while it is still registered.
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

import app.util.CommonUtils;
import app.listeners.AsellaFocusListener;
import app.listeners.AsellaFocusHandler;
import app.listeners.AsellaSmsListener;
import app.listeners.AsellaFocusListener2;
import app.listeners.AsellaFocusListener3;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AsellaCallActivity extends Activity {

    /**
     * Created once in onCreate and reused by the travel card's confirmation handler each time
     * location is requested.
     */
    public ProgressDialog progressDialog;


    public CardView callCard, smsCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;
    /**
     * Replaced on every tap of the SMS card, so it always refers to the most recently built form
     * dialog.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Non-null only while a receiver is registered with this activity; it is kept so that exactly
     * one unregister call happens per registration, since unregistering a receiver twice throws
     * IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;








    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is needed; if there are no extras the number is empty and
     * the dialer opens with "tel:" alone.
     */
    public static void dialNumber(AsellaCallActivity asellaCallActivity) {
        String mobileNumber = asellaCallActivity.getLastExtra(asellaCallActivity.getIntent());
        Intent in = new Intent(Intent.ACTION_DIAL);
        in.setData(Uri.parse("tel:" + mobileNumber));
        asellaCallActivity.startActivity(in);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same "Settings" file and "My_Lang" key are written back by setLanguage, so the
        // choice persists across launches; an empty default is used when nothing was ever saved.
        SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);

        String lang = pref.getString("My_Lang", "");
        // This must run before setContentView, because the layout's strings are resolved when it
        // is inflated and a later locale change would not affect the views already built.
        setLanguage(this, lang);
        setContentView(R.layout.activity_asella_call);

        progressDialog = new ProgressDialog(AsellaCallActivity.this);
        callCard = findViewById(R.id.asellacall_imageview);
        smsCard = findViewById(R.id.asella_Send_Message);
        telegramCard = findViewById(R.id.asella_Telegram);
        facebookCard = findViewById(R.id.asellaFacebook);
        instagramCard = findViewById(R.id.asellaInstagram);
        mobileBankingCard = findViewById(R.id.asella_Mobile_Banking);

        TextView title = findViewById(R.id.asella_call_title), sendMsg = findViewById(R.id.asella_dial),
                sendmessage = findViewById(R.id.asella_sendmessage), telegramProductsText = findViewById(R.id.asella_products_telegram),
                telegramPurOrderText = findViewById(R.id.asella_purchaseorders_telegram),
                telegramServiceText = findViewById(R.id.asella_services_telegram),
                telegramServiceOrderText = findViewById(R.id.asella_serviceorders_telegram),
                facebookProductsText = findViewById(R.id.asella_products_facebook),
                facebookPurOrderText = findViewById(R.id.asella_purchaseorders_facebook),
                facebookServiceText = findViewById(R.id.asella_services_facebook),
                facebookServiceOrderText = findViewById(R.id.asella_serviceorders_facebook),
                instagramProductsText = findViewById(R.id.asella_products_instagram),
                instagramPurOrderText = findViewById(R.id.asella_purchaseorders_instagram),
                instagramServiceText = findViewById(R.id.asella_services_instagram),
                instagramServiceOrderText = findViewById(R.id.asella_serviceorders_instagram),
                bankingText = findViewById(R.id.asella_mobilebanking_ussd), ussdText = findViewById(R.id.asella_ussd),
                bankingAppText = findViewById(R.id.asella_mobilebanking_app), bankingUssd = findViewById(R.id.asella_app);

        // Kept local, because only its click listener needs it.
        CardView travelCard = findViewById(R.id.asella_travel);

        // This is the only card that navigates; it opens the home screen on top of this activity
        // without finishing it.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AsellaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }

        });


        // The Instagram, Facebook and Telegram cards below all show the same long toast and do
        // nothing else.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AsellaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }

        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AsellaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();

            }

        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Toast.makeText(AsellaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }

        });

        smsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh builder and dialog are made on each tap, so field contents typed in an
                // earlier dialog are not carried over.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(AsellaCallActivity.this, R.style.CustomAlertDialog);

                // Inflated with a null parent because the dialog, not the activity layout, hosts
                // this form.
                View view = getLayoutInflater().inflate(R.layout.activity_asella_sms, null);
                // These views belong to the inflated form, so they are looked up on view rather
                // than through the activity's findViewById.
                final Button smsButton = view.findViewById(R.id.asellasms_btn);

                final EditText bankAccountNoEditText = view.findViewById(R.id.asellaaccountno_Edit_Text),
                        asellaBankAccountNameEditText = view.findViewById(R.id.asellabankname_Edit_Text),
                        asellaDescriptionEditText = view.findViewById(R.id.asellaneeddescription_Edit_Text),
                        asellaBankAddressEditText = view.findViewById(R.id.asellaaddress_Edit_Text);



                // Show the SMS form as the dialog's custom view
                dialogBuilder.setView(view);
                dialog = dialogBuilder.create();
                // Showing before the listeners are attached is harmless, because focus and click
                // listeners only react to events that happen later.
                dialog.show();

                // Each of the four fields gets its own listener class, and each is built with this
                // activity as its context.
                bankAccountNoEditText.setOnFocusChangeListener(new AsellaFocusListener2(AsellaCallActivity.this));
                // bankAccountNo
                asellaBankAccountNameEditText.setOnFocusChangeListener(new AsellaFocusListener3(AsellaCallActivity.this));
                //bankAccountName
                asellaDescriptionEditText.setOnFocusChangeListener(new AsellaFocusListener(AsellaCallActivity.this));
                //description
                asellaBankAddressEditText.setOnFocusChangeListener(new AsellaFocusHandler(AsellaCallActivity.this));
                //bank_Address

                smsButton.setOnClickListener(new AsellaSmsListener(AsellaCallActivity.this, bankAccountNoEditText, asellaBankAccountNameEditText,
                        asellaDescriptionEditText, asellaBankAddressEditText));


            }
        });

        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the static helper, which dials the number taken from this
                // activity's launching intent.
                AsellaCallActivity.dialNumber(AsellaCallActivity.this);
            }

        });

        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A platform AlertDialog is used here, unlike the appcompat dialog used for the
                // SMS form; only YES starts the location flow.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AsellaCallActivity.this);
                alertDialog.setTitle("Confirm");
                alertDialog.setMessage("Do You Want to Send Your Location?");
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //Check the SDK version and whether the permission is already granted or not.
                        if (Build.VERSION.SDK_INT >= 23 &&
                                ContextCompat.checkSelfPermission(AsellaCallActivity.this,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Request code 10 must match the check in onRequestPermissionsResult,
                            // which starts the location service itself once permission is granted.
                            // Below API 23, permissions are granted at install, so that branch is
                            // skipped and the else branch runs directly.
                            ActivityCompat.requestPermissions(AsellaCallActivity.this,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
                        } else {

                            // The progress dialog cannot be dismissed by a tap outside it while it
                            // is showing.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();

                        }

                        // Runs after either branch, so the confirmation closes whether the
                        // permission prompt appeared or the service was started.
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });


                alertDialog.create().show();
            }
        });

    }

    /**
     * Builds a Configuration holding the locale that CommonUtils.setDefaultLocale returns, applies
     * it to the base context's resources, and then stores the language string so the next launch
     * reads the same value.
     */
    public static void setLanguage(AsellaCallActivity ac, String lang){

        Locale myLocale = CommonUtils.setDefaultLocale(lang);
        Resources res = ac.getBaseContext().getResources();
        Configuration conf = new Configuration();
        conf.locale = myLocale;

        // updateConfiguration changes the resources in place, which is why it has to run before
        // any layout is inflated.
        res.updateConfiguration(conf, res.getDisplayMetrics());

        SharedPreferences.Editor editor = ac.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }




    /**
     * The soft keyboard is closed for whichever window the view belongs to; passing 0 as the flags
     * applies no extra conditions.
     */
    public static void hideKeyboard(AsellaCallActivity fragment, View v) {
        InputMethodManager imm = (InputMethodManager)fragment.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Static entry point used by LocationReceiver; it gives the same result as calling
     * getLastExtra on the activity.
     */
    public static String getIntentExtra(AsellaCallActivity fragment, Intent intent) {
        return fragment.getLastExtra(intent);
    }

    /**
     * Returns the value of the key visited last while iterating the extras; with a single extra,
     * that is the one value. With no extras the result is "".
     */
    public final String getLastExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String phone = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // The cast throws ClassCastException if an extra is not a String, and a key stored
                // with a null value makes phone null.
                phone = (String) bundle.get(key);
            }
        }
        return phone;
    }

    //Function to start location service
    public void startLocationService() {
        // The previous receiver is unregistered first, so repeated YES taps never leave more than
        // one receiver registered and each broadcast triggers at most one SMS.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The action string here must equal the one checked in onReceive and the one the location
        // service broadcasts.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(intent);

    }

    @Override
    protected void onDestroy() {
        // A receiver that is still registered when the activity is destroyed would leak, so it is
        // unregistered here; after it has fired, the field is already null and this step is
        // skipped.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request made with code 10 from the travel dialog is handled here. grantResults
        // can be empty if the prompt was interrupted, which is why its length is checked before
        // index 0 is read.
        if (requestCode == 10) {
            //When the user is prompted for permissions
            //and presses on allow or deny this method is called. Here we check whether the permissions are
            //really granted or not.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permissions are granted

                //User has allowed the permission. start the location updates
                startLocationService();


            } else {
                //Permissions are denied
                Toast.makeText(AsellaCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    //Sends the received location by SMS to the number from the intent extras
    public class LocationReceiver extends BroadcastReceiver {
        /**
         * Fires on the first "ACT_LOC" broadcast after registration, then builds and opens an SMS
         * holding the coordinates.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points to this instance; if
            // startLocationService has since registered a newer receiver, that newer registration
            // is left tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            final String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // A missing extra yields 0 for that coordinate rather than an error.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                // The recipient is the number from the activity's launching intent, which is the
                // same number the call card dials.
                String mobileNumber = AsellaCallActivity.getIntentExtra(AsellaCallActivity.this, getIntent());
                String latitude_ = String.valueOf(latitude);
                String longitude_ = String.valueOf(longitude);

                // The two coordinates are joined with a comma as the separator to form the message
                // body.
                String message = CommonUtils.concatWithDoubles(latitude, ",", longitude);

                // The VIEW action with the SMS MIME type targets a messaging app, and the
                // "address" extra carries the recipient number.
                Intent intentToSend = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", mobileNumber);
                intentToSend.putExtra("sms_body", message);
                intentToSend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intentToSend);
                } catch (ActivityNotFoundException e) {
                    // If no app accepts the VIEW intent, an smsto: URI with the number encoded is
                    // tried instead, carrying the same body.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobileNumber)));
                    fallbackIntent.putExtra("sms_body", message);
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
