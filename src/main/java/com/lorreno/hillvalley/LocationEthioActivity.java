/*
 * Acts as the top-level region picker with eleven cards. Eight of them open a further location
 * screen with no extras, while Dire Dawa, Harari and Gambela open ServiceCategoryActivity directly
 * with their name as a string extra. onCreate restores the saved language and pins the font scale,
 * and only after both does it inflate the layout and wire the listeners. The Amhara and Begu
 * screens reached from here carry the flow on to ServiceCategoryActivity with a city extra.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LocationEthioActivity extends Activity {

    public CardView addisAbabaCard,  direDawaCard,  tigrayCard,  afarCard,  amharaCard,  oromiaCard,  somaliCard,
            harariCard,  beguCard,  snnpCard,  gambelaCard;

    /**
     * serviceIntent is replaced on every tap. serviceBundle is only replaced and attached in the
     * three direct listeners, so after a sub-region tap it can still hold the previous direct
     * card's bundle.
     */
    public Intent serviceIntent;
    public Bundle serviceBundle;

    /**
     * Fails with NullPointerException on a null activity and pushes a Configuration carrying only
     * the locale from CommonUtils.setDefaultLocale into the base resources. It then stores the tag
     * under "My_Lang" with apply().
     */
    public static void setAppLanguage(LocationEthioActivity context, String my_lang) {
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
        String currentLang = pref.getString("My_Lang","");
        setAppLanguage(this,currentLang);

        // Pin the font scale to normal so the system font size does not change the layout
        Configuration configuration = getResources().getConfiguration();
        // A scale of 1 makes sp equal dp. With density 2.0, scaledDensity becomes 1 * 2.0 = 2.0,
        // so 16sp text draws at 32px whatever the system font size is.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        // Refreshes the metrics object in place from the default display, so its other fields
        // describe the current screen before scaledDensity is overwritten.
        defaultDisplay.getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied to the base context's resources, like the language step, and before
        // setContentView, so text inflated below uses the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_location_ethio);

        addisAbabaCard = findViewById(R.id.addisababaethio_Cardview);
        direDawaCard = findViewById(R.id.diredawaethio_Cardview);
        tigrayCard = findViewById(R.id.tigrayethio_Cardview);
        afarCard = findViewById(R.id.afarethio_Cardview);
        amharaCard = findViewById(R.id.amharaethio_Cardview);
        oromiaCard = findViewById(R.id.oromiaethio_Cardview);
        somaliCard = findViewById(R.id.somaliethio_Cardview);
        harariCard = findViewById(R.id.harariethio_Cardview);
        beguCard = findViewById(R.id.beguethio_Cardview);
        snnpCard = findViewById(R.id.snnpethio_Cardview);
        gambelaCard = findViewById(R.id.gambelaethio_Cardview);

        TextView ethioView = findViewById(R.id.ethio_view);
        TextView addisAbabaView= findViewById(R.id.addisababaethio_view);
        TextView direDawaView= findViewById(R.id.diredawaethio_view);
        TextView tigrayView= findViewById(R.id.tigrayethio_view);
        TextView afarView= findViewById(R.id.afarethio_view);
        TextView amharaView= findViewById(R.id.amharaethio_view);
        TextView oromiaView= findViewById(R.id.oromiaethio_view);
        TextView somaliView= findViewById(R.id.somaliethio_view);
        TextView harariView= findViewById(R.id.harariethio_view);
        TextView beguView= findViewById(R.id.beguethio_view);
        TextView snnpView= findViewById(R.id.snnpethio_view);
        TextView gambelaView= findViewById(R.id.gambelaethio_view);


        addisAbabaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Addis Ababa goes to its own location screen rather than straight to services,
                // and no bundle is attached.
                serviceIntent = new Intent(LocationEthioActivity.this, LocationAddisababaActivity.class);
                startActivity(serviceIntent);
            }
        });
        direDawaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                // Dire Dawa has no sub-region screen, so its name goes straight into the extras as
                // both key and value.
                serviceBundle.putString("Dire Dawa","Dire Dawa");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        tigrayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, LocationTigrayActivity.class);
                startActivity(serviceIntent);
            }
        });
        afarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, LocationAfarActivity.class);
                startActivity(serviceIntent);
            }
        });
        amharaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocationAmharaActivity offers ten city cards, and each of them then opens
                // ServiceCategoryActivity.
                serviceIntent = new Intent(LocationEthioActivity.this, LocationAmharaActivity.class);
                startActivity(serviceIntent);
            }
        });
        oromiaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, LocationOromiaActivity.class);
                startActivity(serviceIntent);
            }
        });
        somaliCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, LocationSomaliActivity.class);
                startActivity(serviceIntent);
            }
        });
        harariCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                // Harari is the second of the three cards that skip a sub-region screen.
                serviceBundle.putString("Harari","Harari");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
        beguCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocationBeguActivity offers Assosa and Gilgel Beles before reaching
                // ServiceCategoryActivity.
                serviceIntent = new Intent(LocationEthioActivity.this, LocationBeguActivity.class);
                startActivity(serviceIntent);
            }
        });
        snnpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, LocationSnnpActivity.class);
                startActivity(serviceIntent);
            }
        });
        gambelaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationEthioActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                // Gambela is the last direct card, and its listener follows the same bundle
                // pattern as Dire Dawa and Harari.
                serviceBundle.putString("Gambela","Gambela");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
    }
}
