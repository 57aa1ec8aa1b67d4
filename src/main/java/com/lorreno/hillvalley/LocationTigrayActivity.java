/*
 * Shows a screen of town cards and, on a tap, opens the service category screen with a Bundle that
 * marks which town was picked. On creation it reads the saved language from the private "Settings"
 * preferences and applies it to the base context's resources. Only then does it inflate the
 * layout, so the layout's text comes from that locale. Each card's click handler builds a fresh
 * Intent and Bundle in the shared intent and extras fields. It adds one string extra whose key and
 * value are both the town's name.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Context;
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

public class LocationTigrayActivity extends Activity {

    public CardView mekelleCardView;
    public CardView adigratCardView;
    public CardView shireCardView;
    public CardView axumCardView;
    public CardView adwaCardView;

    public Intent intent;
    public Bundle extras;

    /**
     * Applies lang as the resource locale and saves it back under "My_Lang". onCreate passes in
     * the value it has just read, so when nothing is stored yet the empty default is written back
     * unchanged.
     */
    public static void setLanguage(LocationTigrayActivity activity, String lang) {

        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Updates the base context's Resources in place with a fresh Configuration that carries
        // only the locale, and keeps the current display metrics.
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());


        SharedPreferences prefs = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("My_Lang", lang);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Must run before setContentView, because views inflated afterwards resolve their text
        // against the updated locale.
        setLanguage(this, language);

        setContentView(R.layout.activity_location_tigray);

        // These lookups depend on the layout set just above; before it, findViewById returns null
        // and the setOnClickListener calls below would throw.
        mekelleCardView = findViewById(R.id.mekelle_Cardview);
        adigratCardView = findViewById(R.id.adigrat_Cardview);
        shireCardView = findViewById(R.id.shire_Cardview);
        axumCardView = findViewById(R.id.axum_Cardview);
        adwaCardView = findViewById(R.id.adwa_Cardview);


        final TextView tigrayView = findViewById(R.id.tigray_view);
        final TextView mekelleView = findViewById(R.id.mekelle_view);
        final TextView adigratView = findViewById(R.id.adigrat_view);
        final TextView shireView = findViewById(R.id.shire_view);
        final TextView axumView = findViewById(R.id.axum_view);
        final TextView adwaView = findViewById(R.id.adwa_view);


        mekelleCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent and extras fields are overwritten on every tap, so they only ever
                // hold the most recent selection.
                intent = new Intent(LocationTigrayActivity.this, ServiceCategoryActivity.class);
                extras = new Bundle();
                // Each card uses a different key, so the receiving screen can tell the towns apart
                // by which key is present; the value repeats the key.
                extras.putString("Mekelle", "Mekelle");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        adigratCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationTigrayActivity.this, ServiceCategoryActivity.class);
                extras = new Bundle();
                extras.putString("Adigrat", "Adigrat");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        shireCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationTigrayActivity.this, ServiceCategoryActivity.class);
                extras = new Bundle();
                extras.putString("Shire", "Shire");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        axumCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(LocationTigrayActivity.this, ServiceCategoryActivity.class);
                extras = new Bundle();
                extras.putString("Axum", "Axum");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        adwaCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(LocationTigrayActivity.this, ServiceCategoryActivity.class);
                extras = new Bundle();
                extras.putString("Adwa", "Adwa");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });


    }
}
