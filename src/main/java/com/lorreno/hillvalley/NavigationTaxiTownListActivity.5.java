package com.lorreno.hillvalley;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import app.util.CommonUtils;
import com.hillvalley.hulusupply.R;

/**
 * Screen that lists towns as buttons. Each town button stores a phone number and a town name in
 * the two fields below, then opens the shared taxi dialog, so one dialog method serves every town.
 */
public class NavigationTaxiTownListActivity extends AppCompatActivity {

    public String currentLanguage;
    public ImageView backButton2;
    public Button bahirDarButton;
    /**
     * Several field names here do not describe their buttons. The lowerOptionButton fields hold
     * town buttons from Mekelle to Ziway, bound in onCreate.
     */
    public Button arsiNegeleButton, gambelaButton, lowerOptionButtonC,lowerOptionButtonD, lowerOptionButtonE,lowerOptionButtonF,lowerOptionButtonG,lowerOptionButtonH, lowerOptionButtonL, lowerOptionButtonM;
    public Button bongaButton;
    public Button axumButton,humeraButton,adigratButton;
    public Button addisAbabaButton;
    public Button bishoftuButton;
    public Button homeButton;
    public Button jigjigaButton;
    public Button hosaenaButton;
    public Button backButton3;
    public Button amboButton;
    public Button shareButton;
    public Button godeButton;
    public Button dessieButton;
    public Button adamaButton;
    public Button gilgelBelesButton;
    public Button asellaButton;
    public Button backButton;
    public Button callButton,adwaButton;
    public Button infoButton;
    public Button baleRobeButton;
    public Button kemisieButton;
    public Button debreBirhanButton;
    public Button debreTaborButton;
    public Button debreMarkosButton;
    public Button hararButton;
    public Button jimmaButton;
    public Button direDawaButton;
    public Button hawassaButton;
    public Button gondarButton;
    public Button enjibaraButton;
    public Button degehaburButton;
    public Button dillaButton;
    public Button durameButton;
    public Button arbaMinchButton;
    public Button asayitaButton;

    /**
     * phoneNumber and storedStringTwo are written together by every town handler and are never
     * cleared, so they keep the last tapped town until another town is tapped.
     */
    public String phoneNumber;
    public String storedStringTwo;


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






}
