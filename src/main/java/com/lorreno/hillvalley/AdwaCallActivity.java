/*
 * Wires the contact screen's cards after applying the saved language. The call card opens the
 * dialer, the message card opens a four-field form dialog, the mobile banking card opens
 * MainHomeActivity, and the travel card sends coordinates from a location broadcast by SMS.
 * Location sharing runs as a chain: a confirmation dialog, then a runtime permission check whose
 * result returns through onRequestPermissionsResult, then requestLocation, which registers a
 * LocationReceiver and starts HuluSupplyLocationService. The receiver handles one "ACT_LOC"
 * broadcast, unregisters itself and opens an SMS composer. The locationReceiver field is the state
 * that requestLocation, onReceive and onDestroy share.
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

import app.util.CommonUtils;
import app.listeners.AdwaFocusListenerTwo;
import app.listeners.AdwaFocusLostListener;
import app.listeners.AdwaSmsSendListener;
import app.listeners.AdwaFocusListener;
import app.listeners.AdwaFocusListener2;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Contact screen for one Adwa provider. The number used for dialing and for the location SMS comes from
 * this activity's launching intent extras, read through readLastExtra.
 */
public class AdwaCallActivity extends Activity
{
    /**
     * Looked up in onCreate after setContentView; each id must exist in activity_adwa_call, or the
     * card is null and setting its click listener throws NullPointerException.
     */
    public CardView callImageCard, sendMessageCard;
    public CardView telegramCard, facebookCard, instagramCard, mobileBankingCard;
    /**
     * Shown and dismissed inside the travel card's YES handler around the call to requestLocation;
     * the permission-result path does not use it.
     */
    public ProgressDialog progressDialog;
    /**
     * The receiver currently registered, or null. requestLocation unregisters any earlier one
     * before storing a new one, onReceive clears it after unregistering itself, and onDestroy
     * unregisters what remains, so at most one is registered at a time.
     */
    private LocationReceiver locationReceiver;

    /**
     * Written with full androidx names because the unqualified AlertDialog in this file is
     * android.app.AlertDialog, used for the location confirmation.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView so the inflated layout and its
        // strings use that locale.
        SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String languageCode = prefs.getString("My_Lang", "");
        setLanguage(this, languageCode);

        // Created once here and reused by every location request started from the travel card.
        progressDialog = new ProgressDialog(this);
        // Must come before the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_adwa_call);
        callImageCard = (CardView) findViewById(R.id.adwacall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.adwa_Send_Message);
        telegramCard = (CardView) findViewById(R.id.adwa_Telegram);
        facebookCard = (CardView) findViewById(R.id.adwaFacebook);
        instagramCard = (CardView) findViewById(R.id.adwaInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.adwa_Mobile_Banking);
        TextView titleTxt = (TextView)findViewById(R.id.adwa_call_title);
        TextView dialTxt = (TextView)findViewById(R.id.adwa_dial);
        TextView smsTxt = (TextView)findViewById(R.id.adwa_sendmessage);
        TextView pdTgTxt = (TextView)findViewById(R.id.adwa_products_telegram);
        TextView poTgTxt = (TextView)findViewById(R.id.adwa_purchaseorders_telegram);
        TextView siTgTxt = (TextView)findViewById(R.id. adwa_services_telegram);
        TextView soTgTxt = (TextView)findViewById(R.id.adwa_serviceorders_telegram);
        TextView pdFbTxt = (TextView)findViewById(R.id.adwa_products_facebook);
        TextView poFbTxt = (TextView)findViewById(R.id.adwa_purchaseorders_facebook);
        TextView siFbTxt = (TextView)findViewById(R.id.adwa_services_facebook);
        TextView soFbTxt = (TextView)findViewById(R.id.adwa_serviceorders_facebook);
        TextView pdIgTxt = (TextView)findViewById(R.id.adwa_products_instagram);
        TextView poIgTxt = (TextView)findViewById(R.id.adwa_purchaseorders_instagram);
        TextView siIgTxt = (TextView)findViewById(R.id.adwa_services_instagram);
        TextView soIgTxt = (TextView)findViewById(R.id.adwa_serviceorders_instagram);
        TextView mobUssdTxt = (TextView)findViewById(R.id.adwa_mobilebanking_ussd);
        TextView ussdTxt = (TextView)findViewById(R.id.adwa_ussd);
        TextView mobAppTxt = (TextView)findViewById(R.id.adwa_mobilebanking_app);
        TextView appTxt = (TextView)findViewById(R.id.adwa_app);

        // Kept local because only this listener uses it; every tap builds and shows a new
        // confirmation dialog.
        CardView mapImageCard = (CardView) findViewById(R.id.adwa_travel);
        mapImageCard.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // A plain android.app.AlertDialog with the default theme, unlike the message form,
                // which uses the androidx builder with CustomAlertDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(AdwaCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                // Only YES goes on toward location; the runtime check inside decides whether to
                // ask for permission first.
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Below API 23 location permission is granted at install time, so the
                        // runtime request step is skipped.
                        if(Build.VERSION.SDK_INT >= 23)
                        {
                            // Ask for the fine location permission if it is not granted yet
                            if(ContextCompat.checkSelfPermission(AdwaCallActivity.this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, which starts the location request
                                // once the user grants it.
                                ActivityCompat.requestPermissions(AdwaCallActivity.this, new String[]{ACCESS_FINE_LOCATION}, 10);
                            }
                            else
                            {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();

                                // requestLocation only registers the receiver and starts the
                                // service, so it returns before any coordinates exist; they arrive
                                // later in LocationReceiver.onReceive, which sends the SMS.
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        }
                        else
                        {
                            // Same show, request and dismiss sequence as the granted branch above.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();

                            requestLocation();
                            progressDialog.dismiss();
                        }

                        // Runs on every YES path, so the confirmation closes even when only the
                        // permission prompt was opened.
                        dialog.dismiss();
                    }
                });

                // Do nothing
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                // show() returns at once; the listener of the chosen button runs later.
                alert.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Starts MainHomeActivity without finishing this one, so Back returns to this
                // contact screen.
                Intent intent = new Intent(AdwaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // instagramCard, facebookCard and telegramCard each only show the same long toast; none
        // opens a link or another screen.
        instagramCard.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                String message = "COMING SOON...";
                Toast toast = Toast.makeText(AdwaCallActivity.this, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                String message = "COMING SOON...";
                Toast toast = Toast.makeText(AdwaCallActivity.this, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                String message = "COMING SOON...";
                Toast toast = Toast.makeText(AdwaCallActivity.this, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });

        sendMessageCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Each tap builds a fresh dialog and replaces alertDialog, so the field always
                // refers to the most recently opened one.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(AdwaCallActivity.this, R.style.CustomAlertDialog);
                // Inflated with no parent because the dialog hosts the view, so layout parameters
                // on the layout's root element are ignored.
                final View view = getLayoutInflater().inflate(R.layout.activity_adwa_sms, null);

                // These ids belong to activity_adwa_sms, so they are looked up on the inflated
                // view rather than on the activity.
                Button btnsms = (Button) view.findViewById(R.id.adwasms_btn);
                final EditText accountnoedit = (EditText) view.findViewById(R.id.adwaaccountno_Edit_Text);
                final EditText banknameedit = (EditText) view.findViewById(R.id.adwabankname_Edit_Text);
                final EditText needdescedit = (EditText) view.findViewById(R.id.adwaneeddescription_Edit_Text);
                final EditText addressedit = (EditText) view.findViewById(R.id.adwaaddress_Edit_Text);
                alertBuilder.setView(view); // Setting the view of the builder to our custom view that we already inflated

                // create() follows setView so the built dialog contains the form; the builder is
                // not used again afterwards.
                alertDialog = alertBuilder.create();
                // Shown before the listeners below are attached; they are set on the same field
                // objects the dialog displays.
                alertDialog.show();

                // Each field gets its own listener object built with this activity; what happens
                // on a focus change is defined in those classes.
                accountnoedit.setOnFocusChangeListener(new AdwaFocusListener(AdwaCallActivity.this));
                banknameedit.setOnFocusChangeListener(new AdwaFocusListener2(AdwaCallActivity.this));
                needdescedit.setOnFocusChangeListener(new AdwaFocusListenerTwo(AdwaCallActivity.this));
                addressedit.setOnFocusChangeListener(new AdwaFocusLostListener(AdwaCallActivity.this));
                // The click listener receives the four fields themselves, so it sees whatever text
                // they hold when the button is pressed.
                btnsms.setOnClickListener(new AdwaSmsSendListener(AdwaCallActivity.this, accountnoedit, banknameedit, needdescedit, addressedit));
            }
        });

        callImageCard.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The number is read when tapped, through dialNumber, not cached in onCreate.
                dialNumber(AdwaCallActivity.this);
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still starts the call.
     */
    public static void dialNumber(AdwaCallActivity adwaCallActivity)
    {
        // The value from readLastExtra goes after tel: unchanged, so the launching extra must
        // already be a dialable number string; it is read anew on every call.
        String bankName = adwaCallActivity.readLastExtra(adwaCallActivity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + bankName));
        adwaCallActivity.startActivity(intent);
    }

    /**
     * Applies the locale to this activity's resources and writes the same code back under
     * "Settings"/"My_Lang", so the value read in onCreate stays stored.
     */
    public static void setLanguage(AdwaCallActivity adwaCallActivity, String languageCode)
    {
        // The Locale comes from CommonUtils.setDefaultLocale; a fresh Configuration carrying only
        // that locale is applied to the base context's resources with their current display
        // metrics.
        Locale locale = CommonUtils.setDefaultLocale(languageCode);
        Configuration config = new Configuration();
        config.locale = locale;
        adwaCallActivity.getBaseContext().getResources().updateConfiguration(config, adwaCallActivity.getBaseContext().getResources().getDisplayMetrics());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees this code.
        SharedPreferences.Editor editor = adwaCallActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    public static void hideKeyboard(AdwaCallActivity adwaCallActivity, View v)
    {
        // v only supplies the window token; flag 0 asks for the keyboard to be hidden with no
        // extra conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) adwaCallActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Static entry point so the inner receiver reads the same extra that dialNumber dials.
     */
    public static String getIntentValue(AdwaCallActivity adwaCallActivity, Intent intent)
    {
        return adwaCallActivity.readLastExtra(intent);
    }

    /**
     * Returns the value of whichever key the bundle yields last, so with several extras the result
     * depends on the bundle's iteration order and callers should pass exactly one. Every extra
     * value must be a String or null, since any other type makes the cast throw
     * ClassCastException. With no extras the initial empty string is returned.
     */
    public final String readLastExtra(Intent intent)
    {
        String lastValue = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            // Each key overwrites lastValue; for example extras {"num": "123"} give "123", and an
            // extra whose value is null gives null rather than the empty default.
            for (String key: bundle.keySet())
            {
                lastValue =(String) bundle.get(key);
            }
        }
        return lastValue;
    }

    // Sends the received coordinates by SMS to the number passed in this activity's extras
    public class LocationReceiver extends BroadcastReceiver
    {
        /**
         * Inner, non-static class so it can read the outer activity's intent and call its
         * startActivity.
         */
        @Override public void onReceive(Context context, Intent intent)
        {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Cleared so that onDestroy and the next requestLocation do not unregister the
            // receiver that was just removed above.
            locationReceiver = null;
            // The registration filter admits only "ACT_LOC", so this check holds for every
            // broadcast this receiver gets.
            if (intent.getAction().equals("ACT_LOC"))
            {
                // A missing extra defaults to 0, so absent coordinates are sent as zero.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                // Reads the outer activity's getIntent on every broadcast, so the recipient is
                // whatever extra the activity holds when the coordinates arrive.
                String bankName = AdwaCallActivity.getIntentValue(AdwaCallActivity.this, getIntent());
                String smsMessage = String.valueOf(latitude) + "," + String.valueOf(longitude);
                // The body is the text CommonUtils.concatWithDoubles builds from latitude, "," and
                // longitude.
                String latlng = CommonUtils.concatWithDoubles(latitude, ",", longitude);
                String messages = latlng;

                // The recipient is the same extra used for dialing, passed under the "address" key
                // with the SMS content type.
                Intent mapIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", bankName);
                // The body goes in the "sms_body" extra, which messaging apps read to fill in the
                // text.
                mapIntent.putExtra("sms_body", messages);
                // FLAG_ACTIVITY_NEW_TASK lets the composer start as its own task.
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    // If nothing handles the view intent, the same body is offered through
                    // ACTION_SENDTO with an smsto: URI; Uri.encode escapes characters of the
                    // number that a URI cannot hold as they are.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(bankName)));
                    fallbackIntent.putExtra("sms_body", messages);
                    try {
                        // Started only when the first intent found no handler.
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    public void requestLocation()
    {
        // The location service must broadcast "ACT_LOC" with double extras "latitude" and
        // "longitude"; the receiver is not exported, so only broadcasts from this app reach it.
        IntentFilter filter = new IntentFilter("ACT_LOC");
        // A receiver still waiting from an earlier request is unregistered first, so repeated taps
        // never leave two registered.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        LocationReceiver listener = new LocationReceiver();
        ContextCompat.registerReceiver(this, listener, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        locationReceiver = listener;
        // The receiver is registered before the service starts so a broadcast sent right away is
        // not missed.
        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Reached when the permission prompt opened from the travel card's YES handler closes; the
     * answer for the single requested permission is grantResult[0].
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult)
    {
        // Only the location request in onCreate uses code 10; results for other codes are ignored.
        if (requestCode == 10)
        {
            // An empty result array means the request was interrupted, and that is handled the
            // same as a denial.
            if(grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Unlike the YES handler, this path calls requestLocation without showing the
                // progress dialog.
                requestLocation();
            }
            else
            {
                // A denial registers nothing and sends nothing; only another tap on the travel
                // card starts the request again.
                String message = "Please give location permission for this app...";
                Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    @Override protected void onDestroy()
    {
        // Drops a receiver whose broadcast never came, since a receiver registered by an activity
        // must be unregistered before the activity is destroyed.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }
}
