/*
 * An activity that offers contact actions for a number taken from its launching intent: opening
 * the dialer, composing a structured SMS in a dialog, sending the device's location by SMS, and
 * opening the mobile banking home screen. The Telegram, Facebook and Instagram cards only show a
 * toast. The saved language is applied before the layout is inflated. Sharing a location runs from
 * a confirmation dialog to a runtime permission check with request code 10, then to
 * startLocationTracking, which registers a one-shot LocationReceiver for "ACT_LOC" and starts
 * HuluSupplyLocationService; the receiver turns the latitude and longitude extras into an SMS
 * body. The locationReceiver field is shared by startLocationTracking, the receiver and onDestroy
 * so that at most one receiver stays registered.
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
import app.listeners.NekemteCallFocusListener;
import app.listeners.NekemteFocusListener;
import app.listeners.NekemteSmsListener;
import app.listeners.NekemteFocusListener2;
import app.listeners.NekemteFocusListener3;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class NekemteCallActivity extends Activity
{
    /**
     * Created once in onCreate and reused by both branches of the location confirmation dialog.
     */
    public ProgressDialog progressDialog;
    // layout buttons
    public CardView callCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;
    /**
     * Replaced on every click of the send-message card, so these two fields always refer to the
     * most recently built SMS dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is;
     * startLocationTracking, LocationReceiver.onReceive and onDestroy all read and clear it.
     */
    private LocationReceiver locationReceiver;

    // returns the value of the last extra passed to the given intent
    public final String readLastExtra(Intent passedActivityIntent ) {
        // Keeps whichever value the key set yields last, so with exactly one extra the result is
        // that extra. With no extras or a null bundle the result is "". Every extra is expected to
        // be a String, because each value is cast.
        Bundle bundle = passedActivityIntent.getExtras();
        String lastExtra = "";
        if (bundle != null)
        {
            for (String key : bundle.keySet())
            {
                lastExtra = (String) bundle.get(key);
            }
        }
        return lastExtra;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed; an extra of "12345" becomes the URI "tel:12345". An empty extra gives "tel:", which
     * opens an empty dialer.
     */
    public static void dialNumber(NekemteCallActivity nekemteCallActivity) {
        String lastExtra = nekemteCallActivity.readLastExtra(nekemteCallActivity.getIntent());
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(new StringBuilder().append("tel:").append(lastExtra).toString()));
        nekemteCallActivity.startActivity(callIntent);
    }

    /**
     * Applies the locale returned by CommonUtils to the base context's resources, then saves the
     * language code under "My_Lang" in the "Settings" preferences so the next onCreate can read it
     * back.
     */
    public static void setLanguage(NekemteCallActivity nekemteCallActivity, String languageToLoad) {
        Locale locale = CommonUtils.setDefaultLocale(languageToLoad);
        Configuration config = new Configuration();
        config.locale = locale;
        nekemteCallActivity.getBaseContext().getResources().updateConfiguration(config, nekemteCallActivity.getBaseContext().getResources().getDisplayMetrics());

        android.content.SharedPreferences.Editor editor = nekemteCallActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();
    }

    public static void hideKeyboard(NekemteCallActivity nekemteCallActivity, View view) {
        // Hiding the soft keyboard needs the window token of a view that is attached to the
        // window.
        InputMethodManager inputManager = (InputMethodManager) nekemteCallActivity.getSystemService( Context.INPUT_METHOD_SERVICE );
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The language must be applied before setContentView, or the views would be inflated with
        // strings from the old locale. On first run the stored value is missing, so "" is passed
        // to setLanguage.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);

        setContentView(R.layout.activity_nekemte_call);
        progressDialog = new ProgressDialog(this);
        callCard = (CardView) this.findViewById(R.id.nekemtecall_imageview);
        sendMessageCard = (CardView) this.findViewById(R.id.nekemte_Send_Message);
        telegramCard = (CardView) this.findViewById(R.id.nekemte_Telegram);
        facebookCard = (CardView) this.findViewById(R.id.nekemteFacebook);
        instagramCard = (CardView) this.findViewById(R.id.nekemteInstagram);
        mobileBankingCard = (CardView) this.findViewById(R.id.nekemte_Mobile_Banking);

        // These title and label views are looked up here but are not changed anywhere below.
        TextView callTitle = this.findViewById(R.id.nekemte_call_title);

        TextView textView_Dial = this.findViewById(R.id.nekemte_dial);
        TextView textView_Sendmessage = this.findViewById(R.id.nekemte_sendmessage);

        TextView products_telegram = this.findViewById(R.id.nekemte_products_telegram);
        TextView purchaseorders_telegram = this.findViewById(R.id.nekemte_purchaseorders_telegram);
        TextView services_telegram = this.findViewById(R.id.nekemte_services_telegram);
        TextView serviceorders_telegram = this.findViewById(R.id.nekemte_serviceorders_telegram);

        TextView products_facebook = this.findViewById(R.id.nekemte_products_facebook);
        TextView purchaseorders_facebook = this.findViewById(R.id.nekemte_purchaseorders_facebook);
        TextView services_facebook = this.findViewById(R.id.nekemte_services_facebook);
        TextView serviceorders_facebook = this.findViewById(R.id.nekemte_serviceorders_facebook);

        TextView products_instagram = this.findViewById(R.id.nekemte_products_instagram);
        TextView purchaseorders_instagram = this.findViewById(R.id.nekemte_purchaseorders_instagram);
        TextView services_instagram = this.findViewById(R.id.nekemte_services_instagram);
        TextView serviceorders_instagram = this.findViewById(R.id.nekemte_serviceorders_instagram);

        TextView mobilebanking_ussd = this.findViewById(R.id.nekemte_mobilebanking_ussd);
        TextView ussd = this.findViewById(R.id.nekemte_ussd);


        TextView mobilebanking_app = this.findViewById(R.id.nekemte_mobilebanking_app);
        TextView app = this.findViewById(R.id.nekemte_app);

        ((CardView) this.findViewById(R.id.nekemte_travel)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(NekemteCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // From API 23 on, location permission is granted at runtime, so it is
                        // checked and requested; below 23 it was granted at install time and
                        // tracking starts directly.
                        if (Build.VERSION.SDK_INT >= 23)
                        {
                            if ((ContextCompat.checkSelfPermission(NekemteCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) != PackageManager.PERMISSION_GRANTED)
                            {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult. The dialog is not shown on this
                                // path; once the user grants the permission, tracking starts from
                                // the callback instead.
                                ActivityCompat.requestPermissions(NekemteCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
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
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Opens MainHomeActivity without passing along this activity's intent extras.
                Intent intent = new Intent(NekemteCallActivity.this,MainHomeActivity.class);
                startActivity(intent);
            }
        });

        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(NekemteCallActivity.this, text, duration);
                toast.show();

            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(NekemteCallActivity.this, text, duration);
                toast.show();


            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                CharSequence text = "COMING SOON...";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(NekemteCallActivity.this, text, duration);
                toast.show();

            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Each click inflates a fresh copy of the SMS layout into a new dialog, so text
                // typed earlier is not kept between openings.
                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(NekemteCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.activity_nekemte_sms, null);

                Button adamaSmsBtn = (Button) dialogView.findViewById(R.id.adamasms_btn);

                // Edit Text for Message
                final EditText adamaAccountNoEditText = dialogView.findViewById(R.id.adamaaccountno_Edit_Text);
                final EditText adamaBankNameEditText = dialogView.findViewById(R.id.adamabankname_Edit_Text);
                final EditText adamaNeedDescriptionEditText = dialogView.findViewById(R.id.adamaneeddescription_Edit_Text);
                final EditText adamaAddressEditText = dialogView.findViewById(R.id.adamaaddress_Edit_Text);

                dialogBuilder.setView(dialogView);
                dialog = dialogBuilder.create();
                dialog.show();

                // Each field gets its own listener class, built with this activity as its context;
                // their behaviour lives in app.listeners.
                adamaAccountNoEditText.setOnFocusChangeListener(new NekemteFocusListener2(NekemteCallActivity.this));

                adamaBankNameEditText.setOnFocusChangeListener(new NekemteFocusListener3(NekemteCallActivity.this));

                adamaNeedDescriptionEditText.setOnFocusChangeListener(new NekemteCallFocusListener(NekemteCallActivity.this));

                adamaAddressEditText.setOnFocusChangeListener(new NekemteFocusListener(NekemteCallActivity.this));

                // The send button gets the four fields themselves rather than their current text,
                // so their contents are read only when the button is pressed.
                adamaSmsBtn.setOnClickListener(new NekemteSmsListener(NekemteCallActivity.this, adamaAccountNoEditText, adamaBankNameEditText, adamaNeedDescriptionEditText, adamaAddressEditText));
            }
        });

        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialNumber(NekemteCallActivity.this);
            }
        });

    }

    /**
     * Unregistering any earlier receiver before creating a new one stops repeated taps from
     * stacking registrations. The service is expected to broadcast "ACT_LOC" with "latitude" and
     * "longitude" double extras.
     */
    public void startLocationTracking()
    {
        IntentFilter intentFilter = new IntentFilter ("ACT_LOC");
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        this.registerReceiver (locationReceiver, intentFilter);
        this.startService(new Intent (NekemteCallActivity.this, HuluSupplyLocationService.class));
        NekemteCallActivity.this.stopService(new Intent(NekemteCallActivity.this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy()
    {
        // LocationReceiver unregisters itself and clears this field after its first broadcast, so
        // the null check keeps a second unregister from throwing IllegalArgumentException.
        if (locationReceiver != null)
        {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int request_code, String[] permissions, int[] grantResults)
    {
        if (request_code == 10)
        {
            // An empty grantResults array, which is returned when the request is interrupted, is
            // treated the same as a denial and only shows the toast.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            {
                startLocationTracking();
            }
            else
            {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An inner class, so it can read and clear the activity's locationReceiver field and use the
     * activity's intent as the SMS address.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Because it unregisters on its first broadcast, each call to startLocationTracking
            // delivers at most one location message.
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only if it still points to this instance, so a newer receiver
            // registered by a later startLocationTracking is not lost.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC"))
            {
                // A missing extra reads as 0. The clamped latitude is not used below; the message
                // is built from currentLatitude.
                double currentLatitude = intent.getDoubleExtra("latitude", 0);
                double latitude = Math.min(90.0, currentLatitude);
                latitude = Math.max(-90, latitude);
                double currentLongitude = intent.getDoubleExtra("longitude", 0);
                String lastExtra = readActivityExtra(NekemteCallActivity.this, NekemteCallActivity.this.getIntent());

                String latitudevalue = String.valueOf(currentLatitude);
                String longitudevalue = String.valueOf(currentLongitude);

                String messagebody = CommonUtils.concatWithDoubles(currentLatitude, ",", currentLongitude);
                // The composer is addressed to the launching intent's last extra.
                // FLAG_ACTIVITY_NEW_TASK is set on the intent before it is started from the
                // activity.
                Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", lastExtra);
                smsIntent.putExtra("sms_body", messagebody);
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    NekemteCallActivity.this.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the mms-sms type, a smsto: URI is tried with the address
                    // percent-encoded, so "12 34" becomes "smsto:12%2034".
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(lastExtra)));
                    fallbackIntent.putExtra("sms_body", messagebody);
                    try {
                        NekemteCallActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }

    /**
     * A static wrapper that only delegates to the instance method readLastExtra on the given
     * activity.
     */
    public static String readActivityExtra(NekemteCallActivity nekemteCallActivity, Intent passedActivityIntent) {
        return nekemteCallActivity.readLastExtra(passedActivityIntent);
    }
}
