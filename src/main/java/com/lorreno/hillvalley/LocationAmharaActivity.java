/*
 * Shows a grid of ten Amhara city cards. Tapping one opens ServiceCategoryActivity with that
 * city's name in the intent extras. onCreate first reads the saved language from the "Settings"
 * preferences and applies it through setAppLanguage. It then inflates the layout, looks up each
 * card and gives it one click listener. All listeners write to the same two fields, so those hold
 * whatever the most recent tap built, and the language step runs before setContentView so the
 * inflated views resolve strings from the chosen locale.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LocationAmharaActivity extends Activity {

    /**
     * Card references stay null until onCreate fills them from the layout, and each one gets
     * exactly one listener there.
     */
    public CardView bahirDarCard,  gondarCard,  dessieCard,  debreBirhanCard, debreMarkosCard ,
            woldiyaCard,    debreTaborCard, enjibaraCard, kemisieCard, sekotaCard;

    /**
     * Every card listener rebuilds this just before startActivity, so after a tap it still refers
     * to the last intent launched.
     */
    public Intent serviceIntent;
    /**
     * Holds one string extra whose key and value are both the tapped city name, for example
     * "Dessie" mapped to "Dessie". A fresh Bundle is made on each tap so names from earlier taps
     * do not pile up in it.
     */
    public Bundle serviceBundle;

    /**
     * Applies a language tag to this activity's base resources and stores it back under "My_Lang".
     * A null activity fails at once with NullPointerException, before any resource or preference
     * work. Only the locale from CommonUtils.setDefaultLocale is set on a fresh Configuration,
     * which is pushed with the current display metrics. apply() updates the in-memory preferences
     * at once but writes to disk asynchronously.
     */
    public static void setAppLanguage(LocationAmharaActivity context, String my_lang) {
        if (context == null) {
            throw new NullPointerException();
        }
        Locale locale = CommonUtils.setDefaultLocale(my_lang);
        Configuration conf = new Configuration();
        conf.locale = locale;

        context.getBaseContext().getResources().updateConfiguration(conf,context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang",my_lang);
        editor.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences("Settings",MODE_PRIVATE);
        // An empty string is the fallback when nothing has been saved yet, and it is passed to
        // setAppLanguage unchanged.
        String currentLang = pref.getString("My_Lang","");
        // This writes the value it just read back to "My_Lang", so opening this screen leaves the
        // stored setting as it was.
        setAppLanguage(this,currentLang);
        setContentView(R.layout.activity_location_amhara);

        // findViewById returns null if an id is absent from activity_location_amhara, and the
        // matching setOnClickListener call below would then throw.
        bahirDarCard = findViewById(R.id.bahirdar_Cardview);
        gondarCard = findViewById(R.id.gondar_Cardview);
        dessieCard = findViewById(R.id.dessie_Cardview);
        debreBirhanCard = findViewById(R.id.debrebirhan_Cardview);
        debreMarkosCard = findViewById(R.id.debremarkos_Cardview);
        woldiyaCard = findViewById(R.id.woldiya_Cardview);
        debreTaborCard = findViewById(R.id.debretabor_Cardview);
        enjibaraCard = findViewById(R.id.enjibara_Cardview);
        kemisieCard = findViewById(R.id.kemisie_Cardview);
        sekotaCard = findViewById(R.id.sekota_Cardview);

        TextView amharaView = findViewById(R.id.amhara_view);
        TextView bahirDarView= findViewById(R.id.bahirdar_view);
        TextView gondarView= findViewById(R.id.gondar_view);
        TextView dessieView= findViewById(R.id.dessie_view);
        TextView debreBirhanView= findViewById(R.id.debrebirhan_view);
        TextView debreMarkosView= findViewById(R.id.debremarkos_view);
        TextView woldiyaView= findViewById(R.id.woldiya_view);
        TextView debreTaborView= findViewById(R.id.debretabor_view);
        TextView enjibaraView= findViewById(R.id.enjibara_view);
        TextView kemisieView= findViewById(R.id.kemisie_view);
        TextView sekotaView= findViewById(R.id.sekota_view);


        // To add a city, copy one listener block and change only the card field and the string,
        // keeping key and value identical as every other card does.
        bahirDarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Bahir Dar","Bahir Dar");
                serviceIntent.putExtras(serviceBundle);
                // The category screen is pushed on top of this one, and this activity is not
                // finished, so Back returns to the city grid.
                startActivity(serviceIntent);
            }
        });
        gondarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                // The string is "Gonder" while the field is gondarCard, so whatever reads this
                // extra sees the "Gonder" spelling.
                serviceBundle.putString("Gonder","Gonder");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        dessieCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Dessie","Dessie");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        debreBirhanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Debre Birhan","Debre Birhan");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        debreMarkosCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Debre Markos","Debre Markos");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        woldiyaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Woldiya","Woldiya");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        debreTaborCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Debre Tabor","Debre Tabor");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        enjibaraCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Enjibara","Enjibara");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        kemisieCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Kemisie","Kemisie");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        sekotaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationAmharaActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Sekota","Sekota");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
    }
}
