/*
 * Lists two city cards for the Begu region and, on a tap, opens ServiceCategoryActivity with the
 * city name as both extra key and value. onCreate applies the saved "My_Lang" setting through
 * setAppLanguage before inflating the layout, then wires each card. Both listeners overwrite the
 * shared serviceIntent and serviceBundle fields.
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

public class LocationBeguActivity extends Activity {

    public CardView assosaCard,  gilgelBelesCard;

    public Intent serviceIntent;
    public Bundle serviceBundle;

    /**
     * Throws NullPointerException on a null activity and updates the base resources with the
     * locale from CommonUtils.setDefaultLocale. It then saves the tag back under "My_Lang" with
     * apply(), the same steps the other location screens take.
     */
    public static void setAppLanguage(LocationBeguActivity context, String my_lang) {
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
        setContentView(R.layout.activity_location_begu);

        assosaCard = findViewById(R.id.assosa_Cardview);
        gilgelBelesCard = findViewById(R.id.gilgelbeles_Cardview);

        TextView beguView = findViewById(R.id.begu_view);
        TextView assosaView= findViewById(R.id.assosa_view);
        TextView gilgelBelesView= findViewById(R.id.gilgelbeles_view);


        assosaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationBeguActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                serviceBundle.putString("Assosa","Assosa");
                serviceIntent.putExtras(serviceBundle);
                // This activity is not finished, so Back from the category screen returns here.
                startActivity(serviceIntent);
            }
        });

        gilgelBelesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceIntent = new Intent(LocationBeguActivity.this, ServiceCategoryActivity.class);
                serviceBundle = new Bundle();
                // The key contains a space, so a reader must look it up with exactly "Gilgel
                // Beles".
                serviceBundle.putString("Gilgel Beles","Gilgel Beles");
                serviceIntent.putExtras(serviceBundle);
                startActivity(serviceIntent);
            }
        });
    }
}
