/*
 * Shows a contact screen whose cards dial a number, open a message form in a dialog, open
 * MainHomeActivity, send the device location by SMS, or show a "coming soon" toast. The number
 * used for dialing, for the form's send listener context and for the location SMS comes from the
 * last extra of the intent that started the activity, read through getLastExtra. Location sharing
 * runs from a confirm dialog to a permission check (request code 10, answered in
 * onRequestPermissionsResult) and then to requestLocation. requestLocation registers a
 * LocationReceiver for the "ACT_LOC" broadcast and starts HuluSupplyLocationService; that receiver
 * builds and launches the SMS intent. The locationReceiver field tracks the single registered
 * receiver, and onReceive, requestLocation and onDestroy each unregister it at most once.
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

import app.util.CommonUtils;
import app.listeners.ShireFocusListener;
import app.listeners.ShireFocusListenerTwo;
import app.listeners.ShireSmsSendListener;
import app.listeners.ShireFocusListener2;
import app.listeners.ShireFocusLostListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class ShireCallActivity extends Activity {
    /**
     * Each card is looked up in onCreate and given its own click handler there.
     */
    public CardView callImageCard, sendMessageCard,mobileBankingCard,telegramCard,instagramCard,facebookCard;
    /**
     * Both fields are reassigned on every tap of the send-message card, so after a tap they refer
     * to the newest form dialog. They are public fields of the activity that is handed to the
     * form's listeners.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * Created once in onCreate and reused by every location request from the travel card.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the LocationReceiver that is currently registered, or null. Each path that unregisters
     * it checks this field first, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;

    // Returns the value of the last extra in the intent, or "" when there are none
    public final String getLastExtra(Intent intent)
    {
        // Every key overwrites retVal, so the result is the value under the key the bundle yields
        // last. Bundle key order is not guaranteed, so the number is read reliably only when the
        // launching intent carries a single extra.
        String retVal = "";
        Bundle extras = intent.getExtras();
        if(extras != null) {
            for (String key: extras.keySet())
            {
                retVal = (String)extras.get(key);
            }
        }
        return retVal;
    }
    /**
     * Closes the soft keyboard of the window that holds view. Flag 0 hides it however it was
     * opened.
     */
    public static void hideKeyboard(ShireCallActivity activity, View view) {
        InputMethodManager imm =(InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Inner, non-static class, so it can read the activity's launching intent and clear the
     * locationReceiver field. Each instance handles one location broadcast.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this instance. If requestLocation
            // has already installed a newer receiver, that one stays tracked so it can still be
            // unregistered later.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // This is the same action string as the IntentFilter registered in requestLocation.
            if(intent.getAction().equals("ACT_LOC"))
            {
                // A missing extra reads as 0.0 rather than failing.
                double lat=intent.getDoubleExtra("latitude",0f);
                double lng=intent.getDoubleExtra("longitude",0f);
                // The recipient is the same launch-intent extra that dialPhone dials.
                String phone = getIntentText(ShireCallActivity.this,getIntent());
                String latString = String.valueOf(lat);
                String lngString = String.valueOf(lng);
                // The SMS body is the latitude and longitude joined by
                // CommonUtils.concatWithDoubles with "," between them.
                String concatLocation = CommonUtils.concatWithDoubles(lat,",",lng);
                Activity activity = ShireCallActivity.this;
                // First attempt: a VIEW intent of the mms-sms type, with the phone under
                // "address", as built by CommonUtils.buildShareIntent. NEW_TASK is set on it
                // before launch.
                Intent sendIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW","vnd.android-dir/mms-sms", "address",phone);
                sendIntent.putExtra("sms_body", concatLocation);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback when no app accepts the first intent. Uri.encode escapes the number
                    // so it survives inside the URI: "+12 34" becomes "%2B12%2034".
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                    fallbackIntent.putExtra("sms_body", concatLocation);
                    try {
                        activity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    /**
     * Replaces any pending receiver with a fresh one, registers it for "ACT_LOC", then starts and
     * stops HuluSupplyLocationService.
     */
    public void requestLocation()
    {
        // An earlier receiver that has not fired yet is dropped here, so repeated taps leave at
        // most one receiver registered.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        // The receiver is registered before the service is started, so a broadcast sent right
        // after startService is not missed.
        registerReceiver(receiver, new IntentFilter("ACT_LOC"));
        Intent serviceIntent = new Intent(ShireCallActivity.this, HuluSupplyLocationService.class);
        startService(serviceIntent);
        Intent stopServiceintent = new Intent(ShireCallActivity.this, HuluSupplyLocationService.class);
        stopService(stopServiceintent);
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters a receiver that never fired, so it does not outlive the activity. Clearing
        // the field keeps later code from unregistering it a second time.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 10 is the request code passed by the travel card's YES handler.
        if(requestCode==10)
        {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated the same as a denial.
            if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
            {
                requestLocation();
            }
            else
            {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Builds the locale with CommonUtils.setDefaultLocale and applies it to the base context's
     * resources. It then saves lang under "My_Lang" in the "Settings" preferences; apply() writes
     * that asynchronously.
     */
    public static void setLanguage(ShireCallActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    /**
     * Static wrapper around getLastExtra, used by LocationReceiver to read the recipient number.
     */
    public static String getIntentText(ShireCallActivity activity, Intent intent)
    {
        return activity.getLastExtra(intent);
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs no
     * CALL_PHONE permission.
     */
    public static void dialPhone(ShireCallActivity activity)
    {
        String getNumber = activity.getLastExtra(activity.getIntent());
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:"+getNumber));
        activity.startActivity(phoneIntent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is reapplied before setContentView, so the layout's strings are
        // resolved in that locale.
        SharedPreferences prefs2 = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs2.getString("My_Lang", "");
        setLanguage(ShireCallActivity.this,language);
        setContentView(R.layout.activity_shire_call);

        progressDialog = new ProgressDialog(this);

        callImageCard = (CardView)findViewById(R.id.shirecall_imageview);
        sendMessageCard = (CardView)findViewById(R.id.shire_Send_Message);
        mobileBankingCard = (CardView)findViewById(R.id.shire_Mobile_Banking);
        telegramCard = (CardView)findViewById(R.id.shire_Telegram);
        instagramCard = (CardView)findViewById(R.id.shireInstagram);
        facebookCard = (CardView)findViewById(R.id.shireFacebook);

        TextView callTitleText = (TextView)findViewById(R.id.shire_call_title);
        TextView dialText = (TextView)findViewById(R.id.shire_dial);
        TextView smsText = (TextView)findViewById(R.id.shire_sendmessage);
        TextView telegramTextProducts = (TextView)findViewById(R.id.shire_products_telegram);
        TextView telegramTextPurchaseOrders = (TextView)findViewById(R.id.shire_purchaseorders_telegram);
        TextView telegramTextServices  = (TextView)findViewById(R.id.shire_services_telegram);
        TextView telegramTextServiceOrders  = (TextView)findViewById(R.id.shire_serviceorders_telegram);
        TextView facebookTextProducts = (TextView)findViewById(R.id.shire_products_facebook);
        TextView facebookTextPurchaseOrders = (TextView)findViewById(R.id.shire_purchaseorders_facebook);
        TextView facebookTextServices  = (TextView)findViewById(R.id.shire_services_facebook);
        TextView facebookTextServiceOrders = (TextView)findViewById(R.id.shire_serviceorders_facebook);
        TextView instagramTextProducts = (TextView)findViewById(R.id.shire_products_instagram);
        TextView instagramTextPurchaseOrders = (TextView)findViewById(R.id.shire_purchaseorders_instagram);
        TextView instagramTextServices  = (TextView)findViewById(R.id.shire_services_instagram);
        TextView instagramTextServiceOrders  = (TextView)findViewById(R.id.shire_serviceorders_instagram);

        TextView mobileBankingUssdText = (TextView)findViewById(R.id.shire_mobilebanking_ussd);
        TextView ussdText = (TextView)findViewById(R.id.shire_ussd);
        TextView mobileBankingAppText = (TextView)findViewById(R.id.shire_mobilebanking_app);
        TextView appText = (TextView)findViewById(R.id.shire_app);
        
        CardView travelCard = (CardView)findViewById(R.id.shire_travel);
        // A tap asks for confirmation; YES leads either to a permission request or straight to
        // requestLocation.
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder b = new AlertDialog.Builder(ShireCallActivity.this);
                b.setTitle("Confirm");
                b.setMessage("Do You Want to Send Your Location?");
                b.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist only from Android M (API 23). On older
                        // versions the install-time grant applies, so location is requested
                        // directly.
                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
                        {
                            if(ContextCompat.checkSelfPermission(ShireCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED)
                            {
                                // This request returns at once. On a grant, the result reaches
                                // onRequestPermissionsResult with code 10, which calls
                                // requestLocation.
                                ActivityCompat.requestPermissions(ShireCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            }
                            else
                            {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        }
                        else
                        {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        dialog.dismiss();
                    }
                });
                b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert11 = b.create();
                alert11.show();
            }
        });
        
        // Opens MainHomeActivity.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Redirect user to Mobile Banking
                Intent mobileBankingIntent = new Intent(ShireCallActivity.this, MainHomeActivity.class);
                startActivity(mobileBankingIntent);
            }
        });
        // The Instagram, Facebook and Telegram cards only show a "COMING SOON..." toast.
        instagramCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Toast.makeText(ShireCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ShireCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ShireCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditText accountNoEditText, bankNameEditText, needDescriptionEditText,addressEditText;
                Button smsBtn;
                // Uses the CustomAlertDialog style. The form is inflated from activity_shire_sms,
                // the same layout ShireSmsActivity shows full screen.
                ShireCallActivity.this.alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(ShireCallActivity.this,R.style.CustomAlertDialog);
                LayoutInflater inflater = ShireCallActivity.this.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.activity_shire_sms, null);
                smsBtn = (Button) dialogLayout.findViewById(R.id.shiresms_btn);
                accountNoEditText = (EditText)dialogLayout.findViewById(R.id.shireaccountno_Edit_Text);
                bankNameEditText = (EditText)dialogLayout.findViewById(R.id.shirebankname_Edit_Text);
                needDescriptionEditText = (EditText)dialogLayout.findViewById(R.id.shireneeddescription_Edit_Text);
                addressEditText = (EditText)dialogLayout.findViewById(R.id.shireaddress_Edit_Text);
                ShireCallActivity.this.alertBuilder.setView(dialogLayout);
                // show() both creates and displays the dialog; the result is kept in alertDialog.
                ShireCallActivity.this.alertDialog = alertBuilder.show();

                // Each field gets its own focus listener, built with this activity. The send
                // listener gets the activity and all four fields, which it can read when tapped.
                accountNoEditText.setOnFocusChangeListener(new ShireFocusListener2(ShireCallActivity.this));
                bankNameEditText.setOnFocusChangeListener(new ShireFocusLostListener(ShireCallActivity.this));
                needDescriptionEditText.setOnFocusChangeListener(new ShireFocusListener(ShireCallActivity.this));
                addressEditText.setOnFocusChangeListener(new ShireFocusListenerTwo(ShireCallActivity.this));
                smsBtn.setOnClickListener(new ShireSmsSendListener(ShireCallActivity.this, accountNoEditText,bankNameEditText, needDescriptionEditText,addressEditText));

            }
        });
        // Dials the number taken from the launching intent's last extra.
        callImageCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //Dial the phone number passed in the intent extras
                dialPhone(ShireCallActivity.this);

            }
        });
    }

}
