/*
 * Shows a contact screen for one recipient whose number comes from the last extra of the launching
 * intent, after applying the language saved under "Settings"/"My_Lang". The call card opens the
 * dialer with that number. The message card opens the SMS form as a dialog and hands its fields to
 * external listener classes. The travel card asks for confirmation and fine-location permission,
 * then registers a LocationReceiver and starts the location service. The first "ACT_LOC" broadcast
 * that receiver gets opens an SMS composer to the same number with the coordinates. The
 * locationReceiver field is shared by fetchLocation, onDestroy and the receiver, and holds at most
 * one registered receiver.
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

import app.listeners.BoleMichaelFocusHandler;
import app.listeners.BoleMichaelFocusListener;
import app.listeners.BoleMichaelFocusListener2;
import app.listeners.BoleMichaelFocusListener3;
import app.listeners.BoleMichaelSmsListener;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class BoleMichaelCallActivity extends Activity {

    public CardView callImageView,sendMessageCard,telegramCard,facebookCard,instagramCard,mobileBankingCard;

    /**
     * Created once in onCreate and reused by both branches of the travel confirmation.
     */
    public ProgressDialog progressDialog;
    /**
     * Each tap on the message card replaces both the builder and the dialog, so alertDialog refers
     * only to the most recently shown SMS dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Either the receiver currently registered for "ACT_LOC" or null; it is cleared by onDestroy
     * and by the receiver itself, so a stale instance is never unregistered twice.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView so that the inflated layout resolves
        // its strings in that language; setLocale also writes the same value back.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);
        setContentView(R.layout.activity_bole_michael_call);

        progressDialog = new ProgressDialog(BoleMichaelCallActivity.this);

        callImageView = findViewById(R.id.boleMichaelcall_imageview);
        sendMessageCard = findViewById(R.id.boleMichael_Send_Message);
        telegramCard = findViewById(R.id.boleMichael_Telegram);
        facebookCard = findViewById(R.id.boleMichaelFacebook);
        instagramCard = findViewById(R.id.bolemichaelInstagram);
        mobileBankingCard = findViewById(R.id.bolemichael_Mobile_Banking);

        TextView title = findViewById(R.id.bolemichael_call_title);
        TextView dialTitle = findViewById(R.id.bolemichael_dial);
        TextView sendMsgTitle = findViewById(R.id.bolemichael_sendmessage);

        TextView tp = findViewById(R.id.bolemichael_products_telegram);
        TextView tpo = findViewById(R.id.bolemichael_purchaseorders_telegram);
        TextView ts = findViewById(R.id.bolemichael_services_telegram);
        TextView tso = findViewById(R.id.bolemichael_serviceorders_telegram);

        TextView fp = findViewById(R.id.bolemichael_products_facebook);
        TextView fpo = findViewById(R.id.bolemichael_purchaseorders_facebook);
        TextView fs = findViewById(R.id.bolemichael_services_facebook);
        TextView fso = findViewById(R.id.bolemichael_serviceorders_facebook);

        TextView ip = findViewById(R.id.bolemichael_products_instagram);
        TextView ipo = findViewById(R.id.bolemichael_purchaseorders_instagram);
        TextView is = findViewById(R.id.bolemichael_services_instagram);
        TextView iso = findViewById(R.id.bolemichael_serviceorders_instagram);

        TextView mb = findViewById(R.id.bolemichael_mobilebanking_ussd);
        TextView umb = findViewById(R.id.bolemichael_ussd);
        TextView wb = findViewById(R.id.bolemichael_mobilebanking_app);
        TextView uwb = findViewById(R.id.bolemichael_app);

        CardView call_sba_taxi = findViewById(R.id.bolemichael_travel);

        call_sba_taxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BoleMichaelCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permission checks exist only from API 23; on older devices the
                        // permission is granted at install, so this goes straight to
                        // fetchLocation. Request code 10 is matched in onRequestPermissionsResult,
                        // which calls fetchLocation once the user grants it.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(BoleMichaelCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(BoleMichaelCallActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                // fetchLocation returns as soon as the receiver is registered and
                                // the service calls are made; the coordinates arrive later through
                                // LocationReceiver, not before dismiss runs.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                fetchLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            fetchLocation();
                            progressDialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();


            }
        });


        // Opens MainHomeActivity on top of this screen; this activity stays on the back stack.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BoleMichaelCallActivity.this, MainHomeActivity.class);
                startActivity(intent);

            }
        });



        // The Instagram, Facebook and Telegram cards do nothing beyond showing the same long
        // toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = BoleMichaelCallActivity.this;
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();

            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = BoleMichaelCallActivity.this;
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = BoleMichaelCallActivity.this;
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();

            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The SMS layout is inflated with a null parent because the dialog supplies the
                // container; each tap builds fresh EditTexts, so nothing typed in an earlier
                // dialog carries over.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(BoleMichaelCallActivity.this, R.style.CustomAlertDialog);
                View dialogView = getLayoutInflater().inflate(R.layout.activity_bole_michael_sms, null);

                Button sendSmsButton = dialogView.findViewById(R.id.bolemichaelsms_btn);
                final EditText accountNo = dialogView.findViewById(R.id.boleMichaelaccountno_Edit_Text);
                final EditText bankName = dialogView.findViewById(R.id.boleMichaelbankname_Edit_Text);
                final EditText description = dialogView.findViewById(R.id.boleMichaelneeddescription_Edit_Text);
                final EditText address = dialogView.findViewById(R.id.boleMichaeladdress_Edit_Text);

                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                alertDialog.show();

                // Each field gets its own listener instance bound to this activity, matching the
                // keyboard handling done inline in BoleMichaelSmsActivity.
                accountNo.setOnFocusChangeListener(new BoleMichaelFocusListener2(BoleMichaelCallActivity.this));
                bankName.setOnFocusChangeListener(new BoleMichaelFocusListener3(BoleMichaelCallActivity.this));
                description.setOnFocusChangeListener(new BoleMichaelFocusListener(BoleMichaelCallActivity.this));
                address.setOnFocusChangeListener(new BoleMichaelFocusHandler(BoleMichaelCallActivity.this));

                // The EditText objects themselves are passed, not their text, since at this point
                // they still hold only what the freshly inflated layout contains.
                sendSmsButton.setOnClickListener(new BoleMichaelSmsListener(BoleMichaelCallActivity.this,
                        accountNo,
                        bankName,
                        description,
                        address));
            }
        });

        callImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(BoleMichaelCallActivity.this);
            }
        });

    }

    /**
     * Builds a Configuration carrying only the locale and pushes it into the base context's
     * resources, then stores localeName under "My_Lang". The prefs write uses apply, so it is
     * queued asynchronously. For example, "am" read in onCreate is stored again as "am".
     */
    public static void setLocale(BoleMichaelCallActivity activity, String localeName) {
        Locale locale = CommonUtils.setDefaultLocale(localeName);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences prefs = activity.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }

    /**
     * Static entry point used by LocationReceiver; it simply delegates to the instance method.
     */
    public static String getExtraFromIntent(BoleMichaelCallActivity activity, Intent intent) {
        return activity.getLastExtraValue(intent);
    }

    // Returns the value of the last extra in the intent, or an empty string if there are none.
    public final String getLastExtraValue(Intent intent) {
        Bundle extras = intent.getExtras();
        String value = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                value = (String) extras.get(key);
            }
        }
        return value;
    }

    /**
     * Hides the soft keyboard for the window that owns view; flag 0 means no special hide
     * conditions.
     */
    public static void hideKeyboard(BoleMichaelCallActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed. An extra of "0123" becomes "tel:0123"; with no extras the dialer opens with an empty
     * "tel:" number.
     */
    public static void dialPhone(BoleMichaelCallActivity activity) {
        String ussdcode = activity.getLastExtraValue(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + ussdcode));
        activity.startActivity(intent);
    }

    /**
     * Unregistering any earlier receiver first keeps repeated taps from leaving several receivers,
     * each of which would open its own SMS. The service is started and then immediately asked to
     * stop. The result is expected as an "ACT_LOC" broadcast carrying latitude and longitude
     * extras.
     */
    public void fetchLocation() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(BoleMichaelCallActivity.this, HuluSupplyLocationService.class));
        stopService(new Intent(BoleMichaelCallActivity.this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // A receiver registered on this activity must be unregistered before it is destroyed.
        // Setting the field to null stops a later path from unregistering it a second time, which
        // would throw IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    private static final double MAX_LATITUDE = 90.0;
    private static final double MIN_LATITUDE = -90.0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // Code 10 ties this result to the request made in the YES handler. An empty grantResults
        // array, as when the request is interrupted, falls to the toast branch.
        if (requestCode == 10) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                fetchLocation();
            } else {
                Toast.makeText(BoleMichaelCallActivity.this,
                        "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Non-static inner class so it can reach the activity's locationReceiver field, getIntent and
     * startActivity.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points to this instance, so a newer receiver
            // registered by fetchLocation is not forgotten.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")) {
                // Missing extras default to 0.0 rather than failing.
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);





                // Same recipient that dialPhone uses: the last extra of the intent that started
                // this activity.
                String mno =  getExtraFromIntent(BoleMichaelCallActivity.this, getIntent());
                String Location1=String.valueOf(latitude);
                String Location2=String.valueOf(longitude);

                // The body is built from latitude, the separator "," and longitude, in that order.
                String sb=CommonUtils.concatWithDoubles(latitude,",",longitude);

                // Asks for a VIEW of the MMS/SMS type, with mno under the "address" key, so the
                // messaging app opens prefilled.
                Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", mno);
                smsIntent.putExtra("sms_body",sb);

                // NEW_TASK is set because this runs from a broadcast callback and not from a user
                // click.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If nothing handles the VIEW type, ACTION_SENDTO with an "smsto:" URI is
                    // tried. Uri.encode escapes characters such as '+' or spaces so the number
                    // survives parsing. If that also fails, the location is silently not sent.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mno)));
                    fallbackIntent.putExtra("sms_body", sb);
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
