/*
 * Shows a set of contact cards for the number passed in this activity's intent extras. The cards
 * dial that number, open an in-place SMS form dialog, send the device location as an SMS, open
 * MainHomeActivity, or show a placeholder toast. onCreate restores the stored language before
 * inflating, then wires each card. Sending the location runs in stages: a confirmation dialog, a
 * runtime permission check with request code 10 (answered in onRequestPermissionsResult), then
 * startLocationService. Finally LocationReceiver receives the "ACT_LOC" broadcast and builds the
 * SMS. The locationReceiver field tracks the receiver still registered, and startLocationService,
 * onDestroy and the receiver itself clear or replace it.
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
import app.listeners.YirgalemFocusListener;
import app.listeners.YirgalemFocusLostListener;
import app.listeners.YirgalemSmsSendListener;
import app.listeners.YirgalemFocusListener1;
import app.listeners.YirgalemFocusListener2;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Set;

public class YirgalemCallActivity extends Activity {

    /**
     * Holds the message dialog built by the send-message card; both fields are replaced on every
     * click of that card.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    public CardView callImageCard , sendMessageCard , telegramCard , facebookCard , instagramCard;
    public CardView mobileBankingCard;
    /**
     * Created once in onCreate and reused for each location request.
     */
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is.
     */
    private LocationReceiver locationReceiver;

    /**
     * Opens the dialer prefilled with the intent's number; ACTION_DIAL leaves placing the call to
     * the user, so no call permission is needed. The number is appended to "tel:" without
     * encoding.
     */
    public static void dialPhone(YirgalemCallActivity activity) {
        String phoneNumber = activity.getLastExtraText(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Sets the base context's resources to the given language and stores it under "My_Lang" in
     * "Settings", the value onCreate reads back on the next launch.
     */
    public static void setLocale(YirgalemCallActivity activity, String lang){
        final Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        final SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    /**
     * Closes the soft keyboard belonging to the view's window.
     */
    public static void hideKeyboard(YirgalemCallActivity activity ,View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // "" is used when no language has been saved.
        String languageToLoad = prefs.getString("My_Lang", "");
        // Applied before setContentView so that the layout and its strings resolve in the stored
        // language.
        setLocale(this,languageToLoad);
        setContentView(R.layout.activity_yirgalem_call);
        // Bound to this activity and shown around each start of the location service.
        progressDialog = new ProgressDialog(this);
        callImageCard = (CardView) findViewById(R.id.yirgalemcall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.yirgalem_Send_Message);
        telegramCard = (CardView) findViewById(R.id.yirgalem_Telegram);
        facebookCard = (CardView) findViewById(R.id.yirgalemFacebook);
        instagramCard = (CardView) findViewById(R.id.yirgalemInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.yirgalem_Mobile_Banking);
        TextView yirgalemcalltitle = (TextView) findViewById(R.id.yirgalem_call_title);
        TextView yirgalemdialtitle = (TextView) findViewById(R.id.yirgalem_dial);
        TextView yirgalemsendmessagetitle = (TextView) findViewById(R.id.yirgalem_sendmessage);
        TextView yirgalemproductschattitle = (TextView) findViewById(R.id.yirgalem_products_telegram);
        TextView yirgalempurchaseorderschattitle = (TextView) findViewById(R.id.yirgalem_purchaseorders_telegram);
        TextView yirgalemserviceschattitle = (TextView) findViewById(R.id.yirgalem_services_telegram);
        TextView yirgalemserviceorderschattitle = (TextView) findViewById(R.id.yirgalem_serviceorders_telegram);
        TextView yirgalemproductsfacebookchattitle = (TextView) findViewById(R.id.yirgalem_products_facebook);
        TextView yirgalempurchaseordersfacebookchattitle = (TextView) findViewById(R.id.yirgalem_purchaseorders_facebook);
        TextView yirgalemservicesfacebookchattitle = (TextView) findViewById(R.id.yirgalem_services_facebook);
        TextView yirgalemserviceordersfacebookchattitle = (TextView) findViewById(R.id.yirgalem_serviceorders_facebook);
        TextView yirgalemproductsinstagramchattitle = (TextView) findViewById(R.id.yirgalem_products_instagram);
        TextView yirgalempurchaseordersinstagramchattitle = (TextView) findViewById(R.id.yirgalem_purchaseorders_instagram);
        TextView yirgalemservicesinstagramchattitle = (TextView) findViewById(R.id.yirgalem_services_instagram);
        TextView yirgalemserviceordersinstagramchattitle = (TextView) findViewById(R.id.yirgalem_serviceorders_instagram);
        TextView mobilebankingussdtitle = (TextView) findViewById(R.id.yirgalem_mobilebanking_ussd);
        TextView ussdtitle = (TextView) findViewById(R.id.yirgalem_ussd);
        TextView mobilebankingapptitle = (TextView) findViewById(R.id.yirgalem_mobilebanking_app);
        TextView apptitle = (TextView) findViewById(R.id.yirgalem_app);

        CardView touristCard = (CardView)findViewById(R.id.yirgalem_travel);
        touristCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                //ask before sending the current location by SMS
                //creating alert dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(YirgalemCallActivity.this);
                // Nothing is sent unless the user confirms with YES; NO only closes the dialog.
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 onward, location is a runtime permission, so it is checked
                        // first; on older versions the install-time grant is enough and the
                        // service starts directly.
                        if(Build.VERSION.SDK_INT>=23){
                            if( ContextCompat.checkSelfPermission(YirgalemCallActivity.this,
                                    "android.permission.ACCESS_FINE_LOCATION")
                                    != PackageManager.PERMISSION_GRANTED)
                            {
                                // Request code 10 is matched in onRequestPermissionsResult, which
                                // starts the service once permission is granted, so on first use
                                // this click only asks.
                                ActivityCompat.requestPermissions(YirgalemCallActivity.this,
                                        new String[]{"android.permission.ACCESS_FINE_LOCATION"},10);

                            }
                            else
                            {

                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // startLocationService returns without waiting for a location, so
                                // the progress dialog is dismissed right after; the SMS itself is
                                // sent later by LocationReceiver.
                                startLocationService();
                                progressDialog.dismiss();
                            }
                        }
                        else
                        {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation dialog in every branch.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog confirmDialog = builder.create();
                confirmDialog.show();
            }
        });


        // Opens MainHomeActivity on top of this screen.
        mobileBankingCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        Intent intent = new Intent(YirgalemCallActivity.this,MainHomeActivity.class);
                        startActivity(intent);
                    }
                }
        );
        // The Instagram, Facebook and Telegram cards only show a placeholder toast.
        instagramCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        Toast.makeText(YirgalemCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
                    }
                }
        );
        facebookCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        Toast.makeText(YirgalemCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
                    }
                }
        );
        telegramCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        Toast.makeText(YirgalemCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
                    }
                }
        );
        sendMessageCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        YirgalemCallActivity context = YirgalemCallActivity.this;
                        // Every click builds a new builder and inflates a fresh view, so earlier
                        // input is not carried into the new dialog; the builder and dialog are
                        // kept in fields of the activity.
                        context.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context,R.style.CustomAlertDialog);
                        LayoutInflater inflater = YirgalemCallActivity.this.getLayoutInflater();
                        // A null parent is passed because the dialog supplies the container for
                        // the view.
                        final View dialogView = inflater.inflate(R.layout.activity_yirgalem_sms, null);
                        Button btnSubmit = (Button) dialogView.findViewById(R.id.yirgalemsms_btn);
                        final EditText mYirgalemaccountno, mYirgalembankname, mYirgalemneeddescription, mYirgalemaddress;

                        mYirgalemaccountno = (EditText)dialogView.findViewById(R.id.yirgalemaccountno_Edit_Text);
                        mYirgalembankname = (EditText)dialogView.findViewById(R.id.yirgalembankname_Edit_Text);
                        mYirgalemneeddescription = (EditText)dialogView.findViewById(R.id.yirgalemneeddescription_Edit_Text);
                        mYirgalemaddress = (EditText)dialogView.findViewById(R.id.yirgalemaddress_Edit_Text);
                        dialogBuilder.setView(dialogView);
                        dialog = dialogBuilder.create();
                        dialog.show();
                        // Focus listeners and the submit handler are attached after the dialog is
                        // shown; YirgalemSmsSendListener receives the activity together with the
                        // four fields.
                        mYirgalemaccountno.setOnFocusChangeListener(new YirgalemFocusListener1(context));
                        mYirgalembankname.setOnFocusChangeListener(new YirgalemFocusListener2(context));
                        mYirgalemneeddescription.setOnFocusChangeListener(new YirgalemFocusListener(context));
                        mYirgalemaddress.setOnFocusChangeListener(new YirgalemFocusLostListener(context));
                        btnSubmit.setOnClickListener(new YirgalemSmsSendListener(
                                context,mYirgalemaccountno,
                                mYirgalembankname,
                                mYirgalemneeddescription,
                                mYirgalemaddress));
                    }
                }
        );
        callImageCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View onclickView) {
                        //when the CardView is clicked, this method is called.
                        dialPhone(YirgalemCallActivity.this);
                    }
                }
        );
    }
    /**
     * A static route that lets LocationReceiver fetch the recipient from a given intent through
     * getLastExtraText.
     */
    public static String getPhoneFromIntent(YirgalemCallActivity activity , Intent intent){
        return activity.getLastExtraText(intent);
    }
    // Returns the value of the last extra in the intent (the recipient's number).
    public final String getLastExtraText(Intent intent){
        // Yields "" rather than null when the intent has no extras.
        String text = "";
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Each pass overwrites text, so with several extras the key visited last by keySet
                // wins. Every value must be a String, or the cast throws ClassCastException.
                text = (String) bundle.get(key);
            }
        }
        return text;
    }
    //////////////////////////////////////////
    ////  Location Service
    /////////////////////////////////////////

    public void startLocationService() {
        // The earlier receiver is dropped before it is replaced, so only one listens at a time.
        // The null check matters because unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered, and the field is nulled once a receiver unregisters
        // itself.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // A new receiver is registered on each call, in place of any earlier one; it sends the SMS
        // when "ACT_LOC" arrives.
        LocationReceiver receiver = new LocationReceiver();
        locationReceiver = receiver;
        IntentFilter intentFilter=new IntentFilter("ACT_LOC");
        // RECEIVER_NOT_EXPORTED, applied through ContextCompat on every API level, keeps
        // broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The service is started and then stopService is issued at once, while the receiver stays
        // registered after both calls.
        Intent intent=new Intent(this,HuluSupplyLocationService.class);
        startService(intent);
        Intent intentstop = new Intent(this,HuluSupplyLocationService.class);
        stopService(intentstop);
    }

    @Override
    protected void onDestroy() {
        // Releases the registration when the activity is destroyed so the receiver does not
        // outlive it; nulling the field keeps a later call from unregistering it twice.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so onReceive can reach the activity's intent and startActivity
     * through YirgalemCallActivity.this.
     */
    public class LocationReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context arg0, Intent intent)
        {
            arg0.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still refers to this receiver, so a newer receiver
            // registered by a later startLocationService call keeps its reference.
            if (locationReceiver == this)
            {
                locationReceiver = null;
            }
            // Only "ACT_LOC" is acted on, which is also the only action in the registered filter.
            if(intent.getAction().equals("ACT_LOC"))
            {
                // Missing extras default to 0, so a broadcast without coordinates sends 0.0 for
                // both.
                double latitude=intent.getDoubleExtra("latitude",0);
                double longitude=intent.getDoubleExtra("longitude",0);
                YirgalemCallActivity context = YirgalemCallActivity.this;
                final Intent i =context.getIntent();
                final String phone=YirgalemCallActivity.getPhoneFromIntent(context,i);
                final String lat = String.valueOf(latitude);
                final String lng = String.valueOf(longitude);
                // The SMS body is built by CommonUtils from latitude, ",", and longitude.
                String message = CommonUtils.concatWithDoubles(latitude,",", longitude);
                YirgalemCallActivity activity = YirgalemCallActivity.this;
                final String subscriptionId  =  phone;
                // This follows the same path as the SMS forms: the platform SMS view with
                // "address" and "sms_body", started in a new task.
                Intent intentshare = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",subscriptionId);
                intentshare.putExtra("sms_body", message);
                intentshare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intentshare);
                } catch (ActivityNotFoundException e) {
                    // Used only when no app handles the view intent; Uri.encode escapes characters
                    // such as '+' into %2B so that the smsto: URI parses.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(subscriptionId)));
                    fallbackIntent.putExtra("sms_body", message);
                    try {
                        activity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        // Only request code 10, the location request from the travel card, is handled; any other
        // code is ignored.
        switch (requestCode)
        {
            case 10:
                // An interrupted request delivers an empty grantResults array, which is treated
                // the same as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )
                    startLocationService();
                else
                {
                    String msg="Please give location permission for this app...";
                    Toast.makeText(this,msg, Toast.LENGTH_LONG).show();
                }
        }
    }
}
