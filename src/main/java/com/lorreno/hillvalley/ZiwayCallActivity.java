/*
 * Hub screen for one contact whose phone number arrives as the last extra of the starting intent.
 * The call card opens the dialer with that number, and the send-message card shows a form dialog
 * whose fields and button are handled by the listener classes it builds. The travel card asks for
 * confirmation, then checks location permission (request code 10) and calls startLocationService.
 * That method registers a LocationReceiver for "ACT_LOC" broadcasts before starting
 * HuluSupplyLocationService. When a broadcast arrives, the receiver unregisters itself and opens a
 * messaging app with the latitude and longitude addressed to the same number. The locationReceiver
 * field is the state that startLocationService, onDestroy and the receiver keep in step.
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
import app.listeners.ZiwayFocusListener;
import app.listeners.ZiwayFocusListener2;
import app.listeners.ZiwaySmsClickListener;
import app.listeners.ZiwayFocusListener3;
import app.listeners.ZiwayFocusHandler;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class ZiwayCallActivity extends Activity {
    /**
     * alertBuilder and alertDialog are replaced on each tap of the send-message card and are null
     * before the first tap.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    public CardView callImageView;
    /**
     * Created once in onCreate and reused for every location request made from the travel dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered for ACT_LOC, or null when none is.
     */
    private LocationReceiver locationReceiver;

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * involved. With no extras the URI is just "tel:".
     */
    public static void callNumber(ZiwayCallActivity callActivity) {
        String number = callActivity.getIntentExtra(callActivity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        callActivity.startActivity(intent);
    }


    /**
     * Puts the given language into effect on the base context's resources and writes it back under
     * My_Lang in the Settings preferences. apply() updates memory at once and persists in the
     * background.
     */
    public static void setLocale(ZiwayCallActivity callActivity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        callActivity.getBaseContext().getResources().updateConfiguration(config,
                callActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = callActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    /**
     * Closes the soft keyboard of the window holding view, with no hide flags.
     */
    public static void hideKeyboard(ZiwayCallActivity callActivity, View view) {
        InputMethodManager inputManager = (InputMethodManager) callActivity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Read before setContentView so the layout and its strings are inflated in the saved
        // language.
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);
        setContentView(R.layout.activity_ziway_call);

        progressDialog = new ProgressDialog(this);
        callImageView = findViewById(R.id.ziwaycall_imageview);
        sendMessageCard = findViewById(R.id.ziway_Send_Message);
        telegramCard = findViewById(R.id.ziway_Telegram);
        facebookCard = findViewById(R.id.ziwayFacebook);
        instagramCard = findViewById(R.id.ziwayInstagram);
        mobileBankingCard = findViewById(R.id.ziway_Mobile_Banking);
        TextView ziwayCallTitle = findViewById(R.id.ziway_call_title);
        TextView ziwayDat = findViewById(R.id.ziway_dial);
        TextView ziwaySendMessage = findViewById(R.id.ziway_sendmessage);
        TextView TelegramProducts = findViewById(R.id.ziway_products_telegram);
        TextView TelegramPurchase = findViewById(R.id.ziway_purchaseorders_telegram);
        TextView TelegramServices = findViewById(R.id.ziway_services_telegram);
        TextView TelegramServiceOrders = findViewById(R.id.ziway_serviceorders_telegram);
        TextView facebookProducts = findViewById(R.id.ziway_products_facebook);
        TextView facebookPurchase = findViewById(R.id.ziway_purchaseorders_facebook);
        TextView facebookServices = findViewById(R.id.ziway_services_facebook);
        TextView facebookServiceOrders = findViewById(R.id.ziway_serviceorders_facebook);
        TextView instagramProducts = findViewById(R.id.ziway_products_instagram);
        TextView instagramPurchase = findViewById(R.id.ziway_purchaseorders_instagram);
        TextView instagramServices = findViewById(R.id.ziway_services_instagram);
        TextView instagramServiceOrders = findViewById(R.id.ziway_serviceorders_instagram);
        TextView ussdMobileBanking = findViewById(R.id.ziway_mobilebanking_ussd);
        TextView ussdBriefing = findViewById(R.id.ziway_ussd);
        TextView appMobileBanking = findViewById(R.id.ziway_mobilebanking_app);
        TextView appBriefing = findViewById(R.id.ziway_app);

        CardView travelCard = findViewById(R.id.ziway_travel);
        // No location work starts until the user answers YES in this confirmation dialog.
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder ziwayLocationLocationBuilder = new AlertDialog.Builder(ZiwayCallActivity.this);
                ziwayLocationLocationBuilder.setTitle("Confirm");
                ziwayLocationLocationBuilder.setMessage("Do You Want to Send Your Location?");

                ziwayLocationLocationBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from API 23. On older versions the manifest
                        // grant is enough, so the service path runs straight away.
                        if (Build.VERSION.SDK_INT >= 23) {

                            if (ContextCompat.checkSelfPermission(ZiwayCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 routes the user's answer to
                                // onRequestPermissionsResult, which starts the location service
                                // itself once permission is granted.
                                ActivityCompat.requestPermissions(ZiwayCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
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
                        // Runs in every branch, including right after a permission prompt was
                        // raised.
                        dialog.dismiss();
                    }
                });


                ziwayLocationLocationBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog ziwayLocationLocationAlert = ziwayLocationLocationBuilder.create();
                ziwayLocationLocationAlert.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainHomeActivity on top of this screen.
                Intent intent = new Intent(ZiwayCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });


        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Instagram, Facebook and Telegram cards only show this toast.
                Toast.makeText(ZiwayCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });


        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ZiwayCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });


        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ZiwayCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new builder, view and dialog are made on every tap, so text typed into an
                // earlier dialog does not carry over.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(ZiwayCallActivity.this, R.style.CustomAlertDialog);
                //setting custom layout to dialog
                View sendMessageView = getLayoutInflater().inflate(R.layout.activity_ziway_sms, null);

                Button sendSms = sendMessageView.findViewById(R.id.ziwaysms_btn);
                EditText accountNoEditText = sendMessageView.findViewById(R.id.ziwayaccountno_Edit_Text);
                EditText nameOfTheBankEditText = sendMessageView.findViewById(R.id.ziwaybankname_Edit_Text);
                EditText needDescriptionEditText = sendMessageView.findViewById(R.id.ziwayneeddescription_Edit_Text);
                EditText addressEditText = sendMessageView.findViewById(R.id.ziwayaddress_Edit_Text);
                alertBuilder.setView(sendMessageView);
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Each field gets its own listener object bound to this activity; their behaviour
                // is defined in those listener classes.
                accountNoEditText.setOnFocusChangeListener(new ZiwayFocusListener3(ZiwayCallActivity.this));
                nameOfTheBankEditText.setOnFocusChangeListener(new ZiwayFocusHandler(ZiwayCallActivity.this));
                needDescriptionEditText.setOnFocusChangeListener(new ZiwayFocusListener(ZiwayCallActivity.this));
                addressEditText.setOnFocusChangeListener(new ZiwayFocusListener2(ZiwayCallActivity.this));

                // The send button's listener receives this activity and the four fields of this
                // dialog instance.
                sendSms.setOnClickListener(new ZiwaySmsClickListener(ZiwayCallActivity.this, accountNoEditText, nameOfTheBankEditText, needDescriptionEditText, addressEditText));

            }
        });



        callImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the number from the starting intent at tap time.
                callNumber(ZiwayCallActivity.this);
            }
        });
    }

    // The phone number is taken from the last extra of the given intent
    public final String getIntentExtra(Intent intent) {
        // Returns an empty string when there are no extras. A null value under the last key gives
        // null, and a non-String value makes the cast throw ClassCastException.
        Bundle b = intent.getExtras();
        String myNumber = "";
        if (b != null) {
            for (String key : b.keySet()) {
                myNumber = (String) b.get(key);
            }
        }
        return myNumber;
    }

    /**
     * Static entry point with the same activity-and-intent shape as the other activities'
     * getPhoneFromIntent; LocationReceiver uses it to get the destination number.
     */
    public static String getPhoneFromIntent(ZiwayCallActivity callActivity, Intent intent) {
        return callActivity.getIntentExtra(intent);
    }


    public void startLocationService() {
        // An earlier receiver is removed first, so repeated YES taps or grants leave a single
        // registration. The null check matters because a receiver that already handled a fix has
        // unregistered itself and cleared the field, and unregistering it again would throw
        // IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACT_LOC");
        // Registered before the service is started so that a broadcast sent as soon as the service
        // runs already has a listener.
        registerReceiver(locationReceiver, filter);
        startService(new Intent(ZiwayCallActivity.this, HuluSupplyLocationService.class));

        stopService(new Intent(ZiwayCallActivity.this, HuluSupplyLocationService.class));



    }

    @Override
    protected void onDestroy() {
        // Drops a registration still waiting for a fix so the destroyed activity does not leak its
        // receiver. It is skipped when the receiver already removed itself.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 10, the location request from the travel dialog, is handled. This path calls
        // startLocationService without the progress dialog.
        switch (requestCode) {
            case 10:
                // grantResults is empty when the permission request is interrupted, which the
                // length check treats as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //Permission granted, fetch location data now...
                    startLocationService();

                } else {
                    // Denial only shows this toast; the next YES in the travel dialog calls
                    // requestPermissions again.
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
        }
    }


    /**
     * Non-static inner class so it can read the activity's starting intent and clear its
     * locationReceiver field. Each registration handles a single broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Cleared only while the field still points at this instance, so a newer receiver
            // registered by startLocationService stays tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            String action = intent.getAction();


            // The filter lists only ACT_LOC, so every broadcast delivered through this
            // registration matches here.
            if (action.equals("ACT_LOC")) {
                double longitude, latitude;
                // A missing extra falls back to 0.0 for that coordinate.
                latitude = intent.getDoubleExtra("latitude", 0);
                longitude = intent.getDoubleExtra("longitude", 0);
                String phone = getPhoneFromIntent(ZiwayCallActivity.this, getIntent());
                // The body is latitude, then a bare comma, then longitude, in argument order, with
                // no space, unlike the ", " used by the form messages.
                String ziwayMessage = CommonUtils.concatWithDoubles(latitude,",",longitude);
                Intent sendIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,
                        "vnd.android-dir/mms-sms", "address", phone);
                sendIntent.putExtra("sms_body", ziwayMessage);
                // setFlags replaces any flags buildShareIntent set. NEW_TASK is given because the
                // start comes from a receiver callback, while the fallback intent below goes
                // without it.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ZiwayCallActivity.this.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Used only when no app accepts the SMS view intent. Uri.encode escapes the
                    // number, so "+12" becomes "%2B12" in the smsto: URI; if this also fails,
                    // nothing is opened.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                    fallbackIntent.putExtra("sms_body", ziwayMessage);
                    try {
                        ZiwayCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }

            }


        }
    }
}
