/*
 * A contact screen for one phone number, which arrives as an extra on the launching intent. It can
 * dial that number, send an SMS request through a popup form, and open MainHomeActivity. It can
 * also text the device's location: after a confirm dialog and a location-permission check,
 * startLocationService registers a LocationReceiver for "ACT_LOC" broadcasts and starts
 * HuluSupplyLocationService. The receiver then opens a messaging app with the coordinates
 * addressed to that number. The locationReceiver field holds the single pending receiver; a new
 * request, the receiver itself on delivery, or onDestroy clears it. The language saved under
 * "Settings"/"My_Lang" is applied before the layout is inflated.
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
import app.listeners.PiazzaFocusListener;
import app.listeners.PiazzaFocusHandler;
import app.listeners.PiazzaSmsListener;
import app.listeners.PiazzaFocusListener2;
import app.listeners.PiazzaFocusListenerTwo;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Set;

public class PiazzaCallActivity extends Activity {
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard,mobileBankingCard;
    /**
     * One progress dialog is created in onCreate and reused for every location request, so click
     * handlers depend on onCreate having run first.
     */
    public ProgressDialog progressDialog;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Holds the latest SMS popup; each tap on the message card makes a new builder and dialog and
     * overwrites both fields.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null; it is kept so a later request or
     * onDestroy can unregister it, since unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs1 = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language1 = prefs1.getString("My_Lang", "");
        // The saved language has to be applied before setContentView, or the layout would inflate
        // with strings from the previous locale; with nothing saved the empty default is passed
        // on.
        setLanguage(this, language1);

        setContentView(R.layout.activity_piazza_call);

        progressDialog = new ProgressDialog(this);
        callImageCard = findViewById(R.id.piazzacall_imageview);
        sendMessageCard = findViewById(R.id.piazza_Send_Message);
        telegramCard = findViewById(R.id.piazza_Telegram);
        facebookCard = findViewById(R.id.piazzaFacebook);
        instagramCard = findViewById(R.id.piazzaInstagram);
        mobileBankingCard = findViewById(R.id.piazza_Mobile_Banking);

        TextView callTitleTv = findViewById(R.id.piazza_call_title);
        TextView callPhoneTv = findViewById(R.id.piazza_dial);
        TextView sendsmsTv = findViewById(R.id.piazza_sendmessage);
        TextView telegramProduct = findViewById(R.id.piazza_products_telegram);
        TextView telegramPurchaseorder = findViewById(R.id.piazza_purchaseorders_telegram);
        TextView telegramService = findViewById(R.id.piazza_services_telegram);
        TextView telegramServiceorder = findViewById(R.id.piazza_serviceorders_telegram);
        TextView facebookProduct = findViewById(R.id.piazza_products_facebook);
        TextView facebookPurchaseorder = findViewById(R.id.piazza_purchaseorders_facebook);
        TextView facebookService = findViewById(R.id.piazza_services_facebook);
        TextView facebookServiceorder = findViewById(R.id.piazza_serviceorders_facebook);
        TextView instagamProduct = findViewById(R.id.piazza_products_instagram);
        TextView instagamPurchaseorder = findViewById(R.id.piazza_purchaseorders_instagram);
        TextView instagamService = findViewById(R.id.piazza_services_instagram);
        TextView instagamServiceorder = findViewById(R.id.piazza_serviceorders_instagram);

        TextView mobilebankingUssd = findViewById(R.id.piazza_mobilebanking_ussd);
        TextView ussdTv = findViewById(R.id.piazza_ussd);
        TextView mobilebankingApp = findViewById(R.id.piazza_mobilebanking_app);
        TextView appTv = findViewById(R.id.piazza_app);

        CardView sendLocationCard = findViewById(R.id.piazza_travel);

        sendLocationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PiazzaCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist only from API 23; on older devices the
                        // manifest grant is enough, so the service is started directly.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if (ContextCompat.checkSelfPermission(PiazzaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 is matched in onRequestPermissionsResult, which
                                // starts the service once the user grants access; this branch
                                // itself sends nothing.
                                ActivityCompat.requestPermissions(PiazzaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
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
                        // Here dialog is the callback parameter, the confirm dialog, not the field
                        // of the same name.
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PiazzaCallActivity.this, MainHomeActivity.class);
                startActivity(i);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PiazzaCallActivity.this,"COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PiazzaCallActivity.this,"COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PiazzaCallActivity.this,"COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup inflates activity_piazza_sms, the same layout PiazzaSmsActivity shows
                // full screen, so the view ids below must exist in that layout.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(PiazzaCallActivity.this, R.style.CustomAlertDialog);

                View smsPopUp = getLayoutInflater().inflate(R.layout.activity_piazza_sms, null);

                final Button btn = smsPopUp.findViewById(R.id.piazzasms_btn);
                final EditText accnoEditText = smsPopUp.findViewById(R.id.piazzaaccountno_Edit_Text);
                final EditText bankEditText = smsPopUp.findViewById(R.id.piazzabankname_Edit_Text);
                final EditText descriptionEditText = smsPopUp.findViewById(R.id.piazzaneeddescription_Edit_Text);
                final EditText addressEditText = smsPopUp.findViewById(R.id.piazzaaddress_Edit_Text);

                dialogBuilder.setView(smsPopUp);
                dialog = dialogBuilder.create();
                dialog.show();

                accnoEditText.setOnFocusChangeListener(new PiazzaFocusListener2(PiazzaCallActivity.this));
                bankEditText.setOnFocusChangeListener(new PiazzaFocusListenerTwo(PiazzaCallActivity.this));
                descriptionEditText.setOnFocusChangeListener(new PiazzaFocusListener(PiazzaCallActivity.this));
                addressEditText.setOnFocusChangeListener(new PiazzaFocusHandler(PiazzaCallActivity.this));

                // The send listener receives the four EditText views rather than their text, so it
                // sees whatever is typed at the moment of the tap.
                btn.setOnClickListener(new PiazzaSmsListener(PiazzaCallActivity.this, accnoEditText, bankEditText, descriptionEditText, addressEditText));

            }
        });
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(PiazzaCallActivity.this);
            }
        });

    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; with no extras on the launching intent the URI is just "tel:".
     */
    public static void dialPhone(PiazzaCallActivity piazzaCallActivity) {

        String stringExtra1 = piazzaCallActivity.extractLastExtra(piazzaCallActivity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + stringExtra1));

        piazzaCallActivity.startActivity(intent);

    }


    /**
     * Each extra overwrites msg, so the result is the value at whichever key the loop visits last;
     * Bundle key order is undefined, so the number is predictable only when the intent carries
     * exactly one extra. Every value must be a String or the cast throws ClassCastException; a
     * null bundle gives "".
     */
    public final String extractLastExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String msg = "";
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
             for (String key: keys) {
                 msg = (String) bundle.get(key);
             }
         }
        return msg;
    }





    /**
     * A fresh Configuration carrying only the locale from CommonUtils.setDefaultLocale is pushed
     * into the base context's resources; the same code is then saved back under "My_Lang" with
     * apply(), which writes asynchronously.
     */
    public static void setLanguage(PiazzaCallActivity piazzaCallActivity, String language1) {
        Locale locale = CommonUtils.setDefaultLocale(language1);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        piazzaCallActivity.getBaseContext().getResources().updateConfiguration(configuration, piazzaCallActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = piazzaCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language1);
        editor.apply();
    }

    /**
     * Flag 0 hides the soft keyboard for the window that owns view without the implicit-only
     * restriction.
     */
    public static void hideKeyboard(PiazzaCallActivity piazzaCallActivity, View view) {
        InputMethodManager imm = (InputMethodManager) piazzaCallActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Any earlier receiver is unregistered first, so repeated requests leave exactly one
     * listening; the new receiver is registered before the service starts so an immediate
     * broadcast is not missed.
     */
    public void startLocationService() {

        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        // A receiver still registered here has not received a fix yet; unregistering it avoids a
        // leaked receiver, and nulling the field prevents a second unregister.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class so it can read the activity's launching intent and clear the outer
     * locationReceiver field; each instance handles one broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points here, because a newer receiver
            // registered by startLocationService must stay referenced for onDestroy.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // The registration filter admits only "ACT_LOC", so deliveries to this receiver pass
            // this check.
            if(intent.getAction().equals("ACT_LOC")) {

                // A broadcast missing either extra yields 0.0 for that coordinate.
                double latitude = intent.getDoubleExtra("latitude", 0.00);
                double longitude = intent.getDoubleExtra("longitude", 0.00);


                // The recipient is taken from the launching intent by the same last-extra rule
                // dialPhone uses.
                String stringExtra1 = extractExtra(PiazzaCallActivity.this, getIntent());
                String str1 = CommonUtils.concatWithDoubles(latitude, ",", longitude);

                String str3 = String.valueOf(latitude);
                String str4 = String.valueOf(longitude);
                String mobileNo = stringExtra1;

                Intent shareIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", mobileNo);
                // Messaging apps read "sms_body" as the prefilled message text, here the
                // coordinates joined by CommonUtils.concatWithDoubles with a comma.
                shareIntent.putExtra("sms_body", str1);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the VIEW intent, an smsto: URI is tried; Uri.encode
                    // escapes the number, so "+251 911" becomes "%2B251%20911" and the plus sign
                    // and space survive.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobileNo)));
                    fallbackIntent.putExtra("sms_body", str1);
                    try {
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 10 is the code from the location confirm dialog; an empty grantResults array means the
        // request was interrupted and is treated as a denial.
        if (requestCode == 10) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationService();
            } else {
                Toast.makeText(PiazzaCallActivity.this,"Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static twin of extractLastExtra: the last visited key wins, every value must be a String,
     * and an intent without extras gives "".
     */
    public static String extractExtra(PiazzaCallActivity piazzaCallActivity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String msg = "";
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key: keys) {
                msg = (String) bundle.get(key);
            }
        }
        return msg;
    }
}
