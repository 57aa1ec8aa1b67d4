/*
 * Contact screen whose cards dial a number, open an order SMS dialog, share the device location by
 * SMS or open MainHomeActivity; the telegram, facebook and instagram cards only show a "COMING
 * SOON..." toast. Dialing, SMS and location messages all go to the number readExtraValue pulls
 * from the launching intent. Location sharing runs through a confirmation dialog and a runtime
 * permission check (request code 10, answered in onRequestPermissionsResult), then
 * startLocationTracking registers a LocationReceiver for "ACT_LOC" broadcasts. The receiver
 * unregisters itself on its first broadcast and opens a messaging app with the coordinates. The
 * locationReceiver field is shared by startLocationTracking, the receiver and onDestroy so that at
 * most one receiver is registered.
 */
package com.lorreno.hillvalley;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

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

import app.listeners.TorhaylochCallFocusListener;
import app.listeners.TorhaylochFocusListener;
import app.listeners.TorhaylochFocusListener2;
import app.listeners.TorhaylochFocusListenerAlt;
import app.listeners.SmsOrderClickListener;

import com.hillvalley.hulusupply.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class TorhaylochCallActivity extends Activity {

    /**
     * Created once in onCreate and reused by every YES click of the location dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Rebuilt on each tap of the send-message card; dialog then holds the order dialog most
     * recently shown.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;

    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * The six cards are looked up once in onCreate, and each gets its click listener there.
     */
    public CardView callImageCard;

    public CardView sendMessageCard;

    public CardView telegramCard;

    public CardView facebookCard;

    public CardView instagramCard;

    public CardView mobileBankingCard;

    /**
     * Non-null only while a receiver is registered and waiting; it is set by startLocationTracking
     * and cleared by the receiver after its first broadcast.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = pref.getString("My_Lang", "");
        // Runs before setContentView so the inflated views pick up the saved locale.
        setLanguage(this, language);

        setContentView(R.layout.activity_torhayloch_call);

        progressDialog = new ProgressDialog(this);

        callImageCard = findViewById(R.id.torhaylochcall_imageview);
        sendMessageCard = findViewById(R.id.torhayloch_Send_Message);
        telegramCard = findViewById(R.id.torhayloch_Telegram);
        facebookCard = findViewById(R.id.torhaylochFacebook);
        instagramCard = findViewById(R.id.torhaylochInstagram);
        mobileBankingCard = findViewById(R.id.torhayloch_Mobile_Banking);

        TextView tTitle = findViewById(R.id.torhayloch_call_title);
        TextView tDial = findViewById(R.id.torhayloch_dial);
        TextView tSMS = findViewById(R.id.torhayloch_sendmessage);

        TextView tTProdcuts = findViewById(R.id.torhayloch_products_telegram);
        TextView tTPO = findViewById(R.id.torhayloch_purchaseorders_telegram);
        TextView tTService = findViewById(R.id.torhayloch_services_telegram);
        TextView tTServiceO = findViewById(R.id.torhayloch_serviceorders_telegram);

        TextView tFacebookProdcuts = findViewById(R.id.torhayloch_products_facebook);
        TextView tFacebookPO = findViewById(R.id.torhayloch_purchaseorders_facebook);
        TextView tFacebookService = findViewById(R.id.torhayloch_services_facebook);
        TextView tFacebookServiceO = findViewById(R.id.torhayloch_serviceorders_facebook);

        TextView tInstagramProdcuts = findViewById(R.id.torhayloch_products_instagram);
        TextView tInstagramPO = findViewById(R.id.torhayloch_purchaseorders_instagram);
        TextView tInstagramService = findViewById(R.id.torhayloch_services_instagram);
        TextView tInstagramServiceO = findViewById(R.id.torhayloch_serviceorders_instagram);

        TextView tFinancialUSSD = findViewById(R.id.torhayloch_mobilebanking_ussd);
        TextView tUSSD = findViewById(R.id.torhayloch_ussd);
        TextView tFinancialApp = findViewById(R.id.torhayloch_mobilebanking_app);
        TextView tApp = findViewById(R.id.torhayloch_app);

        CardView hayTravel = findViewById(R.id.torhayloch_travel);


        // No location work starts until the user confirms in this dialog.
        hayTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TorhaylochCallActivity.this);

                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 the location permission must be granted at runtime. When it
                        // is missing, the request goes out with code 10 and tracking starts later
                        // from onRequestPermissionsResult, without the progress dialog. Below 23
                        // the install-time grant is enough.
                        if(Build.VERSION.SDK_INT>=23){
                            if (ContextCompat.checkSelfPermission(TorhaylochCallActivity.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                                ActivityCompat.requestPermissions(TorhaylochCallActivity.this, new String[]{ACCESS_FINE_LOCATION}, 10);
                            } else{

                                // The progress dialog is shown and dismissed in the same callback
                                // because startLocationTracking returns as soon as the receiver is
                                // registered; the coordinates arrive later in LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();

                                startLocationTracking();

                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();

                            startLocationTracking();

                            progressDialog.dismiss();
                        }

                        // Here dialog is the confirmation dialog passed to this callback, which
                        // shadows the activity's dialog field.
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens MainHomeActivity without passing any extras.
                Intent bankintent = new Intent(TorhaylochCallActivity.this, MainHomeActivity.class);
                startActivity(bankintent);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Toast.makeText(TorhaylochCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Toast.makeText(TorhaylochCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Toast.makeText(TorhaylochCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap inflates a fresh activity_torhayloch_sms layout, the same layout
                // TorhaylochSmsActivity uses as its screen, so the field IDs match that
                // activity's.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(TorhaylochCallActivity.this, R.style.CustomAlertDialog);
                View layoutView = getLayoutInflater().inflate(R.layout.activity_torhayloch_sms, null);

                Button sendSmsButton = layoutView.findViewById(R.id.torhaylochsms_btn);

                final EditText editTextAccountNumber = layoutView.findViewById(R.id.torhaylochaccountno_Edit_Text);
                final EditText editTextBankName = layoutView.findViewById(R.id.torhaylochbankname_Edit_Text);
                final EditText editTextNeedDescription = layoutView.findViewById((R.id.torhaylochneeddescription_Edit_Text));
                final EditText editTextAddress = layoutView.findViewById((R.id.torhaylochaddress_Edit_Text));

                // Use the inflated layout as the dialog's custom view
                dialogBuilder.setView(layoutView);
                dialog = dialogBuilder.create();
                dialog.show();

                // Each field gets its own focus listener from app.listeners, and each listener is
                // handed this activity.
                editTextAccountNumber.setOnFocusChangeListener(new TorhaylochFocusListener(TorhaylochCallActivity.this));
                editTextBankName.setOnFocusChangeListener(new TorhaylochCallFocusListener(TorhaylochCallActivity.this));
                editTextNeedDescription.setOnFocusChangeListener(new TorhaylochFocusListener2(TorhaylochCallActivity.this));
                editTextAddress.setOnFocusChangeListener(new TorhaylochFocusListenerAlt(TorhaylochCallActivity.this));

                // SmsOrderClickListener receives the activity and all four fields, so the order
                // dialog does its sending there instead of here.
                sendSmsButton.setOnClickListener(new SmsOrderClickListener(TorhaylochCallActivity.this, editTextAccountNumber, editTextBankName, editTextNeedDescription, editTextAddress));
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no extras the number is "", so the dialer opens with an empty "tel:" URI.
                // ACTION_DIAL only prefills the dialer, so no call-phone permission is involved.
                String phoneNumber = readExtraValue(getIntent());
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        });

    }

    // Returns the value of the last extra found in the intent.
    public final String readExtraValue(Intent intent) {

        // Used by the call card, by dialPhone and readExtraValueOf, and by LocationReceiver. It
        // returns the value under the last key the Bundle iteration yields, or "" when there are
        // no extras.
        Bundle bundle = intent.getExtras();

        String phoneNumber = "";

        if (bundle != null) {

            Set<String> keys = bundle.keySet();

            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {

                String key = it.next();

                phoneNumber = (String) bundle.get(key);

            }
        }

        return phoneNumber;

    }

    /**
     * Each call registers a LocationReceiver for "ACT_LOC" in place of any earlier one and starts
     * HuluSupplyLocationService.
     */
    public void startLocationTracking() {

        // Unregisters any earlier receiver first so that a repeated start, for example after a
        // second YES, does not leave two receivers each sending an SMS.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // Registers for the "ACT_LOC" action, and the receiver's onReceive runs on the main
        // thread.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        Intent iiii = new Intent(this, HuluSupplyLocationService.class);
        startService(iiii);

        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    @Override
    protected void onDestroy() {
        // Only a receiver still waiting is unregistered; one that already fired cleared the field,
        // so it is not unregistered twice, which would throw IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        super.onDestroy();
    }

    /**
     * Static entry point to the instance method; LocationReceiver uses it to find the recipient.
     */
    public static String readExtraValueOf(TorhaylochCallActivity activity, Intent intent) {

        return activity.readExtraValue(intent);

    }

    /**
     * Does the same as the call card's listener: it dials whatever number readExtraValue finds in
     * the activity's own intent.
     */
    public static void dialPhone(TorhaylochCallActivity activity) {

        String phoneNumber = activity.readExtraValue(activity.getIntent());

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);

    }

    /**
     * An inner (non-static) class, so it can reach the outer activity's locationReceiver field,
     * getIntent and startActivity.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clearing the field tells startLocationTracking and onDestroy that nothing is left to
            // unregister.
            locationReceiver = null;
            if (intent.getAction().equals("ACT_LOC")){

                // A missing extra defaults to 0, so a broadcast without coordinates yields 0.0.
                double lat = intent.getDoubleExtra("latitude",0);
                double longi = intent.getDoubleExtra("longitude",0);
                // Clamps to the range -90 to 90, so 95.0 becomes 90.0 and -100.0 becomes -90.0.
                final double latitude = Math.max(-90.0, Math.min(90.0, intent.getDoubleExtra("latitude",0)));

                // getIntent here is the outer activity's intent, the one that started
                // TorhaylochCallActivity.
                String number = readExtraValueOf(TorhaylochCallActivity.this, getIntent());
                String strLat = String.valueOf(lat);
                String strLong = String.valueOf(longi);
                // The coordinates are passed to CommonUtils.concatWithDoubles with "," between
                // them, and that string becomes the whole SMS body.
                String loc = CommonUtils.concatWithDoubles(lat,",",longi);

                String message = loc;

                // Same prefilled SMS intent as the order forms; FLAG_ACTIVITY_NEW_TASK lets the
                // messaging app open in its own task.
                Intent iii = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", number);
                iii.putExtra("sms_body", message);
                iii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(iii);
                } catch (ActivityNotFoundException e) {
                    // Used only when no app handles the first intent; Uri.encode keeps characters
                    // such as '+' intact in the smsto: URI, and if this also fails the broadcast
                    // ends without sending.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 10 matches the request sent from the YES handler. An empty grantResults array,
        // which means the request was interrupted, is treated as a denial and shows the toast.
        if(requestCode == 10) {
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationTracking();
            } else {
                Toast.makeText(TorhaylochCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void hideKeyboard(TorhaylochCallActivity activity, View view) {
        // Hides the soft input for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setLanguage(TorhaylochCallActivity activity, String lang){

        // CommonUtils.setDefaultLocale returns the Locale, which is set on a new Configuration
        // applied to the base context's resources, and the language is saved back with an
        // asynchronous apply().
        Locale locale = CommonUtils.setDefaultLocale(lang);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }

}
