/*
 * Shows a contact screen whose cards dial a number, open an SMS form in a dialog, open the home
 * screen, show placeholder toasts, or send the device's location by SMS. Every path that needs a
 * phone number reads it from the extras of the intent that launched this activity. The location
 * path asks for fine-location permission where runtime permissions exist. It then registers a
 * LocationReceiver for "ACT_LOC" broadcasts and starts HuluSupplyLocationService. The receiver
 * turns the latitude and longitude extras into an SMS body. The locationReceiver field tracks the
 * single registered receiver, so requestLocation, the receiver itself and onDestroy each know
 * whether one needs unregistering.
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

import app.listeners.ArsiNegeleCallFocusListener;
import app.listeners.ArsiNegeleFocusListener;
import app.listeners.ArsiNegeleFocusListener2;
import app.listeners.ArsiNegeleFocusListenerAlt;
import app.listeners.ArsiNegeleSmsSender;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class ArsiNegeleCallActivity extends Activity {

    /**
     * The card fields are public and assigned in onCreate after setContentView, so they are null
     * before then.
     */
    public CardView callImageCard;
    
    public CardView sendMessageCard;
    
    public CardView telegramCard;
    
    public CardView facebookCard;
    
    public CardView instagramCard;
    
    public CardView mobileBankingCard;

    /**
     * A single instance, created in onCreate, is reused for every location request from the travel
     * card.
     */
    public ProgressDialog progressDialog;

    /**
     * These are replaced on every tap of the send-message card, so they refer only to the most
     * recently built SMS dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Holds the receiver currently registered for "ACT_LOC", or null when none is.
     * requestLocation, LocationReceiver.onReceive and onDestroy keep it in step with the real
     * registration, so the same receiver is not unregistered twice.
     */
    private LocationReceiver locationReceiver;



    public ArsiNegeleCallActivity() {
    }
    
    /**
     * Opens the dialer with the number from the launching intent prefilled. ACTION_DIAL leaves the
     * call for the user to place, so no call permission is needed. An empty extra gives "tel:" and
     * an empty dialer.
     */
    public static void dialNumber(final ArsiNegeleCallActivity activity) {
        String phoneNumber = activity.readExtraText(activity.getIntent());
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(i);
    }

    /**
     * Static wrapper over readExtraText, so LocationReceiver can read the recipient through the
     * activity.
     */
    public static String getExtraText(final ArsiNegeleCallActivity activity,
            final Intent intent) {
        return activity.readExtraText(intent);
    }

    // Returns the value of the last extra in the intent, or "" when there are none
    public final String readExtraText(final Intent intent) {
        String extraText = "";
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle key order is not defined, so with several extras the value returned depends
            // on that order. A single String extra is returned as is, and a non-String value makes
            // the cast throw ClassCastException.
            for (final String key : extras.keySet()) {
                final Object value = extras.get(key);
                extraText = (String) value;
            }
        }
        return extraText;
    }

    /**
     * Sets lang as the default locale and applies it to the base context's resources so later
     * lookups use it. It then stores lang under "My_Lang" in the private "Settings" preferences,
     * written asynchronously by apply().
     */
    public static void setLanguage(final ArsiNegeleCallActivity activity,
            final String lang) {
        final Locale locale = CommonUtils.setDefaultLocale(lang);
        final Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext()
                .getResources()
                .updateConfiguration(config, activity.getBaseContext()
                        .getResources()
                        .getDisplayMetrics());

        // Save data to shared preferences
        final SharedPreferences.Editor editor = activity.getSharedPreferences(
                "Settings", ArsiNegeleCallActivity.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    /**
     * Closes the soft keyboard bound to the given view's window. The activity only supplies the
     * input method service.
     */
    public static void hideKeyboard(
            final ArsiNegeleCallActivity activity,
            final View view) {
        final InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The language is restored before setContentView so the layout inflates with the saved
        // locale. On first launch "" is read and written back unchanged.
        final SharedPreferences prefs = getSharedPreferences("Settings", ArsiNegeleCallActivity.this.MODE_PRIVATE);
        final String previous_language = prefs.getString("My_Lang", "");
        setLanguage(ArsiNegeleCallActivity.this, previous_language);

        setContentView(R.layout.activity_arsi_negele_call);

        progressDialog = new ProgressDialog(this);
        
        callImageCard = (CardView) findViewById(R.id.arsinegelecall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.arsinegele_Send_Message);
        telegramCard = (CardView) findViewById(R.id.arsinegele_Telegram);
        facebookCard = (CardView) findViewById(R.id.arsinegeleFacebook);
        instagramCard = (CardView) findViewById(R.id.arsinegeleInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.arsinegele_Mobile_Banking);

        
        final TextView call_title_Arsi_Negele_TextView = (TextView) findViewById(R.id.arsinegele_call_title);
        final TextView callArsiNegeleTextView = (TextView) findViewById(R.id.arsinegele_dial);
        final TextView sendMessageTextView = (TextView) findViewById(R.id.arsinegele_sendmessage);
        final TextView products_TelegramTextView = (TextView) findViewById(R.id.arsinegele_products_telegram);
        final TextView purchaseorders_TelegramTextView = (TextView) findViewById(R.id.arsinegele_purchaseorders_telegram);
        final TextView services_TelegramTextView = (TextView) findViewById(R.id.arsinegele_services_telegram);
        final TextView serviceorders_TelegramTextView = (TextView) findViewById(R.id.arsinegele_serviceorders_telegram);
        final TextView products_FacebookTextView = (TextView) findViewById(R.id.arsinegele_products_facebook);
        final TextView purchaseorders_FacebookTextView = (TextView) findViewById(R.id.arsinegele_purchaseorders_facebook);
        final TextView services_FacebookTextView = (TextView) findViewById(R.id.arsinegele_services_facebook);
        final TextView serviceorders_FacebookTextView = (TextView) findViewById(R.id.arsinegele_serviceorders_facebook);
        final TextView products_InstagramTextView = (TextView) findViewById(R.id.arsinegele_products_instagram);
        final TextView purchaseorders_InstagramTextView = (TextView) findViewById(R.id.arsinegele_purchaseorders_instagram);
        final TextView services_InstagramTextView = (TextView) findViewById(R.id.arsinegele_services_instagram);
        final TextView serviceorders_InstagramTextView = (TextView) findViewById(R.id.arsinegele_serviceorders_instagram);
        final TextView mobilebanking_UssdTextView = (TextView) findViewById(R.id.arsinegele_mobilebanking_ussd);
        final TextView ussd_TextView = (TextView) findViewById(R.id.arsinegele_ussd);
        final TextView mobilebanking_AppTextView = (TextView) findViewById(R.id.arsinegele_mobilebanking_app);
        final TextView app_TextView = (TextView) findViewById(R.id.arsinegele_app);
        // travelCard is local because only its listener below needs it.
        final CardView travelCard = (CardView) findViewById(R.id.arsinegele_travel);
        
        // Asks for confirmation before the location is shared. Only YES leads to a permission
        // check or a location request, and NO just closes the dialog.
        travelCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ArsiNegeleCallActivity.this);

                alertDialogBuilder.setTitle("Confirm");
                alertDialogBuilder.setMessage("Do You Want to Send Your Location?");
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from API 23 (M) on. Below that, the location
                        // request starts directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            //ask for permission
                            int checkPermission = ContextCompat.checkSelfPermission(ArsiNegeleCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                            if(checkPermission != PackageManager.PERMISSION_GRANTED){
                                // Request code 10 ties this prompt to case 10 of
                                // onRequestPermissionsResult, which calls requestLocation once the
                                // user grants access.
                                ActivityCompat.requestPermissions(ArsiNegeleCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            }else{
                                // requestLocation returns as soon as it has registered the
                                // receiver and started the service, so the progress dialog is
                                // dismissed right after. The location itself arrives later through
                                // LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        }else{
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        // The confirmation dialog closes in every branch, including when the
                        // permission prompt is shown.
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
            }

        });
        // Starts MainHomeActivity on top of this one; this activity stays on the back stack.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                 final Intent mobileBankingIntent = new Intent(ArsiNegeleCallActivity.this, MainHomeActivity.class);
                startActivity(mobileBankingIntent);
            }
        });     

        // The Instagram, Facebook and Telegram cards only show the same long "COMING SOON..."
        // toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                 Toast.makeText(ArsiNegeleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }    
            });
        facebookCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                 Toast.makeText(ArsiNegeleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }    
            });
        telegramCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                 Toast.makeText(ArsiNegeleCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }    
            });
        // Each tap builds a new dialog from activity_arsi_negele_sms, the same layout
        // ArsiNegeleSmsActivity uses as its screen, and stores the builder and dialog in the
        // fields.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ArsiNegeleCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();

                // Inflate and set the layout for the dialog
                // Pass null as the parent view because its going in the dialog layout
                View viewInflated = inflater.inflate(R.layout.activity_arsi_negele_sms, null);
                // The views are looked up inside the inflated dialog view, because findViewById on
                // the activity searches the call layout instead.
                final Button smsBtn = (Button)viewInflated. findViewById(R.id.arsinegelesms_btn);
                final EditText arsinegeleaccountnoEditText = (EditText)viewInflated. findViewById(R.id.arsinegeleaccountno_Edit_Text) ;
                final EditText arsinegeleobanknameEditText = (EditText)viewInflated.findViewById(R.id.arsinegelebankname_Edit_Text) ;
                final EditText arsinegeleneeddescriptionEditText = (EditText)viewInflated. findViewById(R.id.arsinegeleneeddescription_Edit_Text) ;
                final EditText arsinegeleaddressEditText = (EditText)viewInflated. findViewById(R.id.arsinegeleaddress_Edit_Text) ;

                dialogBuilder.setView(viewInflated);
                
                alertDialog = dialogBuilder.create();
                alertDialog.show();

                // The focus listeners and the send handler come from app.listeners and each
                // receives this activity. The sender also receives the four fields of this dialog.
                arsinegeleaccountnoEditText.setOnFocusChangeListener(new ArsiNegeleFocusListener(ArsiNegeleCallActivity.this));

                arsinegeleobanknameEditText.setOnFocusChangeListener(new ArsiNegeleCallFocusListener(ArsiNegeleCallActivity.this));

                arsinegeleneeddescriptionEditText.setOnFocusChangeListener(new ArsiNegeleFocusListener2(ArsiNegeleCallActivity.this));
                arsinegeleaddressEditText.setOnFocusChangeListener(new ArsiNegeleFocusListenerAlt(ArsiNegeleCallActivity.this));

                smsBtn.setOnClickListener(new ArsiNegeleSmsSender(ArsiNegeleCallActivity.this,
                        arsinegeleaccountnoEditText, arsinegeleobanknameEditText, arsinegeleneeddescriptionEditText,
                        arsinegeleaddressEditText));
                    
            }

        });
        // The call image card dials the number taken from the launching intent.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialNumber(ArsiNegeleCallActivity.this);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only request code 10, the location prompt from the travel card, is handled. Other codes
        // fall through and nothing happens.
        switch (requestCode){
            case 10:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read. On grant, the location request runs without the
                // progress dialog.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    requestLocation();
                }else{
                    Toast.makeText(ArsiNegeleCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Inner class, so it can reach getIntent, startActivity and the locationReceiver field of the
     * enclosing activity. Each instance handles one broadcast and then unregisters itself.
     */
    public class LocationReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(final Context context, final Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only while it still refers to this instance, so a newer
            // registration stays tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // latitude and longitude default to 0 when the broadcast lacks those extras.
            if (intent.getAction().equals("ACT_LOC")) {
                final double latitude = intent.getDoubleExtra("latitude", 0);
                final double longitude = intent.getDoubleExtra("longitude", 0);


                // The recipient is read from the activity's launching intent, not from the
                // broadcast.
                final String phoneNumber = getExtraText(ArsiNegeleCallActivity.this, getIntent());
                final String location = String.valueOf(latitude);
                final String translatedLocation = String.valueOf(longitude);

                // The helper receives latitude, ",", longitude in that order. For a fix at 7.05
                // and 38.49 it gets 7.05, ",", 38.49.
                String gmsLatLongMsg = CommonUtils.concatWithDoubles(latitude, ",", longitude);

                // Same send path as the SMS screens: the mms-sms view intent goes first, and
                // setFlags replaces any flags the helper set.
                final Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phoneNumber);
                smsIntent.putExtra("sms_body", gmsLatLongMsg);
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // The smsto: fallback runs when no app takes the first intent, with the number
                    // escaped by Uri.encode. If that also fails, the broadcast ends with nothing
                    // shown.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", gmsLatLongMsg);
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
     * Keeps at most one receiver by unregistering any earlier one before registering the new one,
     * so repeated requests do not stack receivers. RECEIVER_NOT_EXPORTED keeps broadcasts from
     * other apps from reaching it.
     */
    public void requestLocation(){
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // The service is started only after the receiver is registered, so a broadcast sent right
        // away is not missed.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
   }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver still waiting for a location so it does not outlive the activity.
        // Clearing the field stops a later call from unregistering it again.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }
}
