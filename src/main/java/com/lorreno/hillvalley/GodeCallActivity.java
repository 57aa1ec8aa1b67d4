/*
 * Shows a localized contact screen whose cards dial a phone number, open an SMS request form,
 * share the device location by SMS, open MainHomeActivity or show a placeholder toast. The number
 * that is dialed and that receives the location message is read from the extras of the intent that
 * launched the activity. Location sharing starts at a confirmation dialog and passes a runtime
 * permission check into requestLocation, which registers a LocationReceiver for "ACT_LOC" and
 * starts HuluSupplyLocationService. The locationReceiver field is the shared state:
 * requestLocation replaces it, the receiver clears it when it fires, and onDestroy unregisters
 * whatever is left.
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

import app.listeners.GodeFocusListener;
import app.listeners.GodeFocusListener2;
import app.listeners.GodeFocusListener3;
import app.listeners.GodeFocusListener4;
import app.listeners.GodeSmsClickListener;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

/**
 * Every card listener is attached in onCreate. The static helpers take the activity as a parameter
 * instead of using this.
 */
public class GodeCallActivity extends Activity {

    public CardView imageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    /**
     * Created once in onCreate and reused by both location branches of the travel card's YES
     * handler.
     */
    public ProgressDialog progressDialog;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Both this field and dialogBuilder are replaced on each tap of the send-message card, so
     * after the first tap they refer to the most recently built SMS form dialog.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Holds the currently registered location receiver, or null when none is registered. It is
     * kept so that a later call or onDestroy can unregister it.
     */
    private LocationReceiver locationReceiver;

    /**
     * The saved language is applied before setContentView so that the layout and its strings are
     * inflated under that locale. On a first run the preference is missing, and the empty default
     * is applied and saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this, language);
        setContentView(R.layout.activity_gode_call);

        progressDialog = new ProgressDialog(GodeCallActivity.this);
        imageCard = (CardView) findViewById(R.id.godecall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.gode_Send_Message);
        telegramCard = (CardView) findViewById(R.id.gode_Telegram);
        facebookCard = (CardView) findViewById(R.id.godeFacebook);
        instagramCard = (CardView) findViewById(R.id.godeInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.gode_Mobile_Banking);

        TextView gode_call_title = (TextView) findViewById(R.id.gode_call_title);
        TextView gode_dial = (TextView) findViewById(R.id.gode_dial);
        TextView gode_sendmessage = (TextView) findViewById(R.id.gode_sendmessage);
        TextView gode_products_telegram = (TextView) findViewById(R.id.gode_products_telegram);
        TextView gode_purchaseorders_telegram = (TextView) findViewById(R.id.gode_purchaseorders_telegram);
        TextView gode_services_telegram = (TextView) findViewById(R.id.gode_services_telegram);
        TextView gode_serviceorders_telegram = (TextView) findViewById(R.id.gode_serviceorders_telegram);
        TextView gode_products_facebook = (TextView) findViewById(R.id.gode_products_facebook);
        TextView gode_purchaseorders_facebook = (TextView) findViewById(R.id.gode_purchaseorders_facebook);
        TextView gode_services_facebook = (TextView) findViewById(R.id.gode_services_facebook);
        TextView gode_serviceorders_facebook = (TextView) findViewById(R.id.gode_serviceorders_facebook);
        TextView gode_products_instagram = (TextView) findViewById(R.id.gode_products_instagram);
        TextView gode_purchaseorders_instagram = (TextView) findViewById(R.id.gode_purchaseorders_instagram);
        TextView gode_services_instagram = (TextView) findViewById(R.id.gode_services_instagram);
        TextView gode_serviceorders_instagram = (TextView) findViewById(R.id.gode_serviceorders_instagram);
        TextView gode_mobilebanking_ussd = (TextView) findViewById(R.id.gode_mobilebanking_ussd);
        TextView gode_ussd = (TextView) findViewById(R.id.gode_ussd);
        TextView gode_mobilebanking_app = (TextView) findViewById(R.id.gode_mobilebanking_app);
        TextView gode_app = (TextView) findViewById(R.id.gode_app);

        CardView gode_travel = (CardView) findViewById(R.id.gode_travel);


        // Asks for confirmation first. Only the YES button leads to a location request; NO just
        // closes the dialog.
        gode_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(GodeCallActivity.this);

                dialog.setTitle("Confirm");
                dialog.setMessage("Do You Want to Send Your Location?");

                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // On API 23 and later, location access is granted at run time, so the
                        // permission is checked here. Older versions grant it at install and go
                        // straight to the request.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(GodeCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 is matched in onRequestPermissionsResult, which
                                // calls requestLocation once the user grants access. Nothing else
                                // happens here until that callback arrives.
                                ActivityCompat.requestPermissions(GodeCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                {
                                    progressDialog.setMessage("Please wait, while we are getting location data...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                    requestLocation();
                                    progressDialog.dismiss();

                                }
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation dialog in every branch, including when a
                        // permission prompt has just been raised.
                        dialogInterface.dismiss();
                    }
                });

                dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Opens MainHomeActivity on top of this screen without finishing it.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentMobileBanking = new Intent(GodeCallActivity.this, MainHomeActivity.class);
                startActivity(intentMobileBanking);

            }
        });
        // The Instagram, Facebook and Telegram cards only show a placeholder toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(GodeCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(GodeCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(GodeCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the form dialog from activity_gode_sms, the same layout that
                // GodeSmsActivity uses as its whole screen, so the view ids match the ones looked
                // up there.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(GodeCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.activity_gode_sms, null);

                final Button smsSend = (Button) dialogView.findViewById(R.id.godesms_btn);

                final EditText accountNumberEditText = (EditText) dialogView.findViewById(R.id.godeaccountno_Edit_Text);
                final EditText bankNameEditText = (EditText) dialogView.findViewById(R.id.godebankname_Edit_Text);
                final EditText needDescriptionEditText = (EditText) dialogView.findViewById(R.id.godeneeddescription_Edit_Text);
                final EditText addressEditText = (EditText) dialogView.findViewById(R.id.godeaddress_Edit_Text);

                dialogBuilder.setView(dialogView);
                dialog = dialogBuilder.create();
                dialog.show();

                // Each of the four fields gets its own listener class from app.listeners, and each
                // listener is constructed with this activity.
                accountNumberEditText.setOnFocusChangeListener(new GodeFocusListener3(GodeCallActivity.this));
                bankNameEditText.setOnFocusChangeListener(new GodeFocusListener4(GodeCallActivity.this));
                needDescriptionEditText.setOnFocusChangeListener(new GodeFocusListener(GodeCallActivity.this));
                addressEditText.setOnFocusChangeListener(new GodeFocusListener2(GodeCallActivity.this));

                // The click listener receives the EditText views themselves rather than their
                // text, so it can read whatever is typed at the time of the tap.
                smsSend.setOnClickListener(new GodeSmsClickListener(GodeCallActivity.this, accountNumberEditText, bankNameEditText, needDescriptionEditText, addressEditText));

            }
        });
        imageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image card opens the dialer with the launch number filled in.
                dialCaller(GodeCallActivity.this);
            }
        });

    }

    // Returns the value of the last extra of the given intent, or "" if there are none
    public final String readExtras(Intent callingIntent) {
        // Each value is cast to String, so an extra of any other type throws ClassCastException.
        // With several extras, each one overwrites the previous value, and only the last key in
        // keySet order counts.
        Bundle extras = callingIntent.getExtras();
        String extrasString = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                extrasString = (String)extras.get(key);
            }
        }
        return extrasString;
    }

    /**
     * Points the base context's resources at the Locale returned by CommonUtils.setDefaultLocale.
     * It then writes lang back under "My_Lang" in "Settings", the key that onCreate reads, and
     * apply() saves it asynchronously without blocking.
     */
    public static void applyLanguage(GodeCallActivity gdc, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        gdc.getBaseContext().getResources().updateConfiguration(configuration, gdc.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = gdc.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    public void requestLocation() {
        // A new receiver is registered on every call, in place of any earlier one. The receiver
        // that gets an "ACT_LOC" broadcast opens its SMS composer.
        IntentFilter filter = new IntentFilter("ACT_LOC");
        // Unregistering the previous receiver first keeps at most one receiver registered at a
        // time.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, filter);
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        // The null check matters because the receiver unregisters itself on its first broadcast
        // and clears this field. Unregistering a receiver that is already unregistered throws
        // IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Declared as an inner class rather than a static one so that it can clear the activity's
     * locationReceiver field and read the activity's launch intent.
     */
    public class LocationReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if this instance is still the one recorded, which leaves the
            // reference to any newer registration intact.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC"))
            {
                // A missing coordinate extra defaults to 0, so the message still goes out with a
                // zero in that place.
                double lati=intent.getDoubleExtra("latitude", 0);
                double longi=intent.getDoubleExtra("longitude", 0);

                // The recipient is the number from the activity's launching intent, the same
                // number the image card dials.
                String mobileNumber = getExtraText(GodeCallActivity.this, getIntent());

                String latitude = String.valueOf(lati);
                String longitude = String.valueOf(longi);

                // The message body is the latitude and longitude, joined with "," through
                // CommonUtils.concatWithDoubles.
                String locationString = CommonUtils.concatWithDoubles(lati, ",", longi);

                Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", mobileNumber);
                smsIntent.putExtra("sms_body", locationString);
                // FLAG_ACTIVITY_NEW_TASK starts the messaging app in its own task.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobileNumber)));
                    fallbackIntent.putExtra("sms_body", locationString);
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
     * An empty grantResults, as when the request is cancelled, counts as a denial and shows the
     * toast. Unlike the YES handler, the granted path calls requestLocation without the progress
     * dialog. Other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 10:
            {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    requestLocation();
                } else {

                    Toast.makeText(GodeCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds view. A flags value of 0 adds no extra
     * hide conditions.
     */
    public static void hideKeyboard(GodeCallActivity gdc, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) gdc.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * A static wrapper over readExtras, used by LocationReceiver. The same rules on value types
     * and multiple extras apply.
     */
    public static String getExtraText(GodeCallActivity gdc, Intent callingIntent) {
        return gdc.readExtras(callingIntent);
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed. With no extras, the URI is just "tel:".
     */
    public static void dialCaller(GodeCallActivity gdc) {
        String number = gdc.readExtras(gdc.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        gdc.startActivity(intent);
    }

}
