/*
 * Shows a contact screen for the phone number carried in the launching Intent's extras, and turns
 * card taps into dialer, SMS or location-sharing actions. onCreate applies the saved language,
 * inflates the layout and wires each card. The call card goes through dialNumber, the message card
 * opens a four-field form dialog, the travel card asks before sharing location, mobile banking
 * opens MainHomeActivity, and the three social cards show a toast. Location sharing runs from the
 * travel dialog, or from onRequestPermissionsResult, into startLocationService, which registers a
 * LocationReceiver. That receiver turns the coordinates it receives into a pre-filled SMS to the
 * same number. startLocationService, onDestroy and the receiver itself share the locationReceiver
 * field, which keeps at most one receiver registered.
 */
package com.lorreno.hillvalley;

import android.Manifest;
import android.annotation.SuppressLint;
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

import app.listeners.MegenagnaFocusListener;
import app.listeners.MegenagnaFocusListener2;
import app.listeners.MegenagnaFocusListener3;
import app.listeners.MegenagnaFocusLostListener;
import app.listeners.MegenagnaSmsListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class MegenagnaCallActivity extends Activity{
    public CardView megenagnacallimageview;
    public CardView megenagnasendmessage;
    public CardView megenagnatelegram;
    public CardView megenagnafacebook;
    public CardView megenagnainstagram;
    public CardView megenagnamobilebanking;
    /**
     * Shared by both location branches of the travel dialog, which set its message and show it
     * before startLocationService.
     */
    public ProgressDialog progressDialog;
    /**
     * builder and dialog are rebuilt on every message-card tap, so they always refer to the most
     * recently opened form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder builder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The currently registered LocationReceiver, or null; it is cleared by onDestroy and by the
     * receiver after its first broadcast.
     */
    private BroadcastReceiver locationReceiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is re-applied before setContentView so the layout inflates with
        // resources for that locale; setting it after inflation would leave the visible text in
        // the old language.
        setLocale(this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang",""));
        setContentView(R.layout.activity_megenagna_call);
        progressDialog = new ProgressDialog(this);

        megenagnacallimageview = findViewById(R.id.megenagnacall_imageview);
        megenagnasendmessage = findViewById(R.id.megenagna_Send_Message);
        megenagnatelegram = findViewById(R.id.megenagna_Telegram);
        megenagnafacebook = findViewById(R.id.megenagnaFacebook);
        megenagnainstagram = findViewById(R.id.megenagnaInstagram);
        megenagnamobilebanking = findViewById(R.id.megenagna_Mobile_Banking);
        TextView megenagnacalltitle = findViewById(R.id.megenagna_call_title);
        TextView megenagnadial = findViewById(R.id.megenagna_dial);
        TextView megenagnasendMessage = findViewById(R.id.megenagna_sendmessage);

        TextView megenagnaProductsTelegram = findViewById(R.id.megenagna_products_telegram);
        TextView megenagnaPurchaseOrderTelegram = findViewById(R.id.megenagna_purchaseorders_telegram);
        TextView megenagnaServiceTelegram = findViewById(R.id.megenagna_services_telegram);
        TextView megenagnaServicePurchaseTelegram = findViewById(R.id.megenagna_serviceorders_telegram);

        TextView megenagnaProductsFacebook = findViewById(R.id.megenagna_products_facebook);
        TextView megenagnaPurchaseOrderFacebook = findViewById(R.id.megenagna_purchaseorders_facebook);
        TextView megenagnaServiceFacebook = findViewById(R.id.megenagna_services_facebook);
        TextView megenagnaServicePurchaseFacebook = findViewById(R.id.megenagna_serviceorders_facebook);

        TextView megenagnaProductsInstagram = findViewById(R.id.megenagna_products_instagram);
        TextView megenagnaPurchaseOrderInstagram = findViewById(R.id.megenagna_purchaseorders_instagram);
        TextView megenagnaServiceInstagram = findViewById(R.id.megenagna_services_instagram);
        TextView megenagnaServicePurchaseInstagram = findViewById(R.id.megenagna_serviceorders_instagram);

        TextView megenagnaMobileBankingUSSD = findViewById(R.id.megenagna_mobilebanking_ussd);
        TextView megenagnaUSSD = findViewById(R.id.megenagna_ussd);
        TextView megenagnaMobileBankingAPP = findViewById(R.id.megenagna_mobilebanking_app);
        TextView megenagnaAPP = findViewById(R.id.megenagna_app);

        CardView megenagnatravel = findViewById(R.id.megenagna_travel);
        // The travel card asks for confirmation first; only YES can lead to reading the location
        // and sending it by SMS.
        megenagnatravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertdialog = new AlertDialog.Builder(MegenagnaCallActivity.this);
                alertdialog.setTitle("Confirm");
                alertdialog.setMessage("Do You Want to Send Your Location?");
                alertdialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist only from API 23; on older devices the
                        // manifest grant is enough, so the else branch goes straight to
                        // startLocationService.
                        if (Build.VERSION.SDK_INT >= 23) {  //At runtime check
                            if (ContextCompat.checkSelfPermission(MegenagnaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which starts the location service
                                // once the user grants access.
                                ActivityCompat.requestPermissions(MegenagnaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                                // requestpermissionon is async, we have to continue after the user takes action
                            } else {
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
                        // The confirm dialog is dismissed on every branch, including when a
                        // permission request is still pending.
                        dialog.dismiss();
                    }
                });
                alertdialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertdialog.create().show();
            }
        });

        // Opens MainHomeActivity on top of this screen; this activity is not finished, so Back
        // returns here.
        megenagnamobilebanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        Intent HomeIntent = new Intent(MegenagnaCallActivity.this, MainHomeActivity.class);
                        startActivity(HomeIntent);
            }
        });

        megenagnainstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MegenagnaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        megenagnafacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MegenagnaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        megenagnatelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MegenagnaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        megenagnasendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses the CustomAlertDialog style and is recreated on each tap, so
                // each opening starts with empty fields.
                builder = new androidx.appcompat.app.AlertDialog.Builder(MegenagnaCallActivity.this,R.style.CustomAlertDialog);

                // The null root is needed because the view is handed to the dialog, which supplies
                // its own parent. This is the same layout MegenagnaSmsActivity uses, so the field
                // ids match.
                @SuppressLint("InflateParams") View rowView = getLayoutInflater().inflate(R.layout.activity_megenagna_sms, null);
                Button megenagnasms_btn = rowView.findViewById(R.id.megenagnasms_btn);
                EditText megenagnaAccountNo = rowView.findViewById(R.id.megenagnaaccountno_Edit_Text);
                EditText megenagnaBankName = rowView.findViewById(R.id.megenagnabankname_Edit_Text);
                EditText megenagnaNeedDescription = rowView.findViewById(R.id.megenagnaneeddescription_Edit_Text);
                EditText megenagnaAddress = rowView.findViewById(R.id.megenagnaaddress_Edit_Text);

                builder.setView(rowView);
                dialog = builder.create();
                dialog.show();

                // Listeners are attached per field and per dialog instance, so each new dialog
                // gets its own set.
                megenagnaAccountNo.setOnFocusChangeListener(new MegenagnaFocusListener3(MegenagnaCallActivity.this));
                megenagnaBankName.setOnFocusChangeListener(new MegenagnaFocusLostListener(MegenagnaCallActivity.this));
                megenagnaNeedDescription.setOnFocusChangeListener(new MegenagnaFocusListener(MegenagnaCallActivity.this));
                megenagnaAddress.setOnFocusChangeListener(new MegenagnaFocusListener2(MegenagnaCallActivity.this));
                // The four EditText references are passed in rather than their text, so the
                // listener can read whatever the user has typed when the button is pressed.
                megenagnasms_btn.setOnClickListener(new MegenagnaSmsListener(MegenagnaCallActivity.this,megenagnaAccountNo,megenagnaBankName,megenagnaNeedDescription,megenagnaAddress));
            }
        });

        megenagnacallimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber(MegenagnaCallActivity.this);
            }
        });



    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still has to press
     * call. The number comes from the same launch-Intent extra that the SMS paths use.
     */
    public static void dialNumber(MegenagnaCallActivity megenagnaCallActivity) {
        String PhoneNumber = megenagnaCallActivity.getExtraValue(megenagnaCallActivity.getIntent());
        Intent ii = new Intent(Intent.ACTION_DIAL);
        ii.setData(Uri.parse("tel:" + PhoneNumber));
        megenagnaCallActivity.startActivity(ii);
    }

    /**
     * Sets the process-wide default locale and the base context's resource configuration, then
     * writes the same language back under Settings/My_Lang. That is the value onCreate reads on
     * the next launch. apply() saves it asynchronously.
     */
    public static void setLocale(MegenagnaCallActivity megenagnaCallActivity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        megenagnaCallActivity.getBaseContext().getResources().updateConfiguration(config, megenagnaCallActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = megenagnaCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }

    /**
     * Uses the view's window token, so the view must be attached to a window; flag 0 hides the
     * keyboard whether it was opened implicitly or explicitly.
     */
    public static void hideKeyboard(MegenagnaCallActivity m, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) m.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * Walks every extra key and keeps the value of the last one visited. With a single extra this
     * is that extra; with several, the result depends on the Bundle's key iteration order. With no
     * extras it returns "". Each value is cast to String, so a non-String extra throws
     * ClassCastException.
     */
    public final String getExtraValue(Intent intent) {
        Bundle bundle = intent.getExtras();
        String extra= "";
        if (bundle != null) {
            for (String extraKey : bundle.keySet()) {
                extra = (String) bundle.get(extraKey);
            }
        }
        return extra;
    }

    /**
     * Any earlier receiver is unregistered first, so repeated YES taps never leave two receivers
     * listening for ACT_LOC. RECEIVER_NOT_EXPORTED keeps other apps from delivering that broadcast
     * to it.
     */
    public void startLocationService(){
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        BroadcastReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        IntentFilter filter = new IntentFilter("ACT_LOC");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The ACT_LOC broadcast that the receiver waits for is the only link between this service
        // start and the SMS that follows.
        Intent service = new Intent(MegenagnaCallActivity.this,HuluSupplyLocationService.class);
        startService(service);
        stopService(new Intent(MegenagnaCallActivity.this,HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here releases a receiver still waiting for a fix; without it the
        // activity's registration would leak when it is destroyed. Nulling the field keeps a later
        // unregister from hitting an already removed receiver.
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
                // grantResults is empty when the permission request is interrupted, and that case
                // is treated like a denial, showing the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationService();
                } else {
                    Toast.makeText(this,"Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }


    /**
     * An inner, non-static class, so it can read and clear the activity's locationReceiver field
     * and call getIntent and getExtraValue on the activity.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @SuppressLint("Assert")
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this receiver, so a newer
            // registration made by startLocationService is not lost.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC")){

                // Missing extras default to zero, which produces the body "0.0,0.0".
                double latitude = intent.getDoubleExtra("latitude",0f);
                double longitude = intent.getDoubleExtra("longitude",0f);
                String number = getExtraValue(getIntent());

                String lat = String.valueOf(latitude);
                String longi = String.valueOf(longitude);

                // The body is latitude and longitude joined by a comma, with no space; for
                // example, latitude 1.5 and longitude 2.25 give "1.5,2.25".
                String msgtext = latitude + "," + longitude;

                // Opens the messaging app with address and body filled in; NEW_TASK is set on the
                // intent.
                Intent locationintent = new Intent(Intent.ACTION_VIEW);
                locationintent.setType("vnd.android-dir/mms-sms");
                locationintent.putExtra("address", number);
                locationintent.putExtra("sms_body", msgtext);
                locationintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(locationintent);
                } catch (ActivityNotFoundException e) {
                    // Used only when no app handles the mms-sms type. The number is URI-encoded so
                    // characters such as + or spaces survive in the smsto: URI. If this also finds
                    // no app, nothing is sent and no message is shown.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                    fallbackIntent.putExtra("sms_body", msgtext);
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
