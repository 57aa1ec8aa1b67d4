/*
 * Shows a contact screen whose cards let the user dial a number, fill in a form that becomes a
 * prefilled SMS, or text their current coordinates to the same number, which is always read back
 * from the launching intent through getExtraFromIntent. The location path runs in order: a
 * confirmation dialog, a runtime permission check or a request with code 10, then
 * startLocationUpdates. That method registers a LocationReceiver for the "ACT_LOC" action and
 * starts HuluSupplyLocationService, and the receiver's onReceive builds the SMS once the service
 * broadcasts a fix. The locationReceiver field is the shared state that keeps at most one receiver
 * registered; startLocationUpdates, onReceive and onDestroy each clear or replace it.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class HosaenaCallActivity extends Activity {

    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;
    /**
     * Both dialog fields are replaced on every tap of the send-message card, so they only ever
     * refer to the most recently built dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog smsDialog;
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is; every path resets it
     * after unregistering so unregisterReceiver is only called for an instance that is still
     * registered.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView so the layout inflates with
        // localized resources; setLocale also writes the value back, so the preference is re-saved
        // on every launch.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String getLang = sharedPreferences.getString("My_Lang", "");
        setLocale(this, getLang);

        setContentView(R.layout.activity_hosaena_call);

        // A single progress dialog is created here and reused by both location branches of the
        // travel card.
        progressDialog = new ProgressDialog(this);

        callImageCard = findViewById(R.id.hosaenacall_imageview);
        sendMessageCard = findViewById(R.id.hosaena_Send_Message);
        telegramCard = findViewById(R.id.hosaena_Telegram);
        facebookCard = findViewById(R.id.hosaenaFacebook);
        instagramCard = findViewById(R.id.hosaenaInstagram);
        mobileBankingCard = findViewById(R.id.hosaena_Mobile_Banking);

        TextView hosaenaCallTitle = findViewById(R.id.hosaena_call_title);
        TextView hosaenaDial = findViewById(R.id.hosaena_dial);
        TextView hosaenaSendMessage = findViewById(R.id.hosaena_sendmessage);
        TextView hosaenaTelegramProducts = findViewById(R.id.hosaena_products_telegram);
        TextView hosaenaTelegramPurchaseOrders = findViewById(R.id.hosaena_purchaseorders_telegram);
        TextView hosaenaTelegramServices = findViewById(R.id.hosaena_services_telegram);
        TextView hosaenaTelegramServiceOrders = findViewById(R.id.hosaena_serviceorders_telegram);
        TextView hosaenaFacebookProducts = findViewById(R.id.hosaena_products_facebook);
        TextView hosaenaFacebookPurchaseOrders = findViewById(R.id.hosaena_purchaseorders_facebook);
        TextView hosaenaFacebookServices = findViewById(R.id.hosaena_services_facebook);
        TextView hosaenaFacebookServiceOrders = findViewById(R.id.hosaena_serviceorders_facebook);
        TextView hosaenaInstagramProducts = findViewById(R.id.hosaena_products_instagram);
        TextView hosaenaInstagramPurchaseOrders = findViewById(R.id.hosaena_purchaseorders_instagram);
        TextView hosaenaInstagramServices = findViewById(R.id.hosaena_services_instagram);
        TextView hosaenaInstagramServiceOrders = findViewById(R.id.hosaena_serviceorders_instagram);
        TextView hosaenaMobileBankingUssd = findViewById(R.id.hosaena_mobilebanking_ussd);
        TextView hosaenaUssd = findViewById(R.id.hosaena_ussd);
        TextView hosaenaMobileBankingApp = findViewById(R.id.hosaena_mobilebanking_app);
        TextView hosaenaApp = findViewById(R.id.hosaena_app);
        CardView hosaenaTravel = findViewById(R.id.hosaena_travel);

        // No location work starts until the user confirms with YES; NO only closes the dialog.
        hosaenaTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(HosaenaCallActivity.this);
                alert.setTitle("Confirm");
                alert.setMessage(("Do You Want to Send Your Location?"));
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 the fine-location permission must be granted at runtime;
                        // when it is missing, request code 10 hands control to
                        // onRequestPermissionsResult, which starts the updates after a grant, so
                        // nothing is started here in that branch.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (androidx.core.content.ContextCompat.checkSelfPermission(HosaenaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                androidx.core.app.ActivityCompat.requestPermissions(HosaenaCallActivity.this,
                                        new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 10);
                            } else {
                                // startLocationUpdates returns once the receiver is registered and
                                // the service is started, without waiting for a fix, so the
                                // progress dialog closes at once and the coordinates arrive later
                                // in LocationReceiver.onReceive.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationUpdates();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationUpdates();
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
                AlertDialog alertDialog = alert.create();
                alertDialog.show();

            }
        });

        // Opens MainHomeActivity on top of this screen; this activity is not finished, so Back
        // returns here.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Start Activity
                Intent homePage = new Intent(HosaenaCallActivity.this, MainHomeActivity.class);
                startActivity(homePage);
            }
        });

        // The Instagram, Facebook and Telegram cards only show a long toast and start nothing.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HosaenaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HosaenaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HosaenaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        // A new builder, view and dialog are made on every tap, so text typed in an earlier dialog
        // is never carried over; the form reuses the activity_hosaena_sms layout that
        // HosaenaSmsActivity shows full-screen.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(HosaenaCallActivity.this, R.style.CustomAlertDialog);
                // The view is inflated without a parent because the dialog, not this activity's
                // layout, will host it.
                View hosaenaSmsView = getLayoutInflater().inflate(R.layout.activity_hosaena_sms, null);

                Button hosaenaSmsBtn = hosaenaSmsView.findViewById(R.id.hosaenasms_btn);

                final EditText hosaenaAccountNoEditText = hosaenaSmsView.findViewById(R.id.hosaenaaccountno_Edit_Text);
                final EditText hosaenaBankNameEditText = hosaenaSmsView.findViewById(R.id.hosaenabankname_Edit_Text);
                final EditText hosaenaNeedDescriptionEditText = hosaenaSmsView.findViewById(R.id.hosaenaneeddescription_Edit_Text);
                final EditText hosaenaAddressEditText = hosaenaSmsView.findViewById(R.id.hosaenaaddress_Edit_Text);

                // Use the inflated layout as the dialog's custom view
                dialogBuilder.setView(hosaenaSmsView);
                smsDialog = dialogBuilder.create();
                smsDialog.show();

                // Each of the four fields hides the soft keyboard when it loses focus, using that
                // field's own window token.
                hosaenaAccountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if (!hasFocus) {

                            hideKeyboard(HosaenaCallActivity.this, v);
                        }
                    }
                });
                hosaenaBankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if (!hasFocus) {

                            hideKeyboard(HosaenaCallActivity.this, v);
                        }
                    }
                });
                hosaenaNeedDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if (!hasFocus) {

                            hideKeyboard(HosaenaCallActivity.this, v);
                        }
                    }
                });
                hosaenaAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if (!hasFocus) {

                            hideKeyboard(HosaenaCallActivity.this, v);
                        }
                    }
                });
                hosaenaSmsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The text is read at tap time, so edits made after the dialog opened are
                        // included.
                        String accountNoString = hosaenaAccountNoEditText.getText().toString();
                        String bankNameString = hosaenaBankNameEditText.getText().toString();
                        String needDescriptionString = hosaenaNeedDescriptionEditText.getText().toString();
                        String addressString = hosaenaAddressEditText.getText().toString();

                        // The destination number is re-read from the launching intent on each tap
                        // rather than cached.
                        String extra = getExtraFromIntent(getIntent());
                        // For example, "123", "Bank", "Rice" and "Main St" give "123, Bank, Rice,
                        // Main St"; the message is built before validation but only sent when all
                        // four fields are filled.
                        String message = accountNoString + ", " + bankNameString + ", " + needDescriptionString
                                + ", " + addressString;

                        // TextUtils.isEmpty only rejects zero-length text, so a field holding just
                        // spaces passes this check.
                        if (!TextUtils.isEmpty(accountNoString) && !TextUtils.isEmpty(bankNameString) &&
                                !TextUtils.isEmpty(needDescriptionString) && !TextUtils.isEmpty(addressString)) {

                            // The first attempt uses the generic SMS/MMS MIME type with "address"
                            // and "sms_body" extras; FLAG_ACTIVITY_NEW_TASK starts the messaging
                            // app in its own task.
                            Intent hosaenaSmsIntent = new Intent(Intent.ACTION_VIEW);
                            hosaenaSmsIntent.setType("vnd.android-dir/mms-sms");
                            hosaenaSmsIntent.putExtra("address", extra);
                            hosaenaSmsIntent.putExtra("sms_body", message);
                            hosaenaSmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(hosaenaSmsIntent);
                            } catch (ActivityNotFoundException e) {
                                // When no app handles that MIME type, an ACTION_SENDTO smsto: URI
                                // is tried; the number is URI-encoded so characters such as '+' or
                                // '#' survive parsing, and if this also fails the tap does
                                // nothing.
                                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(extra)));
                                fallbackIntent.putExtra("sms_body", message);
                                try {
                                    startActivity(fallbackIntent);
                                } catch (ActivityNotFoundException ignored) {
                                    // No messaging app is available on this device.
                                }
                            }
                        } else {

                            // Shown instead of sending when any of the four fields is empty; it is
                            // centred vertically on the screen.
                            Toast hosaenaToast = Toast.makeText(HosaenaCallActivity.this, R.string.fill_fields,
                                    Toast.LENGTH_LONG);

                            hosaenaToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            hosaenaToast.show();
                        }
                    }
                });
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialNumber(HosaenaCallActivity.this);
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission
     * and the user still has to press call.
     */
    public static void dialNumber(HosaenaCallActivity hosaenaCallActivity){

        Intent hosaenaCallIntent = hosaenaCallActivity.getIntent();
        String extra = hosaenaCallActivity.getExtraFromIntent(hosaenaCallIntent);

        Intent hosaenaDialIntent = new Intent(Intent.ACTION_DIAL);
        hosaenaDialIntent.setData(Uri.parse("tel:" + extra));
        hosaenaCallActivity.startActivity(hosaenaDialIntent);
    }

    public static void hideKeyboard(HosaenaCallActivity hosaenaCallActivity, View view) {

        // Hiding uses the view's window token with no flags, so it works for whichever field just
        // lost focus.
        InputMethodManager imm = (InputMethodManager) hosaenaCallActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra in the intent, or "" when there are none
    public final String getExtraFromIntent(Intent intentToGet) {
        // Every extra's value is cast to String, so the launching intent is expected to carry only
        // string extras; when there are several, which one is kept depends on the bundle's key
        // order.
        String extra = "";
        Bundle bundle = intentToGet.getExtras();

        if(bundle != null) {
            for (String key : bundle.keySet()) {
                extra = (String) bundle.get(key);
            }
        }
        return extra;
    }

    /**
     * Builds a Locale from the language code, makes it the JVM default and pushes it into the base
     * context's resources, then stores the code under "My_Lang" with apply, which writes
     * asynchronously; it must run before setContentView for inflated strings to follow it.
     */
    public static void setLocale(HosaenaCallActivity hosaenaCallActivity, String lang) {

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration myConfig = new Configuration();
        myConfig.locale = myLocale;
        hosaenaCallActivity.getBaseContext().getResources().updateConfiguration(myConfig, hosaenaCallActivity.
                getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = hosaenaCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    /**
     * Any earlier receiver is unregistered first so a repeated YES cannot leave two receivers that
     * would each open a messaging screen; the receiver is registered before the service starts so
     * the broadcast cannot arrive unheard.
     */
    public void startLocationUpdates() {

        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter("ACT_LOC");
        this.registerReceiver(locationReceiver, intentFilter);

        Intent startServiceIntent = new Intent(this, HuluSupplyLocationService.class);
        startService(startServiceIntent);

        Intent stopServiceIntent = new Intent(this, HuluSupplyLocationService.class);
        stopService(stopServiceIntent);
    }

    @Override
    protected void onDestroy() {
        // A receiver still waiting for a fix is unregistered here so its registration does not
        // outlive the activity.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Code 10 matches the requestPermissions call in the travel card; only the first result is
     * checked because that request asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The request code used in ActivityCompat.requestPermissions()
        // returned in the Activity's onRequestPermissionsResult()
        final int PERMISSION_ALL = 10;
        switch (requestCode) {
            case PERMISSION_ALL: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant the updates start directly, without the progress dialog the
                    // YES button shows.
                    startLocationUpdates();

                } else {
                    // Permission is denied.
                    Toast.makeText(HosaenaCallActivity.this, "Please give location permission for this app...",
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * A non-static inner class, so onReceive can read this activity's launching intent and reset
     * its locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this instance, so a newer receiver
            // registered by startLocationUpdates is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            if (intent.getAction().equals("ACT_LOC")) {

                // Missing coordinate extras default to 0.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                String latitudeStr = String.valueOf(latitude);
                String longitudeStr = String.valueOf(longitude);

                Intent hosaenaSmsIntent = getIntent();
                String extra = getExtraFromIntent(hosaenaSmsIntent);

                // For example, latitude 7.55 and longitude 37.85 give the body "7.55,37.85" with
                // no space, unlike the comma-and-space form message.
                String appendLatitudeData = latitude + "," + longitude;

                // Sent with the same two-step attempt as the form message: the SMS/MMS MIME type
                // first, then an smsto: URI.
                Intent taxiSmsIntent = new Intent(Intent.ACTION_VIEW);
                taxiSmsIntent.setType("vnd.android-dir/mms-sms");
                taxiSmsIntent.putExtra("address", extra);
                taxiSmsIntent.putExtra("sms_body", appendLatitudeData);
                taxiSmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(taxiSmsIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(extra)));
                    fallbackIntent.putExtra("sms_body", appendLatitudeData);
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
