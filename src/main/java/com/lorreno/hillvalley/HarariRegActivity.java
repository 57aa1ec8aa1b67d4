/*
 * Builds a contact screen whose cards either dial, send an SMS, send the device location by SMS,
 * open the banking screen, or show a placeholder toast. The call, location and SMS actions all use
 * the number taken from the extras of the intent that launched this activity. Sending the location
 * is asynchronous: startLocationService registers a LocationReceiver for "ACT_LOC" broadcasts and
 * starts HuluSupplyLocationService, and the receiver later opens the messaging app with the
 * coordinates. The locationReceiver field is shared by startLocationService, the receiver itself
 * and onDestroy, so that at most one receiver stays registered. The saved language is applied in
 * onCreate before the layout is inflated.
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

import app.listeners.HarariRegFocusHandler;
import app.listeners.HarariRegFocusHandler2;
import app.listeners.HarariRegFocusListener;
import app.listeners.HarariRegFocusListener2;
import app.listeners.HarariSmsClickListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

/**
 * The action cards are looked up in onCreate and wired to click listeners there; the travel card
 * is looked up into a local variable.
 */
public class HarariRegActivity extends Activity {


    public CardView callCard , sendMessageCard , telegramCard , facebookCard , instagramCard, mobileBankingCard;
    /**
     * Created once in onCreate and reused by both location branches of the travel dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on every send-message click, so these two fields always hold the most recently
     * built form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null; a non-null value means it is still
     * registered, which startLocationService and onDestroy rely on before unregistering it.
     */
    private LocationReceiver locationReceiver;

    /**
     * Used by LocationReceiver to address the location SMS; it reads the same extras as
     * dialNumber.
     */
    public static String getPhoneNumber(HarariRegActivity harariRegActivity, Intent intent) {
        return harariRegActivity.getLastExtra(intent);
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. For an extra
     * "12345" the data URI is "tel:12345"; with no extras it is just "tel:".
     */
    public static void dialNumber(HarariRegActivity harariRegActivity) {
        String phoneNumber = harariRegActivity.getLastExtra(harariRegActivity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(TEL_INTENT_EXTRA + phoneNumber));
        harariRegActivity.startActivity(intent);
    }

    /**
     * Applies the locale to the base context's resources, then stores the code under "My_Lang" in
     * "Settings" so the next onCreate reapplies it; apply() writes the preference asynchronously.
     */
    public static void setLocale(HarariRegActivity harariRegActivity, String str) {
        Locale locale = CommonUtils.setDefaultLocale(str);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        harariRegActivity.getBaseContext().getResources().updateConfiguration(configuration, harariRegActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor edit = harariRegActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        edit.putString("My_Lang", str);
        edit.apply();
    }

    /**
     * The view's window token names the window whose soft keyboard is hidden, so the view must be
     * attached to a window.
     */
    public static void hideKeyboard(HarariRegActivity harariRegActivity, View view) {
        ((InputMethodManager) harariRegActivity.getSystemService( Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout is inflated with strings for the saved
        // language; an empty code is passed on when none has been saved.
        setLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_harari_reg);
        progressDialog = new ProgressDialog(this);

        callCard = findViewById(R.id.hararcall_imageview);
        sendMessageCard = findViewById(R.id.harar_Send_Message);
        telegramCard = findViewById(R.id.harar_Telegram);
        facebookCard = findViewById(R.id.hararFacebook);
        instagramCard = findViewById(R.id.hararInstagram);
        mobileBankingCard = findViewById(R.id.harar_Mobile_Banking);

        TextView callTextView = findViewById(R.id.harari_call_title);
        TextView dialTextView = findViewById(R.id.harari_dial);
        TextView sendMessageTextView = findViewById(R.id.harari_sendmessage);

        TextView telegramProductsTextView = findViewById(R.id.harari_products_telegram);
        TextView telegramPurchaseOrdersTextView = findViewById(R.id.harari_purchaseorders_telegram);
        TextView telegramServicesTextView = findViewById(R.id.harari_services_telegram);
        TextView telegramServiceOrdersTextView = findViewById(R.id.harari_serviceorders_telegram);

        TextView facebookProductsTextView = findViewById(R.id.harari_products_facebook);
        TextView facebookPurchaseOrdersTextView = findViewById(R.id.harari_purchaseorders_facebook);
        TextView facebookServicesTextView = findViewById(R.id.harari_services_facebook);
        TextView facebookServiceOrdersTextView = findViewById(R.id.harari_serviceorders_facebook);

        TextView instagramProductsTextView = findViewById(R.id.harari_products_instagram);
        TextView instagramPurchaseOrdersTextView = findViewById(R.id.harari_purchaseorders_instagram);
        TextView instagramServicesTextView = findViewById(R.id.harari_services_instagram);
        TextView instagramServiceOrdersTextView =findViewById(R.id.harari_serviceorders_instagram);

        TextView mobileBankingUssdTextView = findViewById(R.id.harari_mobilebanking_ussd);
        TextView ussdTextView = findViewById(R.id.harari_ussd);
        TextView mobileBankingAppTextView = findViewById(R.id.harari_mobilebanking_app);
        TextView appTextView = findViewById(R.id.harari_app);


        // A confirmation dialog comes first; no permission check or location work happens unless
        // the user answers YES.
        CardView travelCard =  findViewById(R.id.harar_travel);
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(HarariRegActivity.this);
                builder1.setTitle( "Confirm");
                builder1.setMessage( "Do You Want to Send Your Location?");
                builder1.setPositiveButton( "YES",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Location permission is granted at runtime only from API 23 (M); older
                        // devices hold it from install, so they go straight to the service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int writePermission = ContextCompat.checkSelfPermission(HarariRegActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 is matched in onRequestPermissionsResult, which
                                // calls startLocationService on grant, so the flow resumes there
                                // instead of here.
                                ActivityCompat.requestPermissions(HarariRegActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {

                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // startLocationService returns without waiting for a fix; the
                                // coordinates arrive later through LocationReceiver.
                                startLocationService();
                                progressDialog.dismiss();


                            }

                        }else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }

                        // Runs on every path, including right after the permission request was
                        // issued.
                        dialog.dismiss();
                    }
                });
                builder1.setNegativeButton( "NO",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert11 = builder1.create();
                alert11.show();


            }
        });


        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent( HarariRegActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HarariRegActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HarariRegActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(HarariRegActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });


        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The form reuses the activity_harari_reg_sms layout that HarariRegSmsActivity
                // shows as a full screen, here inflated into a dialog with the CustomAlertDialog
                // style.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(HarariRegActivity.this, R.style.CustomAlertDialog);

                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.activity_harari_reg_sms, null);

                Button sendMessageButton = dialogView.findViewById(R.id.hararsms_btn);
                final EditText accountno = dialogView.findViewById(R.id.hararaccountno_Edit_Text);
                final EditText bankname = dialogView.findViewById(R.id.hararbankname_Edit_Text);
                final EditText description = dialogView.findViewById(R.id.hararneeddescription_Edit_Text);
                final EditText address = dialogView.findViewById(R.id.hararaddress_Edit_Text);


                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
              alertDialog.show();


              // Each field gets its own listener class constructed with this activity; the click
              // listener below receives all four fields to read their text.
              accountno.setOnFocusChangeListener(new HarariRegFocusListener2(HarariRegActivity.this));
                bankname.setOnFocusChangeListener(new HarariRegFocusHandler2(HarariRegActivity.this));
                description.setOnFocusChangeListener(new HarariRegFocusListener(HarariRegActivity.this));
                address.setOnFocusChangeListener(new HarariRegFocusHandler(HarariRegActivity.this));

                sendMessageButton.setOnClickListener(new HarariSmsClickListener(HarariRegActivity.this,
                        accountno,bankname,description,address) );



            }
        });


        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialNumber(HarariRegActivity.this);
            }
        });


    }

    /**
     * Prefix that turns the raw extra into the tel: URI used by dialNumber.
     */
    private static final String TEL_INTENT_EXTRA = "tel:";



    /**
     * Returns the value of whichever key the bundle iteration reaches last, so with a single extra
     * it is that extra; with no extras the result is "". A null value gives null, and a non-String
     * value makes the cast throw ClassCastException.
     */
    public final String getLastExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String result = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                result = (String) bundle.get(key);

            }
        }
        return result;
    }






    /**
     * Inner (non-static) class so onReceive can call the activity's getIntent and startActivity
     * directly.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this instance, so a newer receiver
            // registered by a later startLocationService call is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC")){
                // A missing extra reads as 0.
                double myLatitude=intent.getDoubleExtra("latitude",0);
                double myLongitude=intent.getDoubleExtra("longitude",0);

                double latitude  = Math.max( -90, Math.min( 90, myLatitude ) );
                String phoneNumber= getPhoneNumber(HarariRegActivity.this, getIntent() );
                String message= String.valueOf(myLatitude)+","+String.valueOf(myLongitude);
                StringBuilder body=new StringBuilder();

                // The body text comes from CommonUtils.concatWithDoubles with the latitude, a
                // comma and the longitude.
                body.append(CommonUtils.concatWithDoubles(myLatitude, ",", myLongitude));


                // CommonUtils.buildShareIntent gets the view action, the SMS MIME type and the
                // "address" key paired with the number.
                Intent messageIntent = CommonUtils.buildShareIntent( Intent.ACTION_VIEW,"vnd.android-dir/mms-sms", "address", phoneNumber );
                messageIntent.putExtra("sms_body", body.toString());
                messageIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(messageIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", body.toString());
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
     * The receiver is registered before the service starts so an early broadcast is not missed.
     * Each call registers a receiver instance in place of any earlier one.
     */
    public void startLocationService(){
        // Unregistering the earlier receiver first keeps only one registered; the null check
        // matters because unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver=new LocationReceiver();
        // Registered before the service is started, so a broadcast sent as soon as the service
        // runs is still received.
        registerReceiver(locationReceiver,new IntentFilter("ACT_LOC"));
        Intent location = new Intent(this, HuluSupplyLocationService.class);
        startService(location);
        stopService(location);

    }

    @Override
    protected void onDestroy() {
        // A receiver still registered when the activity is destroyed is reported by Android as
        // leaked, so any pending one is removed here.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the request code 10 used by the travel dialog is handled; other codes are ignored.
        if (requestCode == 10)
        {
            // An empty result array, which Android returns when the request is interrupted, is
            // treated like a denial and only shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                startLocationService();
            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();

            }
        }
    }



}
