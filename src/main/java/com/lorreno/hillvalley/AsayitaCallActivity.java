/*
 * Shows a contact screen for one phone number, read from the launching intent's extras, with cards
 * to dial it, to text it a filled-in form, to text it the device's location, and to open
 * MainHomeActivity. onCreate first applies the saved language, then inflates the layout and
 * attaches the card click listeners. The form and location paths both give a prepared message to a
 * messaging app with an ACTION_VIEW intent, and retry with ACTION_SENDTO when nothing handles it.
 * Location sharing registers a LocationReceiver and starts HuluSupplyLocationService. The
 * locationReceiver field is kept in step by fetchLocation, onReceive and onDestroy, so it always
 * names the one live registration or is null.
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

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AsayitaCallActivity extends Activity {
    /**
     * Filled by findViewById in onCreate and null until then.
     */
    public CardView imageCard,sendMessageCard,telegramCard,facebookCard,instagramCard,mobileBankingCard;
    /**
     * Created once in onCreate and reused each time the travel flow asks for location.
     */
    public ProgressDialog progressDialog;
    /**
     * This builder and alertDialog below are replaced on every tap of the send-message card, so
     * they always refer to the most recently opened form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder alertBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * The receiver currently registered for "ACT_LOC", or null when none is registered.
     */
    private LocationReceiver locationReceiver;

    /**
     * Opens the dialer with the number from getLastExtra already filled in; ACTION_DIAL places no
     * call by itself, so the user still has to press call.
     */
    public static void dialNumber(AsayitaCallActivity activity) {
        Intent intent = activity.getIntent();
        String number = activity.getLastExtra(intent);
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        activity.startActivity(callIntent);
    }

    /**
     * Builds a new Configuration that carries only the locale and pushes it into the base
     * context's resources, so later resource lookups and layout inflation use it. It then stores
     * lang under "My_Lang" in the "Settings" preferences, which onCreate reads back on the next
     * launch.
     */
    public static void setLocale(AsayitaCallActivity activity, String lang) {
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    /**
     * Closes the soft keyboard that belongs to the view's window; the flags argument 0 asks for no
     * special hide behaviour.
     */
    public static void hideKeyboard(AsayitaCallActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language has to be applied before setContentView; if the order were swapped,
        // the layout's strings would be resolved in the previous locale.
        SharedPreferences pref1 = getSharedPreferences("Settings", MODE_PRIVATE);
        String Language1 = pref1.getString("My_Lang", "");
        setLocale(AsayitaCallActivity.this, Language1);
        setContentView(R.layout.activity_asayita_call);

        progressDialog = new ProgressDialog(this);
        imageCard = (CardView) findViewById(R.id.asayitacall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.asayita_Send_Message);
        telegramCard = (CardView) findViewById(R.id.asayita_Telegram);
        facebookCard = (CardView) findViewById(R.id.asayitaFacebook);
        instagramCard = (CardView) findViewById(R.id.asayitaInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.asayita_Mobile_Banking);

        TextView CallHeader = (TextView) findViewById(R.id.asayita_call_title);
        TextView SMSHeader = (TextView) findViewById(R.id.asayita_dial);
        TextView SMSSendingMessage = (TextView) findViewById(R.id.asayita_sendmessage);
        TextView TelegramProductHeader = (TextView) findViewById(R.id.asayita_products_telegram);
        TextView TelegramPurchaseOrderHeader = (TextView) findViewById(R.id.asayita_purchaseorders_telegram);
        TextView TelegramServiceHeader = (TextView) findViewById(R.id.asayita_services_telegram);
        TextView TelegramServiceOrderHeader = (TextView) findViewById(R.id.asayita_serviceorders_telegram);
        TextView FacebookProductHeader = (TextView) findViewById(R.id.asayita_products_facebook);
        TextView FacebookPurchaseOrderHeader = (TextView) findViewById(R.id.asayita_purchaseorders_facebook);
        TextView FacebookServiceHeader = (TextView) findViewById(R.id.asayita_services_facebook);
        TextView FacebookServiceOrderHeader = (TextView) findViewById(R.id.asayita_serviceorders_facebook);
        TextView InstagramProductHeader = (TextView) findViewById(R.id.asayita_products_instagram);
        TextView InstagramPurchaseOrderHeader = (TextView) findViewById(R.id.asayita_purchaseorders_instagram);
        TextView InstagramServiceHeader = (TextView) findViewById(R.id.asayita_services_instagram);
        TextView InstagramServiceOrderHeader = (TextView) findViewById(R.id.asayita_serviceorders_instagram);
        TextView MobileBankingUSSDHeader = (TextView) findViewById(R.id.asayita_mobilebanking_ussd);
        TextView MobileBankingUSSDString = (TextView) findViewById(R.id.asayita_ussd);
        TextView MobileBankingApplicationHeader = (TextView) findViewById(R.id.asayita_mobilebanking_app);
        TextView MobileBankingApplication = (TextView) findViewById(R.id.asayita_app);

        // The travel card asks for confirmation before any location work starts.
        CardView travelCard = (CardView) findViewById(R.id.asayita_travel);
        travelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AsayitaCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 the location permission must be granted at runtime. If it is
                        // missing, it is requested with code 10, and onRequestPermissionsResult
                        // calls fetchLocation once it is granted. Older versions go straight to
                        // fetching.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(AsayitaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AsayitaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                // With canceled-on-touch-outside set to false, a tap outside the
                                // progress dialog does not close it.
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                fetchLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            fetchLocation();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation dialog on every branch, including the one that
                        // only requested permission.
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
        // Opens MainHomeActivity on top of this screen.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mobileBankingIntent = new Intent(AsayitaCallActivity.this,MainHomeActivity.class);
                startActivity(mobileBankingIntent);
            }
        });
        // The Instagram, Facebook and Telegram cards only show a placeholder toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AsayitaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AsayitaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AsayitaCallActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap inflates activity_asayita_sms, the same layout AsayitaSmsActivity uses
                // as its content view, into a new dialog, so its fields must be looked up in
                // dialogView rather than in the activity.
                alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(AsayitaCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater alertInflater = getLayoutInflater();
                final View dialogView = alertInflater.inflate(R.layout.activity_asayita_sms,null);
                Button sendSMSButton = (Button) dialogView.findViewById(R.id.asayitasms_btn);
                final EditText accountNoEditText = (EditText) dialogView.findViewById(R.id.asayitaaccountno_Edit_Text);
                final EditText bankNameEditText = (EditText) dialogView.findViewById(R.id.asayitabankname_Edit_Text);
                final EditText needDescriptionEditText = (EditText) dialogView.findViewById(R.id.asayitaneeddescription_Edit_Text);
                final EditText addressEditText = (EditText) dialogView.findViewById(R.id.asayitaaddress_Edit_Text);
                alertBuilder.setView(dialogView);
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Each of the four fields hides the keyboard when it loses focus.
                accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(AsayitaCallActivity.this, view);
                        }
                    }
                });
                bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(AsayitaCallActivity.this, view);
                        }
                    }
                });
                needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(AsayitaCallActivity.this, view);
                        }
                    }
                });
                addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            hideKeyboard(AsayitaCallActivity.this, view);
                        }
                    }
                });
                sendSMSButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fields are read when send is pressed, so the message holds whatever
                        // the user last typed.
                        String accountNoToAsayita = accountNoEditText.getText().toString();
                        String bankNameToAsayita = bankNameEditText.getText().toString();
                        String needDescriptionToAsayita = needDescriptionEditText.getText().toString();
                        String addressToAsayita = addressEditText.getText().toString();
                        String phone = getLastExtra(getIntent());
                        // For example, account "1001", bank "B", need "water" and address "X" give
                        // "1001, B, water, X".
                        String txt = accountNoToAsayita + ", " + bankNameToAsayita + ", " + needDescriptionToAsayita + ", " + addressToAsayita;
                        // The message is sent only when all four fields are non-empty; otherwise a
                        // prompt is shown. A field holding only spaces still passes this check.
                        if (!TextUtils.isEmpty(accountNoToAsayita) && !TextUtils.isEmpty(bankNameToAsayita) && !TextUtils.isEmpty(needDescriptionToAsayita) && !TextUtils.isEmpty(addressToAsayita)) {
                            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                            // The mms-sms type together with the "address" and "sms_body" extras
                            // asks a messaging app to open a draft to the phone number with the
                            // text already filled in.
                            shareIntent.setType("vnd.android-dir/mms-sms");
                            shareIntent.putExtra("address", phone);
                            shareIntent.putExtra("sms_body",txt);
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(shareIntent);
                            } catch (ActivityNotFoundException e) {
                                // The fallback puts the recipient into an smsto: URI, with the
                                // number passed through Uri.encode. If this also finds no handler,
                                // nothing is shown.
                                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                                fallbackIntent.putExtra("sms_body", txt);
                                try {
                                    startActivity(fallbackIntent);
                                } catch (ActivityNotFoundException ignored) {
                                    // No messaging app is available on this device.
                                }
                            }
                        }
                        else {
                            Toast toast = Toast.makeText(AsayitaCallActivity.this,R.string.fill_fields, Toast.LENGTH_LONG);
                            // Centres the "fill fields" toast vertically on the screen.
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    }
                });
            }
        });


        // The main image card dials the number.
        imageCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialNumber(AsayitaCallActivity.this);
            }
        });
    }

    // Returns the value of the last extra passed in the intent (the phone number).
    public final String getLastExtra(Intent intent) {
        // Starts as "" so that, with no extras, the result is an empty string. The loop overwrites
        // the value on every pass, so only the value for the key visited last is returned; with
        // exactly one extra, that extra's value is returned. A null value gives null, and a
        // non-String value makes the cast throw ClassCastException.
        String traCode = "";
        Bundle extra = intent.getExtras();
        if (extra != null) {
            for (String key: extra.keySet()) {
                traCode = (String) extra.get(key);
            }
        }
        return traCode;
    }

    /**
     * Unregisters any earlier receiver first, so repeated taps cannot leave several receivers
     * registered and send several messages. It then registers a new receiver and starts and stops
     * HuluSupplyLocationService; the coordinates come back only through the receiver.
     */
    public void fetchLocation(){
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // The receiver is registered before the service is started, so a broadcast sent while the
        // service is starting is not missed.
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(AsayitaCallActivity.this, HuluSupplyLocationService.class));
        stopService(new Intent(AsayitaCallActivity.this, HuluSupplyLocationService.class));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 matches the request made from the travel dialog. Empty grantResults, as when the
        // request is interrupted, is treated as a denial.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the field after unregistering, together with the same step in onReceive, stops
        // an already unregistered receiver from being unregistered again, which throws
        // IllegalArgumentException.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }
    /**
     * A non-static inner class, so it can use the activity's getIntent, getLastExtra and
     * startActivity.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points to this receiver. A newer registration made
            // by fetchLocation in the meantime stays recorded, so it can still be unregistered
            // later.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")){
                // A missing latitude or longitude extra is read as 0.
                double latitude = intent.getDoubleExtra("latitude", 0D);
                double longitude = intent.getDoubleExtra("longitude", 0D);
                String phone = getLastExtra(getIntent());
                // For example, latitude 9.03 and longitude 38.74 give the body "9.03,38.74".
                String txt = String.valueOf(latitude) + "," + String.valueOf(longitude);
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                shareIntent.setType("vnd.android-dir/mms-sms");
                shareIntent.putExtra("address", phone);
                shareIntent.putExtra("sms_body",txt);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                    fallbackIntent.putExtra("sms_body", txt);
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
