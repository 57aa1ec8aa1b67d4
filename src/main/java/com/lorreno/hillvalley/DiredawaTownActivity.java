/*
 * Runs one town screen whose cards open a dialer, an SMS form, a location-sharing flow and a
 * distance-and-fare estimator. onCreate applies the saved language, binds the cards and wires each
 * to a helper. The fields dialogBuilder and dialog are shared and are reassigned by whichever
 * popup opened last. The location flow goes from a confirm dialog to a runtime permission check to
 * startLocationService, then to a LocationReceiver broadcast that opens an SMS draft addressed to
 * the number read from the launch intent. The distance popup rebuilds two coordinate maps keyed by
 * localized place names and stores the chosen origin and destination in fields; pressing Calculate
 * turns them into a great-circle estimate.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.DiredawaFocusListener;
import app.listeners.DiredawaFocusListenerTwo;
import app.listeners.DiredawaFocusListener2;
import app.listeners.DiredawaSmsSendListener;
import app.listeners.DiredawaFocusLostListener;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The activity holds UI handles, the selection state for the distance popup and at most one
 * registered LocationReceiver. Its public fields are written from onCreate or from the dialog
 * builders below, so their values last across repeated popups until the activity is destroyed.
 */
public class DiredawaTownActivity extends Activity  {

    /**
     * Pairs the permission request sent from the travel card's confirm dialog with the check in
     * onRequestPermissionsResult; a result carrying any other code is ignored there.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 10;

    /**
     * Only broadcasts carrying this action pass the IntentFilter registered in
     * startLocationService, and onReceive checks it again before reading coordinates.
     */
    private static final String ACTION_LOCATION = "ACT_LOC";

   /**
    * Card views found once in onCreate; each gets exactly one click listener there, and markerCard
    * is the only route into showDistanceDialog.
    */
   public CardView sendMessageCard, callCard, telegramCard, facebookCard, instagramCard, mobileBankingCard, markerCard;

    /**
     * Created once in onCreate and reused for every location request made from the travel card's
     * confirm dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Reassigned by both showMessageDialog and showDistanceDialog, so after either call it holds
     * only the builder of the most recent popup.
     */
    public  androidx.appcompat.app.AlertDialog.Builder dialogBuilder;

    /**
     * Set each time showDistanceDialog inflates its layout, so it always points at the Calculate
     * button of the newest distance popup.
     */
    public Button calculateButton;

    /**
     * Like dialogBuilder, overwritten by each popup; an older popup can stay on screen but is no
     * longer reachable through this field.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * Filled by the spinner listeners from the coordinate maps. Java's default of 0 doubles as the
     * "nothing chosen yet" marker that the Calculate handler tests, and the values persist between
     * openings of the distance popup.
     */
    public float originLatitude,originLongitude,destinationLatitude,destinationLongitude;

    /**
     * Display names copied from the spinner selections and echoed back in the result message.
     */
    public String originName, destinationName;

    /**
     * Map localized place names to decimal-degree text. Both maps are rebuilt on every
     * showDistanceDialog call and must hold the same keys, because each selection is looked up in
     * both.
     */
    public Map<String, String> latitudes, longitudes;
    /**
     * The single receiver currently registered for ACTION_LOCATION, or null. startLocationService,
     * onReceive and onDestroy keep it matching what is actually registered, so no receiver is
     * unregistered twice.
     */
    private LocationReceiver locationReceiver;

    /**
     * Restores the stored language before inflating the layout, then binds each card to its
     * action. The order matters because resources resolved during setContentView use whatever
     * locale is active at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Settings" and "My_Lang" are the same preference file and key that setLocale writes, so
        // a language chosen earlier survives restarts.
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        // setLocale also writes the code back to preferences, so this call stores again the value
        // it just read.
        setLocale(DiredawaTownActivity.this, language);
        setContentView(R.layout.activity_diredawa_town);
        // Created here rather than per click so the travel dialog's handler can reach it through
        // the field.
        progressDialog=new ProgressDialog(this);
        callCard=(CardView) findViewById(R.id.diredawacall_imageview);
        sendMessageCard=(CardView) findViewById(R.id.diredawa_Send_Message);
        telegramCard=(CardView) findViewById(R.id.diredawa_Telegram);
        facebookCard=(CardView)findViewById(R.id.diredawaFacebook);
        instagramCard=(CardView)findViewById(R.id.diredawaInstagram);
        mobileBankingCard=(CardView)findViewById(R.id.diredawa_Mobile_Banking);
        markerCard=(CardView)findViewById(R.id.diredawa_marker);

        TextView callTitle=(TextView)findViewById(R.id.diredawa_call_title);
        TextView dialText=(TextView)findViewById(R.id.diredawa_dial);
        TextView sendMessageText=(TextView)findViewById(R.id.diredawa_sendmessage);
        TextView diredawa_products_telegramText=(TextView)findViewById(R.id.diredawa_products_telegram);
        TextView diredawa_purchaseorders_telegramText=(TextView)findViewById(R.id.diredawa_purchaseorders_telegram);
        TextView diredawa_services_telegramText=(TextView)findViewById(R.id.diredawa_services_telegram);
        TextView diredawa_serviceorders_telegramText=(TextView)findViewById(R.id.diredawa_serviceorders_telegram);
        TextView diredawa_products_facebookText=(TextView)findViewById(R.id.diredawa_products_facebook);
        TextView diredawa_purchaseorders_facebookText=(TextView)findViewById(R.id.diredawa_purchaseorders_facebook);
        TextView diredawa_services_facebookText=(TextView)findViewById(R.id.diredawa_services_facebook);
        TextView diredawa_serviceorders_facebookText=(TextView)findViewById(R.id.diredawa_serviceorders_facebook);
        TextView diredawa_products_instagramText=(TextView)findViewById(R.id.diredawa_products_instagram);
        TextView diredawa_purchaseorders_instagramText=(TextView)findViewById(R.id.diredawa_purchaseorders_instagram);
        TextView diredawa_services_instagramText=(TextView)findViewById(R.id.diredawa_services_instagram);
        TextView diredawa_serviceorders_instagramText=(TextView)findViewById(R.id.diredawa_serviceorders_instagram);
        TextView diredawamobilebanking_ussdText=(TextView)findViewById(R.id.diredawa_mobilebanking_ussd);
        TextView diredawa_ussd=(TextView)findViewById(R.id.diredawa_ussd);
        TextView diredawa_mobilebanking_applicationText=(TextView)findViewById(R.id.diredawa_mobilebanking_app);
        TextView diredawa_application=(TextView)findViewById(R.id.diredawa_app);

        // Entry point of the location-sharing flow: confirm, check the permission, then start the
        // location service.
        CardView diredawatravel=(CardView)findViewById(R.id.diredawa_travel);

        diredawatravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the platform AlertDialog rather than the appcompat builder of the other
                // popups, so it never touches the shared dialogBuilder and dialog fields.
                AlertDialog.Builder builder=new AlertDialog.Builder(DiredawaTownActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Runtime permissions exist from API 23. Below that, ACCESS_FINE_LOCATION
                        // is granted at install time, so the else branch starts the service
                        // directly.
                        if(Build.VERSION.SDK_INT>=23){
                            if(ContextCompat.checkSelfPermission(DiredawaTownActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    !=PackageManager.PERMISSION_GRANTED){
                                // When the permission is missing nothing else happens here; the
                                // flow resumes in onRequestPermissionsResult if the user grants
                                // it.
                                ActivityCompat.requestPermissions(DiredawaTownActivity.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        LOCATION_PERMISSION_REQUEST_CODE);
                            }else{
                                // startLocationService returns once it has registered the receiver
                                // and made its service calls, so the progress dialog is dismissed
                                // right after. Any coordinates reach this activity later, through
                                // LocationReceiver.
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                startLocationService();
                                progressDialog.dismiss();
                            }
                        }else{
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            startLocationService();
                            progressDialog.dismiss();
                        }
                        // Here dialog is the callback parameter, which shadows the activity field
                        // of the same name, so this closes only the confirmation box.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Also the callback parameter; the shared dialog field is left untouched.
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
        });

        // The marker card is the only trigger for the distance estimator.
        markerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDistanceDialog();
            }
        });

        // Starts MainHomeActivity on top of this one without finishing it, so Back returns here.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DiredawaTownActivity.this,MainHomeActivity.class);
                startActivity(intent);
            }
        });

        // The Instagram, Facebook and Telegram cards show the same placeholder toast and launch
        // nothing.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DiredawaTownActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DiredawaTownActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DiredawaTownActivity.this,"COMING SOON...",Toast.LENGTH_LONG).show();
            }
        });

        // Opens the SMS form; the code here sends nothing itself, and its button is handled by
        // DiredawaSmsSendListener.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog();
            }
        });

        // Dials the number carried by this activity's launch intent, resolved through readExtra.
        callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(DiredawaTownActivity.this);
            }
        });

    }
    /**
     * Switches the default Locale and the base context's resource configuration to languageCode,
     * then saves the code under "Settings"/"My_Lang" with apply, which writes asynchronously.
     * Later getString calls, including the map keys built in showDistanceDialog, resolve in this
     * language.
     */
    public static void setLocale(DiredawaTownActivity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Only the locale of the fresh Configuration is set before updateConfiguration applies it
        // together with the current display metrics.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageCode);
        editor.apply();
    }

    // Hides the soft keyboard shown for the given view
    public static void hideKeyboard(DiredawaTownActivity activity, View view) {
        // hideSoftInputFromWindow needs the window token of an attached view; flag 0 asks for the
        // keyboard to be hidden without conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public static void dialPhone(DiredawaTownActivity activity){
        // readExtra scans every extra of the launch intent, so the dialled number is whichever
        // String value that scan ends on.
        String incomingNumber = activity.readExtra(activity.getIntent());
        String drawable = "tel:" + incomingNumber;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(drawable));
        activity.startActivity(intent);
    }

    /**
     * Static bridge so LocationReceiver, and any caller holding only an activity reference, can
     * reuse readExtra.
     */
    public static String readIntentExtra(DiredawaTownActivity activity, Intent intent) {
        return activity.readExtra(intent);
    }

    /**
     * Inflates the SMS form into the shared dialogBuilder and dialog fields and attaches a
     * separate focus listener to each of the four inputs. It then passes all four EditTexts,
     * together with the activity, to DiredawaSmsSendListener as the button's click handler.
     */
    private void showMessageDialog(){
        // R.style.CustomAlertDialog gives this popup the same theme as the distance popup.
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(DiredawaTownActivity.this,R.style.CustomAlertDialog);
        // Inflated with a null parent, because the dialog, not the activity layout, becomes the
        // view's host once setView is applied.
        final View contactPopupView = getLayoutInflater().inflate(R.layout.activity_diredawa_town_sms, null);
        final Button sendMessageButton=(Button)contactPopupView.findViewById(R.id.diredawasms_btn);

        final EditText accountEdit=(EditText)contactPopupView.findViewById(R.id.diredawaaccountno_Edit_Text);
        // Each input gets its own listener class from app.listeners, constructed with this
        // activity.
        accountEdit.setOnFocusChangeListener(new DiredawaFocusLostListener(DiredawaTownActivity.this));

        final EditText banknameEdit=(EditText)contactPopupView.findViewById(R.id.diredawabankname_Edit_Text);
        banknameEdit.setOnFocusChangeListener(new DiredawaFocusListener(DiredawaTownActivity.this));

        final EditText descriptionEdit=(EditText)contactPopupView.findViewById(R.id.diredawaneeddescription_Edit_Text);
        descriptionEdit.setOnFocusChangeListener(new DiredawaFocusListenerTwo(DiredawaTownActivity.this));

        final EditText addressEdit=(EditText)contactPopupView.findViewById(R.id.diredawaaddress_Edit_Text);
        addressEdit.setOnFocusChangeListener(new DiredawaFocusListener2(DiredawaTownActivity.this));
        // The view is set before create(), because the builder applies its settings to the dialog
        // when the dialog is created.
        dialogBuilder.setView(contactPopupView);
        dialog = dialogBuilder.create();
        dialog.show();

        // Attached after show(); the listener receives the EditText objects themselves, not their
        // current text.
        sendMessageButton.setOnClickListener(new DiredawaSmsSendListener(DiredawaTownActivity.this,accountEdit,banknameEdit,descriptionEdit,addressEdit));
    }

    /**
     * Returns the value of the last key visited in the intent's extras, so with several extras the
     * result depends on the Bundle's iteration order. Each value is cast to String, so a
     * non-String extra throws ClassCastException. With no extras, the initial value is returned
     * unchanged.
     */
    public final String readExtra(Intent implementationExtra){
        String implementationExt = "";
        Bundle implementation = implementationExtra.getExtras();
        // getExtras() returns null when the intent carries no extras, and this check covers that
        // case.
        if(implementation != null){
            for(String key : implementation.keySet()){
                implementationExt = (String) implementation.get(key);
            }
        }
        return implementationExt;
    }

    // Stores the value under the localized name of the given string resource
    private static void putDiredawaTownString(Activity activity, int resId, Map<String, String> map, String value) {
        // The key is resolved through the current resources, so it follows the locale set by
        // setLocale. Two resources with identical text collapse into one entry, and the later
        // value wins.
        map.put(activity.getResources().getString(resId), value);
    }

    /**
     * Builds and shows the distance popup: two searchable spinners fed from
     * R.array.diredawadestination, two freshly filled coordinate maps and a Calculate button.
     * Selecting a place stores its coordinates in the activity fields, and pressing Calculate
     * turns the stored pair into a distance and fare figures shown in a second dialog. A lookup
     * succeeds only when an array entry's text equals the localized text of a string resource used
     * as a key here.
     */
    public void showDistanceDialog() {
        // Reassigns the shared builder; a popup shown earlier is no longer referenced by the
        // dialog field once create runs below.
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final View distancePopup = getLayoutInflater().inflate(R.layout.activity_distance_diredawa, null);

        // The button and both spinners come from the freshly inflated popup rather than the
        // activity layout, so findViewById is called on distancePopup.
        calculateButton = (Button) distancePopup.findViewById(R.id.diredawa_Calculate);
        final SearchableSpinner spinner_location_distance = (SearchableSpinner) distancePopup.findViewById(R.id.spinner_location_diredawa);
        final SearchableSpinner spinner_destination_distance = (SearchableSpinner) distancePopup.findViewById(R.id.spinner_destination_diredawa);

        // Sets the title and button text of the searchable pick list that each spinner opens.
        spinner_location_distance.setTitle(getString(R.string.select_place));
        spinner_location_distance.setPositiveButton(getString(R.string.ok));
        spinner_destination_distance.setTitle(getString(R.string.select_place));
        spinner_destination_distance.setPositiveButton(getString(R.string.ok));

        // A new map on every call, so the entries always reflect the current locale. The spinner
        // listeners read this field, so reopening the popup also replaces the maps seen by any
        // older popup.
        latitudes = new HashMap<String, String>();

        // Entries go in either directly or through putDiredawaTownString; both resolve the
        // resource to its localized text, so the result is the same.
        latitudes.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "9.600994");

        // Values stay as text and are parsed with Float.parseFloat only when a place is selected.
        // Near 9.6, float spacing is about a millionth of a degree, so 9.590906 is kept to within
        // about half a millionth.
        putDiredawaTownString(this, R.string.Abadir_Elementary_School,latitudes,"9.590906");
        putDiredawaTownString(this,R.string.Abdi_Yusuf_School,latitudes,"9.606785");
        putDiredawaTownString(this,R.string.Abdirazak_Market,latitudes,"9.612263");
        putDiredawaTownString(this,R.string.Abdul_Cafe,latitudes,"9.596962");
        putDiredawaTownString(this,R.string.Abinder_Clinic,latitudes,"9.589227");
        putDiredawaTownString(this,R.string.Abune_Gorgoriyos_Church,latitudes,"9.597021");
        putDiredawaTownString(this,R.string.Addis_Ababa_cafe,latitudes,"9.590771");
        putDiredawaTownString(this,R.string.Addis_Hiwot_School,latitudes,"9.58153");
        putDiredawaTownString(this,R.string.Addis_Ketema_School,latitudes,"9.596151");
        putDiredawaTownString(this,R.string.Afat_Issa_school,latitudes,"9.600994");
        putDiredawaTownString(this,R.string.African_Village_Dire_Dawa_Hotel,latitudes,"9.593133");
        putDiredawaTownString(this,R.string.Al_Baraka_Mosque,latitudes,"9.605819");
        putDiredawaTownString(this,R.string.Alem_Cafe,latitudes,"9.589005");
        putDiredawaTownString(this,R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School,latitudes,"9.595718");
        putDiredawaTownString(this,R.string.Alliance_Éthio_Française,latitudes,"9.595085");
        putDiredawaTownString(this,R.string.Ananas_Bar_and_Restaurant,latitudes,"9.60611");
        putDiredawaTownString(this,R.string.Andenat_Hotel,latitudes,"9.603008");
        putDiredawaTownString(this,R.string.Apostolic_Church_of_Dire_Dawa,latitudes,"9.605928");
        putDiredawaTownString(this,R.string.Art_Medical_Hospital,latitudes,"9.599345");
        putDiredawaTownString(this,R.string.Asefah_Roasted_Chicken,latitudes,"9.587006");
        putDiredawaTownString(this,R.string.Ashew_Bilal_Masjid,latitudes,"9.600891");
        putDiredawaTownString(this,R.string.Babu_Rahma_Cafe_and_Restaurant,latitudes,"9.601251");
        putDiredawaTownString(this,R.string.Baburahma_Mosque,latitudes,"9.601249");
        putDiredawaTownString(this,R.string.Baraka_Cafe,latitudes,"9.601806");
        putDiredawaTownString(this,R.string.Beta_Mikael_Church,latitudes,"9.590654");
        putDiredawaTownString(this,R.string.Betty_Grocery_and_Restaurant,latitudes,"9.609664");
        putDiredawaTownString(this,R.string.Biftu_Adugna_Shopping_Center,latitudes,"9.597454");
        putDiredawaTownString(this,R.string.Bilal_Elementary_School,latitudes,"9.597844");
        putDiredawaTownString(this,R.string.Bilal_Hospital,latitudes,"9.590969");
        putDiredawaTownString(this,R.string.Bilal_Masjid,latitudes,"9.597482");
        putDiredawaTownString(this,R.string.Bile_Hotel,latitudes,"9.60297");
        putDiredawaTownString(this,R.string.Bisrate_Gebriel_School,latitudes,"9.596151");
        putDiredawaTownString(this,R.string.Blue_Bird_Hotel_Dire_Dawa,latitudes,"9.600878");
        putDiredawaTownString(this,R.string.Bridge_Cafe,latitudes,"9.599695");
        putDiredawaTownString(this,R.string.Burgerlicious,latitudes,"9.600892");
        putDiredawaTownString(this,R.string.Capra_Walia_Inn,latitudes,"9.592806");
        putDiredawaTownString(this,R.string.Care_Square_Hotel,latitudes,"9.584999");
        putDiredawaTownString(this,R.string.Central_Business_Center,latitudes,"9.588294");
        putDiredawaTownString(this,R.string.Chacha_Dental_Clinic,latitudes,"9.590182");
        putDiredawaTownString(this,R.string.Chereka_Guzo_Hotel,latitudes,"9.587309");
        putDiredawaTownString(this,R.string.Cheshire_Ethiopia___Dire_Dawa,latitudes,"9.60754");
        putDiredawaTownString(this,R.string.Church_of_Christ_Dire_Dawa,latitudes,"9.600892");
        putDiredawaTownString(this,R.string.Cleopatra_Hotel_and_Spa,latitudes,"9.585684");
        putDiredawaTownString(this,R.string.Darul_Ulum_School,latitudes,"9.600889");
        putDiredawaTownString(this,R.string.Davenir_Kindergarten_and_Elementary_School,latitudes,"9.610535");
        putDiredawaTownString(this,R.string.DDCSS_High_School,latitudes,"9.580499");
        putDiredawaTownString(this,R.string.Debre_Tabor_Egziabher_Ab_Church,latitudes,"9.608026");
        putDiredawaTownString(this,R.string.Dechatu_School,latitudes,"9.588815");
        putDiredawaTownString(this,R.string.Defence_Referal_Hospital,latitudes,"9.606353");
        putDiredawaTownString(this,R.string.Desalegn_Kitfo,latitudes,"9.593136");
        putDiredawaTownString(this,R.string.Dil_Chora_Hospital,latitudes,"9.587808");
        putDiredawaTownString(this,R.string.Dil_Hotel,latitudes,"9.603591");
        putDiredawaTownString(this,R.string.Dini_Paradise,latitudes,"9.591875");
        putDiredawaTownString(this,R.string.Dire_Dawa_Huda_Mosque,latitudes,"9.597548");
        putDiredawaTownString(this,R.string.Dire_Dawa_Market,latitudes,"9.594724");
        putDiredawaTownString(this,R.string.Dire_Dawa_Ras_Hotel,latitudes,"9.586393");
        putDiredawaTownString(this,R.string.Dire_Dawa_Ras_Hotel_Karamara,latitudes,"9.586363");
        putDiredawaTownString(this,R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church,latitudes,"9.606295");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church,latitudes,"9.60452");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Marry_Orthodox_Church,latitudes,"9.59913");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Michael_Orthodox_Church,latitudes,"9.590628");
        putDiredawaTownString(this,R.string.Dire_Dawa_Stadium,latitudes,"9.58196");
        putDiredawaTownString(this,R.string.Dire_Dawa_University,latitudes,"9.620784");
        putDiredawaTownString(this,R.string.Dire_Selam_Hotel,latitudes,"9.587686");
        putDiredawaTownString(this,R.string.Diredawa_Comp_Secondery_School,latitudes,"9.580764");
        putDiredawaTownString(this,R.string.Dus_Cafe,latitudes,"9.593537");
        putDiredawaTownString(this,R.string.Elga_Cafe___Luigi_Quartili,latitudes,"9.609753");
        putDiredawaTownString(this,R.string.Entoto_Abune_Teklhaymanot_Church,latitudes,"9.580753");
        putDiredawaTownString(this,R.string.Express_Business_Center,latitudes,"9.60003");
        putDiredawaTownString(this,R.string.Gende_kore_Health_Center,latitudes,"9.587859");
        putDiredawaTownString(this,R.string.Ghion_Cafe,latitudes,"9.593878");
        putDiredawaTownString(this,R.string.Goro_Full_Gospel_Church,latitudes,"9.596513");
        putDiredawaTownString(this,R.string.Goro_Health_Center_Dire_Dawa_Ethiopia,latitudes,"9.595272");
        putDiredawaTownString(this,R.string.Goro_Primary_School,latitudes,"9.602328");
        putDiredawaTownString(this,R.string.Greek_Community_Elementary_School,latitudes,"9.590406");
        putDiredawaTownString(this,R.string.GTZ_Masjid,latitudes,"9.613644");
        putDiredawaTownString(this,R.string.Habon_Cafeteria,latitudes,"9.599347");
        putDiredawaTownString(this,R.string.Hallole_primary_school,latitudes,"9.605296");
        putDiredawaTownString(this,R.string.Hamdael_Cafe,latitudes,"9.593789");
        putDiredawaTownString(this,R.string.Harla_Clinic,latitudes,"9.600892");
        putDiredawaTownString(this,R.string.Hassen_Wellow_Business_Centre,latitudes,"9.607317");
        putDiredawaTownString(this,R.string.Holly_Cafe_and_Restaurant,latitudes,"9.603004");
        putDiredawaTownString(this,R.string.Hotel_Blossom,latitudes,"9.587089");
        putDiredawaTownString(this,R.string.Iftin_Primary_School,latitudes,"9.619276");
        putDiredawaTownString(this,R.string.Iman_Supermarket,latitudes,"9.5816");
        putDiredawaTownString(this,R.string.Jafar_Restaurant,latitudes,"9.603221");
        putDiredawaTownString(this,R.string.Jaley_Dire_Cultural_Restaurant,latitudes,"9.603649");
        putDiredawaTownString(this,R.string.Jami_Nur_Primary_School,latitudes,"9.592511");
        putDiredawaTownString(this,R.string.Jerusalem_School,latitudes,"9.610178");
        putDiredawaTownString(this,R.string.Jezana_Restaurant,latitudes,"9.585997");
        putDiredawaTownString(this,R.string.Just_Inn_Hotel,latitudes,"9.600878");
        putDiredawaTownString(this,R.string.Khulafau_Rashidin_Mosque,latitudes,"9.600889");
        putDiredawaTownString(this,R.string.Kiristos_School,latitudes,"9.590162");
        putDiredawaTownString(this,R.string.Kulmiya_Hotel,latitudes,"9.59238");
        putDiredawaTownString(this,R.string.Lagaharre_school,latitudes,"9.592799");
        putDiredawaTownString(this,R.string.Legehare_Health_Center,latitudes,"9.600634");
        putDiredawaTownString(this,R.string.LG_Betenatan_School,latitudes,"9.602182");
        putDiredawaTownString(this,R.string.Luqman_Primary_School,latitudes,"9.612875");
        putDiredawaTownString(this,R.string.MA_Hotel,latitudes,"9.604724");
        putDiredawaTownString(this,R.string.Maamuus_Hotel_and_Restaurant,latitudes,"9.588471");
        putDiredawaTownString(this,R.string.Mana_Yataa_Ayyantuu,latitudes,"9.600892");
        putDiredawaTownString(this,R.string.Markaz_School,latitudes,"9.600889");
        putDiredawaTownString(this,R.string.Markis_Masjid,latitudes,"9.625344");
        putDiredawaTownString(this,R.string.Marmarsa_Primary_School,latitudes,"9.627567");
        putDiredawaTownString(this,R.string.Masjid_Al_Huda,latitudes,"9.602219");
        putDiredawaTownString(this,R.string.Masjid_Alaybade,latitudes,"9.598975");
        putDiredawaTownString(this,R.string.Masjid_Alezi,latitudes,"9.587503");
        putDiredawaTownString(this,R.string.Masjid_Aljuma,latitudes,"9.58999");
        putDiredawaTownString(this,R.string.Masjid_Aw_Khala,latitudes,"9.591156");
        putDiredawaTownString(this,R.string.Masjid_Taliani,latitudes,"9.590371");
        putDiredawaTownString(this,R.string.Meahadelnur_Islamic_School,latitudes,"9.590128");
        putDiredawaTownString(this,R.string.Medihanealem_Primary_and_Secondary_School,latitudes,"9.582399");
        putDiredawaTownString(this,R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church,latitudes,"9.587309");
        putDiredawaTownString(this,R.string.Mikael_Snack_Bar,latitudes,"9.590569");
        putDiredawaTownString(this,R.string.Misrak_Jegnoch_Primary_School,latitudes,"9.594723");
        putDiredawaTownString(this,R.string.Mito_Cafe,latitudes,"9.60771");
        putDiredawaTownString(this,R.string.MM_Hotel,latitudes,"9.602781");
        putDiredawaTownString(this,R.string.Moenco_Ethiopia_Dire_Dawa,latitudes,"9.600823");
        putDiredawaTownString(this,R.string.Muna_Restaurant,latitudes,"9.593831");
        putDiredawaTownString(this,R.string.Naomi_Cafe,latitudes,"9.597564");
        putDiredawaTownString(this,R.string.National_Cement_Share_Company,latitudes,"9.570047");
        putDiredawaTownString(this,R.string.Neba_Restaurant,latitudes,"9.605985");
        putDiredawaTownString(this,R.string.Next_Home,latitudes,"9.607466");
        putDiredawaTownString(this,R.string.Nibit_Restaurant,latitudes,"9.584766");
        putDiredawaTownString(this,R.string.North_Meserete_Kristos_Church,latitudes,"9.609028");
        putDiredawaTownString(this,R.string.Notre_Dame_School,latitudes,"9.595549");
        putDiredawaTownString(this,R.string.Ogaden_Hotel,latitudes,"9.599331");
        putDiredawaTownString(this,R.string.Ogas_Hassen_High_School,latitudes,"9.618038");
        putDiredawaTownString(this,R.string.Papa_Mosque,latitudes,"9.602895");
        putDiredawaTownString(this,R.string.Paradiso_Restaurant,latitudes,"9.583498");
        putDiredawaTownString(this,R.string.Peacock_Cafe,latitudes,"9.583182");
        putDiredawaTownString(this,R.string.Peacock_Hotel,latitudes,"9.583157");
        putDiredawaTownString(this,R.string.Proxima_School,latitudes,"9.616927");
        putDiredawaTownString(this,R.string.Raho_Hotel,latitudes,"9.610123");
        putDiredawaTownString(this,R.string.Ras_Agez_Coffee,latitudes,"9.602924");
        putDiredawaTownString(this,R.string.Ras_Shell_Café,latitudes,"9.587584");
        putDiredawaTownString(this,R.string.Red_Sea_Restaurant,latitudes,"9.593712");
        putDiredawaTownString(this,R.string.Ribato_Restaurant,latitudes,"9.600005");
        putDiredawaTownString(this,R.string.Robsen_Clinic,latitudes,"9.599027");
        putDiredawaTownString(this,R.string.Sabian_Primary_Hospital,latitudes,"9.611604");
        putDiredawaTownString(this,R.string.Sabian_Primary_School,latitudes,"9.605669");
        putDiredawaTownString(this,R.string.Sabian_Sport_Bar,latitudes,"9.602909");
        putDiredawaTownString(this,R.string.Sabriya_Resort,latitudes,"9.60526");
        putDiredawaTownString(this,R.string.Saint_Theresa_High_School,latitudes,"9.598659");
        putDiredawaTownString(this,R.string.Saint_Theresa_Primary_School,latitudes,"9.602986");
        putDiredawaTownString(this,R.string.Sami_Recreation_Center,latitudes,"9.60003");
        putDiredawaTownString(this,R.string.Samrat_Hotel,latitudes,"9.588753");
        putDiredawaTownString(this,R.string.SEDD_1_School,latitudes,"9.603894");
        putDiredawaTownString(this,R.string.Seista_Hotel,latitudes,"9.596971");
        putDiredawaTownString(this,R.string.Selam_Istanbul_Hotel,latitudes,"9.601363");
        putDiredawaTownString(this,R.string.Selassie_Church,latitudes,"9.612772");
        putDiredawaTownString(this,R.string.Seventh_Day_Adventist_Church,latitudes,"9.603579");
        putDiredawaTownString(this,R.string.Shalom_Hotel,latitudes,"9.600656");
        putDiredawaTownString(this,R.string.Shumburo_Coffee,latitudes,"9.600893");
        putDiredawaTownString(this,R.string.Shura_Masjid,latitudes,"9.611688");
        putDiredawaTownString(this,R.string.Sport_Pension,latitudes,"9.602824");
        putDiredawaTownString(this,R.string.St_George_Church,latitudes,"9.595213");
        putDiredawaTownString(this,R.string.St_Mary_Cathedral_School,latitudes,"9.599531");
        putDiredawaTownString(this,R.string.St_Urael_Church,latitudes,"9.605127");
        putDiredawaTownString(this,R.string.StAugustine_Catholic_Church,latitudes,"9.595901");
        putDiredawaTownString(this,R.string.Tahir_Home,latitudes,"9.600896");
        putDiredawaTownString(this,R.string.Taza_Pension,latitudes,"9.592892");
        putDiredawaTownString(this,R.string.Telecom_Training_Station,latitudes,"9.611855");
        putDiredawaTownString(this,R.string.Tesfa_Hotel,latitudes,"9.586578");
        putDiredawaTownString(this,R.string.The_Assemble_of_God_Church_Dire_Dawa,latitudes,"9.593149");
        putDiredawaTownString(this,R.string.Tourist_Hotel_Dire_Dawa,latitudes,"9.590934");
        putDiredawaTownString(this,R.string.Triangle_Hotel,latitudes,"9.602541");
        putDiredawaTownString(this,R.string.Trinity_Church,latitudes,"9.602283");
        putDiredawaTownString(this,R.string.Tsehay_Hotel_and_Restaurant,latitudes,"9.591955");
        putDiredawaTownString(this,R.string.Ye_Mariam_Work_Hospital,latitudes,"9.599467");
        putDiredawaTownString(this,R.string.Yemeni_Restaurant,latitudes,"9.592288");
        putDiredawaTownString(this,R.string.Yes_Drivers_Training_Center,latitudes,"9.584467");

        // Last latitude entry. Every place added here needs a matching longitude entry below, or
        // selecting it fails in the longitude lookup.
        latitudes.put(getResources().getString(R.string.Yigezu_Hotel), "9.610164");


        // Built with the same keys as latitudes, in the same order.
        longitudes = new HashMap<String, String>();

        // Near 41.8, float spacing is about 3.8 millionths of a degree, so parsing keeps these
        // values to roughly five decimals.
        longitudes.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "41.872136");

        putDiredawaTownString(this,R.string.Abadir_Elementary_School,longitudes,"41.867466");
        putDiredawaTownString(this,R.string.Abdi_Yusuf_School,longitudes,"41.84659");
        putDiredawaTownString(this,R.string.Abdirazak_Market,longitudes,"41.875057");
        putDiredawaTownString(this,R.string.Abdul_Cafe,longitudes,"41.835834");
        putDiredawaTownString(this,R.string.Abinder_Clinic,longitudes,"41.861015");
        putDiredawaTownString(this,R.string.Abune_Gorgoriyos_Church,longitudes,"41.821806");
        putDiredawaTownString(this,R.string.Addis_Ababa_cafe,longitudes,"41.864325");
        putDiredawaTownString(this,R.string.Addis_Hiwot_School,longitudes,"41.856609");
        putDiredawaTownString(this,R.string.Addis_Ketema_School,longitudes,"41.865269");
        putDiredawaTownString(this,R.string.Afat_Issa_school,longitudes,"41.872136");
        putDiredawaTownString(this,R.string.African_Village_Dire_Dawa_Hotel,longitudes,"41.850873");
        putDiredawaTownString(this,R.string.Al_Baraka_Mosque,longitudes,"41.869262");
        putDiredawaTownString(this,R.string.Alem_Cafe,longitudes,"41.865642");
        putDiredawaTownString(this,R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School,longitudes,"41.871771");
        putDiredawaTownString(this,R.string.Alliance_Éthio_Française,longitudes,"41.864599");
        putDiredawaTownString(this,R.string.Ananas_Bar_and_Restaurant,longitudes,"41.850672");
        putDiredawaTownString(this,R.string.Andenat_Hotel,longitudes,"41.83956");
        putDiredawaTownString(this,R.string.Apostolic_Church_of_Dire_Dawa,longitudes,"41.832481");
        putDiredawaTownString(this,R.string.Art_Medical_Hospital,longitudes,"41.849289");
        putDiredawaTownString(this,R.string.Asefah_Roasted_Chicken,longitudes,"41.85779");
        putDiredawaTownString(this,R.string.Ashew_Bilal_Masjid,longitudes,"41.850141");
        putDiredawaTownString(this,R.string.Babu_Rahma_Cafe_and_Restaurant,longitudes,"41.872917");
        putDiredawaTownString(this,R.string.Baburahma_Mosque,longitudes,"41.8732");
        putDiredawaTownString(this,R.string.Baraka_Cafe,longitudes,"41.871508");
        putDiredawaTownString(this,R.string.Beta_Mikael_Church,longitudes,"41.860892");
        putDiredawaTownString(this,R.string.Betty_Grocery_and_Restaurant,longitudes,"41.824959");
        putDiredawaTownString(this,R.string.Biftu_Adugna_Shopping_Center,longitudes,"41.854173");
        putDiredawaTownString(this,R.string.Bilal_Elementary_School,longitudes,"41.877627");
        putDiredawaTownString(this,R.string.Bilal_Hospital,longitudes,"41.865839");
        putDiredawaTownString(this,R.string.Bilal_Masjid,longitudes,"41.877351");
        putDiredawaTownString(this,R.string.Bile_Hotel,longitudes,"41.871904");
        putDiredawaTownString(this,R.string.Bisrate_Gebriel_School,longitudes,"41.865269");
        putDiredawaTownString(this,R.string.Blue_Bird_Hotel_Dire_Dawa,longitudes,"41.850143");
        putDiredawaTownString(this,R.string.Bridge_Cafe,longitudes,"41.848365");
        putDiredawaTownString(this,R.string.Burgerlicious,longitudes,"41.850142");
        putDiredawaTownString(this,R.string.Capra_Walia_Inn,longitudes,"41.86159");
        putDiredawaTownString(this,R.string.Care_Square_Hotel,longitudes,"41.854444");
        putDiredawaTownString(this,R.string.Central_Business_Center,longitudes,"41.867103");
        putDiredawaTownString(this,R.string.Chacha_Dental_Clinic,longitudes,"41.860775");
        putDiredawaTownString(this,R.string.Chereka_Guzo_Hotel,longitudes,"41.864633");
        putDiredawaTownString(this,R.string.Cheshire_Ethiopia___Dire_Dawa,longitudes,"41.82701");
        putDiredawaTownString(this,R.string.Church_of_Christ_Dire_Dawa,longitudes,"41.850142");
        putDiredawaTownString(this,R.string.Cleopatra_Hotel_and_Spa,longitudes,"41.856023");
        putDiredawaTownString(this,R.string.Darul_Ulum_School,longitudes,"41.850141");
        putDiredawaTownString(this,R.string.Davenir_Kindergarten_and_Elementary_School,longitudes,"41.838209");
        putDiredawaTownString(this,R.string.DDCSS_High_School,longitudes,"41.8588");
        putDiredawaTownString(this,R.string.Debre_Tabor_Egziabher_Ab_Church,longitudes,"41.871374");
        putDiredawaTownString(this,R.string.Dechatu_School,longitudes,"41.863386");
        putDiredawaTownString(this,R.string.Defence_Referal_Hospital,longitudes,"41.826366");
        putDiredawaTownString(this,R.string.Desalegn_Kitfo,longitudes,"41.85947");
        putDiredawaTownString(this,R.string.Dil_Chora_Hospital,longitudes,"41.859443");
        putDiredawaTownString(this,R.string.Dil_Hotel,longitudes,"41.862511");
        putDiredawaTownString(this,R.string.Dini_Paradise,longitudes,"41.863071");
        putDiredawaTownString(this,R.string.Dire_Dawa_Huda_Mosque,longitudes,"41.874084");
        putDiredawaTownString(this,R.string.Dire_Dawa_Market,longitudes,"41.867835");
        putDiredawaTownString(this,R.string.Dire_Dawa_Ras_Hotel,longitudes,"41.862092");
        putDiredawaTownString(this,R.string.Dire_Dawa_Ras_Hotel_Karamara,longitudes,"41.856881");
        putDiredawaTownString(this,R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church,longitudes,"41.843757");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church,longitudes,"41.842101");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Marry_Orthodox_Church,longitudes,"41.863955");
        putDiredawaTownString(this,R.string.Dire_Dawa_Saint_Michael_Orthodox_Church,longitudes,"41.860965");
        putDiredawaTownString(this,R.string.Dire_Dawa_Stadium,longitudes,"41.857903");
        putDiredawaTownString(this,R.string.Dire_Dawa_University,longitudes,"41.841449");
        putDiredawaTownString(this,R.string.Dire_Selam_Hotel,longitudes,"41.859509");
        putDiredawaTownString(this,R.string.Diredawa_Comp_Secondery_School,longitudes,"41.858614");
        putDiredawaTownString(this,R.string.Dus_Cafe,longitudes,"41.860805");
        putDiredawaTownString(this,R.string.Elga_Cafe___Luigi_Quartili,longitudes,"41.84067");
        putDiredawaTownString(this,R.string.Entoto_Abune_Teklhaymanot_Church,longitudes,"41.86706");
        putDiredawaTownString(this,R.string.Express_Business_Center,longitudes,"41.85714");
        putDiredawaTownString(this,R.string.Gende_kore_Health_Center,longitudes,"41.854492");
        putDiredawaTownString(this,R.string.Ghion_Cafe,longitudes,"41.862723");
        putDiredawaTownString(this,R.string.Goro_Full_Gospel_Church,longitudes,"41.838362");
        putDiredawaTownString(this,R.string.Goro_Health_Center_Dire_Dawa_Ethiopia,longitudes,"41.840572");
        putDiredawaTownString(this,R.string.Goro_Primary_School,longitudes,"41.834327");
        putDiredawaTownString(this,R.string.Greek_Community_Elementary_School,longitudes,"41.857514");
        putDiredawaTownString(this,R.string.GTZ_Masjid,longitudes,"41.835719");
        putDiredawaTownString(this,R.string.Habon_Cafeteria,longitudes,"41.871222");
        putDiredawaTownString(this,R.string.Hallole_primary_school,longitudes,"41.823597");
        putDiredawaTownString(this,R.string.Hamdael_Cafe,longitudes,"41.862072");
        putDiredawaTownString(this,R.string.Harla_Clinic,longitudes,"41.85014");
        putDiredawaTownString(this,R.string.Hassen_Wellow_Business_Centre,longitudes,"41.847402");
        putDiredawaTownString(this,R.string.Holly_Cafe_and_Restaurant,longitudes,"41.839483");
        putDiredawaTownString(this,R.string.Hotel_Blossom,longitudes,"41.858758");
        putDiredawaTownString(this,R.string.Iftin_Primary_School,longitudes,"41.8759");
        putDiredawaTownString(this,R.string.Iman_Supermarket,longitudes,"41.854632");
        putDiredawaTownString(this,R.string.Jafar_Restaurant,longitudes,"41.850422");
        putDiredawaTownString(this,R.string.Jaley_Dire_Cultural_Restaurant,longitudes,"41.840264");
        putDiredawaTownString(this,R.string.Jami_Nur_Primary_School,longitudes,"41.865286");
        putDiredawaTownString(this,R.string.Jerusalem_School,longitudes,"41.840988");
        putDiredawaTownString(this,R.string.Jezana_Restaurant,longitudes,"41.857511");
        putDiredawaTownString(this,R.string.Just_Inn_Hotel,longitudes,"41.850141");
        putDiredawaTownString(this,R.string.Khulafau_Rashidin_Mosque,longitudes,"41.850143");
        putDiredawaTownString(this,R.string.Kiristos_School,longitudes,"41.870053");
        putDiredawaTownString(this,R.string.Kulmiya_Hotel,longitudes,"41.879716");
        putDiredawaTownString(this,R.string.Lagaharre_school,longitudes,"41.877587");
        putDiredawaTownString(this,R.string.Legehare_Health_Center,longitudes,"41.849928");
        putDiredawaTownString(this,R.string.LG_Betenatan_School,longitudes,"41.844472");
        putDiredawaTownString(this,R.string.Luqman_Primary_School,longitudes,"41.836666");
        putDiredawaTownString(this,R.string.MA_Hotel,longitudes,"41.854399");
        putDiredawaTownString(this,R.string.Maamuus_Hotel_and_Restaurant,longitudes,"41.85696");
        putDiredawaTownString(this,R.string.Mana_Yataa_Ayyantuu,longitudes,"41.850141");
        putDiredawaTownString(this,R.string.Markaz_School,longitudes,"41.850141");
        putDiredawaTownString(this,R.string.Markis_Masjid,longitudes,"41.872989");
        putDiredawaTownString(this,R.string.Marmarsa_Primary_School,longitudes,"41.838823");
        putDiredawaTownString(this,R.string.Masjid_Al_Huda,longitudes,"41.826148");
        putDiredawaTownString(this,R.string.Masjid_Alaybade,longitudes,"41.871196");
        putDiredawaTownString(this,R.string.Masjid_Alezi,longitudes,"41.866226");
        putDiredawaTownString(this,R.string.Masjid_Aljuma,longitudes,"41.868474");
        putDiredawaTownString(this,R.string.Masjid_Aw_Khala,longitudes,"41.877662");
        putDiredawaTownString(this,R.string.Masjid_Taliani,longitudes,"41.872573");
        putDiredawaTownString(this,R.string.Meahadelnur_Islamic_School,longitudes,"41.872125");
        putDiredawaTownString(this,R.string.Medihanealem_Primary_and_Secondary_School,longitudes,"41.865279");
        putDiredawaTownString(this,R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church,longitudes,"41.857914");
        putDiredawaTownString(this,R.string.Mikael_Snack_Bar,longitudes,"41.860477");
        putDiredawaTownString(this,R.string.Misrak_Jegnoch_Primary_School,longitudes,"41.862298");
        putDiredawaTownString(this,R.string.Mito_Cafe,longitudes,"41.847217");
        putDiredawaTownString(this,R.string.MM_Hotel,longitudes,"41.841772");
        putDiredawaTownString(this,R.string.Moenco_Ethiopia_Dire_Dawa,longitudes,"41.849972");
        putDiredawaTownString(this,R.string.Muna_Restaurant,longitudes,"41.866985");
        putDiredawaTownString(this,R.string.Naomi_Cafe,longitudes,"41.854371");
        putDiredawaTownString(this,R.string.National_Cement_Share_Company,longitudes,"41.857115");
        putDiredawaTownString(this,R.string.Neba_Restaurant,longitudes,"41.838692");
        putDiredawaTownString(this,R.string.Next_Home,longitudes,"41.845655");
        putDiredawaTownString(this,R.string.Nibit_Restaurant,longitudes,"41.85957");
        putDiredawaTownString(this,R.string.North_Meserete_Kristos_Church,longitudes,"41.840416");
        putDiredawaTownString(this,R.string.Notre_Dame_School,longitudes,"41.863047");
        putDiredawaTownString(this,R.string.Ogaden_Hotel,longitudes,"41.86606");
        putDiredawaTownString(this,R.string.Ogas_Hassen_High_School,longitudes,"41.870546");
        putDiredawaTownString(this,R.string.Papa_Mosque,longitudes,"41.834497");
        putDiredawaTownString(this,R.string.Paradiso_Restaurant,longitudes,"41.859493");
        putDiredawaTownString(this,R.string.Peacock_Cafe,longitudes,"41.8582");
        putDiredawaTownString(this,R.string.Peacock_Hotel,longitudes,"41.858187");
        putDiredawaTownString(this,R.string.Proxima_School,longitudes,"41.836473");
        putDiredawaTownString(this,R.string.Raho_Hotel,longitudes,"41.876644");
        putDiredawaTownString(this,R.string.Ras_Agez_Coffee,longitudes,"41.842951");
        putDiredawaTownString(this,R.string.Ras_Shell_Café,longitudes,"41.858434");
        putDiredawaTownString(this,R.string.Red_Sea_Restaurant,longitudes,"41.868036");
        putDiredawaTownString(this,R.string.Ribato_Restaurant,longitudes,"41.869698");
        putDiredawaTownString(this,R.string.Robsen_Clinic,longitudes,"41.835113");
        putDiredawaTownString(this,R.string.Sabian_Primary_Hospital,longitudes,"41.837196");
        putDiredawaTownString(this,R.string.Sabian_Primary_School,longitudes,"41.840861");
        putDiredawaTownString(this,R.string.Sabian_Sport_Bar,longitudes,"41.84013");
        putDiredawaTownString(this,R.string.Sabriya_Resort,longitudes,"41.85425");
        putDiredawaTownString(this,R.string.Saint_Theresa_High_School,longitudes,"41.855353");
        putDiredawaTownString(this,R.string.Saint_Theresa_Primary_School,longitudes,"41.840532");
        putDiredawaTownString(this,R.string.Sami_Recreation_Center,longitudes,"41.85714");
        putDiredawaTownString(this,R.string.Samrat_Hotel,longitudes,"41.858033");
        putDiredawaTownString(this,R.string.SEDD_1_School,longitudes,"41.879583");
        putDiredawaTownString(this,R.string.Seista_Hotel,longitudes,"41.850207");
        putDiredawaTownString(this,R.string.Selam_Istanbul_Hotel,longitudes,"41.862972");
        putDiredawaTownString(this,R.string.Selassie_Church,longitudes,"41.837625");
        putDiredawaTownString(this,R.string.Seventh_Day_Adventist_Church,longitudes,"41.836747");
        putDiredawaTownString(this,R.string.Shalom_Hotel,longitudes,"41.867673");
        putDiredawaTownString(this,R.string.Shumburo_Coffee,longitudes,"41.850142");
        putDiredawaTownString(this,R.string.Shura_Masjid,longitudes,"41.874321");
        putDiredawaTownString(this,R.string.Sport_Pension,longitudes,"41.840238");
        putDiredawaTownString(this,R.string.St_George_Church,longitudes,"41.877709");
        putDiredawaTownString(this,R.string.St_Mary_Cathedral_School,longitudes,"41.862994");
        putDiredawaTownString(this,R.string.St_Urael_Church,longitudes,"41.878471");
        putDiredawaTownString(this,R.string.StAugustine_Catholic_Church,longitudes,"41.864481");
        putDiredawaTownString(this,R.string.Tahir_Home,longitudes,"41.850142");
        putDiredawaTownString(this,R.string.Taza_Pension,longitudes,"41.850646");
        putDiredawaTownString(this,R.string.Telecom_Training_Station,longitudes,"41.835823");
        putDiredawaTownString(this,R.string.Tesfa_Hotel,longitudes,"41.859726");
        putDiredawaTownString(this,R.string.The_Assemble_of_God_Church_Dire_Dawa,longitudes,"41.851273");
        putDiredawaTownString(this,R.string.Tourist_Hotel_Dire_Dawa,longitudes,"41.852836");
        putDiredawaTownString(this,R.string.Triangle_Hotel,longitudes,"41.860969");
        putDiredawaTownString(this,R.string.Trinity_Church,longitudes,"41.848338");
        putDiredawaTownString(this,R.string.Tsehay_Hotel_and_Restaurant,longitudes,"41.852126");
        putDiredawaTownString(this,R.string.Ye_Mariam_Work_Hospital,longitudes,"41.84024");
        putDiredawaTownString(this,R.string.Yemeni_Restaurant,longitudes,"41.86672");
        putDiredawaTownString(this,R.string.Yes_Drivers_Training_Center,longitudes,"41.857271");

        // Closes the longitude table; a key missing here surfaces as an exception that the spinner
        // listeners catch.
        longitudes.put(getResources().getString(R.string.Yigezu_Hotel), "41.840303");

        // Both spinners list the same resource array, using item layout distance_all and dropdown
        // layout distance_dropdown.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_location_distance.setAdapter(adapter);

        // A second adapter is built for the destination spinner, so each spinner owns its own
        // adapter object over identical items.
        adapter = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination_distance.setAdapter(adapter);

        final TextView title=(TextView)distancePopup.findViewById(R.id.tv_diredawa);
        final TextView place=(TextView)distancePopup.findViewById(R.id.tv_spinner_location_diredawa);
        final TextView destination=(TextView)distancePopup.findViewById(R.id.tv_spinner_destination_diredawa);

        // Attach the view before create(), then show; the selection listeners below are set on
        // spinners that already live inside the shown dialog.
        dialogBuilder.setView(distancePopup);
        dialog = dialogBuilder.create();
        dialog.show();

        // A Spinner can report its initial selection once it is laid out, so this may fire before
        // the user picks anything; the guard below keeps that placeholder from being looked up.
        spinner_location_distance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected item is the CharSequence from the resource array, and its text is
                // the lookup key for both maps.
                String spinners = spinner_location_distance.getSelectedItem().toString();

                try {
                    // "Select" and empty entries are skipped, leaving the previous origin in
                    // place. If the name has no entry, latitudes.get returns null and
                    // Float.parseFloat(null) throws NullPointerException, which is caught below.
                    if (!spinners.equals("Select") && !spinners.equals("")) {
                        // The name is stored before parsing, so a failed lookup updates originName
                        // while the coordinates keep their earlier values.
                        originName =spinners;
                        originLatitude = Float.parseFloat(latitudes.get(spinners));
                        originLongitude = Float.parseFloat(longitudes.get(spinners));
                    }

                } catch (Exception e) {
                    // The exception's message is shown as a long toast; the fields keep whatever
                    // values the partial assignment left.
                    Toast.makeText(DiredawaTownActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_destination_distance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Mirrors the origin listener: the same placeholder rule, the same null-lookup
                // exception path, and the name stored before the coordinates.
                String spinnerd = spinner_destination_distance.getSelectedItem().toString();
                try {
                    if (!spinnerd.equals("Select") && !spinnerd.equals("")) {
                        destinationName =spinnerd;
                        destinationLatitude = Float.parseFloat(latitudes.get(spinnerd));
                        destinationLongitude= Float.parseFloat(longitudes.get(spinnerd));
                    }

                } catch (Exception e) {
                    Toast.makeText(DiredawaTownActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Reads whatever the two listeners last stored, so the result can reflect choices made in
        // an earlier opening of the popup.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A latitude of 0 means that field was never set, so Calculate does nothing until
                // both an origin and a destination have been chosen. Only latitudes are tested,
                // and every table latitude is near 9.6, so none is zero.
                if (originLatitude == 0 || destinationLatitude == 0) {

                    return;
                }
                // "#.#####" prints up to five decimals and "#.##" up to two, dropping trailing
                // zeros, so 50 prints as 50 and 83.110 as 83.11.
                DecimalFormat decimal = new DecimalFormat("#.#####");
                DecimalFormat twoDemial = new DecimalFormat("#.##");

                // Copied into locals so the computation uses one snapshot of the fields.
                float latA = originLatitude;
                float lonA = originLongitude;
                float latB = destinationLatitude;
                float lonB = destinationLongitude;

                // Earth radius in metres, so the distance below comes out in metres.
                float radius = 6371000;
                // The straight-line metres are multiplied by this 1.15 factor before converting to
                // kilometres.
                float dip = Float.parseFloat("1.15");
                // Coordinate differences are taken in degrees as floats and only then converted to
                // radians for the trigonometry.
                double x = Math.toRadians(latB - latA);
                double y = Math.toRadians(lonB - lonA);
                // Haversine formula
                double a = Math.sin(x / 2) * Math.sin(x / 2) + Math.cos(Math.toRadians(latA)) * Math.cos(Math.toRadians(latB)) * Math.sin(y / 2) * Math.sin(y / 2);
                // c is the central angle in radians. Example: Abadir Elementary School (9.590906,
                // 41.867466) to Abdi Yusuf School (9.606785, 41.84659) gives x ≈ 0.0002771, y ≈
                // −0.0003644, a ≈ 5.15e-8 and c ≈ 4.537e-4. Using atan2 of sqrt(a) and sqrt(1−a)
                // keeps the result well behaved when a is this small.
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                // With the example's c, 6371000 × 4.537e-4 ≈ 2891 metres.
                double distance = radius * c;
                // For the example, 2891 × 1.15 / 1000 ≈ 3.32 km, which the five-decimal format
                // prints as about 3.3244.
                float Kilo = (float) distance * dip / 1000;


                // Every append returns the same StringBuffer, so procurementTitle, StockNo and the
                // later names are all aliases of stringBuffer, and the message is assembled in one
                // buffer in append order.
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer procurementTitle = stringBuffer.append(getResources().getString(R.string.your_location) + ":  ");
                procurementTitle.append(originName + "\n");

                StringBuffer StockNo = procurementTitle.append(getResources().getString(R.string.your_destination) + ":  ");
                StockNo.append(destinationName + "\n");

                StringBuffer appoximateDistance = StockNo.append(getString(R.string.approximate_distance) + ": ");
                // The kilometre line is the rounded value followed by the kilometer resource
                // string.
                appoximateDistance.append(decimal.format(Kilo) + getString(R.string.kilometer) + "\n");

                // The per-kilometre multipliers are 25 for the line labelled approximate_cost_taxi
                // and 14 for the line labelled approximate_cost_bajaj; for the 3.3244 km example
                // they print 83.11 and 46.54.
                StringBuffer approximateCostBajaj = appoximateDistance.append((getString(R.string.approximate_cost_taxi) + ": " + twoDemial.format(Kilo * 25) + getString(R.string.birr) + "\n"));
                StringBuffer appriximateCostTaxi = approximateCostBajaj.append((getString(R.string.approximate_cost_bajaj) + ": " + twoDemial.format(Kilo * 14) + getString(R.string.birr) + "\n"));
                // The two minimum-cost lines are fixed at 50 and 20, whatever the distance.
                StringBuffer flagDown = appriximateCostTaxi.append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + twoDemial.format(50) + getString(R.string.birr) + "\n");
                flagDown.append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + twoDemial.format(20) + getString(R.string.birr) + "\n");


                // A separate appcompat builder with the default theme, not stored in the shared
                // fields, so the result box opens on top of the distance popup and leaves that
                // popup open.
                androidx.appcompat.app.AlertDialog.Builder builders = new androidx.appcompat.app.AlertDialog.Builder(DiredawaTownActivity.this);
                // Cancelable, so Back or a tap outside dismisses only the result box.
                builders.setCancelable(true);
                final String title = getString(R.string.information_distance);
                builders.setTitle(title);
                // After all appends the text has seven newline-terminated lines: origin,
                // destination, distance, two distance-based costs and two minimum costs.
                String message = stringBuffer.toString();
                builders.setMessage(message);
                // show() creates and displays the dialog in one step.
                builders.show();
            }
        });
    }

     /**
      * Resumes the location flow after the system permission prompt. An empty grantResults, which
      * occurs when the request is interrupted, counts as a refusal and shows the toast. Unlike the
      * confirm-dialog path, no progress dialog is shown here.
      */
     @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode==LOCATION_PERMISSION_REQUEST_CODE){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startLocationService();
            }else{
                Toast.makeText(this,"Please give location permission for this app...",Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Registers a fresh LocationReceiver, then asks HuluSupplyLocationService to start and then to
     * stop. The receiver stays registered until it handles one ACTION_LOCATION broadcast or the
     * activity is destroyed.
     */
    public void startLocationService(){
        // Unregistering the previous receiver first keeps at most one listener, so repeated taps
        // cannot open several SMS screens for one broadcast.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        // Stored in the field before registration, so onReceive and onDestroy can tell whether
        // this instance is still the current one.
        locationReceiver = new LocationReceiver();
        // ContextCompat applies the not-exported flag, so broadcasts sent by other apps are not
        // delivered to this receiver.
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter(ACTION_LOCATION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Both calls use explicit intents that name the service class.
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * Unregisters a receiver that is still waiting for its broadcast. The null check matters
     * because onReceive unregisters itself and clears the field, and unregistering a receiver
     * twice throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            // Cleared so the field again matches what is registered.
            locationReceiver = null;
        }
        super.onDestroy();
    }

    //Class for getting latitude and longitude data
     public class LocationReceiver extends BroadcastReceiver {
        /**
         * As an inner class, the receiver reads the activity's locationReceiver field and launch
         * intent directly. Each instance handles one broadcast and turns it into an SMS draft that
         * carries the coordinates and is addressed to the number from the launch intent.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Cleared only if this is still the current receiver; a newer one registered by
            // startLocationService must stay referenced so it can be unregistered later.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // The registered filter only admits ACTION_LOCATION, so for broadcasts delivered
            // through it this re-check always passes.
            if(intent.getAction().equals(ACTION_LOCATION)){
                // Missing extras read as 0.0, so a broadcast without coordinates still produces
                // the message "0.0,0.0".
                double latitude=intent.getDoubleExtra("latitude",0);
                double longitude=intent.getDoubleExtra("longitude",0);
                // The recipient comes from this activity's own launch intent via readExtra, the
                // same source dialPhone uses.
                String incomingNumber = readIntentExtra(DiredawaTownActivity.this, getIntent());

                String getLatitude=String.valueOf(latitude);
                String getLongitude=String.valueOf(longitude);

                // Concatenation uses Double.toString for each value; for example, 9.6 and 41.85
                // give "9.6,41.85".
                String location= latitude + "," + longitude;
                final String number = incomingNumber;
                Intent sendMessage = new Intent(Intent.ACTION_VIEW);
                // The vnd.android-dir/mms-sms type with "address" and "sms_body" extras asks a
                // messaging app to open a prefilled draft; the user still has to send it.
                sendMessage.setType("vnd.android-dir/mms-sms");
                sendMessage.putExtra("address", number);
                sendMessage.putExtra("sms_body", location);
                sendMessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Launched from the activity, with FLAG_ACTIVITY_NEW_TASK set on the intent as
                    // well.
                    startActivity(sendMessage);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                    fallbackIntent.putExtra("sms_body", location);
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
