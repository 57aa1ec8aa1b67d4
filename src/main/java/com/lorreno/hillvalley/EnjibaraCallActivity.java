/*
 * Builds a contact screen whose cards dial a number, open an SMS form dialog, text the device
 * location, open MainHomeActivity, or show a "COMING SOON..." toast. The phone number used for
 * dialing and for the location message is the value of the last extra in the launching intent,
 * read by lastExtraValue. Sharing the location goes through a confirm dialog, then a permission
 * check that uses request code 10 and is answered in onRequestPermissionsResult, then
 * requestLocation. requestLocation registers a LocationReceiver for "ACT_LOC" broadcasts and
 * starts HuluSupplyLocationService. The locationReceiver field tracks the single live registration
 * so that requestLocation, onReceive and onDestroy never unregister the same receiver twice.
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
import app.listeners.EnjibaraFocusListener;
import app.listeners.EnjibaraCallFocusListener;
import app.listeners.EnjibaraCallFocusHandler;
import app.listeners.EnjibaraSmsListener;
import app.listeners.EnjibaraFocusListener2;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class EnjibaraCallActivity extends Activity {
    public CardView callImageCard,sendMessageCard,telegramCard,
    facebookCard,instagramCard,mobileBankingCard;
   /**
    * Rebuilt on every tap of sendMessageCard, so these fields always hold the most recently shown
    * SMS dialog.
    */
   public androidx.appcompat.app.AlertDialog.Builder smsDialogBuilder;
   public androidx.appcompat.app.AlertDialog smsDialog;

    public ProgressDialog progressDialog;
    /**
     * The receiver that is currently registered, or null when none is. Unregistering a receiver
     * that is not registered throws IllegalArgumentException, so this field must match the real
     * registration state.
     */
    private LocationReceiver locationReceiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The saved language is applied before setContentView so the layout inflates with
        // resources for that locale.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);


        // Created once here and reused by every location request made from this screen.
        progressDialog = new ProgressDialog(this);
        setContentView(R.layout.activity_enjibara_call);


        callImageCard = findViewById(R.id.enjibaracall_imageview);
        sendMessageCard = findViewById(R.id.enjibara_Send_Message);
        telegramCard = findViewById(R.id.enjibara_Telegram);
        facebookCard = findViewById(R.id.enjibaraFacebook);
        instagramCard = findViewById(R.id.enjibaraInstagram);
        mobileBankingCard = findViewById(R.id.enjibara_Mobile_Banking);

        final TextView callTitle = findViewById(R.id.enjibara_call_title);
        final TextView dialPad = findViewById(R.id.enjibara_dial);
        final TextView sendMessage = findViewById(R.id.enjibara_sendmessage);

        final TextView telegramProduct = findViewById(R.id.enjibara_products_telegram);
        final TextView telegramPurchaseOrder = findViewById(R.id.enjibara_purchaseorders_telegram);
        final TextView telegramService = findViewById(R.id.enjibara_services_telegram);
        final TextView telegramServiceOrder = findViewById(R.id.enjibara_serviceorders_telegram);

        final TextView facebookProduct = findViewById(R.id.enjibara_products_facebook);
        final TextView facebookPurchaseOrder = findViewById(R.id.enjibara_purchaseorders_facebook);
        final TextView facebookService = findViewById(R.id.enjibara_services_facebook);
        final TextView facebookServiceOrder = findViewById(R.id.enjibara_serviceorders_facebook);

        final TextView instagramProduct = findViewById(R.id.enjibara_products_instagram);
        final TextView instagramPurchaseOrder = findViewById(R.id.enjibara_purchaseorders_instagram);
        final TextView instagramService = findViewById(R.id.enjibara_services_instagram);
        final TextView instagramServiceOrder = findViewById(R.id.enjibara_serviceorders_instagram);

        final TextView mobileBankingUSSD = findViewById(R.id.enjibara_mobilebanking_ussd);
        final TextView ussd = findViewById(R.id.enjibara_ussd);
        final TextView mobileBankingApp = findViewById(R.id.enjibara_mobilebanking_app);
        final TextView app = findViewById(R.id.enjibara_app);


        // This card starts the location-sharing flow.
        CardView travelcardview=findViewById(R.id.enjibara_travel);

        travelcardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EnjibaraCallActivity.this);
                alertDialogBuilder.setTitle("Confirm");
                alertDialogBuilder.setMessage("Do You Want to Send Your Location?");

                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // Runtime permissions exist only from API 23. Below that, the permission
                        // is granted at install time, so location is requested directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(EnjibaraCallActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which calls requestLocation once the
                                // user grants the permission.
                                ActivityCompat.requestPermissions(
                                        EnjibaraCallActivity.this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // requestLocation returns as soon as the receiver is registered
                                // and the service is started. The coordinates arrive later in
                                // LocationReceiver.onReceive.
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        }else{
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }



                        // Closes the confirm dialog whichever branch ran.
                        arg0.dismiss();
                    }
                });

                alertDialogBuilder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EnjibaraCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EnjibaraCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EnjibaraCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();

            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EnjibaraCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // A new builder and a freshly inflated layout are made on each tap, so every
                // dialog gets its own EditText instances.
                smsDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(EnjibaraCallActivity.this,R.style.CustomAlertDialog);
                View smsLayoutView = getLayoutInflater().inflate(R.layout.activity_enjibara_sms, null);

                Button sendSmsBtn = smsLayoutView.findViewById(R.id.enjibarasms_btn);


                final EditText accountNo = smsLayoutView.findViewById(R.id.enjibaraaccountno_Edit_Text);
                final EditText bankName = smsLayoutView.findViewById(R.id.enjibarabankname_Edit_Text);
                final EditText description = smsLayoutView.findViewById(R.id.enjibaraneeddescription_Edit_Text);
                final EditText address = smsLayoutView.findViewById(R.id.enjibaraaddress_Edit_Text);

                smsDialogBuilder.setView(smsLayoutView);
                smsDialog = smsDialogBuilder.create();
                smsDialog.show();

                accountNo.setOnFocusChangeListener(new EnjibaraFocusListener2(EnjibaraCallActivity.this));
                bankName.setOnFocusChangeListener(new EnjibaraFocusListener(EnjibaraCallActivity.this));
                description.setOnFocusChangeListener(new EnjibaraCallFocusListener(EnjibaraCallActivity.this));
                address.setOnFocusChangeListener(new EnjibaraCallFocusHandler(EnjibaraCallActivity.this));

                // The listener receives this activity and all four fields of this dialog instance.
                sendSmsBtn.setOnClickListener(new EnjibaraSmsListener(EnjibaraCallActivity.this,accountNo, bankName, description, address));
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialNumber(EnjibaraCallActivity.this);
            }
        });
    }




    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. For example, an extra of "12345" gives the URI "tel:12345".
     */
    public static void dialNumber(final EnjibaraCallActivity view) {
        String mPhoneNumber = view.lastExtraValue(view.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mPhoneNumber));
        view.startActivity(intent);
    }


    /**
     * Pushes the locale from CommonUtils into the base context's resources, then writes lang back
     * under "My_Lang" in "Settings". apply() saves asynchronously.
     */
    public static void setLocale(EnjibaraCallActivity activity, String lang) {

        Locale myLocale = CommonUtils.setDefaultLocale(lang);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        activity.getBaseContext().getResources().updateConfiguration(conf, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }




    /**
     * The keyboard is hidden for the window that owns the given view, using no flags.
     */
    public static void hideKeyboard(final EnjibaraCallActivity activity, View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Delegates to lastExtraValue, so the phone number is whatever the last extra of the given
     * intent holds.
     */
    public static String getPhoneFromIntent(final EnjibaraCallActivity view, Intent intentt)
    {
        String phoneNo = view.lastExtraValue(intentt);
        return phoneNo;
    }

    // Returns the value of the last extra in the intent, or "" when there are none.
    public final String lastExtraValue(Intent intent) {
        // Every key is visited and result is overwritten each time, so with several extras the
        // returned value depends on keySet iteration order. A value that is not a String makes the
        // cast throw ClassCastException.
        Bundle extras = intent.getExtras();
        String result = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                result = (String)extras.get(key);
            }
        }
        return result;
    }

    public void requestLocation(){
        // Drops the previous registration so that repeated taps never leave two receivers live.
        // The field is already null when the previous receiver has fired.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if a receiver is still registered; one that already fired has cleared
        // the field itself.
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
                // grantResults can be empty when the request is interrupted. Index 0 belongs to
                // the single permission requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    requestLocation();

                } else {
                    Toast.makeText(EnjibaraCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                return;
        }

    }

    /**
     * A non-static inner class, so it can read the activity's launching intent and reset the
     * activity's locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this instance, so a newer
            // registration made by requestLocation is not lost.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC")){
                // Missing coordinates default to 0.
                double latitude = intent.getDoubleExtra("latitude", 0f);
                double longitude = intent.getDoubleExtra("longitude", 0f);


                String phone = getPhoneFromIntent(EnjibaraCallActivity.this,EnjibaraCallActivity.this.getIntent());

                String body = CommonUtils.concatWithDoubles(latitude,",",longitude);

                final Intent intentt=CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",phone);
                intentt.putExtra("sms_body",body);
                // The activity is started in a new task, with the coordinates prefilled as the
                // message body.
                intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The first attempt uses the "vnd.android-dir/mms-sms" type. If no app handles it,
                // ACTION_SENDTO with an smsto: URI is tried. Uri.encode escapes the number, so
                // "+12" becomes "smsto:%2B12".
                try {
                    startActivity(intentt);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                    fallbackIntent.putExtra("sms_body", body);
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
