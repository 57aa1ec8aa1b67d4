package com.lorreno.hillvalley;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.listeners.DestinationSaveListener;
import app.listeners.LocationSaveListener;
import app.listeners.LocationSendClickListener;
import app.listeners.TaxiCallClickListener;
import app.listeners.TaxiFareClickListener;
import app.listeners.TownClickListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Map;
import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import java.text.DecimalFormat;
import java.util.HashMap;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Screen for taxi trips between towns; the static helpers below keep all their state in this
 * activity's public fields.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {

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
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public AlertDialog.Builder dialogBuilder2;
    public AlertDialog alertDialog;

    public ImageView backButton2;

    /**
     * Several field names here do not describe their buttons. The lowerOptionButton fields hold
     * town buttons from Mekelle to Ziway, bound in onCreate.
     */
    public Button gambelaButton, lowerOptionButtonC, lowerOptionButtonD, lowerOptionButtonE, lowerOptionButtonF, lowerOptionButtonG, lowerOptionButtonH, lowerOptionButtonL, lowerOptionButtonM;

    public Button backButton3;

    public Button shareButton;

    public Button backButton;

    public Button callButton,adwaButton;

    public Button infoButton;

    public Button debreBirhanButton;

    public Button debreTaborButton;

    public Button debreMarkosButton;

    public Button calculateButton;

    public Button actionButton;

    public Button retryButton;

    public Button townButton;

    public Button townButton2;

    public Button townButton3;

    public Button townButton4;

    public Button townButton5;

    public Button rButton, diredawaButton;


    public Button townHawassa5;

    public Button optionButton;

    public Button resetButton;

    public Button firstTownButton;

    public Button secondTownButton;

    public Button thirdTownButton;

    public Button fourthTownButton;

    public Button fifthTownButton;

    public Button sixthTownButton;

    public Button seventhTownButton;

    public Button eighthTownButton;
    private LocationReceiver locationReceiver;


    /**
     * Builds and shows the bottom-sheet calculator dialog. Each call replaces the builder, dialog,
     * inputs and cards stored on the activity, so only the latest dialog's views stay reachable.
     */
    public static void showTaxiTownDialog(NavigationTaxiTownListActivity activity) {

        activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        final View taxiTownCalculatorView = activity.
                getLayoutInflater()
                .inflate(R.layout.activity_navigation_taxifor_all_towns, null);


        activity.preferences = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE); // 0 - for private mode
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
        activity.dialogBuilder.setView(taxiTownCalculatorView);
        activity.dialog = activity.dialogBuilder.create();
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
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When "My_Lang" has never been stored, the empty-string default is what reaches
        // setLanguage.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // This runs before setContentView, so whatever it changes is already in effect when the
        // layout is inflated. Calling it afterwards would leave this screen built before the
        // change.
        setLanguage(this,language);

        // Every findViewById below depends on this layout. An id missing from it yields null, and
        // the matching setOnClickListener call then throws inside onCreate.
        setContentView(R.layout.activity_navigation_taxi_town_list);

        this.adamaButton = (Button)findViewById(R.id.navigation_taxi_btn_adama);
        this.adigratButton = (Button)findViewById(R.id.navigation_taxi_btn_Adigrat);
        this.addisAbabaButton = (Button)findViewById(R.id.navigation_taxi_btn_Addis_Ababa);
        this.adwaButton = (Button)findViewById(R.id.navigation_taxi_btn_Adwa);
        // infoButton is bound to the Alamata button and handles Alamata; its handler does nothing
        // else.
        this.infoButton = (Button)findViewById(R.id.navigation_taxi_btn_Alamata);
        this.amboButton = (Button)findViewById(R.id.navigation_taxi_btn_Ambo);
        this.arbaMinchButton = (Button)findViewById(R.id.navigation_taxi_btn_Arba_Minch);
        this.arsiNegeleButton = (Button)findViewById(R.id.navigation_taxi_btn_Arsi_Negele);
        this.asayitaButton = (Button)findViewById(R.id.navigation_taxi_btn_Asayita);
        this.asellaButton = (Button)findViewById(R.id.navigation_taxi_btn_Asella);
        // backButton is bound to the Assosa button and opens the Assosa dialog. It does not close
        // the screen; only backButton2 does that.
        this.backButton = (Button)findViewById(R.id.navigation_taxi_btn_Assosa);
        this.axumButton = (Button)findViewById(R.id.navigation_taxi_btn_Axum);
        this.bahirDarButton = (Button)findViewById(R.id.navigation_taxi_btn_Bahir_Dar);
        this.baleRobeButton = (Button)findViewById(R.id.navigation_taxi_btn_Bale_Robe);
        this.bishoftuButton = (Button)findViewById(R.id.navigation_taxi_btn_Bishoftu);
        this.bongaButton = (Button)findViewById(R.id.navigation_taxi_btn_Bonga);
        // homeButton is bound to the Butajira button.
        this.homeButton = (Button)findViewById(R.id.navigation_taxi_btn_Butajira);
        this.debreBirhanButton = (Button)findViewById(R.id.navigation_taxi_btn_Debre_Birhan);
        this.debreMarkosButton = (Button)findViewById(R.id.navigation_taxi_btn_Debre_Markos);
        this.debreTaborButton = (Button)findViewById(R.id.navigation_taxi_btn_Debre_Tabor);
        this.degehaburButton = (Button)findViewById(R.id.navigation_taxi_btn_Degehabur);
        this.dessieButton = (Button)findViewById(R.id.navigation_taxi_btn_Dessie);
        this.dillaButton = (Button)findViewById(R.id.navigation_taxi_btn_Dilla);
        this.direDawaButton = (Button)findViewById(R.id.navigation_taxi_btn_Dire_Dawa);
        this.durameButton = (Button)findViewById(R.id.navigation_taxi_btn_Durame);
        this.enjibaraButton = (Button)findViewById(R.id.navigation_taxi_btn_Enjibara);
        this.gambelaButton = (Button)findViewById(R.id.navigation_taxi_btn_Gambela);
        this.gilgelBelesButton = (Button)findViewById(R.id.navigation_taxi_btn_Gilgel_Beles);
        this.godeButton = (Button)findViewById(R.id.navigation_taxi_btn_Gode);
        this.gondarButton = (Button)findViewById(R.id.navigation_taxi_btn_Gondar);
        this.hararButton = (Button)findViewById(R.id.navigation_taxi_btn_Harar);
        this.hawassaButton = (Button)findViewById(R.id.navigation_taxi_btn_Hawassa);
        this.hosaenaButton = (Button)findViewById(R.id.navigation_taxi_btn_Hosaena);
        this.humeraButton = (Button)findViewById(R.id.navigation_taxi_btn_Humera);
        this.jigjigaButton = (Button)findViewById(R.id.navigation_taxi_btn_Jigjiga);
        this.jimmaButton = (Button)findViewById(R.id.navigation_taxi_btn_Jimma);
        this.kemisieButton = (Button)findViewById(R.id.navigation_taxi_btn_Kemisie);
        // C to H take Mekelle, Nekemte, Sekota, Semera, Shashamane and Shire in that order; L and
        // M further down take Yirgalem and Ziway.
        this.lowerOptionButtonC = (Button)findViewById(R.id.navigation_taxi_btn_Mekelle);
        this.lowerOptionButtonD = (Button)findViewById(R.id.navigation_taxi_btn_Nekemte);
        this.lowerOptionButtonE = (Button)findViewById(R.id.navigation_taxi_btn_Sekota);
        this.lowerOptionButtonF = (Button)findViewById(R.id.navigation_taxi_btn_Semera);
        this.lowerOptionButtonG = (Button)findViewById(R.id.navigation_taxi_btn_Shashamane);
        this.lowerOptionButtonH = (Button)findViewById(R.id.navigation_taxi_btn_Shire);
        // backButton3 is bound to the Sodo button, not to a back action.
        this.backButton3 = (Button)findViewById(R.id.navigation_taxi_btn_Sodo);
        // callButton is bound to the Welkitie button and only opens the town dialog.
        this.callButton = (Button)findViewById(R.id.navigation_taxi_btn_Welkitie);
        // shareButton is bound to the Woldiya button.
        this.shareButton = (Button)findViewById(R.id.navigation_taxi_btn_Woldiya);
        this.lowerOptionButtonL = (Button)findViewById(R.id.navigation_taxi_btn_Yirgalem);
        this.lowerOptionButtonM = (Button)findViewById(R.id.navigation_taxi_btn_Ziway);

        // The only control that leaves this screen is this ImageView, cast as ImageView rather
        // than Button.
        this.backButton2 = (ImageView) findViewById(R.id.back_all);



        //back
        this.backButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finish() ends only this activity, so the screen below it in the back stack shows
                // again.
                NavigationTaxiTownListActivity.this.finish();
            }
        });


        this.adamaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Both fields must be set before the dialog call, because the call receives only
                // the activity. Any town data it shows has to come from these fields, so swapping
                // this order would show the previously tapped town.
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo ="Adama";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    // Any exception from the dialog call ends here. The two fields keep the values
                    // just set, so the failed town stays recorded until the next tap.
                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });



        this.addisAbabaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Addis Ababa";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });


        // Addigrat
        this.adigratButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Adigrat";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        //Axum
        this.axumButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Axum";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Assosa
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    // Assosa is handled through backButton; tapping it opens the dialog and does
                    // not go back.
                    storedStringTwo = "Assosa";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });



        //Asella
        this.asellaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Asella";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Axayita
        this.asayitaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Asayita";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Arsi Negele
        this.arsiNegeleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Arsi Negele";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Arba Minch
        this.arbaMinchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Arba Minch";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Ambo
        this.amboButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Ambo";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Alamata
        this.infoButton.setOnClickListener(new View.OnClickListener() {
            // Alamata is handled through infoButton.
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Alamata";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Adwa
        this.adwaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Adwa";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Butajira
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            // Butajira is handled through homeButton.
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Butajira";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Bonga
        this.bongaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Bonga";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Bishoftu
        this.bishoftuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Bishoftu";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Bale Robe
        this.baleRobeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Bale Robe";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Bahir Dar
        this.bahirDarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Bahir Dar is the only town with its own number; every other handler in this
                    // method sets the same number.
                    phoneNumber = "+15555550101";
                    storedStringTwo = "Bahir Dar";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Durame
        this.durameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Durame";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        // Dire Dawa
        this.direDawaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Dire Dawa";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Dilla
        this.dillaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Dilla";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        //Dessie
        this.dessieButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Dessie";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }



            }

        });

        //Degehabur
        this.degehaburButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Degehabur";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Debre Tabor
        this.debreTaborButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Debre Tabor";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Debre Markos
        this.debreMarkosButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Debre Markos";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Debre Birhan
        this.debreBirhanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Debre Birhan";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Enjibara
        this.enjibaraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Enjibara";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Gondar
        this.gondarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Gondar";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Gode
        this.godeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Gode";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        // Gilgel beles
        this.gilgelBelesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Gilgel Beles";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Gambela
        this.gambelaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Gambela";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Humera
        this.humeraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {




                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Humera";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Hosaena
        this.hosaenaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Hosaena";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        //hawassa
        this.hawassaButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Hawassa";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        // Harar
        this.hararButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Harar";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Jimma
        this.jimmaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {




                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Jimma";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Jijiga
        this.jigjigaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Jigjiga";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Kemisie
        this.kemisieButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Kemisie";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }


            }

        });

        // Mekelle
        this.lowerOptionButtonC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Mekelle";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Nekemte
        this.lowerOptionButtonD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Nekemte";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Sodo
        this.backButton3.setOnClickListener(new View.OnClickListener() {
            // Sodo is handled through backButton3.
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Sodo";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Shire
        this.lowerOptionButtonH.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Shire";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Shashmane
        this.lowerOptionButtonG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Shashamane";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });

        // Semera
        this.lowerOptionButtonF.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Semera";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Sekota
        this.lowerOptionButtonE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Sekota";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Woldiya
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            // Woldiya is handled through shareButton.
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Woldiya";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // welkitie
        this.callButton.setOnClickListener(new View.OnClickListener() {
            // Welkitie is handled through callButton; no call is placed here, only the dialog is
            // opened.
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Welkitie";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        // Yirgalem
        this.lowerOptionButtonL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Yirgalem";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }

        });

        //Ziway
        this.lowerOptionButtonM.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    phoneNumber = "+15555550100";
                    storedStringTwo = "Ziway";
                    showTaxiTownDialog(NavigationTaxiTownListActivity.this);

                } catch (Exception e2) {

                    Toast.makeText(NavigationTaxiTownListActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }

        });




    }


    /**
     * The framework creates activities through this no-argument constructor before onCreate runs.
     * currentLanguage starts as the empty string, and nothing in onCreate assigns it.
     */
    public NavigationTaxiTownListActivity() {
        new Bundle();
        currentLanguage = "";
    }


    // Great-circle distance in km between two coordinates, scaled by a fixed road factor
    public static float distanceKm(float lat1, float lon1, float lat2, float lon2)
    {
        // All four inputs are in degrees. Only the differences are turned into radians here; lat1
        // is converted separately for its cosine.
        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(lon2 - lon1);
        // This is parsed again on every call and gives 1.15f, raising the straight-line figure by
        // 15 percent. For example, 100 km becomes 115 km.
        float roadFactor = Float.parseFloat("1.15");
        // This is the haversine term sin²(Δlat/2). Because it is squared, swapping lat1 and lat2
        // does not change it, and equal latitudes make it 0.
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2);
        // The cosine of lat1 in radians is passed together with lat2, which is still in degrees;
        // CommonUtils combines the two.
        double cosScaled = CommonUtils.scaleByCosine(lat2, Math.cos(Math.toRadians(lat1)));
        // b mixes the longitude term with a. It is then handed on both as is and as its square
        // root, so it must not be negative for the square root to be a number.
        double b = CommonUtils.sinScaleWithOffset(lonDistance / 2,
                Math.sin(lonDistance / 2) * cosScaled, a);

        // 6.371E06 is the mean Earth radius in metres, so computeDistance yields metres. The cast
        // to float binds to that result alone, so the road factor and the division by 1000 run in
        // float arithmetic and give kilometres. For example, 200000 m × 1.15 / 1000 = 230 km.
        // Float keeps about seven significant digits, which is ample for town distances.
        return (float) CommonUtils.computeDistance(1.0, b, Math.sqrt(b), 2.0, 6.371E06) * roadFactor / 1000.0F;
    }


    /**
     * Builds the place tables, fills both spinners from R.array.dessiedestination, shows the
     * dialog, and wires the selection and calculate handlers.
     */
    public void showDistanceDialog2() {
        // The builder is kept in a field and used again through a local alias when the view is
        // attached below.
        dialogBuilder2 = new AlertDialog.Builder(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.activity_distance_dessie, null);

        calculateButton = dialogView.findViewById(R.id.dessie_Calculate);
        final SearchableSpinner yourLocation = dialogView.findViewById(R.id.spinner_location_dessie);
        final SearchableSpinner yourDestination = dialogView.findViewById(R.id.spinner_destination_dessie);

        yourLocation.setTitle(getString(R.string.select_place));
        yourLocation.setPositiveButton(getString(R.string.ok));
        yourDestination.setTitle(getString(R.string.select_place));
        yourDestination.setPositiveButton(getString(R.string.ok));

        //Latitude
        latitudeByPlace = new HashMap<>();
        // Keys are the string resources resolved in the current locale. A spinner item only finds
        // its coordinates when its text in R.array.dessiedestination is exactly one of these keys.
        // Values are decimal-degree strings, parsed when the item is selected.
        latitudeByPlace.put(getResources().getString(R.string.Abuye_Church), "11.102683");
        latitudeByPlace.put(getResources().getString(R.string.Ambarasa_Hotel), "11.124914");
        latitudeByPlace.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "11.142515");
        latitudeByPlace.put(getResources().getString(R.string.Aradaa_Market), "11.113224");
        latitudeByPlace.put(getResources().getString(R.string.Bedr_Mosque), "11.155355");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Mosque), "11.112066");
        latitudeByPlace.put(getResources().getString(R.string.Blue_Nile_Restaurant), "11.123505");
        latitudeByPlace.put(getResources().getString(R.string.buanbua_Wuha_Square), "11.144447");
        latitudeByPlace.put(getResources().getString(R.string.Comfort_Pension_Dessie), "11.132443");
        latitudeByPlace.put(getResources().getString(R.string.Dawdo_Hotel), "11.140688");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Central_Mosque), "11.142074");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "11.148521");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "11.134868");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Health_Science_College), "11.130606");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Hospital), "11.130379");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Hotel), "11.124081");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Municipal_Office), "11.12467");
        latitudeByPlace.put(getResources().getString(R.string.Dessie_Radio_Station), "11.11325");
        latitudeByPlace.put(getResources().getString(R.string.Edom_Hotel), "11.124743");
        latitudeByPlace.put(getResources().getString(R.string.Elias_Pension), "11.147752");
        latitudeByPlace.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "11.12567");
        latitudeByPlace.put(getResources().getString(R.string.Ethiopiaa_Hotel), "11.118025");
        latitudeByPlace.put(getResources().getString(R.string.Ethiopian_Airlines), "11.116481");
        latitudeByPlace.put(getResources().getString(R.string.Fasika_Hotel), "11.123314");
        latitudeByPlace.put(getResources().getString(R.string.Ferhana_Pension), "11.129132");
        latitudeByPlace.put(getResources().getString(R.string.Fikre_Selam_Hotel), "11.119038");
        latitudeByPlace.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "11.125383");
        latitudeByPlace.put(getResources().getString(R.string.Gibruk_Market), "11.115217");
        latitudeByPlace.put(getResources().getString(R.string.Golden_Gate_Hotel), "11.125912");
        latitudeByPlace.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "11.116772");
        latitudeByPlace.put(getResources().getString(R.string.Hira_Pension), "11.128615");
        latitudeByPlace.put(getResources().getString(R.string.Hote_Stadium), "11.128611");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Time_Dessie), "11.144361");
        latitudeByPlace.put(getResources().getString(R.string.Humer_Cafe), "11.121265");
        latitudeByPlace.put(getResources().getString(R.string.Jema_Pension), "11.120338");
        latitudeByPlace.put(getResources().getString(R.string.Joamla_Hotel), "11.169527");
        latitudeByPlace.put(getResources().getString(R.string.Jone_Restaurant), "11.125719");
        latitudeByPlace.put(getResources().getString(R.string.Kale_Hiwot_Church), "11.160193");
        latitudeByPlace.put(getResources().getString(R.string.King_Michael_Hotel), "11.123413");
        latitudeByPlace.put(getResources().getString(R.string.Kurkur_Mosque), "11.153292");
        latitudeByPlace.put(getResources().getString(R.string.Lalibela_Hotel), "11.11837");
        latitudeByPlace.put(getResources().getString(R.string.Leul_Hotel), "11.123289");
        latitudeByPlace.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "11.131543");
        latitudeByPlace.put(getResources().getString(R.string.Maryam_Church), "11.107685");
        latitudeByPlace.put(getResources().getString(R.string.Medhane_Alem_Church), "11.115559");
        latitudeByPlace.put(getResources().getString(R.string.Melbourne_Hotel), "11.14416");
        latitudeByPlace.put(getResources().getString(R.string.Mesjid_Al_Rashid), "11.105128");
        latitudeByPlace.put(getResources().getString(R.string.Millennium_Cafe), "11.130916");
        latitudeByPlace.put(getResources().getString(R.string.Monday_Market), "11.1023");
        latitudeByPlace.put(getResources().getString(R.string.My_Cafe), "11.119739");
        latitudeByPlace.put(getResources().getString(R.string.Nature_Garden), "11.128449");
        latitudeByPlace.put(getResources().getString(R.string.Net_Work_Cafe), "11.116016");
        latitudeByPlace.put(getResources().getString(R.string.New_Fasika_Hotel), "11.123564");
        latitudeByPlace.put(getResources().getString(R.string.Olympic_Cafe), "11.121553");
        latitudeByPlace.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "11.136084");
        latitudeByPlace.put(getResources().getString(R.string.Piassa_Square), "11.117337");
        latitudeByPlace.put(getResources().getString(R.string.Post_Office), "11.117619");
        latitudeByPlace.put(getResources().getString(R.string.Qualiber_Hotel), "11.126448");
        latitudeByPlace.put(getResources().getString(R.string.Rendezvuous_Restaurant), "11.115256");
        latitudeByPlace.put(getResources().getString(R.string.Robit_Market), "11.136664");
        latitudeByPlace.put(getResources().getString(R.string.Royal_Pension), "11.124186");
        latitudeByPlace.put(getResources().getString(R.string.Safeway_Super_Market), "11.144815");
        latitudeByPlace.put(getResources().getString(R.string.Segenet_Guest_House), "11.144383");
        latitudeByPlace.put(getResources().getString(R.string.Semien_cafe), "11.149997");
        latitudeByPlace.put(getResources().getString(R.string.Shewaber_Mosque), "11.111449");
        latitudeByPlace.put(getResources().getString(R.string.Sofi_Pension), "11.127377");
        latitudeByPlace.put(getResources().getString(R.string.St_Arsema_Church), "11.156391");
        latitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Church), "11.146769");
        latitudeByPlace.put(getResources().getString(R.string.StMichael_Church), "11.0971");
        latitudeByPlace.put(getResources().getString(R.string.Sunny_Side_Hotel), "11.089231");
        latitudeByPlace.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "11.112378");
        latitudeByPlace.put(getResources().getString(R.string.Telecom_Hotel), "11.118136");
        latitudeByPlace.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "11.12359");
        latitudeByPlace.put(getResources().getString(R.string.Titanic_Cafe), "11.119831");
        latitudeByPlace.put(getResources().getString(R.string.Tossa_Park), "11.144845");
        latitudeByPlace.put(getResources().getString(R.string.Tsion_Restaurant), "11.100062");
        latitudeByPlace.put(getResources().getString(R.string.Wanza_Hotel), "11.115994");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_Cultural_Center), "11.128389");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_Tea_House), "11.116865");
        latitudeByPlace.put(getResources().getString(R.string.Wollo_University_Main_campus), "11.177626");
        latitudeByPlace.put(getResources().getString(R.string.Zenie_Hotel), "11.145314");
        latitudeByPlace.put(getResources().getString(R.string.Zubeyr_Mosque), "11.121016");

        //Longitude
        longitudeByPlace = new HashMap<>();
        // Keep this list in step with the latitude puts above, one entry per key.
        longitudeByPlace.put(getResources().getString(R.string.Abuye_Church), "39.63293");
        longitudeByPlace.put(getResources().getString(R.string.Ambarasa_Hotel), "39.634677");
        longitudeByPlace.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "39.633076");
        longitudeByPlace.put(getResources().getString(R.string.Aradaa_Market), "39.637227");
        longitudeByPlace.put(getResources().getString(R.string.Bedr_Mosque), "39.650001");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Mosque), "39.642622");
        longitudeByPlace.put(getResources().getString(R.string.Blue_Nile_Restaurant), "39.632734");
        longitudeByPlace.put(getResources().getString(R.string.buanbua_Wuha_Square), "39.639238");
        longitudeByPlace.put(getResources().getString(R.string.Comfort_Pension_Dessie), "39.641754");
        longitudeByPlace.put(getResources().getString(R.string.Dawdo_Hotel), "39.631345");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Central_Mosque), "39.647165");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "39.630229");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "39.635505");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Health_Science_College), "39.637766");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Hospital), "39.635981");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Hotel), "39.634268");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Municipal_Office), "39.630941");
        longitudeByPlace.put(getResources().getString(R.string.Dessie_Radio_Station), "39.644494");
        longitudeByPlace.put(getResources().getString(R.string.Edom_Hotel), "39.634156");
        longitudeByPlace.put(getResources().getString(R.string.Elias_Pension), "39.639802");
        longitudeByPlace.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "39.634225");
        longitudeByPlace.put(getResources().getString(R.string.Ethiopiaa_Hotel), "39.63253");
        longitudeByPlace.put(getResources().getString(R.string.Ethiopian_Airlines), "39.632987");
        longitudeByPlace.put(getResources().getString(R.string.Fasika_Hotel), "39.634723");
        longitudeByPlace.put(getResources().getString(R.string.Ferhana_Pension), "39.634289");
        longitudeByPlace.put(getResources().getString(R.string.Fikre_Selam_Hotel), "39.633304");
        longitudeByPlace.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "39.631924");
        longitudeByPlace.put(getResources().getString(R.string.Gibruk_Market), "39.633539");
        longitudeByPlace.put(getResources().getString(R.string.Golden_Gate_Hotel), "39.634204");
        longitudeByPlace.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "39.632861");
        longitudeByPlace.put(getResources().getString(R.string.Hira_Pension), "39.634702");
        longitudeByPlace.put(getResources().getString(R.string.Hote_Stadium), "39.63788");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Time_Dessie), "39.642986");
        longitudeByPlace.put(getResources().getString(R.string.Humer_Cafe), "39.633783");
        longitudeByPlace.put(getResources().getString(R.string.Jema_Pension), "39.634684");
        longitudeByPlace.put(getResources().getString(R.string.Joamla_Hotel), "39.619921");
        longitudeByPlace.put(getResources().getString(R.string.Jone_Restaurant), "39.632413");
        longitudeByPlace.put(getResources().getString(R.string.Kale_Hiwot_Church), "39.62452");
        longitudeByPlace.put(getResources().getString(R.string.King_Michael_Hotel), "39.634045");
        longitudeByPlace.put(getResources().getString(R.string.Kurkur_Mosque), "39.638819");
        longitudeByPlace.put(getResources().getString(R.string.Lalibela_Hotel), "39.632425");
        longitudeByPlace.put(getResources().getString(R.string.Leul_Hotel), "39.633794");
        longitudeByPlace.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "39.633331");
        longitudeByPlace.put(getResources().getString(R.string.Maryam_Church), "39.638791");
        longitudeByPlace.put(getResources().getString(R.string.Medhane_Alem_Church), "39.636901");
        longitudeByPlace.put(getResources().getString(R.string.Melbourne_Hotel), "39.64077");
        longitudeByPlace.put(getResources().getString(R.string.Mesjid_Al_Rashid), "39.630897");
        longitudeByPlace.put(getResources().getString(R.string.Millennium_Cafe), "39.635399");
        longitudeByPlace.put(getResources().getString(R.string.Monday_Market), "39.627091");
        longitudeByPlace.put(getResources().getString(R.string.My_Cafe), "39.633285");
        longitudeByPlace.put(getResources().getString(R.string.Nature_Garden), "39.633222");
        longitudeByPlace.put(getResources().getString(R.string.Net_Work_Cafe), "39.633521");
        longitudeByPlace.put(getResources().getString(R.string.New_Fasika_Hotel), "39.633861");
        longitudeByPlace.put(getResources().getString(R.string.Olympic_Cafe), "39.633917");
        longitudeByPlace.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "39.632058");
        longitudeByPlace.put(getResources().getString(R.string.Piassa_Square), "39.632661");
        longitudeByPlace.put(getResources().getString(R.string.Post_Office), "39.633308");
        longitudeByPlace.put(getResources().getString(R.string.Qualiber_Hotel), "39.63075");
        longitudeByPlace.put(getResources().getString(R.string.Rendezvuous_Restaurant), "39.631818");
        longitudeByPlace.put(getResources().getString(R.string.Robit_Market), "39.640658");
        longitudeByPlace.put(getResources().getString(R.string.Royal_Pension), "39.633903");
        longitudeByPlace.put(getResources().getString(R.string.Safeway_Super_Market), "39.638617");
        longitudeByPlace.put(getResources().getString(R.string.Segenet_Guest_House), "39.64119");
        longitudeByPlace.put(getResources().getString(R.string.Semien_cafe), "39.634745");
        longitudeByPlace.put(getResources().getString(R.string.Shewaber_Mosque), "39.634233");
        longitudeByPlace.put(getResources().getString(R.string.Sofi_Pension), "39.634722");
        longitudeByPlace.put(getResources().getString(R.string.St_Arsema_Church), "39.64717");
        longitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Church), "39.635948");
        longitudeByPlace.put(getResources().getString(R.string.StMichael_Church), "39.635071");
        longitudeByPlace.put(getResources().getString(R.string.Sunny_Side_Hotel), "39.717415");
        longitudeByPlace.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "39.641842");
        longitudeByPlace.put(getResources().getString(R.string.Telecom_Hotel), "39.633201");
        longitudeByPlace.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "39.633778");
        longitudeByPlace.put(getResources().getString(R.string.Titanic_Cafe), "39.633677");
        longitudeByPlace.put(getResources().getString(R.string.Tossa_Park), "39.622909");
        longitudeByPlace.put(getResources().getString(R.string.Tsion_Restaurant), "39.622618");
        longitudeByPlace.put(getResources().getString(R.string.Wanza_Hotel), "39.633183");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_Cultural_Center), "39.63479");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_Tea_House), "39.632816");
        longitudeByPlace.put(getResources().getString(R.string.Wollo_University_Main_campus), "39.616744");
        longitudeByPlace.put(getResources().getString(R.string.Zenie_Hotel), "39.639358");
        longitudeByPlace.put(getResources().getString(R.string.Zubeyr_Mosque), "39.63324");

        // Both spinners list the same array, so any place can be the origin or the destination,
        // including the same place twice.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(NavigationTaxiTownListActivity.this, R.array.dessiedestination, R.layout.distance_all);
        arrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        yourLocation.setAdapter(arrayAdapter);

        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(NavigationTaxiTownListActivity.this, R.array.dessiedestination, R.layout.distance_all);
        arrayAdapter2.setDropDownViewResource(R.layout.distance_dropdown);
        yourDestination.setAdapter(arrayAdapter2);

        TextView dessieText = dialogView.findViewById(R.id.tv_dessie);
        TextView yourLocationText = dialogView.findViewById(R.id.tv_spinner_location_dessie);
        TextView yourDestinationText = dialogView.findViewById(R.id.tv_spinner_destination_dessie);
        AlertDialog.Builder dialogBuilder = dialogBuilder2;
        dialogBuilder.setView(dialogView);
        // alertDialog is replaced on each call; only the latest place-picker dialog is held.
        alertDialog = dialogBuilder.create();
        alertDialog.show();

        // A spinner reports its first selection as well as user picks. The "Select" and empty
        // checks keep that placeholder from being looked up.
        yourLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String location;
                location = yourLocation.getSelectedItem().toString();
                try {
                    if (!location.equals("Select") && !location.equals("")) {
                        // The name is stored before the coordinates are parsed. If parsing throws,
                        // the name already shows the new item while the coordinates keep their
                        // earlier values.
                        selectedLocation = location;
                        // An item with no map entry makes get return null, and
                        // Float.parseFloat(null) throws. That lands in the catch below. If the
                        // latitude parses but the longitude throws, only the latitude changes.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));
                    }
                } catch (Exception e) {
                    // Lookup failures only show the exception message; the previous origin values
                    // stay in place.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        yourDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same rules as the origin listener, writing the destination fields instead.
                String destination;
                destination = yourDestination.getSelectedItem().toString();
                try {
                    if (!destination.equals("Select") && !destination.equals("")) {
                        selectedDestination = destination;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e) {
                    // A failure keeps the previous destination values and only shows the message.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only latitudes are checked. Every latitude in the table is about 11, so a parsed
                // one is never 0. Clicking before both spinners have a real pick does nothing and
                // shows no message. Picking the same place twice is not rejected here.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // "#.#####" keeps up to five decimals and drops trailing zeros, e.g. 1.234567
                    // prints as "1.23457" and 2.50000 as "2.5".
                    DecimalFormat distanceFormat = new DecimalFormat("#.#####");
                    DecimalFormat costFormat = new DecimalFormat("#.##");

                    // Arguments go origin first, then destination, each as latitude then
                    // longitude.
                    float distanceKm = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // The bajaj estimate is 14 per km, e.g. 2.5 km gives 35.
                    float bajajCost = 14 * distanceKm;
                    // Each line ends with "\n" so the message shows one field per line.
                    StringBuffer info = new StringBuffer();
                    info.append(getString(R.string.your_location) + ":  " + selectedLocation + "\n");
                    info.append(getString(R.string.your_destination) + ":  " + selectedDestination + "\n");
                    info.append(getString(R.string.approximate_distance) + ": " + distanceFormat.format(distanceKm) + getString(R.string.kilometer) + "\n");
                    // The taxi estimate is 25 per km, e.g. 2.5 km gives 62.5. "#.##" keeps at most
                    // two decimals, so 35.0 prints as "35".
                    info.append(getString(R.string.approximate_cost_taxi) + ": " + costFormat.format(distanceKm * (float) 25.0) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.approximate_cost_bajaj) + ": " + costFormat.format(bajajCost) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.minimum_cost_taxi) + ":  " + costFormat.format((float) 50.0) + getString(R.string.birr) + "\n");
                    info.append(getString(R.string.minimum_cost_bajaj) + ":  " + costFormat.format((float) 20.0) + getString(R.string.birr) + "\n");
                    // Each click builds a fresh result dialog on top of the place picker. It is
                    // not stored, so alertDialog still refers to the picker.
                    AlertDialog.Builder alert = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    alert.setCancelable(true);
                    alert.setTitle(getString(R.string.information_distance));
                    alert.setMessage(info.toString());
                    alert.show();

                }
            }
        });

    }



    /**
     * Builds and shows a new selection dialog on every call, rebuilding both coordinate maps and
     * both adapters. The selection fields on the activity are not reset here, so a pick from an
     * earlier dialog still counts until a new pick replaces it.
     */
    public void showDistanceDialog4() {
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        // With a null parent, AlertDialog supplies the container, so layout parameters on the XML
        // root are not applied.
        View view2 = getLayoutInflater().inflate(R.layout.activity_distance_gondar, null);
        calculateButton = view2.findViewById(R.id.gondar_Calculate);
        SearchableSpinner spinnerLocation = view2.findViewById(R.id.spinner_location_gondar);
        SearchableSpinner spinnerDestination = view2.findViewById(R.id.spinner_destination_gondar);
        // Title and confirm button of the SearchableSpinner search popup, set the same way for
        // both spinners.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));

        latitudeByPlace = new HashMap<>();
        // Spoons_Café here and Zoz_Amba_Hotel at the end are put with the resolved string
        // directly; the others go through CommonUtils.putNavigationTaxiString with the resource
        // id. Adding a place takes one line here and a matching line in longitudeByPlace for the
        // same resource.
        latitudeByPlace.put(getResources().getString(R.string.Spoons_Café), "12.613477");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abo_Orthodox_Church, latitudeByPlace, "12.592503");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abyssinia_Cafe, latitudeByPlace, "12.61189");
        CommonUtils.putNavigationTaxiString(this,  R.string.Affinity_Bar_and_Restaurant, latitudeByPlace, "12.614412");
        CommonUtils.putNavigationTaxiString(this,  R.string.AG_Hotel, latitudeByPlace, "12.615562");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ambaras_Hotel, latitudeByPlace, "12.616494");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arada_Market, latitudeByPlace, "12.60275");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arbaya, latitudeByPlace, "12.55587");
        CommonUtils.putNavigationTaxiString(this,  R.string.Aste_Susnyos_Hotel, latitudeByPlace, "12.589454");
        CommonUtils.putNavigationTaxiString(this,  R.string.Atsie_Bekafa_Hotel, latitudeByPlace, "12.613734");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_Air_Port_Total_Gas_Station, latitudeByPlace, "12.538753");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_High_School, latitudeByPlace, "12.556246");
        CommonUtils.putNavigationTaxiString(this,  R.string.Bahta_Mariam_Church, latitudeByPlace, "12.602343");
        CommonUtils.putNavigationTaxiString(this,  R.string.Capra_Walia_Hotel, latitudeByPlace, "12.615939");
        CommonUtils.putNavigationTaxiString(this,  R.string.Central_Hotel_Gondar, latitudeByPlace, "12.610551");
        CommonUtils.putNavigationTaxiString(this,  R.string.Checheho_Traditional_Night_Club, latitudeByPlace, "12.593614");
        CommonUtils.putNavigationTaxiString(this,  R.string.Circle_Hotel, latitudeByPlace, "12.61201");
        CommonUtils.putNavigationTaxiString(this,  R.string.Crown_Pension, latitudeByPlace, "12.610955");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Share_Company, latitudeByPlace, "12.576059");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Garden, latitudeByPlace, "12.577103");
        CommonUtils.putNavigationTaxiString(this,  R.string.Down_Town_Queens_Hotel, latitudeByPlace, "12.600905");
        CommonUtils.putNavigationTaxiString(this,  R.string.Embassy_Hotel_1, latitudeByPlace, "12.589178");
        CommonUtils.putNavigationTaxiString(this,  R.string.Empress_Mentewab_Palace, latitudeByPlace, "12.609546");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ethiopia_Hotel, latitudeByPlace, "12.611846");
        CommonUtils.putNavigationTaxiString(this,  R.string.Evergreen_House, latitudeByPlace, "12.597678");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasil_Castles, latitudeByPlace, "12.608023");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasiledes_Preparatory_School, latitudeByPlace, "12.614322");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides__Bath, latitudeByPlace, "12.61813");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides_Guesthouse, latitudeByPlace, "12.615196");
        CommonUtils.putNavigationTaxiString(this,  R.string.Florida_International_Hotel, latitudeByPlace, "12.593034");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fogera_Hotel, latitudeByPlace, "12.616802");
        CommonUtils.putNavigationTaxiString(this,  R.string.Genetics_Guest_House, latitudeByPlace, "12.615553");
        CommonUtils.putNavigationTaxiString(this,  R.string.Goha_Hotel, latitudeByPlace, "12.620611");
        CommonUtils.putNavigationTaxiString(this,  R.string.Golden_Delicious_Pastry, latitudeByPlace, "12.612538");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Airport, latitudeByPlace, "12.516392");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Azezo, latitudeByPlace,  "12.558517");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_City_Hall, latitudeByPlace, "12.60607");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_College_Of_Medicine_And_Health_Science, latitudeByPlace, "12.614455");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Edible_Oil_factory, latitudeByPlace, "12.599319");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Gotera_Grocery_Store, latitudeByPlace, "12.608609");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Grand_Mosque, latitudeByPlace, "12.599218");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Hotel, latitudeByPlace, "12.572646");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Malt_Factory, latitudeByPlace, "12.578398");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Public_Library, latitudeByPlace, "12.61232");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_SDA_Church, latitudeByPlace, "12.615727");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Plaza_Hotel, latitudeByPlace, "12.593605");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Recreation_Center, latitudeByPlace, "12.613509");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonderoch_Giorgis_Church, latitudeByPlace, "12.636508");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gorezen_Pension, latitudeByPlace, "12.604828");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haile_Resort_Gondar, latitudeByPlace, "12.618549");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hawaza_Hotel, latitudeByPlace, "12.596453");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haz_Hotel, latitudeByPlace, "12.61076");
        CommonUtils.putNavigationTaxiString(this,  R.string.Herfazy_Hotel, latitudeByPlace, "12.632591");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hibret_Hotel, latitudeByPlace, "12.601583");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Lammergeyer, latitudeByPlace, "12.614707");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Michael, latitudeByPlace, "12.614855");
        CommonUtils.putNavigationTaxiString(this,  R.string.Inn_of_the_four_sisters, latitudeByPlace, "12.614722");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jantekel_Hotel, latitudeByPlace, "12.593273");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jara_Building, latitudeByPlace, "12.600014");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, latitudeByPlace, "12.610311");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kidane_Mihiret_Orthodox_Church, latitudeByPlace, "12.604514");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kino_Hotel, latitudeByPlace, "12.587595");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kirkos_Church, latitudeByPlace, "12.602449");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kob_Astel_Traditional_Restaurant_and_Club, latitudeByPlace, "12.593974");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kusquam_Orthodox_Church, latitudeByPlace, "12.622549");
        CommonUtils.putNavigationTaxiString(this,  R.string.L_Shape_Hotel, latitudeByPlace, "12.613933");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Du_Chateau_Gonder_Ethiopia, latitudeByPlace, "12.608493");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Fasil, latitudeByPlace, "12.609029");
        CommonUtils.putNavigationTaxiString(this,  R.string.Masjid_Ousthman, latitudeByPlace, "12.599943");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mayleko_Lodge, latitudeByPlace,  "12.537064");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhane_Alem_Church_Piassa, latitudeByPlace, "12.613073");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhani_Alem_Orthodox_Church, latitudeByPlace, "12.598157");
        CommonUtils.putNavigationTaxiString(this,  R.string.Merkato, latitudeByPlace,  "12.597949");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Abbas, latitudeByPlace,  "12.600992");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Baker, latitudeByPlace,  "12.554713");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_A_rrehman, latitudeByPlace,  "12.603076");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Nejashi, latitudeByPlace,  "12.595225");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mintewab_Lodge, latitudeByPlace,  "12.598761");
        CommonUtils.putNavigationTaxiString(this,  R.string.National_Cafe, latitudeByPlace,  "12.611254");
        CommonUtils.putNavigationTaxiString(this,  R.string.Nur_Hospital, latitudeByPlace,  "12.588622");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ovanni_Askatralli_Garage, latitudeByPlace,  "12.612755");
        CommonUtils.putNavigationTaxiString(this,  R.string.Pepsi_Cola_Gondar_Bottling_Plant, latitudeByPlace,  "12.545094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qara_Hotel, latitudeByPlace,  "12.612129");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qeha_Eyesus_Orthodox_Church, latitudeByPlace,  "12.621925");
        CommonUtils.putNavigationTaxiString(this,  R.string.Quara_Hotel_Gondar, latitudeByPlace,  "12.612087");
        CommonUtils.putNavigationTaxiString(this,  R.string.Red_Fox_Hotel, latitudeByPlace,  "12.587133");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Giorgis_Church_Piassa, latitudeByPlace,  "12.608796");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Lideta_Orthodox_Church, latitudeByPlace,  "12.602599");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Orthodox_Church, latitudeByPlace,  "12.596096");
        CommonUtils.putNavigationTaxiString(this,  R.string.Simien_Mountain_Ethiopia_Tour, latitudeByPlace,  "12.602176");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Gabriel_Orthodox_Church, latitudeByPlace,  "12.615449");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Yohannes_Orthodox_Church, latitudeByPlace,  "12.609009");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Michael_Church_Azezo, latitudeByPlace,  "12.574562");
        CommonUtils.putNavigationTaxiString(this,  R.string.Stadium_Gondar, latitudeByPlace,  "12.618427");
        CommonUtils.putNavigationTaxiString(this,  R.string.Taye_Belay_Gondar_Hotel, latitudeByPlace,  "12.611272");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tebelstis, latitudeByPlace,  "12.612657");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tekle_Haimonot_Orthodox_Church, latitudeByPlace,  "12.607205");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tele_Cafe, latitudeByPlace,  "12.61226");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Four_Sisters_Restaurant, latitudeByPlace,  "12.613369");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Ruth_Hotel, latitudeByPlace,  "12.5905");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar, latitudeByPlace,  "12.589433");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_Of_Gondar_Referal_Hospital, latitudeByPlace,  "12.616275");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar_Teaching_and_Referral_Hospital, latitudeByPlace,  "12.616926");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ze_Habesha_Guesthouse, latitudeByPlace,  "12.587691");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zemen_Cafe_And_Restaurant, latitudeByPlace,  "12.59752");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Hotel, latitudeByPlace,  "12.589659");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Resort_Hotel, latitudeByPlace,  "12.603343");
        latitudeByPlace.put(getResources().getString(R.string.Zoz_Amba_Hotel), "12.613865");


        // Must hold the same places as latitudeByPlace. The listeners read both maps for every
        // pick, so an entry in only one of them makes that pick fail.
        longitudeByPlace = new HashMap<>();
        longitudeByPlace.put(getResources().getString(R.string.Spoons_Café), "37.470309");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abo_Orthodox_Church, longitudeByPlace, "37.466306");
        CommonUtils.putNavigationTaxiString(this,  R.string.Abyssinia_Cafe, longitudeByPlace, "37.469564");
        CommonUtils.putNavigationTaxiString(this,  R.string.Affinity_Bar_and_Restaurant, longitudeByPlace, "37.47116");
        CommonUtils.putNavigationTaxiString(this,  R.string.AG_Hotel, longitudeByPlace, "37.472168");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ambaras_Hotel, longitudeByPlace, "37.469496");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arada_Market, longitudeByPlace, "37.464943");
        CommonUtils.putNavigationTaxiString(this,  R.string.Arbaya, longitudeByPlace, "37.430022");
        CommonUtils.putNavigationTaxiString(this,  R.string.Aste_Susnyos_Hotel, longitudeByPlace, "37.438682");
        CommonUtils.putNavigationTaxiString(this,  R.string.Atsie_Bekafa_Hotel, longitudeByPlace, "37.470423");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_Air_Port_Total_Gas_Station, longitudeByPlace, "37.438959");
        CommonUtils.putNavigationTaxiString(this,  R.string.Azezo_High_School, longitudeByPlace, "37.430846");
        CommonUtils.putNavigationTaxiString(this,  R.string.Bahta_Mariam_Church, longitudeByPlace, "37.460968");
        CommonUtils.putNavigationTaxiString(this,  R.string.Capra_Walia_Hotel, longitudeByPlace, "37.473818");
        CommonUtils.putNavigationTaxiString(this,  R.string.Central_Hotel_Gondar, longitudeByPlace, "37.469604");
        CommonUtils.putNavigationTaxiString(this,  R.string.Checheho_Traditional_Night_Club, longitudeByPlace, "37.447235");
        CommonUtils.putNavigationTaxiString(this,  R.string.Circle_Hotel, longitudeByPlace, "37.468887");
        CommonUtils.putNavigationTaxiString(this,  R.string.Crown_Pension, longitudeByPlace, "37.471182");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Share_Company, longitudeByPlace, "37.434647");
        CommonUtils.putNavigationTaxiString(this,  R.string.Dashen_Brewery_Garden, longitudeByPlace, "37.435099");
        CommonUtils.putNavigationTaxiString(this,  R.string.Down_Town_Queens_Hotel, longitudeByPlace, "37.469468");
        CommonUtils.putNavigationTaxiString(this,  R.string.Embassy_Hotel_1, longitudeByPlace, "37.439038");
        CommonUtils.putNavigationTaxiString(this,  R.string.Empress_Mentewab_Palace, longitudeByPlace, "37.470155");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ethiopia_Hotel, longitudeByPlace, "37.469684");
        CommonUtils.putNavigationTaxiString(this,  R.string.Evergreen_House, longitudeByPlace, "37.44999");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasil_Castles, longitudeByPlace, "37.46964");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasiledes_Preparatory_School, longitudeByPlace, "37.459565");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides__Bath, longitudeByPlace, "37.457045");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fasilides_Guesthouse, longitudeByPlace, "37.474858");
        CommonUtils.putNavigationTaxiString(this,  R.string.Florida_International_Hotel, longitudeByPlace, "37.446255");
        CommonUtils.putNavigationTaxiString(this,  R.string.Fogera_Hotel, longitudeByPlace, "37.475007");
        CommonUtils.putNavigationTaxiString(this,  R.string.Genetics_Guest_House, longitudeByPlace, "37.47241");
        CommonUtils.putNavigationTaxiString(this,  R.string.Goha_Hotel, longitudeByPlace, "37.468326");
        CommonUtils.putNavigationTaxiString(this,  R.string.Golden_Delicious_Pastry, longitudeByPlace, "37.470164");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Airport, longitudeByPlace, "37.430726");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Azezo, longitudeByPlace,  "37.423322");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_City_Hall, longitudeByPlace, "37.469602");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_College_Of_Medicine_And_Health_Science, longitudeByPlace, "37.451202");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Edible_Oil_factory, longitudeByPlace, "37.450909");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Gotera_Grocery_Store, longitudeByPlace, "37.456583");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Grand_Mosque, longitudeByPlace, "37.464314");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Hotel, longitudeByPlace, "37.431112");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Malt_Factory, longitudeByPlace, "37.434481");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_Public_Library, longitudeByPlace, "37.471757");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gondar_SDA_Church, longitudeByPlace, "37.460697");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Plaza_Hotel, longitudeByPlace, "37.446698");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonder_Recreation_Center, longitudeByPlace, "37.462548");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gonderoch_Giorgis_Church, longitudeByPlace, "37.459065");
        CommonUtils.putNavigationTaxiString(this,  R.string.Gorezen_Pension, longitudeByPlace, "37.466937");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haile_Resort_Gondar, longitudeByPlace, "37.469929");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hawaza_Hotel, longitudeByPlace, "37.454008");
        CommonUtils.putNavigationTaxiString(this,  R.string.Haz_Hotel, longitudeByPlace, "37.472028");
        CommonUtils.putNavigationTaxiString(this,  R.string.Herfazy_Hotel, longitudeByPlace, "37.470726");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hibret_Hotel, longitudeByPlace, "37.467758");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Lammergeyer, longitudeByPlace, "37.454715");
        CommonUtils.putNavigationTaxiString(this,  R.string.Hotel_Michael, longitudeByPlace, "37.470031");
        CommonUtils.putNavigationTaxiString(this,  R.string.Inn_of_the_four_sisters, longitudeByPlace, "37.474118");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jantekel_Hotel, longitudeByPlace, "37.446534");
        CommonUtils.putNavigationTaxiString(this,  R.string.Jara_Building, longitudeByPlace, "37.466666");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kassahun_Lodge_and_Recreation_Gondar_Ethiopia, longitudeByPlace, "37.457394");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kidane_Mihiret_Orthodox_Church, longitudeByPlace, "37.46391");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kino_Hotel, longitudeByPlace, "37.436973");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kirkos_Church, longitudeByPlace, "37.467637");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kob_Astel_Traditional_Restaurant_and_Club, longitudeByPlace, "37.447563");
        CommonUtils.putNavigationTaxiString(this,  R.string.Kusquam_Orthodox_Church, longitudeByPlace, "37.446697");
        CommonUtils.putNavigationTaxiString(this,  R.string.L_Shape_Hotel, longitudeByPlace, "37.469703");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Du_Chateau_Gonder_Ethiopia, longitudeByPlace, "37.470984");
        CommonUtils.putNavigationTaxiString(this,  R.string.Lodge_Fasil, longitudeByPlace, "37.470833");
        CommonUtils.putNavigationTaxiString(this,  R.string.Masjid_Ousthman, longitudeByPlace, "37.467011");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mayleko_Lodge, longitudeByPlace,  "37.42817");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhane_Alem_Church_Piassa, longitudeByPlace, "37.470352");
        CommonUtils.putNavigationTaxiString(this,  R.string.Medhani_Alem_Orthodox_Church, longitudeByPlace, "37.441931");
        CommonUtils.putNavigationTaxiString(this,  R.string.Merkato, longitudeByPlace,  "37.463137");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Abbas, longitudeByPlace,  "37.465156");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Abu_Baker, longitudeByPlace,  "37.425918");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_A_rrehman, longitudeByPlace,  "37.466688");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mesjid_Nejashi, longitudeByPlace,  "37.453538");
        CommonUtils.putNavigationTaxiString(this,  R.string.Mintewab_Lodge, longitudeByPlace,  "37.445731");
        CommonUtils.putNavigationTaxiString(this,  R.string.National_Cafe, longitudeByPlace,  "37.469574");
        CommonUtils.putNavigationTaxiString(this,  R.string.Nur_Hospital, longitudeByPlace,  "37.439542");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ovanni_Askatralli_Garage, longitudeByPlace,  "37.464553");
        CommonUtils.putNavigationTaxiString(this,  R.string.Pepsi_Cola_Gondar_Bottling_Plant, longitudeByPlace,  "37.438678");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qara_Hotel, longitudeByPlace,  "37.470173");
        CommonUtils.putNavigationTaxiString(this,  R.string.Qeha_Eyesus_Orthodox_Church, longitudeByPlace,  "37.456255");
        CommonUtils.putNavigationTaxiString(this,  R.string.Quara_Hotel_Gondar, longitudeByPlace,  "37.470094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Red_Fox_Hotel, longitudeByPlace,  "37.437959");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Giorgis_Church_Piassa, longitudeByPlace,  "37.470468");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Lideta_Orthodox_Church, longitudeByPlace,  "37.450171");
        CommonUtils.putNavigationTaxiString(this,  R.string.Saint_Mary_Orthodox_Church, longitudeByPlace,  "37.442139");
        CommonUtils.putNavigationTaxiString(this,  R.string.Simien_Mountain_Ethiopia_Tour, longitudeByPlace,  "37.452149");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Gabriel_Orthodox_Church, longitudeByPlace,  "37.467824");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Yohannes_Orthodox_Church, longitudeByPlace,  "37.454969");
        CommonUtils.putNavigationTaxiString(this,  R.string.St_Michael_Church_Azezo, longitudeByPlace,  "37.431934");
        CommonUtils.putNavigationTaxiString(this,  R.string.Stadium_Gondar, longitudeByPlace,  "37.459782");
        CommonUtils.putNavigationTaxiString(this,  R.string.Taye_Belay_Gondar_Hotel, longitudeByPlace,  "37.47089");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tebelstis, longitudeByPlace,  "37.46406");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tekle_Haimonot_Orthodox_Church, longitudeByPlace,  "37.470798");
        CommonUtils.putNavigationTaxiString(this,  R.string.Tele_Cafe, longitudeByPlace,  "37.469995");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Four_Sisters_Restaurant, longitudeByPlace,  "37.472758");
        CommonUtils.putNavigationTaxiString(this,  R.string.The_Ruth_Hotel, longitudeByPlace,  "37.440455");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar, longitudeByPlace,  "37.444238");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_Of_Gondar_Referal_Hospital, longitudeByPlace,  "37.454666");
        CommonUtils.putNavigationTaxiString(this,  R.string.University_of_Gondar_Teaching_and_Referral_Hospital, longitudeByPlace,  "37.451612");
        CommonUtils.putNavigationTaxiString(this,  R.string.Ze_Habesha_Guesthouse, longitudeByPlace,  "37.438094");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zemen_Cafe_And_Restaurant, longitudeByPlace,  "37.450261");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Hotel, longitudeByPlace,  "37.438388");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zobel_Resort_Hotel, longitudeByPlace,  "37.452133");
        CommonUtils.putNavigationTaxiString(this,  R.string.Zoz_Amba_Hotel, longitudeByPlace,  "37.473983");




        // set adapter on spinner
        ArrayAdapter<CharSequence> locationAdapter = ArrayAdapter.createFromResource(this,
                R.array.gondardestination, R.layout.distance_all);
        // Origin and destination use separate adapters over the same array, so both offer the same
        // places. Every item that is not "Select" or empty needs coordinates in both maps.
        locationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(locationAdapter);

        ArrayAdapter<CharSequence> destinationAdapter = ArrayAdapter.createFromResource(this,
                R.array.gondardestination, R.layout.distance_all);
        destinationAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(destinationAdapter);

        TextView textView = view2.findViewById(R.id.tv_gondar);
        TextView textView2 = view2.findViewById(R.id.tv_spinner_location_gondar);
        TextView textView21 = view2.findViewById(R.id.tv_spinner_destination_gondar);

        dialogBuilder2.setView(view2);
        alertDialog = dialogBuilder2.create();
        alertDialog.show();

        // item selected
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selected = spinnerLocation.getSelectedItem().toString();
                try {
                    // "Select" and the empty string count as placeholders, compared as exact
                    // literals. On a placeholder nothing is assigned, so the fields keep whatever
                    // the last valid pick set.
                    if (!selected.equals("Select") && !selected.equals("")){
                        selectedLocation = selected;
                        // Coordinates are kept as text and parsed only when picked. A float holds
                        // about seven significant digits, so near 37.47 the step is 2^-18 ≈
                        // 0.0000038 degrees (under half a metre), and the sixth decimal of the
                        // table is only approximate.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selected = spinnerDestination.getSelectedItem().toString();
                try {
                    // Same rules as the origin listener. These fields feed the destination side of
                    // the distance and the destination line of the summary.
                    if (!selected.equals("Select") && !selected.equals("")){
                        selectedDestination = selected;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero means "not chosen yet". The float fields start at 0, and only a successful
                // pick in a spinner listener sets them. Every latitude in the table lies between
                // about 12.51 and 12.64, so a real place never reads as 0. Only latitudes are
                // checked because each listener sets latitude and longitude together. Picking the
                // same place for both spinners passes the check and gives a distance of 0.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // Prints up to five decimals and drops trailing zeros, rounding half-even as
                    // DecimalFormat does by default: 2.50 → "2.5". Because the integer part is
                    // "#", values under 1 lose the leading zero: 0.35 → ".35".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    // Two decimals for the money lines, with trailing zeros dropped: 80.0 → "80",
                    // 44.8 → "44.8".
                    DecimalFormat df = new DecimalFormat("#.##");

                    // Rates are per kilometre and minimums are flat amounts. The minimums are only
                    // printed as their own lines; they are never applied to the computed costs.
                    // For 3.2 km: taxi 25 × 3.2 = 80 and bawani bawabawi 14 × 3.2 = 44.8. For 1 km
                    // the taxi line reads 25 while the minimum line still shows 50.
                    float taxiCostPerKm = 25;
                    float bawaniBawabawiCostPerKm = 14;
                    float taxiMinimumCost = 50;
                    float bawaniBawabawiMinimumCost = 20;

                    // first, calculate the distance
                    float distanceKm = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // approximate taxi cost for the whole distance
                    float taxiCompute = taxiCostPerKm * distanceKm;
                    // approximate bawani bawabawi cost for the whole distance
                    float bawaniBawabawiCompute = bawaniBawabawiCostPerKm * distanceKm;

                    // build the summary text line by line
                    StringBuffer sb = new StringBuffer();
                    // Summary lines come out in this order: location, destination, distance, taxi
                    // cost, bajaj cost, taxi minimum, bajaj minimum. Each CommonUtils call takes
                    // the builder of the current line and returns the builder the next line is
                    // written to; the last line is appended to sb directly at the end. To reorder
                    // lines, move each helper call together with the builder it returns.
                    StringBuilder locationLine = new StringBuilder();
                    // Separators differ between lines: ":  " for location, destination and the two
                    // minimums, and ": " for the distance and the two computed costs. Keep each
                    // helper with its separator when editing.
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, locationLine, ":  ");
                    StringBuilder destinationLine = CommonUtils.appendToBuffer(locationLine, selectedLocation, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, destinationLine, ":  ");
                    StringBuilder distanceLine = CommonUtils.appendToBuffer(destinationLine, selectedDestination, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, distanceLine, ": ");
                    distanceLine.append(decimalFormat.format(distanceKm));
                    StringBuilder taxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, distanceLine, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, taxiLine, ": ");
                    taxiLine.append(df.format(taxiCompute));
                    StringBuilder bajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, taxiLine, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, bajajLine, ": ");
                    bajajLine.append(df.format(bawaniBawabawiCompute));
                    StringBuilder minimumTaxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, bajajLine, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, minimumTaxiLine, ":  ");
                    minimumTaxiLine.append(df.format(taxiMinimumCost));
                    StringBuilder minimumBajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, minimumTaxiLine, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, minimumBajajLine, ":  ");
                    sb.append(minimumBajajLine.append(df.format(bawaniBawabawiMinimumCost))
                            .append(getString(R.string.birr)).append("\n").toString());

					// Opened on top of the selection dialog, which stays visible. It is
					// cancelable, so back or an outside tap closes it and returns to the pickers
					// for another calculation. A new one is built on every click.
					AlertDialog.Builder dlgAlert = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
					dlgAlert.setCancelable(true);
					dlgAlert.setTitle(getString(R.string.information_distance));
					dlgAlert.setMessage(sb.toString());
					dlgAlert.show();
                }
            }
        });

    }




    /**
     * Builds and shows a dialog where the user picks an origin and a destination in Jimma. It then
     * shows the distance, taxi and bajaj fare estimates, and fixed minimum fares. Every call
     * inflates a new view, rebuilds both coordinate maps, and replaces alertDialog.
     */
    public  void showJimmaDistanceDialog(){

        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

        // Inflating with a null parent drops the root view's layout_* attributes. The dialog then
        // sizes the view itself.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_distance_jimma, null);



        // The button and spinners come from the inflated dialog layout, not from the activity's
        // content view, so they exist only for this dialog.
        calculateButton =  layoutView. findViewById(R.id.jimma_Calculate);


        SearchableSpinner spinnerLocation = (SearchableSpinner) layoutView.findViewById(R.id.spinner_location_jimma);
        SearchableSpinner spinnerDestination = (SearchableSpinner) layoutView.findViewById(R.id.spinner_destination_jimma);

        // The searchable spinner opens its own search dialog, and these set that dialog's title
        // and confirm button.
        spinnerLocation.setTitle(getString(R.string.select_place));
        spinnerLocation.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));

//Jimma
        longitudeByPlace = new HashMap<>();
        // Latitude of each place, keyed by its display name
        latitudeByPlace = new HashMap<>();
        // Keys are the display names resolved in the current locale, so each one must match an
        // entry of R.array.jimmadestination exactly, character for character, or selecting that
        // entry finds no coordinates. If two names resolve to the same text, the later put
        // silently replaces the earlier coordinates.
        latitudeByPlace.put(getResources().getString(R.string.Abba_Jifar_Airport), "7.665614");
        latitudeByPlace.put(getResources().getString(R.string.Abebech_Hotel),"7.666672");
        latitudeByPlace.put(getResources().getString(R.string.Abenezer_Pension),"7.67212");
        latitudeByPlace.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School),"7.673904");
        latitudeByPlace.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma),"7.675452");
        latitudeByPlace.put(getResources().getString(R.string.Awetu_Grand_Hotel),"7.675066");
        latitudeByPlace.put(getResources().getString(R.string.Bechobore_Health_Center),"7.665552");
        latitudeByPlace.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant),"7.675788");
        latitudeByPlace.put(getResources().getString(R.string.Biqilti_Jimma_Cafe),"7.670857");
        latitudeByPlace.put(getResources().getString(R.string.Boni_International_Hotel),"7.671323");
        latitudeByPlace.put(getResources().getString(R.string.Business_and_Economics_College_BECO),"7.676114");
        latitudeByPlace.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace),"7.676529");
        latitudeByPlace.put(getResources().getString(R.string.Central_Jimma_Hotel),"7.668938");
        latitudeByPlace.put(getResources().getString(R.string.Circus_Jimma),"7.678812");
        latitudeByPlace.put(getResources().getString(R.string.City_View_Hotel),"7.666667");
        latitudeByPlace.put(getResources().getString(R.string.Coffee_Land_Hotel),"7.666667");
        latitudeByPlace.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss),"7.682427");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Firee_School),"7.692819");
        latitudeByPlace.put(getResources().getString(R.string.Dololo_Hotel),"7.667607");
        latitudeByPlace.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod),"7.67477");
        latitudeByPlace.put(getResources().getString(R.string.Eldan_School),"7.666762");
        latitudeByPlace.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant),"7.676643");
        latitudeByPlace.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus),"7.689569");
        latitudeByPlace.put(getResources().getString(R.string.Gibe_Hall),"7.674901");
        latitudeByPlace.put(getResources().getString(R.string.Ginjo_Primary_School),"7.677579");
        latitudeByPlace.put(getResources().getString(R.string.Gospel_Truth_International_churchss),"7.683786");
        latitudeByPlace.put(getResources().getString(R.string.Hilal_Academy_Campus_2),"7.666308");
        latitudeByPlace.put(getResources().getString(R.string.Hilam_Cafe),"7.666629");
        latitudeByPlace.put(getResources().getString(R.string.HoneyLand_Hotel),"7.670036");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Muger),"7.667461");
        latitudeByPlace.put(getResources().getString(R.string.JMCS_School),"7.684775");
        latitudeByPlace.put(getResources().getString(R.string.JUCH_School),"7.682825");
        latitudeByPlace.put(getResources().getString(R.string.JUCS_School),"7.684777");
        latitudeByPlace.put(getResources().getString(R.string.Jesus_Orthodox_churchss),"7.67494");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI),"7.680587");

        latitudeByPlace.put(getResources().getString(R.string.Jimma_Amanuel_churchss),"7.683107");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss),"7.678173");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Biftu_churchss),"7.687532");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence),"7.687083");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Central_Mosque),"7.6692");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Dagitu_Hotel),"7.673891");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation),"7.682766");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building),"7.67469");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss),"7.687079");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Health_Center),"7.67642");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss),"7.68957");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_SOS_School),"7.647039");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University),"7.674289");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine),"7.685052");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center),"7.681532");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital),"7.684553");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_University_Stadium),"7.677267");
        latitudeByPlace.put(getResources().getString(R.string.Jimma_Zone_Education_Office),"7.673254");
        latitudeByPlace.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant),"7.685192");
        latitudeByPlace.put(getResources().getString(R.string.Jiren_Secondary_School),"7.673173");
        latitudeByPlace.put(getResources().getString(R.string.JUMJ_Bilal_Mosque),"7.674112");
        latitudeByPlace.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss),"7.681576");
        latitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss),"7.679074");
        latitudeByPlace.put(getResources().getString(R.string.Learning_Resource_Center),"7.681424");
        latitudeByPlace.put(getResources().getString(R.string.Loet_Pastry),"7.669966");
        latitudeByPlace.put(getResources().getString(R.string.Melat_Pastry),"7.676389");
        latitudeByPlace.put(getResources().getString(R.string.Mendera_Middle_School),"7.677394");
        latitudeByPlace.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant),"7.668815");
        latitudeByPlace.put(getResources().getString(R.string.Mujib_Mosque),"7.683871");
        latitudeByPlace.put(getResources().getString(R.string.Nanolink_Technology_Institute),"7.66806");
        latitudeByPlace.put(getResources().getString(R.string.Nigus_Palace_Hotel),"7.67674");
        latitudeByPlace.put(getResources().getString(R.string.Odaa_Hulle_Clinic),"7.668606");
        latitudeByPlace.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary),"7.681919");
        latitudeByPlace.put(getResources().getString(R.string.Rahma_Mosqueee),"7.668923");
        latitudeByPlace.put(getResources().getString(R.string.Rhobot_Restaurant),"7.669625");
        latitudeByPlace.put(getResources().getString(R.string.Ribka_Restaurant),"7.668052");
        latitudeByPlace.put(getResources().getString(R.string.RWFIC_churchss),"7.676812");
        latitudeByPlace.put(getResources().getString(R.string.Seto_Semero_School_Jimma),"7.686717");
        latitudeByPlace.put(getResources().getString(R.string.St_Marry_churchss_School),"7.668117");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Orthodox_churchss),"7.666263");
        latitudeByPlace.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss),"7.668648");
        latitudeByPlace.put(getResources().getString(R.string.StGebriel_churchss),"7.698076");
        latitudeByPlace.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center),"7.682257");
        latitudeByPlace.put(getResources().getString(R.string.SYF_Hotel),"7.669999");
        latitudeByPlace.put(getResources().getString(R.string.Teknik_School),"7.664748");
        latitudeByPlace.put(getResources().getString(R.string.TG_Restaurant),"7.671792");
        latitudeByPlace.put(getResources().getString(R.string.The_Sports_Cafe),"7.684551");
        latitudeByPlace.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant),"7.675003");
        latitudeByPlace.put(getResources().getString(R.string.Umer_Mosque),"7.685085");
        latitudeByPlace.put(getResources().getString(R.string.Wema_Hotel), "7.672406");



        // Longitude of each place, keyed by its display name
        longitudeByPlace.put(getResources().getString(R.string.Abba_Jifar_Airport), "36.820183");
        longitudeByPlace.put(getResources().getString(R.string.Abebech_Hotel),"36.83333");
        longitudeByPlace.put(getResources().getString(R.string.Abenezer_Pension),"36.849512");
        longitudeByPlace.put(getResources().getString(R.string.Anwar_Abdela_Hibret_School),"36.835789");
        longitudeByPlace.put(getResources().getString(R.string.Apostolic_churchss_of_Jimma),"36.85003");
        longitudeByPlace.put(getResources().getString(R.string.Awetu_Grand_Hotel),"36.837506");
        longitudeByPlace.put(getResources().getString(R.string.Bechobore_Health_Center),"36.859022");
        longitudeByPlace.put(getResources().getString(R.string.Beimnet_Cafe_and_Restaurant),"36.836261");
        longitudeByPlace.put(getResources().getString(R.string.Biqilti_Jimma_Cafe),"36.833595");
        longitudeByPlace.put(getResources().getString(R.string.Boni_International_Hotel),"36.839127");
        longitudeByPlace.put(getResources().getString(R.string.Business_and_Economics_College_BECO),"36.851162");
        longitudeByPlace.put(getResources().getString(R.string.Cafe_Variety_and_Ngus_Palace),"36.833512");
        longitudeByPlace.put(getResources().getString(R.string.Central_Jimma_Hotel),"36.838988");
        longitudeByPlace.put(getResources().getString(R.string.Circus_Jimma),"36.838876");
        longitudeByPlace.put(getResources().getString(R.string.City_View_Hotel),"36.833334");
        longitudeByPlace.put(getResources().getString(R.string.Coffee_Land_Hotel),"36.833331");
        longitudeByPlace.put(getResources().getString(R.string.Debre_Mewi_MedhaneAlem_churchss),"36.837329");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Firee_School),"36.819364");
        longitudeByPlace.put(getResources().getString(R.string.Dololo_Hotel),"36.840999");
        longitudeByPlace.put(getResources().getString(R.string.EECMY_Jimma_Bethel_Synod),"36.83749");
        longitudeByPlace.put(getResources().getString(R.string.Eldan_School),"36.852225");
        longitudeByPlace.put(getResources().getString(R.string.Fromi_Cafe_and_Restaurant),"36.83428");
        longitudeByPlace.put(getResources().getString(R.string.Furdisa_Evangelical_churchss_Mekane_Eyesus),"36.821534");
        longitudeByPlace.put(getResources().getString(R.string.Gibe_Hall),"36.827491");
        longitudeByPlace.put(getResources().getString(R.string.Ginjo_Primary_School),"36.85481");
        longitudeByPlace.put(getResources().getString(R.string.Gospel_Truth_International_churchss),"36.846254");
        longitudeByPlace.put(getResources().getString(R.string.Hilal_Academy_Campus_2),"36.860957");
        longitudeByPlace.put(getResources().getString(R.string.Hilam_Cafe),"36.83966");
        longitudeByPlace.put(getResources().getString(R.string.HoneyLand_Hotel),"36.838879");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Muger),"36.837786");
        longitudeByPlace.put(getResources().getString(R.string.JMCS_School),"36.85974");
        longitudeByPlace.put(getResources().getString(R.string.JUCH_School),"36.860149");
        longitudeByPlace.put(getResources().getString(R.string.JUCS_School),"36.859738");
        longitudeByPlace.put(getResources().getString(R.string.Jesus_Orthodox_churchss),"36.827202");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Agricultural_Engineering_Research_Center_of_OARI),"36.844691");

        longitudeByPlace.put(getResources().getString(R.string.Jimma_Amanuel_churchss),"36.843165");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Bethel_Mekaneyesus_Mother_churchss),"36.826684");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Biftu_churchss),"36.845566");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Bonga_Catholic_churchss_Vicariate_Residence),"36.850536");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Central_Mosque),"36.831107");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Dagitu_Hotel),"36.835792");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Ginjo_Guduru_Bethel_Mekane_Yesus_Congregation),"36.848658");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Hagere_Sibket_Building),"36.840251");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Hamere_Noah_Kidist_Kidane_Mihiret_churchss),"36.850536");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Health_Center),"36.829788");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Mabrathail_Full_Gospel_churchss),"36.831149");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_SOS_School),"36.845398");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University),"36.835777");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_College_of_Agriculture_and_Veterinary_Medicine),"36.831082");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Main_Conference_Center),"36.851189");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Specialized_Hospital),"36.854668");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_University_Stadium),"36.85271");
        longitudeByPlace.put(getResources().getString(R.string.Jimma_Zone_Education_Office),"36.840305");
        longitudeByPlace.put(getResources().getString(R.string.Jiren_Cafe_and_Restaurant),"36.852435");
        longitudeByPlace.put(getResources().getString(R.string.Jiren_Secondary_School),"36.850818");
        longitudeByPlace.put(getResources().getString(R.string.JUMJ_Bilal_Mosque),"36.850933");
        longitudeByPlace.put(getResources().getString(R.string.Kidist_Lideta_Orthodox_churchss),"36.835442");
        longitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessesss),"36.842378");
        longitudeByPlace.put(getResources().getString(R.string.Learning_Resource_Center),"36.854108");
        longitudeByPlace.put(getResources().getString(R.string.Loet_Pastry),"36.833465");
        longitudeByPlace.put(getResources().getString(R.string.Melat_Pastry),"36.832092");
        longitudeByPlace.put(getResources().getString(R.string.Mendera_Middle_School),"36.838211");
        longitudeByPlace.put(getResources().getString(R.string.Mesi_Cafe_and_Restaurant),"36.834326");
        longitudeByPlace.put(getResources().getString(R.string.Mujib_Mosque),"36.862242");
        longitudeByPlace.put(getResources().getString(R.string.Nanolink_Technology_Institute),"36.833896");
        longitudeByPlace.put(getResources().getString(R.string.Nigus_Palace_Hotel),"36.833408");
        longitudeByPlace.put(getResources().getString(R.string.Odaa_Hulle_Clinic),"36.848928");
        longitudeByPlace.put(getResources().getString(R.string.ProCathedral_of_the_Blessed_Virgin_Mary),"36.846772");
        longitudeByPlace.put(getResources().getString(R.string.Rahma_Mosqueee),"36.843615");
        longitudeByPlace.put(getResources().getString(R.string.Rhobot_Restaurant),"36.839561");
        longitudeByPlace.put(getResources().getString(R.string.Ribka_Restaurant),"36.840976");
        longitudeByPlace.put(getResources().getString(R.string.RWFIC_churchss),"36.827717");
        longitudeByPlace.put(getResources().getString(R.string.Seto_Semero_School_Jimma),"36.834973");
        longitudeByPlace.put(getResources().getString(R.string.St_Marry_churchss_School),"36.828859");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Orthodox_churchss),"36.829261");
        longitudeByPlace.put(getResources().getString(R.string.St_Michael_Cathedral_Orthodox_churchss),"36.850201");
        longitudeByPlace.put(getResources().getString(R.string.StGebriel_churchss),"36.818618");
        longitudeByPlace.put(getResources().getString(R.string.STEMpower_Jimma_University_STEM_Center),"36.85119");
        longitudeByPlace.put(getResources().getString(R.string.SYF_Hotel),"36.838904");
        longitudeByPlace.put(getResources().getString(R.string.Teknik_School),"36.850371");
        longitudeByPlace.put(getResources().getString(R.string.TG_Restaurant),"36.850892");
        longitudeByPlace.put(getResources().getString(R.string.The_Sports_Cafe),"36.851318");
        longitudeByPlace.put(getResources().getString(R.string.Top_View_Cafe_and_Restaurant),"36.838153");
        longitudeByPlace.put(getResources().getString(R.string.Umer_Mosque),"36.851341");
        longitudeByPlace.put(getResources().getString(R.string.Wema_Hotel),"36.838269");

        // Each spinner gets its own adapter over the same array, so the two selections are tracked
        // independently. The array content decides which names can reach the maps.
        ArrayAdapter<CharSequence> adapterLocation = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapterLocation.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerLocation.setAdapter(adapterLocation);

        ArrayAdapter<CharSequence> adapterDestination = ArrayAdapter.createFromResource(this, R.array.jimmadestination, R.layout.distance_all);
        adapterDestination.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(adapterDestination);

        TextView tv_jimma = layoutView.findViewById(R.id.tv_jimma);
        TextView tv_spinner_location_jimma  = layoutView.findViewById(R.id.tv_spinner_location_jimma);
        TextView tv_spinner_destination_jimma  =layoutView.findViewById(R.id.tv_spinner_destination_jimma);

        dialogBuilder2.setView(layoutView);
        // The listeners are attached after show. This still works because the spinners deliver
        // their initial selection later, on layout.
        alertDialog = dialogBuilder2.create();
        alertDialog.show();



        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected item is a CharSequence from the string-array, and toString gives
                // the exact text used as a map key.
                String itemlocation = spinnerLocation.getSelectedItem().toString();
                try {
                    // "Select" is matched as a literal English word, not a string resource, so a
                    // translated placeholder would be looked up like a real place. A Spinner also
                    // reports its initial selection once laid out, so this handler runs without
                    // any tap.
                    if (!itemlocation.equals("Select") && !itemlocation.equals(""))

                    {
                        selectedLocation = itemlocation;
                        // Float keeps about seven significant digits, so a longitude near 36.8 is
                        // stored to steps of about 3.8e-6 degrees, under half a metre on the
                        // ground. That is fine for a fare estimate.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selectedLocation));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selectedLocation));

                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This mirrors the origin listener.
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String itemDestination = spinnerDestination.getSelectedItem().toString();
                try {
                    if (!itemDestination.equals("Select") && !itemDestination.equals(""))

                    {
                        // This is the same lookup as for the origin, writing the destination
                        // fields.
                        selectedDestination = itemDestination;
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selectedDestination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selectedDestination));

                    }
                } catch (Exception e) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




        // Reads whatever the listeners last stored. It does not query the spinners again.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float distanceInKilometer=0;


                // A latitude of zero means "not chosen yet", because float fields start at 0 and
                // the guard in the listeners never stores a placeholder. Only the latitudes are
                // checked, and until both ends are chosen a tap shows nothing. The fields are not
                // reset when the dialog is rebuilt, so choices from an earlier showing still
                // count.
                if (originLatitude!=0 && destinationLatitude!=0) {
                    // The distance shows up to five decimals with trailing zeros dropped, so
                    // 2.345678 prints as "2.34568".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");

                    // "#.##" keeps at most two decimals and drops the leading zero, so 0.5 prints
                    // as ".5" and 62.456 as "62.46".
                    DecimalFormat formatKilometer = new DecimalFormat("#.##");

                    // Distance is measured straight between the two coordinate pairs, so the fares
                    // scale with that figure and not with any road route.
                    distanceInKilometer = distanceKm(originLatitude, originLongitude,
                            destinationLatitude, destinationLongitude);

                    // Fares: 25 birr per km by taxi, 14 birr per km by bajaj
                    float bajaj = distanceInKilometer * 14;

                    // Builds one line per figure, each ending in a newline, as the message of a
                    // plain dialog.
                    StringBuffer stringBuffer = new StringBuffer();

                    stringBuffer.append(getString(R.string.your_location) + ":  " + selectedLocation + "\n");
                    stringBuffer.append(getString(R.string.your_destination) + ":  " + selectedDestination + "\n");
                    stringBuffer.append(getString(R.string.approximate_distance) + ": " + decimalFormat.format(distanceInKilometer)
                            + getString(R.string.kilometer) + "\n");
                    stringBuffer.append(getString(R.string.approximate_cost_taxi) + ": " + formatKilometer.format(distanceInKilometer * 25) + getString(R.string.birr) + "\n");
                    stringBuffer.append(getString(R.string.approximate_cost_bajaj) + ": " + formatKilometer.format(bajaj) + getString(R.string.birr) + "\n");
                    // The minimum fares are fixed figures printed on their own lines. The
                    // per-kilometre costs above are shown as computed, even when they fall below
                    // these minimums.
                    stringBuffer.append(getString(R.string.minimum_cost_taxi) + ":  " + formatKilometer.format(50.0f) + getString(R.string.birr) + "\n");
                    stringBuffer.append(getString(R.string.minimum_cost_bajaj) + ":  " + formatKilometer.format(20.0f) + getString(R.string.birr) + "\n");

                    AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // A cancelable result dialog can be dismissed with back or an outside tap. The
                    // distance dialog under it stays open for another calculation.
                    builder.setCancelable(true);

                    builder.setTitle(getString(R.string.information_distance));
                    builder.setMessage(stringBuffer.toString());

                    builder.show();


                }

            }
        });


    }


    /**
     * Builds and shows a dialog with two searchable spinners, for origin and destination, and a
     * calculate button. The button shows the distance and fare estimates for the two picked places
     * in a second dialog. The coordinate tables are rebuilt on every call.
     */
    public void showDistanceDialog() {
        dialogBuilder2 = new AlertDialog.Builder(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.activity_distance_bahirdar, null);

        calculateButton = dialogView.findViewById(R.id.bahirdar_Calculate);
        SearchableSpinner localSpinner = dialogView.findViewById(R.id.spinner_location_bahirdar);
        SearchableSpinner destSpinner = dialogView.findViewById(R.id.spinner_destination_bahirdar);

        // Sets the title and confirm button of the spinner's search dialog from string resources,
        // so they follow the app's language like the place names do.
        localSpinner.setTitle(getString(R.string.select_place));
        localSpinner.setPositiveButton(getString(R.string.ok));

        destSpinner.setTitle(getString(R.string.select_place));
        destSpinner.setPositiveButton(getString(R.string.ok));

        // Both maps are rebuilt each time the dialog opens. The listeners read the fields, not
        // locals, so they always use the latest maps.
        latitudeByPlace = new HashMap<>();
        // Written with put directly, keyed by the string resolved through getResources. HashMap
        // keeps one value per key, so two resources that resolve to the same text leave only the
        // later coordinate.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "11.5936");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Fashion_Designing_School ,
                latitudeByPlace , "11.591364");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Health_Center , latitudeByPlace , "11.598978");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_International_Hotel , latitudeByPlace , "11.59252");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Catholic_Academy , latitudeByPlace ,
                "11.582536");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Market , latitudeByPlace , "11.601606");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Minch_Lodge , latitudeByPlace , "11.60898");
        CommonUtils.putNavigationTaxiString(this, R.string.Abune_Haradengel_Orthodox_Church , latitudeByPlace ,
                "11.573096");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Alem_Hospital , latitudeByPlace , "11.595994");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Amba_Hotel , latitudeByPlace , "11.58743");
        CommonUtils.putNavigationTaxiString(this, R.string.Adinas_General_Hospital , latitudeByPlace , "11.581098");
        CommonUtils.putNavigationTaxiString(this, R.string.ADM_Haile_School , latitudeByPlace , "11.602906");
        CommonUtils.putNavigationTaxiString(this, R.string.Agar_Lodge_And_Recreation , latitudeByPlace , "11.610925");
        CommonUtils.putNavigationTaxiString(this, R.string.Agip_Abay , latitudeByPlace , "11.603798");
        CommonUtils.putNavigationTaxiString(this, R.string.Airforce_Swimming_Pool , latitudeByPlace , "11.60235");
        CommonUtils.putNavigationTaxiString(this, R.string.Akotet_Restaurant , latitudeByPlace , "11.581102");
        CommonUtils.putNavigationTaxiString(this, R.string.Alkan_College , latitudeByPlace , "11.595306");
        CommonUtils.putNavigationTaxiString(this, R.string.Alpha_Education_Village , latitudeByPlace , "11.586443");
        CommonUtils.putNavigationTaxiString(this, R.string.Alwaq_Hotel , latitudeByPlace , "11.585305");
        CommonUtils.putNavigationTaxiString(this, R.string.Amanuel_Restaurant , latitudeByPlace , "11.593876");
        CommonUtils.putNavigationTaxiString(this, R.string.AmaZone_Cafe_and_Restaurant , latitudeByPlace , "11.587959");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_Design_And_Supervision_Works_Enterprise , latitudeByPlace , "11.606092");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_Management_Institute , latitudeByPlace , "11.57889");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_National_Regional_State_Council , latitudeByPlace , "11.602365");
        CommonUtils.putNavigationTaxiString(this, R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development , latitudeByPlace , "11.600075");
        CommonUtils.putNavigationTaxiString(this, R.string.Amsale_Mitike_Cultural_Entertainment , latitudeByPlace , "11.595103");
        CommonUtils.putNavigationTaxiString(this, R.string.Asinuara_Hotel , latitudeByPlace , "11.605447");
        CommonUtils.putNavigationTaxiString(this, R.string.Atse_Sertse_Dingle_Elementary_School , latitudeByPlace , "11.5973");
        CommonUtils.putNavigationTaxiString(this, R.string.Axum_Hotell , latitudeByPlace , "11.590223");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Commercial_Center , latitudeByPlace , "11.588539");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Hotel , latitudeByPlace , "11.587687");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Academy , latitudeByPlace , "11.594306");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Airport , latitudeByPlace , "11.604062");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Business_Incubation_Center , latitudeByPlace , "11.595398");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Central_Mosque , latitudeByPlace , "11.593537");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Han_Health_Center , latitudeByPlace , "11.584523");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Health_Center_Kebele_03 , latitudeByPlace , "11.594689");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_International_Stadium , latitudeByPlace , "11.585587");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center , latitudeByPlace , "11.597268");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center , latitudeByPlace , "11.602574");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Poly_Technic_College , latitudeByPlace , "11.602757");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Textile_Factory , latitudeByPlace , "11.594749");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center , latitudeByPlace , "11.604468");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Peda_Campus , latitudeByPlace , "11.574894");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Poly_Campus , latitudeByPlace , "11.597751");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_President_Office , latitudeByPlace , "11.587314");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_university_Maritime_Academy , latitudeByPlace , "11.619047");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Yibabe_Campus , latitudeByPlace , "11.570935");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Zenzelima_Campus , latitudeByPlace , "11.619154");
        CommonUtils.putNavigationTaxiString(this, R.string.Balageru_Cultural_Club , latitudeByPlace , "11.593127");
        CommonUtils.putNavigationTaxiString(this, R.string.Benmas_Hotel , latitudeByPlace , "11.585181");
        CommonUtils.putNavigationTaxiString(this, R.string.Bernos_Art_Gallery_And_Cafe , latitudeByPlace , "11.596153");
        CommonUtils.putNavigationTaxiString(this, R.string.Bete_Daniel_Hotel , latitudeByPlace , "11.598113");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Mariam_Church , latitudeByPlace , "11.569124");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Palace , latitudeByPlace , "11.571676");
        CommonUtils.putNavigationTaxiString(this, R.string.Blessed_GebreMichael_Catholic_School , latitudeByPlace , "11.607443");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Bird_Cafe , latitudeByPlace , "11.594777");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Jayz_Restaurant , latitudeByPlace , "11.593955");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Hotel , latitudeByPlace , "11.592803");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Resort_Hotel , latitudeByPlace , "11.603993");
        CommonUtils.putNavigationTaxiString(this, R.string.Checheho_Cultural_Restaurant , latitudeByPlace , "11.598149");
        CommonUtils.putNavigationTaxiString(this, R.string.Dagim_Yohannes_Hotel , latitudeByPlace , "11.588953");
        CommonUtils.putNavigationTaxiString(this, R.string.Debre_Selam_Beale_Egziabher_Church , latitudeByPlace , "11.58096");
        CommonUtils.putNavigationTaxiString(this, R.string.Delano_Hotel , latitudeByPlace , "11.588579");
        CommonUtils.putNavigationTaxiString(this, R.string.Deluxe_Academy , latitudeByPlace , "11.580938");
        CommonUtils.putNavigationTaxiString(this, R.string.Depo , latitudeByPlace , "11.599732");
        CommonUtils.putNavigationTaxiString(this, R.string.Desset_Lodge , latitudeByPlace , "11.60261");
        CommonUtils.putNavigationTaxiString(this, R.string.Diaspora , latitudeByPlace , "11.612894");
        CommonUtils.putNavigationTaxiString(this, R.string.Dib_Anbessa_Hotel , latitudeByPlace , "11.594605");
        CommonUtils.putNavigationTaxiString(this, R.string.Dil_Chibo_Primary_and_Secondary_School , latitudeByPlace , "11.595714");
        CommonUtils.putNavigationTaxiString(this, R.string.Dona_Ber_School , latitudeByPlace , "11.579828");
        CommonUtils.putNavigationTaxiString(this, R.string.Dream_Care_General_Hospital , latitudeByPlace , "11.578855");
        CommonUtils.putNavigationTaxiString(this, R.string.Enabe_Coffee , latitudeByPlace , "11.598961");
        CommonUtils.putNavigationTaxiString(this, R.string.Enfranz_Building , latitudeByPlace , "11.593604");
        CommonUtils.putNavigationTaxiString(this, R.string.Eshet_Academy , latitudeByPlace , "11.586737");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethio__International_School , latitudeByPlace , "11.593782");
        CommonUtils.putNavigationTaxiString(this, R.string.EthioEspaniolito_Restaurant , latitudeByPlace , "11.593745");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex , latitudeByPlace , "11.581821");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiostar_Hotel , latitudeByPlace , "11.594594");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiotelecom_North_West_Region , latitudeByPlace , "11.599433");
        CommonUtils.putNavigationTaxiString(this, R.string.Eyasta_Speciality_Clinic , latitudeByPlace , "11.584063");
        CommonUtils.putNavigationTaxiString(this, R.string.Fasilo_Secondary_School , latitudeByPlace , "11.59317");
        CommonUtils.putNavigationTaxiString(this, R.string.Felege_Hiwot_Hospital , latitudeByPlace , "11.607496");
        CommonUtils.putNavigationTaxiString(this, R.string.Flamingo_Guest_House , latitudeByPlace , "11.591457");
        CommonUtils.putNavigationTaxiString(this, R.string.Flavor_Super_Market_and_Cafe , latitudeByPlace , "11.592053");
        CommonUtils.putNavigationTaxiString(this, R.string.Fnota_Hotel , latitudeByPlace , "11.575386");
        CommonUtils.putNavigationTaxiString(this, R.string.GAMBY_Teaching_General_Hospital , latitudeByPlace , "11.594453");
        CommonUtils.putNavigationTaxiString(this, R.string.Gasa_Hotel , latitudeByPlace , "11.588584");
        CommonUtils.putNavigationTaxiString(this, R.string.Ghion_Pension , latitudeByPlace , "11.60236");
        CommonUtils.putNavigationTaxiString(this, R.string.Gihon_Primary_and_Secondary_School , latitudeByPlace , "11.589842");
        CommonUtils.putNavigationTaxiString(this, R.string.Giorgis_Church , latitudeByPlace , "11.594969");
        CommonUtils.putNavigationTaxiString(this, R.string.Gordema_Gebrial_Church , latitudeByPlace , "11.565558");
        CommonUtils.putNavigationTaxiString(this, R.string.Goroad_Driving_School , latitudeByPlace , "11.588085");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Cafe , latitudeByPlace , "11.591824");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Resort_And_Spa , latitudeByPlace , "11.600751");
        CommonUtils.putNavigationTaxiString(this, R.string.Grum_Gaynt_Hotel , latitudeByPlace , "11.592951");
        CommonUtils.putNavigationTaxiString(this, R.string.Habesha_Guest_House , latitudeByPlace , "11.601879");
        CommonUtils.putNavigationTaxiString(this, R.string.Hareg_Bahir_Dar_BandB , latitudeByPlace , "11.600771");
        CommonUtils.putNavigationTaxiString(this, R.string.Hawa_Islamic_Restaurant , latitudeByPlace , "11.594057");
        CommonUtils.putNavigationTaxiString(this, R.string.Homeland_Hotell , latitudeByPlace , "11.599242");
        CommonUtils.putNavigationTaxiString(this, R.string.Horizon_Academy , latitudeByPlace , "11.576487");
        CommonUtils.putNavigationTaxiString(this, R.string.Hyper_Cinema , latitudeByPlace , "11.591754");
        CommonUtils.putNavigationTaxiString(this, R.string.Jacaranda_Hotel , latitudeByPlace , "11.600751");
        CommonUtils.putNavigationTaxiString(this, R.string.John_The_Baptist_Church , latitudeByPlace , "11.595827");
        CommonUtils.putNavigationTaxiString(this, R.string.Karibu_Coffee , latitudeByPlace , "11.593943");
        CommonUtils.putNavigationTaxiString(this, R.string.Kastel_Kuriftu , latitudeByPlace , "11.598575");
        CommonUtils.putNavigationTaxiString(this, R.string.Keakua_Mesjid , latitudeByPlace , "11.587188");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihiret_Market_Center , latitudeByPlace , "11.593447");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihret_Church , latitudeByPlace , "11.593783");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidist_Lideta_Church , latitudeByPlace , "11.565285");
        CommonUtils.putNavigationTaxiString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb , latitudeByPlace , "11.597415");
        CommonUtils.putNavigationTaxiString(this, R.string.Kitsel_Hotel , latitudeByPlace , "11.599883");
        CommonUtils.putNavigationTaxiString(this, R.string.Kobel_Industrial_PLC , latitudeByPlace , "11.602546");
        CommonUtils.putNavigationTaxiString(this, R.string.Kuriftu_Resort , latitudeByPlace , "11.598996");
        CommonUtils.putNavigationTaxiString(this, R.string.Lake_Shore_Resort , latitudeByPlace , "11.597327");
        CommonUtils.putNavigationTaxiString(this, R.string.Lakemark_Hotel , latitudeByPlace , "11.606125");
        CommonUtils.putNavigationTaxiString(this, R.string.Landmark_Garden , latitudeByPlace , "11.599353");
        CommonUtils.putNavigationTaxiString(this, R.string.Lemat_Restaurant , latitudeByPlace , "11.594363");
        CommonUtils.putNavigationTaxiString(this, R.string.Lions_Art_Gallery , latitudeByPlace , "11.592796");
        CommonUtils.putNavigationTaxiString(this, R.string.Maraki_YA_Garden , latitudeByPlace , "11.613265");
        CommonUtils.putNavigationTaxiString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center , latitudeByPlace , "11.598823");
        CommonUtils.putNavigationTaxiString(this, R.string.Martyrs__Monument , latitudeByPlace , "11.602592");
        CommonUtils.putNavigationTaxiString(this, R.string.MedhaneAlem_Church , latitudeByPlace , "11.584633");
        CommonUtils.putNavigationTaxiString(this, R.string.MEDROC , latitudeByPlace , "11.584994");
        CommonUtils.putNavigationTaxiString(this, R.string.Mekane_Eyesus_Church , latitudeByPlace , "11.596698");
        CommonUtils.putNavigationTaxiString(this, R.string.Melat_Cafe , latitudeByPlace , "11.59289");
        CommonUtils.putNavigationTaxiString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral , latitudeByPlace , "11.576875");
        CommonUtils.putNavigationTaxiString(this, R.string.Meserete_Kiristos_Church , latitudeByPlace , "11.583857");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskele_Kirstos_Church , latitudeByPlace , "11.594973");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskerem_16_Primary_School , latitudeByPlace , "11.582275");
        CommonUtils.putNavigationTaxiString(this, R.string.Millennium_Square , latitudeByPlace , "11.589555");
        CommonUtils.putNavigationTaxiString(this, R.string.Minat_Hotel , latitudeByPlace , "11.593983");
        CommonUtils.putNavigationTaxiString(this, R.string.Misrak_Restaurant , latitudeByPlace , "11.599199");
        CommonUtils.putNavigationTaxiString(this, R.string.MTG_drivers_training_school , latitudeByPlace , "11.574225");
        CommonUtils.putNavigationTaxiString(this, R.string.Mugera_Pastry , latitudeByPlace , "11.59509");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulat_Lodges , latitudeByPlace , "11.620272");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulu_Wongel_Church , latitudeByPlace , "11.60512");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulualem_Cultural_Center , latitudeByPlace , "11.594449");
        CommonUtils.putNavigationTaxiString(this, R.string.Naky_Hotel , latitudeByPlace , "11.593831");
        CommonUtils.putNavigationTaxiString(this, R.string.Nanu_Inn , latitudeByPlace , "11.599592");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Bus_Station , latitudeByPlace , "11.58");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Day_Childrens_Centre , latitudeByPlace , "11.602485");
        CommonUtils.putNavigationTaxiString(this, R.string.NGG_Hotel , latitudeByPlace , "11.593325");
        CommonUtils.putNavigationTaxiString(this, R.string.NOC , latitudeByPlace , "11.586287");
        CommonUtils.putNavigationTaxiString(this, R.string.Nova_Hotel , latitudeByPlace , "11.594527");
        CommonUtils.putNavigationTaxiString(this, R.string.Nubia_Academy , latitudeByPlace , "11.594843");
        CommonUtils.putNavigationTaxiString(this, R.string.Olive_Hotel , latitudeByPlace , "11.593434");
        CommonUtils.putNavigationTaxiString(this, R.string.Ours_Guest_House , latitudeByPlace , "11.593727");
        CommonUtils.putNavigationTaxiString(this, R.string.Palm_Palace_Hotel , latitudeByPlace , "11.594102");
        CommonUtils.putNavigationTaxiString(this, R.string.Palms_Cafe , latitudeByPlace , "11.588097");
        CommonUtils.putNavigationTaxiString(this, R.string.Papyrus_Hotel , latitudeByPlace , "11.587477");
        CommonUtils.putNavigationTaxiString(this, R.string.Piasa_Bar_and_Restaurant , latitudeByPlace , "11.59306");
        CommonUtils.putNavigationTaxiString(this, R.string.Qulqual_Meda_Primary_School , latitudeByPlace , "11.590629");
        CommonUtils.putNavigationTaxiString(this, R.string.Rahnile_Hotel , latitudeByPlace , "11.593899");
        CommonUtils.putNavigationTaxiString(this, R.string.Respins_International_Schools , latitudeByPlace , "11.57991");
        CommonUtils.putNavigationTaxiString(this, R.string.Restaurant_Chez_Meron , latitudeByPlace , "11.600011");
        CommonUtils.putNavigationTaxiString(this, R.string.Safari_Mall , latitudeByPlace , "11.586922");
        CommonUtils.putNavigationTaxiString(this, R.string.Saint_Mary_Condominium_BDU , latitudeByPlace , "11.583987");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_Mariam_Academy , latitudeByPlace , "11.586636");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_St_Marys_Church , latitudeByPlace , "11.585561");
        CommonUtils.putNavigationTaxiString(this, R.string.Serja_Restaurant_and_Lounge , latitudeByPlace , "11.59992");
        CommonUtils.putNavigationTaxiString(this, R.string.Shimbit_Elementary_School , latitudeByPlace , "11.601897");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_health_center , latitudeByPlace , "11.602797");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_Swimming_Pool , latitudeByPlace , "11.600244");
        CommonUtils.putNavigationTaxiString(this, R.string.Smileys_Burger_and_Lasagna , latitudeByPlace , "11.593813");
        CommonUtils.putNavigationTaxiString(this, R.string.Solyana_Hotel , latitudeByPlace , "11.5847");
        CommonUtils.putNavigationTaxiString(this, R.string.SOSHerman_Children_Village_and_School , latitudeByPlace , "11.608758");
        CommonUtils.putNavigationTaxiString(this, R.string.St_Gebrial_Church , latitudeByPlace , "11.601047");
        CommonUtils.putNavigationTaxiString(this, R.string.StMichael_Churchb , latitudeByPlace , "11.608372");
        CommonUtils.putNavigationTaxiString(this, R.string.Summerland_Hotel , latitudeByPlace , "11.59497");
        CommonUtils.putNavigationTaxiString(this, R.string.Tabor_Guest_House , latitudeByPlace , "11.603159");
        CommonUtils.putNavigationTaxiString(this, R.string.Tadesse_Pension , latitudeByPlace , "11.593552");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Haik_Secondary_School , latitudeByPlace , "11.600811");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Higher_Eye_Clinic , latitudeByPlace , "11.59192");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Hotel , latitudeByPlace , "11.60419");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Market , latitudeByPlace , "11.589134");
        CommonUtils.putNavigationTaxiString(this, R.string.Taytu_Restaurant , latitudeByPlace , "11.597355");
        CommonUtils.putNavigationTaxiString(this, R.string.Teddy_Driving_School , latitudeByPlace , "11.60492");
        CommonUtils.putNavigationTaxiString(this, R.string.Teferi_Mekonnen_Hotel , latitudeByPlace , "11.586353");
        CommonUtils.putNavigationTaxiString(this, R.string.Tenkishe_Hotel , latitudeByPlace , "11.600409");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiq_Building , latitudeByPlace , "11.584873");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiqel_Heyrat_Mosque , latitudeByPlace , "11.588665");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office , latitudeByPlace , "11.600478");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2 , latitudeByPlace , "11.583207");
        CommonUtils.putNavigationTaxiString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University , latitudeByPlace , "11.525655");
        CommonUtils.putNavigationTaxiString(this, R.string.Tikur_Abay_Hotel , latitudeByPlace , "11.592954");
        CommonUtils.putNavigationTaxiString(this, R.string.Tisisat_Falls , latitudeByPlace , "11.491457");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsedey_Hotel , latitudeByPlace , "11.581121");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsehay_Pension , latitudeByPlace , "11.593731");
        CommonUtils.putNavigationTaxiString(this, R.string.Unison_Hotel , latitudeByPlace , "11.595917");
        CommonUtils.putNavigationTaxiString(this, R.string.Vision_Lower_Eye_Clinic , latitudeByPlace , "11.604968");
        CommonUtils.putNavigationTaxiString(this, R.string.Wakanda_Ethiopia_Guest_House , latitudeByPlace , "11.593551");
        CommonUtils.putNavigationTaxiString(this, R.string.Water_Front_Hotel , latitudeByPlace , "11.587505");
        CommonUtils.putNavigationTaxiString(this, R.string.Wawi_Pizzaria_and_Restaurant , latitudeByPlace , "11.593676");
        CommonUtils.putNavigationTaxiString(this, R.string.WD_Driving_School , latitudeByPlace , "11.574223");
        CommonUtils.putNavigationTaxiString(this, R.string.Winn_Hotel , latitudeByPlace , "11.593604");
        CommonUtils.putNavigationTaxiString(this, R.string.WOW_Baklaba_and_Cafe , latitudeByPlace , "11.594597");
        CommonUtils.putNavigationTaxiString(this, R.string.Wude_Coffee , latitudeByPlace , "11.59784");
        CommonUtils.putNavigationTaxiString(this, R.string.Yam_Col_Pizza_And_Restaurant , latitudeByPlace , "11.599803");
        CommonUtils.putNavigationTaxiString(this, R.string.Yetebaberut , latitudeByPlace , "11.585724");
        CommonUtils.putNavigationTaxiString(this, R.string.Yomucha_Coffee_Club , latitudeByPlace , "11.593704");
        CommonUtils.putNavigationTaxiString(this, R.string.Yosef_Guest_House , latitudeByPlace , "11.578496");
        CommonUtils.putNavigationTaxiString(this, R.string.Yottor_Guest_House , latitudeByPlace , "11.610844");
        // The last latitude entry, written directly like the first. Every name added here needs a
        // matching line in the longitude block below.
        latitudeByPlace.put(getResources().getString(R.string.Zeiss_Pension), "11.599004");

        // Must be filled with the same names as latitudeByPlace, in any order. A name missing here
        // makes the origin or destination lookup throw after its latitude has been stored.
        longitudeByPlace = new HashMap<>();
        // Values are parsed with Float.parseFloat when picked. A float keeps about 2^-18 ≈ 3.8e-6
        // degrees of precision near 37.4 and 2^-20 ≈ 9.5e-7 near 11.6, well below a metre.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geneme_Mengesha_Public_Library), "37.379786");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Fashion_Designing_School, longitudeByPlace, "37.372252");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Health_Center, longitudeByPlace, "37.414192");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_International_Hotel, longitudeByPlace, "37.38662");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Catholic_Academy, longitudeByPlace,
                "37.414303");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Mado_Market, longitudeByPlace, "37.417422");
        CommonUtils.putNavigationTaxiString(this, R.string.Abay_Minch_Lodge, longitudeByPlace, "37.41468");
        CommonUtils.putNavigationTaxiString(this, R.string.Abune_Haradengel_Orthodox_Church, longitudeByPlace,
                "37.36095");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Alem_Hospital, longitudeByPlace, "37.416638");
        CommonUtils.putNavigationTaxiString(this, R.string.Addis_Amba_Hotel, longitudeByPlace, "37.390225");
        CommonUtils.putNavigationTaxiString(this, R.string.Adinas_General_Hospital, longitudeByPlace,
                "37.378152");
        CommonUtils.putNavigationTaxiString(this, R.string.ADM_Haile_School, longitudeByPlace, "37.364964");
        CommonUtils.putNavigationTaxiString(this, R.string.Agar_Lodge_And_Recreation, longitudeByPlace,
                "37.414281");
        CommonUtils.putNavigationTaxiString(this, R.string.Agip_Abay, longitudeByPlace, "37.403322");
        CommonUtils.putNavigationTaxiString(this, R.string.Airforce_Swimming_Pool, longitudeByPlace,
                "37.347464");
        CommonUtils.putNavigationTaxiString(this, R.string.Akotet_Restaurant, longitudeByPlace, "37.375303");
        CommonUtils.putNavigationTaxiString(this, R.string.Alkan_College, longitudeByPlace, "37.37593");
        CommonUtils.putNavigationTaxiString(this, R.string.Alpha_Education_Village, longitudeByPlace,
                "37.374448");
        CommonUtils.putNavigationTaxiString(this, R.string.Alwaq_Hotel, longitudeByPlace, "37.370554");
        CommonUtils.putNavigationTaxiString(this, R.string.Amanuel_Restaurant, longitudeByPlace, "37.392462");
        CommonUtils.putNavigationTaxiString(this, R.string.AmaZone_Cafe_and_Restaurant, longitudeByPlace,
                "37.386929");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_Design_And_Supervision_Works_Enterprise, longitudeByPlace,
                "37.410907");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_Management_Institute, longitudeByPlace, "37.397811");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_National_Regional_State_Council, longitudeByPlace, "37.407251");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Amhara_National_Regional_State_Technical_and_Vocational_Enterprise_Development,
                longitudeByPlace, "37.374067");
        CommonUtils.putNavigationTaxiString(this, R.string.Amsale_Mitike_Cultural_Entertainment,
                longitudeByPlace, "37.384837");
        CommonUtils.putNavigationTaxiString(this, R.string.Asinuara_Hotel, longitudeByPlace, "37.370353");
        CommonUtils.putNavigationTaxiString(this, R.string.Atse_Sertse_Dingle_Elementary_School,
                longitudeByPlace, "37.384002");
        CommonUtils.putNavigationTaxiString(this, R.string.Axum_Hotell, longitudeByPlace, "37.390463");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Commercial_Center, longitudeByPlace,
                "37.374919");
        CommonUtils.putNavigationTaxiString(this, R.string.Azewa_Hotel, longitudeByPlace, "37.384898");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Academy, longitudeByPlace, "37.369163");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Airport, longitudeByPlace, "37.323592");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Business_Incubation_Center,
                longitudeByPlace, "37.384043");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Central_Mosque, longitudeByPlace,
                "37.385047");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Han_Health_Center, longitudeByPlace,
                "37.387164");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Health_Center_Kebele_03,
                longitudeByPlace, "37.382662");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_International_Stadium,
                longitudeByPlace, "37.383269");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Model_Clinic_and_Youth_Center,
                longitudeByPlace, "37.374631");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Physical_Rehabilitation_Center,
                longitudeByPlace, "37.418238");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Poly_Technic_College, longitudeByPlace,
                "37.424071");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Textile_Factory, longitudeByPlace,
                "37.400972");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_Traffic_Complex_Driving_Test_Center,
                longitudeByPlace, "37.434554");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Peda_Campus,
                longitudeByPlace, "37.397931");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Poly_Campus,
                longitudeByPlace, "37.395514");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_President_Office,
                longitudeByPlace, "37.395719");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_university_Maritime_Academy,
                longitudeByPlace, "37.363826");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Yibabe_Campus,
                longitudeByPlace, "37.329369");
        CommonUtils.putNavigationTaxiString(this, R.string.Bahir_Dar_University_Zenzelima_Campus,
                longitudeByPlace, "37.46057");
        CommonUtils.putNavigationTaxiString(this, R.string.Balageru_Cultural_Club, longitudeByPlace,
                "37.392511");
        CommonUtils.putNavigationTaxiString(this, R.string.Benmas_Hotel, longitudeByPlace, "37.369814");
        CommonUtils.putNavigationTaxiString(this, R.string.Bernos_Art_Gallery_And_Cafe, longitudeByPlace,
                "37.391876");
        CommonUtils.putNavigationTaxiString(this, R.string.Bete_Daniel_Hotel, longitudeByPlace, "37.38201");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Mariam_Church, longitudeByPlace,
                "37.418382");
        CommonUtils.putNavigationTaxiString(this, R.string.Bezawit_Palace, longitudeByPlace, "37.412979");
        CommonUtils.putNavigationTaxiString(this, R.string.Blessed_GebreMichael_Catholic_School,
                longitudeByPlace, "37.363132");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Bird_Cafe, longitudeByPlace, "37.389042");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Jayz_Restaurant, longitudeByPlace, "37.387313");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Hotel, longitudeByPlace, "37.392114");
        CommonUtils.putNavigationTaxiString(this, R.string.Blue_Nile_Resort_Hotel, longitudeByPlace,
                "37.379642");
        CommonUtils.putNavigationTaxiString(this, R.string.Checheho_Cultural_Restaurant, longitudeByPlace,
                "37.383442");
        CommonUtils.putNavigationTaxiString(this, R.string.Dagim_Yohannes_Hotel, longitudeByPlace,
                "37.394925");
        CommonUtils.putNavigationTaxiString(this, R.string.Debre_Selam_Beale_Egziabher_Church,
                longitudeByPlace, "37.366691");
        CommonUtils.putNavigationTaxiString(this, R.string.Delano_Hotel, longitudeByPlace, "37.382925");
        CommonUtils.putNavigationTaxiString(this, R.string.Deluxe_Academy, longitudeByPlace, "37.377391");
        CommonUtils.putNavigationTaxiString(this, R.string.Depo, longitudeByPlace, "37.375304");
        CommonUtils.putNavigationTaxiString(this, R.string.Desset_Lodge, longitudeByPlace, "37.381632");
        CommonUtils.putNavigationTaxiString(this, R.string.Diaspora, longitudeByPlace, "37.439894");
        CommonUtils.putNavigationTaxiString(this, R.string.Dib_Anbessa_Hotel, longitudeByPlace, "37.390409");
        CommonUtils.putNavigationTaxiString(this, R.string.Dil_Chibo_Primary_and_Secondary_School,
                longitudeByPlace, "37.401963");
        CommonUtils.putNavigationTaxiString(this, R.string.Dona_Ber_School, longitudeByPlace, "37.371032");
        CommonUtils.putNavigationTaxiString(this, R.string.Dream_Care_General_Hospital, longitudeByPlace,
                "37.375042");
        CommonUtils.putNavigationTaxiString(this, R.string.Enabe_Coffee, longitudeByPlace, "37.364842");
        CommonUtils.putNavigationTaxiString(this, R.string.Enfranz_Building, longitudeByPlace, "37.37522");
        CommonUtils.putNavigationTaxiString(this, R.string.Eshet_Academy, longitudeByPlace, "37.375713");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethio__International_School, longitudeByPlace,
                "37.374028");
        CommonUtils.putNavigationTaxiString(this, R.string.EthioEspaniolito_Restaurant, longitudeByPlace,
                "37.391042");
        CommonUtils.putNavigationTaxiString(this,
                R.string.Ethiopian_Institute_Of_Textile_And_Fashion_TechnologyEitex, longitudeByPlace, "37.399372");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiostar_Hotel, longitudeByPlace, "37.39252");
        CommonUtils.putNavigationTaxiString(this, R.string.Ethiotelecom_North_West_Region, longitudeByPlace,
                "37.372028");
        CommonUtils.putNavigationTaxiString(this, R.string.Eyasta_Speciality_Clinic, longitudeByPlace,
                "37.368053");
        CommonUtils.putNavigationTaxiString(this, R.string.Fasilo_Secondary_School, longitudeByPlace,
                "37.379165");
        CommonUtils.putNavigationTaxiString(this, R.string.Felege_Hiwot_Hospital, longitudeByPlace,
                "37.369479");
        CommonUtils.putNavigationTaxiString(this, R.string.Flamingo_Guest_House, longitudeByPlace,
                "37.388524");
        CommonUtils.putNavigationTaxiString(this, R.string.Flavor_Super_Market_and_Cafe, longitudeByPlace,
                "37.38778");
        CommonUtils.putNavigationTaxiString(this, R.string.Fnota_Hotel, longitudeByPlace, "37.364248");
        CommonUtils.putNavigationTaxiString(this, R.string.GAMBY_Teaching_General_Hospital, longitudeByPlace,
                "37.400993");
        CommonUtils.putNavigationTaxiString(this, R.string.Gasa_Hotel, longitudeByPlace, "37.389691");
        CommonUtils.putNavigationTaxiString(this, R.string.Ghion_Pension, longitudeByPlace, "37.365126");
        CommonUtils.putNavigationTaxiString(this, R.string.Gihon_Primary_and_Secondary_School, longitudeByPlace
                , "37.413266");
        CommonUtils.putNavigationTaxiString(this, R.string.Giorgis_Church, longitudeByPlace, "37.388009");
        CommonUtils.putNavigationTaxiString(this, R.string.Gordema_Gebrial_Church, longitudeByPlace,
                "37.384237");
        CommonUtils.putNavigationTaxiString(this, R.string.Goroad_Driving_School, longitudeByPlace, "37.387457");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Cafe, longitudeByPlace, "37.388275");
        CommonUtils.putNavigationTaxiString(this, R.string.Grand_Resort_And_Spa, longitudeByPlace, "37.382299");
        CommonUtils.putNavigationTaxiString(this, R.string.Grum_Gaynt_Hotel, longitudeByPlace, "37.389179");
        CommonUtils.putNavigationTaxiString(this, R.string.Habesha_Guest_House, longitudeByPlace, "37.420759");
        CommonUtils.putNavigationTaxiString(this, R.string.Hareg_Bahir_Dar_BandB, longitudeByPlace, "37.365843");
        CommonUtils.putNavigationTaxiString(this, R.string.Hawa_Islamic_Restaurant, longitudeByPlace,
                "37.38823");
        CommonUtils.putNavigationTaxiString(this, R.string.Homeland_Hotell, longitudeByPlace, "37.364143");
        CommonUtils.putNavigationTaxiString(this, R.string.Horizon_Academy, longitudeByPlace, "37.374453");
        CommonUtils.putNavigationTaxiString(this, R.string.Hyper_Cinema, longitudeByPlace, "37.388383");
        CommonUtils.putNavigationTaxiString(this, R.string.Jacaranda_Hotel, longitudeByPlace, "37.382299");
        CommonUtils.putNavigationTaxiString(this, R.string.John_The_Baptist_Church, longitudeByPlace,
                "37.359106");
        CommonUtils.putNavigationTaxiString(this, R.string.Karibu_Coffee, longitudeByPlace, "37.386774");
        CommonUtils.putNavigationTaxiString(this, R.string.Kastel_Kuriftu, longitudeByPlace, "37.395007");
        CommonUtils.putNavigationTaxiString(this, R.string.Keakua_Mesjid, longitudeByPlace, "37.379737");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihiret_Market_Center, longitudeByPlace,
                "37.376194");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidane_Mihret_Church, longitudeByPlace, "37.375208");
        CommonUtils.putNavigationTaxiString(this, R.string.Kidist_Lideta_Church, longitudeByPlace, "37.366975");
        CommonUtils.putNavigationTaxiString(this, R.string.Kingdom_Hall_Of_Jehovah_Witnessesb, longitudeByPlace
                , "37.368734");
        CommonUtils.putNavigationTaxiString(this, R.string.Kitsel_Hotel, longitudeByPlace, "37.380838");
        CommonUtils.putNavigationTaxiString(this, R.string.Kobel_Industrial_PLC, longitudeByPlace, "37.41896");
        CommonUtils.putNavigationTaxiString(this, R.string.Kuriftu_Resort, longitudeByPlace, "37.384445");
        CommonUtils.putNavigationTaxiString(this, R.string.Lake_Shore_Resort, longitudeByPlace, "37.390883");
        CommonUtils.putNavigationTaxiString(this, R.string.Lakemark_Hotel, longitudeByPlace, "37.370063");
        CommonUtils.putNavigationTaxiString(this, R.string.Landmark_Garden, longitudeByPlace, "37.374678");
        CommonUtils.putNavigationTaxiString(this, R.string.Lemat_Restaurant, longitudeByPlace, "37.39215");
        CommonUtils.putNavigationTaxiString(this, R.string.Lions_Art_Gallery, longitudeByPlace, "37.387917");
        CommonUtils.putNavigationTaxiString(this, R.string.Maraki_YA_Garden, longitudeByPlace, "37.432325");
        CommonUtils.putNavigationTaxiString(this, R.string.Marie_Stopes_Bahir_Dar_MCH_center , longitudeByPlace ,
                "37.373274");
        CommonUtils.putNavigationTaxiString(this, R.string.Martyrs__Monument , longitudeByPlace , "37.412092");
        CommonUtils.putNavigationTaxiString(this, R.string.MedhaneAlem_Church , longitudeByPlace , "37.347014");
        CommonUtils.putNavigationTaxiString(this, R.string.MEDROC , longitudeByPlace , "37.371392");
        CommonUtils.putNavigationTaxiString(this, R.string.Mekane_Eyesus_Church , longitudeByPlace , "37.4186");
        CommonUtils.putNavigationTaxiString(this, R.string.Melat_Cafe , longitudeByPlace , "37.388268");
        CommonUtils.putNavigationTaxiString(this, R.string.Menbere_Sibhat_Kidist_Silassie_Cathedral ,
                longitudeByPlace , "37.388833");
        CommonUtils.putNavigationTaxiString(this, R.string.Meserete_Kiristos_Church , longitudeByPlace ,
                "37.378288");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskele_Kirstos_Church , longitudeByPlace ,
                "37.411827");
        CommonUtils.putNavigationTaxiString(this, R.string.Meskerem_16_Primary_School , longitudeByPlace ,
                "37.386613");
        CommonUtils.putNavigationTaxiString(this, R.string.Millennium_Square , longitudeByPlace , "37.384");
        CommonUtils.putNavigationTaxiString(this, R.string.Minat_Hotel , longitudeByPlace , "37.385632");
        CommonUtils.putNavigationTaxiString(this, R.string.Misrak_Restaurant , longitudeByPlace , "37.381966");
        CommonUtils.putNavigationTaxiString(this, R.string.MTG_drivers_training_school , longitudeByPlace ,
                "37.361355");
        CommonUtils.putNavigationTaxiString(this, R.string.Mugera_Pastry , longitudeByPlace , "37.387622");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulat_Lodges , longitudeByPlace , "37.364768");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulu_Wongel_Church , longitudeByPlace , "37.366592");
        CommonUtils.putNavigationTaxiString(this, R.string.Mulualem_Cultural_Center , longitudeByPlace ,
                "37.384076");
        CommonUtils.putNavigationTaxiString(this, R.string.Naky_Hotel , longitudeByPlace , "37.39033");
        CommonUtils.putNavigationTaxiString(this, R.string.Nanu_Inn , longitudeByPlace , "37.367563");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Bus_Station , longitudeByPlace , "37.384355");
        CommonUtils.putNavigationTaxiString(this, R.string.New_Day_Childrens_Centre , longitudeByPlace ,
                "37.373795");
        CommonUtils.putNavigationTaxiString(this, R.string.NGG_Hotel , longitudeByPlace , "37.387171");
        CommonUtils.putNavigationTaxiString(this, R.string.NOC , longitudeByPlace , "37.375312");
        CommonUtils.putNavigationTaxiString(this, R.string.Nova_Hotel , longitudeByPlace , "37.392246");
        CommonUtils.putNavigationTaxiString(this, R.string.Nubia_Academy , longitudeByPlace , "37.373997");
        CommonUtils.putNavigationTaxiString(this, R.string.Olive_Hotel , longitudeByPlace , "37.382152");
        CommonUtils.putNavigationTaxiString(this, R.string.Ours_Guest_House , longitudeByPlace , "37.387814");
        CommonUtils.putNavigationTaxiString(this, R.string.Palm_Palace_Hotel , longitudeByPlace , "37.388504");
        CommonUtils.putNavigationTaxiString(this, R.string.Palms_Cafe , longitudeByPlace , "37.388315");
        CommonUtils.putNavigationTaxiString(this, R.string.Papyrus_Hotel , longitudeByPlace , "37.388599");
        CommonUtils.putNavigationTaxiString(this, R.string.Piasa_Bar_and_Restaurant , longitudeByPlace ,
                "37.388295");
        CommonUtils.putNavigationTaxiString(this, R.string.Qulqual_Meda_Primary_School , longitudeByPlace ,
                "37.366712");
        CommonUtils.putNavigationTaxiString(this, R.string.Rahnile_Hotel , longitudeByPlace , "37.39015");
        CommonUtils.putNavigationTaxiString(this, R.string.Respins_International_Schools , longitudeByPlace ,
                "37.369811");
        CommonUtils.putNavigationTaxiString(this, R.string.Restaurant_Chez_Meron , longitudeByPlace , "37.366801");
        CommonUtils.putNavigationTaxiString(this, R.string.Safari_Mall , longitudeByPlace , "37.378082");
        CommonUtils.putNavigationTaxiString(this, R.string.Saint_Mary_Condominium_BDU , longitudeByPlace ,
                "37.400755");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_Mariam_Academy , longitudeByPlace ,
                "37.397589");
        CommonUtils.putNavigationTaxiString(this, R.string.Selam_Argiw_St_Marys_Church , longitudeByPlace ,
                "37.398046");
        CommonUtils.putNavigationTaxiString(this, R.string.Serja_Restaurant_and_Lounge , longitudeByPlace ,
                "37.380338");
        CommonUtils.putNavigationTaxiString(this, R.string.Shimbit_Elementary_School , longitudeByPlace ,
                "37.366219");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_health_center , longitudeByPlace , "37.402074");
        CommonUtils.putNavigationTaxiString(this, R.string.Shum_Abo_Swimming_Pool , longitudeByPlace , "37.39584");
        CommonUtils.putNavigationTaxiString(this, R.string.Smileys_Burger_and_Lasagna , longitudeByPlace ,
                "37.387246");
        CommonUtils.putNavigationTaxiString(this, R.string.Solyana_Hotel , longitudeByPlace , "37.367596");
        CommonUtils.putNavigationTaxiString(this, R.string.SOSHerman_Children_Village_and_School , longitudeByPlace ,
                "37.364437");
        CommonUtils.putNavigationTaxiString(this, R.string.St_Gebrial_Church , longitudeByPlace , "37.428892");
        CommonUtils.putNavigationTaxiString(this, R.string.StMichael_Churchb , longitudeByPlace , "37.378052");
        CommonUtils.putNavigationTaxiString(this, R.string.Summerland_Hotel , longitudeByPlace , "37.391799");
        CommonUtils.putNavigationTaxiString(this, R.string.Tabor_Guest_House , longitudeByPlace , "37.422312");
        CommonUtils.putNavigationTaxiString(this, R.string.Tadesse_Pension , longitudeByPlace , "37.386814");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Haik_Secondary_School , longitudeByPlace ,
                "37.370192");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Higher_Eye_Clinic , longitudeByPlace , "37.383356");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Hotel , longitudeByPlace , "37.394666");
        CommonUtils.putNavigationTaxiString(this, R.string.Tana_Market , longitudeByPlace , "37.387408");
        CommonUtils.putNavigationTaxiString(this, R.string.Taytu_Restaurant , longitudeByPlace , "37.388366");
        CommonUtils.putNavigationTaxiString(this, R.string.Teddy_Driving_School , longitudeByPlace , "37.449443");
        CommonUtils.putNavigationTaxiString(this, R.string.Teferi_Mekonnen_Hotel , longitudeByPlace , "37.388401");
        CommonUtils.putNavigationTaxiString(this, R.string.Tenkishe_Hotel , longitudeByPlace , "37.372311");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiq_Building , longitudeByPlace , "37.374744");
        CommonUtils.putNavigationTaxiString(this, R.string.Tewfiqel_Heyrat_Mosque , longitudeByPlace , "37.374693");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Carter_Center_Ethiopia_BahirDar_Regional_Office ,
                longitudeByPlace , "37.365445");
        CommonUtils.putNavigationTaxiString(this, R.string.The_Motor_and_Engineering_Company_Of_Ethiopia_Limited_SC_MOENCOBahirdar2 , longitudeByPlace , "37.349792");
        CommonUtils.putNavigationTaxiString(this, R.string.Tibebe_Gion_Specialised_Hospital_Bahir_Dar_University , longitudeByPlace , "37.400596");
        CommonUtils.putNavigationTaxiString(this, R.string.Tikur_Abay_Hotel , longitudeByPlace , "37.390608");
        CommonUtils.putNavigationTaxiString(this, R.string.Tisisat_Falls , longitudeByPlace , "37.587831");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsedey_Hotel , longitudeByPlace , "37.371998");
        CommonUtils.putNavigationTaxiString(this, R.string.Tsehay_Pension , longitudeByPlace , "37.386514");
        CommonUtils.putNavigationTaxiString(this, R.string.Unison_Hotel , longitudeByPlace , "37.385443");
        CommonUtils.putNavigationTaxiString(this, R.string.Vision_Lower_Eye_Clinic , longitudeByPlace , "37.370114");
        CommonUtils.putNavigationTaxiString(this, R.string.Wakanda_Ethiopia_Guest_House , longitudeByPlace ,
                "37.38786");
        CommonUtils.putNavigationTaxiString(this, R.string.Water_Front_Hotel , longitudeByPlace , "37.391244");
        CommonUtils.putNavigationTaxiString(this, R.string.Wawi_Pizzaria_and_Restaurant , longitudeByPlace ,
                "37.388215");
        CommonUtils.putNavigationTaxiString(this, R.string.WD_Driving_School , longitudeByPlace , "37.361352");
        CommonUtils.putNavigationTaxiString(this, R.string.Winn_Hotel , longitudeByPlace , "37.387851");
        CommonUtils.putNavigationTaxiString(this, R.string.WOW_Baklaba_and_Cafe , longitudeByPlace , "37.393591");
        CommonUtils.putNavigationTaxiString(this, R.string.Wude_Coffee , longitudeByPlace , "37.383962");
        CommonUtils.putNavigationTaxiString(this, R.string.Yam_Col_Pizza_And_Restaurant , longitudeByPlace , "37.370361");
        CommonUtils.putNavigationTaxiString(this, R.string.Yetebaberut , longitudeByPlace , "37.367882");
        CommonUtils.putNavigationTaxiString(this, R.string.Yomucha_Coffee_Club , longitudeByPlace , "37.385317");
        CommonUtils.putNavigationTaxiString(this, R.string.Yosef_Guest_House , longitudeByPlace , "37.374227");
        CommonUtils.putNavigationTaxiString(this, R.string.Yottor_Guest_House , longitudeByPlace , "37.427873");
        CommonUtils.putNavigationTaxiString(this, R.string.Zeiss_Pension , longitudeByPlace , "37.374517");

        // Both spinners read the same array, so every origin can also be chosen as a destination.
        // Each array entry must appear as a key in both coordinate maps.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource
                (NavigationTaxiTownListActivity.this, R.array.bahirdardestination,
                        R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        localSpinner.setAdapter(adapter);
        // A second adapter built from the same array, so the destination spinner has its own list
        // object with the same entries as the origin spinner.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource
                (NavigationTaxiTownListActivity.this, R.array.bahirdardestination,
                        R.layout.distance_all);
        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        destSpinner.setAdapter(adapter2);


        TextView tv_bahirdar = dialogView.findViewById(R.id.tv_bahirdar);
        TextView startPoint = dialogView.findViewById(R.id.tv_spinner_location_bahirdar);
        TextView endPoint = dialogView.findViewById(R.id.tv_spinner_destination_bahirdar);

        dialogBuilder2.setView(dialogView);
        alertDialog = dialogBuilder2.create();
        alertDialog.show();


        // Runs on every selection change, including the selection made when the adapter is
        // attached. It only updates fields and does no calculation.
        localSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String location = localSpinner.getSelectedItem().toString();
                try {
                    // The "Select" and empty entries leave all origin fields as they were. That
                    // includes the callback for the item selected when the adapter is first
                    // attached, so the calculate check still sees 0 until a real place is picked.
                    if (!location.equals("Select") && !location.equals("")) {
                        // Fields are assigned one at a time. If the longitude lookup below throws,
                        // selectedLocation and originLatitude already hold the new place while
                        // originLongitude keeps its earlier value.
                        selectedLocation = location;
                        // The key is the spinner's display text, so each entry in
                        // R.array.bahirdardestination must match a map key exactly, in the same
                        // locale. A missing name makes get return null, and parseFloat(null) then
                        // throws, which lands in the catch below.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));
                    }
                } catch (Exception e) {
                    // A NumberFormatException or NullPointerException from the lookups is shown to
                    // the user as a long toast instead of ending the activity. The exception's own
                    // message is the only text shown.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the origin listener for the destination spinner. It fills the destination fields
        // that the calculate button checks.
        destSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String destination = destSpinner.getSelectedItem().toString();
                try {
                    // Same rule as for the origin: "Select" and empty entries leave every
                    // destination field unchanged, so destinationLatitude stays 0 until a real
                    // place is chosen.
                    if (!destination.equals("Select") && !destination.equals("")) {
                        selectedDestination = destination;
                        // If this lookup succeeds and the longitude lookup below throws,
                        // selectedDestination and destinationLatitude already name the new place
                        // while destinationLongitude keeps its earlier value.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e) {
                    // Failures are handled as for the origin spinner: the exception message is
                    // shown as a long toast and the earlier destination values stay in the fields.
                    Toast.makeText(NavigationTaxiTownListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads whatever the origin and destination fields hold when the button is clicked, not
        // the spinners, so the latest valid picks are used even across dialogs.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both latitude fields start at the float default 0 and are set only by a
                // successful pick. Every latitude in the tables lies between about 11.49 and
                // 11.63, so 0 can only mean "not chosen yet". Longitudes are not checked, and
                // picking the same place at both ends passes the check. If either end is still
                // unset, the click does nothing and shows no message.
                if (originLatitude!=0 && destinationLatitude!=0) {
                    // Up to five decimals with trailing zeros dropped: 1.234567 prints as
                    // "1.23457", 3.0 as "3". The pattern has no required integer digit, so 0.75
                    // prints as ".75". Separators follow the default locale.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    // Money is printed with at most two decimals, so 105.0 shows as "105" and 58.8
                    // as "58.8". Amounts under 1 have no leading zero.
                    DecimalFormat df1 = new DecimalFormat("#.##");
                    // Takes floats, so coordinates parsed to single precision are used as they
                    // are. The result feeds both the distance shown and both fares.
                    float kilometers = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // The fare is a flat rate per kilometre with no base charge. For example, 4.2
                    // km gives 105 birr here and 58.8 birr on the next line. The minimum fares
                    // further down are only printed; they never raise these figures.
                    float taxiCost_km = kilometers * 25;
                    // 14 birr per kilometre for a bajaj, against 25 for a taxi above. Both
                    // multiply the same kilometres value.
                    float motorCost_km = kilometers * 14;

                    // Summary text shown in the information dialog, assembled line by line
                    StringBuffer message = new StringBuffer();
                    // Each step hands on the builder returned by the step before it, and the
                    // pieces are added to message in that order. Moving or dropping a step changes
                    // which label goes with which number.
                    StringBuilder locationLine = new StringBuilder();
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.your_location, locationLine, ":  ");
                    StringBuilder destinationLine = CommonUtils.appendToBuffer(locationLine, selectedLocation,
                            "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.your_destination, destinationLine, ":  ");
                    StringBuilder distanceLine = CommonUtils.appendToBuffer(destinationLine, selectedDestination,
                            "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_distance, distanceLine, ": ");
                    // The distance goes in through df with up to five decimals. The costs below go
                    // through df1.
                    StringBuilder distanceValue = distanceLine.append(df.format(kilometers));
                    StringBuilder taxiCostLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.kilometer, distanceValue, "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_cost_taxi, taxiCostLine, ": ");
                    StringBuilder taxiCostValue = taxiCostLine.append(df1.format(taxiCost_km));
                    StringBuilder bajajCostLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, taxiCostValue, "\n", message);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this,
                            R.string.approximate_cost_bajaj, bajajCostLine, ": ");
                    StringBuilder bajajCostValue = bajajCostLine.append(df1.format(motorCost_km));
                    StringBuilder minimumTaxiLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, bajajCostValue, "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.minimum_cost_taxi, minimumTaxiLine, ":  ");
                    // 50 and, below, 20 are fixed minimum fares added to the text as they are.
                    // They do not depend on the distance and are not compared with the computed
                    // costs.
                    StringBuilder minimumTaxiValue = minimumTaxiLine.append(df1.format(50.0F));
                    StringBuilder minimumBajajLine = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this,
                            R.string.birr, minimumTaxiValue, "\n", message);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this,
                            R.string.minimum_cost_bajaj, minimumBajajLine, ":  ");
                    // The last line is added to message directly rather than through a helper.
                    // Only its own text ends in "\n" here, and fullMessage is message itself after
                    // the append.
                    StringBuffer fullMessage = message.append(minimumBajajLine.append(df1.format(20.0F))
                            .append(getString(R.string.birr))
                            .append("\n").toString());

                    AlertDialog.Builder informationBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);

                    informationBuilder.setCancelable(true);
                    informationBuilder.setTitle(getString(R.string.information_distance));
                    informationBuilder.setMessage(fullMessage.toString());
                    informationBuilder.show();


            }
            }
        });
    }


    /*
     * Shows a dialog to pick two places in Dire Dawa and computes the distance and taxi/bajaj cost between them.
     */
    public void showDistanceDialog3(){
        // Rebuilt on each call, so every showing gets a new builder, new views and new listeners.
        // Only the activity fields carry picks and coordinates from one dialog to the next.
        dialogBuilder2 = new AlertDialog.Builder(NavigationTaxiTownListActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the dialog supplies its container through setView below.
        // Layout parameters on the root of that layout are therefore not applied.
        final View dialogView = inflater.inflate(R.layout.activity_distance_diredawa, null);

        // Stored in a field and replaced on each call. The click listener below belongs to the
        // button of this dialog only.
        calculateButton = dialogView.findViewById(R.id.diredawa_Calculate);
        final SearchableSpinner spinner = dialogView.findViewById(R.id.spinner_location_diredawa);
        final SearchableSpinner spinner1 = dialogView.findViewById(R.id.spinner_destination_diredawa);

        spinner.setTitle(getString(R.string.select_place));
        spinner.setPositiveButton(getString(R.string.ok));


        spinner1.setTitle(getString(R.string.select_place));
        spinner1.setPositiveButton(getString(R.string.ok));

        // Keys are the resolved string texts, not resource ids, so the maps follow the device
        // language together with the spinner array. A new place needs an entry here, one in
        // longitudeByPlace and one in the array, all with identical text. If two resources resolve
        // to the same text, the later put replaces the earlier one. Both maps are rebuilt on every
        // call.
        latitudeByPlace = new HashMap<String, String>();

        latitudeByPlace.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "9.600994");
        latitudeByPlace.put(getResources().getString(R.string.Abadir_Elementary_School), "9.590906");
        latitudeByPlace.put(getResources().getString(R.string.Abdi_Yusuf_School), "9.606785");
        latitudeByPlace.put(getResources().getString(R.string.Abdirazak_Market), "9.612263");
        latitudeByPlace.put(getResources().getString(R.string.Abdul_Cafe), "9.596962");
        latitudeByPlace.put(getResources().getString(R.string.Abinder_Clinic), "9.589227");
        latitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_Church), "9.597021");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Ababa_cafe), "9.590771");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Hiwot_School), "9.58153");
        latitudeByPlace.put(getResources().getString(R.string.Addis_Ketema_School), "9.596151");
        latitudeByPlace.put(getResources().getString(R.string.Afat_Issa_school), "9.600994");
        latitudeByPlace.put(getResources().getString(R.string.African_Village_Dire_Dawa_Hotel), "9.593133");
        latitudeByPlace.put(getResources().getString(R.string.Al_Baraka_Mosque), "9.605819");
        latitudeByPlace.put(getResources().getString(R.string.Alem_Cafe), "9.589005");
        latitudeByPlace.put(getResources().getString(R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School), "9.595718");
        latitudeByPlace.put(getResources().getString(R.string.Alliance_Éthio_Française), "9.595085");
        latitudeByPlace.put(getResources().getString(R.string.Ananas_Bar_and_Restaurant), "9.60611");
        latitudeByPlace.put(getResources().getString(R.string.Andenat_Hotel), "9.603008");
        latitudeByPlace.put(getResources().getString(R.string.Apostolic_Church_of_Dire_Dawa), "9.605928");
        latitudeByPlace.put(getResources().getString(R.string.Art_Medical_Hospital), "9.599345");
        latitudeByPlace.put(getResources().getString(R.string.Asefah_Roasted_Chicken), "9.587006");
        latitudeByPlace.put(getResources().getString(R.string.Ashew_Bilal_Masjid), "9.600891");
        latitudeByPlace.put(getResources().getString(R.string.Babu_Rahma_Cafe_and_Restaurant), "9.601251");
        latitudeByPlace.put(getResources().getString(R.string.Baburahma_Mosque), "9.601249");
        latitudeByPlace.put(getResources().getString(R.string.Baraka_Cafe), "9.601806");
        latitudeByPlace.put(getResources().getString(R.string.Beta_Mikael_Church), "9.590654");
        latitudeByPlace.put(getResources().getString(R.string.Betty_Grocery_and_Restaurant), "9.609664");
        latitudeByPlace.put(getResources().getString(R.string.Biftu_Adugna_Shopping_Center), "9.597454");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Elementary_School), "9.597844");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Hospital), "9.590969");
        latitudeByPlace.put(getResources().getString(R.string.Bilal_Masjid), "9.597482");
        latitudeByPlace.put(getResources().getString(R.string.Bile_Hotel), "9.60297");
        latitudeByPlace.put(getResources().getString(R.string.Bisrate_Gebriel_School), "9.596151");
        latitudeByPlace.put(getResources().getString(R.string.Blue_Bird_Hotel_Dire_Dawa), "9.600878");
        latitudeByPlace.put(getResources().getString(R.string.Bridge_Cafe), "9.599695");
        latitudeByPlace.put(getResources().getString(R.string.Burgerlicious), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Capra_Walia_Inn), "9.592806");
        latitudeByPlace.put(getResources().getString(R.string.Care_Square_Hotel), "9.584999");
        latitudeByPlace.put(getResources().getString(R.string.Central_Business_Center), "9.588294");
        latitudeByPlace.put(getResources().getString(R.string.Chacha_Dental_Clinic), "9.590182");
        latitudeByPlace.put(getResources().getString(R.string.Chereka_Guzo_Hotel), "9.587309");
        latitudeByPlace.put(getResources().getString(R.string.Cheshire_Ethiopia___Dire_Dawa), "9.60754");
        latitudeByPlace.put(getResources().getString(R.string.Church_of_Christ_Dire_Dawa), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Cleopatra_Hotel_and_Spa), "9.585684");
        latitudeByPlace.put(getResources().getString(R.string.Darul_Ulum_School), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Davenir_Kindergarten_and_Elementary_School), "9.610535");
        latitudeByPlace.put(getResources().getString(R.string.DDCSS_High_School), "9.580499");
        latitudeByPlace.put(getResources().getString(R.string.Debre_Tabor_Egziabher_Ab_Church), "9.608026");
        latitudeByPlace.put(getResources().getString(R.string.Dechatu_School), "9.588815");
        latitudeByPlace.put(getResources().getString(R.string.Defence_Referal_Hospital), "9.606353");
        latitudeByPlace.put(getResources().getString(R.string.Desalegn_Kitfo), "9.593136");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Chora_Hospital), "9.587808");
        latitudeByPlace.put(getResources().getString(R.string.Dil_Hotel), "9.603591");
        latitudeByPlace.put(getResources().getString(R.string.Dini_Paradise), "9.591875");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Huda_Mosque), "9.597548");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Market), "9.594724");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel), "9.586393");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel_Karamara), "9.586363");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church), "9.606295");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church), "9.60452");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Marry_Orthodox_Church), "9.59913");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Michael_Orthodox_Church), "9.590628");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Stadium), "9.58196");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_University), "9.620784");
        latitudeByPlace.put(getResources().getString(R.string.Dire_Selam_Hotel), "9.587686");
        latitudeByPlace.put(getResources().getString(R.string.Diredawa_Comp_Secondery_School), "9.580764");
        latitudeByPlace.put(getResources().getString(R.string.Dus_Cafe), "9.593537");
        latitudeByPlace.put(getResources().getString(R.string.Elga_Cafe___Luigi_Quartili), "9.609753");
        latitudeByPlace.put(getResources().getString(R.string.Entoto_Abune_Teklhaymanot_Church), "9.580753");
        latitudeByPlace.put(getResources().getString(R.string.Express_Business_Center), "9.60003");
        latitudeByPlace.put(getResources().getString(R.string.Gende_kore_Health_Center), "9.587859");
        latitudeByPlace.put(getResources().getString(R.string.Ghion_Cafe), "9.593878");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Full_Gospel_Church), "9.596513");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Health_Center_Dire_Dawa_Ethiopia), "9.595272");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Primary_School), "9.602328");
        latitudeByPlace.put(getResources().getString(R.string.Greek_Community_Elementary_School), "9.590406");
        latitudeByPlace.put(getResources().getString(R.string.GTZ_Masjid), "9.613644");
        latitudeByPlace.put(getResources().getString(R.string.Habon_Cafeteria), "9.599347");
        latitudeByPlace.put(getResources().getString(R.string.Hallole_primary_school), "9.605296");
        latitudeByPlace.put(getResources().getString(R.string.Hamdael_Cafe), "9.593789");
        latitudeByPlace.put(getResources().getString(R.string.Harla_Clinic), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Hassen_Wellow_Business_Centre), "9.607317");
        latitudeByPlace.put(getResources().getString(R.string.Holly_Cafe_and_Restaurant), "9.603004");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Blossom), "9.587089");
        latitudeByPlace.put(getResources().getString(R.string.Iftin_Primary_School), "9.619276");
        latitudeByPlace.put(getResources().getString(R.string.Iman_Supermarket), "9.5816");
        latitudeByPlace.put(getResources().getString(R.string.Jafar_Restaurant), "9.603221");
        latitudeByPlace.put(getResources().getString(R.string.Jaley_Dire_Cultural_Restaurant), "9.603649");
        latitudeByPlace.put(getResources().getString(R.string.Jami_Nur_Primary_School), "9.592511");
        latitudeByPlace.put(getResources().getString(R.string.Jerusalem_School), "9.610178");
        latitudeByPlace.put(getResources().getString(R.string.Jezana_Restaurant), "9.585997");
        latitudeByPlace.put(getResources().getString(R.string.Just_Inn_Hotel), "9.600878");
        latitudeByPlace.put(getResources().getString(R.string.Khulafau_Rashidin_Mosque), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Kiristos_School), "9.590162");
        latitudeByPlace.put(getResources().getString(R.string.Kulmiya_Hotel), "9.59238");
        latitudeByPlace.put(getResources().getString(R.string.Lagaharre_school), "9.592799");
        latitudeByPlace.put(getResources().getString(R.string.Legehare_Health_Center), "9.600634");
        latitudeByPlace.put(getResources().getString(R.string.LG_Betenatan_School), "9.602182");
        latitudeByPlace.put(getResources().getString(R.string.Luqman_Primary_School), "9.612875");
        latitudeByPlace.put(getResources().getString(R.string.MA_Hotel), "9.604724");
        latitudeByPlace.put(getResources().getString(R.string.Maamuus_Hotel_and_Restaurant), "9.588471");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Yataa_Ayyantuu), "9.600892");
        latitudeByPlace.put(getResources().getString(R.string.Markaz_School), "9.600889");
        latitudeByPlace.put(getResources().getString(R.string.Markis_Masjid), "9.625344");
        latitudeByPlace.put(getResources().getString(R.string.Marmarsa_Primary_School), "9.627567");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Al_Huda), "9.602219");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Alaybade), "9.598975");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Alezi), "9.587503");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Aljuma), "9.58999");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Aw_Khala), "9.591156");
        latitudeByPlace.put(getResources().getString(R.string.Masjid_Taliani), "9.590371");
        latitudeByPlace.put(getResources().getString(R.string.Meahadelnur_Islamic_School), "9.590128");
        latitudeByPlace.put(getResources().getString(R.string.Medihanealem_Primary_and_Secondary_School), "9.582399");
        latitudeByPlace.put(getResources().getString(R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church), "9.587309");
        latitudeByPlace.put(getResources().getString(R.string.Mikael_Snack_Bar), "9.590569");
        latitudeByPlace.put(getResources().getString(R.string.Misrak_Jegnoch_Primary_School), "9.594723");
        latitudeByPlace.put(getResources().getString(R.string.Mito_Cafe), "9.60771");
        latitudeByPlace.put(getResources().getString(R.string.MM_Hotel), "9.602781");
        latitudeByPlace.put(getResources().getString(R.string.Moenco_Ethiopia_Dire_Dawa), "9.600823");
        latitudeByPlace.put(getResources().getString(R.string.Muna_Restaurant), "9.593831");
        latitudeByPlace.put(getResources().getString(R.string.Naomi_Cafe), "9.597564");
        latitudeByPlace.put(getResources().getString(R.string.National_Cement_Share_Company), "9.570047");
        latitudeByPlace.put(getResources().getString(R.string.Neba_Restaurant), "9.605985");
        latitudeByPlace.put(getResources().getString(R.string.Next_Home), "9.607466");
        latitudeByPlace.put(getResources().getString(R.string.Nibit_Restaurant), "9.584766");
        latitudeByPlace.put(getResources().getString(R.string.North_Meserete_Kristos_Church), "9.609028");
        latitudeByPlace.put(getResources().getString(R.string.Notre_Dame_School), "9.595549");
        latitudeByPlace.put(getResources().getString(R.string.Ogaden_Hotel), "9.599331");
        latitudeByPlace.put(getResources().getString(R.string.Ogas_Hassen_High_School), "9.618038");
        latitudeByPlace.put(getResources().getString(R.string.Papa_Mosque), "9.602895");
        latitudeByPlace.put(getResources().getString(R.string.Paradiso_Restaurant), "9.583498");
        latitudeByPlace.put(getResources().getString(R.string.Peacock_Cafe), "9.583182");
        latitudeByPlace.put(getResources().getString(R.string.Peacock_Hotel), "9.583157");
        latitudeByPlace.put(getResources().getString(R.string.Proxima_School), "9.616927");
        latitudeByPlace.put(getResources().getString(R.string.Raho_Hotel), "9.610123");
        latitudeByPlace.put(getResources().getString(R.string.Ras_Agez_Coffee), "9.602924");
        latitudeByPlace.put(getResources().getString(R.string.Ras_Shell_Café), "9.587584");
        latitudeByPlace.put(getResources().getString(R.string.Red_Sea_Restaurant), "9.593712");
        latitudeByPlace.put(getResources().getString(R.string.Ribato_Restaurant), "9.600005");
        latitudeByPlace.put(getResources().getString(R.string.Robsen_Clinic), "9.599027");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_Hospital), "9.611604");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_School), "9.605669");
        latitudeByPlace.put(getResources().getString(R.string.Sabian_Sport_Bar), "9.602909");
        latitudeByPlace.put(getResources().getString(R.string.Sabriya_Resort), "9.60526");
        latitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_High_School), "9.598659");
        latitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_Primary_School), "9.602986");
        latitudeByPlace.put(getResources().getString(R.string.Sami_Recreation_Center), "9.60003");
        latitudeByPlace.put(getResources().getString(R.string.Samrat_Hotel), "9.588753");
        latitudeByPlace.put(getResources().getString(R.string.SEDD_1_School), "9.603894");
        latitudeByPlace.put(getResources().getString(R.string.Seista_Hotel), "9.596971");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Istanbul_Hotel), "9.601363");
        latitudeByPlace.put(getResources().getString(R.string.Selassie_Church), "9.612772");
        latitudeByPlace.put(getResources().getString(R.string.Seventh_Day_Adventist_Church), "9.603579");
        latitudeByPlace.put(getResources().getString(R.string.Shalom_Hotel), "9.600656");
        latitudeByPlace.put(getResources().getString(R.string.Shumburo_Coffee), "9.600893");
        latitudeByPlace.put(getResources().getString(R.string.Shura_Masjid), "9.611688");
        latitudeByPlace.put(getResources().getString(R.string.Sport_Pension), "9.602824");
        latitudeByPlace.put(getResources().getString(R.string.St_George_Church), "9.595213");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Cathedral_School), "9.599531");
        latitudeByPlace.put(getResources().getString(R.string.St_Urael_Church), "9.605127");
        latitudeByPlace.put(getResources().getString(R.string.StAugustine_Catholic_Church), "9.595901");
        latitudeByPlace.put(getResources().getString(R.string.Tahir_Home), "9.600896");
        latitudeByPlace.put(getResources().getString(R.string.Taza_Pension), "9.592892");
        latitudeByPlace.put(getResources().getString(R.string.Telecom_Training_Station), "9.611855");
        latitudeByPlace.put(getResources().getString(R.string.Tesfa_Hotel), "9.586578");
        latitudeByPlace.put(getResources().getString(R.string.The_Assemble_of_God_Church_Dire_Dawa), "9.593149");
        latitudeByPlace.put(getResources().getString(R.string.Tourist_Hotel_Dire_Dawa), "9.590934");
        latitudeByPlace.put(getResources().getString(R.string.Triangle_Hotel), "9.602541");
        latitudeByPlace.put(getResources().getString(R.string.Trinity_Church), "9.602283");
        latitudeByPlace.put(getResources().getString(R.string.Tsehay_Hotel_and_Restaurant), "9.591955");
        latitudeByPlace.put(getResources().getString(R.string.Ye_Mariam_Work_Hospital), "9.599467");
        latitudeByPlace.put(getResources().getString(R.string.Yemeni_Restaurant), "9.592288");
        latitudeByPlace.put(getResources().getString(R.string.Yes_Drivers_Training_Center), "9.584467");
        latitudeByPlace.put(getResources().getString(R.string.Yigezu_Hotel), "9.610164");

        // Must hold exactly the same keys as latitudeByPlace. A place present only in the latitude
        // map lets the latitude be written and then fails on the longitude lookup.
        longitudeByPlace = new HashMap<String, String>();

        longitudeByPlace.put(getResources().getString(R.string.Aba_Yohannes_Primary_School), "41.872136");
        longitudeByPlace.put(getResources().getString(R.string.Abadir_Elementary_School), "41.867466");
        longitudeByPlace.put(getResources().getString(R.string.Abdi_Yusuf_School), "41.84659");
        longitudeByPlace.put(getResources().getString(R.string.Abdirazak_Market), "41.875057");
        longitudeByPlace.put(getResources().getString(R.string.Abdul_Cafe), "41.835834");
        longitudeByPlace.put(getResources().getString(R.string.Abinder_Clinic), "41.861015");
        longitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_Church), "41.821806");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Ababa_cafe), "41.864325");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Hiwot_School), "41.856609");
        longitudeByPlace.put(getResources().getString(R.string.Addis_Ketema_School), "41.865269");
        longitudeByPlace.put(getResources().getString(R.string.Afat_Issa_school), "41.872136");
        longitudeByPlace.put(getResources().getString(R.string.African_Village_Dire_Dawa_Hotel), "41.850873");
        longitudeByPlace.put(getResources().getString(R.string.Al_Baraka_Mosque), "41.869262");
        longitudeByPlace.put(getResources().getString(R.string.Alem_Cafe), "41.865642");
        longitudeByPlace.put(getResources().getString(R.string.Al_Falah_Secondary_and_Preparatory_Islamic_School), "41.871771");
        longitudeByPlace.put(getResources().getString(R.string.Alliance_Éthio_Française), "41.864599");
        longitudeByPlace.put(getResources().getString(R.string.Ananas_Bar_and_Restaurant), "41.850672");
        longitudeByPlace.put(getResources().getString(R.string.Andenat_Hotel), "41.83956");
        longitudeByPlace.put(getResources().getString(R.string.Apostolic_Church_of_Dire_Dawa), "41.832481");
        longitudeByPlace.put(getResources().getString(R.string.Art_Medical_Hospital), "41.849289");
        longitudeByPlace.put(getResources().getString(R.string.Asefah_Roasted_Chicken), "41.85779");
        longitudeByPlace.put(getResources().getString(R.string.Ashew_Bilal_Masjid), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Babu_Rahma_Cafe_and_Restaurant), "41.872917");
        longitudeByPlace.put(getResources().getString(R.string.Baburahma_Mosque), "41.8732");
        longitudeByPlace.put(getResources().getString(R.string.Baraka_Cafe), "41.871508");
        longitudeByPlace.put(getResources().getString(R.string.Beta_Mikael_Church), "41.860892");
        longitudeByPlace.put(getResources().getString(R.string.Betty_Grocery_and_Restaurant), "41.824959");
        longitudeByPlace.put(getResources().getString(R.string.Biftu_Adugna_Shopping_Center), "41.854173");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Elementary_School), "41.877627");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Hospital), "41.865839");
        longitudeByPlace.put(getResources().getString(R.string.Bilal_Masjid), "41.877351");
        longitudeByPlace.put(getResources().getString(R.string.Bile_Hotel), "41.871904");
        longitudeByPlace.put(getResources().getString(R.string.Bisrate_Gebriel_School), "41.865269");
        longitudeByPlace.put(getResources().getString(R.string.Blue_Bird_Hotel_Dire_Dawa), "41.850143");
        longitudeByPlace.put(getResources().getString(R.string.Bridge_Cafe), "41.848365");
        longitudeByPlace.put(getResources().getString(R.string.Burgerlicious), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Capra_Walia_Inn), "41.86159");
        longitudeByPlace.put(getResources().getString(R.string.Care_Square_Hotel), "41.854444");
        longitudeByPlace.put(getResources().getString(R.string.Central_Business_Center), "41.867103");
        longitudeByPlace.put(getResources().getString(R.string.Chacha_Dental_Clinic), "41.860775");
        longitudeByPlace.put(getResources().getString(R.string.Chereka_Guzo_Hotel), "41.864633");
        longitudeByPlace.put(getResources().getString(R.string.Cheshire_Ethiopia___Dire_Dawa), "41.82701");
        longitudeByPlace.put(getResources().getString(R.string.Church_of_Christ_Dire_Dawa), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Cleopatra_Hotel_and_Spa), "41.856023");
        longitudeByPlace.put(getResources().getString(R.string.Darul_Ulum_School), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Davenir_Kindergarten_and_Elementary_School), "41.838209");
        longitudeByPlace.put(getResources().getString(R.string.DDCSS_High_School), "41.8588");
        longitudeByPlace.put(getResources().getString(R.string.Debre_Tabor_Egziabher_Ab_Church), "41.871374");
        longitudeByPlace.put(getResources().getString(R.string.Dechatu_School), "41.863386");
        longitudeByPlace.put(getResources().getString(R.string.Defence_Referal_Hospital), "41.826366");
        longitudeByPlace.put(getResources().getString(R.string.Desalegn_Kitfo), "41.85947");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Chora_Hospital), "41.859443");
        longitudeByPlace.put(getResources().getString(R.string.Dil_Hotel), "41.862511");
        longitudeByPlace.put(getResources().getString(R.string.Dini_Paradise), "41.863071");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Huda_Mosque), "41.874084");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Market), "41.867835");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel), "41.862092");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Ras_Hotel_Karamara), "41.856881");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Sabiyan_Full_Gospel_Church), "41.843757");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Gabriel_Orthodox_Church), "41.842101");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Marry_Orthodox_Church), "41.863955");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Saint_Michael_Orthodox_Church), "41.860965");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_Stadium), "41.857903");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Dawa_University), "41.841449");
        longitudeByPlace.put(getResources().getString(R.string.Dire_Selam_Hotel), "41.859509");
        longitudeByPlace.put(getResources().getString(R.string.Diredawa_Comp_Secondery_School), "41.858614");
        longitudeByPlace.put(getResources().getString(R.string.Dus_Cafe), "41.860805");
        longitudeByPlace.put(getResources().getString(R.string.Elga_Cafe___Luigi_Quartili), "41.84067");
        longitudeByPlace.put(getResources().getString(R.string.Entoto_Abune_Teklhaymanot_Church), "41.86706");
        longitudeByPlace.put(getResources().getString(R.string.Express_Business_Center), "41.85714");
        longitudeByPlace.put(getResources().getString(R.string.Gende_kore_Health_Center), "41.854492");
        longitudeByPlace.put(getResources().getString(R.string.Ghion_Cafe), "41.862723");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Full_Gospel_Church), "41.838362");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Health_Center_Dire_Dawa_Ethiopia), "41.840572");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Primary_School), "41.834327");
        longitudeByPlace.put(getResources().getString(R.string.Greek_Community_Elementary_School), "41.857514");
        longitudeByPlace.put(getResources().getString(R.string.GTZ_Masjid), "41.835719");
        longitudeByPlace.put(getResources().getString(R.string.Habon_Cafeteria), "41.871222");
        longitudeByPlace.put(getResources().getString(R.string.Hallole_primary_school), "41.823597");
        longitudeByPlace.put(getResources().getString(R.string.Hamdael_Cafe), "41.862072");
        longitudeByPlace.put(getResources().getString(R.string.Harla_Clinic), "41.85014");
        longitudeByPlace.put(getResources().getString(R.string.Hassen_Wellow_Business_Centre), "41.847402");
        longitudeByPlace.put(getResources().getString(R.string.Holly_Cafe_and_Restaurant), "41.839483");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Blossom), "41.858758");
        longitudeByPlace.put(getResources().getString(R.string.Iftin_Primary_School), "41.8759");
        longitudeByPlace.put(getResources().getString(R.string.Iman_Supermarket), "41.854632");
        longitudeByPlace.put(getResources().getString(R.string.Jafar_Restaurant), "41.850422");
        longitudeByPlace.put(getResources().getString(R.string.Jaley_Dire_Cultural_Restaurant), "41.840264");
        longitudeByPlace.put(getResources().getString(R.string.Jami_Nur_Primary_School), "41.865286");
        longitudeByPlace.put(getResources().getString(R.string.Jerusalem_School), "41.840988");
        longitudeByPlace.put(getResources().getString(R.string.Jezana_Restaurant), "41.857511");
        longitudeByPlace.put(getResources().getString(R.string.Just_Inn_Hotel), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Khulafau_Rashidin_Mosque), "41.850143");
        longitudeByPlace.put(getResources().getString(R.string.Kiristos_School), "41.870053");
        longitudeByPlace.put(getResources().getString(R.string.Kulmiya_Hotel), "41.879716");
        longitudeByPlace.put(getResources().getString(R.string.Lagaharre_school), "41.877587");
        longitudeByPlace.put(getResources().getString(R.string.Legehare_Health_Center), "41.849928");
        longitudeByPlace.put(getResources().getString(R.string.LG_Betenatan_School), "41.844472");
        longitudeByPlace.put(getResources().getString(R.string.Luqman_Primary_School), "41.836666");
        longitudeByPlace.put(getResources().getString(R.string.MA_Hotel), "41.854399");
        longitudeByPlace.put(getResources().getString(R.string.Maamuus_Hotel_and_Restaurant), "41.85696");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Yataa_Ayyantuu), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Markaz_School), "41.850141");
        longitudeByPlace.put(getResources().getString(R.string.Markis_Masjid), "41.872989");
        longitudeByPlace.put(getResources().getString(R.string.Marmarsa_Primary_School), "41.838823");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Al_Huda), "41.826148");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Alaybade), "41.871196");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Alezi), "41.866226");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Aljuma), "41.868474");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Aw_Khala), "41.877662");
        longitudeByPlace.put(getResources().getString(R.string.Masjid_Taliani), "41.872573");
        longitudeByPlace.put(getResources().getString(R.string.Meahadelnur_Islamic_School), "41.872125");
        longitudeByPlace.put(getResources().getString(R.string.Medihanealem_Primary_and_Secondary_School), "41.865279");
        longitudeByPlace.put(getResources().getString(R.string.Mehal_Dire_Dawa_Meserete_Kirstos_Church), "41.857914");
        longitudeByPlace.put(getResources().getString(R.string.Mikael_Snack_Bar), "41.860477");
        longitudeByPlace.put(getResources().getString(R.string.Misrak_Jegnoch_Primary_School), "41.862298");
        longitudeByPlace.put(getResources().getString(R.string.Mito_Cafe), "41.847217");
        longitudeByPlace.put(getResources().getString(R.string.MM_Hotel), "41.841772");
        longitudeByPlace.put(getResources().getString(R.string.Moenco_Ethiopia_Dire_Dawa), "41.849972");
        longitudeByPlace.put(getResources().getString(R.string.Muna_Restaurant), "41.866985");
        longitudeByPlace.put(getResources().getString(R.string.Naomi_Cafe), "41.854371");
        longitudeByPlace.put(getResources().getString(R.string.National_Cement_Share_Company), "41.857115");
        longitudeByPlace.put(getResources().getString(R.string.Neba_Restaurant), "41.838692");
        longitudeByPlace.put(getResources().getString(R.string.Next_Home), "41.845655");
        longitudeByPlace.put(getResources().getString(R.string.Nibit_Restaurant), "41.85957");
        longitudeByPlace.put(getResources().getString(R.string.North_Meserete_Kristos_Church), "41.840416");
        longitudeByPlace.put(getResources().getString(R.string.Notre_Dame_School), "41.863047");
        longitudeByPlace.put(getResources().getString(R.string.Ogaden_Hotel), "41.86606");
        longitudeByPlace.put(getResources().getString(R.string.Ogas_Hassen_High_School), "41.870546");
        longitudeByPlace.put(getResources().getString(R.string.Papa_Mosque), "41.834497");
        longitudeByPlace.put(getResources().getString(R.string.Paradiso_Restaurant), "41.859493");
        longitudeByPlace.put(getResources().getString(R.string.Peacock_Cafe), "41.8582");
        longitudeByPlace.put(getResources().getString(R.string.Peacock_Hotel), "41.858187");
        longitudeByPlace.put(getResources().getString(R.string.Proxima_School), "41.836473");
        longitudeByPlace.put(getResources().getString(R.string.Raho_Hotel), "41.876644");
        longitudeByPlace.put(getResources().getString(R.string.Ras_Agez_Coffee), "41.842951");
        longitudeByPlace.put(getResources().getString(R.string.Ras_Shell_Café), "41.858434");
        longitudeByPlace.put(getResources().getString(R.string.Red_Sea_Restaurant), "41.868036");
        longitudeByPlace.put(getResources().getString(R.string.Ribato_Restaurant), "41.869698");
        longitudeByPlace.put(getResources().getString(R.string.Robsen_Clinic), "41.835113");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_Hospital), "41.837196");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Primary_School), "41.840861");
        longitudeByPlace.put(getResources().getString(R.string.Sabian_Sport_Bar), "41.84013");
        longitudeByPlace.put(getResources().getString(R.string.Sabriya_Resort), "41.85425");
        longitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_High_School), "41.855353");
        longitudeByPlace.put(getResources().getString(R.string.Saint_Theresa_Primary_School), "41.840532");
        longitudeByPlace.put(getResources().getString(R.string.Sami_Recreation_Center), "41.85714");
        longitudeByPlace.put(getResources().getString(R.string.Samrat_Hotel), "41.858033");
        longitudeByPlace.put(getResources().getString(R.string.SEDD_1_School), "41.879583");
        longitudeByPlace.put(getResources().getString(R.string.Seista_Hotel), "41.850207");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Istanbul_Hotel), "41.862972");
        longitudeByPlace.put(getResources().getString(R.string.Selassie_Church), "41.837625");
        longitudeByPlace.put(getResources().getString(R.string.Seventh_Day_Adventist_Church), "41.836747");
        longitudeByPlace.put(getResources().getString(R.string.Shalom_Hotel), "41.867673");
        longitudeByPlace.put(getResources().getString(R.string.Shumburo_Coffee), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Shura_Masjid), "41.874321");
        longitudeByPlace.put(getResources().getString(R.string.Sport_Pension), "41.840238");
        longitudeByPlace.put(getResources().getString(R.string.St_George_Church), "41.877709");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Cathedral_School), "41.862994");
        longitudeByPlace.put(getResources().getString(R.string.St_Urael_Church), "41.878471");
        longitudeByPlace.put(getResources().getString(R.string.StAugustine_Catholic_Church), "41.864481");
        longitudeByPlace.put(getResources().getString(R.string.Tahir_Home), "41.850142");
        longitudeByPlace.put(getResources().getString(R.string.Taza_Pension), "41.850646");
        longitudeByPlace.put(getResources().getString(R.string.Telecom_Training_Station), "41.835823");
        longitudeByPlace.put(getResources().getString(R.string.Tesfa_Hotel), "41.859726");
        longitudeByPlace.put(getResources().getString(R.string.The_Assemble_of_God_Church_Dire_Dawa), "41.851273");
        longitudeByPlace.put(getResources().getString(R.string.Tourist_Hotel_Dire_Dawa), "41.852836");
        longitudeByPlace.put(getResources().getString(R.string.Triangle_Hotel), "41.860969");
        longitudeByPlace.put(getResources().getString(R.string.Trinity_Church), "41.848338");
        longitudeByPlace.put(getResources().getString(R.string.Tsehay_Hotel_and_Restaurant), "41.852126");
        longitudeByPlace.put(getResources().getString(R.string.Ye_Mariam_Work_Hospital), "41.84024");
        longitudeByPlace.put(getResources().getString(R.string.Yemeni_Restaurant), "41.86672");
        longitudeByPlace.put(getResources().getString(R.string.Yes_Drivers_Training_Center), "41.857271");
        longitudeByPlace.put(getResources().getString(R.string.Yigezu_Hotel), "41.840303");




        // Each spinner gets its own adapter built from the same array, so both list the same
        // places in the same order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner.setAdapter(adapter);


        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.diredawadestination, R.layout.distance_all);
        adapter1.setDropDownViewResource(R.layout.distance_dropdown);
        spinner1.setAdapter(adapter1);

        TextView textview_town = dialogView.findViewById(R.id.tv_diredawa);
        TextView spinnerViewLocation = dialogView.findViewById(R.id.tv_spinner_location_diredawa);
        TextView spinnerViewDestination = dialogView.findViewById(R.id.tv_spinner_destination_diredawa);


        dialogBuilder2.setView(dialogView);

        // The dialog is shown before the listeners are attached. Both steps run in this call on
        // the main thread, ahead of the dialog's first layout, so the spinners' initial selection
        // still reaches the listeners.
        alertDialog = dialogBuilder2.create();
        alertDialog.show();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Android calls onItemSelected for the initial position once the spinner is laid
                // out, not only after a user pick. The selected item's text becomes the lookup
                // key.
                String location = spinner.getSelectedItem().toString();
                try {
                    // Entries equal to "Select" or empty leave all origin fields as they were, so
                    // choosing them never clears an earlier pick.
                    if (location.equals("Select") || location.equals("")) {

                    } else {
                        selectedLocation = location;
                        // The spinner text is the map key. An entry in R.array.diredawadestination
                        // must match the text of one of the string resources above exactly, in the
                        // current locale. A missing key gives null, Float.parseFloat(null) throws
                        // NullPointerException, and the catch below shows a toast. The steps run
                        // in order, so a failure on the longitude leaves selectedLocation and
                        // originLatitude already set to the new place while originLongitude keeps
                        // its old value.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(location));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(location));

                    }
                } catch (Exception e) {
                    // Shows the exception message for a missing place or a coordinate string that
                    // does not parse. Fields assigned before the failing step keep their new
                    // values.
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            // No action, so the previous origin stays in the fields.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String destination = spinner1.getSelectedItem().toString();
                try{
                    // As for the origin, "Select" or an empty entry leaves the destination fields
                    // unchanged.
                    if (destination.equals("Select") || destination.equals("")) {

                    } else {
                        selectedDestination = destination;
                        // Same lookup rule as the origin: the text must be a key in both maps. A
                        // failure on the longitude leaves selectedDestination and
                        // destinationLatitude already updated while destinationLongitude keeps its
                        // old value.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(destination));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(destination));
                    }
                } catch (Exception e){
                    // Same handling as the origin listener: any earlier assignment in the try
                    // stays in place.
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            // No action, so the previous destination stays in the fields.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both latitude fields start at 0. They change only after a spinner pick is found
                // in the maps and parsed, so 0 means "no place yet" and the tap does nothing until
                // both sides are set. Only the latitudes are checked. The fields belong to the
                // activity, not the dialog, so places picked in an earlier dialog still count
                // after it is reopened. Every place here lies near latitude 9.6, so a real value
                // never equals this 0.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // "#.#####" keeps up to five decimals and "#.##" up to two. Both drop trailing
                    // zeros and round half-even. The integer part has no required digit, so values
                    // below 1 lose their leading zero: 0.4 km prints as ".4", and 50.0F prints as
                    // "50". The decimal separator follows the default locale.
                    DecimalFormat kmFormat = new DecimalFormat("#.#####");
                    DecimalFormat birrFormat = new DecimalFormat("#.##");
                    // The result is treated as kilometres: it is printed with the kilometer label
                    // and multiplied by per-kilometre rates. The coordinates pass in as float.
                    // Near 41.8 a float step is about 0.000004 degree, under half a metre here, so
                    // the six decimals in the tables are kept almost in full.
                    float distance = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // Costs are linear in distance: 14 per kilometre by bajaj here and 25 per
                    // kilometre by taxi below. For 2.0 km that gives 28 and 50. The minimum fares
                    // printed further down are fixed lines and are not applied to these products,
                    // so 1.2 km shows a taxi cost of 30 next to a taxi minimum of 50.
                    float costBajaj = distance * 14;
                    StringBuffer selectedSpinners = new StringBuffer();
                    // Each line is a label, a separator, the value, an optional unit label and a
                    // newline. The names come from the last successful picks. After a "Select"
                    // entry they can differ from the text now shown in the spinners.
                    selectedSpinners.append(getString(R.string.your_location)).append(":  ").
                            append(selectedLocation).append("\n");
                    selectedSpinners.append(getString(R.string.your_destination)).append(":  ").
                            append(selectedDestination).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_distance)).append(": ").
                            append(kmFormat.format(distance)).append(getString(R.string.kilometer)).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_cost_taxi)).append(": ").
                            append(birrFormat.format(distance * 25)).append(getString(R.string.birr)).append("\n");
                    selectedSpinners.append(getString(R.string.approximate_cost_bajaj)).append(": ").
                            append(birrFormat.format(costBajaj)).append(getString(R.string.birr)).append("\n");
                    // Fixed values, independent of distance: 50 for taxi and 20 for bajaj. They
                    // pass through the same format and print as "50" and "20".
                    selectedSpinners.append(getString(R.string.minimum_cost_taxi)).append(":  ").
                            append(birrFormat.format(50.0F)).append(getString(R.string.birr)).append("\n");
                    selectedSpinners.append(getString(R.string.minimum_cost_bajaj)).append(":  ").
                            append(birrFormat.format(20.0F)).append(getString(R.string.birr)).append("\n");

                    AlertDialog.Builder resultBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // Cancelable, so back or a tap outside closes the result. This dialog uses the
                    // default theme, not R.style.CustomAlertDialog. The picker dialog is not
                    // dismissed and stays beneath it, so another pair can be chosen and calculated
                    // again.
                    resultBuilder.setCancelable(true);
                    resultBuilder.setTitle(getString(R.string.information_distance));
                    resultBuilder.setMessage(selectedSpinners.toString());
                    resultBuilder.create().show();
                }
            }
        });
    }


    
    /**
     * Builds and shows the picker dialog. It fills both coordinate maps, binds the two searchable
     * spinners to the same place list, and wires the listeners and the calculate button. Each call
     * replaces the maps and the dialog fields, but the fields holding the chosen places and
     * coordinates are not cleared, so a new dialog can calculate with a place picked in an earlier
     * one.
     */
    public void showDistanceDialog5() {


        // DISTANCE CODE SECTION
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with a null parent, so layout parameters on the root of
        // activity_distance_hawassa are not applied from a parent here.
        final View dialogView = layoutInflater.inflate(R.layout.activity_distance_hawassa, null);
        calculateButton = dialogView.findViewById(R.id.hawassa_Calculate);
        final SearchableSpinner originSpinner=dialogView.findViewById(R.id.spinner_location_hawassa);
        final SearchableSpinner destinationSpinner=dialogView.findViewById(R.id.spinner_destination_hawassa);

        // Title and confirm button text for the search popup that each spinner opens.
        originSpinner.setTitle(getString(R.string.select_place));
        originSpinner.setPositiveButton(getString(R.string.ok));
        destinationSpinner.setTitle(getString(R.string.select_place));
        destinationSpinner.setPositiveButton(getString(R.string.ok));
        // latitude of each place, keyed by its display name
        latitudeByPlace=new HashMap<>();
        // Keys are resolved through the current configuration's resources, so the maps stay
        // consistent with the spinner only while R.array.hawassadestination resolves to the same
        // names in the same language.
        latitudeByPlace.put(getResources().getString(R.string.Abazir_Super_Market),"7.048648");
        CommonUtils.putNavigationTaxiString(this,R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church,latitudeByPlace,"7.015012");
        CommonUtils.putNavigationTaxiString(this,R.string.Adare_Hospital,latitudeByPlace,"7.051889");
        CommonUtils.putNavigationTaxiString(this,R.string.Addisu_Gebiya__Hawassa,latitudeByPlace,"7.020766");
        CommonUtils.putNavigationTaxiString(this,R.string.Admas_Hotel,latitudeByPlace,"7.052979");
        CommonUtils.putNavigationTaxiString(this,R.string.Adventist_Church,latitudeByPlace,"7.04407");
        CommonUtils.putNavigationTaxiString(this,R.string.Affini_Cultural_Hall,latitudeByPlace,"7.04709");
        CommonUtils.putNavigationTaxiString(this,R.string.Alamura_Meserete_Kirstos_Church,latitudeByPlace,"7.020827");
        CommonUtils.putNavigationTaxiString(this,R.string.Alatyon_Hospital,latitudeByPlace,"7.032141");
        CommonUtils.putNavigationTaxiString(this,R.string.AlRaman_Mosque,latitudeByPlace,"7.057001");
        CommonUtils.putNavigationTaxiString(this,R.string.Amanuel_Tesfaye_Steel_Factory,latitudeByPlace,"7.071604");
        CommonUtils.putNavigationTaxiString(this,R.string.Amora_Gedel_Park,latitudeByPlace,"7.04424");
        CommonUtils.putNavigationTaxiString(this,R.string.Apostolic_Church_Hawassa,latitudeByPlace,"7.073401");
        CommonUtils.putNavigationTaxiString(this,R.string.Assalam_Mosque,latitudeByPlace,"7.072397");
        CommonUtils.putNavigationTaxiString(this,R.string.Awash_Tower__Hawassa,latitudeByPlace,"7.050433");
        CommonUtils.putNavigationTaxiString(this,R.string.Ayantu_Cafe,latitudeByPlace,"7.026542");
        CommonUtils.putNavigationTaxiString(this,R.string.Balewold_Ethiopian_Orthodox_Church,latitudeByPlace,"7.020521");
        CommonUtils.putNavigationTaxiString(this,R.string.Bete_Abe_Guest_House,latitudeByPlace,"7.049391");
        CommonUtils.putNavigationTaxiString(this,R.string.Bethphage_International_Church,latitudeByPlace,"7.031891");
        CommonUtils.putNavigationTaxiString(this,R.string.Burte_and_Tomas_Coffee,latitudeByPlace,"7.047986");
        CommonUtils.putNavigationTaxiString(this,R.string.Catholoc_Church_and_School,latitudeByPlace,"7.047176");
        CommonUtils.putNavigationTaxiString(this,R.string.Central_Hawassa_Hotel,latitudeByPlace,"7.047973");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Family_Church,latitudeByPlace,"7.045927");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Our_Passover_International_Church,latitudeByPlace,"7.019196");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_EcoLodge,latitudeByPlace,"7.052654");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_Hotel,latitudeByPlace,"7.054292");
        CommonUtils.putNavigationTaxiString(this,R.string.Clasic_Lounge,latitudeByPlace,"7.049211");
        CommonUtils.putNavigationTaxiString(this,R.string.Club_7_Eleven,latitudeByPlace,"7.046681");
        CommonUtils.putNavigationTaxiString(this,R.string.Daraaro_Guest_House,latitudeByPlace,"7.028047");
        CommonUtils.putNavigationTaxiString(this,R.string.Debub_Ethiopia_College,latitudeByPlace,"7.033695");
        CommonUtils.putNavigationTaxiString(this,R.string.Emi_Cafe,latitudeByPlace,"7.050993");
        CommonUtils.putNavigationTaxiString(this,R.string.Enjori_Lounge,latitudeByPlace,"7.048714");
        CommonUtils.putNavigationTaxiString(this,R.string.Esey_Hotel, latitudeByPlace,"7.051033");
        CommonUtils.putNavigationTaxiString(this,R.string.ETAB_Soap_Factory,latitudeByPlace,"7.033375");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch,latitudeByPlace,"7.020749");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Immigration_Office_Hawassa,latitudeByPlace,"7.047785");
        CommonUtils.putNavigationTaxiString(this,R.string.Evening_Star_Hotel,latitudeByPlace,"7.047598");
        CommonUtils.putNavigationTaxiString(this,R.string.Frannsis_Classic_Bedrooms, latitudeByPlace,"7.04993");
        CommonUtils.putNavigationTaxiString(this,R.string.Gezahegn_and_Elfinesh_Resort__Hawassa,latitudeByPlace,"7.037961");
        CommonUtils.putNavigationTaxiString(this,R.string.Godolias_International_Hotel,latitudeByPlace,"7.06412");
        CommonUtils.putNavigationTaxiString(this,R.string.Guts_Agro_Industry, latitudeByPlace,"7.028626");
        CommonUtils.putNavigationTaxiString(this,R.string.Haile_Resort,latitudeByPlace,"7.079602");
        CommonUtils.putNavigationTaxiString(this,R.string.Harod_Guest_House, latitudeByPlace,"7.036558");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawasaa_Inn_Hotel,latitudeByPlace,"7.05495");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_City_Adminstration,latitudeByPlace,"7.031681");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Fish_Market,latitudeByPlace,"7.042154");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Genet_Church,latitudeByPlace,"7.028349");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Hiywot_Berhan_Church,latitudeByPlace,"7.065008");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Industrial_Park,latitudeByPlace,"7.069444");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Institute_Of_Technology,latitudeByPlace,"7.047503");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_International_Stadium,latitudeByPlace,"7.040598");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Lake_View_Hotel,latitudeByPlace,"7.049882");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_New_Bus_Station,latitudeByPlace,"7.021413");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Oasis_International_Hotel,latitudeByPlace,"7.048358");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Red_Cross_Pharmacy,latitudeByPlace,"7.051122");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Salite_Mihret_Kidist_Mariam,latitudeByPlace,"7.052862");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Super_Market,latitudeByPlace,"7.047039");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Textile_Factory_PLC,latitudeByPlace,"7.034092");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University,latitudeByPlace,"7.051079");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Referral_Hospital,latitudeByPlace,"7.046624");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Staffs_Residence_Condominium,latitudeByPlace,"7.069405");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_View_Hotel,latitudeByPlace,"7.035721");
        CommonUtils.putNavigationTaxiString(this,R.string.Haza_International_Church,latitudeByPlace,"7.019355");
        CommonUtils.putNavigationTaxiString(this,R.string.Heron_Hotel,latitudeByPlace,"7.047151");
        CommonUtils.putNavigationTaxiString(this,R.string.Hill_Side_Hotel,latitudeByPlace,"7.031209");
        CommonUtils.putNavigationTaxiString(this,R.string.Hiwot_Cultural_Restaurant,latitudeByPlace,"7.048936");
        CommonUtils.putNavigationTaxiString(this,R.string.Hogane_Mekane_Eyesus_Church,latitudeByPlace,"7.045255");
        // Same latitude and longitude as Abazir Super Market, so a trip between these two passes
        // identical coordinates to distanceKm.
        CommonUtils.putNavigationTaxiString(this,R.string.Honey_Juice_and_Pizza,latitudeByPlace,"7.048648");
        CommonUtils.putNavigationTaxiString(this,R.string.Hussein_Marketing_Hall,latitudeByPlace,"7.049163");
        CommonUtils.putNavigationTaxiString(this,R.string.Katedra_W_Auasie_Catholic_Church,latitudeByPlace,"7.047825");
        CommonUtils.putNavigationTaxiString(this,R.string.Kerawi_International_Hotel,latitudeByPlace,"7.038663");
        CommonUtils.putNavigationTaxiString(this,R.string.KerAwud_International_Hotel_Hawassa,latitudeByPlace,"7.049785");
        CommonUtils.putNavigationTaxiString(this,R.string.Kere_Hotel,latitudeByPlace,"7.050287");
        CommonUtils.putNavigationTaxiString(this,R.string.Kilo_Traditional_Coffee,latitudeByPlace,"7.045597");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Menhariya,latitudeByPlace,"7.050083");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Resort,latitudeByPlace,"7.049538");
        CommonUtils.putNavigationTaxiString(this,R.string.Lidat_Pension,latitudeByPlace,"7.046799");
        CommonUtils.putNavigationTaxiString(this,R.string.London_Cafe,latitudeByPlace,"7.051174");
        CommonUtils.putNavigationTaxiString(this,R.string.Marcil_Church,latitudeByPlace,"7.045905");
        CommonUtils.putNavigationTaxiString(this,R.string.Markan_Soap_Factory,latitudeByPlace,"7.033059");
        CommonUtils.putNavigationTaxiString(this,R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant,latitudeByPlace,"7.050874");
        CommonUtils.putNavigationTaxiString(this,R.string.Meskel_Kitfo_and_Bar,latitudeByPlace,"7.050382");
        CommonUtils.putNavigationTaxiString(this,R.string.Misgana_Pension,latitudeByPlace,"7.046795");
        CommonUtils.putNavigationTaxiString(this,R.string.My_Igloo_Ice_cream,latitudeByPlace,"7.047559");
        CommonUtils.putNavigationTaxiString(this,R.string.National_Hotel,latitudeByPlace,"7.051124");
        CommonUtils.putNavigationTaxiString(this,R.string.New_Testament_Priests_Church,latitudeByPlace,"7.045953");
        CommonUtils.putNavigationTaxiString(this,R.string.Nish_Bar,latitudeByPlace,"7.047958");
        CommonUtils.putNavigationTaxiString(this,R.string.NLM_Resort,latitudeByPlace,"7.039321");
        CommonUtils.putNavigationTaxiString(this,R.string.Piassa_Shopping_Center,latitudeByPlace,"7.049273");
        CommonUtils.putNavigationTaxiString(this,R.string.Pinna_Hotel,latitudeByPlace,"7.049665");
        CommonUtils.putNavigationTaxiString(this,R.string.Pizza_Pin,latitudeByPlace,"7.047982");
        CommonUtils.putNavigationTaxiString(this,R.string.Presence_Church_Hawassa,latitudeByPlace,"7.044807");
        CommonUtils.putNavigationTaxiString(this,R.string.Prince_Hotel,latitudeByPlace,"7.077448");
        CommonUtils.putNavigationTaxiString(this,R.string.Progress_Hotel,latitudeByPlace,"7.048385");
        CommonUtils.putNavigationTaxiString(this,R.string.Propose_Central_Resort,latitudeByPlace,"7.050768");
        CommonUtils.putNavigationTaxiString(this,R.string.Reis_Engineering_Hawassa, latitudeByPlace,"7.081383");
        CommonUtils.putNavigationTaxiString(this,R.string.Rome_1960_Chicken_Burger_and_Restaurant,latitudeByPlace,"7.050464");
        CommonUtils.putNavigationTaxiString(this,R.string.Rori_Hotel, latitudeByPlace,"7.045155");
        CommonUtils.putNavigationTaxiString(this,R.string.Selam_Vocational_Center,latitudeByPlace,"7.073136");
        CommonUtils.putNavigationTaxiString(this,R.string.Seson_Super_Market,latitudeByPlace,"7.049215");
        CommonUtils.putNavigationTaxiString(this,R.string.Seven_Lounge,latitudeByPlace,"7.051207");
        CommonUtils.putNavigationTaxiString(this,R.string.Shekoru_Tekle_Building,latitudeByPlace,"7.051207");
        CommonUtils.putNavigationTaxiString(this,R.string.Silase_Condominium,latitudeByPlace,"7.065882");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Regional_State_Trade_and_Industry_Bureau,latitudeByPlace,"7.047914");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Urban_Development_And_Housing_Bureau, latitudeByPlace,"7.047875");
        CommonUtils.putNavigationTaxiString(this,R.string.SOS_Childrens_Village_Hawassa,latitudeByPlace,"7.075603");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Springs_Hotel,latitudeByPlace,"7.080126");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Star_International_Hotel,latitudeByPlace,"7.051715");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Traditional_Coffee,latitudeByPlace,"7.054662");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Gabriel_Ethiopian_Orthodox_Church,latitudeByPlace,"7.046852");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Beer__BGI,latitudeByPlace,"7.033217");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Ethiopian_Orthodox_Church,latitudeByPlace,"7.015133");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Rufael_Ethiopian_Orthodox_Church,latitudeByPlace,"7.041503");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Ceramic_Factory,latitudeByPlace,"7.079866");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Full_Gospel_Church, latitudeByPlace,"7.019218");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Mountain_Park,latitudeByPlace,"7.034755");
        CommonUtils.putNavigationTaxiString(this,R.string.Tadesse_Enjory,latitudeByPlace,"7.050933");
        CommonUtils.putNavigationTaxiString(this,R.string.Tasso_Italian_Ice_Cream,latitudeByPlace,"7.048809");
        CommonUtils.putNavigationTaxiString(this,R.string.Terara_Bar_and_Kitchen,latitudeByPlace,"7.045871");
        CommonUtils.putNavigationTaxiString(this,R.string.Time_Cafe,latitudeByPlace,"7.048362");
        CommonUtils.putNavigationTaxiString(this,R.string.Todo_Bar_and_Restaurant,latitudeByPlace,"7.050146");
        CommonUtils.putNavigationTaxiString(this,R.string.Trinity_Ethiopian_Orthodox_Church,latitudeByPlace,"7.06451");
        CommonUtils.putNavigationTaxiString(this,R.string.Tuffs_Shopping_Mall,latitudeByPlace,"7.071212");
        CommonUtils.putNavigationTaxiString(this,R.string.Umer_Awoli,latitudeByPlace,"7.016466");
        CommonUtils.putNavigationTaxiString(this,R.string.Venezia__Italian_Restaurant, latitudeByPlace,"7.047181");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotel,latitudeByPlace,"7.049499");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotell,latitudeByPlace,"7.04868");
        CommonUtils.putNavigationTaxiString(this,R.string.Walia_Corner,latitudeByPlace,"7.050984");
        CommonUtils.putNavigationTaxiString(this,R.string.Warka_Coffee,latitudeByPlace,"7.048108");
        CommonUtils.putNavigationTaxiString(this,R.string.Woldeamanuel_Dubale_Statue,latitudeByPlace,"7.032391");
        CommonUtils.putNavigationTaxiString(this,R.string.Yamare_Hotel,latitudeByPlace,"7.049857");
        CommonUtils.putNavigationTaxiString(this,R.string.Yeadis_kidan_Kahinat_Church,latitudeByPlace,"7.045995");
        CommonUtils.putNavigationTaxiString(this,R.string.Yitem_Kitfo, latitudeByPlace,"7.046971");
        // The latitude and longitude blocks must cover the same names. A name missing from either
        // map yields null from get, Float.parseFloat(null) throws, and the spinner listener turns
        // that into a toast.
        latitudeByPlace.put(getResources().getString(R.string.Zema_Bar_and_Restaruant),"7.044983");


        // longitude of each place, keyed by its display name
        longitudeByPlace=new HashMap<>();
        // Mirrors the latitude block entry for entry; keeping both in the same order makes a
        // missing or mismatched line easy to spot.
        longitudeByPlace.put(getResources().getString(R.string.Abazir_Super_Market), "38.47723");
        CommonUtils.putNavigationTaxiString(this,R.string.Abune_Teklehaymanot_Ethiopian_Orthodox_Church, longitudeByPlace,"38.504806");
        CommonUtils.putNavigationTaxiString(this,R.string.Adare_Hospital, longitudeByPlace,"38.472999");
        CommonUtils.putNavigationTaxiString(this,R.string.Addisu_Gebiya__Hawassa, longitudeByPlace,"38.494517");
        CommonUtils.putNavigationTaxiString(this,R.string.Admas_Hotel, longitudeByPlace,"38.47799");
        CommonUtils.putNavigationTaxiString(this,R.string.Adventist_Church, longitudeByPlace,"38.463283");
        CommonUtils.putNavigationTaxiString(this,R.string.Affini_Cultural_Hall, longitudeByPlace,"38.458852");
        CommonUtils.putNavigationTaxiString(this,R.string.Alamura_Meserete_Kirstos_Church, longitudeByPlace,"38.479396");
        CommonUtils.putNavigationTaxiString(this,R.string.Alatyon_Hospital, longitudeByPlace,"38.495593");
        CommonUtils.putNavigationTaxiString(this,R.string.AlRaman_Mosque, longitudeByPlace,"38.477742");
        CommonUtils.putNavigationTaxiString(this,R.string.Amanuel_Tesfaye_Steel_Factory, longitudeByPlace,"38.491898");
        CommonUtils.putNavigationTaxiString(this,R.string.Amora_Gedel_Park, longitudeByPlace,"38.457388");
        CommonUtils.putNavigationTaxiString(this,R.string.Apostolic_Church_Hawassa, longitudeByPlace,"38.482141");
        CommonUtils.putNavigationTaxiString(this,R.string.Assalam_Mosque, longitudeByPlace,"38.487251");
        CommonUtils.putNavigationTaxiString(this,R.string.Awash_Tower__Hawassa, longitudeByPlace,"38.473877");
        CommonUtils.putNavigationTaxiString(this,R.string.Ayantu_Cafe, longitudeByPlace,"38.481134");
        CommonUtils.putNavigationTaxiString(this,R.string.Balewold_Ethiopian_Orthodox_Church, longitudeByPlace,"38.472455");
        CommonUtils.putNavigationTaxiString(this,R.string.Bete_Abe_Guest_House, longitudeByPlace,"38.494857");
        CommonUtils.putNavigationTaxiString(this,R.string.Bethphage_International_Church, longitudeByPlace,"38.471531");
        CommonUtils.putNavigationTaxiString(this,R.string.Burte_and_Tomas_Coffee, longitudeByPlace,"38.462903");
        CommonUtils.putNavigationTaxiString(this,R.string.Catholoc_Church_and_School, longitudeByPlace,"38.469549");
        CommonUtils.putNavigationTaxiString(this,R.string.Central_Hawassa_Hotel, longitudeByPlace,"38.46816");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Family_Church, longitudeByPlace,"38.472657");
        CommonUtils.putNavigationTaxiString(this,R.string.Christ_Our_Passover_International_Church, longitudeByPlace,"38.494937");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_EcoLodge, longitudeByPlace,"38.46701");
        CommonUtils.putNavigationTaxiString(this,R.string.Circle_of_Life_Hotel, longitudeByPlace,"38.467863");
        CommonUtils.putNavigationTaxiString(this,R.string.Clasic_Lounge, longitudeByPlace,"38.466513");
        CommonUtils.putNavigationTaxiString(this,R.string.Club_7_Eleven, longitudeByPlace,"38.475521");
        CommonUtils.putNavigationTaxiString(this,R.string.Daraaro_Guest_House, longitudeByPlace,"38.47164");
        CommonUtils.putNavigationTaxiString(this,R.string.Debub_Ethiopia_College, longitudeByPlace,"38.495537");
        CommonUtils.putNavigationTaxiString(this,R.string.Emi_Cafe, longitudeByPlace,"38.47321");
        CommonUtils.putNavigationTaxiString(this,R.string.Enjori_Lounge, longitudeByPlace,"38.477916");
        CommonUtils.putNavigationTaxiString(this,R.string.Esey_Hotel, longitudeByPlace,"38.494686");
        CommonUtils.putNavigationTaxiString(this,R.string.ETAB_Soap_Factory, longitudeByPlace,"38.504747");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Exchange_Commodity_ECX__Hawassa_Branch, longitudeByPlace,"38.498953");
        CommonUtils.putNavigationTaxiString(this,R.string.Ethiopian_Immigration_Office_Hawassa, longitudeByPlace,"38.483774");
        CommonUtils.putNavigationTaxiString(this,R.string.Evening_Star_Hotel, longitudeByPlace,"38.478568");
        CommonUtils.putNavigationTaxiString(this,R.string.Frannsis_Classic_Bedrooms, longitudeByPlace,"38.467407");
        CommonUtils.putNavigationTaxiString(this,R.string.Gezahegn_and_Elfinesh_Resort__Hawassa, longitudeByPlace,"38.497144");
        CommonUtils.putNavigationTaxiString(this,R.string.Godolias_International_Hotel, longitudeByPlace,"38.476213");
        CommonUtils.putNavigationTaxiString(this,R.string.Guts_Agro_Industry, longitudeByPlace,"38.506349");
        CommonUtils.putNavigationTaxiString(this,R.string.Haile_Resort, longitudeByPlace,"38.479094");
        CommonUtils.putNavigationTaxiString(this,R.string.Harod_Guest_House, longitudeByPlace,"38.488594");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawasaa_Inn_Hotel, longitudeByPlace,"38.476368");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_City_Adminstration, longitudeByPlace,"38.493795");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Fish_Market, longitudeByPlace,"38.460063");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Genet_Church, longitudeByPlace,"38.477173");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Hiywot_Berhan_Church, longitudeByPlace,"38.48174");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Industrial_Park, longitudeByPlace,"38.501672");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Institute_Of_Technology, longitudeByPlace,"38.499318");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_International_Stadium, longitudeByPlace,"38.494489");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Lake_View_Hotel, longitudeByPlace,"38.464563");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_New_Bus_Station, longitudeByPlace,"38.5001");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Oasis_International_Hotel, longitudeByPlace,"38.46318");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Red_Cross_Pharmacy, longitudeByPlace,"38.476943");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Salite_Mihret_Kidist_Mariam, longitudeByPlace,"38.509298");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Super_Market, longitudeByPlace,"38.478796");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_Textile_Factory_PLC, longitudeByPlace,"38.501085");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University, longitudeByPlace,"38.49702");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Referral_Hospital, longitudeByPlace,"38.471024");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_University_Staffs_Residence_Condominium, longitudeByPlace,"38.487256");
        CommonUtils.putNavigationTaxiString(this,R.string.Hawassa_View_Hotel, longitudeByPlace,"38.488469");
        CommonUtils.putNavigationTaxiString(this,R.string.Haza_International_Church, longitudeByPlace,"38.49507");
        CommonUtils.putNavigationTaxiString(this,R.string.Heron_Hotel, longitudeByPlace,"38.462636");
        CommonUtils.putNavigationTaxiString(this,R.string.Hill_Side_Hotel, longitudeByPlace,"38.472562");
        CommonUtils.putNavigationTaxiString(this,R.string.Hiwot_Cultural_Restaurant, longitudeByPlace,"38.476753");
        CommonUtils.putNavigationTaxiString(this,R.string.Hogane_Mekane_Eyesus_Church, longitudeByPlace,"38.466683");
        CommonUtils.putNavigationTaxiString(this,R.string.Honey_Juice_and_Pizza, longitudeByPlace,"38.47723");
        CommonUtils.putNavigationTaxiString(this,R.string.Hussein_Marketing_Hall, longitudeByPlace,"38.476049");
        CommonUtils.putNavigationTaxiString(this,R.string.Katedra_W_Auasie_Catholic_Church, longitudeByPlace,"38.469453");
        CommonUtils.putNavigationTaxiString(this,R.string.Kerawi_International_Hotel, longitudeByPlace,"38.483888");
        CommonUtils.putNavigationTaxiString(this,R.string.KerAwud_International_Hotel_Hawassa, longitudeByPlace,"38.476279");
        CommonUtils.putNavigationTaxiString(this,R.string.Kere_Hotel, longitudeByPlace,"38.473354");
        CommonUtils.putNavigationTaxiString(this,R.string.Kilo_Traditional_Coffee, longitudeByPlace,"38.474427");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Menhariya, longitudeByPlace,"38.485581");
        CommonUtils.putNavigationTaxiString(this,R.string.Lewi_Resort, longitudeByPlace,"38.458502");
        CommonUtils.putNavigationTaxiString(this,R.string.Lidat_Pension, longitudeByPlace,"38.463836");
        CommonUtils.putNavigationTaxiString(this,R.string.London_Cafe, longitudeByPlace,"38.473608");
        CommonUtils.putNavigationTaxiString(this,R.string.Marcil_Church, longitudeByPlace,"38.474108");
        CommonUtils.putNavigationTaxiString(this,R.string.Markan_Soap_Factory, longitudeByPlace,"38.503185");
        CommonUtils.putNavigationTaxiString(this,R.string.Marti_Ethiopian_Organic_Coffee___Cafe_and_Restaurant, longitudeByPlace,"38.467943");
        CommonUtils.putNavigationTaxiString(this,R.string.Meskel_Kitfo_and_Bar, longitudeByPlace,"38.467502");
        CommonUtils.putNavigationTaxiString(this,R.string.Misgana_Pension, longitudeByPlace,"38.465428");
        CommonUtils.putNavigationTaxiString(this,R.string.My_Igloo_Ice_cream, longitudeByPlace,"38.46589");
        CommonUtils.putNavigationTaxiString(this,R.string.National_Hotel, longitudeByPlace,"38.47419");
        CommonUtils.putNavigationTaxiString(this,R.string.New_Testament_Priests_Church, longitudeByPlace,"38.474412");
        CommonUtils.putNavigationTaxiString(this,R.string.Nish_Bar, longitudeByPlace,"38.466068");
        CommonUtils.putNavigationTaxiString(this,R.string.NLM_Resort, longitudeByPlace,"38.462268");
        CommonUtils.putNavigationTaxiString(this,R.string.Piassa_Shopping_Center, longitudeByPlace,"38.459227");
        CommonUtils.putNavigationTaxiString(this,R.string.Pinna_Hotel, longitudeByPlace,"38.476693");
        CommonUtils.putNavigationTaxiString(this,R.string.Pizza_Pin, longitudeByPlace,"38.466318");
        CommonUtils.putNavigationTaxiString(this,R.string.Presence_Church_Hawassa, longitudeByPlace,"38.49454");
        CommonUtils.putNavigationTaxiString(this,R.string.Prince_Hotel, longitudeByPlace,"38.484265");
        CommonUtils.putNavigationTaxiString(this,R.string.Progress_Hotel, longitudeByPlace,"38.45999");
        CommonUtils.putNavigationTaxiString(this,R.string.Propose_Central_Resort, longitudeByPlace,"38.46716");
        CommonUtils.putNavigationTaxiString(this,R.string.Reis_Engineering_Hawassa, longitudeByPlace,"38.487307");
        CommonUtils.putNavigationTaxiString(this,R.string.Rome_1960_Chicken_Burger_and_Restaurant, longitudeByPlace,"38.473893");
        CommonUtils.putNavigationTaxiString(this,R.string.Rori_Hotel, longitudeByPlace,"38.495695");
        CommonUtils.putNavigationTaxiString(this,R.string.Selam_Vocational_Center, longitudeByPlace,"38.490728");
        CommonUtils.putNavigationTaxiString(this,R.string.Seson_Super_Market, longitudeByPlace,"38.476192");
        CommonUtils.putNavigationTaxiString(this,R.string.Seven_Lounge, longitudeByPlace,"38.467755");
        CommonUtils.putNavigationTaxiString(this,R.string.Shekoru_Tekle_Building, longitudeByPlace,"38.474658");
        CommonUtils.putNavigationTaxiString(this,R.string.Silase_Condominium, longitudeByPlace,"38.485129");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Regional_State_Trade_and_Industry_Bureau, longitudeByPlace,"38.47815");
        CommonUtils.putNavigationTaxiString(this,R.string.SNNP_Urban_Development_And_Housing_Bureau, longitudeByPlace,"38.478044");
        CommonUtils.putNavigationTaxiString(this,R.string.SOS_Childrens_Village_Hawassa, longitudeByPlace,"38.48199");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Springs_Hotel, longitudeByPlace,"38.486049");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Star_International_Hotel, longitudeByPlace,"38.483666");
        CommonUtils.putNavigationTaxiString(this,R.string.South_Traditional_Coffee, longitudeByPlace,"38.467679");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Gabriel_Ethiopian_Orthodox_Church, longitudeByPlace,"38.480555");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Beer__BGI, longitudeByPlace,"38.508334");
        CommonUtils.putNavigationTaxiString(this,R.string.St_George_Ethiopian_Orthodox_Church, longitudeByPlace,"38.497355");
        CommonUtils.putNavigationTaxiString(this,R.string.St_Rufael_Ethiopian_Orthodox_Church, longitudeByPlace,"38.463507");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Ceramic_Factory, longitudeByPlace,"38.490513");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Full_Gospel_Church, longitudeByPlace,"38.470535");
        CommonUtils.putNavigationTaxiString(this,R.string.Tabor_Mountain_Park, longitudeByPlace,"38.465193");
        CommonUtils.putNavigationTaxiString(this,R.string.Tadesse_Enjory, longitudeByPlace,"38.470113");
        CommonUtils.putNavigationTaxiString(this,R.string.Tasso_Italian_Ice_Cream, longitudeByPlace,"38.466212");
        CommonUtils.putNavigationTaxiString(this,R.string.Terara_Bar_and_Kitchen, longitudeByPlace,"38.461775");
        CommonUtils.putNavigationTaxiString(this,R.string.Time_Cafe, longitudeByPlace,"38.477696");
        CommonUtils.putNavigationTaxiString(this,R.string.Todo_Bar_and_Restaurant, longitudeByPlace,"38.467573");
        CommonUtils.putNavigationTaxiString(this,R.string.Trinity_Ethiopian_Orthodox_Church, longitudeByPlace,"38.486426");
        CommonUtils.putNavigationTaxiString(this,R.string.Tuffs_Shopping_Mall, longitudeByPlace,"38.494847");
        CommonUtils.putNavigationTaxiString(this,R.string.Umer_Awoli, longitudeByPlace,"38.473741");
        CommonUtils.putNavigationTaxiString(this,R.string.Venezia__Italian_Restaurant, longitudeByPlace,"38.46271");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotel, longitudeByPlace,"38.459554");
        CommonUtils.putNavigationTaxiString(this,R.string.Wabe_Shebelle_Hotell, longitudeByPlace,"38.459687");
        CommonUtils.putNavigationTaxiString(this,R.string.Walia_Corner, longitudeByPlace,"38.467592");
        CommonUtils.putNavigationTaxiString(this,R.string.Warka_Coffee, longitudeByPlace,"38.462311");
        CommonUtils.putNavigationTaxiString(this,R.string.Woldeamanuel_Dubale_Statue, longitudeByPlace,"38.494472");
        CommonUtils.putNavigationTaxiString(this,R.string.Yamare_Hotel, longitudeByPlace,"38.474312");
        CommonUtils.putNavigationTaxiString(this,R.string.Yeadis_kidan_Kahinat_Church, longitudeByPlace,"38.474154");
        CommonUtils.putNavigationTaxiString(this,R.string.Yitem_Kitfo, longitudeByPlace,"38.465661");
        CommonUtils.putNavigationTaxiString(this,R.string.Zema_Bar_and_Restaruant, longitudeByPlace,"38.464421");

        //set the array value to each spinner
        final ArrayAdapter<CharSequence> spinnerAdapterFrom = ArrayAdapter.createFromResource(this,
                R.array.hawassadestination, R.layout.distance_all);
        // The closed spinner shows rows from distance_all and the opened list uses
        // distance_dropdown.
        spinnerAdapterFrom.setDropDownViewResource(R.layout.distance_dropdown);
        originSpinner.setAdapter(spinnerAdapterFrom);

        final ArrayAdapter<CharSequence> spinnerAdapterTo = ArrayAdapter.createFromResource(this,
                R.array.hawassadestination, R.layout.distance_all);
        spinnerAdapterTo.setDropDownViewResource(R.layout.distance_dropdown);
        destinationSpinner.setAdapter(spinnerAdapterTo);

        //different labels are looked up from R.id
        final TextView tv_Title_Hawassa = dialogView.findViewById(R.id.tv_hawassa);
        final TextView tv_Spinner_Location_Hawassa = dialogView.findViewById(R.id.tv_spinner_location_hawassa);
        final TextView tv_Spinner_Destination_Hawassa = dialogView.findViewById(R.id.tv_spinner_destination_hawassa);

        dialogBuilder2.setView(dialogView);
        alertDialog = dialogBuilder2.create();
        // The dialog is shown before the listeners are attached. This all runs on the main thread,
        // so no selection event can arrive in between, and each spinner's initial item is still
        // reported to its listener when layout runs.
        alertDialog.show();

        //origin spinner stores the coordinates of the selected place
        originSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The lookup uses the item's displayed text, not its position or id, which is
                    // why the map keys must be resolved strings.
                    String place =originSpinner.getSelectedItem().toString();
                    try {
                        // Placeholder entries leave the earlier origin untouched. This also covers
                        // the initial report when the spinner starts on one of them.
                        if (!place.equals("Select")&&!place.equals("")) {
                            selectedLocation=place;
                            // A name with no map entry makes get return null and parseFloat throw.
                            // The catch then shows the message as a toast, and the previous
                            // coordinates stay in place.
                            originLatitude =Float.parseFloat(latitudeByPlace .get(place));
                            originLongitude =Float.parseFloat(longitudeByPlace .get(place));
                        }
                    }
                    catch (Exception e){
                        // Any exception here, including a malformed coordinate string, is reported
                        // only as a toast. The dialog stays open and usable.
                        Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
            });

        //destination spinner stores the coordinates of the selected place
        destinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rules as the origin listener: lookup by displayed text, placeholders
                // ignored, and a failed parse shown as a toast.
                String place =destinationSpinner.getSelectedItem().toString();
                try {
                    if (!place.equals("Select")&&!place.equals("")) {
                        selectedDestination= place;
                        destinationLatitude =Float.parseFloat(latitudeByPlace.get(place));
                        destinationLongitude =Float.parseFloat(longitudeByPlace .get(place));
                    }
                }
                catch (Exception e){
                    Toast.makeText(NavigationTaxiTownListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only latitudes are tested. Every listed latitude is about 7.0, so 0 means the
                // field was never set. Until both are set, a click does nothing and shows no
                // message.
                if (originLatitude !=0&& destinationLatitude !=0) {
                    // "#.#####" keeps up to five decimals and drops trailing zeros, e.g. 3.1415926
                    // gives "3.14159" and 2.5 gives "2.5". "#.##" turns 60.0 into "60".
                    // DecimalFormat rounds half-even by default, so 0.125 prints as "0.12".
                    DecimalFormat decimalFormat = new DecimalFormat("#.#####");
                    DecimalFormat decimalFormatPrice = new DecimalFormat("#.##");

                    // Arguments are the origin latitude and longitude, then the destination
                    // latitude and longitude, in that order.
                    float distance =distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                     // Fares grow linearly with distance: 25 birr per km by taxi and 14 by bajaj.
                     // For 2.4 km that gives 60 and 33.6, printed as "60" and "33.6". The minimum
                     // fares are printed as separate lines and these two values are not compared
                     // with them, so a 1 km trip shows 25 and 14.
                     float costTaxi =distance *25;
                     float costBajaj =distance *14;
                    // sb holds the finished text. Each completed line goes into it in display
                    // order: location, destination, distance, taxi cost, bajaj cost, taxi minimum,
                    // bajaj minimum.
                    StringBuffer sb = new StringBuffer();
                    // each helper that ends a line moves it into sb and hands back the builder for the next line
                    StringBuilder line = new StringBuilder();
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, line, ":  ");
                    line = CommonUtils.appendToBuffer(line, selectedLocation, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, line, ":  ");
                    line = CommonUtils.appendToBuffer(line, selectedDestination, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, line, ": ");
                    line.append(decimalFormat.format(distance));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, line, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, line, ": ");
                    line.append(decimalFormatPrice.format(costTaxi));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, line, ": ");
                    line.append(decimalFormatPrice.format(costBajaj));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, line, ":  ");
                    // Fixed minimum fares, 50 birr by taxi and 20 by bajaj. They use the price
                    // pattern, so they print as "50" and "20".
                    line.append(decimalFormatPrice.format(50.0f));
                    line = CommonUtils.appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, line, "\n", sb);
                    CommonUtils.appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, line, ":  ");
                    // The last line is appended to sb directly rather than through a helper, so
                    // line is not used after this.
                    sb.append(line.append(decimalFormatPrice.format(20.0f))
                            .append(getString(R.string.birr))
                            .append("\n").toString());
                    // This builder gets no CustomAlertDialog style, unlike the picker's builder.
                    // Nothing here dismisses alertDialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    builder.setCancelable(true);
                    String title = getString(R.string.information_distance);
                    builder.setTitle(title);
                    
                    // The message is read only after the last line has been added to sb.
                    String message = sb.toString();
                    
                    builder.setMessage(message);
                    
                    builder.show();

                }
            }
        });

    }


    /**
     * Builds and shows the place-to-place distance dialog. Every call creates new coordinate maps,
     * a new builder and dialog, and new listeners, and replaces the ones held in the fields. The
     * chosen names and coordinates are fields too, so they carry over between calls. Reopening the
     * dialog keeps the last origin and destination until the user picks new ones.
     */
    public void showDistanceDialog6() {
        // The picker uses the CustomAlertDialog theme. The result dialog further down uses the
        // default theme.
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View layoutView = getLayoutInflater().inflate(R.layout.activity_distance_mekelle, null);
        calculateButton = (Button) layoutView.findViewById(R.id.mekelle_Calculate);
        final SearchableSpinner spinnerOrigin = (SearchableSpinner) layoutView.findViewById(R.id.spinner_location_mekelle);
        final SearchableSpinner spinnerDestination = (SearchableSpinner) layoutView.findViewById(R.id.spinner_destination_mekelle);
        // Both spinners get the same search title and OK label. Only their adapters and listeners
        // are set separately.
        spinnerOrigin.setTitle(getString(R.string.select_place));
        spinnerOrigin.setPositiveButton(getString(R.string.ok));
        spinnerDestination.setTitle(getString(R.string.select_place));
        spinnerDestination.setPositiveButton(getString(R.string.ok));
        // Latitude and longitude of every Mekelle place, keyed by its display name
        this.latitudeByPlace = new HashMap<>();
        // Keys are the resolved display strings, not the resource ids. A lookup only succeeds if
        // the spinner array entries resolve to exactly the same text in the current locale. A
        // repeated name overwrites the earlier entry, as any HashMap put does. Values are parsed
        // to float only when a place is selected.
        this.latitudeByPlace.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "13.481807");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abebu_Pension, this.latitudeByPlace, "13.495588");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abreha_Castle, this.latitudeByPlace, "13.487312");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abubaker_Mosquem, this.latitudeByPlace, "13.497787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, this.latitudeByPlace, "13.482685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Gebremicael_Church, this.latitudeByPlace, "13.493564");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Shum_Duhun_Health_Center, this.latitudeByPlace, "13.493565");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adiha_Mosque, this.latitudeByPlace, "13.516027");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Haki_Hotel, this.latitudeByPlace, "13.478236");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Afeworki_Guest_House, this.latitudeByPlace, "13.483091");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Africa_Hotelm, this.latitudeByPlace, "13.48435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Alula_Aba_Nega_Airport, this.latitudeByPlace, "13.466842");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Aregawi_Hailu_Building, this.latitudeByPlace, "13.492573");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Arsema_Hotel, this.latitudeByPlace, "13.488828");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Asimba_Guest_House, this.latitudeByPlace, "13.479756");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atranos_Hotel, this.latitudeByPlace, "13.49643");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Elementary_School, this.latitudeByPlace, "13.489897");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_High_School, this.latitudeByPlace, "13.488474");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Hotel, this.latitudeByPlace, "13.49627");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_IV_Museum, this.latitudeByPlace, "13.495809");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axum_Hotelm, this.latitudeByPlace, "13.485326");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axumawit_Hotel, this.latitudeByPlace, "13.496409");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Elementary_School, this.latitudeByPlace, "13.512922");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Secondary_School, this.latitudeByPlace, "13.51395");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayga_Hotel, this.latitudeByPlace, "13.48335");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.AYIKA_Bar_and_Restaurant, this.latitudeByPlace, "13.489723");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bamn_Hotel, this.latitudeByPlace, "13.522133");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bazen_Cafe, this.latitudeByPlace, "13.488591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Belle_Vue_Cafe, this.latitudeByPlace, "13.496061");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bete_Abreham_Cultural_Restaurant, this.latitudeByPlace, "13.486823");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Biki_Restaurant, this.latitudeByPlace, "13.48963");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bilal_Mosquem, this.latitudeByPlace, "13.508143");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bisuan_Bar_and_Cafe, this.latitudeByPlace, "13.495538");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Boswellia_Dining, this.latitudeByPlace, "13.490788");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Brsathel_Guest_House, this.latitudeByPlace, "13.477804");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Caldis_Cafe, this.latitudeByPlace, "13.491599");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Castle_Square, this.latitudeByPlace, "13.488735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Catholic_Church, this.latitudeByPlace, "13.491407");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.China_school, this.latitudeByPlace, "13.520301");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.City_University_of_Medicine_and_Pharma, this.latitudeByPlace, "13.51011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Community_school, this.latitudeByPlace, "13.461558");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Da_Abrha_We_Atsibha_Church, this.latitudeByPlace, "13.482685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Daero_Acadamy, this.latitudeByPlace, "13.519711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dagim_Amsal_Elementary_School, this.latitudeByPlace, "13.504887");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restaurant, this.latitudeByPlace, "13.491909");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restauranttwo, this.latitudeByPlace, "13.48467");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dallas_Hotel, this.latitudeByPlace, "13.491326");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Damo_Hotel, this.latitudeByPlace, "13.488728");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, this.latitudeByPlace, "13.491854");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Desta_International_Hotel, this.latitudeByPlace, "13.480307");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, this.latitudeByPlace, "13.503876");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dove_Cafe, this.latitudeByPlace, "13.490831");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.elaz_coffee, this.latitudeByPlace, "13.487472");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Elshadai_Kindergarten, this.latitudeByPlace, "13.485734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Emanda_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enat_restaurant, this.latitudeByPlace, "13.495046");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Eyesus_Mekelle_Church, this.latitudeByPlace, "13.487388");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Silassie_Orthodox_Church, this.latitudeByPlace, "13.477926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, this.latitudeByPlace, "13.485797");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Eyerusalem_Hotel, this.latitudeByPlace, "13.491801");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.F_Cafe, this.latitudeByPlace, "13.491562");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Family_Cafe_and_Restaurant, this.latitudeByPlace, "13.510011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fana_Building, this.latitudeByPlace, "13.495866");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fasika_Adam_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, this.latitudeByPlace, "13.485069");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.fre_abyothawelti_secondary_school, this.latitudeByPlace, "13.492559");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Full_Gospel_Believers_Church_Mekele, this.latitudeByPlace, "13.492529");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Garad_Building, this.latitudeByPlace, "13.489387");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geralta_Pension, this.latitudeByPlace, "13.48567");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gereb_Thedo_Primary_School, this.latitudeByPlace, "13.50107");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geza_Gerlaseone, this.latitudeByPlace, "13.489823");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.GG_Hotel, this.latitudeByPlace, "13.510309");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Grand_Awash_Mekele, this.latitudeByPlace, "13.487124");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gunaza_Guest_House, this.latitudeByPlace, "13.485146");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Habesha_Restaurant, this.latitudeByPlace, "13.485567");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hadnet_Future_Shopping_Center, this.latitudeByPlace, "13.515075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamlin_Fistula_Center, this.latitudeByPlace, "13.499175");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamza_Mosque, this.latitudeByPlace, "13.512662");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hareykwa_Burger_and_Juice, this.latitudeByPlace, "13.478653");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Harmony_School_Of_languages, this.latitudeByPlace, "13.510499");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hatsey_Pension, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heaven_Burger, this.latitudeByPlace, "13.488863");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heran_Hotel, this.latitudeByPlace, "13.479953");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hidase_Cafe, this.latitudeByPlace, "13.478785");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hilltop_Hotel, this.latitudeByPlace, "13.502161");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hiriti_Gebreselassie_Pension, this.latitudeByPlace, "13.48335");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hohoma_Hotel, this.latitudeByPlace, "13.494904");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Homesweetland_School_of_Languages, this.latitudeByPlace, "13.487662");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HO_TECH_College, this.latitudeByPlace, "13.439031");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hotel_Zema, this.latitudeByPlace, "13.491901");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HZ_Grand_Hotel, this.latitudeByPlace, "13.494591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.iNextG_School, this.latitudeByPlace, "13.492296");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Intellectual_Schools_Mekelle_Branch, this.latitudeByPlace, "13.477734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Jasper_Coffee, this.latitudeByPlace, "13.487276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kalamino_STEM_Center, this.latitudeByPlace, "13.444169");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.karibu_kitchen_bar, this.latitudeByPlace, "13.489655");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kasech_Health_Center, this.latitudeByPlace, "13.477368");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kesate_Birhan_Elementary_School, this.latitudeByPlace, "13.49043");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kidus_Medical_Center, this.latitudeByPlace, "13.500798");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kirar_Shopping_Mall, this.latitudeByPlace, "13.477694");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lemlem_School, this.latitudeByPlace, "13.472011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Life_Hotel, this.latitudeByPlace, "13.509672");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Liwam_Pension, this.latitudeByPlace, "13.494925");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.LK_Pension, this.latitudeByPlace, "13.49502");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lulieya_Pension, this.latitudeByPlace, "13.475982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Luxury_and_Popular_PLC, this.latitudeByPlace, "13.49346");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.MAC_Burger_and_Cafe, this.latitudeByPlace, "13.485884");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Maebel_Boutique, this.latitudeByPlace, "13.486563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Majic_School, this.latitudeByPlace, "13.478708");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Marfeel_Hotel, this.latitudeByPlace, "13.483351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Martyrs_Memorial_Monument, this.latitudeByPlace, "13.490468");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mayweini_Elementary_School, this.latitudeByPlace, "13.472434");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Medhane_Alem_Churchm, this.latitudeByPlace, "13.494726");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Eyesus_Churchm, this.latitudeByPlace, "13.483434");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, this.latitudeByPlace, "13.488989");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Yesus_Elementary_School, this.latitudeByPlace, "13.490574");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Central_Mosque, this.latitudeByPlace, "13.500217");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Flight_School, this.latitudeByPlace, "13.471103");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Health_Center, this.latitudeByPlace, "13.487396");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chamber___Exhibition_Center, this.latitudeByPlace, "13.504518");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chinese_Restaurant, this.latitudeByPlace, "13.500176");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_City_Administration, this.latitudeByPlace, "13.502351");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Environment_and_forest_Research_Center, this.latitudeByPlace, "13.493569");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Farms_PLC, this.latitudeByPlace, "13.496369");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Hotel, this.latitudeByPlace, "13.480866");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Institute_of_Technology, this.latitudeByPlace, "13.457401");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Stadium, this.latitudeByPlace, "13.496075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University, this.latitudeByPlace, "13.479961");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Business_Campus, this.latitudeByPlace, "13.48731");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, this.latitudeByPlace, "13.457177");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Quiha_Campus, this.latitudeByPlace, "13.464405");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mercy_School, this.latitudeByPlace, "13.504887");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Meserete_Kirstos_Church, this.latitudeByPlace, "13.508307");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mesfin_Industrial_Engineering_Company, this.latitudeByPlace, "13.506141");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Messebo_Cement_Factory_PLC, this.latitudeByPlace, "13.499658");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Metkel_Primary_School, this.latitudeByPlace, "13.482787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mid_City_Cafe, this.latitudeByPlace, "13.491923");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mienzer_Cafe, this.latitudeByPlace, "13.495809");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mieraf_Fitsum_Shopping_Mall, this.latitudeByPlace, "13.491993");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milano_Hotel, this.latitudeByPlace, "13.489565");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milkana_Cafe_and_Restaurant, this.latitudeByPlace, "13.490675");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Millenium_Guest_House, this.latitudeByPlace, "13.480098");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mintesinot_Pension, this.latitudeByPlace, "13.490979");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Moringa_Hotel, this.latitudeByPlace, "13.49178");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Morning_Cafe, this.latitudeByPlace, "13.486959");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Muse_Kindergarten, this.latitudeByPlace, "13.476515");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.My_Cafem, this.latitudeByPlace, "13.487926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Natna_Cafe, this.latitudeByPlace, "13.48671");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nayna_drivers_license_training_center, this.latitudeByPlace, "13.494921");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nebo_Village_Cafe, this.latitudeByPlace, "13.487506");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nicholas_Robinson_School, this.latitudeByPlace, "13.506253");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nigste_saba_kindergarten, this.latitudeByPlace, "13.512399");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Noble_House_Yehdega_Hotel, this.latitudeByPlace, "13.485494");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Northern_Star_International_Hotel, this.latitudeByPlace, "13.477951");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Oris_Pension, this.latitudeByPlace, "13.479222");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ozom_Academy, this.latitudeByPlace, "13.479325");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Parrot_Guest_House, this.latitudeByPlace, "13.500391");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Pentech_College_Of_Science_and_Technology, this.latitudeByPlace, "13.495711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Planet_Hotel, this.latitudeByPlace, "13.496433");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Poly_Institute_of_Technology, this.latitudeByPlace, "13.482638");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Prism_Academy, this.latitudeByPlace, "13.47238");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Rafi_Cafe, this.latitudeByPlace, "13.488644");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_ab_nega_School, this.latitudeByPlace, "13.49849");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_Abanega_Hotel, this.latitudeByPlace, "13.488447");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ribika_Pension, this.latitudeByPlace, "13.495505");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Cafe, this.latitudeByPlace, "13.489371");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Hotel, this.latitudeByPlace, "13.489396");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romanat_Hotel, this.latitudeByPlace, "13.504177");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romic_Coffee_and_Restaurant, this.latitudeByPlace, "13.475624");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ruwyet_Cafe, this.latitudeByPlace, "13.484992");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sara_Restaurant, this.latitudeByPlace, "13.492216");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sarem_Kitfo, this.latitudeByPlace, "13.485031");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sayzana_Pension, this.latitudeByPlace, "13.486917");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.School_of_Nursing_Mekelle_University, this.latitudeByPlace, "13.493564");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Selina_Pension, this.latitudeByPlace, "13.484071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sematic_Cafe, this.latitudeByPlace, "13.48616");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Health_Center, this.latitudeByPlace, "13.510642");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Pension, this.latitudeByPlace, "13.520443");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semiru_Hotel, this.latitudeByPlace, "13.494191");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Serawat_Health_Center, this.latitudeByPlace, "13.501495");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seti_Hotel, this.latitudeByPlace, "13.496011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_Churchm, this.latitudeByPlace, "13.49058");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_School, this.latitudeByPlace, "13.48241");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Academy, this.latitudeByPlace, "13.47772");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Secondary_High_School, this.latitudeByPlace, "13.478687");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shekh_Fuad_Quran_School, this.latitudeByPlace, "13.496022");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shibta_Medical_Center, this.latitudeByPlace, "13.452193");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sigem_Restaurant, this.latitudeByPlace, "13.490246");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Simret_Merhatibeb_Academy, this.latitudeByPlace, "13.501508");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Smile_Cafe, this.latitudeByPlace, "13.486591");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Soloda_Health_and_Technology__Mekelle, this.latitudeByPlace, "13.486786");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Solomon_Hotel_Mekelle, this.latitudeByPlace, "13.50227");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.SOS_Herman_Gmanier_School, this.latitudeByPlace, "13.514225");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Arsema_Churchm, this.latitudeByPlace, "13.482991");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Gebriel_Church, this.latitudeByPlace, "13.493641");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Joseph_Catholic_Kindergarten, this.latitudeByPlace, "13.486696");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Kirkos_Church, this.latitudeByPlace, "13.487226");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mariam_church, this.latitudeByPlace, "13.494952");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mary_Church_School, this.latitudeByPlace, "13.493563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Micheal_Adi_shmdihun_Church, this.latitudeByPlace, "13.51179");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Rufael_Church, this.latitudeByPlace, "13.50285");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Yohannes_Church, this.latitudeByPlace, "13.491407");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.StMerry_Adishinduhun_Church, this.latitudeByPlace, "13.512113");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.STEMpower_Science_Museum_Mekelle_University, this.latitudeByPlace, "13.478953");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Stockholm_Hotel, this.latitudeByPlace, "13.494109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Super_Pension, this.latitudeByPlace, "13.491206");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Teliko_Le_Tiwlid_Church, this.latitudeByPlace, "13.492632");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tesfa_Kindergarten, this.latitudeByPlace, "13.512784");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.The_Coffee_Bar, this.latitudeByPlace, "13.485014");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tigrai_Hotel, this.latitudeByPlace, "13.490524");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, this.latitudeByPlace, "13.486216");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsega_Mekelle_Hotel, this.latitudeByPlace, "13.49199");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tserha_Aryam_Pension, this.latitudeByPlace, "13.492787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsigab_Hotel, this.latitudeByPlace, "13.491879");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Walta_Pension, this.latitudeByPlace, "13.476908");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Welwalo_Hotel, this.latitudeByPlace, "13.492787");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Weyra_Pension, this.latitudeByPlace, "13.494719");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yetebaberut_Cafe, this.latitudeByPlace, "13.487068");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yiha_City_Center, this.latitudeByPlace, "13.499609");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yoni_Guest_House, this.latitudeByPlace, "13.479276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Blue_Bright_Cafe, this.latitudeByPlace, "13.493857");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, this.latitudeByPlace, "13.488519");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Restaurant, this.latitudeByPlace, "13.493462");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yummy_Pizza, this.latitudeByPlace, "13.489586");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, this.latitudeByPlace, "13.495152");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zebra_Cafe, this.latitudeByPlace, "13.49483");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemarias_Hotel, this.latitudeByPlace, "13.491157");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemenawi_Café, this.latitudeByPlace, "13.49458");
        // Last latitude entry. Every name put into this map needs a matching entry in
        // longitudeByPlace; otherwise selecting it fails at the longitude parse.
        this.latitudeByPlace.put(this.getResources().getString(R.string.Zetseat_Church), "13.484231");
        // Filled with the same names, in the same order, as latitudeByPlace. The two maps together
        // give one coordinate pair per place.
        this.longitudeByPlace = new HashMap<>();
        // Latitudes here lie around 13.4 to 13.5 and longitudes around 39.4 to 39.6. No stored
        // latitude is 0, which is what lets the calculate handler use 0 as "nothing chosen".
        this.longitudeByPlace.put(getResources().getString(R.string.Abba_Gebre_Michael_Catholic_School), "39.462982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abebu_Pension, this.longitudeByPlace, "39.475656");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abreha_Castle, this.longitudeByPlace, "39.468479");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abubaker_Mosquem, this.longitudeByPlace, "39.458828");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Aregawi_Orthodox_Tewahdo_Church, this.longitudeByPlace, "39.460097");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Abune_Gebremicael_Church, this.longitudeByPlace, "39.465738");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Shum_Duhun_Health_Center, this.longitudeByPlace, "39.465735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adiha_Mosque, this.longitudeByPlace, "39.457478");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Adi_Haki_Hotel, this.longitudeByPlace, "39.459435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Afeworki_Guest_House, this.longitudeByPlace, "39.470808");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Africa_Hotelm, this.longitudeByPlace, "39.471982");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Alula_Aba_Nega_Airport, this.longitudeByPlace, "39.535038");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Aregawi_Hailu_Building, this.longitudeByPlace, "39.472128");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Arsema_Hotel, this.longitudeByPlace, "39.462068");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Asimba_Guest_House, this.longitudeByPlace, "39.474414");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atranos_Hotel, this.longitudeByPlace, "39.475907");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Elementary_School, this.longitudeByPlace, "39.474815");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_High_School, this.longitudeByPlace, "39.475452");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_Hotel, this.longitudeByPlace, "39.47685");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Atse_Yohannes_IV_Museum, this.longitudeByPlace, "39.476122");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axum_Hotelm, this.longitudeByPlace, "39.474344");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Axumawit_Hotel, this.longitudeByPlace, "39.475892");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Elementary_School, this.longitudeByPlace, "39.469101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayder_Secondary_School, this.longitudeByPlace, "39.470282");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ayga_Hotel, this.longitudeByPlace, "39.466665");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.AYIKA_Bar_and_Restaurant, this.longitudeByPlace, "39.468477");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bamn_Hotel, this.longitudeByPlace, "39.456455");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bazen_Cafe, this.longitudeByPlace, "39.45981");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Belle_Vue_Cafe, this.longitudeByPlace, "39.476272");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bete_Abreham_Cultural_Restaurant, this.longitudeByPlace, "39.471071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Biki_Restaurant, this.longitudeByPlace, "39.469124");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bilal_Mosquem, this.longitudeByPlace, "39.474456");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Bisuan_Bar_and_Cafe, this.longitudeByPlace, "39.473811");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Boswellia_Dining, this.longitudeByPlace, "39.46933");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Brsathel_Guest_House, this.longitudeByPlace, "39.454881");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Caldis_Cafe, this.longitudeByPlace, "39.472214");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Castle_Square, this.longitudeByPlace, "39.46846");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Catholic_Church, this.longitudeByPlace, "39.472936");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.China_school, this.longitudeByPlace, "39.447612");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.City_University_of_Medicine_and_Pharma, this.longitudeByPlace, "39.468973");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Community_school, this.longitudeByPlace, "39.492253");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Da_Abrha_We_Atsibha_Church, this.longitudeByPlace, "39.460097");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Daero_Acadamy, this.longitudeByPlace, "39.445974");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dagim_Amsal_Elementary_School, this.longitudeByPlace, "39.45774");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restaurant, this.longitudeByPlace, "39.471365");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.DaHenry_traditional_Restauranttwo, this.longitudeByPlace, "39.470985");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dallas_Hotel, this.longitudeByPlace, "39.477382");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Damo_Hotel, this.longitudeByPlace, "39.461675");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Debre_Selam_Kidus_Michael_Mekele_Church, this.longitudeByPlace, "39.467905");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Desta_International_Hotel, this.longitudeByPlace, "39.454901");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Doctor_Tewelde_Legesse_Health_science_college, this.longitudeByPlace, "39.480303");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Dove_Cafe, this.longitudeByPlace, "39.474879");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.elaz_coffee, this.longitudeByPlace, "39.471435");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Elshadai_Kindergarten, this.longitudeByPlace, "39.469937");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Emanda_Hotel, this.longitudeByPlace, "39.466667");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enat_restaurant, this.longitudeByPlace, "39.474237");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Eyesus_Mekelle_Church, this.longitudeByPlace, "39.484697");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Enda_Silassie_Orthodox_Church, this.longitudeByPlace, "39.476972");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ethiopian_Catholic_Church_Daughters_of_Charity_Mekelle, this.longitudeByPlace, "39.461796");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Eyerusalem_Hotel, this.longitudeByPlace, "39.476541");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.F_Cafe, this.longitudeByPlace, "39.471173");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Family_Cafe_and_Restaurant, this.longitudeByPlace, "39.457249");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fana_Building, this.longitudeByPlace, "39.476703");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fasika_Adam_Hotel, this.longitudeByPlace, "39.466665");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Fitsum_Birhan_Specialized_Eye_Center, this.longitudeByPlace, "39.468285");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.fre_abyothawelti_secondary_school, this.longitudeByPlace, "39.463204");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Full_Gospel_Believers_Church_Mekele, this.longitudeByPlace, "39.469376");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Garad_Building, this.longitudeByPlace, "39.469401");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geralta_Pension, this.longitudeByPlace, "39.452728");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gereb_Thedo_Primary_School, this.longitudeByPlace, "39.46608");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Geza_Gerlaseone, this.longitudeByPlace, "39.473706");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.GG_Hotel, this.longitudeByPlace, "39.458414");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Grand_Awash_Mekele, this.longitudeByPlace, "39.470331");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Gunaza_Guest_House, this.longitudeByPlace, "39.47033");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Habesha_Restaurant, this.longitudeByPlace, "39.473268");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hadnet_Future_Shopping_Center, this.longitudeByPlace, "39.455101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamlin_Fistula_Center, this.longitudeByPlace, "39.483885");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hamza_Mosque, this.longitudeByPlace, "39.465334");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hareykwa_Burger_and_Juice, this.longitudeByPlace, "39.460305");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Harmony_School_Of_languages, this.longitudeByPlace, "39.45899");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hatsey_Pension, this.longitudeByPlace, "39.466664");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heaven_Burger, this.longitudeByPlace, "39.468109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Heran_Hotel, this.longitudeByPlace, "39.452848");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hidase_Cafe, this.longitudeByPlace, "39.483624");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hilltop_Hotel, this.longitudeByPlace, "39.48636");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hiriti_Gebreselassie_Pension, this.longitudeByPlace, "39.466666");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hohoma_Hotel, this.longitudeByPlace, "39.478039");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Homesweetland_School_of_Languages, this.longitudeByPlace, "39.470711");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HO_TECH_College, this.longitudeByPlace, "39.427259");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Hotel_Zema, this.longitudeByPlace, "39.47276");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.HZ_Grand_Hotel, this.longitudeByPlace, "39.474734");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.iNextG_School, this.longitudeByPlace, "39.473415");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Intellectual_Schools_Mekelle_Branch, this.longitudeByPlace, "39.462991");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Jasper_Coffee, this.longitudeByPlace, "39.471237");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kalamino_STEM_Center, this.longitudeByPlace, "39.466603");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.karibu_kitchen_bar, this.longitudeByPlace, "39.477398");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kasech_Health_Center, this.longitudeByPlace, "39.460911");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kesate_Birhan_Elementary_School, this.longitudeByPlace, "39.46751");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kidus_Medical_Center, this.longitudeByPlace, "39.463252");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Kirar_Shopping_Mall, this.longitudeByPlace, "39.459071");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lemlem_School, this.longitudeByPlace, "39.450101");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Life_Hotel, this.longitudeByPlace, "39.456109");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Liwam_Pension, this.longitudeByPlace, "39.476172");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.LK_Pension, this.longitudeByPlace, "39.475978");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Lulieya_Pension, this.longitudeByPlace, "39.459671");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Luxury_and_Popular_PLC, this.longitudeByPlace, "39.471356");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.MAC_Burger_and_Cafe, this.longitudeByPlace, "39.473464");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Maebel_Boutique, this.longitudeByPlace, "39.472568");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Majic_School, this.longitudeByPlace, "39.459666");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Marfeel_Hotel, this.longitudeByPlace, "39.466668");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Martyrs_Memorial_Monument, this.longitudeByPlace, "39.459318");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mayweini_Elementary_School, this.longitudeByPlace, "39.463349");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Medhane_Alem_Churchm, this.longitudeByPlace, "39.48543");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Eyesus_Churchm, this.longitudeByPlace, "39.464808");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Semaet_St_George_Mekelle_Church, this.longitudeByPlace, "39.478825");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekane_Yesus_Elementary_School, this.longitudeByPlace, "39.475621");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Central_Mosque, this.longitudeByPlace, "39.475563");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Flight_School, this.longitudeByPlace, "39.530758");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekele_Health_Center, this.longitudeByPlace, "39.472087");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chamber___Exhibition_Center, this.longitudeByPlace, "39.460034");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Chinese_Restaurant, this.longitudeByPlace, "39.48526");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_City_Administration, this.longitudeByPlace, "39.471814");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Environment_and_forest_Research_Center, this.longitudeByPlace, "39.465736");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Farms_PLC, this.longitudeByPlace, "39.474507");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Hotel, this.longitudeByPlace, "39.466171");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Institute_of_Technology, this.longitudeByPlace, "39.489996");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_Stadium, this.longitudeByPlace, "39.457803");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University, this.longitudeByPlace, "39.484948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Business_Campus, this.longitudeByPlace, "39.455002");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_College_of_Veterinary_Medicine, this.longitudeByPlace, "39.469548");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mekelle_University_Quiha_Campus, this.longitudeByPlace, "39.560191");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mercy_School, this.longitudeByPlace, "39.45774");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Meserete_Kirstos_Church, this.longitudeByPlace, "39.471269");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mesfin_Industrial_Engineering_Company, this.longitudeByPlace, "39.485468");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Messebo_Cement_Factory_PLC, this.longitudeByPlace, "39.462332");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Metkel_Primary_School, this.longitudeByPlace, "39.470926");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mid_City_Cafe, this.longitudeByPlace, "39.472154");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mienzer_Cafe, this.longitudeByPlace, "39.476122");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mieraf_Fitsum_Shopping_Mall, this.longitudeByPlace, "39.47186");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milano_Hotel, this.longitudeByPlace, "39.476622");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Milkana_Cafe_and_Restaurant, this.longitudeByPlace, "39.474676");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Millenium_Guest_House, this.longitudeByPlace, "39.455119");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Mintesinot_Pension, this.longitudeByPlace, "39.477772");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Moringa_Hotel, this.longitudeByPlace, "39.477196");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Morning_Cafe, this.longitudeByPlace, "39.470807");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Muse_Kindergarten, this.longitudeByPlace, "39.452954");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.My_Cafem, this.longitudeByPlace, "39.471002");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Natna_Cafe, this.longitudeByPlace, "39.472491");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nayna_drivers_license_training_center, this.longitudeByPlace, "39.473533");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nebo_Village_Cafe, this.longitudeByPlace, "39.471456");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nicholas_Robinson_School, this.longitudeByPlace, "39.460184");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Nigste_saba_kindergarten, this.longitudeByPlace, "39.456607");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Noble_House_Yehdega_Hotel, this.longitudeByPlace, "39.476519");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Northern_Star_International_Hotel, this.longitudeByPlace, "39.45911");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Oris_Pension, this.longitudeByPlace, "39.453872");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ozom_Academy, this.longitudeByPlace, "39.461013");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Parrot_Guest_House, this.longitudeByPlace, "39.470661");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Pentech_College_Of_Science_and_Technology, this.longitudeByPlace, "39.473127");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Planet_Hotel, this.longitudeByPlace, "39.460984");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Poly_Institute_of_Technology, this.longitudeByPlace, "39.47517");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Prism_Academy, this.longitudeByPlace, "39.450438");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Rafi_Cafe, this.longitudeByPlace, "39.468127");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_ab_nega_School, this.longitudeByPlace, "39.458363");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ras_Alula_Abanega_Hotel, this.longitudeByPlace, "39.471263");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ribika_Pension, this.longitudeByPlace, "39.480489");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Cafe, this.longitudeByPlace, "39.468977");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romadi_Hotel, this.longitudeByPlace, "39.468949");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romanat_Hotel, this.longitudeByPlace, "39.478987");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Romic_Coffee_and_Restaurant, this.longitudeByPlace, "39.460035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ruwyet_Cafe, this.longitudeByPlace, "39.473924");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sara_Restaurant, this.longitudeByPlace, "39.474547");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sarem_Kitfo, this.longitudeByPlace, "39.471597");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sayzana_Pension, this.longitudeByPlace, "39.471125");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.School_of_Nursing_Mekelle_University, this.longitudeByPlace, "39.465739");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Selina_Pension, this.longitudeByPlace, "39.452668");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sematic_Cafe, this.longitudeByPlace, "39.476842");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Health_Center, this.longitudeByPlace, "39.475139");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semien_Pension, this.longitudeByPlace, "39.496125");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Semiru_Hotel, this.longitudeByPlace, "39.470996");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Serawat_Health_Center, this.longitudeByPlace, "39.447779");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seti_Hotel, this.longitudeByPlace, "39.477524");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_Churchm, this.longitudeByPlace, "39.47075");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Seventh_Day_Adventist_School, this.longitudeByPlace, "39.461035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Academy, this.longitudeByPlace, "39.464897");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sheba_Secondary_High_School, this.longitudeByPlace, "39.465458");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shekh_Fuad_Quran_School, this.longitudeByPlace, "39.470822");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Shibta_Medical_Center, this.longitudeByPlace, "39.520948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Sigem_Restaurant, this.longitudeByPlace, "39.468398");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Simret_Merhatibeb_Academy, this.longitudeByPlace, "39.45437");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Smile_Cafe, this.longitudeByPlace, "39.470777");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Soloda_Health_and_Technology__Mekelle, this.longitudeByPlace, "39.473078");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Solomon_Hotel_Mekelle, this.longitudeByPlace, "39.473989");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.SOS_Herman_Gmanier_School, this.longitudeByPlace, "39.495322");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Arsema_Churchm, this.longitudeByPlace, "39.429035");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Gebriel_Church, this.longitudeByPlace, "39.452687");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Joseph_Catholic_Kindergarten, this.longitudeByPlace, "39.463971");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Kirkos_Church, this.longitudeByPlace, "39.548387");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mariam_church, this.longitudeByPlace, "39.46686");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Mary_Church_School, this.longitudeByPlace, "39.465737");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Micheal_Adi_shmdihun_Church, this.longitudeByPlace, "39.452804");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Rufael_Church, this.longitudeByPlace, "39.466925");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.St_Yohannes_Church, this.longitudeByPlace, "39.472936");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.StMerry_Adishinduhun_Church, this.longitudeByPlace, "39.442195");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.STEMpower_Science_Museum_Mekelle_University, this.longitudeByPlace, "39.483273");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Stockholm_Hotel, this.longitudeByPlace, "39.471315");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Super_Pension, this.longitudeByPlace, "39.477443");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Teliko_Le_Tiwlid_Church, this.longitudeByPlace, "39.472958");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tesfa_Kindergarten, this.longitudeByPlace, "39.472459");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.The_Coffee_Bar, this.longitudeByPlace, "39.47394");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tigrai_Hotel, this.longitudeByPlace, "39.469949");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.TOTOM_JELATO_Burger_and_Cafe, this.longitudeByPlace, "39.472735");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsega_Mekelle_Hotel, this.longitudeByPlace, "39.475968");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tserha_Aryam_Pension, this.longitudeByPlace, "39.473428");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Tsigab_Hotel, this.longitudeByPlace, "39.477691");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Walta_Pension, this.longitudeByPlace, "39.458816");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Welwalo_Hotel, this.longitudeByPlace, "39.473426");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Weyra_Pension, this.longitudeByPlace, "39.467948");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yetebaberut_Cafe, this.longitudeByPlace, "39.470719");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yiha_City_Center, this.longitudeByPlace, "39.462463");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yoni_Guest_House, this.longitudeByPlace, "39.453909");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Blue_Bright_Cafe, this.longitudeByPlace, "39.471227");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Bright_Bar_and_Restaurant, this.longitudeByPlace, "39.467943");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yordanos_Restaurant, this.longitudeByPlace, "39.473011");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Yummy_Pizza, this.longitudeByPlace, "39.470566");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Ze_Yordanos_Motel_Mebrahatu, this.longitudeByPlace, "39.478197");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zebra_Cafe, this.longitudeByPlace, "39.473747");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemarias_Hotel, this.longitudeByPlace, "39.472378");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zemenawi_Café, this.longitudeByPlace, "39.472916");
        ((CommonUtils) null).putNavigationTaxiString(this, R.string.Zetseat_Church, this.longitudeByPlace, "39.471937");
        // The origin list comes from this array resource. Every entry other than the "Select" or
        // empty placeholder must be a key in both maps. Any other entry makes the selection
        // handler show an error instead of storing coordinates.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        arrayAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerOrigin.setAdapter(arrayAdapter);
        // A second adapter over the same array gives the destination spinner an identical list of
        // its own.
        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(this, R.array.mekelledestination, R.layout.distance_all);
        arrayAdapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinnerDestination.setAdapter(arrayAdapter2);
        final TextView tvTown = (TextView) layoutView.findViewById(R.id.tv_mekelle);
        final TextView tvLocation = (TextView) layoutView.findViewById(R.id.tv_spinner_location_mekelle);
        final TextView tvDestination = (TextView) layoutView.findViewById(R.id.tv_spinner_destination_mekelle);
        // The inflated view is attached before create(), so the dialog contains the spinners and
        // the button found above.
        dialogBuilder2.setView(layoutView);
        alertDialog = dialogBuilder2.create();
        // The listeners are attached after show(). A spinner still reports its initial selection
        // when it is first laid out, and the placeholder check in the handlers keeps that report
        // from being looked up.
        alertDialog.show();
        spinnerOrigin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text itself is the map key. The position and id arguments are not
                // used.
                String str = spinnerOrigin.getSelectedItem().toString();
                try {
                    // "Select" and the empty string are placeholder entries. Picking one leaves
                    // the previous origin in place rather than clearing it.
                    if (!str.equals("Select") && !str.equals("")) {
                        // The name is stored before parsing. If parsing then fails, the name shown
                        // in the result no longer matches the coordinates kept from the earlier
                        // pick.
                        selectedLocation = str;
                        // A name missing from the map makes get return null, and
                        // Float.parseFloat(null) throws NullPointerException. A malformed value
                        // throws NumberFormatException. Both end up in the catch below.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(str));
                        // Parsed after the latitude. A failure here leaves the new latitude paired
                        // with the old longitude.
                        originLongitude = Float.parseFloat(longitudeByPlace.get(str));
                    }
                } catch (Exception ex) {
                    // 1 is Toast.LENGTH_LONG. The exception message is shown as it is and can be
                    // null, for example for a NullPointerException.
                    Toast.makeText(NavigationTaxiTownListActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as for the origin, keyed by the selected destination text.
                String dest = spinnerDestination.getSelectedItem().toString();
                try {
                    // Placeholder entries leave the previous destination in place.
                    if (!dest.equals("Select") && !dest.equals("")) {
                        // Stored before parsing, so a failed parse leaves this name next to older
                        // coordinates.
                        selectedDestination = dest;
                        // A missing name or malformed value throws here and is reported by the
                        // catch below. The destination is then left unchanged.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(dest));
                        // Parsed after the latitude. A failure here leaves the new latitude with
                        // the old longitude.
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(dest));
                    }
                } catch (Exception ex) {
                    // Long toast, as in the origin handler. The message can be null.
                    Toast.makeText(NavigationTaxiTownListActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Pressing the button before both places are chosen does nothing and shows no message.
        // Only the latitudes are tested, because a successful pick always sets latitude and
        // longitude together.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only calculate once both an origin and a destination have been chosen
                if (originLatitude != 0.0F && destinationLatitude != 0.0F) {
                    // The distance is printed with up to five decimals and no trailing zeros. For
                    // example, 3.2 prints "3.2" and 3.214683 prints "3.21468". DecimalFormat
                    // rounds half-even by default.
                    DecimalFormat df = new DecimalFormat("#.#####");

                    // Fares are printed with at most two decimals and no trailing zeros. For
                    // example, 80.0 prints "80", 44.8 prints "44.8" and 9.996 prints "10".
                    DecimalFormat twoDec = new DecimalFormat("#.##");
                    // The result is treated as kilometres. It is printed before the kilometer
                    // label and multiplied by per-kilometre fares.
                    float distanceF = NavigationTaxiTownListActivity.distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    String distance = df.format(distanceF);
                    // Fares per kilometre: 25 birr by taxi, 14 birr by bajaj
                    float totalCost = distanceF * 25.0F;
                    // Worked example: 3.2 km gives 3.2 × 25 = 80 birr by taxi and 3.2 × 14 = 44.8
                    // birr by bajaj. The products are float, so they can carry tiny rounding
                    // errors that the two-decimal format hides.
                    float bajajBir = distanceF * 14.0F;
                    // The minimum fares, 50 for taxi and 20 for bajaj, are printed as they are
                    // whatever the distance. They are not applied to the per-kilometre amounts, so
                    // 1 km shows a 25 birr taxi estimate next to a 50 birr minimum.
                    float topupCost = 50.0F;
                    float bajajHulu = 20.0F;

                    // This buffer collects the finished text for the result dialog. The
                    // StringBuilders below carry the lines being assembled.
                    StringBuffer buffer = new StringBuffer();

                    // The order of the calls below fixes the line order in the dialog: location,
                    // destination, distance, taxi cost, bajaj cost, taxi minimum, bajaj minimum.
                    // Location, destination and the minimum lines use ":  " with two spaces. The
                    // distance and cost lines use ": " with one space.
                    StringBuilder messageBuilder = new StringBuilder();
                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_location, messageBuilder, ":  ");
                    StringBuilder messageBuilder2 = ((CommonUtils) null).appendToBuffer(messageBuilder, selectedLocation, "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.your_destination, messageBuilder2, ":  ");
                    StringBuilder messageBuilder3 = ((CommonUtils) null).appendToBuffer(messageBuilder2, selectedDestination, "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_distance, messageBuilder3, ": ");
                    // The formatted distance is appended before the kilometer label is added, so
                    // the label follows the number.
                    StringBuilder messageBuilder4 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.kilometer, messageBuilder3.append(distance), "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_taxi, messageBuilder4, ": ");
                    // The taxi estimate goes in before the birr label, using the two-decimal
                    // format.
                    StringBuilder messageBuilder5 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder4.append(twoDec.format(totalCost)), "\n", buffer);

                    ((CommonUtils) null).appendStringResource(NavigationTaxiTownListActivity.this, R.string.approximate_cost_bajaj, messageBuilder5, ": ");
                    StringBuilder messageBuilder6 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder5.append(twoDec.format(bajajBir)), "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_taxi, messageBuilder6, ":  ");
                    StringBuilder messageBuilder7 = ((CommonUtils) null).appendResourceToBuffer(NavigationTaxiTownListActivity.this, R.string.birr, messageBuilder6.append(twoDec.format(topupCost)), "\n", buffer);

                    ((CommonUtils) null).appendResourceString(NavigationTaxiTownListActivity.this, R.string.minimum_cost_bajaj, messageBuilder7, ":  ");
                    // The last line is built inline and appended whole to the buffer. Like the
                    // other lines, it ends with a newline.
                    buffer.append(messageBuilder7.append(twoDec.format(bajajHulu))
                            .append(NavigationTaxiTownListActivity.this.getString(R.string.birr))
                            .append("\n").toString());

                    // Opens on top of the picker dialog, which stays open, so the user can choose
                    // other places and calculate again.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    // No buttons are set, so back or a tap outside is the only way to close it.
                    alertDialogBuilder.setCancelable(true);
                    String str = NavigationTaxiTownListActivity.this.getString(R.string.information_distance);
                    alertDialogBuilder.setTitle(str);
                    String message = buffer.toString();
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.show();
                }
            }
        });
    }


    /**
     * Registers a receiver for broadcasts with the action "ACT_LOC", then starts and stops
     * HuluSupplyLocationService. The receiver is registered before the service is started, so it
     * is already listening when the service begins. Each call registers a receiver instance in
     * place of any earlier one.
     */
    public void startLocationTracking() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled. Results for any other code are ignored.
        if (requestCode == 10) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial. 0 is PackageManager.PERMISSION_GRANTED. Only the first permission's result
            // is checked.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                startLocationTracking();
            } else {
                // Long toast, since 1 is Toast.LENGTH_LONG. Tracking is not started and the
                // permission is not requested again here.
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Builds and shows the distance dialog, rebuilding both coordinate maps on every call. The
     * fields holding the last origin and destination are not reset here, so a second call starts
     * with the previous picks still counting for the calculate button. Every entry of
     * R.array.adamadestination, except the texts "Select" and "", must appear as a key in both
     * maps. Otherwise picking it only raises a toast and leaves the earlier coordinates in place.
     */
    public void showDistanceDialog7() {
        dialogBuilder2 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflaterDistance = getLayoutInflater();
        // Inflated with a null root, so layout attributes on the root element of
        // activity_distance_adama are not applied to the returned view.
        final View dialogView = inflaterDistance.inflate(R.layout.activity_distance_adama, null);
        // The button is kept in a field, and each call replaces it with the one from the newly
        // inflated dialog.
        calculateButton = dialogView.findViewById(R.id.adama_Calculate);
        SearchableSpinner spinner_location = dialogView.findViewById(R.id.spinner_location_adama);
        SearchableSpinner spinner_destination = dialogView.findViewById(R.id.spinner_destination_adama);

        // Sets the title and confirm-button text of the search popup the SearchableSpinner opens,
        // for both spinners alike.
        spinner_location.setTitle(getString(R.string.select_place));
        spinner_location.setPositiveButton(getString(R.string.ok));
        spinner_destination.setTitle(getString(R.string.select_place));
        spinner_destination.setPositiveButton(getString(R.string.ok));


        // Latitude of each place, keyed by its localized name
        latitudeByPlace = new HashMap<>();
        // Keys are the text of string resources in the current locale, and they must match the
        // spinner item text exactly, including accents such as the é in Café. If two resources
        // resolve to the same text, the later put overwrites the earlier one and only one set of
        // coordinates survives. Values are kept as strings and parsed only when a place is picked.
        latitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "8.532031");
        latitudeByPlace.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "8.542178");
        latitudeByPlace.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "8.470788");
        latitudeByPlace.put(getResources().getString(R.string.Abrar_Supermarket), "8.576363");
        latitudeByPlace.put(getResources().getString(R.string.Abubaker_Mosque), "8.529496");
        latitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "8.550743");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Boset_Primary_School), "8.531176");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Central_Mosque), "8.539735");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Comprehensive_School), "8.532066");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Full_Gospel_church), "8.541902");
        latitudeByPlace.put(getResources().getString(R.string.Adama_German_Hotel), "8.54019");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Gete_Hotel), "8.523386");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "8.548781");
        latitudeByPlace.put(getResources().getString(R.string.Adama_High_School), "8.532076");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "8.552835");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "8.532657");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "8.538987");
        latitudeByPlace.put(getResources().getString(R.string.Adama_No_2_School), "8.555491");
        latitudeByPlace.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "8.579904");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Ras_Hotel), "8.538581");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Restaurant), "8.526494");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "8.563655");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "8.562181");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Special_Boarding_School), "8.523156");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Spinning_Factory), "8.547697");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Tsion_Hotel), "8.541201");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Academy), "8.564461");
        latitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Center), "8.539736");
        latitudeByPlace.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "8.564477");
        latitudeByPlace.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "8.564214");
        latitudeByPlace.put(getResources().getString(R.string.Al_Azar_Hotel), "8.542808");
        latitudeByPlace.put(getResources().getString(R.string.Alpha_Distance_College), "8.52637");
        latitudeByPlace.put(getResources().getString(R.string.Alta_Medium_Clinic), "8.526354");
        latitudeByPlace.put(getResources().getString(R.string.Amede_Gebeya), "8.541217");
        latitudeByPlace.put(getResources().getString(R.string.Amen_Pension), "8.541054");
        latitudeByPlace.put(getResources().getString(R.string.Arsema_Motel), "8.53646");
        latitudeByPlace.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "8.540744");
        latitudeByPlace.put(getResources().getString(R.string.Aster_Pension), "8.541437");
        latitudeByPlace.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "8.555154");
        latitudeByPlace.put(getResources().getString(R.string.Awash_National_Hotel), "8.550018");
        latitudeByPlace.put(getResources().getString(R.string.Ayu_International_Hotel), "8.540139");
        latitudeByPlace.put(getResources().getString(R.string.Bati_MCH_Center), "8.537153");
        latitudeByPlace.put(getResources().getString(R.string.Bethel_MKC), "8.534316");
        latitudeByPlace.put(getResources().getString(R.string.Biftu_Health_Center), "8.574776");
        latitudeByPlace.put(getResources().getString(R.string.Birhan_Academy), "8.564936");
        latitudeByPlace.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "8.540607");
        latitudeByPlace.put(getResources().getString(R.string.Bole_Mosque), "8.56893");
        latitudeByPlace.put(getResources().getString(R.string.Brehan_Pension), "8.531091");
        latitudeByPlace.put(getResources().getString(R.string.Calanqo_Mosque), "8.555243");
        latitudeByPlace.put(getResources().getString(R.string.Caneth_Hotel), "8.537469");
        latitudeByPlace.put(getResources().getString(R.string.Cinema_Café), "8.539722");
        latitudeByPlace.put(getResources().getString(R.string.Coffee_Prince), "8.54537");
        latitudeByPlace.put(getResources().getString(R.string.Comfort_International_Hotel), "8.538677");
        latitudeByPlace.put(getResources().getString(R.string.Dallol_Hotel), "8.548823");
        latitudeByPlace.put(getResources().getString(R.string.Darik_Coffee), "8.557336");
        latitudeByPlace.put(getResources().getString(R.string.Dembel_View_International_Hotel), "8.53768");
        latitudeByPlace.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "8.537975");
        latitudeByPlace.put(getResources().getString(R.string.Denbela_Secondary_School), "8.534701");
        latitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel), "8.537136");
        latitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel_2), "8.536579");
        latitudeByPlace.put(getResources().getString(R.string.Eagle_Hotel), "8.546306");
        latitudeByPlace.put(getResources().getString(R.string.Eba_School), "8.558242");
        latitudeByPlace.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "8.541367");
        latitudeByPlace.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "8.54186");
        latitudeByPlace.put(getResources().getString(R.string.Etete_Restaurant), "8.540521");
        latitudeByPlace.put(getResources().getString(R.string.Evangelical_Church_Funeral), "8.542018");
        latitudeByPlace.put(getResources().getString(R.string.Excel_School), "8.533708");
        latitudeByPlace.put(getResources().getString(R.string.Executive_Hotel), "8.537277");
        latitudeByPlace.put(getResources().getString(R.string.Family_Pension), "8.531882");
        latitudeByPlace.put(getResources().getString(R.string.Fatuma_Mohammed_School), "8.52637");
        latitudeByPlace.put(getResources().getString(R.string.FENET_Hotel), "8.541238");
        latitudeByPlace.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "8.551122");
        latitudeByPlace.put(getResources().getString(R.string.Gabi_Market_Plaza), "8.541691");
        latitudeByPlace.put(getResources().getString(R.string.Gada_Recreation_Center), "8.561143");
        latitudeByPlace.put(getResources().getString(R.string.Geda_Health_Center), "8.548252");
        latitudeByPlace.put(getResources().getString(R.string.Gelatopia_Restaurant), "8.540411");
        latitudeByPlace.put(getResources().getString(R.string.Goro_High_School), "8.557138");
        latitudeByPlace.put(getResources().getString(R.string.Goro_Preparatory_School), "8.557397");
        latitudeByPlace.put(getResources().getString(R.string.Green_Hill_School), "8.547439");
        latitudeByPlace.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "8.550083");
        latitudeByPlace.put(getResources().getString(R.string.Hana_Pension), "8.531335");
        latitudeByPlace.put(getResources().getString(R.string.Harambee_University), "8.526369");
        latitudeByPlace.put(getResources().getString(R.string.Hawas_Health_Center), "8.533949");
        latitudeByPlace.put(getResources().getString(R.string.Hawas_Preparatory_School), "8.500158");
        latitudeByPlace.put(getResources().getString(R.string.Hawwi_Academy), "8.575565");
        latitudeByPlace.put(getResources().getString(R.string.Health_International_Hotel), "8.537731");
        latitudeByPlace.put(getResources().getString(R.string.Hiwot_Traditional_Food), "8.555775");
        latitudeByPlace.put(getResources().getString(R.string.Holy_Angels_School), "8.564251");
        latitudeByPlace.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "8.565772");
        latitudeByPlace.put(getResources().getString(R.string.Hotel_Karamaraa), "8.540819");
        latitudeByPlace.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "8.554305");
        latitudeByPlace.put(getResources().getString(R.string.Josara_Marketing_Center), "8.547914");
        latitudeByPlace.put(getResources().getString(R.string.Kamara_School), "8.561715");
        latitudeByPlace.put(getResources().getString(R.string.kareTeek), "8.539668");
        latitudeByPlace.put(getResources().getString(R.string.Kebede_Haylu_Building), "8.540992");
        latitudeByPlace.put(getResources().getString(R.string.Kegna_Guest_House), "8.550019");
        latitudeByPlace.put(getResources().getString(R.string.Kelly_Retreat), "8.550017");
        latitudeByPlace.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "8.528073");
        latitudeByPlace.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "8.553437");
        latitudeByPlace.put(getResources().getString(R.string.kidane_Meheret_Church), "8.528193");
        latitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "8.547917");
        latitudeByPlace.put(getResources().getString(R.string.Konel_Hotel), "8.53071");
        latitudeByPlace.put(getResources().getString(R.string.Korean_Church_Adama), "8.554308");
        latitudeByPlace.put(getResources().getString(R.string.Korean_church_Adama_School), "8.554288");
        latitudeByPlace.put(getResources().getString(R.string.Kulbi_Café), "8.550176");
        latitudeByPlace.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "8.537827");
        latitudeByPlace.put(getResources().getString(R.string.Kutir_Arat_School), "8.539783");
        latitudeByPlace.put(getResources().getString(R.string.Liben_Guest_House), "8.540662");
        latitudeByPlace.put(getResources().getString(R.string.Liben_Health_Center), "8.526353");
        latitudeByPlace.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "8.535027");
        latitudeByPlace.put(getResources().getString(R.string.MA_Cafe), "8.543134");
        latitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "8.551538");
        latitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "8.540102");
        latitudeByPlace.put(getResources().getString(R.string.Mafi_Burger), "8.541043");
        latitudeByPlace.put(getResources().getString(R.string.Mafi_Restaurant), "8.542838");
        latitudeByPlace.put(getResources().getString(R.string.Makko_Billi_School), "8.558739");
        latitudeByPlace.put(getResources().getString(R.string.Mame_Restaurant), "8.540409");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "8.552532");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "8.555715");
        latitudeByPlace.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "8.56121");
        latitudeByPlace.put(getResources().getString(R.string.Mekaneyesus_Church), "8.532617");
        latitudeByPlace.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "8.532687");
        latitudeByPlace.put(getResources().getString(R.string.Mercy_Pension), "8.536137");
        latitudeByPlace.put(getResources().getString(R.string.Midland_Community_School_Adama), "8.555949");
        latitudeByPlace.put(getResources().getString(R.string.Moenco_Adama_Branch), "8.552569");
        latitudeByPlace.put(getResources().getString(R.string.My_Circle_Pizza), "8.539044");
        latitudeByPlace.put(getResources().getString(R.string.Nafyad_School), "8.537436");
        latitudeByPlace.put(getResources().getString(R.string.Nazret_Eyesus_Church), "8.547891");
        latitudeByPlace.put(getResources().getString(R.string.Nigat_School), "8.569019");
        latitudeByPlace.put(getResources().getString(R.string.Noh_Higher_Clinic), "8.545558");
        latitudeByPlace.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "8.551354");
        latitudeByPlace.put(getResources().getString(R.string.Nunu_coffee), "8.540564");
        latitudeByPlace.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "8.542214");
        latitudeByPlace.put(getResources().getString(R.string.Organ_Hotel), "8.538923");
        latitudeByPlace.put(getResources().getString(R.string.Palace_Hotel), "8.541763");
        latitudeByPlace.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "8.545761");
        latitudeByPlace.put(getResources().getString(R.string.Rift_Valley_School), "8.526372");
        latitudeByPlace.put(getResources().getString(R.string.Safari_Lodge), "8.537643");
        latitudeByPlace.put(getResources().getString(R.string.Sami_Cafe), "8.554682");
        latitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "8.556204");
        latitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "8.558837");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Adama_Hotel), "8.534782");
        latitudeByPlace.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "8.538086");
        latitudeByPlace.put(getResources().getString(R.string.Semersen_Hotel), "8.514109");
        latitudeByPlace.put(getResources().getString(R.string.Senay_Hotel), "8.541403");
        latitudeByPlace.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "8.546312");
        latitudeByPlace.put(getResources().getString(R.string.Shewa_Supermarket), "8.5447");
        latitudeByPlace.put(getResources().getString(R.string.Sidisu_Restaurant), "8.56332");
        latitudeByPlace.put(getResources().getString(R.string.Simale_Guest_House), "8.564802");
        latitudeByPlace.put(getResources().getString(R.string.Sisay_International_Hotel), "8.531429");
        latitudeByPlace.put(getResources().getString(R.string.Sodere_Resort_Hotel), "8.401702");
        latitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Churchu), "8.538801");
        latitudeByPlace.put(getResources().getString(R.string.St_Holy_Trinity_Church), "8.557833");
        latitudeByPlace.put(getResources().getString(R.string.St_John_Churchu), "8.531345");
        latitudeByPlace.put(getResources().getString(R.string.St_Mary_Churchu), "8.544014");
        latitudeByPlace.put(getResources().getString(R.string.St_Michael_Churchu), "8.505414");
        latitudeByPlace.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "8.563905");
        latitudeByPlace.put(getResources().getString(R.string.TEATAS_Hotel), "8.54064");
        latitudeByPlace.put(getResources().getString(R.string.Teklehimanot_Church), "8.560605");
        latitudeByPlace.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "8.555102");
        latitudeByPlace.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "8.540532");
        latitudeByPlace.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "8.553115");
        latitudeByPlace.put(getResources().getString(R.string.Tokuma_Hotel), "8.536614");
        latitudeByPlace.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "8.56515");
        latitudeByPlace.put(getResources().getString(R.string.Unique_cafe), "8.542526");
        latitudeByPlace.put(getResources().getString(R.string.Vision_Academy), "8.549705");
        latitudeByPlace.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "8.578974");
        latitudeByPlace.put(getResources().getString(R.string.Wisdom_Educational_Academy), "8.566505");
        latitudeByPlace.put(getResources().getString(R.string.Yeba_International_Hotel), "8.538588");
        latitudeByPlace.put(getResources().getString(R.string.yerer_Café), "8.542075");
        latitudeByPlace.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "8.553436");
        latitudeByPlace.put(getResources().getString(R.string.Yilma_Butcher), "8.547627");
        latitudeByPlace.put(getResources().getString(R.string.Zakiro_Redwan_School), "8.548462");
        latitudeByPlace.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "8.497648");




        // Longitude of each place, keyed by its localized name
        longitudeByPlace = new HashMap<>();
        // This map must hold exactly the same keys as latitudeByPlace. The listeners read the
        // latitude first, so a name present only in the latitude map gets its latitude applied
        // before the longitude lookup throws.
        longitudeByPlace.put(getResources().getString(R.string.Aba_Geda_Conference_Center), "39.238849");
        longitudeByPlace.put(getResources().getString(R.string.Abadir_Adama_Guest_House), "39.260531");
        longitudeByPlace.put(getResources().getString(R.string.Abo_Orthodox_Churchu), "39.227049");
        longitudeByPlace.put(getResources().getString(R.string.Abrar_Supermarket), "39.287299");
        longitudeByPlace.put(getResources().getString(R.string.Abubaker_Mosque), "39.273816");
        longitudeByPlace.put(getResources().getString(R.string.Abune_Gorgoriyos_School), "39.275799");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Boset_Primary_School), "39.268441");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Central_Mosque), "39.273024");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Comprehensive_School), "39.279576");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Full_Gospel_church), "39.260352");
        longitudeByPlace.put(getResources().getString(R.string.Adama_German_Hotel), "39.260516");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Gete_Hotel), "39.232101");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Ginb_Gebeya), "39.268133");
        longitudeByPlace.put(getResources().getString(R.string.Adama_High_School), "39.279028");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Juvenile_Delinquent_Center), "39.273505");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Kirinchaf_Sebeka_Hawaryawit_Church), "39.266152");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Makonnen_Hotel), "39.260353");
        longitudeByPlace.put(getResources().getString(R.string.Adama_No_2_School), "39.273987");
        longitudeByPlace.put(getResources().getString(R.string.Adama_North_Apostolic_Church), "39.28947");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Ras_Hotel), "39.260598");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Restaurant), "39.258306");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Science_And_Technology_University__ASTU__Adama__Ethiopia), "39.291964");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Semen_Miirab_Church), "39.273084");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Special_Boarding_School), "39.250682");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Spinning_Factory), "39.256043");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Tsion_Hotel), "39.25962");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Academy), "39.265723");
        longitudeByPlace.put(getResources().getString(R.string.Adama_Youth_Center), "39.280397");
        longitudeByPlace.put(getResources().getString(R.string.Adama__Medhanyalem_Church), "39.27901");
        longitudeByPlace.put(getResources().getString(R.string.Akkaadaamii_Adaamaa_Yuuz__Adama_Youth_Academy), "39.266259");
        longitudeByPlace.put(getResources().getString(R.string.Al_Azar_Hotel), "39.272203");
        longitudeByPlace.put(getResources().getString(R.string.Alpha_Distance_College), "39.258328");
        longitudeByPlace.put(getResources().getString(R.string.Alta_Medium_Clinic), "39.258334");
        longitudeByPlace.put(getResources().getString(R.string.Amede_Gebeya), "39.282034");
        longitudeByPlace.put(getResources().getString(R.string.Amen_Pension), "39.268131");
        longitudeByPlace.put(getResources().getString(R.string.Arsema_Motel), "39.248002");
        longitudeByPlace.put(getResources().getString(R.string.Asay_Cultural_Restaurant), "39.259385");
        longitudeByPlace.put(getResources().getString(R.string.Aster_Pension), "39.266755");
        longitudeByPlace.put(getResources().getString(R.string.Atse_Gelawudiwos_School), "39.274674");
        longitudeByPlace.put(getResources().getString(R.string.Awash_National_Hotel), "39.266668");
        longitudeByPlace.put(getResources().getString(R.string.Ayu_International_Hotel), "39.264977");
        longitudeByPlace.put(getResources().getString(R.string.Bati_MCH_Center), "39.25566");
        longitudeByPlace.put(getResources().getString(R.string.Bethel_MKC), "39.254053");
        longitudeByPlace.put(getResources().getString(R.string.Biftu_Health_Center), "39.272453");
        longitudeByPlace.put(getResources().getString(R.string.Birhan_Academy), "39.28417");
        longitudeByPlace.put(getResources().getString(R.string.Bistro_Café_and_Restaurant), "39.263378");
        longitudeByPlace.put(getResources().getString(R.string.Bole_Mosque), "39.284717");
        longitudeByPlace.put(getResources().getString(R.string.Brehan_Pension), "39.238678");
        longitudeByPlace.put(getResources().getString(R.string.Calanqo_Mosque), "39.297667");
        longitudeByPlace.put(getResources().getString(R.string.Caneth_Hotel), "39.253053");
        longitudeByPlace.put(getResources().getString(R.string.Cinema_Café), "39.265818");
        longitudeByPlace.put(getResources().getString(R.string.Coffee_Prince), "39.270617");
        longitudeByPlace.put(getResources().getString(R.string.Comfort_International_Hotel), "39.25374");
        longitudeByPlace.put(getResources().getString(R.string.Dallol_Hotel), "39.254272");
        longitudeByPlace.put(getResources().getString(R.string.Darik_Coffee), "39.288748");
        longitudeByPlace.put(getResources().getString(R.string.Dembel_View_International_Hotel), "39.255246");
        longitudeByPlace.put(getResources().getString(R.string.Demera_Restaurant_and_Bar), "39.269261");
        longitudeByPlace.put(getResources().getString(R.string.Denbela_Secondary_School), "39.252143");
        longitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel), "39.25127");
        longitudeByPlace.put(getResources().getString(R.string.Dire_International_Hotel_2), "39.250701");
        longitudeByPlace.put(getResources().getString(R.string.Eagle_Hotel), "39.270533");
        longitudeByPlace.put(getResources().getString(R.string.Eba_School), "39.283344");
        longitudeByPlace.put(getResources().getString(R.string.Efrata_Juice_and_Pizza), "39.265933");
        longitudeByPlace.put(getResources().getString(R.string.Egziabher_Ab_Orthodox_Church), "39.294501");
        longitudeByPlace.put(getResources().getString(R.string.Etete_Restaurant), "39.263692");
        longitudeByPlace.put(getResources().getString(R.string.Evangelical_Church_Funeral), "39.296367");
        longitudeByPlace.put(getResources().getString(R.string.Excel_School), "39.280397");
        longitudeByPlace.put(getResources().getString(R.string.Executive_Hotel), "39.251553");
        longitudeByPlace.put(getResources().getString(R.string.Family_Pension), "39.239177");
        longitudeByPlace.put(getResources().getString(R.string.Fatuma_Mohammed_School), "39.258322");
        longitudeByPlace.put(getResources().getString(R.string.FENET_Hotel), "39.266166");
        longitudeByPlace.put(getResources().getString(R.string.Full_Gospel_ChurchGendegara_Branch), "39.29154");
        longitudeByPlace.put(getResources().getString(R.string.Gabi_Market_Plaza), "39.281472");
        longitudeByPlace.put(getResources().getString(R.string.Gada_Recreation_Center), "39.281017");
        longitudeByPlace.put(getResources().getString(R.string.Geda_Health_Center), "39.275651");
        longitudeByPlace.put(getResources().getString(R.string.Gelatopia_Restaurant), "39.265599");
        longitudeByPlace.put(getResources().getString(R.string.Goro_High_School), "39.261058");
        longitudeByPlace.put(getResources().getString(R.string.Goro_Preparatory_School), "39.259568");
        longitudeByPlace.put(getResources().getString(R.string.Green_Hill_School), "39.288944");
        longitudeByPlace.put(getResources().getString(R.string.Gulf_Flower_International_Hotel), "39.26666");
        longitudeByPlace.put(getResources().getString(R.string.Hana_Pension), "39.238814");
        longitudeByPlace.put(getResources().getString(R.string.Harambee_University), "39.258328");
        longitudeByPlace.put(getResources().getString(R.string.Hawas_Health_Center), "39.286442");
        longitudeByPlace.put(getResources().getString(R.string.Hawas_Preparatory_School), "39.287464");
        longitudeByPlace.put(getResources().getString(R.string.Hawwi_Academy), "39.274375");
        longitudeByPlace.put(getResources().getString(R.string.Health_International_Hotel), "39.249996");
        longitudeByPlace.put(getResources().getString(R.string.Hiwot_Traditional_Food), "39.269568");
        longitudeByPlace.put(getResources().getString(R.string.Holy_Angels_School), "39.267537");
        longitudeByPlace.put(getResources().getString(R.string.Holy_Saviour_Church_Cemetry), "39.277219");
        longitudeByPlace.put(getResources().getString(R.string.Hotel_Karamaraa), "39.267971");
        longitudeByPlace.put(getResources().getString(R.string.Hunde_Gudina_Elementary_School), "39.267571");
        longitudeByPlace.put(getResources().getString(R.string.Josara_Marketing_Center), "39.270651");
        longitudeByPlace.put(getResources().getString(R.string.Kamara_School), "39.295895");
        longitudeByPlace.put(getResources().getString(R.string.kareTeek), "39.26534");
        longitudeByPlace.put(getResources().getString(R.string.Kebede_Haylu_Building), "39.284267");
        longitudeByPlace.put(getResources().getString(R.string.Kegna_Guest_House), "39.266672");
        longitudeByPlace.put(getResources().getString(R.string.Kelly_Retreat), "39.266667");
        longitudeByPlace.put(getResources().getString(R.string.Kereyu_Hill_Resort_Hotel), "39.241771");
        longitudeByPlace.put(getResources().getString(R.string.Kibretsion_Evangelical_Church), "39.278019");
        longitudeByPlace.put(getResources().getString(R.string.kidane_Meheret_Church), "39.234784");
        longitudeByPlace.put(getResources().getString(R.string.Kingdom_Hall_Of_Jehovah_Witnessess), "39.284657");
        longitudeByPlace.put(getResources().getString(R.string.Konel_Hotel), "39.247067");
        longitudeByPlace.put(getResources().getString(R.string.Korean_Church_Adama), "39.285393");
        longitudeByPlace.put(getResources().getString(R.string.Korean_church_Adama_School), "39.285353");
        longitudeByPlace.put(getResources().getString(R.string.Kulbi_Café), "39.270008");
        longitudeByPlace.put(getResources().getString(R.string.Kuriftu_Resort_and_Spa_Adama), "39.254455");
        longitudeByPlace.put(getResources().getString(R.string.Kutir_Arat_School), "39.278909");
        longitudeByPlace.put(getResources().getString(R.string.Liben_Guest_House), "39.260158");
        longitudeByPlace.put(getResources().getString(R.string.Liben_Health_Center), "39.258335");
        longitudeByPlace.put(getResources().getString(R.string.Lt_Colonel_Dejene_Sime_School), "39.251701");
        longitudeByPlace.put(getResources().getString(R.string.MA_Cafe), "39.276299");
        longitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Birmajjii_Sad1ffaa__Geda_Birmaji_P_School), "39.279441");
        longitudeByPlace.put(getResources().getString(R.string.MB_Gadaa_Roobalee_Sad1ffaa_Geda_Robale_Primary_School), "39.278716");
        longitudeByPlace.put(getResources().getString(R.string.Mafi_Burger), "39.265912");
        longitudeByPlace.put(getResources().getString(R.string.Mafi_Restaurant), "39.269247");
        longitudeByPlace.put(getResources().getString(R.string.Makko_Billi_School), "39.263421");
        longitudeByPlace.put(getResources().getString(R.string.Mame_Restaurant), "39.265266");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Awaash__Awash_School), "39.282548");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsa_Kiloolee__Kilole_Secondary_School), "39.273817");
        longitudeByPlace.put(getResources().getString(R.string.Mana_Barumsaa_Abdii_Boruu__Abdi_Boru_School), "39.264833");
        longitudeByPlace.put(getResources().getString(R.string.Mekaneyesus_Church), "39.271854");
        longitudeByPlace.put(getResources().getString(R.string.Mendi_Restaurant__Adama), "39.271542");
        longitudeByPlace.put(getResources().getString(R.string.Mercy_Pension), "39.248066");
        longitudeByPlace.put(getResources().getString(R.string.Midland_Community_School_Adama), "39.278138");
        longitudeByPlace.put(getResources().getString(R.string.Moenco_Adama_Branch), "39.258375");
        longitudeByPlace.put(getResources().getString(R.string.My_Circle_Pizza), "39.259041");
        longitudeByPlace.put(getResources().getString(R.string.Nafyad_School), "39.264504");
        longitudeByPlace.put(getResources().getString(R.string.Nazret_Eyesus_Church), "39.27385");
        longitudeByPlace.put(getResources().getString(R.string.Nigat_School), "39.264598");
        longitudeByPlace.put(getResources().getString(R.string.Noh_Higher_Clinic), "39.274834");
        longitudeByPlace.put(getResources().getString(R.string.North_Nazret_Meserte_Kirstos_Church), "39.278247");
        longitudeByPlace.put(getResources().getString(R.string.Nunu_coffee), "39.263972");
        longitudeByPlace.put(getResources().getString(R.string.Nur_Enat_MCH_Center), "39.268402");
        longitudeByPlace.put(getResources().getString(R.string.Organ_Hotel), "39.26182");
        longitudeByPlace.put(getResources().getString(R.string.Palace_Hotel), "39.265306");
        longitudeByPlace.put(getResources().getString(R.string.Peace_Bar_and_Restaurant), "39.274062");
        longitudeByPlace.put(getResources().getString(R.string.Rift_Valley_School), "39.258319");
        longitudeByPlace.put(getResources().getString(R.string.Safari_Lodge), "39.257009");
        longitudeByPlace.put(getResources().getString(R.string.Sami_Cafe), "39.265291");
        longitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Elementary_School), "39.291195");
        longitudeByPlace.put(getResources().getString(R.string.Seeds_of_Africa_Foundation), "39.281896");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Adama_Hotel), "39.250502");
        longitudeByPlace.put(getResources().getString(R.string.Selam_Adama_International_Hotel), "39.258716");
        longitudeByPlace.put(getResources().getString(R.string.Semersen_Hotel), "39.278965");
        longitudeByPlace.put(getResources().getString(R.string.Senay_Hotel), "39.268891");
        longitudeByPlace.put(getResources().getString(R.string.Sheger_Adama_Café_and_Restaurant), "39.272023");
        longitudeByPlace.put(getResources().getString(R.string.Shewa_Supermarket), "39.269707");
        longitudeByPlace.put(getResources().getString(R.string.Sidisu_Restaurant), "39.298041");
        longitudeByPlace.put(getResources().getString(R.string.Simale_Guest_House), "39.291884");
        longitudeByPlace.put(getResources().getString(R.string.Sisay_International_Hotel), "39.27683");
        longitudeByPlace.put(getResources().getString(R.string.Sodere_Resort_Hotel), "39.393507");
        longitudeByPlace.put(getResources().getString(R.string.St_Gabriel_Churchu), "39.266144");
        longitudeByPlace.put(getResources().getString(R.string.St_Holy_Trinity_Church), "39.263613");
        longitudeByPlace.put(getResources().getString(R.string.St_John_Churchu), "39.290699");
        longitudeByPlace.put(getResources().getString(R.string.St_Mary_Churchu), "39.275239");
        longitudeByPlace.put(getResources().getString(R.string.St_Michael_Churchu), "39.281755");
        longitudeByPlace.put(getResources().getString(R.string.STEMpower_Center__Adama_Science_and_Technology_University), "39.288597");
        longitudeByPlace.put(getResources().getString(R.string.TEATAS_Hotel), "39.267175");
        longitudeByPlace.put(getResources().getString(R.string.Teklehimanot_Church), "39.298981");
        longitudeByPlace.put(getResources().getString(R.string.Teliko_Letiwlid_Church), "39.270824");
        longitudeByPlace.put(getResources().getString(R.string.Tenaye_Sport_Cafe), "39.263647");
        longitudeByPlace.put(getResources().getString(R.string.The_Assembly_of_Blessing_International_Church), "39.279212");
        longitudeByPlace.put(getResources().getString(R.string.Tokuma_Hotel), "39.248672");
        longitudeByPlace.put(getResources().getString(R.string.Tsega_Meserete_Kiristos_Church), "39.269156");
        longitudeByPlace.put(getResources().getString(R.string.Unique_cafe), "39.269494");
        longitudeByPlace.put(getResources().getString(R.string.Vision_Academy), "39.288626");
        longitudeByPlace.put(getResources().getString(R.string.WBKA_Sekekelo_Church), "39.278602");
        longitudeByPlace.put(getResources().getString(R.string.Wisdom_Educational_Academy), "39.280229");
        longitudeByPlace.put(getResources().getString(R.string.Yeba_International_Hotel), "39.254452");
        longitudeByPlace.put(getResources().getString(R.string.yerer_Café), "39.269824");
        longitudeByPlace.put(getResources().getString(R.string.Yetsegaw_Kal_Mulat_Church), "39.27802");
        longitudeByPlace.put(getResources().getString(R.string.Yilma_Butcher), "39.275168");
        longitudeByPlace.put(getResources().getString(R.string.Zakiro_Redwan_School), "39.28332");
        longitudeByPlace.put(getResources().getString(R.string.Zewdu_Abebe_Guest_House), "39.285928");
        // Each item of R.array.adamadestination is shown as typed and later used as the key into
        // both maps. The array and the maps must be kept in step whenever a place is added or
        // renamed.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);


        // The open list uses distance_dropdown, while the closed spinner keeps the distance_all
        // layout given when the adapter was created.
        adapter.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_location.setAdapter(adapter);

        // A second adapter over the same array, so both spinners offer the same list of places,
        // placeholder entries included.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.adamadestination, R.layout.distance_all);

        adapter2.setDropDownViewResource(R.layout.distance_dropdown);
        spinner_destination.setAdapter(adapter2);


        TextView tvAdama, tvLocation, tvDestination;
        tvAdama = dialogView.findViewById(R.id.tv_adama);
        tvLocation = dialogView.findViewById(R.id.tv_spinner_location_adama);
        tvDestination = dialogView.findViewById(R.id.tv_spinner_destination_adama);

        dialogBuilder2.setView(dialogView);
        alertDialog = dialogBuilder2.create();
        alertDialog.show();

        spinner_location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is a CharSequence from the string array, and its text is the lookup
                // key, not its position. Reordering the array therefore needs no change to the
                // maps, but renaming an entry does.
                String selected = spinner_location.getSelectedItem().toString();
                try {
                    // Only the exact texts "Select" and "" are skipped, and the comparison is
                    // case-sensitive. Android also calls onItemSelected for the spinner's initial
                    // item once it is laid out, so the first array entry arrives here without any
                    // user action. It must be one of these two texts, or it is taken as a real
                    // origin.
                    if (!selected.equals("Select") && !selected.equals("")) {
                        selectedLocation = selected;
                        // Float.parseFloat throws NullPointerException when the name is missing
                        // from the map, and NumberFormatException when the stored text is not a
                        // number; both land in the catch below. As a float, a latitude near 8.5 is
                        // held to about 9.5e-7 degrees (2^-20), roughly 0.1 m. A longitude near
                        // 39.3 is held to about 3.8e-6 degrees (2^-18), roughly 0.4 m, so the five
                        // decimals printed for the distance are finer than the inputs.
                        originLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        originLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }

                } catch (Exception exception) {
                    // The toast shows only the exception message. The previously stored
                    // coordinates stay as they were, so a later calculation still uses the last
                    // successful pick for this spinner.
                    Toast.makeText(NavigationTaxiTownListActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with the origin, the item text itself is the map key.
                String selected = spinner_destination.getSelectedItem().toString();
                try {
                    if (!selected.equals("Select") && !selected.equals("")) {
                        selectedDestination = selected;
                        // Same lookup and failure handling as for the origin, writing to the
                        // destination fields instead. Both spinners share one key set, so any
                        // place can serve as either end.
                        destinationLatitude = Float.parseFloat(latitudeByPlace.get(selected));
                        destinationLongitude = Float.parseFloat(longitudeByPlace.get(selected));
                    }

                } catch (Exception exception) {
                    Toast.makeText(NavigationTaxiTownListActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both latitude fields start at 0 and only become non-zero after a successful
                // lookup, since every stored latitude is above 8. This test therefore means "both
                // places picked". When it passes, selectedLocation and selectedDestination are
                // also set, because each name is assigned before its coordinates. Longitudes are
                // not checked. A click before both picks does nothing and shows no message.
                if (originLatitude != 0 && destinationLatitude != 0) {
                    // Prints up to five decimals and drops trailing zeros, with the default
                    // half-even rounding: 3.2 prints as "3.2" and 2.345678 as "2.34568".
                    // DecimalFormat uses the default locale's symbols, so the decimal separator
                    // can be a comma.
                    DecimalFormat df = new DecimalFormat("#.#####");
                    // Up to two decimals with no trailing zeros, so 80.0 prints as "80" and 44.8
                    // as "44.8".
                    DecimalFormat dft = new DecimalFormat("#.##");


                    // The result is treated as kilometres, since it is printed with the kilometer
                    // label and multiplied by per-kilometre fares. Picking the same place for both
                    // ends passes the same coordinates twice.
                    float distance = distanceKm(originLatitude, originLongitude, destinationLatitude, destinationLongitude);
                    // Fares per kilometre: 25 birr by taxi, 14 birr by bajaj
                    float taxicost = distance * 25;
                    // Worked numbers: a distance of 3.2 km gives a taxi fare of 80 and a bajaj
                    // fare of 44.8. Float rounding can shift these in the last digits, but dft
                    // hides that at two decimals.
                    float bajaj = distance * 14;
                    // The summary is rebuilt on every click from the fields as they stand, so
                    // repeated clicks reflect the latest picks.
                    StringBuffer buffer = new StringBuffer();

                    // Each label is followed by its value and a newline. The unit strings are
                    // appended directly after the number, so any spacing must come from the unit
                    // strings themselves.
                    buffer.append(getString(R.string.your_location)).append(":  ");
                    buffer.append(selectedLocation).append("\n");
                    buffer.append(getString(R.string.your_destination)).append(":  ");
                    buffer.append(selectedDestination).append("\n");
                    buffer.append(getString(R.string.approximate_distance)).append(": ");
                    buffer.append(df.format(distance));

                    buffer.append(getString(R.string.kilometer)).append("\n");
                    buffer.append(getString(R.string.approximate_cost_taxi)).append(": ");
                    buffer.append(dft.format(taxicost));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.approximate_cost_bajaj)).append(": ");
                    buffer.append(dft.format(bajaj));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.minimum_cost_taxi)).append(":  ");
                    // The minimums are fixed values printed on their own lines. The computed fares
                    // above are not raised to them: at 1.5 km the taxi line reads 37.5 birr next
                    // to a minimum of 50 birr.
                    buffer.append(dft.format(50.0F));
                    buffer.append(getString(R.string.birr)).append("\n");
                    buffer.append(getString(R.string.minimum_cost_bajaj)).append(":  ");
                    buffer.append(dft.format(20.0F));
                    buffer.append(getString(R.string.birr)).append("\n");
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(NavigationTaxiTownListActivity.this);
                    dialogBuilder.setCancelable(true);
                    String title = getString(R.string.information_distance);
                    dialogBuilder.setTitle(title);
                    String message = buffer.toString();
                    dialogBuilder.setMessage(message);
                    dialogBuilder.show();

                }

            }


        });

    }

	
	// Handles location broadcasts: sends the coordinates by SMS, or stores them
	// in preferences and shows them in the location or destination field.
	public class LocationReceiver extends BroadcastReceiver {
		
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
	        if (locationReceiver == this) {
	        	locationReceiver = null;
	        }
	        // Only ACT_LOC broadcasts are handled; any other action is ignored.
	        if (intent.getAction().equals("ACT_LOC")) {
	        	
	        	// currentLanguage chooses what to do with a fix: "send", "location" or
	        	// "destination". Any other value drops the broadcast.
	        	if(currentLanguage.equals("send")) {
	    			// Missing extras default to 0, so a broadcast without coordinates still sends
	    			// zero coordinates.
	    			double latitude = intent.getDoubleExtra("latitude", 0);
	    			double longitude = intent.getDoubleExtra("longitude", 0);

	    			Activity activity = NavigationTaxiTownListActivity.this;
	    	        Intent intent2 = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNumber);
	    	        intent2.putExtra("sms_body", CommonUtils.concatWithDoubles(latitude, ",", longitude));
	    	        intent2.setFlags(0x10000000);//Intent.FLAG_ACTIVITY_NEW_TASK
	    	        try {
	    	        	activity.startActivity(intent2);
	    	        } catch (ActivityNotFoundException e) {
	    	        	Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
	    	        	fallbackIntent.putExtra("sms_body", CommonUtils.concatWithDoubles(latitude, ",", longitude));
	    	        	try {
	    	        		activity.startActivity(fallbackIntent);
	    	        	} catch (ActivityNotFoundException ignored) {
	    	        		// No messaging app is available on this device.
	    	        	}
	    	        }
	    	        
	        	} else if (currentLanguage.equals("location")){
	        		
	        		double latitude = intent.getDoubleExtra("latitude", 0);
	        		double longitude = intent.getDoubleExtra("longitude", 0);
	        		
	        		String locationData = CommonUtils.concatWithDoubles(latitude, ",", longitude);
					// A new editor is taken for each write. commit() stores the value
					// synchronously before it is read back for the field.
					preferencesEditor = preferences.edit();
		    		preferencesEditor.putString("location", locationData);
		    		preferencesEditor.commit();
		    		
		    		String locationName = preferences.getString("location", null);
					locationInput.setText(locationName);
	        	
				} else if (currentLanguage.equals("destination")) {
	        		
	        		double latitude = intent.getDoubleExtra("latitude", 0);
	        		double longitude = intent.getDoubleExtra("longitude", 0);
	        		String locationData = CommonUtils.concatWithDoubles(latitude, ",", longitude);
					// Same as the location branch, but stored under the destination key and shown
					// in the destination field.
					preferencesEditor = preferences.edit();
		    		preferencesEditor.putString("destination", locationData);
		    		preferencesEditor.commit();
		    		
		    		String locationName = preferences.getString("destination", null);
					destinationInput.setText(locationName);
				}
				
	        }
	    }
	}
}
