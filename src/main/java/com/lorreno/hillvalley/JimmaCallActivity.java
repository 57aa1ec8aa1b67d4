/*
 * Drives a contact screen of tappable cards. onCreate reapplies the saved language, inflates the
 * layout and wires each card to one action: dialling, an SMS form, a place-to-place distance form,
 * sending the device location, opening MainHomeActivity, or a placeholder toast. The location path
 * runs a confirm dialog, then a runtime permission check, then requestLocation, then
 * LocationReceiver, which turns an ACT_LOC broadcast into a text message. Dialling and that
 * message both take their number from the last extra of the intent that started the activity. The
 * dialog helpers keep the coordinate maps, the calculate button and the current dialog in public
 * fields, and pass this activity to the listener objects they attach.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.listeners.JimmaFocusListener;
import app.listeners.JimmaCallFocusListener;
import app.listeners.JimmaFocusListener3;
import app.listeners.JimmaSmsClickListener;
import app.listeners.JimmaCallSpinnerListener;
import app.listeners.JimmaCallSpinnerHandler;
import app.listeners.JimmaFareClickListener;
import app.listeners.JimmaFocusListener4;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * All screen state lives in instance fields. The only cleanup is in onDestroy, which unregisters a
 * LocationReceiver that is still waiting for its broadcast.
 */
public class JimmaCallActivity extends Activity {
    /**
     * Each card is bound once in onCreate and gets exactly one click listener there.
     */
    public CardView callImageCard, sendMessageCard, telegramCard, facebookCard, instagramCard, mobileBankingCard, distanceCard;
    /**
     * Created before setContentView and reused by both branches of the location confirm dialog.
     * Its message and touch-outside setting are reapplied each time it is shown.
     */
    public ProgressDialog progressDialog;
    public String  placeholderText, placeholderLabel;
    /**
     * showDialogJimmaSms and showDialogJimma each replace this builder and alertDialog.
     * alertDialog therefore refers to whichever of the two dialogs was opened most recently, and
     * opening one does not close the other.
     */
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog alertDialog;

    public float spareFloatOne;

    /**
     * Maps a localized place name to its latitude in decimal degrees, stored as text. It is null
     * until showDialogJimma first runs and is rebuilt as a new HashMap on every opening, so its
     * keys follow the locale active at that moment. It is public, so the listener objects that
     * receive this activity can reach it.
     */
    public Map<String, String > latitudeByPlace;
    /**
     * Holds longitudes under the same keys as latitudeByPlace. A place needs an entry in both maps
     * to have a full coordinate pair.
     */
    public Map<String, String > longitudeByPlace;
    public float spareFloatTwo;
    /**
     * Reassigned each time the distance dialog is built, so it points at the button inside the
     * most recent such dialog.
     */
    public Button calculateButton;
    /**
     * At most one receiver is tracked here. requestLocation unregisters the previous one before
     * replacing it, and onReceive and onDestroy set the field back to null. Null means no location
     * broadcast is pending.
     */
    private LocationReceiver locationReceiver;
    public float spareFloatThree;
    public float spareFloatFour;


    /**
     * The order matters here. The locale is pushed into the base context's resources before
     * setContentView, so the inflated layout and later getString calls resolve in the chosen
     * language.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code comes from the entry that setLanguage writes. On first run there is no
        // entry, and the empty default is passed on unchanged.
        SharedPreferences settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = settings.getString("My_Lang", "");
        setLanguage(this, language);
        progressDialog= new ProgressDialog(JimmaCallActivity.this);
        setContentView(R.layout.activity_jimma_call);
        callImageCard = findViewById(R.id.jimmacall_imageview);
        sendMessageCard = findViewById(R.id.jimma_Send_Message);
        telegramCard = findViewById(R.id.jimma_Telegram);
        facebookCard = findViewById(R.id.jimmaFacebook);
        instagramCard = findViewById(R.id.jimmaInstagram);
        mobileBankingCard = findViewById(R.id.jimma_Mobile_Banking);
        distanceCard = findViewById(R.id.jimma_marker);

        TextView call =  findViewById(R.id.jimma_call_title);
        TextView dial =  findViewById(R.id.jimma_dial);
        TextView sendMessage =  findViewById(R.id.jimma_sendmessage);
        TextView telegramProducts = findViewById(R.id.jimma_products_telegram);
        TextView telegramPurchaseOrders = findViewById(R.id.jimma_purchaseorders_telegram);
        TextView telegramServices =  findViewById(R.id.jimma_services_telegram);
        TextView telegramServiceOrders =  findViewById(R.id.jimma_serviceorders_telegram);
        TextView facebookProducts =  findViewById(R.id.jimma_products_facebook);
        TextView facebookPurhcaseOrders =  findViewById(R.id.jimma_purchaseorders_facebook);
        TextView facebookServices =  findViewById(R.id.jimma_services_facebook);
        TextView facebookServiceOrders =  findViewById(R.id.jimma_serviceorders_facebook);
        TextView instagramPProducts =  findViewById(R.id.jimma_products_instagram);
        TextView instagramPurhcaseOrders =  findViewById(R.id.jimma_purchaseorders_instagram);
        TextView instagramServices =  findViewById(R.id.jimma_services_instagram);
        TextView instagramServiceOrders =  findViewById(R.id.jimma_serviceorders_instagram);
        TextView mobileBanking =  findViewById(R.id.jimma_mobilebanking_ussd);
        TextView ussd =  findViewById(R.id.jimma_ussd);
        TextView app =  findViewById(R.id.jimma_mobilebanking_app);
        TextView Supplyapp =  findViewById(R.id.jimma_app);


        // The travel card starts the send-my-location flow, guarded by a yes/no confirmation built
        // fresh on each tap.
        CardView cardView = findViewById(R.id.jimma_travel);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(JimmaCallActivity.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Do You Want to Send Your Location?");

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runtime permissions exist only from Android 6.0 (API 23). On older
                            // versions the location permission is granted at install time, so the
                            // else branch goes straight to requestLocation.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(JimmaCallActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                                    // Request code 10 must match the check in
                                    // onRequestPermissionsResult, which calls requestLocation once
                                    // access is granted. Until the user answers, nothing else
                                    // happens on this path.
                                    ActivityCompat.requestPermissions(JimmaCallActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);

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

                            // Reached in every branch, so the confirm dialog closes even when a
                            // permission request was just issued.
                            dialog.dismiss();
                        }
                    });

                    // NO only closes the dialog; no permission check or receiver registration
                    // takes place.
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();


            }
        });
        // Opens the distance dialog. Its coordinate maps and adapters are rebuilt on every tap.
        distanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    showDialogJimma();
            }
        });
        // Starts MainHomeActivity without finishing this one and without adding extras, so Back
        // returns here.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JimmaCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }

        });
        // The Instagram, Facebook and Telegram cards do nothing but show the same placeholder
        // toast.
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(JimmaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(JimmaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(JimmaCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();

            }
        });
        // Opens the SMS form dialog; a new dialog and new listeners are created on every tap.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                    showDialogJimmaSms();
            }
        });
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // dialNumber is static, so the activity is passed explicitly.
                 dialNumber(JimmaCallActivity.this);
            }
        });

    }

    /**
     * Static helper that takes the activity as a parameter. It builds a fresh Configuration
     * holding only the locale returned by CommonUtils.setDefaultLocale and applies it to the base
     * context's resources. It then writes the language back under My_Lang. apply() saves
     * asynchronously, so the write does not hold up onCreate.
     */
    public static void setLanguage(JimmaCallActivity jimmaCallActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        jimmaCallActivity.getBaseContext().getResources().updateConfiguration(configuration,
                jimmaCallActivity.getBaseContext().getResources().getDisplayMetrics());

        // Saving the value right after applying it keeps the stored language and the applied
        // language the same, whatever language a caller passes in.
        SharedPreferences.Editor editor = jimmaCallActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Closes the soft keyboard for the window that holds the given view. Flag 0 places no
     * restriction on when it may be hidden.
     */
    public static void hideKeyboard(JimmaCallActivity jimmaCallActivity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) jimmaCallActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses ACTION_DIAL, which only fills in the dialler and needs no call permission; the user
     * still has to press call. The number is the last extra of the launching intent. If that
     * intent has no extras, the number is empty and the dialler opens with nothing filled in.
     */
    public static void dialNumber(JimmaCallActivity jimmaCallActivity){
            String number = jimmaCallActivity.readLastExtraOf(jimmaCallActivity.getIntent());
            //Creating intent with action type ACTION_DIAL
            Intent intent = new Intent(Intent.ACTION_DIAL);
            //setting data in uri format
            intent.setData(Uri.parse("tel:" + number));
            //this function will open a dialer with phone number filled
            jimmaCallActivity.startActivity(intent);

    }

    /**
     * Inflates the form with a null parent because the AlertDialog supplies its own container. The
     * dialog is shown first and the listeners are attached afterwards to views it already holds.
     * Each of the four fields gets its own focus listener. The send listener gets all four
     * EditTexts plus this activity, which also exposes alertDialog to it.
     */
    private void showDialogJimmaSms() {

        // The two-argument builder applies CustomAlertDialog as the dialog theme.
        dialogBuilder =new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.activity_jimma_sms, null);

        Button sendSms = dialogView.findViewById(R.id.jimmasms_btn);
        final EditText accountNoEdText = dialogView.findViewById(R.id.jimmaaccountno_Edit_Text);
        final EditText bankNameEdText = dialogView.findViewById(R.id.jimmabankname_Edit_Text);
        final EditText displayNameEdText = dialogView.findViewById(R.id.jimmaneeddescription_Edit_Text);
        final EditText addressNameEdText = dialogView.findViewById(R.id.jimmaaddress_Edit_Text);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.show();

        accountNoEdText.setOnFocusChangeListener(new JimmaFocusListener4(this));
        bankNameEdText.setOnFocusChangeListener(new JimmaFocusListener(this));
        displayNameEdText.setOnFocusChangeListener(new JimmaCallFocusListener(this));
        addressNameEdText.setOnFocusChangeListener(new JimmaFocusListener3(this));
        sendSms.setOnClickListener(new JimmaSmsClickListener(this, accountNoEdText, bankNameEdText, displayNameEdText, addressNameEdText));
    }


    /**
     * Builds the distance form from two searchable spinners fed from the same string array, plus
     * fresh latitude and longitude maps keyed by localized place names. The maps are filled before
     * the dialog is shown and before any listener is attached. So listeners that reach them
     * through this activity see them fully populated.
     */
    private void showDialogJimma() {

        dialogBuilder= new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.activity_distance_jimma, null);
        calculateButton =  dialogView.findViewById(R.id.jimma_Calculate) ;
        SearchableSpinner spinnerLocation = dialogView.findViewById(R.id.spinner_location_jimma);
        SearchableSpinner spinnerDestination = dialogView.findViewById(R.id.spinner_destination_jimma);

        // Both spinners get the same search-popup title and OK label, resolved in the current
        // locale.
        spinnerLocation.setTitle(this.getString(R.string.select_place));
        spinnerLocation.setPositiveButton(this.getString(R.string.ok));

        spinnerDestination.setTitle(this.getString(R.string.select_place));
        spinnerDestination.setPositiveButton(this.getString(R.string.ok));

        // Keys are the place names as getString returns them under the current locale. If two
        // resources resolve to the same text, HashMap keeps only the value put later.
        latitudeByPlace = new HashMap<>();

        // Worked pair: this first place is stored with latitude 7.665614, and the longitude block
        // pairs it with 36.820183. This line and the last latitude line call put directly. The
        // others pass the resource id, the target map and the value to
        // CommonUtils.putJimmaCallString.
        latitudeByPlace.put(this.getResources().getString(R.string.Abba_Jifar_Airport), "7.665614");
        CommonUtils.putJimmaCallString(this, R.string.Abebech_Hotel, latitudeByPlace, "7.666672");
        CommonUtils.putJimmaCallString(this, R.string.Abenezer_Pension, latitudeByPlace, "7.67212");
        CommonUtils.putJimmaCallString(this, R.string.Anwar_Abdela_Hibret_School, latitudeByPlace, "7.673904");
        CommonUtils.putJimmaCallString(this, R.string.Apostolic_churchss_of_Jimma, latitudeByPlace, "7.675452");
        CommonUtils.putJimmaCallString(this, R.string.Awetu_Grand_Hotel, latitudeByPlace, "7.675066");
        CommonUtils.putJimmaCallString(this, R.string.Bechobore_Health_Center, latitudeByPlace, "7.665552");
        CommonUtils.putJimmaCallString(this, R.string.Beimnet_Cafe_and_Restaurant, latitudeByPlace, "7.675788");
        CommonUtils.putJimmaCallString(this, R.string.Biqilti_Jimma_Cafe, latitudeByPlace, "7.670857");
        CommonUtils.putJimmaCallString(this, R.string.Boni_International_Hotel, latitudeByPlace, "7.671323");
        CommonUtils.putJimmaCallString(this, R.string.Business_and_Economics_College_BECO, latitudeByPlace, "7.676114");
        CommonUtils.putJimmaCallString(this, R.string.Cafe_Variety_and_Ngus_Palace, latitudeByPlace, "7.676529");
        CommonUtils.putJimmaCallString(this, R.string.Central_Jimma_Hotel, latitudeByPlace, "7.668938");
        CommonUtils.putJimmaCallString(this, R.string.Circus_Jimma, latitudeByPlace, "7.678812");
        CommonUtils.putJimmaCallString(this, R.string.City_View_Hotel, latitudeByPlace, "7.666667");
        // This entry and the one above share the value 7.666667. That is harmless because they
        // have different keys, and only equal keys overwrite each other.
        CommonUtils.putJimmaCallString(this, R.string.Coffee_Land_Hotel, latitudeByPlace, "7.666667");
        CommonUtils.putJimmaCallString(this, R.string.Debre_Mewi_MedhaneAlem_churchss, latitudeByPlace, "7.682427");
        CommonUtils.putJimmaCallString(this, R.string.Dil_Firee_School, latitudeByPlace, "7.692819");
        CommonUtils.putJimmaCallString(this, R.string.Dololo_Hotel, latitudeByPlace, "7.667607");
        CommonUtils.putJimmaCallString(this, R.string.EECMY_Jimma_Bethel_Synod, latitudeByPlace, "7.67477");
        CommonUtils.putJimmaCallString(this, R.string.Eldan_School, latitudeByPlace, "7.666762");
        CommonUtils.putJimmaCallString(this, R.string.Fromi_Cafe_and_Restaurant, latitudeByPlace, "7.676643");
        CommonUtils.putJimmaCallString(this, R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus, latitudeByPlace, "7.689569");
        CommonUtils.putJimmaCallString(this, R.string.Gibe_Hall, latitudeByPlace, "7.674901");
        CommonUtils.putJimmaCallString(this, R.string.Ginjo_Primary_School, latitudeByPlace, "7.677579");
        CommonUtils.putJimmaCallString(this, R.string.Gospel_Truth_International_churchss, latitudeByPlace, "7.683786");
        CommonUtils.putJimmaCallString(this, R.string.Hilal_Academy_Campus_2, latitudeByPlace, "7.666308");
        CommonUtils.putJimmaCallString(this, R.string.Hilam_Cafe, latitudeByPlace, "7.666629");
        CommonUtils.putJimmaCallString(this, R.string.HoneyLand_Hotel, latitudeByPlace, "7.670036");
        CommonUtils.putJimmaCallString(this, R.string.Hotel_Muger, latitudeByPlace, "7.667461");
        CommonUtils.putJimmaCallString(this, R.string.JMCS_School, latitudeByPlace, "7.684775");
        CommonUtils.putJimmaCallString(this, R.string.JUCH_School, latitudeByPlace, "7.682825");
        CommonUtils.putJimmaCallString(this, R.string.JUCS_School, latitudeByPlace, "7.684777");
        CommonUtils.putJimmaCallString(this, R.string.Jesus_Orthodox_churchss, latitudeByPlace, "7.67494");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI, latitudeByPlace, "7.680587");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Amanuel_churchss, latitudeByPlace, "7.683107");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss, latitudeByPlace, "7.678173");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Biftu_churchss, latitudeByPlace, "7.687532");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence, latitudeByPlace, "7.687083");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Central_Mosque, latitudeByPlace, "7.6692");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Dagitu_Hotel, latitudeByPlace, "7.673891");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation, latitudeByPlace, "7.682766");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Hagere_Sibket_Building, latitudeByPlace, "7.67469");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss, latitudeByPlace, "7.687079");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Health_Center, latitudeByPlace, "7.67642");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Mabrathail_Full_Gospel_churchss, latitudeByPlace, "7.68957");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_SOS_School, latitudeByPlace, "7.647039");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University, latitudeByPlace, "7.674289");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine, latitudeByPlace, "7.685052");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Main_Conference_Center, latitudeByPlace, "7.681532");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Specialized_Hospital, latitudeByPlace, "7.684553");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Stadium, latitudeByPlace, "7.677267");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Zone_Education_Office, latitudeByPlace, "7.673254");
        CommonUtils.putJimmaCallString(this, R.string.Jiren_Cafe_and_Restaurant, latitudeByPlace, "7.685192");
        CommonUtils.putJimmaCallString(this, R.string.Jiren_Secondary_School, latitudeByPlace, "7.673173");
        CommonUtils.putJimmaCallString(this, R.string.JUMJ_Bilal_Mosque, latitudeByPlace, "7.674112");
        CommonUtils.putJimmaCallString(this, R.string.Kidist_Lideta_Orthodox_churchss, latitudeByPlace, "7.681576");
        CommonUtils.putJimmaCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesss, latitudeByPlace, "7.679074");
        CommonUtils.putJimmaCallString(this, R.string.Learning_Resource_Center, latitudeByPlace, "7.681424");
        CommonUtils.putJimmaCallString(this, R.string.Loet_Pastry, latitudeByPlace, "7.669966");
        CommonUtils.putJimmaCallString(this, R.string.Melat_Pastry, latitudeByPlace, "7.676389");
        CommonUtils.putJimmaCallString(this, R.string.Mendera_Middle_School, latitudeByPlace, "7.677394");
        CommonUtils.putJimmaCallString(this, R.string.Mesi_Cafe_and_Restaurant, latitudeByPlace, "7.668815");
        CommonUtils.putJimmaCallString(this, R.string.Mujib_Mosque, latitudeByPlace, "7.683871");
        CommonUtils.putJimmaCallString(this, R.string.Nanolink_Technology_Institute, latitudeByPlace, "7.66806");
        CommonUtils.putJimmaCallString(this, R.string.Nigus_Palace_Hotel, latitudeByPlace, "7.67674");
        CommonUtils.putJimmaCallString(this, R.string.Odaa_Hulle_Clinic, latitudeByPlace, "7.668606");
        CommonUtils.putJimmaCallString(this, R.string.ProCathedral_of_the_Blessed_Virgin_Mary, latitudeByPlace, "7.681919");
        CommonUtils.putJimmaCallString(this, R.string.Rahma_Mosqueee, latitudeByPlace, "7.668923");
        CommonUtils.putJimmaCallString(this, R.string.Rhobot_Restaurant, latitudeByPlace, "7.669625");
        CommonUtils.putJimmaCallString(this, R.string.Ribka_Restaurant, latitudeByPlace, "7.668052");
        CommonUtils.putJimmaCallString(this, R.string.RWFIC_churchss, latitudeByPlace, "7.676812");
        CommonUtils.putJimmaCallString(this, R.string.Seto_Semero_School_Jimma, latitudeByPlace, "7.686717");
        CommonUtils.putJimmaCallString(this, R.string.St_Marry_churchss_School, latitudeByPlace, "7.668117");
        CommonUtils.putJimmaCallString(this, R.string.St_Mary_Orthodox_churchss, latitudeByPlace, "7.666263");
        CommonUtils.putJimmaCallString(this, R.string.St_Michael_Cathedral_Orthodox_churchss, latitudeByPlace, "7.668648");
        CommonUtils.putJimmaCallString(this, R.string.StGebriel_churchss, latitudeByPlace, "7.698076");
        CommonUtils.putJimmaCallString(this, R.string.STEMpower_Jimma_University_STEM_Center, latitudeByPlace, "7.682257");
        CommonUtils.putJimmaCallString(this, R.string.SYF_Hotel, latitudeByPlace, "7.669999");
        CommonUtils.putJimmaCallString(this, R.string.Teknik_School, latitudeByPlace, "7.664748");
        CommonUtils.putJimmaCallString(this, R.string.TG_Restaurant, latitudeByPlace, "7.671792");
        CommonUtils.putJimmaCallString(this, R.string.The_Sports_Cafe, latitudeByPlace, "7.684551");
        CommonUtils.putJimmaCallString(this, R.string.Top_View_Cafe_and_Restaurant, latitudeByPlace, "7.675003");
        CommonUtils.putJimmaCallString(this, R.string.Umer_Mosque, latitudeByPlace, "7.685085");
        latitudeByPlace.put(this.getResources().getString(R.string.Wema_Hotel), "7.672406");


        // Must list the same places as the latitude block, entry for entry. Adding or removing a
        // place means editing both blocks.
        longitudeByPlace = new HashMap<>();

        longitudeByPlace.put(this.getResources().getString(R.string.Abba_Jifar_Airport), "36.820183");
        CommonUtils.putJimmaCallString(this, R.string.Abebech_Hotel, longitudeByPlace, "36.83333");
        CommonUtils.putJimmaCallString(this, R.string.Abenezer_Pension, longitudeByPlace, "36.849512");
        CommonUtils.putJimmaCallString(this, R.string.Anwar_Abdela_Hibret_School, longitudeByPlace, "36.835789");
        CommonUtils.putJimmaCallString(this, R.string.Apostolic_churchss_of_Jimma, longitudeByPlace, "36.85003");
        CommonUtils.putJimmaCallString(this, R.string.Awetu_Grand_Hotel, longitudeByPlace, "36.837506");
        CommonUtils.putJimmaCallString(this, R.string.Bechobore_Health_Center, longitudeByPlace, "36.859022");
        CommonUtils.putJimmaCallString(this, R.string.Beimnet_Cafe_and_Restaurant, longitudeByPlace, "36.836261");
        CommonUtils.putJimmaCallString(this, R.string.Biqilti_Jimma_Cafe, longitudeByPlace, "36.833595");
        CommonUtils.putJimmaCallString(this, R.string.Boni_International_Hotel, longitudeByPlace, "36.839127");
        CommonUtils.putJimmaCallString(this, R.string.Business_and_Economics_College_BECO, longitudeByPlace, "36.851162");
        CommonUtils.putJimmaCallString(this, R.string.Cafe_Variety_and_Ngus_Palace, longitudeByPlace, "36.833512");
        CommonUtils.putJimmaCallString(this, R.string.Central_Jimma_Hotel, longitudeByPlace, "36.838988");
        CommonUtils.putJimmaCallString(this, R.string.Circus_Jimma, longitudeByPlace, "36.838876");
        CommonUtils.putJimmaCallString(this, R.string.City_View_Hotel, longitudeByPlace, "36.833334");
        CommonUtils.putJimmaCallString(this, R.string.Coffee_Land_Hotel, longitudeByPlace, "36.833331");
        CommonUtils.putJimmaCallString(this, R.string.Debre_Mewi_MedhaneAlem_churchss, longitudeByPlace, "36.837329");
        CommonUtils.putJimmaCallString(this, R.string.Dil_Firee_School, longitudeByPlace, "36.819364");
        CommonUtils.putJimmaCallString(this, R.string.Dololo_Hotel, longitudeByPlace, "36.840999");
        CommonUtils.putJimmaCallString(this, R.string.EECMY_Jimma_Bethel_Synod, longitudeByPlace, "36.83749");
        CommonUtils.putJimmaCallString(this, R.string.Eldan_School, longitudeByPlace, "36.852225");
        CommonUtils.putJimmaCallString(this, R.string.Fromi_Cafe_and_Restaurant, longitudeByPlace, "36.83428");
        CommonUtils.putJimmaCallString(this, R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus, longitudeByPlace, "36.821534");
        CommonUtils.putJimmaCallString(this, R.string.Gibe_Hall, longitudeByPlace, "36.827491");
        CommonUtils.putJimmaCallString(this, R.string.Ginjo_Primary_School, longitudeByPlace, "36.85481");
        CommonUtils.putJimmaCallString(this, R.string.Gospel_Truth_International_churchss, longitudeByPlace, "36.846254");
        CommonUtils.putJimmaCallString(this, R.string.Hilal_Academy_Campus_2, longitudeByPlace, "36.860957");
        CommonUtils.putJimmaCallString(this, R.string.Hilam_Cafe, longitudeByPlace, "36.83966");
        CommonUtils.putJimmaCallString(this, R.string.HoneyLand_Hotel, longitudeByPlace, "36.838879");
        CommonUtils.putJimmaCallString(this, R.string.Hotel_Muger, longitudeByPlace, "36.837786");
        CommonUtils.putJimmaCallString(this, R.string.JMCS_School, longitudeByPlace, "36.85974");
        CommonUtils.putJimmaCallString(this, R.string.JUCH_School, longitudeByPlace, "36.860149");
        CommonUtils.putJimmaCallString(this, R.string.JUCS_School, longitudeByPlace, "36.859738");
        CommonUtils.putJimmaCallString(this, R.string.Jesus_Orthodox_churchss, longitudeByPlace, "36.827202");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI, longitudeByPlace, "36.844691");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Amanuel_churchss, longitudeByPlace, "36.843165");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss, longitudeByPlace, "36.826684");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Biftu_churchss, longitudeByPlace, "36.845566");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence, longitudeByPlace, "36.850536");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Central_Mosque, longitudeByPlace, "36.831107");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Dagitu_Hotel, longitudeByPlace, "36.835792");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation, longitudeByPlace, "36.848658");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Hagere_Sibket_Building, longitudeByPlace, "36.840251");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss, longitudeByPlace, "36.850536");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Health_Center, longitudeByPlace, "36.829788");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Mabrathail_Full_Gospel_churchss, longitudeByPlace, "36.831149");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_SOS_School, longitudeByPlace, "36.845398");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University, longitudeByPlace, "36.835777");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine, longitudeByPlace, "36.831082");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Main_Conference_Center, longitudeByPlace, "36.851189");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Specialized_Hospital, longitudeByPlace, "36.854668");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_University_Stadium, longitudeByPlace, "36.85271");
        CommonUtils.putJimmaCallString(this, R.string.Jimma_Zone_Education_Office, longitudeByPlace, "36.840305");
        CommonUtils.putJimmaCallString(this, R.string.Jiren_Cafe_and_Restaurant, longitudeByPlace, "36.852435");
        CommonUtils.putJimmaCallString(this, R.string.Jiren_Secondary_School, longitudeByPlace, "36.850818");
        CommonUtils.putJimmaCallString(this, R.string.JUMJ_Bilal_Mosque, longitudeByPlace, "36.850933");
        CommonUtils.putJimmaCallString(this, R.string.Kidist_Lideta_Orthodox_churchss, longitudeByPlace, "36.835442");
        CommonUtils.putJimmaCallString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesss, longitudeByPlace, "36.842378");
        CommonUtils.putJimmaCallString(this, R.string.Learning_Resource_Center, longitudeByPlace, "36.854108");
        CommonUtils.putJimmaCallString(this, R.string.Loet_Pastry, longitudeByPlace, "36.833465");
        CommonUtils.putJimmaCallString(this, R.string.Melat_Pastry, longitudeByPlace, "36.832092");
        CommonUtils.putJimmaCallString(this, R.string.Mendera_Middle_School, longitudeByPlace, "36.838211");
        CommonUtils.putJimmaCallString(this, R.string.Mesi_Cafe_and_Restaurant, longitudeByPlace, "36.834326");
        CommonUtils.putJimmaCallString(this, R.string.Mujib_Mosque, longitudeByPlace, "36.862242");
        CommonUtils.putJimmaCallString(this, R.string.Nanolink_Technology_Institute, longitudeByPlace, "36.833896");
        CommonUtils.putJimmaCallString(this, R.string.Nigus_Palace_Hotel, longitudeByPlace, "36.833408");
        CommonUtils.putJimmaCallString(this, R.string.Odaa_Hulle_Clinic, longitudeByPlace, "36.848928");
        CommonUtils.putJimmaCallString(this, R.string.ProCathedral_of_the_Blessed_Virgin_Mary, longitudeByPlace, "36.846772");
        CommonUtils.putJimmaCallString(this, R.string.Rahma_Mosqueee, longitudeByPlace, "36.843615");
        CommonUtils.putJimmaCallString(this, R.string.Rhobot_Restaurant, longitudeByPlace, "36.839561");
        CommonUtils.putJimmaCallString(this, R.string.Ribka_Restaurant, longitudeByPlace, "36.840976");
        CommonUtils.putJimmaCallString(this, R.string.RWFIC_churchss, longitudeByPlace, "36.827717");
        CommonUtils.putJimmaCallString(this, R.string.Seto_Semero_School_Jimma, longitudeByPlace, "36.834973");
        CommonUtils.putJimmaCallString(this, R.string.St_Marry_churchss_School, longitudeByPlace, "36.828859");
        CommonUtils.putJimmaCallString(this, R.string.St_Mary_Orthodox_churchss, longitudeByPlace, "36.829261");
        CommonUtils.putJimmaCallString(this, R.string.St_Michael_Cathedral_Orthodox_churchss, longitudeByPlace, "36.850201");
        CommonUtils.putJimmaCallString(this, R.string.StGebriel_churchss, longitudeByPlace, "36.818618");
        CommonUtils.putJimmaCallString(this, R.string.STEMpower_Jimma_University_STEM_Center, longitudeByPlace, "36.85119");
        CommonUtils.putJimmaCallString(this, R.string.SYF_Hotel, longitudeByPlace, "36.838904");
        CommonUtils.putJimmaCallString(this, R.string.Teknik_School, longitudeByPlace, "36.850371");
        CommonUtils.putJimmaCallString(this, R.string.TG_Restaurant, longitudeByPlace, "36.850892");
        CommonUtils.putJimmaCallString(this, R.string.The_Sports_Cafe, longitudeByPlace, "36.851318");
        CommonUtils.putJimmaCallString(this, R.string.Top_View_Cafe_and_Restaurant, longitudeByPlace, "36.838153");
        CommonUtils.putJimmaCallString(this, R.string.Umer_Mosque, longitudeByPlace, "36.851341");
        CommonUtils.putJimmaCallString(this, R.string.Wema_Hotel, longitudeByPlace, "36.838269");

        // The spinner texts come from R.array.jimmadestination, a separate resource from the map
        // keys. Selected text and map keys line up only where the array entries equal the strings
        // used as keys above.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.jimmadestination, R.layout.distance_all);

        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapter);

        // A second adapter built from the same array gives each spinner its own instance instead
        // of a shared one.
        ArrayAdapter<CharSequence> adapters = ArrayAdapter.createFromResource(this,
                R.array.jimmadestination, R.layout.distance_all);

        adapters.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapters);

        TextView jimma = dialogView.findViewById(R.id.tv_jimma);
        TextView label_1 = dialogView.findViewById(R.id.tv_spinner_location_jimma);
        TextView label_2 = dialogView.findViewById(R.id.tv_spinner_destination_jimma);

        // The dialog is created and shown only after the maps, adapters and spinner texts are all
        // set up.
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        alertDialog.show();


        // Each spinner listener gets this activity and its own spinner. The calculate listener is
        // given only the activity.
        spinnerLocation.setOnItemSelectedListener(new JimmaCallSpinnerListener(this, spinnerLocation));
        spinnerDestination.setOnItemSelectedListener(new JimmaCallSpinnerHandler(this, spinnerDestination));
        calculateButton.setOnClickListener(new JimmaFareClickListener(this));

    }

    /**
     * Handles only request code 10 from the travel-card flow. A cancelled request delivers an
     * empty grantResults array, which counts as a denial and shows the toast. On grant it calls
     * requestLocation directly, without the progress dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                Toast.makeText(JimmaCallActivity.this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. That is
        // why the field is cleared here and in onReceive once the receiver has been removed.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Registers the receiver before starting the service, so a broadcast sent while the service
     * starts up is not missed. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
     * The service is then started and stopped back to back.
     */
    public void requestLocation() {
        // Removes a receiver still waiting from an earlier request. Repeated taps therefore leave
        // a single registration rather than several, each of which would send its own message.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter("ACT_LOC"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    /**
     * An inner, non-static class, so it can read and clear the outer locationReceiver field and
     * reach the activity's launching intent. Each instance handles at most one broadcast, because
     * it unregisters itself at the start of onReceive.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            // Clears the field only while it still points at this instance. If requestLocation has
            // already installed a newer receiver, that one stays tracked so onDestroy can still
            // unregister it.
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // The filter matches only ACT_LOC, so getAction returns a value here and the equals
            // check just confirms the action.
            if (intent.getAction().equals("ACT_LOC")) {
                // If either extra is missing, that coordinate defaults to 0.0.
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);
                // The recipient is the last extra of the intent that started this activity, the
                // same source dialNumber uses. getIntent here is the outer activity's method.
                String number = readLastExtra(JimmaCallActivity.this, getIntent());
                String lat = String.valueOf(latitude);
                String lon = String.valueOf(longitude);
                // The message body is built by CommonUtils.concatWithDoubles from the two
                // coordinates with a comma separator.
                String message = CommonUtils.concatWithDoubles(latitude, ",", longitude);
                // First attempt is an ACTION_VIEW intent built with the mms-sms type and the
                // number under the address extra. The text rides in sms_body.
                Intent msg = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", number);
                msg.putExtra("sms_body", message);
                // setFlags replaces any flags the helper already set rather than adding to them.
                msg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(msg);
                } catch (ActivityNotFoundException e) {
                    // Used only when nothing handles the first intent: SENDTO with an smsto URI
                    // that messaging apps accept. Uri.encode percent-escapes the number, so for
                    // example a leading + becomes %2B.
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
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

    /**
     * Static pass-through to readLastExtraOf. Code that holds only the activity, such as
     * LocationReceiver, reads the number exactly as dialNumber does.
     */
    public static String readLastExtra(JimmaCallActivity jimmaCallActivity, Intent newIntent) {
        return jimmaCallActivity.readLastExtraOf(newIntent);
    }

    // Returns the value of the last extra in the intent, or an empty string if there are none
    public final String readLastExtraOf(Intent newIntent) {
        // Stays at this starting value when the intent has no extras bundle or the bundle has no
        // keys.
        String value = "";

        Bundle bundle = newIntent.getExtras();
        // Declared outside the loop because the update clause reads it after the body has assigned
        // it.
        String key;
        // The work happens in the for-update clause. The body advances key, then the update stores
        // that key's value, so when the loop ends value holds the entry for the final key in
        // keySet iteration order. With keys a then b, value first takes a's entry and is then
        // overwritten by b's. A non-String value there throws ClassCastException, and a key mapped
        // to null makes the result null.
        if (bundle != null) {
            for (Iterator<String> iterator = bundle.keySet().iterator(); iterator.hasNext();
                 value = (String) bundle.get(key)) {
                key = iterator.next();
            }
        }
        return value;
    }
}
