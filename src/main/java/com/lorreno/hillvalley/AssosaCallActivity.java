/*
 * Shows a contact screen whose cards dial a phone number, compose a prefilled text message, or
 * share the device location by text, all addressed to a number read from the launching intent's
 * extras. The location path runs from a confirm dialog through the runtime permission check, or
 * through onRequestPermissionsResult, into requestLocation. That method registers a
 * LocationReceiver for "ACT_LOC" broadcasts and starts HuluSupplyLocationService; the receiver
 * then opens a messaging app with "latitude,longitude" as the body. The locationReceiver field is
 * shared by requestLocation, the receiver and onDestroy, so that register and unregister calls
 * stay paired. The saved "My_Lang" language is reapplied before the layout is set, so resources
 * load in that locale.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AssosaCallActivity extends Activity {


    /**
     * Bound in onCreate, each with its own click listener set there, so these are null until
     * onCreate has run.
     */
    public CardView callCard, smsCard, facebookCard, instagramCard, telegramCard, mobileBankingCard;
    /**
     * Created once in onCreate and reused for every location request from the confirm dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Rebuilt on each tap of the message card, together with the dialog below.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Holds the most recently shown message form; each tap of the message card replaces it with a
     * new one.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * The registered receiver, or null when none is waiting; unregistering the same instance twice
     * throws IllegalArgumentException, so every path that unregisters it also clears or replaces
     * this field.
     */
    private LocationReceiver locationReceiver;


    // sends the received coordinates by SMS to the number passed in the intent extras
    public class LocationReceiver extends BroadcastReceiver {
        /**
         * Runs once per registration: the receiver removes itself before reading the broadcast, so
         * later broadcasts never reach this instance.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clear the field only if it still points at this instance; if a newer request has
            // already replaced it, clearing would lose track of the live registration and
            // onDestroy could not unregister it.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            // The filter registered in requestLocation already limits deliveries to this action.
            if (intent.getAction().equals("ACT_LOC")) {
                // Missing extras fall back to 0, so a broadcast without coordinates yields the
                // body "0.0,0.0".
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                float longitude2 = (float) Math.max(-90.0, Math.min(90.0, latitude));
                // The recipient comes from this activity's own launching intent, not from the
                // broadcast.
                String phoneNumber = getActivityIntentExtra(AssosaCallActivity.this, getIntent());


                String LatitudeAndLongitude = String.valueOf(latitude) + "," + String.valueOf(longitude);
                // The body is the two doubles joined by a comma; for example latitude 9.03 and
                // longitude 38.74 give "9.03,38.74".
                String latitudeandlogtitude = latitude + "," + longitude;
                try {
                    // First try the messaging content type with "address" and "sms_body" extras;
                    // if no installed app handles it, startActivity throws
                    // ActivityNotFoundException and the smsto: fallback below is used.
                    startActivity(new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms").putExtra("address", phoneNumber)
                            .putExtra("sms_body", latitudeandlogtitude)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // Uri.encode escapes characters such as "+" or spaces in the number so the
                    // smsto: URI parses to the full number.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", latitudeandlogtitude);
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
     * Static bridge to the instance method; callers inside listeners and the receiver pass the
     * activity explicitly.
     */
    public static String getActivityIntentExtra(AssosaCallActivity activity, Intent intent) {
        return activity.getIntentExtra(intent);
    }

    // returns the value of the last extra, which holds the phone number
    public final String getIntentExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String phone_no = "";
        if (bundle != null) {
            // Every extra is visited and each one overwrites phone_no, so with several extras the
            // one iterated last wins. No extras, or a null bundle, gives the empty string, and a
            // non-String extra makes the cast throw ClassCastException.
            for (String key : bundle.keySet()) {
                phone_no = (String) bundle.get(key);
            }
        }
        return phone_no;
    }

    /**
     * Each call registers a LocationReceiver instance in place of any earlier one; it unregisters
     * itself after the first ACT_LOC broadcast it receives.
     */
    public void requestLocation() {
        // Drop the earlier registration first so repeated taps leave only one receiver registered;
        // the field is non-null only while that receiver is still registered.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter("ACT_LOC");
        // Registered before the service is started, so a broadcast sent as soon as the service
        // runs is not missed.
        registerReceiver(locationReceiver, intentFilter);
        Intent intent = new Intent(AssosaCallActivity.this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregister a receiver still waiting for a fix; the system reports a receiver left
        // registered past destruction as leaked.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled, the code sent by the confirm dialog's permission
        // request; any other code does nothing.
        switch (requestCode) {
            case 10:
                // An empty results array, as when the request is interrupted, is treated like a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an empty extra gives "tel:" and an empty dialer.
     */
    public static void dialNumber(AssosaCallActivity activity) {
        String phone_no = activity.getIntentExtra(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone_no));
        activity.startActivity(intent);
    }

    /**
     * Sets the process-wide default locale and the base context's resource configuration, then
     * saves the code under "My_Lang" in "Settings". On first run the stored value is the empty
     * string, which builds a locale with no language.
     */
    public static void setAppLocale(AssosaCallActivity activity, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preference
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        // apply makes the value visible to readers of these preferences at once and writes it to
        // disk in the background.
        editor.apply();
    }

    /**
     * Uses the view's window token, so the view passed must be attached to a window for the
     * keyboard to close.
     */
    public static void hideKeyboard(AssosaCallActivity activity, View view) {
        InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read and reapply the saved language before setContentView, so the layout inflates with
        // that locale's strings; doing it afterwards would leave this screen in the earlier
        // language.
        SharedPreferences prefs = this.getSharedPreferences("Settings", MODE_PRIVATE);
        String previoslanguage = prefs.getString("My_Lang", "");
        // recall the setAppLocale
        setAppLocale(this, previoslanguage);

        setContentView(R.layout.activity_assosa_call);
        progressDialog = new ProgressDialog(this);


        callCard = (CardView) findViewById(R.id.assosacall_imageview);
        smsCard = (CardView) findViewById(R.id.assosa_Send_Message);

        telegramCard = findViewById(R.id.assosa_Telegram);
        facebookCard = findViewById(R.id.assosaFacebook);
        instagramCard = findViewById(R.id.assosaInstagram);
        mobileBankingCard = findViewById(R.id.assosa_Mobile_Banking);

        final TextView assosacall_actionbar_title = findViewById(R.id.assosa_call_title);
        final TextView getAssosacall_dial = findViewById(R.id.assosa_dial);

        final TextView getAssosacall_sendmessage = findViewById(R.id.assosa_sendmessage);

        final TextView getAssosa_products_telegram = findViewById(R.id.assosa_products_telegram);
        final TextView getAssosa_purchaseorders_telegram = findViewById(R.id.assosa_purchaseorders_telegram);
        final TextView getAssosa_services_telegram = findViewById(R.id.assosa_services_telegram);
        final TextView getAssosa_serviceorders_telegram = findViewById(R.id.assosa_serviceorders_telegram);


        final TextView getAssosa_products_facebook = findViewById(R.id.assosa_products_facebook);
        final TextView getAssosa_purchaseorders_facebook = findViewById(R.id.assosa_purchaseorders_facebook);
        final TextView getAssosa_services_facebook = findViewById(R.id.assosa_services_facebook);
        final TextView getAssosa_serviceorders_facebook = findViewById(R.id.assosa_serviceorders_facebook);

        final TextView getAssosa_products_instagram = findViewById(R.id.assosa_products_instagram);
        final TextView getAssosa_purchaseorders_instagram = findViewById(R.id.assosa_purchaseorders_instagram);
        final TextView getAssosa_services_instagram = findViewById(R.id.assosa_services_instagram);
        final TextView getAssosa_serviceorders_instagram = findViewById(R.id.assosa_serviceorders_instagram);

        final TextView getAssosa_mobilebanking_ussd = findViewById(R.id.assosa_mobilebanking_ussd);
        final TextView getAssosa_ussd = findViewById(R.id.assosa_ussd);


        final TextView getAssosa_mobilebanking_app = findViewById(R.id.assosa_mobilebanking_app);
        final TextView getAssosa_app = findViewById(R.id.assosa_app);


        // The card with this id is the trigger for sharing the location.
        CardView changeLanguage = (CardView) findViewById(R.id.assosa_travel);

        changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssosaCallActivity.this);
                builder.setTitle("Confirm");
                // Sending only starts after the user taps YES; NO just closes the dialog.
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permission checks exist only from API 23; below that the
                        // location permission is granted at install, so the request runs directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(AssosaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // The answer arrives asynchronously in onRequestPermissionsResult
                                // with code 10, which calls requestLocation if permission was
                                // granted.
                                ActivityCompat.requestPermissions(AssosaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }

                        // This dialog is the listener's parameter, the confirm dialog, not the
                        // activity field of the same name.
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Opens MainHomeActivity; no extras are passed along.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssosaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // These three cards only show a placeholder toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AssosaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AssosaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AssosaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });

        smsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A new builder, view and dialog are made on every tap, so the fields start
                    // empty each time.
                    dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(AssosaCallActivity.this, R.style.CustomAlertDialog );

                    // Inflated with a null parent because the dialog provides the container; the
                    // ids read below belong to this layout, not to the activity's own layout.
                    final View popupView = getLayoutInflater().inflate(R.layout.activity_assosa_sms, null);

                    final Button sms_btn = popupView.findViewById(R.id.assosasms_btn);

                    final EditText assosaaccountno_Edit_Text = popupView.findViewById(R.id.assosaaccountno_Edit_Text);

                    final EditText assosabankname_Edit_Text = popupView.findViewById(R.id.assosabankname_Edit_Text);
                    final EditText assosaneeddescription_Edit_Text = popupView.findViewById(R.id.assosaneeddescription_Edit_Text);
                    final EditText assosaaddress_Edit_Text = popupView.findViewById(R.id.assosaaddress_Edit_Text);


                    dialogBuilder.setView(popupView);
                    dialog = dialogBuilder.create();
                    dialog.show();


                    // Each field closes the soft keyboard when it loses focus; the same listener
                    // is repeated for all four fields.
                    assosaaccountno_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                // code to execute when EditText loses focus
                                hideKeyboard(AssosaCallActivity.this, view);
                            }
                        }
                    });
                    assosabankname_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                // code to execute when EditText loses focus
                                hideKeyboard(AssosaCallActivity.this, view);
                            }
                        }
                    });
                    assosaneeddescription_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                // code to execute when EditText loses focus
                                hideKeyboard(AssosaCallActivity.this, view);
                            }
                        }
                    });

                    assosaaddress_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                // code to execute when EditText loses focus
                                hideKeyboard(AssosaCallActivity.this, view);
                            }
                        }
                    });


                // Attached after show, which still works because the listener belongs to the
                // inflated view the dialog displays.
                sms_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String accountno = assosaaccountno_Edit_Text.getText().toString();
                        String bankname = assosabankname_Edit_Text.getText().toString();
                        String needdescription = assosaneeddescription_Edit_Text.getText().toString();
                        String address = assosaaddress_Edit_Text.getText().toString();
                        String phoneNumber = getActivityIntentExtra(AssosaCallActivity.this, getIntent());

                        // Joins the four fields with ", ", so "1000", "Bank A", "flour" and "Main
                        // St" give "1000, Bank A, flour, Main St".
                        String sms = accountno + ", " + bankname + ", " + needdescription + ", " + address;

                        // Any empty field stops the send and shows a centred toast; only a
                        // zero-length string counts as empty, so whitespace passes.
                        if (TextUtils.isEmpty(accountno) ||
                                TextUtils.isEmpty(bankname) ||
                                TextUtils.isEmpty(needdescription) ||
                                TextUtils.isEmpty(address)
                        ) {
                            Toast toast = Toast.makeText(AssosaCallActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        } else {
                            try {
                                // Same two-step attempt as the location message: the messaging
                                // content type first, then the smsto: form.
                                startActivity(new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms").putExtra("address", phoneNumber)
                                        .putExtra("sms_body", sms)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException e) {
                                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                                fallbackIntent.putExtra("sms_body", sms);
                                try {
                                    startActivity(fallbackIntent);
                                } catch (ActivityNotFoundException ignored) {
                                    // No messaging app is available on this device.
                                }
                            }
                        }
                    }
                });

            }
        });


        // Dials the number from the launching intent's extras through dialNumber.
        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialNumber(AssosaCallActivity.this);
            }
        });

    }
}
