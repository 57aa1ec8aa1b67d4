package com.lorreno.hillvalley;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;

import app.listeners.DestinationSaveListener;
import app.listeners.LocationSaveListener;
import app.listeners.LocationSendClickListener;
import app.listeners.TaxiCallClickListener;
import app.listeners.TaxiFareClickListener;
import app.listeners.TownClickListener;
import app.util.CommonUtils;

import b.b.k.i_2;
import b.b.k.j;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Map;

/**
 * Screen for taxi trips between towns; the static helpers below keep all their state in this
 * activity's public fields.
 */
public class NavigationTaxiTownListActivity extends j {

    public ImageView backImageView;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Button addisAbabaButton, adamaButton, adigratButton, bishoftuButton, asayitaButton, baleRobeButton, bahirDarButton, hawassaButton, jimmaButton, hararButton, gondarButton, dessieButton, arbaMinchButton, dillaButton, dukemButton, gekaButton, asellaButton, kemisieButton, humeraButton,
            degehaburButton, bongaButton, direDawaButton, jigjigaButton, axumButton, shireButton, aleltaButton, makellaButton, finichaButton, shashemeneButton, arsiNegeleButton, bgaButton, hosaenaButton, sodoButton, gilgelBelesButton, kombolchaButton, tehobderStationButton, godeButton, durameButton,
            wolkiteButton, felegeneriButton, wereillukaButton, ambaraButton, enjibaraButton, abreButton, goroButton, degehTemarkeButton, karatButton, amboButton;
    public Button calculateFromCoordinatesButton;

    public Button homeButton;
    public Map<String, String> latitudeByPlace;
    public Map<String, String> longitudeByPlace;
    public String selectedDestination, selectedLocation, phoneNumber, storedStringTwo, currentLanguage;
    public float originLatitude, originLongitude, destinationLatitude, destinationLongitude;
    public EditText locationInput;
    public EditText destinationInput;
    public ProgressDialog progressDialog;
    public CardView travelAllLocationCard, travelAllDestinationCard, knownDistanceMarkerCard, callImageCard, sendLocationCard;


    //show dialog
    public i_2 dialog;
    public i_2.a_2 dialogBuilder;

    public i_2.a_2 dialogBuilder2;
    public i_2 alertDialog;


    /**
     * Builds and shows the bottom-sheet calculator dialog. Each call replaces the builder, dialog,
     * inputs and cards stored on the activity, so only the latest dialog's views stay reachable.
     */
    public static void showTaxiTownDialog(NavigationTaxiTownListActivity activity) {

        activity.dialogBuilder = new i_2.a_2(activity, R.style.CustomAlertDialog);
        final View taxiTownCalculatorView = activity.
                getLayoutInflater()
                .inflate(R.layout.activity_navigation_taxifor_all_towns, null);


        activity.preferences = activity.getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        //get and display actual location
        String retrievedString = activity.preferences.getString("location", null);
        // Both keys default to null, so the matching input stays empty until a value has been
        // stored under that key.
        String retrievedStringTwo = activity.preferences.getString("destination", null);


        activity.progressDialog = new ProgressDialog(activity);
        activity.calculateFromCoordinatesButton = (Button) taxiTownCalculatorView.
                findViewById(R.id.taxi_all_calculate_from_coordinates);
        activity.locationInput = (EditText) taxiTownCalculatorView.
                findViewById(R.id.your_location_edit_text_taxi_all);
        activity.destinationInput = (EditText) taxiTownCalculatorView.
                findViewById(R.id.your_destination_edit_text_taxi_all);

        activity.travelAllLocationCard = (CardView) taxiTownCalculatorView.
                findViewById(R.id.taxi_all_travel_all_location);
        activity.travelAllDestinationCard = (CardView) taxiTownCalculatorView.
                findViewById(R.id.taxi_all_travel_all_destination);
        activity.knownDistanceMarkerCard = (CardView) taxiTownCalculatorView.
                findViewById(R.id.marker_known_distance);
        activity.callImageCard = (CardView) taxiTownCalculatorView.
                findViewById(R.id.taxi_allcall_imageview);
        activity.sendLocationCard = (CardView) taxiTownCalculatorView.
                findViewById(R.id.taxi_all_travel_send_location);

        // These settings are written on the builder before a() builds the dialog, so they apply to
        // the dialog created on the next line.
        AlertController.b_2 dialogParams = activity.dialogBuilder.a;
        dialogParams.u = taxiTownCalculatorView;
        dialogParams.t = 0;
        dialogParams.v = false;
        activity.dialog = activity.dialogBuilder.a();
        // Gravity is changed on the window's attributes before show(), so the dialog first appears
        // anchored at the bottom.
        activity.dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        activity.dialog.show();

        //check if a location is stored if yes get and filled in the location
        if (retrievedString != null) {
            // Stored text is filled in after show(); the input views belong to the inflated
            // layout, so they exist whether or not the dialog is visible.
            activity.locationInput.setText(retrievedString);

        }

        if (retrievedStringTwo != null) {

            activity.destinationInput.setText(retrievedStringTwo);
        }

        // Every listener gets the activity itself, which holds this dialog's inputs and cards.
        activity.callImageCard.setOnClickListener(new TaxiCallClickListener(activity));
        activity.sendLocationCard.setOnClickListener(new LocationSendClickListener(activity));
        activity.knownDistanceMarkerCard.setOnClickListener(new TownClickListener(activity));
        activity.calculateFromCoordinatesButton.setOnClickListener(new TaxiFareClickListener(activity));
        activity.travelAllLocationCard.setOnClickListener(new LocationSaveListener(activity));
        activity.travelAllDestinationCard.setOnClickListener(new DestinationSaveListener(activity));
    }

    /**
     * Switches the app locale on the base context's resources. Only views inflated afterwards pick
     * up the new language.
     */
    public static void setLanguage(NavigationTaxiTownListActivity activity, String localeName) {
        Locale locale = CommonUtils.setDefaultLocale(localeName);

        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().
                updateConfiguration(configuration,
                        activity.getBaseContext().getResources().getDisplayMetrics());

        // The choice is kept in the "Settings" file, not in "MyPref". apply() writes it
        // asynchronously.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", 0).edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }
}
