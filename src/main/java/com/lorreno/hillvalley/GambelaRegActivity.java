/*
 * Presents a set of contact cards for one region. The call, message and location actions all
 * address the number read from the launching intent's extras by readExtraText. The call card opens
 * the dialer, and the send-message card opens a four-field form in a dialog that composes an SMS.
 * The travel card asks for confirmation, checks location permission and calls requestLocation,
 * which registers a LocationReceiver for ACT_LOC broadcasts and starts HuluSupplyLocationService.
 * The receiver turns the received coordinates into an SMS draft, and requestLocation, the receiver
 * and onDestroy share the locationReceiver field so that at most one receiver stays registered.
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
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.view.Gravity;
import android.content.pm.PackageManager;

public class GambelaRegActivity extends Activity {
    /**
     * Looked up in onCreate; the telegram, facebook and instagram cards only show a placeholder
     * toast, and the mobile banking card opens MainHomeActivity.
     */
    public CardView callCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard;
    public ProgressDialog progressDialog;
    /**
     * Both are replaced with new instances on every tap of the send-message card, so they always
     * refer to the most recently opened form dialog.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Holds the receiver currently registered for ACT_LOC, or null when none is registered;
     * requestLocation, LocationReceiver.onReceive and onDestroy all check and clear it.
     */
    private BroadcastReceiver locationReceiver;

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed without
     * the user; an intent with no extras yields "tel:" with an empty number.
     */
    public static void makeCall(GambelaRegActivity gambelaRegActivity) {
        String number = gambelaRegActivity.readExtraText(gambelaRegActivity.getIntent());
        Intent tel = new Intent("android.intent.action.DIAL");
        tel.setData(Uri.parse("tel:" + number));
        gambelaRegActivity.startActivity(tel);
    }

    /**
     * Builds a Configuration holding only the locale, applies it to the base context's resources,
     * and writes the language back under "My_Lang" so the next onCreate reads the same value; an
     * empty language gives the root locale.
     */
    public static void setAppLocale(GambelaRegActivity gambelaRegActivity, String language) {
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        gambelaRegActivity.getBaseContext().getResources()
                .updateConfiguration(configuration, gambelaRegActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = gambelaRegActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * "input_method" is the input method service name; flag 0 hides the keyboard whatever way it
     * was opened.
     */
    public static void hideKeyboard(GambelaRegActivity gambelaRegActivity, View view) {
        ((InputMethodManager) gambelaRegActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language is applied before setContentView so the layout inflates with
        // resources in that language; with nothing saved, "" is passed through.
        setAppLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_gambela_reg);
        // One ProgressDialog is created here and reused by every location request from the travel
        // card.
        this.progressDialog = new ProgressDialog(this);
        this.callCard = (CardView) findViewById(R.id.gambelacall_imageview);
        this.sendMessageCard = (CardView) findViewById(R.id.gambela_Send_Message);
        this.telegramCard = (CardView) findViewById(R.id.gambela_Telegram);
        this.facebookCard = (CardView) findViewById(R.id.gambelaFacebook);
        this.instagramCard = (CardView) findViewById(R.id.gambelaInstagram);
        this.mobileBankingCard = (CardView) findViewById(R.id.gambela_Mobile_Banking);
        TextView callTextView = (TextView) findViewById(R.id.gambela_call_title);
        TextView sendMessageTextView = (TextView) findViewById(R.id.gambela_dial);
        TextView textView = (TextView) findViewById(R.id.gambela_sendmessage);
        TextView telegramProductTextView = (TextView) findViewById(R.id.gambela_products_telegram);
        TextView telegramPOTextView = (TextView) findViewById(R.id.gambela_purchaseorders_telegram);
        TextView telegramSOTextView = (TextView) findViewById(R.id.gambela_services_telegram);
        TextView telegramSOrdersTextView = (TextView) findViewById(R.id.gambela_serviceorders_telegram);
        TextView facebookProductTextView = (TextView) findViewById(R.id.gambela_products_facebook);
        TextView facebookPOTextView = (TextView) findViewById(R.id.gambela_purchaseorders_facebook);
        TextView facebookSOTextView = (TextView) findViewById(R.id.gambela_services_facebook);
        TextView facebookSOrdersTextView = (TextView) findViewById(R.id.gambela_serviceorders_facebook);
        TextView instagramProductTextView = (TextView) findViewById(R.id.gambela_products_instagram);
        TextView instagramPOTextView = (TextView) findViewById(R.id.gambela_purchaseorders_instagram);
        TextView instagramSOTextView = (TextView) findViewById(R.id.gambela_services_instagram);
        TextView instagramSOrdersTextView = (TextView) findViewById(R.id.gambela_serviceorders_instagram);
        TextView bankingUSSDTextView = (TextView) findViewById(R.id.gambela_mobilebanking_ussd);
        TextView ussdTextView = (TextView) findViewById(R.id.gambela_ussd);
        TextView bankingAppTextView = (TextView) findViewById(R.id.gambela_mobilebanking_app);
        TextView appTextView = (TextView) findViewById(R.id.gambela_app);
        ((CardView) findViewById(R.id.gambela_travel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GambelaRegActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Runtime permission checks apply from API 23; on older versions the
                        // permission is granted at install, so the request goes straight ahead.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(GambelaRegActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, which calls requestLocation itself
                                // when the user grants access, without the progress dialog.
                                ActivityCompat.requestPermissions(GambelaRegActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 10);
                            } else {
                                GambelaRegActivity.this.progressDialog.setMessage("Please wait, while we are getting location data...");
                                GambelaRegActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                                GambelaRegActivity.this.progressDialog.show();
                                GambelaRegActivity.this.requestLocation();
                                GambelaRegActivity.this.progressDialog.dismiss();
                            }
                        } else {
                            GambelaRegActivity.this.progressDialog.setMessage("Please wait, while we are getting location data...");
                            GambelaRegActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                            GambelaRegActivity.this.progressDialog.show();
                            GambelaRegActivity.this.requestLocation();
                            GambelaRegActivity.this.progressDialog.dismiss();
                        }
                        // Reached in every branch, so the confirmation dialog closes whether
                        // permission was requested or the location was asked for.
                        dialogInterface.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        this.mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GambelaRegActivity.this.startActivity(new Intent(GambelaRegActivity.this, MainHomeActivity.class));
            }
        });
        this.instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the same "COMING SOON..." toast as the facebook and telegram cards.
                StringBuilder sb = new StringBuilder();
                sb.append("COMING ");
                sb.append("SOON...");
                Toast.makeText(GambelaRegActivity.this, sb.toString(), Toast.LENGTH_LONG).show();
            }
        });
        this.facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append("COMING ");
                sb.append("SOON...");
                Toast.makeText(GambelaRegActivity.this, sb.toString(), Toast.LENGTH_LONG).show();
            }
        });
        this.telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder sb = new StringBuilder();
                sb.append("COMING ");
                sb.append("SOON...");
                Toast.makeText(GambelaRegActivity.this, sb.toString(), Toast.LENGTH_LONG).show();
            }
        });
        this.sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final GambelaRegActivity gambelaRegActivity = GambelaRegActivity.this;
                // The form is the same layout GambelaRegSmsActivity uses as its content view, here
                // inflated into a dialog with the CustomAlertDialog style.
                gambelaRegActivity.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(gambelaRegActivity, R.style.CustomAlertDialog);
                View inflate = gambelaRegActivity.getLayoutInflater().inflate(R.layout.activity_gambela_reg_sms, null);
                Button button = (Button) inflate.findViewById(R.id.gambelasms_btn);
                final EditText editText = (EditText) inflate.findViewById(R.id.gambelaaccountno_Edit_Text);
                final EditText editText2 = (EditText) inflate.findViewById(R.id.gambelabankname_Edit_Text);
                final EditText editText3 = (EditText) inflate.findViewById(R.id.gambelaneeddescription_Edit_Text);
                final EditText editText4 = (EditText) inflate.findViewById(R.id.gambelaaddress_Edit_Text);
                gambelaRegActivity.dialogBuilder.setView(inflate);
                gambelaRegActivity.dialog = gambelaRegActivity.dialogBuilder.create();
                gambelaRegActivity.dialog.show();
                // Each of the four listeners hides the soft keyboard only when its field loses
                // focus (z is false), using the activity captured above.
                View.OnFocusChangeListener accountNoFocusListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean z) {
                        if (!z) {
                            GambelaRegActivity.hideKeyboard(gambelaRegActivity, view);
                        }
                    }
                };
                editText.setOnFocusChangeListener(accountNoFocusListener);
                View.OnFocusChangeListener bankNameFocusListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean z) {
                        if (!z) {
                            GambelaRegActivity.hideKeyboard(gambelaRegActivity, view);
                        }
                    }
                };
                editText2.setOnFocusChangeListener(bankNameFocusListener);
                View.OnFocusChangeListener descriptionFocusListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean z) {
                        if (!z) {
                            GambelaRegActivity.hideKeyboard(gambelaRegActivity, view);
                        }
                    }
                };
                editText3.setOnFocusChangeListener(descriptionFocusListener);
                View.OnFocusChangeListener addressFocusListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean z) {
                        if (!z) {
                            GambelaRegActivity.hideKeyboard(gambelaRegActivity, view);
                        }
                    }
                };
                editText4.setOnFocusChangeListener(addressFocusListener);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String accountNo = editText.getText().toString();
                        String bankName = editText2.getText().toString();
                        String description = editText3.getText().toString();
                        String address = editText4.getText().toString();
                        // The destination number is read when the button is pressed, from the
                        // intent that started this activity.
                        String intentExtraText = GambelaRegActivity.getIntentExtraText(gambelaRegActivity, gambelaRegActivity.getIntent());
                        // Fields are joined with ", ", for example "123, BankA, rice, Town"; this
                        // is built before validation but used only when every field is filled.
                        String message = accountNo + ", " + bankName + ", " + description + ", " + address;
                        // Any single empty field blocks sending and shows the fill_fields string
                        // in a vertically centred toast, leaving the dialog open for correction.
                        if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)) {
                            Toast toast = Toast.makeText(gambelaRegActivity, R.string.fill_fields, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        } else {
                            // Opens the messaging app's compose screen with the number in
                            // "address" and the text in "sms_body"; FLAG_ACTIVITY_NEW_TASK starts
                            // it in its own task.
                            Intent smsIntent = new Intent("android.intent.action.VIEW");
                            smsIntent.setType("vnd.android-dir/mms-sms");
                            smsIntent.putExtra("address", intentExtraText);
                            smsIntent.putExtra("sms_body", message);
                            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                gambelaRegActivity.startActivity(smsIntent);
                            } catch (ActivityNotFoundException e) {
                                // If no activity handles the mms-sms type, an smsto: SENDTO intent
                                // is tried instead, with the number URI-encoded so characters such
                                // as '+' or spaces survive parsing.
                                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(intentExtraText)));
                                fallbackIntent.putExtra("sms_body", message);
                                try {
                                    gambelaRegActivity.startActivity(fallbackIntent);
                                } catch (ActivityNotFoundException ignored) {
                                    // No messaging app is available on this device.
                                }
                            }
                        }
                    }
                });
            }
        });
        this.callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GambelaRegActivity.makeCall(GambelaRegActivity.this);
            }
        });
    }

    /**
     * Delegates to readExtraText so the static helpers and the receiver can get the number through
     * the activity instance.
     */
    public static String getIntentExtraText(GambelaRegActivity gambelaRegActivity, Intent intent) {
        return gambelaRegActivity.readExtraText(intent);
    }

    // Returns the value of the last extra in the intent, used as the contact number.
    public final String readExtraText(Intent intent) {
        // With no extras the result is "", so the SMS and dial intents get an empty address.
        Bundle extras = intent.getExtras();
        String str = "";
        if (extras != null) {
            for (String str2 : extras.keySet()) {
                // Every value is cast to String, so a non-String extra makes the cast throw
                // ClassCastException; with several extras the result depends on the bundle's key
                // iteration order.
                str = (String) extras.get(str2);
            }
        }
        return str;
    }

    /**
     * Drops any earlier registration first so repeated taps leave only one receiver registered,
     * then listens for the ACT_LOC action that carries the coordinates.
     */
    public void requestLocation() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACT_LOC");
        registerReceiver(locationReceiver, intentFilter);
        // The service is started and then stopped straight away; coordinates reach this activity
        // only through the ACT_LOC receiver registered above.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver that never got its broadcast; the field is null when onReceive
        // already unregistered it, which avoids unregistering twice.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only answers the location request made with code 10 from the travel card.
        if (i == 10) {
            // An empty result array, as when the request is interrupted, counts as a refusal; 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (iArr.length <= 0 || iArr[0] != 0) {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            } else {
                requestLocation();
            }
        }
    }

    /**
     * Inner (non-static) class so onReceive can read the activity's launching intent and clear its
     * locationReceiver field.
     */
    public class LocationReceiver extends BroadcastReceiver {
        public LocationReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // The field is cleared only when it still points at this receiver, so a newer
            // registration made by requestLocation is neither lost nor unregistered later by
            // mistake.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            if (intent.getAction().equals("ACT_LOC")) {
                String str = ",";
                // Missing extras default to 0.0 for both latitude and longitude.
                double latitude = intent.getDoubleExtra("latitude", 0.0d);
                double longitude = intent.getDoubleExtra("longitude", 0.0d);
                GambelaRegActivity gambelaRegActivity = GambelaRegActivity.this;
                String intentExtraText = GambelaRegActivity.getIntentExtraText(gambelaRegActivity, gambelaRegActivity.getIntent());
                String valueOf = String.valueOf(latitude);
                String valueOf2 = String.valueOf(longitude);
                StringBuilder sb = new StringBuilder();
                sb.append(valueOf);
                sb.append(str);
                sb.append(valueOf2);
                // Joined with a bare comma, for example latitude 8.25 and longitude 34.58 give
                // "8.25,34.58".
                String sb2 = sb.toString();
                // Same two-step SMS launch as the form: the mms-sms VIEW intent first, then smsto:
                // SENDTO if no activity accepts it.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setType("vnd.android-dir/mms-sms");
                intent2.putExtra("address", intentExtraText);
                intent2.putExtra("sms_body", sb2);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    GambelaRegActivity.this.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(intentExtraText)));
                    fallbackIntent.putExtra("sms_body", sb2);
                    try {
                        GambelaRegActivity.this.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }
        }
    }
}
