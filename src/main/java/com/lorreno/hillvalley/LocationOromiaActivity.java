/*
 * Shows a screen of ten tappable town cards and, when one is tapped, opens ServiceCategoryActivity
 * carrying a Bundle that names that town. Before any layout is inflated, onCreate reads the saved
 * language from the "Settings" preferences and passes it to setLanguage. setLanguage applies that
 * locale to the base context's resources and stores the same value back. Every card listener
 * shares the serviceIntent and serviceExtras fields and replaces both on each tap. The town
 * travels as a single extra whose key and value are the same string.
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

public class LocationOromiaActivity extends Activity {

    /**
     * Bound in onCreate after setContentView. findViewById returns null for an id that is not in
     * the inflated layout, so each of these ids must exist there, or the matching
     * setOnClickListener call below throws NullPointerException.
     */
    public CardView adamaCard, jimmaCard, shashamaneCard, bishoftuCard, nekemteCard, asellaCard, amboCard, arsinegeleCard, balerobeCard, ziwayCard;
    /**
     * Reassigned on every card tap, so after a tap it refers to the last Intent started.
     */
    public Intent serviceIntent; // Create New Intent Variable For Routing Next Activity
    public Bundle serviceExtras; // Create New Bundle in which you add extras between Activities

    /**
     * Turns a language code into a Locale through CommonUtils.setDefaultLocale and pushes it into
     * the base context's Resources, so later string and layout lookups use it. It is static but
     * takes the activity explicitly, so it acts on whichever instance is passed in.
     */
    public static void setLanguage(LocationOromiaActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Passing the current display metrics leaves them as they are, so only the locale changes.
        // Views inflated before this call keep their old text.
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        // Writing the code back under "My_Lang" keeps the value that onCreate reads on the next
        // launch. apply() updates the in-memory preferences at once and writes to disk in the
        // background, so this call does not block the UI thread.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language must be read and applied before setContentView, because the layout resolves
        // its text from the resources configured here. Swapping the two steps would inflate the
        // screen in the previous locale.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // When nothing has been saved, the empty default is passed on unchanged, and setLanguage
        // then stores it, so the key exists after the first run.
        String language = sharedPreferences.getString("My_Lang", "");
        setLanguage(LocationOromiaActivity.this, language);

        setContentView(R.layout.activity_location_oromia);

        // Find The CardView By Id
        adamaCard = findViewById(R.id.adama_Cardview);
        jimmaCard = findViewById(R.id.jimma_Cardview);
        shashamaneCard = findViewById(R.id.shashamane_Cardview);
        bishoftuCard = findViewById(R.id.bishoftu_Cardview);
        nekemteCard = findViewById(R.id.nekemte_Cardview);
        asellaCard = findViewById(R.id.asella_Cardview);
        amboCard = findViewById(R.id.ambo_Cardview);
        arsinegeleCard = findViewById(R.id.arsinegele_Cardview);
        balerobeCard = findViewById(R.id.balerobe_Cardview);
        ziwayCard = findViewById(R.id.ziway_Cardview);

        // Find The TextView By Id
        TextView oromiaView = findViewById(R.id.oromia_view);
        TextView adamView = findViewById(R.id.adama_view);
        TextView jimmaView = findViewById(R.id.jimma_view);
        TextView shashamaneView = findViewById(R.id.shashamane_view);
        TextView bishoftuView = findViewById(R.id.bishoftu_view);
        TextView nekemteView = findViewById(R.id.nekemte_view);
        TextView asellaView = findViewById(R.id.asella_view);
        TextView amboView = findViewById(R.id.ambo_view);
        TextView arsinegeleView = findViewById(R.id.arsinegele_view);
        TextView balerobeView = findViewById(R.id.balerobe_view);
        TextView ziwayView = findViewById(R.id.ziway_view);

        // Each tap builds a fresh Intent and Bundle instead of reusing earlier ones, so extras
        // from a previously tapped town never carry over. For example, tapping this card starts
        // ServiceCategoryActivity with exactly one extra: key "Adama" mapped to "Adama".
        adamaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Adama", "Adama");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Same pattern as the Adama card. Only the extra changes, here key and value both "Jimma".
        jimmaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Jimma", "Jimma");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        shashamaneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Shashamane", "Shashamane");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        bishoftuCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Bishoftu", "Bishoftu");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        nekemteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Nekemte", "Nekemte");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        asellaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Asella", "Asella");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        amboCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Ambo", "Ambo");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // This key contains a space, "Arsi Negele", so reading it back requires that exact string,
        // space included.
        arsinegeleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Arsi Negele", "Arsi Negele");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // The key "Bale Robe" also contains a space and is matched exactly, including case.
        balerobeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Bale Robe", "Bale Robe");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });

        // Last of the ten listeners. A tap puts the single extra "Ziway" mapped to "Ziway" into
        // the Intent and nothing else.
        ziwayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationOromiaActivity.this, ServiceCategoryActivity.class);
                serviceExtras = new Bundle();
                serviceExtras.putString("Ziway", "Ziway");
                serviceIntent.putExtras(serviceExtras);
                startActivity(serviceIntent);
            }
        });
    }
}
