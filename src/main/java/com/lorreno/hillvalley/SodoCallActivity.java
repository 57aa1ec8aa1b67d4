/*
 * Screen of contact actions for one place: its cards dial a number, open a form dialog that ends
 * in an SMS, send the device's location by SMS, open a picker of two places with known
 * coordinates, or open another activity, while three cards only show a toast. The phone number
 * used for dialing and for the location SMS comes from the launching intent's extras through
 * extractExtrasText. Sending the location goes through a permission check and then
 * requestLocation, which registers a LocationReceiver for the "ACT_LOC" broadcast and starts
 * HuluSupplyLocationService. The receiver unregisters itself on its first broadcast and passes the
 * coordinates to a messaging app, and onDestroy unregisters any receiver still waiting.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SodoFocusLostListener;
import app.listeners.SodoFocusListener1;
import app.listeners.SodoFocusListener2;
import app.listeners.SodoSmsClickListener;
import app.listeners.SodoFirstSpinnerListener;
import app.listeners.SodoSecondSpinnerListener;
import app.listeners.SodoDistanceClickListener;
import app.listeners.SodoCallFocusListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The dialog, builder, button, coordinate and place-map fields are public because the static
 * helpers and the listener classes are given this activity and work on those fields directly.
 */
public class SodoCallActivity extends Activity {
    /**
     * Tapping this card starts the phone dialer through dialPhone.
     */
    public CardView imageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;
    public CardView markerCard;
    /**
     * Holds whichever dialog was built last, either the SMS form or the place picker, because both
     * helpers assign to this field and to dialogBuilder.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Created once in onCreate and reused for every location request instead of being built per
     * tap.
     */
    public ProgressDialog progressDialog;
    /**
     * Float start and end coordinates, public so that code holding this activity can read and
     * write them; the code here never sets them.
     */
    public float startLatitude, endLatitude;
    public float startLongitude, endLongitude;
    /**
     * Assigned each time showLocationPicker inflates its dialog, so it points at the button of the
     * newest picker.
     */
    public Button calculateButton;
    public String primaryText, secondaryText;
    /**
     * Place name to coordinate text, filled by showLocationPicker; both maps use the same keys, so
     * a name found in one can be looked up in the other.
     */
    public Map<String, String> latitudes, longitudes;
    /**
     * The receiver registered by the latest requestLocation call, or null when none is waiting;
     * requestLocation, onReceive and onDestroy read it to make sure each receiver is unregistered
     * exactly once.
     */
    private LocationReceiver locationReceiver;



    /**
     * Inner class, not static, so onReceive can reach the activity's launch intent, its
     * locationReceiver field and startActivity.
     */
    public class LocationReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread when a matching broadcast arrives and turns the first location
         * fix into an SMS draft.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only if it still points at this receiver, so a newer receiver that
            // requestLocation registered in the meantime stays tracked and is unregistered later
            // by onDestroy.
            if (locationReceiver == this) {
                locationReceiver = null;
            }

            //location update broadcast
            if (intent.getAction().equals("ACT_LOC")) {
                // A broadcast without these extras gives 0.0 for both values, and that pair is
                // still sent.
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);
                // The recipient is taken from the activity's own launch extras, the same value
                // dialPhone dials, and not from the broadcast.
                String numbers = getMessageFromIntent(SodoCallActivity.this, getIntent());
                String Latitude = String.valueOf(latitude);
                String longtitude = String.valueOf(longitude);
                // The body is the two doubles joined by a comma; for example latitude 6.86 and
                // longitude 37.76 give "6.86,37.76".
                String message = latitude + "," + longitude;
                // This first attempt opens a messaging app by MIME type, with the recipient in
                // "address" and the prefilled text in "sms_body"; the user still has to press
                // send.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address", numbers);
                sendIntent.putExtra("sms_body", message);
                // Starts the messaging app as a new task, because this code runs from a receiver
                // callback rather than from a user tap.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback through an smsto: URI, with the number URI-encoded so that
                    // characters such as '+' or spaces survive parsing.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(numbers)));
                    fallbackIntent.putExtra("sms_body", message);
                    // If neither intent finds an app, nothing is sent and the user sees no
                    // message.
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
     * Wires each card on the screen to its action; no location work or dialog starts until a card
     * is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language, which defaults to an empty string when nothing has been stored
        // yet.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Applied before setContentView so the layout is inflated with the updated configuration
        // and its strings resolve in that language.
        setLocale(this, language);
        setContentView(R.layout.activity_sodo_call);
        // A single progress dialog for this activity, used by both location branches of the
        // confirmation dialog.
        progressDialog = new ProgressDialog(this);
        imageCard = (CardView)findViewById(R.id.sodocall_imageview);
        sendMessageCard = (CardView)findViewById(R.id.sodo_Send_Message);
        telegramCard = (CardView)findViewById(R.id.sodo_Telegram);
        facebookCard = (CardView)findViewById(R.id.sodoFacebook);
        instagramCard = (CardView)findViewById(R.id.sodoInstagram);
        mobileBankingCard = (CardView)findViewById(R.id.sodo_Mobile_Banking);
        markerCard = (CardView)findViewById(R.id.sodo_marker);
        TextView callTile = (TextView)findViewById(R.id.sodo_call_title);
        TextView dialText = (TextView)findViewById(R.id.sodo_dial);
        TextView sodoSendMessageText = (TextView)findViewById(R.id.sodo_sendmessage);
        TextView sodoTelegramProductsText = (TextView)findViewById(R.id.sodo_products_telegram);
        TextView sodoTelegramOrderText = (TextView)findViewById(R.id.sodo_purchaseorders_telegram);
        TextView sodoTelegramServiceText = (TextView)findViewById(R.id.sodo_services_telegram);
        TextView sodoTelegramServiceOrderText = (TextView)findViewById(R.id.sodo_serviceorders_telegram);
        TextView sodoFacebookProductsText = (TextView)findViewById(R.id.sodo_products_facebook);
        TextView sodoFacebookOrderText = (TextView)findViewById(R.id.sodo_purchaseorders_facebook);
        TextView sodoFacebookServiceText = (TextView)findViewById(R.id.sodo_services_facebook);
        TextView sodoFacebookServiceOrderText = (TextView)findViewById(R.id.sodo_serviceorders_facebook);
        TextView sodoInstagramProductsText = (TextView)findViewById(R.id.sodo_products_instagram);
        TextView sodoInstagramOrderText = (TextView)findViewById(R.id.sodo_purchaseorders_instagram);
        TextView sodoInstagramServiceText = (TextView)findViewById(R.id.sodo_services_instagram);
        TextView sodoInstagramServiceOrderText = (TextView)findViewById(R.id.sodo_serviceorders_instagram);
        TextView sodoMobileBankingUssd = (TextView)findViewById(R.id.sodo_mobilebanking_ussd);
        TextView sodoUssdText = (TextView)findViewById(R.id.sodo_ussd);
        TextView sodoMobileBankingApp = (TextView)findViewById(R.id.sodo_mobilebanking_app);
        TextView sodoAppText = (TextView)findViewById(R.id.sodo_app);
        // Card that sends the current location; it asks for confirmation first and nothing is
        // requested if the user answers NO.
        CardView sodoTavelAll = (CardView)findViewById(R.id.sodo_travel);

        sodoTavelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SodoCallActivity.this);
                alertDialogBuilder.setTitle("Confirm");
                alertDialogBuilder.setMessage("Do You Want to Send Your Location?");
                // YES leads to one location request; the permission check decides whether the
                // request starts now or after the system permission prompt.
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permissions exist from API 23 on; below that the permission is
                        // granted at install time, so the else branch requests location straight
                        // away.
                        if ((Build.VERSION.SDK_INT >= 23)) {
                            // Permission name built by string concatenation; it is the fine
                            // location permission the request below asks for.
                            if (ContextCompat.checkSelfPermission( SodoCallActivity.this, "android" +
                                    ".permission.ACCESS_FINE_LOCATION" ) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 has to match the case in
                                // onRequestPermissionsResult, which calls requestLocation once the
                                // user grants access.
                                ActivityCompat.requestPermissions( SodoCallActivity.this, new String[]{
                                        "android" +
                                                ".permission" +
                                                ".ACCESS_FINE_LOCATION"
                                }, 10 );
                            } else {
                                progressDialog.setMessage( "Please wait, while we are getting location data..." );
                                progressDialog.setCanceledOnTouchOutside( false );
                                progressDialog.show();
                                requestLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage( "Please wait, while we are getting location data..." );
                            progressDialog.setCanceledOnTouchOutside( false );
                            progressDialog.show();
                            requestLocation();
                            progressDialog.dismiss();
                        }
                        // Closes the confirmation dialog in every branch, including when the
                        // permission prompt is shown instead.
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog aDialog = alertDialogBuilder.create();
                aDialog.show();
            }
        });
        // Opens the two-place picker, which fills the coordinate maps every time it opens.
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationPicker(SodoCallActivity.this);
            }
        });
        // Opens MainHomeActivity on top of this screen without finishing it.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SodoCallActivity.this,MainHomeActivity.class);
                startActivity(intent);
            }
        });
        // Instagram, Facebook and Telegram cards have no action yet and only show a long toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SodoCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SodoCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SodoCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });

        // Opens the form dialog whose send button is handled by SodoSmsClickListener.
        sendMessageCard.setOnClickListener( new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                showSodoLocationSmsDialog();

            }
        } );
        // The image card dials the number from the launch extras.
        imageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(SodoCallActivity.this);
            }
        });

    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed.
     */
    public static void dialPhone(SodoCallActivity activity) {
        // With no extras the number is empty and the URI becomes just "tel:", which opens the
        // dialer with nothing typed.
        String phoneNo= activity.extractExtrasText(activity.getIntent());
        Intent i=new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:"+phoneNo);
        i.setData(uri);
        activity.startActivity(i);

    }
    /**
     * Changes the locale of the base context's resources and saves the language back to the same
     * "Settings" key that onCreate reads.
     */
    public static void setLocale(SodoCallActivity activity, String language) {
        // An empty or unknown language string is still accepted here and passed to Locale
        // unchanged.
        Locale locale = new Locale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        // updateConfiguration changes only the resources of this base context; strings looked up
        // after this call use the new locale.
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        // apply() writes in the background, so the saved value is not on disk yet when this method
        // returns.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }
    /**
     * Arms a receiver for the next "ACT_LOC" broadcast and then starts the location service; the
     * SMS is built later in LocationReceiver.onReceive.
     */
    public void requestLocation() {
        // Removes a receiver that is still waiting from an earlier tap, so at most one receiver is
        // registered at a time and a single broadcast yields a single SMS.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // A new receiver per request, because each one unregisters itself after its first
        // broadcast and cannot be reused.
        LocationReceiver R = new LocationReceiver();
        // Kept in the field before registration so that onReceive and onDestroy can match and
        // unregister it.
        locationReceiver = R;
        //register receiver for broadcasting
        ContextCompat.registerReceiver(this, R, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        //start HuluSupplyLocationService to get location
        startService(new Intent(this, HuluSupplyLocationService.class));
        // Called straight after startService with the same component intent.
        stopService(new Intent(this, HuluSupplyLocationService.class));

    }

    /**
     * Unregisters a receiver whose broadcast never came; without this the registration would
     * outlive the activity.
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
     * Receives the answer to the location permission prompt shown from the YES button.
     */
    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Matches the request code passed to requestPermissions in onCreate.
            case 10:
                // An empty grantResults array, which the system can deliver when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0 &&grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    requestLocation();
                }
                else
                {
                    // On denial no location is requested; the user has to tap the card again to
                    // see the prompt again.
                    Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
    /**
     * Builds and shows the SMS form dialog; the form fields are handed to listeners that get the
     * activity, so their state is not kept in this method.
     */
    private void showSodoLocationSmsDialog() {
        dialogBuilder = new androidx.appcompat.app.AlertDialog
                .Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog becomes the parent once setView attaches
        // the view.
        View dialogView = inflater.inflate(R.layout.activity_sodo_sms, null);
        Button sendMessage = (Button) dialogView
                .findViewById(R.id.sodosms_btn);
        EditText account = (EditText) dialogView.findViewById( R.id.sodoaccountno_Edit_Text );
        EditText bank = (EditText) dialogView.findViewById( R.id.sodobankname_Edit_Text );
        EditText desc = (EditText) dialogView.findViewById( R.id.sodoneeddescription_Edit_Text );
        EditText address = (EditText) dialogView.findViewById( R.id.sodoaddress_Edit_Text );
        // The dialog is created from the builder and stored in the public dialog field, so code
        // holding the activity can dismiss it.
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();
        // Each form field gets its own focus listener class, and each of them receives this
        // activity.
        account.setOnFocusChangeListener( new SodoCallFocusListener( this ) );
        bank.setOnFocusChangeListener( new SodoFocusLostListener( this ) );
        desc.setOnFocusChangeListener( new SodoFocusListener1( this ) );
        address.setOnFocusChangeListener( new SodoFocusListener2( this ) );
        // The send listener receives the four EditText views themselves, so it reads their text
        // when the button is pressed, not when the dialog opens.
        sendMessage.setOnClickListener( new SodoSmsClickListener( this, account, bank, desc, address )  );

    }
    /**
     * Returns the value of the last key the extras key set yields, or an empty string when there
     * are no extras; every extra has to hold a String, or the cast throws ClassCastException.
     */
    public final String extractExtrasText(Intent intent) {
        String message = "";
        Bundle extras = intent.getExtras();
        // With several extras only one value survives the loop, and which one depends on the key
        // set's iteration order.
        if (extras != null) {
            for (String key : extras.keySet())
                message = (String) extras.get(key);
        }

        return message;
    }


    /**
     * Builds the place picker: two searchable spinners over the same place list, fresh coordinate
     * maps, and listeners that all receive the activity.
     */
    public static void showLocationPicker(SodoCallActivity activity) {
        // Overwrites the builder, dialog and calculateButton fields, so after this call they refer
        // to the picker and not to any earlier SMS form.
        activity.dialogBuilder = new androidx.appcompat.app.AlertDialog
                .Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_distance_sodo, null);
        activity.calculateButton = (Button) dialogView
                .findViewById(R.id.sodo_Calculate);

        // Both spinners come from the inflated dialog view, not from the activity's layout.
        final SearchableSpinner firstspinner = (SearchableSpinner) dialogView.findViewById(R.id.spinner_location_sodo);
        final SearchableSpinner secondspinner = (SearchableSpinner) dialogView.findViewById(R.id.spinner_destination_sodo);
        // The title and OK label of each spinner's search popup are taken from localized string
        // resources.
        firstspinner.setTitle(activity.getString(R.string.select_place));
        firstspinner.setPositiveButton(activity.getString(R.string.ok));
        secondspinner.setTitle(activity.getString(R.string.select_place));
        secondspinner.setPositiveButton(activity.getString(R.string.ok));
        // A new map each time the picker opens, so entries always match the locale active at that
        // moment; the latitude and longitude maps use the same set of resource keys.
        activity.latitudes = new HashMap<>();
        // Keys are the place names resolved from string resources and values are coordinate text;
        // for example, the entry for R.string.Abebe_Zeleke_Hotel maps to latitude "6.862979" and,
        // below, longitude "37.761795".
        activity.latitudes.put(activity.getResources().getString(R.string.Abebe_Zeleke_Hotel),  "6.862979");
        activity.latitudes.put(activity.getResources().getString(R.string.Abriham_Hotel),  "6.849812");
        activity.latitudes.put(activity.getResources().getString(R.string.Abune_Tekle_Haimanot_Monastery),  "6.876965");
        activity.latitudes.put(activity.getResources().getString(R.string.Africa_Hotel),  "6.864246");
        activity.latitudes.put(activity.getResources().getString(R.string.Axum_Hotel),  "6.86003");
        activity.latitudes.put(activity.getResources().getString(R.string.Barok_Fast_Food),  "6.854081");
        activity.latitudes.put(activity.getResources().getString(R.string.Biruh_Tesfa_Apostlic_Church),  "6.845321");
        activity.latitudes.put(activity.getResources().getString(R.string.Bosa_Kecha_StStephen_Church),  "6.833301");
        activity.latitudes.put(activity.getResources().getString(R.string.Comfort_Hotel),  "6.863668");
        activity.latitudes.put(activity.getResources().getString(R.string.Day_Star_Hotel),  "6.839872");
        activity.latitudes.put(activity.getResources().getString(R.string.Dream_Hotel),  "6.860196");
        activity.latitudes.put(activity.getResources().getString(R.string.Enjori_Hotel),  "6.863985");
        activity.latitudes.put(activity.getResources().getString(R.string.Ethiopian_Electric_Power_Corporation_Sodo_District),  "6.859557");
        activity.latitudes.put(activity.getResources().getString(R.string.Fanta_Vision_Hotel),  "6.860186");
        activity.latitudes.put(activity.getResources().getString(R.string.Gishe_Lutheran_Church),  "6.862409");
        activity.latitudes.put(activity.getResources().getString(R.string.Green_Land_Hotel),  "6.863062");
        activity.latitudes.put(activity.getResources().getString(R.string.Havana_Building),  "6.83179");
        activity.latitudes.put(activity.getResources().getString(R.string.High_School_KingsThron_Shopping_Mall),  "6.85858");
        activity.latitudes.put(activity.getResources().getString(R.string.Kidane_Mihiret_Church),  "6.871988");
        activity.latitudes.put(activity.getResources().getString(R.string.Kokate_Amanuel_Church),  "6.877606");
        activity.latitudes.put(activity.getResources().getString(R.string.Kuskuam_Mariam_Church),  "6.838428");
        activity.latitudes.put(activity.getResources().getString(R.string.LEWI_Resort_Wolaita_Sodo),  "6.871723");
        activity.latitudes.put(activity.getResources().getString(R.string.Lideta_Mariam_Church),  "6.866845");
        activity.latitudes.put(activity.getResources().getString(R.string.Ligaba_Primary_School),  "6.861239");
        activity.latitudes.put(activity.getResources().getString(R.string.Mahidot_Hotel),  "6.858303");
        activity.latitudes.put(activity.getResources().getString(R.string.Mebrate_Hayil_Kale_Hiwot_Church),  "6.858916");
        activity.latitudes.put(activity.getResources().getString(R.string.Muluwengel_Church),  "6.862378");
        activity.latitudes.put(activity.getResources().getString(R.string.Nega_International_Hotel),  "6.857001");
        activity.latitudes.put(activity.getResources().getString(R.string.Niall_Restaurant),  "6.851835");
        activity.latitudes.put(activity.getResources().getString(R.string.Nigat_Cafe),  "6.856832");
        activity.latitudes.put(activity.getResources().getString(R.string.Post_Officea),  "6.866106");
        activity.latitudes.put(activity.getResources().getString(R.string.Selam_Pension),  "6.860139");
        activity.latitudes.put(activity.getResources().getString(R.string.Shumba_Super_Market),  "6.854178");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Bekele_Mola_Hotel),  "6.864093");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Bitania_Cafe_and_Restaurant),  "6.856188");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Bus_Station),  "6.853792");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Catholic_Cathedral_of_the_Holy_Trinity),  "6.861081");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Christian_Hospital),  "6.854232");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Full_Gospel_Church),  "6.862264");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Hiwot_Berhan_Church),  "6.857481");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Hospital),  "6.857712");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Lutheran_Church),  "6.864262");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Market),  "6.861251");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Midre_Genet_Hotel),  "6.858543");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Preparatory_School),  "6.857786");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_Stadium),  "6.854593");
        activity.latitudes.put(activity.getResources().getString(R.string.Sodo_University_Apostlic_Church),  "6.83289");
        activity.latitudes.put(activity.getResources().getString(R.string.St_Gabriel_Churcha),  "6.851138");
        activity.latitudes.put(activity.getResources().getString(R.string.St_George_Churcha),  "6.865254");
        activity.latitudes.put(activity.getResources().getString(R.string.St_Mary_Church),  "6.856659");
        activity.latitudes.put(activity.getResources().getString(R.string.St_Rufael_Ethiopian_Orthodox_Churcha),  "6.854909");
        activity.latitudes.put(activity.getResources().getString(R.string.Tigist_Shiro_Bet),  "6.86351");
        activity.latitudes.put(activity.getResources().getString(R.string.Tiruneh_Mulat_Hotel),  "6.862964");
        activity.latitudes.put(activity.getResources().getString(R.string.Tona_Market_Center),  "6.863639");
        activity.latitudes.put(activity.getResources().getString(R.string.Victory_Hotel),  "6.83911");
        activity.latitudes.put(activity.getResources().getString(R.string.Wro_Asnakech_Metasebia_Hotel),  "6.865158");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolaita_Culture_Exhibition_Center_Park),  "6.857595");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolaita_Sodo_University),  "6.831016");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Administration_Office),  "6.865722");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Capacity_Building_Department),  "6.857395");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Police_Department),  "6.863815");
        activity.latitudes.put(activity.getResources().getString(R.string.Wolayta_Soddo_NOC_SS),  "6.858479");
        activity.latitudes.put(activity.getResources().getString(R.string.Woldegiyorgis_Super_Market),  "6.852239");
        activity.latitudes.put(activity.getResources().getString(R.string.Yakob_Alitaye_International_Hotel),  "6.838235");
        activity.latitudes.put(activity.getResources().getString(R.string.Yohannes_St_John_Church),  "6.880881");
        activity.latitudes.put(activity.getResources().getString(R.string.Ziga_Borkoshie_Apostlic_Church),  "6.837831");

        // Same keys as the latitude map in the same order, so each place name has both
        // coordinates.
        activity.longitudes = new HashMap<>();
        activity.longitudes.put(activity.getResources().getString(R.string.Abebe_Zeleke_Hotel),  "37.761795");
        activity.longitudes.put(activity.getResources().getString(R.string.Abriham_Hotel),  "37.762897");
        activity.longitudes.put(activity.getResources().getString(R.string.Abune_Tekle_Haimanot_Monastery),  "37.759745");
        activity.longitudes.put(activity.getResources().getString(R.string.Africa_Hotel),  "37.764205");
        activity.longitudes.put(activity.getResources().getString(R.string.Axum_Hotel),  "37.763872");
        activity.longitudes.put(activity.getResources().getString(R.string.Barok_Fast_Food),  "37.757767");
        activity.longitudes.put(activity.getResources().getString(R.string.Biruh_Tesfa_Apostlic_Church),  "37.764757");
        activity.longitudes.put(activity.getResources().getString(R.string.Bosa_Kecha_StStephen_Church),  "37.789166");
        activity.longitudes.put(activity.getResources().getString(R.string.Comfort_Hotel),  "37.761151");
        activity.longitudes.put(activity.getResources().getString(R.string.Day_Star_Hotel),  "37.757745");
        activity.longitudes.put(activity.getResources().getString(R.string.Dream_Hotel),  "37.761249");
        activity.longitudes.put(activity.getResources().getString(R.string.Enjori_Hotel),  "37.765456");
        activity.longitudes.put(activity.getResources().getString(R.string.Ethiopian_Electric_Power_Corporation_Sodo_District),  "37.76379");
        activity.longitudes.put(activity.getResources().getString(R.string.Fanta_Vision_Hotel),  "37.759058");
        activity.longitudes.put(activity.getResources().getString(R.string.Gishe_Lutheran_Church),  "37.775402");
        activity.longitudes.put(activity.getResources().getString(R.string.Green_Land_Hotel),  "37.759551");
        activity.longitudes.put(activity.getResources().getString(R.string.Havana_Building),  "37.75582");
        activity.longitudes.put(activity.getResources().getString(R.string.High_School_KingsThron_Shopping_Mall),  "37.758141");
        activity.longitudes.put(activity.getResources().getString(R.string.Kidane_Mihiret_Church),  "37.756865");
        activity.longitudes.put(activity.getResources().getString(R.string.Kokate_Amanuel_Church),  "37.787176");
        activity.longitudes.put(activity.getResources().getString(R.string.Kuskuam_Mariam_Church),  "37.756002");
        activity.longitudes.put(activity.getResources().getString(R.string.LEWI_Resort_Wolaita_Sodo),  "37.775564");
        activity.longitudes.put(activity.getResources().getString(R.string.Lideta_Mariam_Church),  "37.761272");
        activity.longitudes.put(activity.getResources().getString(R.string.Ligaba_Primary_School),  "37.760382");
        activity.longitudes.put(activity.getResources().getString(R.string.Mahidot_Hotel),  "37.763611");
        activity.longitudes.put(activity.getResources().getString(R.string.Mebrate_Hayil_Kale_Hiwot_Church),  "37.772257");
        activity.longitudes.put(activity.getResources().getString(R.string.Muluwengel_Church),  "37.75634");
        activity.longitudes.put(activity.getResources().getString(R.string.Nega_International_Hotel),  "37.76028");
        activity.longitudes.put(activity.getResources().getString(R.string.Niall_Restaurant),  "37.756934");
        activity.longitudes.put(activity.getResources().getString(R.string.Nigat_Cafe),  "37.756901");
        activity.longitudes.put(activity.getResources().getString(R.string.Post_Officea),  "37.761358");
        activity.longitudes.put(activity.getResources().getString(R.string.Selam_Pension),  "37.757526");
        activity.longitudes.put(activity.getResources().getString(R.string.Shumba_Super_Market),  "37.7618");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Bekele_Mola_Hotel),  "37.763167");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Bitania_Cafe_and_Restaurant),  "37.763584");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Bus_Station),  "37.763623");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Catholic_Cathedral_of_the_Holy_Trinity),  "37.756147");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Christian_Hospital),  "37.760514");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Full_Gospel_Church),  "37.756327");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Hiwot_Berhan_Church),  "37.756572");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Hospital),  "37.777602");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Lutheran_Church),  "37.758271");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Market),  "37.766244");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Midre_Genet_Hotel),  "37.762505");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Preparatory_School),  "37.759151");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_Stadium),  "37.762629");
        activity.longitudes.put(activity.getResources().getString(R.string.Sodo_University_Apostlic_Church),  "37.758541");
        activity.longitudes.put(activity.getResources().getString(R.string.St_Gabriel_Churcha),  "37.757729");
        activity.longitudes.put(activity.getResources().getString(R.string.St_George_Churcha),  "37.753206");
        activity.longitudes.put(activity.getResources().getString(R.string.St_Mary_Church),  "37.765164");
        activity.longitudes.put(activity.getResources().getString(R.string.St_Rufael_Ethiopian_Orthodox_Churcha),  "37.752027");
        activity.longitudes.put(activity.getResources().getString(R.string.Tigist_Shiro_Bet),  "37.763375");
        activity.longitudes.put(activity.getResources().getString(R.string.Tiruneh_Mulat_Hotel),  "37.763211");
        activity.longitudes.put(activity.getResources().getString(R.string.Tona_Market_Center),  "37.761881");
        activity.longitudes.put(activity.getResources().getString(R.string.Victory_Hotel),  "37.757613");
        activity.longitudes.put(activity.getResources().getString(R.string.Wro_Asnakech_Metasebia_Hotel),  "37.759753");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolaita_Culture_Exhibition_Center_Park),  "37.757527");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolaita_Sodo_University),  "37.750991");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Administration_Office),  "37.764031");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Capacity_Building_Department),  "37.766447");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolaita_Zone_Police_Department),  "37.769791");
        activity.longitudes.put(activity.getResources().getString(R.string.Wolayta_Soddo_NOC_SS),  "37.757765");
        activity.longitudes.put(activity.getResources().getString(R.string.Woldegiyorgis_Super_Market),  "37.761636");
        activity.longitudes.put(activity.getResources().getString(R.string.Yakob_Alitaye_International_Hotel),  "37.757079");
        activity.longitudes.put(activity.getResources().getString(R.string.Yohannes_St_John_Church),  "37.751596");
        activity.longitudes.put(activity.getResources().getString(R.string.Ziga_Borkoshie_Apostlic_Church),  "37.801157");

        // Each spinner gets its own adapter over the same string array, so the two selections stay
        // independent.
        ArrayAdapter sodoPlaceAdapter = ArrayAdapter.createFromResource(activity,
                R.array.sododestination, R.layout.distance_all);
        sodoPlaceAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        firstspinner.setAdapter(sodoPlaceAdapter);
        ArrayAdapter sodoDestinationAdapter = ArrayAdapter.createFromResource(activity,
                R.array.sododestination, R.layout.distance_all);
        sodoDestinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        secondspinner.setAdapter( sodoDestinationAdapter );
        // These three text views are looked up here but are not used further in this method.
        TextView sodoTitle = (TextView) dialogView.findViewById(R.id.tv_sodo);
        TextView firstPlace = (TextView)dialogView.findViewById(R.id.tv_spinner_location_sodo);
        TextView destination = (TextView)dialogView.findViewById(R.id.tv_spinner_destination_sodo);
        // The view is attached before create() so that the built dialog contains the spinners and
        // the button.
        activity.dialogBuilder.setView( dialogView );
        activity.dialog = activity.dialogBuilder.create();
        activity.dialog.show();
        // Item listeners are set after show(), and each receives the activity plus its own
        // spinner.
        firstspinner.setOnItemSelectedListener( new SodoFirstSpinnerListener( activity, firstspinner ) );
        secondspinner.setOnItemSelectedListener( new SodoSecondSpinnerListener( activity, secondspinner ) );
        // The calculate action is given only the activity and has to work from the fields set by
        // the spinner listeners.
        activity.calculateButton.setOnClickListener( new SodoDistanceClickListener( activity ) );
    }
    /**
     * Hides the soft keyboard tied to the window of the given view; the view has to be attached to
     * a window for its token to exist.
     */
    public static void hideKeyboard(SodoCallActivity activity, View view)
    {
    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 0 means no extra hide conditions are applied.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Static helper used by LocationReceiver to read the recipient number from a given intent
     * through extractExtrasText.
     */
    public static String getMessageFromIntent(SodoCallActivity activity, Intent callingIntent)
    {
        return activity.extractExtrasText(callingIntent);
    }

}
