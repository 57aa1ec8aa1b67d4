/*
 * Shows two place cards, Semera and Asayita, and starts ServiceCategoryActivity with one extra
 * whose key and value are the name of the tapped place. The saved language is applied before the
 * layout is inflated, and the shared intent and bundle fields are rebuilt on each tap.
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

public class LocationAfarActivity extends Activity {

    public CardView semeraCard;
    public CardView asayitaCard;
    /**
     * Shared by both listeners and overwritten on each tap.
     */
    public Intent intent;
    public Bundle bundle;

    /**
     * Sets the CommonUtils default locale, updates the base context's resource configuration and
     * stores the language under My_Lang in the private Settings preferences.
     */
    public static void setLanguage(LocationAfarActivity locationAfarActivity, String language) {

        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        locationAfarActivity.getBaseContext().getResources().updateConfiguration(config,
                locationAfarActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = locationAfarActivity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView so the layout is inflated with the saved locale; an empty
        // string comes back when none was saved.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        
        setContentView(R.layout.activity_location_afar);

        semeraCard = findViewById(R.id.semera_Cardview);
        asayitaCard = findViewById(R.id.asayita_Cardview);

        TextView afar = findViewById(R.id.afar_view);
        TextView semera = findViewById(R.id.semera_view);
        TextView asayita = findViewById(R.id.asayita_view);

        // A new bundle on each tap keeps exactly one extra in the intent, because putExtras copies
        // all the bundle's entries.
        semeraCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAfarActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                bundle.putString("Semera", "Semera");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        asayitaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAfarActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                bundle.putString("Asayita", "Asayita");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
