/*
 * Screen that acts on one phone number taken from the launching Intent's extras. It opens the
 * dialer with that number, texts the device's location to it, shows a needs form whose send button
 * goes to AdamaSmsClickListener, and estimates distance and fares between listed places in the
 * city. A saved language is applied to resources before the layout is inflated. Location sharing
 * runs through a confirm dialog, a permission check, startLocationService and then a one-shot
 * LocationReceiver that builds the SMS intent. The distance dialog fills two name-to-coordinate
 * maps; its two spinners write origin and destination fields that the Calculate button reads
 * later.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;

import app.util.CommonUtils;
import app.listeners.AdamaCallFocusListener;
import app.listeners.AdamaCallFocusListener2;
import app.listeners.AdamaFocusListener;
import app.listeners.AdamaFocusListener2;
import app.listeners.AdamaSmsClickListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The public fields below carry state between callbacks and dialogs, so a value set by one dialog
 * stays until another callback overwrites it or the activity is destroyed.
 */
public class AdamaCallActivity extends Activity {
    /**
     * Bound in onCreate. Clicking a card leads to a dialog, a toast, another activity or the
     * dialer, depending on the card.
     */
    public CardView dialCard, smsCard, telegramCard, facebookCard, instagramCard, locationCard, mobileBankingCard;
    /**
     * Created once in onCreate and reused by every YES on the location confirm dialog. The
     * permission-result path calls startLocationService without showing it.
     */
    public ProgressDialog progressDialog;
    /* dialog section */

    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Holds whichever dialog was built last, either the needs form or the distance dialog. Both
     * showNeedsDialog and showDistanceDialog assign this field and dialogBuilder, so opening one
     * replaces the reference to the other.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Points at the Calculate button of the most recently inflated distance dialog and is
     * reassigned on each showDistanceDialog call.
     */
    public Button calculateButton;
    /**
     * Maps a place name, as resolved from string resources under the current locale, to its
     * latitude in degrees kept as text. The map is rebuilt from scratch each time the distance
     * dialog opens.
     */
    public Map<String, String> latitudeByPlace;
    /**
     * Uses the same keys as latitudeByPlace but holds longitude text. The spinner handlers parse
     * both maps with Float.parseFloat only at selection time.
     */
    public Map<String, String> longitudeByPlace;
    /**
     * Stored as float, so a six-decimal coordinate is rounded. Near 8.5 a float step is about
     * 0.00000095 degrees, and near 39.2 it is about 0.0000038. Zero is the field default and the
     * Calculate guard treats it as "not chosen yet".
     */
    public float originLatitude, destinationLatitude;
    /**
     * The Calculate guard checks only the latitudes. Each spinner handler assigns latitude and
     * then longitude from the same place name.
     */
    public float originLongitude, destinationLongitude;
    /**
     * Display names of the chosen places, used only in the result text. They are assigned before
     * the coordinates are parsed, so a name whose map lookup fails is still stored.
     */
    public String originName, destinationName;
    /**
     * The currently registered LocationReceiver, or null. startLocationService, onReceive and
     * onDestroy all check or clear it, so a receiver that has already unregistered itself is not
     * unregistered a second time.
     */
    private LocationReceiver locationReceiver;

    /**
     * Sets up the screen and wires every card's click listener. No work starts until the user taps
     * a card.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code lives in the private "Settings" preferences under "My_Lang".
        // setLanguage writes the same key back.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("My_Lang", "");
        // Must run before setContentView so that the layout and its string resources are inflated
        // under the saved locale rather than the device default.
        setLanguage(AdamaCallActivity.this, language);
        setContentView(R.layout.activity_adama_call);
        // Built here, before any listener that uses it can be triggered.
        progressDialog = new ProgressDialog(this);
        dialCard = findViewById(R.id.adamacall_imageview);
        smsCard = findViewById(R.id.adama_Send_Message);
        telegramCard = findViewById(R.id.adama_Telegram);
        facebookCard = findViewById(R.id.adamaFacebook);
        instagramCard = findViewById(R.id.adamaInstagram);
        mobileBankingCard = findViewById(R.id.adama_Mobile_Banking);
        locationCard = findViewById(R.id.adama_marker);
        TextView callTitle=findViewById(R.id.adama_call_title);
        TextView dialText=findViewById(R.id.adama_dial);
        TextView sendMessageText=findViewById(R.id.adama_sendmessage);
        TextView telegramProductsText=findViewById(R.id.adama_products_telegram);
        TextView telegramPurchaseOrdersText=findViewById(R.id.adama_purchaseorders_telegram);
        TextView telegramServicesText=findViewById(R.id.adama_services_telegram );
        TextView telegramServiceOrdersText=findViewById(R.id.adama_serviceorders_telegram);
        TextView facebookProductsText=findViewById(R.id.adama_products_facebook);
        TextView facebookPurchaseOrdersText=findViewById(R.id.adama_purchaseorders_facebook);
        TextView facebookServicesText=findViewById(R.id.adama_services_facebook);
        TextView facebookServiceOrdersText=findViewById(R.id.adama_serviceorders_facebook);
        TextView instagramProductsText=findViewById(R.id.adama_products_instagram);
        TextView instagramPurchaseOrdersText=findViewById(R.id.adama_purchaseorders_instagram);
        TextView instagramServicesText=findViewById(R.id.adama_services_instagram);
        TextView instagramServiceOrdersText=findViewById(R.id.adama_serviceorders_instagram);
        TextView mobileBankingUssdText=findViewById(R.id.adama_mobilebanking_ussd);
        TextView ussdText=findViewById(R.id.adama_ussd);
        TextView mobileBankingAppText=findViewById(R.id.adama_mobilebanking_app);
        TextView appText=findViewById(R.id.adama_app);
        // The card with id adama_travel starts the location-sharing flow. A coordinate SMS is only
        // prepared after the user answers YES.
        CardView addCard=findViewById(R.id.adama_travel);
        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdamaCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from API 23 (M) onward. Below that level,
                        // ACCESS_FINE_LOCATION is granted at install time, so the service starts
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(AdamaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the case in
                                // onRequestPermissionsResult, which starts the location service
                                // once the user grants access. The progress dialog is not shown on
                                // that path.
                                androidx.core.app.ActivityCompat.requestPermissions(AdamaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            } else {
                                // startLocationService returns as soon as the receiver is
                                // registered and the service start and stop requests are issued.
                                // So show and dismiss run back to back on the main thread, and the
                                // coordinates arrive later through LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationService();
                                progressDialog.dismiss();

                            }
                        } else {
                            // Same steps as the granted branch on API 23 and above, for devices
                            // where no runtime check is needed.
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }


                        // Closes the confirm dialog in every branch, including while the system
                        // permission prompt is still pending.
                        dialog.dismiss();
                    }
                });
                // NO only closes the dialog; no receiver is registered and no service is started.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Create the alert dialog
                AlertDialog alertDialog = builder.create();

                // Show the alert dialog
                alertDialog.show();
            }
        });
        // Opens the distance and fare dialog. Its maps, adapters and listeners are created anew on
        // each click.
        locationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDistanceDialog();
            }
        });
        // Launches MainHomeActivity without finishing this activity.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(AdamaCallActivity.this, MainHomeActivity.class);
                startActivity(newIntent);
            }
        });

        // The Instagram, Facebook and Telegram cards only show a long toast; no Intent is sent for
        // them.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AdamaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AdamaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(AdamaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        // Opens the needs form. Its send button is handled by AdamaSmsClickListener.
        smsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNeedsDialog();
            }
        });

        // Opens the dialer through dialPhone with the number read from the launching Intent's
        // extras.
        dialCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialPhone(AdamaCallActivity.this);
            }
        });
    }

    /**
     * Inflates the needs form into a dialog styled with CustomAlertDialog and gives each of its
     * four fields its own focus listener, each built with this activity. All four fields plus this
     * activity are handed to AdamaSmsClickListener for the button. Calling this replaces
     * dialogBuilder and dialog, the same fields showDistanceDialog uses.
     */
    private void showNeedsDialog() {
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container. The root's
        // layout_ attributes therefore have no parent to be resolved against at inflation time.
        View dialogView1 = inflater.inflate(R.layout.activity_adama_sms, null);
        Button adamaButton = dialogView1.findViewById(R.id.adamasms_btn);
        EditText accountNoEditText = dialogView1.findViewById(R.id.adamaaccountno_Edit_Text);
        EditText bankNameEditText =dialogView1.findViewById(R.id.adamabankname_Edit_Text);
        EditText descriptionEditText = dialogView1.findViewById(R.id.adamaneeddescription_Edit_Text);
        // The four EditText lookups must come from dialogView1, not from the activity's own
        // layout, because these ids exist only in the inflated form.
        EditText addressEditText=dialogView1.findViewById(R.id.adamaaddress_Edit_Text);

        // Use the inflated layout as the dialog's custom view
        dialogBuilder.setView(dialogView1);
        dialog = dialogBuilder.create();
        // Listeners attached after show still take effect, because they are set on the same view
        // objects that the shown dialog displays.
        dialog.show();

        // Account number and bank name get AdamaFocusListener2 and AdamaFocusListener; description
        // and address get AdamaCallFocusListener and AdamaCallFocusListener2.
        accountNoEditText.setOnFocusChangeListener(new AdamaFocusListener2(AdamaCallActivity.this));
        bankNameEditText.setOnFocusChangeListener(new AdamaFocusListener(AdamaCallActivity.this));
        descriptionEditText.setOnFocusChangeListener(new AdamaCallFocusListener(AdamaCallActivity.this));
        addressEditText.setOnFocusChangeListener(new AdamaCallFocusListener2(AdamaCallActivity.this));
        // The fields are passed in the order account number, bank name, description, address,
        // together with this activity.
        adamaButton.setOnClickListener(new AdamaSmsClickListener(AdamaCallActivity.this,accountNoEditText, bankNameEditText,descriptionEditText,addressEditText));

    }

    /**
     * Replaces any previous receiver before registering a new one, so repeated YES taps, or a
     * permission grant after a tap, leave a single registration. The receiver listens only for
     * action ACT_LOC. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from being delivered
     * to it.
     */
    public void startLocationService() {
        // Unregistering first matters: two live receivers would each handle one ACT_LOC broadcast
        // and each would start its own SMS activity.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        // ContextCompat picks the registration call that suits the running API level, so the
        // not-exported flag can be passed on every version.
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // startService and stopService are both asynchronous requests issued back to back. Any
        // location result reaches this activity only as an ACT_LOC broadcast to the receiver
        // registered above.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Drops a receiver still waiting for a fix, because a receiver registered on an activity
     * context has to be unregistered before that activity goes away. The field is then cleared so
     * no later path touches it.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        // super.onDestroy runs last, after the receiver has been released.
        super.onDestroy();
    }


    // get extra from intent

    public static String getIntentExtra(AdamaCallActivity activity, Intent intent) {
        // Lets code that holds only an activity reference and an Intent, such as LocationReceiver,
        // get the same number that dialPhone dials.
        return activity.readExtras(intent);
    }

    /**
     * Returns the value of whichever extras key the Bundle's key iteration visits last. With
     * several extras, the result depends on that iteration order rather than on any key name. With
     * no extras, the initial empty string is returned. A key mapped to null makes the result null.
     */
    public final String readExtras(Intent intent) {
        // getExtras returns null when the Intent carries no extras; the bundle check below covers
        // that case.
        Bundle bundle = intent.getExtras();
        String phoneNumber = "";
        if (bundle != null) {
            Iterator keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                // Every value is cast to String. An extra of another type, such as an int, throws
                // ClassCastException out of this method and out of dialPhone or onReceive.
                String key = (String) keys.next();
                // Each pass overwrites phoneNumber, so values from earlier keys are discarded. For
                // example, extras {k → "12345"} return "12345".
                phoneNumber = (String) bundle.get(key);
            }
        }
        return phoneNumber;
    }

    /**
     * Inner, non-static class, so it can reach the enclosing activity and its locationReceiver
     * field. Each instance handles one broadcast and then stops receiving.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points at this instance. If startLocationService
            // has already swapped in a newer receiver, that one stays registered.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // The filter already restricts delivery to ACT_LOC; this check repeats that condition
            // before any work is done.
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra defaults to 0, so a broadcast without coordinates still produces
                // a message, built from zero values.
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);

                AdamaCallActivity activity = AdamaCallActivity.this;
                // The recipient is the same extras value that dialPhone dials, read from the
                // activity's current Intent at the time the broadcast arrives.
                String phoneNumber = AdamaCallActivity.getIntentExtra(activity, activity.getIntent());
                // The message body comes from CommonUtils.concatWithDoubles, given latitude, ","
                // and longitude in that order.
                String messageBody = CommonUtils.concatWithDoubles(latitude, ",", longitude);
                // Primary route: a VIEW intent from CommonUtils.buildShareIntent with the MMS-SMS
                // type, the number under "address", and the coordinates attached as sms_body just
                // below.
                Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNumber);
                smsIntent.putExtra("sms_body", messageBody);
                // NEW_TASK is set on this primary intent only; the fallback intent is launched
                // without it.
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    // Uri.encode percent-escapes characters outside its unreserved set so the URI
                    // parses as one address. For example, "+1 23" becomes "%2B1%2023".
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", messageBody);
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
     * Only request code 10 is handled. An empty grantResults array, which the system returns when
     * the request is interrupted, counts as a refusal and shows the toast. On a grant the service
     * starts at once without asking again, since the user already confirmed with YES.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationService();
                } else {
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Builds the name-to-coordinate maps, binds both spinners to the same place list from
     * R.array.adamadestination, shows the dialog, and then wires the spinner and button listeners.
     * A lookup succeeds only if a spinner entry's text equals a map key exactly. The keys are
     * resolved from string resources under the current locale, so the array and these strings have
     * to stay in step.
     */
    public void showDistanceDialog() {
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, as in showNeedsDialog; the dialog provides the container.
        View dialogView1 = inflater.inflate(R.layout.activity_distance_adama, null);
        // Stored in a field, unlike the spinners, which are captured by the listeners as locals.
        calculateButton = dialogView1.findViewById(R.id.adama_Calculate);
        SearchableSpinner spinnerLocation = dialogView1.findViewById(R.id.spinner_location_adama);
        SearchableSpinner spinnerDestination = dialogView1.findViewById(R.id.spinner_destination_adama);
        // Sets the title and OK label of each SearchableSpinner's search popup from string
        // resources.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));
        // A new HashMap on every call. Because each entry is keyed by resolved text, two resources
        // that resolve to the same text leave only the later coordinate in the map.
        latitudeByPlace = new HashMap<>();
        // The first entry is put directly, keyed by getString of the resource. The following
        // entries go through CommonUtils.putAdamaCallString with this activity, the resource id,
        // the map and the value, and the list ends with another direct put.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "8.532031");
        CommonUtils.putAdamaCallString(this, R.string.Abadir_Adama_Guest_House, latitudeByPlace, "8.542178");
        CommonUtils.putAdamaCallString(this, R.string.Abo_Orthodox_Churchu, latitudeByPlace, "8.470788");
        CommonUtils.putAdamaCallString(this, R.string.Abrar_Supermarket, latitudeByPlace, "8.576363");
        CommonUtils.putAdamaCallString(this, R.string.Abubaker_Mosque, latitudeByPlace, "8.529496");
        CommonUtils.putAdamaCallString(this, R.string.Abune_Gorgoriyos_School, latitudeByPlace, "8.550743");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Boset_Primary_School, latitudeByPlace, "8.531176");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Central_Mosque, latitudeByPlace, "8.539735");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Comprehensive_School, latitudeByPlace, "8.532066");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Full_Gospel_church, latitudeByPlace, "8.541902");
        CommonUtils.putAdamaCallString(this, R.string.Adama_German_Hotel, latitudeByPlace, "8.54019");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Gete_Hotel, latitudeByPlace, "8.523386");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Ginb_Gebeya, latitudeByPlace, "8.548781");
        CommonUtils.putAdamaCallString(this, R.string.Adama_High_School, latitudeByPlace, "8.532076");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Juvenile_Delinquent_Center, latitudeByPlace, "8.552835");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church, latitudeByPlace, "8.532657");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Makonnen_Hotel, latitudeByPlace, "8.538987");
        CommonUtils.putAdamaCallString(this, R.string.Adama_No_2_School, latitudeByPlace, "8.555491");
        CommonUtils.putAdamaCallString(this, R.string.Adama_North_Apostolic_Church, latitudeByPlace, "8.579904");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Ras_Hotel, latitudeByPlace, "8.538581");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Restaurant, latitudeByPlace, "8.526494");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia, latitudeByPlace, "8.563655");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Semen_Miirab_Church, latitudeByPlace, "8.562181");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Special_Boarding_School, latitudeByPlace, "8.523156");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Spinning_Factory, latitudeByPlace, "8.547697");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Tsion_Hotel, latitudeByPlace, "8.541201");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Youth_Academy, latitudeByPlace, "8.564461");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Youth_Center, latitudeByPlace, "8.539736");
        CommonUtils.putAdamaCallString(this, R.string.Adama__Medhanyalem_Church, latitudeByPlace, "8.564477");
        CommonUtils.putAdamaCallString(this, R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy, latitudeByPlace, "8.564214");
        CommonUtils.putAdamaCallString(this, R.string.Al_Azar_Hotel, latitudeByPlace, "8.542808");
        CommonUtils.putAdamaCallString(this, R.string.Alpha_Distance_College, latitudeByPlace, "8.52637");
        CommonUtils.putAdamaCallString(this, R.string.Alta_Medium_Clinic, latitudeByPlace, "8.526354");
        CommonUtils.putAdamaCallString(this, R.string.Amede_Gebeya, latitudeByPlace, "8.541217");
        CommonUtils.putAdamaCallString(this, R.string.Amen_Pension, latitudeByPlace, "8.541054");
        CommonUtils.putAdamaCallString(this, R.string.Arsema_Motel, latitudeByPlace, "8.53646");
        CommonUtils.putAdamaCallString(this, R.string.Asay_Cultural_Restaurant, latitudeByPlace, "8.540744");
        CommonUtils.putAdamaCallString(this, R.string.Aster_Pension, latitudeByPlace, "8.541437");
        CommonUtils.putAdamaCallString(this, R.string.Atse_Gelawudiwos_School, latitudeByPlace, "8.555154");
        CommonUtils.putAdamaCallString(this, R.string.Awash_National_Hotel, latitudeByPlace, "8.550018");
        CommonUtils.putAdamaCallString(this, R.string.Ayu_International_Hotel, latitudeByPlace, "8.540139");
        CommonUtils.putAdamaCallString(this, R.string.Bati_MCH_Center, latitudeByPlace, "8.537153");
        CommonUtils.putAdamaCallString(this, R.string.Bethel_MKC, latitudeByPlace, "8.534316");
        CommonUtils.putAdamaCallString(this, R.string.Biftu_Health_Center, latitudeByPlace, "8.574776");
        CommonUtils.putAdamaCallString(this, R.string.Birhan_Academy, latitudeByPlace, "8.564936");
        CommonUtils.putAdamaCallString(this, R.string.Bistro_Café_and_Restaurant, latitudeByPlace, "8.540607");
        CommonUtils.putAdamaCallString(this, R.string.Bole_Mosque, latitudeByPlace, "8.56893");
        CommonUtils.putAdamaCallString(this, R.string.Brehan_Pension, latitudeByPlace, "8.531091");
        CommonUtils.putAdamaCallString(this, R.string.Calanqo_Mosque, latitudeByPlace, "8.555243");
        CommonUtils.putAdamaCallString(this, R.string.Caneth_Hotel, latitudeByPlace, "8.537469");
        CommonUtils.putAdamaCallString(this, R.string.Cinema_Café, latitudeByPlace, "8.539722");
        CommonUtils.putAdamaCallString(this, R.string.Coffee_Prince, latitudeByPlace, "8.54537");
        CommonUtils.putAdamaCallString(this, R.string.Comfort_International_Hotel, latitudeByPlace, "8.538677");
        CommonUtils.putAdamaCallString(this, R.string.Dallol_Hotel, latitudeByPlace, "8.548823");
        CommonUtils.putAdamaCallString(this, R.string.Darik_Coffee, latitudeByPlace, "8.557336");
        CommonUtils.putAdamaCallString(this, R.string.Dembel_View_International_Hotel, latitudeByPlace, "8.53768");
        CommonUtils.putAdamaCallString(this, R.string.Demera_Restaurant_and_Bar, latitudeByPlace, "8.537975");
        CommonUtils.putAdamaCallString(this, R.string.Denbela_Secondary_School, latitudeByPlace, "8.534701");
        CommonUtils.putAdamaCallString(this, R.string.Dire_International_Hotel, latitudeByPlace, "8.537136");
        CommonUtils.putAdamaCallString(this, R.string.Dire_International_Hotel_2, latitudeByPlace, "8.536579");
        CommonUtils.putAdamaCallString(this, R.string.Eagle_Hotel, latitudeByPlace, "8.546306");
        CommonUtils.putAdamaCallString(this, R.string.Eba_School, latitudeByPlace, "8.558242");
        CommonUtils.putAdamaCallString(this, R.string.Efrata_Juice_and_Pizza, latitudeByPlace, "8.541367");
        CommonUtils.putAdamaCallString(this, R.string.Egziabher_Ab_Orthodox_Church, latitudeByPlace, "8.54186");
        CommonUtils.putAdamaCallString(this, R.string.Etete_Restaurant, latitudeByPlace, "8.540521");
        CommonUtils.putAdamaCallString(this, R.string.Evangelical_Church_Funeral, latitudeByPlace, "8.542018");
        CommonUtils.putAdamaCallString(this, R.string.Excel_School, latitudeByPlace, "8.533708");
        CommonUtils.putAdamaCallString(this, R.string.Executive_Hotel, latitudeByPlace, "8.537277");
        CommonUtils.putAdamaCallString(this, R.string.Family_Pension, latitudeByPlace, "8.531882");
        CommonUtils.putAdamaCallString(this, R.string.Fatuma_Mohammed_School, latitudeByPlace, "8.52637");
        CommonUtils.putAdamaCallString(this, R.string.FENET_Hotel, latitudeByPlace, "8.541238");
        CommonUtils.putAdamaCallString(this, R.string.Full_Gospel_ChurchGendegara_Branch, latitudeByPlace, "8.551122");
        CommonUtils.putAdamaCallString(this, R.string.Gabi_Market_Plaza, latitudeByPlace, "8.541691");
        CommonUtils.putAdamaCallString(this, R.string.Gada_Recreation_Center, latitudeByPlace, "8.561143");
        CommonUtils.putAdamaCallString(this, R.string.Geda_Health_Center, latitudeByPlace, "8.548252");
        CommonUtils.putAdamaCallString(this, R.string.Gelatopia_Restaurant, latitudeByPlace, "8.540411");
        CommonUtils.putAdamaCallString(this, R.string.Goro_High_School, latitudeByPlace, "8.557138");
        CommonUtils.putAdamaCallString(this, R.string.Goro_Preparatory_School, latitudeByPlace, "8.557397");
        CommonUtils.putAdamaCallString(this, R.string.Green_Hill_School, latitudeByPlace, "8.547439");
        CommonUtils.putAdamaCallString(this, R.string.Gulf_Flower_International_Hotel, latitudeByPlace, "8.550083");
        CommonUtils.putAdamaCallString(this, R.string.Hana_Pension, latitudeByPlace, "8.531335");
        CommonUtils.putAdamaCallString(this, R.string.Harambee_University, latitudeByPlace, "8.526369");
        CommonUtils.putAdamaCallString(this, R.string.Hawas_Health_Center, latitudeByPlace, "8.533949");
        CommonUtils.putAdamaCallString(this, R.string.Hawas_Preparatory_School, latitudeByPlace, "8.500158");
        CommonUtils.putAdamaCallString(this, R.string.Hawwi_Academy, latitudeByPlace, "8.575565");
        CommonUtils.putAdamaCallString(this, R.string.Health_International_Hotel, latitudeByPlace, "8.537731");
        CommonUtils.putAdamaCallString(this, R.string.Hiwot_Traditional_Food, latitudeByPlace, "8.555775");
        CommonUtils.putAdamaCallString(this, R.string.Holy_Angels_School, latitudeByPlace, "8.564251");
        CommonUtils.putAdamaCallString(this, R.string.Holy_Saviour_Church_Cemetry, latitudeByPlace, "8.565772");
        CommonUtils.putAdamaCallString(this, R.string.Hotel_Karamaraa, latitudeByPlace, "8.540819");
        CommonUtils.putAdamaCallString(this, R.string.Hunde_Gudina_Elementary_School, latitudeByPlace, "8.554305");
        CommonUtils.putAdamaCallString(this, R.string.Josara_Marketing_Center, latitudeByPlace, "8.547914");
        CommonUtils.putAdamaCallString(this, R.string.Kamara_School, latitudeByPlace, "8.561715");
        CommonUtils.putAdamaCallString(this, R.string.kareTeek, latitudeByPlace, "8.539668");
        CommonUtils.putAdamaCallString(this, R.string.Kebede_Haylu_Building, latitudeByPlace, "8.540992");
        CommonUtils.putAdamaCallString(this, R.string.Kegna_Guest_House, latitudeByPlace, "8.550019");
        CommonUtils.putAdamaCallString(this, R.string.Kelly_Retreat, latitudeByPlace, "8.550017");
        CommonUtils.putAdamaCallString(this, R.string.Kereyu_Hill_Resort_Hotel, latitudeByPlace, "8.528073");
        CommonUtils.putAdamaCallString(this, R.string.Kibretsion_Evangelical_Church, latitudeByPlace, "8.553437");
        CommonUtils.putAdamaCallString(this, R.string.kidane_Meheret_Church, latitudeByPlace, "8.528193");
        CommonUtils.putAdamaCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessess, latitudeByPlace, "8.547917");
        CommonUtils.putAdamaCallString(this, R.string.Konel_Hotel, latitudeByPlace, "8.53071");
        CommonUtils.putAdamaCallString(this, R.string.Korean_Church_Adama, latitudeByPlace, "8.554308");
        CommonUtils.putAdamaCallString(this, R.string.Korean_church_Adama_School, latitudeByPlace, "8.554288");
        CommonUtils.putAdamaCallString(this, R.string.Kulbi_Café, latitudeByPlace, "8.550176");
        CommonUtils.putAdamaCallString(this, R.string.Kuriftu_Resort_and_Spa_Adama, latitudeByPlace, "8.537827");
        CommonUtils.putAdamaCallString(this, R.string.Kutir_Arat_School, latitudeByPlace, "8.539783");
        CommonUtils.putAdamaCallString(this, R.string.Liben_Guest_House, latitudeByPlace, "8.540662");
        CommonUtils.putAdamaCallString(this, R.string.Liben_Health_Center, latitudeByPlace, "8.526353");
        CommonUtils.putAdamaCallString(this, R.string.Lt_Colonel_Dejene_Sime_School, latitudeByPlace, "8.535027");
        CommonUtils.putAdamaCallString(this, R.string.MA_Cafe, latitudeByPlace, "8.543134");
        CommonUtils.putAdamaCallString(this, R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School, latitudeByPlace, "8.551538");
        CommonUtils.putAdamaCallString(this, R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School, latitudeByPlace, "8.540102");
        CommonUtils.putAdamaCallString(this, R.string.Mafi_Burger, latitudeByPlace, "8.541043");
        CommonUtils.putAdamaCallString(this, R.string.Mafi_Restaurant, latitudeByPlace, "8.542838");
        CommonUtils.putAdamaCallString(this, R.string.Makko_Billi_School, latitudeByPlace, "8.558739");
        CommonUtils.putAdamaCallString(this, R.string.Mame_Restaurant, latitudeByPlace, "8.540409");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsa_Awaash__Awash_School, latitudeByPlace, "8.552532");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School, latitudeByPlace, "8.555715");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School, latitudeByPlace, "8.56121");
        CommonUtils.putAdamaCallString(this, R.string.Mekaneyesus_Church, latitudeByPlace, "8.532617");
        CommonUtils.putAdamaCallString(this, R.string.Mendi_Restaurant__Adama, latitudeByPlace, "8.532687");
        CommonUtils.putAdamaCallString(this, R.string.Mercy_Pension, latitudeByPlace, "8.536137");
        CommonUtils.putAdamaCallString(this, R.string.Midland_Community_School_Adama, latitudeByPlace, "8.555949");
        CommonUtils.putAdamaCallString(this, R.string.Moenco_Adama_Branch, latitudeByPlace, "8.552569");
        CommonUtils.putAdamaCallString(this, R.string.My_Circle_Pizza, latitudeByPlace, "8.539044");
        CommonUtils.putAdamaCallString(this, R.string.Nafyad_School, latitudeByPlace, "8.537436");
        CommonUtils.putAdamaCallString(this, R.string.Nazret_Eyesus_Church, latitudeByPlace, "8.547891");
        CommonUtils.putAdamaCallString(this, R.string.Nigat_School, latitudeByPlace, "8.569019");
        CommonUtils.putAdamaCallString(this, R.string.Noh_Higher_Clinic, latitudeByPlace, "8.545558");
        CommonUtils.putAdamaCallString(this, R.string.North_Nazret_Meserte_Kirstos_Church, latitudeByPlace, "8.551354");
        CommonUtils.putAdamaCallString(this, R.string.Nunu_coffee, latitudeByPlace, "8.540564");
        CommonUtils.putAdamaCallString(this, R.string.Nur_Enat_MCH_Center, latitudeByPlace, "8.542214");
        CommonUtils.putAdamaCallString(this, R.string.Organ_Hotel, latitudeByPlace, "8.538923");
        CommonUtils.putAdamaCallString(this, R.string.Palace_Hotel, latitudeByPlace, "8.541763");
        CommonUtils.putAdamaCallString(this, R.string.Peace_Bar_and_Restaurant, latitudeByPlace, "8.545761");
        CommonUtils.putAdamaCallString(this, R.string.Rift_Valley_School, latitudeByPlace, "8.526372");
        CommonUtils.putAdamaCallString(this, R.string.Safari_Lodge, latitudeByPlace, "8.537643");
        CommonUtils.putAdamaCallString(this, R.string.Sami_Cafe, latitudeByPlace, "8.554682");
        CommonUtils.putAdamaCallString(this, R.string.Seeds_of_Africa_Elementary_School, latitudeByPlace, "8.556204");
        CommonUtils.putAdamaCallString(this, R.string.Seeds_of_Africa_Foundation, latitudeByPlace, "8.558837");
        CommonUtils.putAdamaCallString(this, R.string.Selam_Adama_Hotel, latitudeByPlace, "8.534782");
        CommonUtils.putAdamaCallString(this, R.string.Selam_Adama_International_Hotel, latitudeByPlace, "8.538086");
        CommonUtils.putAdamaCallString(this, R.string.Semersen_Hotel, latitudeByPlace, "8.514109");
        CommonUtils.putAdamaCallString(this, R.string.Senay_Hotel, latitudeByPlace, "8.541403");
        CommonUtils.putAdamaCallString(this, R.string.Sheger_Adama_Café_and_Restaurant, latitudeByPlace, "8.546312");
        CommonUtils.putAdamaCallString(this, R.string.Shewa_Supermarket, latitudeByPlace, "8.5447");
        CommonUtils.putAdamaCallString(this, R.string.Sidisu_Restaurant, latitudeByPlace, "8.56332");
        CommonUtils.putAdamaCallString(this, R.string.Simale_Guest_House, latitudeByPlace, "8.564802");
        CommonUtils.putAdamaCallString(this, R.string.Sisay_International_Hotel, latitudeByPlace, "8.531429");
        // Sodere_Resort_Hotel lies roughly 0.14 degrees south and 0.1 degrees east of the cluster
        // around 8.54, 39.27, so routes to it give much longer distances than routes within the
        // city entries.
        CommonUtils.putAdamaCallString(this, R.string.Sodere_Resort_Hotel, latitudeByPlace, "8.401702");
        CommonUtils.putAdamaCallString(this, R.string.St_Gabriel_Churchu, latitudeByPlace, "8.538801");
        CommonUtils.putAdamaCallString(this, R.string.St_Holy_Trinity_Church, latitudeByPlace, "8.557833");
        CommonUtils.putAdamaCallString(this, R.string.St_John_Churchu, latitudeByPlace, "8.531345");
        CommonUtils.putAdamaCallString(this, R.string.St_Mary_Churchu, latitudeByPlace, "8.544014");
        CommonUtils.putAdamaCallString(this, R.string.St_Michael_Churchu, latitudeByPlace, "8.505414");
        CommonUtils.putAdamaCallString(this, R.string.STEMpower_Center__Adama_Science_and_Technology_University, latitudeByPlace, "8.563905");
        CommonUtils.putAdamaCallString(this, R.string.TEATAS_Hotel, latitudeByPlace, "8.54064");
        CommonUtils.putAdamaCallString(this, R.string.Teklehimanot_Church, latitudeByPlace, "8.560605");
        CommonUtils.putAdamaCallString(this, R.string.Teliko_Letiwlid_Church, latitudeByPlace, "8.555102");
        CommonUtils.putAdamaCallString(this, R.string.Tenaye_Sport_Cafe, latitudeByPlace, "8.540532");
        CommonUtils.putAdamaCallString(this, R.string.The_Assembly_of_Blessing_International_Church, latitudeByPlace, "8.553115");
        CommonUtils.putAdamaCallString(this, R.string.Tokuma_Hotel, latitudeByPlace, "8.536614");
        CommonUtils.putAdamaCallString(this, R.string.Tsega_Meserete_Kiristos_Church, latitudeByPlace, "8.56515");
        CommonUtils.putAdamaCallString(this, R.string.Unique_cafe, latitudeByPlace, "8.542526");
        CommonUtils.putAdamaCallString(this, R.string.Vision_Academy, latitudeByPlace, "8.549705");
        CommonUtils.putAdamaCallString(this, R.string.WBKA_Sekekelo_Church, latitudeByPlace, "8.578974");
        CommonUtils.putAdamaCallString(this, R.string.Wisdom_Educational_Academy, latitudeByPlace, "8.566505");
        CommonUtils.putAdamaCallString(this, R.string.Yeba_International_Hotel, latitudeByPlace, "8.538588");
        CommonUtils.putAdamaCallString(this, R.string.yerer_Café, latitudeByPlace, "8.542075");
        CommonUtils.putAdamaCallString(this, R.string.Yetsegaw_Kal_Mulat_Church, latitudeByPlace, "8.553436");
        CommonUtils.putAdamaCallString(this, R.string.Yilma_Butcher, latitudeByPlace, "8.547627");
        CommonUtils.putAdamaCallString(this, R.string.Zakiro_Redwan_School, latitudeByPlace, "8.548462");
        // Last latitude entry; the longitude map below repeats the same place list in the same
        // order.
        latitudeByPlace.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "8.497648");

        // A place present in only one of the two maps makes the other lookup return null.
        // Float.parseFloat(null) then throws NullPointerException, which the spinner handler
        // catches and shows as a toast.
        longitudeByPlace = new HashMap<>();
        // Same pattern as the latitude map: a direct put first, helper calls after it.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "39.238849");
        CommonUtils.putAdamaCallString(this, R.string.Abadir_Adama_Guest_House, longitudeByPlace, "39.260531");
        CommonUtils.putAdamaCallString(this, R.string.Abo_Orthodox_Churchu, longitudeByPlace, "39.227049");
        CommonUtils.putAdamaCallString(this, R.string.Abrar_Supermarket, longitudeByPlace, "39.287299");
        CommonUtils.putAdamaCallString(this, R.string.Abubaker_Mosque, longitudeByPlace, "39.273816");
        CommonUtils.putAdamaCallString(this, R.string.Abune_Gorgoriyos_School, longitudeByPlace, "39.275799");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Boset_Primary_School, longitudeByPlace, "39.268441");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Central_Mosque, longitudeByPlace, "39.273024");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Comprehensive_School, longitudeByPlace, "39.279576");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Full_Gospel_church, longitudeByPlace, "39.260352");
        CommonUtils.putAdamaCallString(this, R.string.Adama_German_Hotel, longitudeByPlace, "39.260516");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Gete_Hotel, longitudeByPlace, "39.232101");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Ginb_Gebeya, longitudeByPlace, "39.268133");
        CommonUtils.putAdamaCallString(this, R.string.Adama_High_School, longitudeByPlace, "39.279028");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Juvenile_Delinquent_Center, longitudeByPlace, "39.273505");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church, longitudeByPlace, "39.266152");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Makonnen_Hotel, longitudeByPlace, "39.260353");
        CommonUtils.putAdamaCallString(this, R.string.Adama_No_2_School, longitudeByPlace, "39.273987");
        CommonUtils.putAdamaCallString(this, R.string.Adama_North_Apostolic_Church, longitudeByPlace, "39.28947");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Ras_Hotel, longitudeByPlace, "39.260598");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Restaurant, longitudeByPlace, "39.258306");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia, longitudeByPlace, "39.291964");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Semen_Miirab_Church, longitudeByPlace, "39.273084");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Special_Boarding_School, longitudeByPlace, "39.250682");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Spinning_Factory, longitudeByPlace, "39.256043");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Tsion_Hotel, longitudeByPlace, "39.25962");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Youth_Academy, longitudeByPlace, "39.265723");
        CommonUtils.putAdamaCallString(this, R.string.Adama_Youth_Center, longitudeByPlace, "39.280397");
        CommonUtils.putAdamaCallString(this, R.string.Adama__Medhanyalem_Church, longitudeByPlace, "39.27901");
        CommonUtils.putAdamaCallString(this, R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy, longitudeByPlace, "39.266259");
        CommonUtils.putAdamaCallString(this, R.string.Al_Azar_Hotel, longitudeByPlace, "39.272203");
        CommonUtils.putAdamaCallString(this, R.string.Alpha_Distance_College, longitudeByPlace, "39.258328");
        CommonUtils.putAdamaCallString(this, R.string.Alta_Medium_Clinic, longitudeByPlace, "39.258334");
        CommonUtils.putAdamaCallString(this, R.string.Amede_Gebeya, longitudeByPlace, "39.282034");
        CommonUtils.putAdamaCallString(this, R.string.Amen_Pension, longitudeByPlace, "39.268131");
        CommonUtils.putAdamaCallString(this, R.string.Arsema_Motel, longitudeByPlace, "39.248002");
        CommonUtils.putAdamaCallString(this, R.string.Asay_Cultural_Restaurant, longitudeByPlace, "39.259385");
        CommonUtils.putAdamaCallString(this, R.string.Aster_Pension, longitudeByPlace, "39.266755");
        CommonUtils.putAdamaCallString(this, R.string.Atse_Gelawudiwos_School, longitudeByPlace, "39.274674");
        CommonUtils.putAdamaCallString(this, R.string.Awash_National_Hotel, longitudeByPlace, "39.266668");
        CommonUtils.putAdamaCallString(this, R.string.Ayu_International_Hotel, longitudeByPlace, "39.264977");
        CommonUtils.putAdamaCallString(this, R.string.Bati_MCH_Center, longitudeByPlace, "39.25566");
        CommonUtils.putAdamaCallString(this, R.string.Bethel_MKC, longitudeByPlace, "39.254053");
        CommonUtils.putAdamaCallString(this, R.string.Biftu_Health_Center, longitudeByPlace, "39.272453");
        CommonUtils.putAdamaCallString(this, R.string.Birhan_Academy, longitudeByPlace, "39.28417");
        CommonUtils.putAdamaCallString(this, R.string.Bistro_Café_and_Restaurant, longitudeByPlace, "39.263378");
        CommonUtils.putAdamaCallString(this, R.string.Bole_Mosque, longitudeByPlace, "39.284717");
        CommonUtils.putAdamaCallString(this, R.string.Brehan_Pension, longitudeByPlace, "39.238678");
        CommonUtils.putAdamaCallString(this, R.string.Calanqo_Mosque, longitudeByPlace, "39.297667");
        CommonUtils.putAdamaCallString(this, R.string.Caneth_Hotel, longitudeByPlace, "39.253053");
        CommonUtils.putAdamaCallString(this, R.string.Cinema_Café, longitudeByPlace, "39.265818");
        CommonUtils.putAdamaCallString(this, R.string.Coffee_Prince, longitudeByPlace, "39.270617");
        CommonUtils.putAdamaCallString(this, R.string.Comfort_International_Hotel, longitudeByPlace, "39.25374");
        CommonUtils.putAdamaCallString(this, R.string.Dallol_Hotel, longitudeByPlace, "39.254272");
        CommonUtils.putAdamaCallString(this, R.string.Darik_Coffee, longitudeByPlace, "39.288748");
        CommonUtils.putAdamaCallString(this, R.string.Dembel_View_International_Hotel, longitudeByPlace, "39.255246");
        CommonUtils.putAdamaCallString(this, R.string.Demera_Restaurant_and_Bar, longitudeByPlace, "39.269261");
        CommonUtils.putAdamaCallString(this, R.string.Denbela_Secondary_School, longitudeByPlace, "39.252143");
        CommonUtils.putAdamaCallString(this, R.string.Dire_International_Hotel, longitudeByPlace, "39.25127");
        CommonUtils.putAdamaCallString(this, R.string.Dire_International_Hotel_2, longitudeByPlace, "39.250701");
        CommonUtils.putAdamaCallString(this, R.string.Eagle_Hotel, longitudeByPlace, "39.270533");
        CommonUtils.putAdamaCallString(this, R.string.Eba_School, longitudeByPlace, "39.283344");
        CommonUtils.putAdamaCallString(this, R.string.Efrata_Juice_and_Pizza, longitudeByPlace, "39.265933");
        CommonUtils.putAdamaCallString(this, R.string.Egziabher_Ab_Orthodox_Church, longitudeByPlace, "39.294501");
        CommonUtils.putAdamaCallString(this, R.string.Etete_Restaurant, longitudeByPlace, "39.263692");
        CommonUtils.putAdamaCallString(this, R.string.Evangelical_Church_Funeral, longitudeByPlace, "39.296367");
        CommonUtils.putAdamaCallString(this, R.string.Excel_School, longitudeByPlace, "39.280397");
        CommonUtils.putAdamaCallString(this, R.string.Executive_Hotel, longitudeByPlace, "39.251553");
        CommonUtils.putAdamaCallString(this, R.string.Family_Pension, longitudeByPlace, "39.239177");
        CommonUtils.putAdamaCallString(this, R.string.Fatuma_Mohammed_School, longitudeByPlace, "39.258322");
        CommonUtils.putAdamaCallString(this, R.string.FENET_Hotel, longitudeByPlace, "39.266166");
        CommonUtils.putAdamaCallString(this, R.string.Full_Gospel_ChurchGendegara_Branch, longitudeByPlace, "39.29154");
        CommonUtils.putAdamaCallString(this, R.string.Gabi_Market_Plaza, longitudeByPlace, "39.281472");
        CommonUtils.putAdamaCallString(this, R.string.Gada_Recreation_Center, longitudeByPlace, "39.281017");
        CommonUtils.putAdamaCallString(this, R.string.Geda_Health_Center, longitudeByPlace, "39.275651");
        CommonUtils.putAdamaCallString(this, R.string.Gelatopia_Restaurant, longitudeByPlace, "39.265599");
        CommonUtils.putAdamaCallString(this, R.string.Goro_High_School, longitudeByPlace, "39.261058");
        CommonUtils.putAdamaCallString(this, R.string.Goro_Preparatory_School, longitudeByPlace, "39.259568");
        CommonUtils.putAdamaCallString(this, R.string.Green_Hill_School, longitudeByPlace, "39.288944");
        CommonUtils.putAdamaCallString(this, R.string.Gulf_Flower_International_Hotel, longitudeByPlace, "39.26666");
        CommonUtils.putAdamaCallString(this, R.string.Hana_Pension, longitudeByPlace, "39.238814");
        CommonUtils.putAdamaCallString(this, R.string.Harambee_University, longitudeByPlace, "39.258328");
        CommonUtils.putAdamaCallString(this, R.string.Hawas_Health_Center, longitudeByPlace, "39.286442");
        CommonUtils.putAdamaCallString(this, R.string.Hawas_Preparatory_School, longitudeByPlace, "39.287464");
        CommonUtils.putAdamaCallString(this, R.string.Hawwi_Academy, longitudeByPlace, "39.274375");
        CommonUtils.putAdamaCallString(this, R.string.Health_International_Hotel, longitudeByPlace, "39.249996");
        CommonUtils.putAdamaCallString(this, R.string.Hiwot_Traditional_Food, longitudeByPlace, "39.269568");
        CommonUtils.putAdamaCallString(this, R.string.Holy_Angels_School, longitudeByPlace, "39.267537");
        CommonUtils.putAdamaCallString(this, R.string.Holy_Saviour_Church_Cemetry, longitudeByPlace, "39.277219");
        CommonUtils.putAdamaCallString(this, R.string.Hotel_Karamaraa, longitudeByPlace, "39.267971");
        CommonUtils.putAdamaCallString(this, R.string.Hunde_Gudina_Elementary_School, longitudeByPlace, "39.267571");
        CommonUtils.putAdamaCallString(this, R.string.Josara_Marketing_Center, longitudeByPlace, "39.270651");
        CommonUtils.putAdamaCallString(this, R.string.Kamara_School, longitudeByPlace, "39.295895");
        CommonUtils.putAdamaCallString(this, R.string.kareTeek, longitudeByPlace, "39.26534");
        CommonUtils.putAdamaCallString(this, R.string.Kebede_Haylu_Building, longitudeByPlace, "39.284267");
        CommonUtils.putAdamaCallString(this, R.string.Kegna_Guest_House, longitudeByPlace, "39.266672");
        CommonUtils.putAdamaCallString(this, R.string.Kelly_Retreat, longitudeByPlace, "39.266667");
        CommonUtils.putAdamaCallString(this, R.string.Kereyu_Hill_Resort_Hotel, longitudeByPlace, "39.241771");
        CommonUtils.putAdamaCallString(this, R.string.Kibretsion_Evangelical_Church, longitudeByPlace, "39.278019");
        CommonUtils.putAdamaCallString(this, R.string.kidane_Meheret_Church, longitudeByPlace, "39.234784");
        CommonUtils.putAdamaCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessess, longitudeByPlace, "39.284657");
        CommonUtils.putAdamaCallString(this, R.string.Konel_Hotel, longitudeByPlace, "39.247067");
        CommonUtils.putAdamaCallString(this, R.string.Korean_Church_Adama, longitudeByPlace, "39.285393");
        CommonUtils.putAdamaCallString(this, R.string.Korean_church_Adama_School, longitudeByPlace, "39.285353");
        CommonUtils.putAdamaCallString(this, R.string.Kulbi_Café, longitudeByPlace, "39.270008");
        CommonUtils.putAdamaCallString(this, R.string.Kuriftu_Resort_and_Spa_Adama, longitudeByPlace, "39.254455");
        CommonUtils.putAdamaCallString(this, R.string.Kutir_Arat_School, longitudeByPlace, "39.278909");
        CommonUtils.putAdamaCallString(this, R.string.Liben_Guest_House, longitudeByPlace, "39.260158");
        CommonUtils.putAdamaCallString(this, R.string.Liben_Health_Center, longitudeByPlace, "39.258335");
        CommonUtils.putAdamaCallString(this, R.string.Lt_Colonel_Dejene_Sime_School, longitudeByPlace, "39.251701");
        CommonUtils.putAdamaCallString(this, R.string.MA_Cafe, longitudeByPlace, "39.276299");
        CommonUtils.putAdamaCallString(this, R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School, longitudeByPlace, "39.279441");
        CommonUtils.putAdamaCallString(this, R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School, longitudeByPlace, "39.278716");
        CommonUtils.putAdamaCallString(this, R.string.Mafi_Burger, longitudeByPlace, "39.265912");
        CommonUtils.putAdamaCallString(this, R.string.Mafi_Restaurant, longitudeByPlace, "39.269247");
        CommonUtils.putAdamaCallString(this, R.string.Makko_Billi_School, longitudeByPlace, "39.263421");
        CommonUtils.putAdamaCallString(this, R.string.Mame_Restaurant, longitudeByPlace, "39.265266");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsa_Awaash__Awash_School, longitudeByPlace, "39.282548");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School, longitudeByPlace, "39.273817");
        CommonUtils.putAdamaCallString(this, R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School, longitudeByPlace, "39.264833");
        CommonUtils.putAdamaCallString(this, R.string.Mekaneyesus_Church, longitudeByPlace, "39.271854");
        CommonUtils.putAdamaCallString(this, R.string.Mendi_Restaurant__Adama, longitudeByPlace, "39.271542");
        CommonUtils.putAdamaCallString(this, R.string.Mercy_Pension, longitudeByPlace, "39.248066");
        CommonUtils.putAdamaCallString(this, R.string.Midland_Community_School_Adama, longitudeByPlace, "39.278138");
        CommonUtils.putAdamaCallString(this, R.string.Moenco_Adama_Branch, longitudeByPlace, "39.258375");
        CommonUtils.putAdamaCallString(this, R.string.My_Circle_Pizza, longitudeByPlace, "39.259041");
        CommonUtils.putAdamaCallString(this, R.string.Nafyad_School, longitudeByPlace, "39.264504");
        CommonUtils.putAdamaCallString(this, R.string.Nazret_Eyesus_Church, longitudeByPlace, "39.27385");
        CommonUtils.putAdamaCallString(this, R.string.Nigat_School, longitudeByPlace, "39.264598");
        CommonUtils.putAdamaCallString(this, R.string.Noh_Higher_Clinic, longitudeByPlace, "39.274834");
        CommonUtils.putAdamaCallString(this, R.string.North_Nazret_Meserte_Kirstos_Church, longitudeByPlace, "39.278247");
        CommonUtils.putAdamaCallString(this, R.string.Nunu_coffee, longitudeByPlace, "39.263972");
        CommonUtils.putAdamaCallString(this, R.string.Nur_Enat_MCH_Center, longitudeByPlace, "39.268402");
        CommonUtils.putAdamaCallString(this, R.string.Organ_Hotel, longitudeByPlace, "39.26182");
        CommonUtils.putAdamaCallString(this, R.string.Palace_Hotel, longitudeByPlace, "39.265306");
        CommonUtils.putAdamaCallString(this, R.string.Peace_Bar_and_Restaurant, longitudeByPlace, "39.274062");
        CommonUtils.putAdamaCallString(this, R.string.Rift_Valley_School, longitudeByPlace, "39.258319");
        CommonUtils.putAdamaCallString(this, R.string.Safari_Lodge, longitudeByPlace, "39.257009");
        CommonUtils.putAdamaCallString(this, R.string.Sami_Cafe, longitudeByPlace, "39.265291");
        CommonUtils.putAdamaCallString(this, R.string.Seeds_of_Africa_Elementary_School, longitudeByPlace, "39.291195");
        CommonUtils.putAdamaCallString(this, R.string.Seeds_of_Africa_Foundation, longitudeByPlace, "39.281896");
        CommonUtils.putAdamaCallString(this, R.string.Selam_Adama_Hotel, longitudeByPlace, "39.250502");
        CommonUtils.putAdamaCallString(this, R.string.Selam_Adama_International_Hotel, longitudeByPlace, "39.258716");
        CommonUtils.putAdamaCallString(this, R.string.Semersen_Hotel, longitudeByPlace, "39.278965");
        CommonUtils.putAdamaCallString(this, R.string.Senay_Hotel, longitudeByPlace, "39.268891");
        CommonUtils.putAdamaCallString(this, R.string.Sheger_Adama_Café_and_Restaurant, longitudeByPlace, "39.272023");
        CommonUtils.putAdamaCallString(this, R.string.Shewa_Supermarket, longitudeByPlace, "39.269707");
        CommonUtils.putAdamaCallString(this, R.string.Sidisu_Restaurant, longitudeByPlace, "39.298041");
        CommonUtils.putAdamaCallString(this, R.string.Simale_Guest_House, longitudeByPlace, "39.291884");
        CommonUtils.putAdamaCallString(this, R.string.Sisay_International_Hotel, longitudeByPlace, "39.27683");
        CommonUtils.putAdamaCallString(this, R.string.Sodere_Resort_Hotel, longitudeByPlace, "39.393507");
        CommonUtils.putAdamaCallString(this, R.string.St_Gabriel_Churchu, longitudeByPlace, "39.266144");
        CommonUtils.putAdamaCallString(this, R.string.St_Holy_Trinity_Church, longitudeByPlace, "39.263613");
        CommonUtils.putAdamaCallString(this, R.string.St_John_Churchu, longitudeByPlace, "39.290699");
        CommonUtils.putAdamaCallString(this, R.string.St_Mary_Churchu, longitudeByPlace, "39.275239");
        CommonUtils.putAdamaCallString(this, R.string.St_Michael_Churchu, longitudeByPlace, "39.281755");
        CommonUtils.putAdamaCallString(this, R.string.STEMpower_Center__Adama_Science_and_Technology_University, longitudeByPlace, "39.288597");
        CommonUtils.putAdamaCallString(this, R.string.TEATAS_Hotel, longitudeByPlace, "39.267175");
        CommonUtils.putAdamaCallString(this, R.string.Teklehimanot_Church, longitudeByPlace, "39.298981");
        CommonUtils.putAdamaCallString(this, R.string.Teliko_Letiwlid_Church, longitudeByPlace, "39.270824");
        CommonUtils.putAdamaCallString(this, R.string.Tenaye_Sport_Cafe, longitudeByPlace, "39.263647");
        CommonUtils.putAdamaCallString(this, R.string.The_Assembly_of_Blessing_International_Church, longitudeByPlace, "39.279212");
        CommonUtils.putAdamaCallString(this, R.string.Tokuma_Hotel, longitudeByPlace, "39.248672");
        CommonUtils.putAdamaCallString(this, R.string.Tsega_Meserete_Kiristos_Church, longitudeByPlace, "39.269156");
        CommonUtils.putAdamaCallString(this, R.string.Unique_cafe, longitudeByPlace, "39.269494");
        CommonUtils.putAdamaCallString(this, R.string.Vision_Academy, longitudeByPlace, "39.288626");
        CommonUtils.putAdamaCallString(this, R.string.WBKA_Sekekelo_Church, longitudeByPlace, "39.278602");
        CommonUtils.putAdamaCallString(this, R.string.Wisdom_Educational_Academy, longitudeByPlace, "39.280229");
        CommonUtils.putAdamaCallString(this, R.string.Yeba_International_Hotel, longitudeByPlace, "39.254452");
        CommonUtils.putAdamaCallString(this, R.string.yerer_Café, longitudeByPlace, "39.269824");
        CommonUtils.putAdamaCallString(this, R.string.Yetsegaw_Kal_Mulat_Church, longitudeByPlace, "39.27802");
        CommonUtils.putAdamaCallString(this, R.string.Yilma_Butcher, longitudeByPlace, "39.275168");
        CommonUtils.putAdamaCallString(this, R.string.Zakiro_Redwan_School, longitudeByPlace, "39.28332");
        // Closes the longitude map; from here on both maps are only read, by the spinner handlers.
        CommonUtils.putAdamaCallString(this, R.string.Zewdu_Abebe_Guest_House, longitudeByPlace, "39.285928");
        // Each spinner gets its own adapter over the same array resource, so both list the same
        // places in the same order. distance_all lays out the selected row, and
        // setDropDownViewResource sets the layout for list rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adamadestination,
                R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapter);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.adamadestination,
                R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapter2);
        TextView tvAna = (TextView) dialogView1.findViewById(R.id.tv_adama);
        TextView tvSpLoc = dialogView1.findViewById(R.id.tv_spinner_location_adama);
        TextView tvSpDest = dialogView1.findViewById(R.id.tv_spinner_destination_adama);
        // The distance dialog becomes the value of dialog, replacing any needs-form reference.
        dialogBuilder.setView(dialogView1);
        dialog = dialogBuilder.create();
        dialog.show();


        // A Spinner reports its initial selection once it is laid out, so this handler also runs
        // for the first array item. The "Select" and empty-string checks let that entry pass
        // without touching the fields.
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected item's text is used directly as the map key, so case, spacing and
                // accents must match the resolved string exactly.
                String currentSelectedPlace = spinnerLocation.getSelectedItem().toString();
                try {
                    if (!currentSelectedPlace.equals("Select") && !currentSelectedPlace.equals("")) {
                        originName = currentSelectedPlace;
                        // Fields are assigned in the order name, latitude, longitude. An exception
                        // stops at the first failing lookup and leaves the later fields holding
                        // the previous selection's values.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(currentSelectedPlace));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(currentSelectedPlace));
                    }
                } catch (Exception e) {
                    // Any parse or lookup failure is reported as a long toast carrying the
                    // exception's message; the dialog stays open.
                    Toast.makeText(AdamaCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Mirrors the origin handler but writes the destination fields; the same initial-selection
        // and failure rules apply.
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String currentSelectedPlace = spinnerDestination.getSelectedItem().toString();
                try {
                    // Same guard as the origin handler, so the first entry and blank text never
                    // change destinationName.
                    if (!currentSelectedPlace.equals("Select") && !currentSelectedPlace.equals("")) {
                        destinationName = currentSelectedPlace;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(currentSelectedPlace));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(currentSelectedPlace));
                    }
                } catch (Exception e) {
                    Toast.makeText(AdamaCallActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Computes and shows the distance report. It does nothing unless both latitudes are
        // non-zero. Because the fields persist on the activity, a place chosen during an earlier
        // opening of the dialog also satisfies the guard.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // "#.#####" prints up to five decimals and drops trailing zeros; "#.##" prints
                    // up to two. For example, 57.5 prints as "57.5" and 50f as "50". Both use the
                    // default locale's symbols, so the decimal separator follows the device
                    // locale.
                    DecimalFormat fiveDecimalPlaceFormat = new DecimalFormat("#.#####");
                    DecimalFormat twoDecimalPlaceFormat = new DecimalFormat("#.##");
                    float seconds;
                    // Local copies taken at click time, so a spinner change during the calculation
                    // does not mix coordinates from two places.
                    float lat1 = originLatitude;
                    float lon1 = originLongitude;
                    float lat2 = destinationLatitude;
                    float lon2 = destinationLongitude;

                    // Great-circle (haversine) distance, scaled by 1.15, in kilometres
                    double dLat = Math.toRadians((lat2 - lat1));
                    // t is the multiplier applied to the great-circle result;
                    // Float.parseFloat("1.15") yields the float closest to 1.15.
                    float t = Float.parseFloat("1.15");
                    // Differences are taken in float degrees and converted to double radians. For
                    // example, a step of 0.01 degrees is about 0.0001745 rad.
                    double dLon = Math.toRadians((lon2 - lon1));
                    double halfDLat = dLat / 2;
                    // a holds sin squared of half the latitude difference. The helper calls below
                    // receive it together with the longitude half-angle and that angle's sine
                    // times cosProduct, and their result c feeds sqrt(c) in computeDistance.
                    double a = Math.sin(halfDLat) * Math.sin(halfDLat);
                    double cosProduct = CommonUtils.scaleByCosine(lat2, Math.cos(Math.toRadians(lat1)));
                    double halfDLon = dLon / 2;
                    double c = CommonUtils.sinScaleWithOffset(halfDLon, Math.sin(halfDLon) * cosProduct, a);
                    // computeDistance gets 1.0, c, sqrt(c), 2.0 and the mean Earth radius
                    // 6371000.0 metres, and its result is treated as metres. Multiplying by t and
                    // dividing by 1000 gives scaled kilometres; for example, 2000 m gives 2000 ×
                    // 1.15 / 1000 = 2.3 km.
                    seconds = ((float) CommonUtils.computeDistance(1.0, c, Math.sqrt(c), 2.0,
                            6371000.0) * t / 1000);

                    // The report has seven lines: origin, destination, distance, taxi and bajaj
                    // estimates, and the two minimum fares. The estimates are distance times 25
                    // for taxi and times 14 for bajaj, so 2.3 km gives 57.5 and 32.2 birr.
                    StringBuffer buffer = new StringBuffer();
                    // CommonUtils.appendToBuffer is called twice, nested, to add the origin and
                    // destination names, each followed by a newline, before the distance text is
                    // appended.
                    buffer.append(CommonUtils.appendToBuffer(CommonUtils.appendToBuffer(new StringBuilder()
                                            .append(getResources().getString(R.string.your_location)).append(":  "),
                                    originName, "\n", buffer)
                                    .append(getResources().getString(R.string.your_destination)).append(":  "),
                            destinationName, "\n", buffer)
                            .append(getString(R.string.approximate_distance)).append(": ")
                            .append(fiveDecimalPlaceFormat.format(seconds)).append(getString(R.string.kilometer))
                            .append("\n").toString())
                            .append(getString(R.string.approximate_cost_taxi) + ": " + twoDecimalPlaceFormat.format(seconds * 25) + getString(R.string.birr) + "\n")
                            .append(getString(R.string.approximate_cost_bajaj) + ": " + twoDecimalPlaceFormat.format(seconds * 14) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + twoDecimalPlaceFormat.format(50f) + getString(R.string.birr) + "\n")
                            .append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + twoDecimalPlaceFormat.format(20f) + getString(R.string.birr) + "\n");

                    // The result is shown in a separate, cancelable AlertDialog on top of the
                    // distance dialog. The distance dialog is not dismissed, so another pair can
                    // be chosen and calculated.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AdamaCallActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle(getString(R.string.information_distance));
                    // The minimum fares of 50 and 20 are printed as separate lines and are not
                    // applied to the estimates, so a short trip can show an estimate below its
                    // minimum.
                    builder.setMessage(buffer.toString());
                    builder.show();
                }
            }
        });
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no CALL_PHONE permission is involved. The number comes from readExtras on the activity's
     * current Intent.
     */
    public static void dialPhone(AdamaCallActivity activity) {
        String number = activity.readExtras(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is joined to "tel:" as is and parsed with Uri.parse; with no extras, the
        // dialer opens on a bare tel: URI.
        intent.setData(Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }

    /**
     * CommonUtils.setDefaultLocale turns the stored code into a Locale, which is pushed into the
     * base context's resource configuration so that later getString calls and layout inflation use
     * it. The same code is then saved back under Settings/My_Lang.
     */
    public static void setLanguage(AdamaCallActivity context, String language) {
        Locale appLocale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = appLocale;


        // Updates the shared Resources object of the base context; views inflated before this call
        // keep the text they already have.
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the value.
        editor.apply();
    }

    /**
     * Hides the soft keyboard for the window that view belongs to. Any view in that window works,
     * because only its window token is passed to the input method manager.
     */
    public static void hideKeyboard(AdamaCallActivity context, View view) {
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

}
