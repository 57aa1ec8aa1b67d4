/*
 * Lists ten towns as cards and, on a tap, starts ServiceCategoryActivity with a one-entry Bundle
 * naming the chosen town. onCreate first loads the language stored under "My_Lang" in the
 * "Settings" preferences and applies it through setLanguage, which also saves it again. The screen
 * is inflated only after that. The listeners share serviceIntent and serviceExtras and overwrite
 * both each time a card is tapped.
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

public class LocationSnnpActivity extends Activity {

    /**
     * Assigned from the layout in onCreate. An id absent from activity_location_snnp makes
     * findViewById return null, and the listener registration below then throws
     * NullPointerException.
     */
    public CardView hawassaCard, sodoCard, arbaminchCard, hosaenaCard, dillaCard, butajiraCard, welkiteCard, yirgalemCard, durameCard, bongaCard;
    /**
     * Overwritten by every tap, so it only ever refers to the Intent most recently started.
     */
    public Intent serviceIntent; // Create New Intent Variable For Routing Next Activity
    public Bundle serviceExtras; // Create New Bundle in which you add extras between Activities

    /**
     * CommonUtils.setDefaultLocale supplies the Locale, which is set on a new Configuration and
     * applied to the base context's Resources. It is then persisted, so the choice survives
     * restarts of this screen.
     */
    public static void setLanguage(LocationSnnpActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Resources loaded after this call use the new locale, and the current display metrics are
        // passed back unchanged.
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        // apply() stores the value asynchronously, so a read made right after this call in the
        // same process already sees it through the in-memory preferences.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading and applying the language before setContentView matters, because the inflated
        // layout takes its strings from the resources updated here.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // An empty string is the fallback when no language was stored. setLanguage passes it to
        // CommonUtils and then writes it back under the same key.
        String language = sharedPreferences.getString("My_Lang", "");
        setLanguage(LocationSnnpActivity.this, language);

        setContentView(R.layout.activity_location_snnp);

        // Find The CardView By Id
        hawassaCard = findViewById(R.id.hawassa_Cardview);
        sodoCard = findViewById(R.id.sodo_Cardview);
        arbaminchCard = findViewById(R.id.arbaminch_Cardview);
        hosaenaCard = findViewById(R.id.hosaena_Cardview);
        dillaCard = findViewById(R.id.dilla_Cardview);
        butajiraCard = findViewById(R.id.butajira_Cardview);
        welkiteCard = findViewById(R.id.welkite_Cardview);
        yirgalemCard = findViewById(R.id.yirgalem_Cardview);
        durameCard = findViewById(R.id.durame_Cardview);
        bongaCard = findViewById(R.id.bonga_Cardview);
        
        // Find The TextView By Id
        TextView snnpView = findViewById(R.id.snnp_view);
        TextView hawassaView = findViewById(R.id.hawassa_view);
        TextView sodoView = findViewById(R.id.sodo_view);
        TextView arbaminchView = findViewById(R.id.arbaminch_view);
        TextView hosaenaView = findViewById(R.id.hosaena_view);
        TextView dillaView = findViewById(R.id.dilla_view);
        TextView butajiraView = findViewById(R.id.butajira_view);
        TextView wolkiteView = findViewById(R.id.wolkitie_view);
        TextView yirgalemView = findViewById(R.id.yirgalem_view);
        TextView durameView = findViewById(R.id.durame_view);
        TextView bongaView = findViewById(R.id.bonga_view);        

        // Builds a new Intent and a new Bundle per tap, so no extra from an earlier town is left
        // in them. Tapping Hawassa sends exactly one extra: key "Hawassa" with value "Hawassa".
        hawassaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Hawassa", "Hawassa");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        sodoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Sodo", "Sodo");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // The key "Arba Minch" includes a space and must be looked up with that exact spelling.
        arbaminchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Arba Minch", "Arba Minch");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        hosaenaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Hosaena", "Hosaena");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        dillaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Dilla", "Dilla");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Each listener differs only in the string used as both key and value. Here it is
        // "Butajira".
        butajiraCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Butajira", "Butajira");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // The string sent here is "Wolkite", spelled with an "o", not as in the card's field name.
        // A reader of the Intent must use "Wolkite".
        welkiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Wolkite", "Wolkite");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        yirgalemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Yirgalem", "Yirgalem");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Tapping Durame produces the one extra "Durame" mapped to "Durame".
        durameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Durame", "Durame");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Final listener. The Bonga card sends "Bonga" as both key and value, and no other extra.
        bongaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationSnnpActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Bonga", "Bonga");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });
    }
}
