/*
 * Shows a contact screen whose cards dial a number, open a messaging form, open MainHomeActivity,
 * show a placeholder toast, or share the device location by SMS. The phone number used for dialing
 * and for both SMS paths comes from getExtraValue, which reads the launching intent's extras.
 * Location sharing asks for ACCESS_FINE_LOCATION where runtime permissions apply. It then
 * registers a LocationReceiver for the "ACT_LOC" broadcast and starts HuluSupplyLocationService.
 * The receiver reads latitude and longitude, unregisters itself and opens a messaging app with the
 * coordinates, while the locationReceiver field tracks which receiver is registered.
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

import app.util.CommonUtils;
import app.listeners.BongaFocusListener;
import app.listeners.BongaFocusListener1;
import app.listeners.BongaFocusListener2;
import app.listeners.BongaFocusLostListener;
import app.listeners.BongaSmsSendListener;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

/**
 * Its static helpers take the activity as an explicit argument instead of using this, so they
 * behave the same whether called from the activity, its inner receiver or the listener classes
 * that receive BongaCallActivity.this.
 */
public class BongaCallActivity extends Activity{


    public CardView imageView;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;

    /**
     * Created once in onCreate and reused by every location request started from the confirm
     * dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * both places must use this same constant or the grant is never acted on.
     */
    private static final int REQUEST_FINE_LOCATION = 10;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is. requestLocation,
     * onReceive and onDestroy use it so no receiver is unregistered twice, since unregistering one
     * that is not registered throws IllegalArgumentException.
     */
    private LocationReceiver locationReceiver;

    /**
     * Static route to getExtraValue that LocationReceiver uses to fetch the SMS recipient from
     * this activity's own launch intent.
     */
    public static String getExtraFromIntent(BongaCallActivity activity, Intent intent) {
        return activity.getExtraValue(intent);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView so the layout inflates with that
        // locale's resources; with nothing saved the preference lookup falls back to an empty
        // string.
        setLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_bonga_call);

        progressDialog = new ProgressDialog(this);
        imageView = (CardView) findViewById(R.id.bongacall_imageview);
        sendMessageCard=(CardView)findViewById(R.id.bonga_Send_Message);
        telegramCard=(CardView)findViewById(R.id.bonga_Telegram);
        facebookCard=(CardView)findViewById(R.id.bongaFacebook);
        instagramCard=(CardView)findViewById(R.id.bongaInstagram);
        mobileBankingCard=(CardView)findViewById(R.id.bonga_Mobile_Banking);



        TextView bonga_call_title=(TextView) findViewById(R.id.bonga_call_title);
        TextView bonga_dial=(TextView) findViewById(R.id.bonga_dial);
        TextView bonga_sendmessage=(TextView) findViewById(R.id.bonga_sendmessage);

        TextView bonga_products_telegram=(TextView) findViewById(R.id.bonga_products_telegram);
        TextView bonga_purchaseorders_telegram=(TextView) findViewById(R.id.bonga_purchaseorders_telegram);
        TextView bonga_services_telegram=(TextView) findViewById(R.id.bonga_services_telegram);
        TextView bonga_serviceorders_telegram=(TextView) findViewById(R.id.bonga_serviceorders_telegram);
        TextView bonga_products_facebook=(TextView) findViewById(R.id.bonga_products_facebook);
        TextView bonga_purchaseorders_facebook=(TextView) findViewById(R.id.bonga_purchaseorders_facebook);
        TextView bonga_services_facebook=(TextView) findViewById(R.id.bonga_services_facebook);
        TextView bonga_serviceorders_facebook=(TextView) findViewById(R.id.bonga_serviceorders_facebook);
        TextView bonga_products_instagram=(TextView) findViewById(R.id.bonga_products_instagram);
        TextView bonga_purchaseorders_instagram=(TextView) findViewById(R.id.bonga_purchaseorders_instagram);
        TextView bonga_services_instagram=(TextView) findViewById(R.id.bonga_services_instagram);
        TextView bonga_serviceorders_instagram=(TextView) findViewById(R.id.bonga_serviceorders_instagram);
        TextView bonga_mobilebanking_ussd=(TextView) findViewById(R.id.bonga_mobilebanking_ussd);
        TextView bonga_ussd=(TextView) findViewById(R.id.bonga_ussd);
        TextView bonga_mobilebanking_app=(TextView) findViewById(R.id.bonga_mobilebanking_app);
        TextView bonga_app=(TextView) findViewById(R.id.bonga_app);

        // The location card asks for confirmation first, so choosing NO leaves the permission
        // state and receivers untouched.
        CardView getLocationCard=(CardView)findViewById(R.id.bonga_travel);
        getLocationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BongaCallActivity.this);

                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Runtime permissions exist from API 23 on; below that the permission is
                        // granted at install time, so the request goes straight to
                        // requestLocation.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (androidx.core.content.ContextCompat.checkSelfPermission(BongaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Nothing else happens in this branch; the location request
                                // resumes in onRequestPermissionsResult once the user answers the
                                // system prompt.
                                androidx.core.app.ActivityCompat.requestPermissions(BongaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
                            }
                            else {
                                switch (1){
                                    case 1:
                                        progressDialog.setMessage("Please wait, while we are getting location data...");
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.show();
                                        //getting the current location
                                        requestLocation();
                                        progressDialog.dismiss();

                                }

                            }
                        }
                        else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            //getting the current location
                            requestLocation();
                            progressDialog.dismiss();
                        }

                        // Dismissed in every branch, including while the permission prompt is
                        // showing, because that prompt is a separate system dialog.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog android = builder.create();
                android.show();
            }
        });






        // Opens MainHomeActivity on top of this screen without finishing it, so Back returns here.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BongaCallActivity.this,MainHomeActivity.class);
                startActivity(intent);


            }
        });

        // The Instagram, Facebook and Telegram cards only show a long toast and start nothing.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(BongaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(BongaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(BongaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        // Each tap creates a new builder, layout and dialog and stores them in alertBuilder and
        // alertDialog, replacing those from the previous tap.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(BongaCallActivity.this, R.style.CustomAlertDialog);
                View view1 = getLayoutInflater().inflate(R.layout.activity_bonga_sms, null);
                Button btnSend=(Button)view1.findViewById(R.id.bongasms_btn);
                EditText accountNoEditText = (EditText) view1.findViewById(R.id.bongaaccountno_Edit_Text);
                EditText bankNameEditText = (EditText) view1.findViewById(R.id.bongabankname_Edit_Text);
                EditText needDescriptionEditText= (EditText) view1.findViewById(R.id.bonganeeddescription_Edit_Text);
                EditText addressEditText= (EditText) view1.findViewById(R.id.bongaaddress_Edit_Text);

                // use the inflated layout as the dialog's custom view
                alertBuilder.setView(view1);
                alertDialog = alertBuilder.create();
                alertDialog.show();

                // Every field gets its own listener from app.listeners, each built with this
                // activity.
                accountNoEditText.setOnFocusChangeListener(new BongaFocusListener1(BongaCallActivity.this));

                bankNameEditText.setOnFocusChangeListener(new BongaFocusListener2(BongaCallActivity.this));

                needDescriptionEditText.setOnFocusChangeListener(new BongaFocusListener(BongaCallActivity.this));

                addressEditText.setOnFocusChangeListener(new BongaFocusLostListener(BongaCallActivity.this));

                // The send listener receives the four EditTexts of this particular dialog, so each
                // inflated dialog's button is bound to its own fields.
                btnSend.setOnClickListener(new BongaSmsSendListener(BongaCallActivity.this,accountNoEditText,bankNameEditText,needDescriptionEditText,
                        addressEditText));


            }

        });



        // Tapping the image card opens the dialer with the number from the launch intent.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 dialPhone(BongaCallActivity.this);

            }
        });
    }

    /**
     * ACTION_DIAL only fills in the dialer and the user still places the call, so no call
     * permission is needed. With no extras the URI is just "tel:".
     */
    public static void dialPhone(BongaCallActivity activity) {
        String phoneNo=activity.getExtraValue(activity.getIntent());
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:"+phoneNo));
                activity.startActivity(dialIntent);
    }


    /**
     * Returns the value of whichever extra the key-set loop visits last, so the launching intent
     * is expected to carry a single String extra. With one extra, that value is returned; with a
     * null bundle or no keys, "" is returned. The cast throws ClassCastException if that last
     * value is not a String.
     */
    public final String getExtraValue(Intent intent){
        Bundle bundle = intent.getExtras();
        String phoneNo="";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phoneNo = (String)bundle.get(key);
            }
        }
        return phoneNo;
    }

    /**
     * Applies the language to the base context's resources, then stores it under "My_Lang".
     * onCreate passes the value it just read from the same key, so that write leaves the stored
     * language unchanged.
     */
    public static void setLocale(BongaCallActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration,
                activity.getBaseContext().getResources().getDisplayMetrics());


        // Save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        // apply() commits to memory at once and writes to disk in the background, so the UI thread
        // is not blocked.
        editor.putString("My_Lang", language);
        editor.apply();

    }

    /**
     * Hides the soft keyboard attached to the view's window; the flags value 0 puts no extra
     * conditions on hiding.
     */
    public static void hideKeyboard(BongaCallActivity activity, View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);

    }



    /**
     * Replaced on every tap of the send-message card; alertDialog below is replaced at the same
     * time.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;

    public androidx.appcompat.app.AlertDialog alertDialog;



    /**
     * Any earlier receiver is unregistered first, so at most one listens for "ACT_LOC". The new
     * one is stored in locationReceiver before registration so onReceive and onDestroy can find
     * it.
     */
    public void requestLocation() {

        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver receiver= new LocationReceiver();
        locationReceiver = receiver;
        registerReceiver(receiver,new IntentFilter("ACT_LOC"));
        // LocationReceiver handles an "ACT_LOC" broadcast carrying "latitude" and "longitude"
        // double extras.
        startService(new Intent(this,HuluSupplyLocationService.class));
        stopService(new Intent(this,HuluSupplyLocationService.class));

    }

    /**
     * A receiver still waiting for a fix is unregistered here, so it does not outlive the
     * activity; the field is cleared so it cannot be unregistered again.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Reached after the prompt raised from the location card. A grant goes directly to
     * requestLocation, without the progress dialog used on the click path.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    requestLocation();


                } else {

                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();

                }
            }
            break;
        }

    }

    /**
     * An inner, non-static class, so it can read the activity's launch intent and clear the
     * locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points at this receiver, so a newer receiver
            // registered meanwhile by requestLocation stays tracked.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if(intent.getAction().equals("ACT_LOC")) {
                // A missing extra reads as 0.0, so a broadcast without coordinates still produces
                // a message.
                double lat=intent.getDoubleExtra("latitude",0);
                double lng=intent.getDoubleExtra("longitude",0);

                String mobile=getExtraFromIntent(BongaCallActivity.this,getIntent());
                String latitudeValue=String.valueOf(lat);
                String longitudeValue=String.valueOf(lng);


                String message = CommonUtils.concatWithDoubles(lat,",",lng);
                Intent sendIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW","vnd.android-dir/mms-sms",
                        "address",mobile);
                sendIntent.putExtra("sms_body", message);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The first intent uses the "vnd.android-dir/mms-sms" type. If no app handles it,
                // an ACTION_SENDTO intent with an encoded "smsto:" URI is tried. If that also
                // finds no app, the failure is dropped and the user gets no feedback.
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobile)));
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


}
