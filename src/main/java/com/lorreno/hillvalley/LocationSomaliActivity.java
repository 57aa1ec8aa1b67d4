/*
 * Shows three town cards and, on a tap, starts ServiceCategoryActivity with a Bundle holding one
 * extra, whose key and value are both the town name. onCreate applies the language saved under
 * "My_Lang" in the "Settings" preferences through setLanguage before inflating the layout, so the
 * screen's text comes from the chosen locale. The three listeners share and overwrite the
 * serviceIntent and serviceExtras fields.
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

public class LocationSomaliActivity extends Activity {

    /**
     * Found in onCreate after the layout is set. Any id missing from activity_location_somali
     * gives null, and the setOnClickListener call then throws NullPointerException.
     */
    public CardView jijigaCard, godeCard, degehaburCard;
    public Intent serviceIntent; // Create New Intent Variable For Routing Next Activity
    public Bundle serviceExtras; // Create New Bundle in which you add extras between Activities

    /**
     * Applies the Locale from CommonUtils.setDefaultLocale to the base context's Resources. It
     * then saves the same code back under "My_Lang" with a non-blocking apply().
     */
    public static void setLanguage(LocationSomaliActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This step comes before setContentView so the inflated layout picks up the restored
        // locale. Without a saved value, the empty default is passed through as is.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = sharedPreferences.getString("My_Lang", "");
        setLanguage(LocationSomaliActivity.this, language);

        setContentView(R.layout.activity_location_somali);

        // Find The CardView By Id
        jijigaCard = findViewById(R.id.jijiga_Cardview);
        godeCard = findViewById(R.id.gode_Cardview);
        degehaburCard = findViewById(R.id.degehabur_Cardview);
        
        // Find The TextView By Id
        TextView somaliView = findViewById(R.id.somali_view);
        TextView jijigaView = findViewById(R.id.jijiga_view);
        TextView godeView = findViewById(R.id.gode_view);
        TextView degehaburView = findViewById(R.id.degehabur_view);

        // The key sent is "Jigjiga", which differs in spelling from the card's field name, so the
        // receiving side must use "Jigjiga". A fresh Intent and Bundle per tap keep earlier extras
        // out.
        jijigaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSomaliActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Jigjiga", "Jigjiga");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        godeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSomaliActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Gode", "Gode");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Tapping Degehabur starts the next screen with the single extra "Degehabur" mapped to
        // "Degehabur".
        degehaburCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSomaliActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Degehabur", "Degehabur");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });
    }
}
