/*
 * Shows a menu of cards for reaching a contact whose number arrives as the launching intent's
 * extra: the user can dial it, fill an SMS form in a dialog, or send the device location to it by
 * SMS. The social cards only show a toast, and the mobile banking card opens MainHomeActivity.
 * Location sharing runs from the travel card's confirmation, through a permission check with
 * request code 10 that onRequestPermissionsResult answers, to requestLocationUpdates, which
 * registers a LocationReceiver for ACT_LOC and starts HuluSupplyLocationService. The
 * locationReceiver field tracks the registered receiver, and requestLocationUpdates, onDestroy and
 * the receiver itself replace or clear it so that only a still-registered receiver gets
 * unregistered. readExtra supplies the number on every path.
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

import app.listeners.KemisieCallFocusListener;
import app.listeners.KemisieCallFocusListener2;
import app.listeners.KemisieFocusListener;
import app.listeners.KemisieFocusListener2;
import app.listeners.KemisieSmsSender;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Set;

public class KemisieCallActivity extends Activity {

    /**
     * Follows the same steps as setLanguage in KemiseSmsActivity: it sets the CommonUtils default
     * locale, updates the base context configuration and stores the language under My_Lang in
     * Settings. onCreate calls it before setContentView so the layout picks up localized
     * resources.
     */
    public static void setLanguage(KemisieCallActivity kemisieCallActivity, String language) {

        Locale myLocale = CommonUtils.setDefaultLocale(language);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        kemisieCallActivity.getBaseContext().getResources().updateConfiguration(conf,
                kemisieCallActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = kemisieCallActivity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; with no extras the URI is a bare "tel:".
     */
    public static void dialPhone(KemisieCallActivity activity) {
        String number = activity.readExtra(activity.getIntent());
        String _number = "tel:" + number;
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse(_number));
        activity.startActivity(dial);
    }

    /**
     * Static entry point used by LocationReceiver; it only delegates to readExtra on the given
     * activity, so both paths share one lookup.
     */
    public static String getIntentExtra(KemisieCallActivity activity, Intent intent) {
        return activity.readExtra(intent);
    }

    public CardView callImageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    /**
     * Created once in onCreate and reused by every location request from the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * These two fields are replaced on every tap of the message card, so they hold the dialog
     * built most recently.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Holds the receiver currently registered for ACT_LOC, or null when none is registered.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(KemisieCallActivity.this, language);

        setContentView(R.layout.activity_kemisie_call);

        progressDialog = new ProgressDialog(this);

        callImageCard =  findViewById(R.id.kemisiecall_imageview);
        sendMessageCard = findViewById(R.id.kemisie_Send_Message);
        telegramCard = findViewById(R.id.kemisie_Telegram);
        facebookCard = findViewById(R.id.kemisieFacebook);
        instagramCard = findViewById(R.id.kemisieInstagram);
        mobileBankingCard = findViewById(R.id.kemisie_Mobile_Banking);

        TextView callTitle = findViewById(R.id.kemisie_call_title);
        TextView dial = findViewById(R.id.kemisie_dial);
        TextView sendMessage = findViewById(R.id.kemisie_sendmessage);
        TextView productsTelegram = findViewById(R.id.kemisie_products_telegram);
        TextView purchaseOrdersTelegram = findViewById(R.id.kemisie_purchaseorders_telegram);
        TextView servicesTelegram = findViewById(R.id.kemisie_services_telegram);
        TextView serviceOrdersTelegram = findViewById(R.id.kemisie_serviceorders_telegram);
        TextView productsFacebook = findViewById(R.id.kemisie_products_facebook);
        TextView purchaseOrdersFacebook = findViewById(R.id.kemisie_purchaseorders_facebook);
        TextView servicesFacebook = findViewById(R.id.kemisie_services_facebook);
        TextView serviceOrdersFacebook = findViewById(R.id.kemisie_serviceorders_facebook);
        TextView productsInstagram = findViewById(R.id.kemisie_products_instagram);
        TextView purchaseOrdersInstagram = findViewById(R.id.kemisie_purchaseorders_instagram);
        TextView servicesInstagram = findViewById(R.id.kemisie_services_instagram);
        TextView serviceOrdersInstagram = findViewById(R.id.kemisie_serviceorders_instagram);
        TextView mobileBankingUSSD = findViewById(R.id.kemisie_mobilebanking_ussd);
        TextView ussd = findViewById(R.id.kemisie_ussd);
        TextView mobileBanking = findViewById(R.id.kemisie_mobilebanking_app);
        TextView app = findViewById(R.id.kemisie_app);

        // The travel card starts location sharing, but only after the user confirms in a dialog.
        CardView travelCard = findViewById(R.id.kemisie_travel);
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(KemisieCallActivity.this);
                alert.setTitle("Confirm");
                alert.setMessage("Do You Want to Send Your Location?");
                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from API 23 on; older versions grant the
                        // manifest permission at install, so they go straight to the request.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if ((ContextCompat.checkSelfPermission(KemisieCallActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 is the code onRequestPermissionsResult matches;
                                // when permission is granted it calls requestLocationUpdates
                                // directly, without the progress dialog.
                                ActivityCompat.requestPermissions(KemisieCallActivity.this, new
                                        String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                // requestLocationUpdates returns once the receiver is registered
                                // and the service is started, so this dialog is dismissed within
                                // the same click, before any ACT_LOC broadcast can reach the main
                                // thread.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocationUpdates();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocationUpdates();
                            progressDialog.dismiss();
                        }
                        // The confirmation dialog closes whichever branch ran, including after a
                        // permission request has been sent.
                        dialog.dismiss();
                    }
                });
                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert.create().show();
            }
        });
        // Opens MainHomeActivity without passing on any extras.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KemisieCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        // The Instagram, Facebook and Telegram cards only show a placeholder toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(KemisieCallActivity.this, "COMING SOON...",
                        Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(KemisieCallActivity.this, "COMING SOON...",
                        Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(KemisieCallActivity.this, "COMING SOON...",
                        Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KemisieCallActivity activity = KemisieCallActivity.this;
                // Each tap builds a new dialog from the layout that KemiseSmsActivity uses as its
                // content view, so the ids below match that form.
                activity.alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.CustomAlertDialog);

                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with a null parent, so layout params declared on the root of
                // activity_kemise_sms are not applied.
                View alertDialogView = inflater.inflate(R.layout.activity_kemise_sms, null);
                final Button send = alertDialogView.findViewById(R.id.kemisiesms_btn);
                final EditText accountNo = alertDialogView.findViewById(R.id.kemisieaccountno_Edit_Text);
                final EditText bankName = alertDialogView.findViewById(R.id.kemisiebankname_Edit_Text);
                final EditText needDescription = alertDialogView.findViewById(R.id.kemisieneeddescription_Edit_Text);
                final EditText address = alertDialogView.findViewById(R.id.kemisieaddress_Edit_Text);
                activity.alertBuilder.setView(alertDialogView);

                // The dialog is shown before the listeners are attached; this works because the
                // listeners are consulted when events fire, not when the view is shown.
                activity.alertDialog = activity.alertBuilder.create();
                activity.alertDialog.show();

                // Each field gets its own listener class from app.listeners, built with this
                // activity; the send listener also receives all four fields so it can read them on
                // click.
                accountNo.setOnFocusChangeListener(new KemisieCallFocusListener(activity));
                bankName.setOnFocusChangeListener(new KemisieCallFocusListener2(activity));
                needDescription.setOnFocusChangeListener(new KemisieFocusListener(activity));
                address.setOnFocusChangeListener(new KemisieFocusListener2(activity));

                send.setOnClickListener(new KemisieSmsSender(activity, accountNo, bankName, needDescription, address));
            }
        });
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number taken from the launching intent's extras.
                dialPhone(KemisieCallActivity.this);
            }
        });

    }

    /**
     * Hides the soft keyboard of v's window; v only supplies the window token.
     */
    public static void hideKeyboard(KemisieCallActivity activity, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Unregistering the existing receiver first keeps at most one registered, so repeated requests
     * don't stack receivers that would each open an SMS draft for the same broadcast.
     */
    public void requestLocationUpdates() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));

        // The service is started and then stopped straight away; the location only comes back
        // through an ACT_LOC broadcast picked up by the receiver registered above.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver that is still waiting for a fix; Android reports a receiver left
        // registered at destroy as leaked.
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
                // grantResults can be empty when the request is interrupted, hence the length
                // check before reading index 0.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    requestLocationUpdates();
                } else {
                    Toast.makeText(this, "Please give location permission for this app...",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A non-static inner class, so it reads the outer activity's intent and locationReceiver field
     * and starts activities through that activity.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only when it still points at this instance, so a newer receiver
            // swapped in by requestLocationUpdates stays tracked. Clearing it also stops onDestroy
            // from unregistering this receiver a second time, which would throw
            // IllegalArgumentException.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            double latitude;
            double longitude;
            // Missing latitude or longitude extras read as 0.
            if(intent.getAction().equals("ACT_LOC")) {
                latitude = intent.getDoubleExtra("latitude", 0);
                longitude = intent.getDoubleExtra("longitude", 0);

                // The recipient is the same extra that dialPhone uses; the body is built by
                // CommonUtils from both coordinates and a "," separator.
                String number = getIntentExtra( KemisieCallActivity.this, getIntent());
                String content = CommonUtils.concatWithDoubles(latitude, ",", longitude);

                // Same two-step launch as the form in KemiseSmsActivity: a VIEW intent with the
                // MMS/SMS type first, then SENDTO on an encoded smsto: URI if no app handles the
                // first intent.
                final Intent intent2 = CommonUtils.buildShareIntent("android.intent.action.VIEW",
                        "vnd.android-dir/mms-sms", "address", number);
                intent2.putExtra("sms_body", content);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    KemisieCallActivity.this.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                    fallbackIntent.putExtra("sms_body", content);
                    try {
                        KemisieCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    // Returns the value of the last extra in the intent, or "" when there are none.
    public final String readExtra(Intent intent) {
        // When there are several extras, the Bundle's key order decides which one is returned;
        // every value must be a String or the cast throws, and a null value returns null.
        Bundle extras = intent.getExtras();
        String number = "";
        if(extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                number = (String) extras.get(key);
            }
        }

        return number;
    }
}
