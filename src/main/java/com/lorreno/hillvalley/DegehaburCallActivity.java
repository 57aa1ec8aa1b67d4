/*
 * Shows a contact screen whose cards all act on one phone number read from the launching intent's
 * extras. One card opens the dialer. One opens a four-field form dialog that composes an SMS. One
 * asks whether to text the device's location. One opens MainHomeActivity, and three only show a
 * toast. The location path goes from a confirm dialog through a permission check (request code 10,
 * resumed in onRequestPermissionsResult) into requestLocation, which registers a LocationReceiver
 * and starts HuluSupplyLocationService; the receiver turns latitude and longitude extras into an
 * SMS body. The locationReceiver field is the state that requestLocation, the receiver and
 * onDestroy share, so at most one receiver stays registered.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class DegehaburCallActivity extends Activity {

    /**
     * Assigned from the layout in onCreate, where each card also gets its click handler; the
     * handlers only exist once onCreate has run.
     */
    public CardView callImageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;

    /**
     * Created once in onCreate and reused by both branches of the location confirm handler, so its
     * message and cancel setting are simply set again on each use.
     */
    public ProgressDialog progressDialog;

    /**
     * Both are replaced on every tap of sendMessageCard, so they always refer to the most recently
     * built form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog smsDialog;
    /**
     * The receiver currently registered for ACT_LOC, or null. requestLocation replaces it, the
     * receiver clears it after its first broadcast, and onDestroy unregisters it. Keeping it
     * accurate stops a receiver from being unregistered twice, which makes Android throw
     * IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;

    /**
     * Opens the dialer with the number filled in instead of placing the call, so no call
     * permission is needed; the number comes from getExtraString, so with no extras the number
     * part of the URI is empty.
     */
    public static void dialNumber(DegehaburCallActivity activity) {
        String phoneNumber = activity.getExtraString(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout below is inflated with the saved locale's
        // resources; the value read here is handed to setLanguage, which stores the same value
        // again.
        setLanguage(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_degehabur_call);

        progressDialog = new ProgressDialog(this);

        callImageCard = findViewById(R.id.degehaburcall_imageview);
        sendMessageCard = findViewById(R.id.degehabur_Send_Message);
        telegramCard = findViewById(R.id.degehabur_Telegram);
        facebookCard = findViewById(R.id.degehaburFacebook);
        instagramCard = findViewById(R.id.degehaburInstagram);
        mobileBankingCard = findViewById(R.id.degehabur_Mobile_Banking);

        TextView callTitleView = findViewById(R.id.degehabur_call_title);

        TextView dialView = findViewById(R.id.degehabur_dial);
        TextView sendMessageView = findViewById(R.id.degehabur_sendmessage);
        TextView telegramProductsView = findViewById(R.id.degehabur_products_telegram);
        TextView telegramPurchaseOrdersView = findViewById(R.id.degehabur_purchaseorders_telegram);
        TextView telegramServicesView = findViewById(R.id.degehabur_services_telegram);
        TextView telegramServiceOrdersView = findViewById(R.id.degehabur_serviceorders_telegram);
        TextView facebookProductsView = findViewById(R.id.degehabur_products_facebook);
        TextView facebookPurchaseOrdersView = findViewById(R.id.degehabur_purchaseorders_facebook);
        TextView facebookServicesView = findViewById(R.id.degehabur_services_facebook);
        TextView facebookServiceOrdersView = findViewById(R.id.degehabur_serviceorders_facebook);
        TextView instagramProductsView = findViewById(R.id.degehabur_products_instagram);
        TextView instagramPurchaseOrdersView = findViewById(R.id.degehabur_purchaseorders_instagram);
        TextView instagramServicesView = findViewById(R.id.degehabur_services_instagram);
        TextView instagramServiceOrdersView = findViewById(R.id.degehabur_serviceorders_instagram);

        TextView mobileBankingUssdView = findViewById(R.id.degehabur_mobilebanking_ussd);
        TextView ussdView = findViewById(R.id.degehabur_ussd);
        TextView mobileBankingAppView = findViewById(R.id.degehabur_mobilebanking_app);
        TextView appView = findViewById(R.id.degehabur_app);

        CardView travelCard = findViewById(R.id.degehabur_travel);
        // Location is only sent after the user confirms; NO just closes the dialog and nothing is
        // registered or started.
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DegehaburCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from Android M on; older releases grant
                        // ACCESS_FINE_LOCATION at install time, so the outer else branch goes
                        // straight to requestLocation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(DegehaburCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which calls requestLocation only if
                                // the user grants the permission.
                                ActivityCompat.requestPermissions(DegehaburCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                                // After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method

                            } else {
                                // Get location data that will be sent as text
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            // Get location data that will be sent as text
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }

                        // The confirm dialog is closed whichever branch ran, including when a
                        // permission request is now pending.
                        dialog.dismiss();
                    }

                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MainHomeActivity on top of this screen without finishing it, so Back
                // returns here.
                Intent intent = new Intent(DegehaburCallActivity.this, MainHomeActivity.class);

                startActivity(intent);
            }
        });

        // instagramCard, facebookCard and telegramCard all get the same long toast and do nothing
        // else.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DegehaburCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DegehaburCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DegehaburCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new builder, inflated form and dialog are made on each tap, so text typed into
                // an earlier dialog is not carried over to the next one.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(DegehaburCallActivity.this, R.style.CustomAlertDialog);
                View layoutView = getLayoutInflater().inflate(R.layout.activity_degehabur_sms, null);

                // These views are looked up in layoutView, not the activity, because they exist
                // only in the inflated dialog layout.
                Button sendMessageButton = layoutView.findViewById(R.id.degehabursms_btn);

                final EditText accountNoEditText = layoutView.findViewById(R.id.degehaburaccountno_Edit_Text);
                final EditText bankNameEditText = layoutView.findViewById(R.id.degehaburbankname_Edit_Text);
                final EditText needDescriptionEditText = layoutView.findViewById(R.id.degehaburneeddescription_Edit_Text);
                final EditText addressEditText = layoutView.findViewById(R.id.degehaburaddress_Edit_Text);

                dialogBuilder.setView(layoutView);

                smsDialog = dialogBuilder.create();
                smsDialog.show();


                // Each of the four fields hides the soft keyboard as soon as it loses focus, using
                // that field's window token.
                accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(DegehaburCallActivity.this, v);
                        }
                    }
                });

                bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(DegehaburCallActivity.this, v);
                        }
                    }
                });

                needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(DegehaburCallActivity.this, v);
                        }
                    }
                });

                addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(DegehaburCallActivity.this, v);
                        }
                    }
                });

                sendMessageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String accountNoString = accountNoEditText.getText().toString();
                        String bankNameString = bankNameEditText.getText().toString();
                        String needDescriptionString = needDescriptionEditText.getText().toString();
                        String addressString = addressEditText.getText().toString();

                        // The recipient is read at send time from the activity's launching intent,
                        // the same source dialNumber and LocationReceiver use.
                        String phoneNumber = getExtraString(getIntent());
                        // Fields are joined with a comma and a space. For example, account 123,
                        // bank B, need rice and address Main St give "123, B, rice, Main St". The
                        // body is built before the check below but is only used when all four
                        // fields are non-empty.
                        String message = accountNoString + ", " + bankNameString + ", " + needDescriptionString + ", " + addressString;

                        // TextUtils.isEmpty only tests for null or zero length, so a field holding
                        // just spaces counts as filled and passes this check.
                        if (TextUtils.isEmpty(accountNoString) || TextUtils.isEmpty(bankNameString) || TextUtils.isEmpty(needDescriptionString) ||
                                TextUtils.isEmpty(addressString)) {
                            Toast toast = Toast.makeText(DegehaburCallActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        } else {
                            // First attempt: the generic SMS view intent, with the recipient and
                            // body as "address" and "sms_body" extras; FLAG_ACTIVITY_NEW_TASK
                            // starts the messaging app in its own task.
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.setType("vnd.android-dir/mms-sms");
                            sendIntent.putExtra("address", phoneNumber);
                            sendIntent.putExtra("sms_body", message);
                            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(sendIntent);
                            } catch (ActivityNotFoundException e) {
                                // Runs only when nothing handled the first intent: a SENDTO intent
                                // with an smsto: URI, the number encoded so characters such as +
                                // or spaces survive URI parsing, and the same body extra.
                                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                                fallbackIntent.putExtra("sms_body", message);
                                try {
                                    startActivity(fallbackIntent);
                                } catch (ActivityNotFoundException ignored) {
                                    // No messaging app is available on this device.
                                }
                            }
                        }
                    }
                });


            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the static dialNumber with this activity as both the intent source
                // and the context that starts the dialer.
                DegehaburCallActivity.dialNumber(DegehaburCallActivity.this);
            }
       });

    }



    // Returns the value of the last extra of the intent
    public final String getExtraString(Intent mIntent) {
        // Each pass overwrites numberString, so the result is the value of whichever key the
        // Bundle's key set yields last, not a named key; with a single extra that is just its
        // value. With no extras the initial empty string is returned. The cast requires that value
        // to be a String or null, otherwise it throws ClassCastException.
        Bundle bundle = mIntent.getExtras();
        String numberString = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                numberString = (String) bundle.get(key);
            }
        }

        return numberString;
    }

    /**
     * Sets the JVM default locale and pushes a new Configuration carrying that locale onto the
     * base context's resources, which affects resources loaded afterwards. It then saves the code
     * under "My_Lang" in the private "Settings" preferences with apply, which writes
     * asynchronously.
     */
    public static void setLanguage(DegehaburCallActivity activity, String language) {

        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Resources res = activity.getBaseContext().getResources();
        Configuration config = new Configuration();
        config.locale = myLocale;
        res.updateConfiguration(config, res.getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }

    /**
     * Hides the soft keyboard shown for the window that holds view; flag 0 adds no extra
     * conditions to the request.
     */
    public static void hideKeyboard(DegehaburCallActivity activity, View view) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Inner, non-static class so it can read and clear the activity's locationReceiver field and
     * call getIntent, getExtraString and startActivity on the activity.
     */
    public class LocationReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only while it still refers to this receiver, so a newer
            // receiver stored there stays tracked and onDestroy can still unregister it.
            if (locationReceiver == this)
            {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC"))
            {
                // Missing extras default to 0, so a broadcast without them still sends the body
                // "0.0,0.0".
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                String phoneNumber = getExtraString(getIntent());
                double latitude1 = latitude;
                double longitude1 = longitude;
                // The body is the two doubles joined by a comma with no space. For example, 9.03
                // and 38.74 give "9.03,38.74".
                String message = latitude1 + "," + longitude1;


                // Same two-step send as the form dialog: the SMS view intent first, then an smsto:
                // SENDTO intent if no app handles it, and silently nothing if neither has a
                // handler.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address", phoneNumber);

                sendIntent.putExtra("sms_body", message);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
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



    /**
     * Drops any earlier receiver first, so repeated taps never leave two registered. The new
     * receiver is registered for ACT_LOC before HuluSupplyLocationService is started, so a
     * broadcast sent as the service starts already has a listener.
     */
    public void requestLocation()
    {

        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        // This action string must match the one LocationReceiver.onReceive compares against before
        // it builds the message.
        IntentFilter filter = new IntentFilter("ACT_LOC");
        registerReceiver(receiver, filter);

        // Both intents name the same service component, so startService and stopService act on one
        // service.
        Intent i = new Intent(DegehaburCallActivity.this, HuluSupplyLocationService.class);
        startService(i);

        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        stopService(intent);
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters a receiver that is still waiting for its first broadcast, so it does not
        // outlive the activity; the null check skips one that has already unregistered itself.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 10, sent from the travel card's YES handler, is handled; any other
        // code leaves the switch without effect.
        switch (requestCode)
        {
            case 10:
                // An empty grantResults array, which Android passes when the request is
                // interrupted, counts as a denial and shows the toast.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    requestLocation();
                }
                else
                {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


}
