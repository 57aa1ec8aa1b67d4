/*
 * Lists four places as cards, and tapping a card starts ServiceCategoryActivity with a single
 * extra naming that place. onCreate applies the saved language first and only then inflates the
 * layout, then stores the four cards in fields and attaches a click listener to each. The intent
 * and bundle fields are rebuilt on every tap, so they hold the request from the latest tap.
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

public class LocationAddisababaActivity extends Activity {

    /**
     * Assigned in onCreate from the layout, and null before that.
     */
    public CardView piazzaCard;
    public CardView megenagnaCard;
    public CardView torHaylochCard;
    public CardView boleMichaelCard;
    /**
     * Shared by all four listeners and overwritten on each tap.
     */
    public Intent intent;
    public Bundle bundle;

    /**
     * Sets the CommonUtils default locale, updates the base context's resource configuration and
     * stores the language under My_Lang in the private Settings preferences.
     */
    public static void setLanguage(LocationAddisababaActivity locationAddisababaActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        locationAddisababaActivity.getBaseContext().getResources().updateConfiguration(config,
                locationAddisababaActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = locationAddisababaActivity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView so inflation uses the saved locale; an empty string comes
        // back when nothing has been saved.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        
        setContentView(R.layout.activity_location_addisababa);

        piazzaCard = findViewById(R.id.piazza_Cardview);
        megenagnaCard = findViewById(R.id.megenagna_Cardview);
        torHaylochCard = findViewById(R.id.tor_hayloch_Cardview);
        boleMichaelCard = findViewById(R.id.bole_michael_Cardview);

        TextView addisababa = findViewById(R.id.addisababa_view);
        TextView piazza = findViewById(R.id.piazza_view);
        TextView megenagna = findViewById(R.id.megenagna_view);
        TextView torHayloch = findViewById(R.id.torhayloch_view);
        TextView boleMichael = findViewById(R.id.bolemichael_view);

        // Every listener follows the same steps: a new intent, a fresh bundle with the place name
        // as both key and value, then start. A fresh bundle matters because putExtras copies all
        // its entries into the intent, so a reused bundle would also carry the places tapped
        // earlier.
        piazzaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAddisababaActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                bundle.putString("Piazza", "Piazza");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        megenagnaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAddisababaActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                bundle.putString("Megenagna", "Megenagna");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        torHaylochCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAddisababaActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                // This key contains a space, so a reader that looks it up by key must use exactly
                // "Tor Hayloch".
                bundle.putString("Tor Hayloch", "Tor Hayloch");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        boleMichaelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LocationAddisababaActivity.this, ServiceCategoryActivity.class);
                bundle = new Bundle();
                bundle.putString("Bole Michael", "Bole Michael");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
