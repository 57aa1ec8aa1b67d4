/*
 * Shows a contact screen for one party whose phone number arrives as an intent extra. Card buttons
 * dial that number, open an SMS form dialog, send the device location by SMS, or open the home
 * screen, and three social cards only show a "COMING SOON..." toast. Sending the location runs in
 * steps: a confirm dialog, a permission check or request, then startLocationTracking, which
 * registers a LocationReceiver for "ACT_LOC" and starts HuluSupplyLocationService. The receiver
 * turns the coordinates it gets into an SMS to the same number. The locationReceiver field holds
 * at most one registered receiver and is cleared by the receiver itself, by a new registration and
 * by onDestroy.
 */
package com.lorreno.hillvalley;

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

import app.listeners.AdigratFocusHandler;
import app.listeners.AdigratFocusListener;
import app.listeners.AdigratFocusListener2;
import app.listeners.AdigratFocusListener3;
import app.listeners.SmsSendListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AdigratCallActivity extends Activity {
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to this
     * location request.
     */
    final int MY_PERMISSIONS_REQUEST_LOCATION=10;
    public CardView CallButton;
    public CardView SMSButton;
    public CardView TelegramButton;
    public CardView FacebookButton;
    public CardView InstagramButton;
    public CardView MobileBankingButton;
    /**
     * One progress dialog, created in onCreate and reused by both location branches of the confirm
     * dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered, or null. It is kept so a new registration or onDestroy
     * can unregister it; unregistering a receiver that is no longer registered throws
     * IllegalArgumentException, which is why every unregister also clears or replaces this field.
     */
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language must be applied before setContentView so the layout is inflated from
        // the updated resources; an unset preference gives "".
        setAppLanguage(this,getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang",""));
        setContentView(R.layout.activity_adigrat_call);
        progressDialog = new ProgressDialog(this);

        CallButton = (CardView) findViewById(R.id.adigratcall_imageview);
        SMSButton = (CardView) findViewById(R.id.adigrat_Send_Message);
        TelegramButton = (CardView) findViewById(R.id.adigrat_Telegram);
        FacebookButton = (CardView) findViewById(R.id.adigratFacebook);

        InstagramButton = (CardView) findViewById(R.id.adigratInstagram);
        MobileBankingButton = (CardView) findViewById(R.id.adigrat_Mobile_Banking);

        TextView callTitle = (TextView) findViewById(R.id.adigrat_call_title);
        TextView callText = (TextView) findViewById(R.id.adigrat_dial);
        TextView smsText = (TextView) findViewById(R.id.adigrat_sendmessage);

        TextView telegramText = (TextView) findViewById(R.id.adigrat_products_telegram);
        TextView telegramOrderText = (TextView) findViewById(R.id.adigrat_purchaseorders_telegram);
        TextView telegramServText = (TextView) findViewById(R.id.adigrat_services_telegram);
        TextView telegramServOrderText = (TextView) findViewById(R.id.adigrat_serviceorders_telegram);

        TextView fbText = (TextView) findViewById(R.id.adigrat_products_facebook);
        TextView fbOrderText = (TextView) findViewById(R.id.adigrat_purchaseorders_facebook);
        TextView fbServText = (TextView) findViewById(R.id.adigrat_services_facebook);
        TextView fbServOrderText = (TextView) findViewById(R.id.adigrat_serviceorders_facebook);

        TextView instaText = (TextView) findViewById(R.id.adigrat_products_instagram);
        TextView instaOrderText = (TextView) findViewById(R.id.adigrat_purchaseorders_instagram);
        TextView instaServText = (TextView) findViewById(R.id.adigrat_services_instagram);
        TextView instaServOrderText = (TextView) findViewById(R.id.adigrat_serviceorders_instagram);

        TextView mobilebankingussdText = (TextView) findViewById(R.id.adigrat_mobilebanking_ussd);
        TextView ussdText = (TextView) findViewById(R.id.adigrat_ussd);
        TextView mobilebankingappText = (TextView) findViewById(R.id.adigrat_mobilebanking_app);
        TextView appText = (TextView) findViewById(R.id.adigrat_app);

        CardView MyButton = (CardView) findViewById(R.id.adigrat_travel);
        MyButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                // Location is sent only after the user confirms; "NO" just closes the dialog.
                AlertDialog.Builder builder=new AlertDialog.Builder(AdigratCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // Below API 23, location permission is granted at install time, so only
                        // newer versions check it at run time. When it is missing, the request is
                        // made here and tracking starts later from onRequestPermissionsResult, but
                        // only if the user grants it.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(AdigratCallActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AdigratCallActivity.this,
                                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                            else
                            {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationTracking();
                                progressDialog.dismiss();
                            }
                        }
                        else
                        {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationTracking();
                            progressDialog.dismiss();
                        }
                        // The confirm dialog is closed on every path of the "YES" branch,
                        // including the one that only requests permission.
                        dialog.dismiss();
                    }

                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert=builder.create();
                alert.show();
            }


        });

        MobileBankingButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                // Opens MainHomeActivity on top of this screen, which stays on the back stack.
                Intent intent=new Intent(AdigratCallActivity.this,MainHomeActivity.class);
                startActivity(intent);
            }


        });
        InstagramButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                // The Instagram, Facebook and Telegram cards all only show this toast.
                Toast toast = Toast.makeText(AdigratCallActivity.this,"COMING SOON..." ,Toast.LENGTH_LONG);
                toast.show();
            }


        });
        FacebookButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                Toast toast = Toast.makeText(AdigratCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG);
                toast.show();
            }


        });
        TelegramButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                Toast toast = Toast.makeText(AdigratCallActivity.this,"COMING SOON..." ,Toast.LENGTH_LONG);
                toast.show();
            }


        });

        SMSButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog from the SMS form layout and stores the builder and
                // dialog in the public fields, replacing any left from an earlier tap.
                AdigratCallActivity.this.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(AdigratCallActivity.this,R.style.CustomAlertDialog);
                View layoutView = getLayoutInflater().inflate(R.layout.activity_adigrat_sms, null);
                Button smsButton= (Button) layoutView.findViewById(R.id.adigratsms_btn);
                final EditText AccountNoText = (EditText) layoutView.findViewById(R.id.adigrataccountno_Edit_Text);
                final EditText BankNameText = (EditText) layoutView.findViewById(R.id.adigratbankname_Edit_Text);
                final EditText NeedDescriptionText = (EditText) layoutView.findViewById(R.id.adigratneeddescription_Edit_Text);
                final EditText AddressText = (EditText) layoutView.findViewById(R.id.adigrataddress_Edit_Text);
                dialogBuilder.setView(layoutView);
                AdigratCallActivity.this.dialog = dialogBuilder.create();
                dialog.show();
                // Each of the four form fields gets its own focus listener class, and all four are
                // built with this activity.
                AccountNoText.setOnFocusChangeListener(new AdigratFocusListener3(AdigratCallActivity.this));
                BankNameText.setOnFocusChangeListener(new AdigratFocusListener(AdigratCallActivity.this));
                NeedDescriptionText.setOnFocusChangeListener(new AdigratFocusListener2(AdigratCallActivity.this));
                AddressText.setOnFocusChangeListener(new AdigratFocusHandler(AdigratCallActivity.this));

                // The form's send button is handled by SmsSendListener, which is given this
                // activity and the four fields of the dialog just shown.
                smsButton.setOnClickListener(new SmsSendListener(AdigratCallActivity.this,
                        AccountNoText,
                        BankNameText,
                        NeedDescriptionText,
                        AddressText
                ));

            }
        });
        CallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber(AdigratCallActivity.this);

            }
        });

    }


    /**
     * Opens the dialer with the extra's number already entered. ACTION_DIAL leaves the call to the
     * user, so no call permission is involved. With no extras, the URI is just "tel:" and the
     * dialer opens with no number.
     */
    public static void dialNumber(AdigratCallActivity AdigratCallActivity) {
        String phn = getExtraText(AdigratCallActivity,AdigratCallActivity.getIntent());
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:"+ phn));
        AdigratCallActivity.startActivity(phoneIntent);
    }

    // Applies the language to the resources and stores it in the settings
    public static void setAppLanguage(AdigratCallActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    /**
     * Delegates to extractPhone on the given activity, so the dial, SMS and location paths all
     * read the number the same way.
     */
    public static String getExtraText(AdigratCallActivity AdigratCallActivity, Intent intent){
        return AdigratCallActivity.extractPhone(intent);
    }

    // Returns the value of the last extra of the intent, or "" if there is none
    public final String extractPhone(Intent intent) {
        // Each pass overwrites phn, so with several extras the result depends on the bundle's key
        // order, which this code does not fix. The value must be a String, or the cast throws
        // ClassCastException.
        Bundle bundle = intent.getExtras();
        String phn="";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phn = (String) bundle.get(key);
            }
        }
        return phn;
    }



    public static void hideKeyboard(AdigratCallActivity AdigratCallActivity, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) AdigratCallActivity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void startLocationTracking() {
        // Any earlier receiver is unregistered before a new one is registered, so only one listens
        // for "ACT_LOC" at a time.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The receiver is registered before the service is started, so a broadcast sent right
        // after start is not missed.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        Intent i=new Intent(this,HuluSupplyLocationService.class);
        startService(i);
        stopService(i);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the location request code is handled; any other code falls through the switch with
        // no action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationTracking();
                } else {

                    // On denial or cancel, only this toast is shown and no tracking starts.
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                return;

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a location so it does not outlive the activity,
        // and clears the field so no later path unregisters it again.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Builder and dialog of the SMS form, rewritten on each SMS card tap and read back through
     * these fields.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * A non-static inner class, so it can read the activity's launching intent, reach the
     * locationReceiver field and start activities. It handles a single broadcast and then
     * unregisters itself.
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
            String action = intent.getAction();
            if (action.equals("ACT_LOC")) {
                // Latitude and longitude default to 0 when the broadcast lacks them. They are
                // passed to concatWithDoubles with "," between them, as in lat, ",", lng.
                double lat = intent.getDoubleExtra("latitude", 0);
                double lng = intent.getDoubleExtra("longitude", 0);
                // The recipient is the same number the dial and SMS cards use, read from the
                // activity's launching intent.
                String phn = getExtraText(AdigratCallActivity.this,getIntent());
                String Message = CommonUtils.concatWithDoubles(lat,",",lng);
                // Opens the SMS app with the number and the location filled in
                Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phn);
                smsIntent.putExtra("sms_body", Message);
                // The messaging app is started as a new task rather than inside this activity's
                // task.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the first intent, a SENDTO intent with an smsto: URI is
                    // tried. Uri.encode escapes characters such as '+' or spaces in the number.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phn)));
                    fallbackIntent.putExtra("sms_body", Message);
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
