/*
 * Shows contact actions for one number that reaches the activity as its last intent extra. The
 * call card opens the dialer with that number, and the message card opens a dialog form whose
 * fields and send button are wired to separate listener classes. The travel card asks the user to
 * confirm sharing their location, then checks the location permission and calls
 * startLocationService. That method registers a LocationReceiver for "ACT_LOC" and starts
 * HuluSupplyLocationService. When the receiver gets a fix, it opens a messaging app with "lat,lon"
 * as the SMS body, addressed to the same number. The locationReceiver field is shared by
 * startLocationService, onDestroy and the receiver itself, so only one receiver stays registered
 * at a time.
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

import app.listeners.SekotaFocusHandler;
import app.listeners.SekotaFocusListener;
import app.listeners.SekotaFocusListener2;
import app.listeners.SekotaFocusListener3;
import app.listeners.SekotaSmsClickListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class SekotaCallActivity extends Activity {

    public CardView callCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    /**
     * Created once in onCreate and reused by each travel-card confirmation.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the most recently created message-form dialog; a new one replaces it on each tap of
     * the message card.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is registered;
     * unregistering twice would throw, so every path that unregisters it also clears or replaces
     * it.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView so the layout is inflated with
        // resources in that locale.
        SharedPreferences Pref = getSharedPreferences("Settings", MODE_PRIVATE);
        String Language = Pref.getString("My_Lang", "");
        setLanguage(SekotaCallActivity.this, Language);
        setContentView(R.layout.activity_sekota_call);
        progressDialog = new ProgressDialog(this);
        callCard = (CardView) findViewById(R.id.sekotacall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.sekota_Send_Message);
        telegramCard = (CardView) findViewById(R.id.sekota_Telegram);
        facebookCard = (CardView) findViewById(R.id.sekotaFacebook);
        instagramCard = (CardView) findViewById(R.id.sekotaInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.sekota_Mobile_Banking);
        TextView callTitle = (TextView) findViewById(R.id.sekota_call_title);
        TextView dialText = (TextView) findViewById(R.id.sekota_dial);
        TextView sendMessageText = (TextView) findViewById(R.id.sekota_sendmessage);
        TextView productsTelegramText = (TextView) findViewById(R.id.sekota_products_telegram);
        TextView purchaseOrdersTelegramText = (TextView) findViewById(R.id.sekota_purchaseorders_telegram);
        TextView servicesTelegramText = (TextView) findViewById(R.id.sekota_services_telegram);
        TextView serviceOrdersTelegramText = (TextView) findViewById(R.id.sekota_serviceorders_telegram);
        TextView productsFacebookText = (TextView) findViewById(R.id.sekota_products_facebook);
        TextView purchaseOrdersFacebookText = (TextView) findViewById(R.id.sekota_purchaseorders_facebook);
        TextView servicesFacebookText = (TextView) findViewById(R.id.sekota_services_facebook);
        TextView serviceOrdersFacebookText = (TextView) findViewById(R.id.sekota_serviceorders_facebook);
        TextView productsInstagramText = (TextView) findViewById(R.id.sekota_products_instagram);
        TextView purchaseOrdersInstagramText = (TextView) findViewById(R.id.sekota_purchaseorders_instagram);
        TextView servicesInstagramText = (TextView) findViewById(R.id.sekota_services_instagram);
        TextView serviceOrdersInstagramText = (TextView) findViewById(R.id.sekota_serviceorders_instagram);
        TextView mobileBankingUssdText = (TextView) findViewById(R.id.sekota_mobilebanking_ussd);
        TextView ussdText = (TextView) findViewById(R.id.sekota_ussd);
        TextView mobileBankingAppText = (TextView) findViewById(R.id.sekota_mobilebanking_app);
        TextView appText = (TextView) findViewById(R.id.sekota_app);
        CardView sekotaTravelCard = (CardView) findViewById(R.id.sekota_travel);
        // Tapping the travel card only shows a YES/NO dialog; the location flow starts from the
        // YES button, never directly from the card.
        sekotaTravelCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SekotaCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Below API 23 location permission is granted at install, so the service
                        // starts without a runtime request.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(SekotaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which starts the service once the
                                // user grants access.
                                ActivityCompat.requestPermissions(SekotaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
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
                        // Reached in every branch, so the confirmation closes whether the service
                        // started or the permission prompt appeared.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        // Opens MainHomeActivity on top of this screen rather than replacing it.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SekotaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SekotaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SekotaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SekotaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh dialog from the same layout that SekotaSmsActivity uses,
                // so its fields are new and empty every time.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(SekotaCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.activity_sekota_sms, null);
                Button button = (Button) view.findViewById(R.id.sekotasms_btn);
                EditText editText1 = (EditText) view.findViewById(R.id.sekotaaccountno_Edit_Text);
                EditText editText2 = (EditText) view.findViewById(R.id.sekotabankname_Edit_Text);
                EditText editText3 = (EditText) view.findViewById(R.id.sekotaneeddescription_Edit_Text);
                EditText editText4 = (EditText) view.findViewById(R.id.sekotaaddress_Edit_Text);
                alertBuilder.setView(view);
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Each of the four fields gets its own listener instance, and each listener is
                // given this activity.
                editText1.setOnFocusChangeListener(new SekotaFocusListener3(SekotaCallActivity.this));
                editText2.setOnFocusChangeListener(new SekotaFocusHandler(SekotaCallActivity.this));
                editText3.setOnFocusChangeListener(new SekotaFocusListener(SekotaCallActivity.this));
                editText4.setOnFocusChangeListener(new SekotaFocusListener2(SekotaCallActivity.this));
                // The send listener receives the four fields in form order: account number, bank
                // name, need description, address.
                button.setOnClickListener(new SekotaSmsClickListener(SekotaCallActivity.this, editText1, editText2, editText3, editText4));
            }
        });
        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial target is taken from this activity's launching intent at the moment of
                // the tap.
                dialNumber(SekotaCallActivity.this);
            }
        });
    }


    /**
     * Builds a Locale from the language code, makes it the JVM default and pushes it into the base
     * context's resources. It then writes the same code back under "My_Lang" so later screens read
     * it.
     */
    public static void setLanguage(SekotaCallActivity context, String language) {
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Hides the soft keyboard that belongs to the window holding the given view.
     */
    public static void hideKeyboard(SekotaCallActivity context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * ACTION_DIAL only fills the dialer with the number and leaves the call itself to the user, so
     * no call permission is needed.
     */
    public static void dialNumber(SekotaCallActivity activity) {
        String call = activity.readLastExtra(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + call));
        activity.startActivity(intent);
    }

    /**
     * Static entry point used by LocationReceiver; it delegates to readLastExtra on the given
     * activity.
     */
    public static String readActivityExtra(SekotaCallActivity activity, Intent intent) {
        String phoneNo = activity.readLastExtra(intent);
        return phoneNo;
    }

    /**
     * Walks every extra and keeps the value of whichever key the loop visits last. Each value is
     * cast to String, so every extra must be a String or null. With no extras, the default
     * assigned below is returned. The result is therefore only reliable when the intent carries a
     * single extra, the phone number.
     */
    public final String readLastExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String lastKey = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                lastKey = (String) bundle.get(key);
            }
        }
        return lastKey;
    }

    public void startLocationService() {
        // Removes an earlier receiver so repeated YES taps never leave two receivers answering the
        // same broadcast.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // The receiver is registered before the service is started so a broadcast sent right after
        // start is not missed.
        locationReceiver = new LocationReceiver();
        (SekotaCallActivity.this).registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        (SekotaCallActivity.this).startService(new Intent(SekotaCallActivity.this, HuluSupplyLocationService.class));
        (SekotaCallActivity.this).stopService(new Intent(SekotaCallActivity.this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a fix so it does not outlive the activity;
        // clearing the field prevents a second unregister.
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

                // An empty results array means the request was interrupted, and that case is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startLocationService();
                else
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                break;

        }
    }

    /**
     * An inner, non-static class, so it can read the activity's launching intent and clear the
     * activity's locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points to this receiver, so a newer receiver
            // registered in the meantime stays tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra reads as 0.0, so a broadcast without coordinates still produces
                // a "0.0,0.0" message.
                double latitude = intent.getDoubleExtra("latitude", 0f);
                double longitude = intent.getDoubleExtra("longitude", 0f);
                String call = SekotaCallActivity.this.readActivityExtra(SekotaCallActivity.this, SekotaCallActivity.this.getIntent());
                String latitudeStr = String.valueOf(latitude);
                String longitudeStr = String.valueOf(longitude);
                // For example, latitude 9.03 and longitude 38.74 give the body "9.03,38.74".
                String location = latitude + "," + longitude;
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", call);
                smsIntent.putExtra("sms_body", location);
                // NEW_TASK lets the messaging app open as its own task.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    (SekotaCallActivity.this).startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the MMS/SMS view type, the code retries with an smsto: URI
                    // whose number is URI-encoded.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(call)));
                    fallbackIntent.putExtra("sms_body", location);
                    try {
                        (SekotaCallActivity.this).startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }


}
