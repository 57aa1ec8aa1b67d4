/*
 * Shows a grid of category cards and sends the chosen category on to a product list; which screen
 * opens is picked once from the extras this activity was started with. onCreate applies the saved
 * language, inflates the layout and finds every card. It then sets targetIntent to
 * LiaByProductsViewFinalActivity for "product" or to LiByTownProductActivity for "towncategory".
 * Each card except the taxi card writes its label under the key "category" into the shared
 * categoryExtras bundle, adds it to targetIntent and starts that intent. The taxi card opens
 * NavigationTaxiTownListActivity with no extras, and any exception in a card handler ends in a
 * "Something Wrong!..." toast.
 */
package com.lorreno.hillvalley.customers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;

import java.util.Locale;

public class LiaByCategoryProductsActivity extends AppCompatActivity {

    /**
     * One field per card in the layout. If an id is missing from the layout, findViewById returns
     * null and the matching setOnClickListener call below throws during onCreate, outside any try
     * block.
     */
    public CardView foodsCard,booksCard,clothesCard,pursesCard,culturalDressesCard,laptopsCard,
            glassesCard,electronicsCard,salesCard,rentalCard,technicianCard,workersCard,constructionMaterialsCard,sparePartsCard,
            programsCard,reservationCard,taxiServiceCard,cosmeticsCard,
            giftsCard,decorCard,furnituresCard,gardeningCard,emergencyCard,
            businessServiceCard;

    /**
     * One bundle shared by every card handler. putString replaces the single "category" entry, so
     * after tapping Books and then Foods it holds only "Foods and Beverages".
     */
    public Bundle categoryExtras = new Bundle();
    /**
     * Built once in onCreate and reused by every card click, so each tap adds extras to the same
     * Intent object. It stays null when the incoming type is neither "product" nor "towncategory".
     */
    public Intent targetIntent;



    /**
     * Sets the default locale through CommonUtils, updates the base context's resources with it
     * and stores the code again under "Settings"/"My_Lang". It runs before setContentView so the
     * card labels come from the resources for that locale.
     */
    public static void applyLanguage(LiaByCategoryProductsActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;

        activity.getBaseContext().getResources().updateConfiguration(configuration,
                activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // On first launch "My_Lang" is absent, and the default is handed to applyLanguage, which
        // then stores it.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this,language);


        setContentView(R.layout.activity_lia_by_category_products);


        // Each lookup is cast to CardView, so an id that belongs to another kind of view throws
        // ClassCastException here.
        foodsCard = (CardView) findViewById(R.id.foods_Cardview);
        booksCard = (CardView) findViewById(R.id.books_Cardview);
        clothesCard = (CardView) findViewById(R.id.clothes_Cardview);
        pursesCard = (CardView) findViewById(R.id.purses_Cardview);
        culturalDressesCard = (CardView) findViewById(R.id.cultural_dresses_Cardview);
        laptopsCard = (CardView) findViewById(R.id.laptops_Cardview);
        glassesCard = (CardView) findViewById(R.id.glasses_Cardview);
        electronicsCard = (CardView) findViewById(R.id.electronics_Cardview);
        salesCard = (CardView) findViewById(R.id.sales_Cardview);
        rentalCard = (CardView) findViewById(R.id.rental_Cardview);
        technicianCard = (CardView) findViewById(R.id.technician_Cardview);
        workersCard = (CardView) findViewById(R.id.workers_Cardview);
        constructionMaterialsCard = (CardView) findViewById(R.id.construction_materials_Cardview);
        sparePartsCard = (CardView) findViewById(R.id.spare_parts_Cardview);
        programsCard = (CardView) findViewById(R.id.programs_Cardview);
        reservationCard = (CardView) findViewById(R.id.reservation_Cardview);
        taxiServiceCard = (CardView) findViewById(R.id.taxi_service_Cardview);
        cosmeticsCard = (CardView) findViewById(R.id.cosmetics_Cardview);
        giftsCard = (CardView) findViewById(R.id.gifts_Cardview);
        decorCard = (CardView) findViewById(R.id.decor_Cardview);
        furnituresCard = (CardView) findViewById(R.id.furnitures_Cardview);
        gardeningCard = (CardView) findViewById(R.id.gardening_Cardview);
        emergencyCard = (CardView) findViewById(R.id.emergency_Cardview);
        businessServiceCard = (CardView) findViewById(R.id.business_service_Cardview);


        // Starts empty so that, when there are no extras, neither branch below matches and
        // targetIntent is left null.
        String type = "";

        // the last extra passed in decides which screen the categories open
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()){
                // The cast expects every extra to be a String; a value of another type throws
                // ClassCastException here, before any click handler is set.
                type = (String) extras.get(key);
            }
        }

        // The match is exact and case-sensitive; "Product" or "product " selects neither screen.
        if(type.equals("product")){
            targetIntent = new Intent(LiaByCategoryProductsActivity.this,
                    LiaByProductsViewFinalActivity.class);
        }
        else if(type.equals("towncategory")){
            targetIntent = new Intent(LiaByCategoryProductsActivity.this,
                    LiByTownProductActivity.class);
        }




        // Every category handler has this shape: put the label, add the bundle to targetIntent,
        // then start it. If targetIntent is null, putExtras throws NullPointerException and the
        // catch shows the toast, so the tap opens nothing.
        foodsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The label is passed exactly as written, with its capitals and spaces, as the
                    // value of "category".
                    categoryExtras.putString("category","Foods and Beverages");
                    targetIntent.putExtras(categoryExtras);
                    // Inside the try, so a launch failure such as ActivityNotFoundException is
                    // also turned into the toast instead of ending the activity.
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    // The catch takes any Exception, so a null intent and a failed launch both
                    // give this same message, with nothing logged.
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }

            }
        });

        booksCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    categoryExtras.putString("category","Books");
                    // Because categoryExtras and targetIntent are shared, this tap overwrites the
                    // "category" value that an earlier card left on the same intent. For example,
                    // Foods followed by Books leaves "Books".
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        clothesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The one label covers both clothes and shoes; the card does not send them
                    // separately.
                    categoryExtras.putString("category","Clothes and Shoes");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        pursesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Sends "Bags and Purses", a wider label than the card's field name.
                    categoryExtras.putString("category","Bags and Purses");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }

            }
        });

        culturalDressesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    // The culturalDressesCard sends "Cultural Clothes" rather than a value built
                    // from its field name.
                    categoryExtras.putString("category","Cultural Clothes");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        laptopsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The laptopsCard sends "Laptops and Phones", so both device kinds arrive
                    // under one category value.
                    categoryExtras.putString("category","Laptops and Phones");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        glassesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Sends the combined label "Glasses and Watches".
                    categoryExtras.putString("category","Glasses and Watches");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        electronicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    categoryExtras.putString("category","Electronics");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });


        salesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Sales and Rental are sent as single words, the same strings the cards'
                    // handlers use each time.
                    categoryExtras.putString("category","Sales");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        rentalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    categoryExtras.putString("category","Rental");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        technicianCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The label is plural, "Technicians", while the field is named technicianCard.
                    categoryExtras.putString("category","Technicians");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        workersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    categoryExtras.putString("category","Workers");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        constructionMaterialsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The constructionMaterialsCard sends "Input Materials"; the value does not
                    // follow the field name.
                    categoryExtras.putString("category","Input Materials");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        sparePartsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Sends "Spare Parts" with a space, matching neither the field name nor the
                    // view id spelling.
                    categoryExtras.putString("category","Spare Parts");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        programsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The programsCard sends "Events and Programs".
                    categoryExtras.putString("category","Events and Programs");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        reservationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The reservationCard sends the plural "Reservations".
                    categoryExtras.putString("category","Reservations");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        taxiServiceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Builds a fresh Intent instead of using targetIntent, so this card still
                    // works when targetIntent is null. It does not touch categoryExtras, so no
                    // "category" value is sent.
                    Intent intent = new Intent(LiaByCategoryProductsActivity.this,NavigationTaxiTownListActivity.class);
                    startActivity(intent);
                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });


        cosmeticsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Handled the same way as the other category cards, through the shared bundle
                    // and intent.
                    categoryExtras.putString("category","Cosmetics");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        giftsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Sends "Gifts" through the same shared bundle and intent.
                    categoryExtras.putString("category","Gifts");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        decorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    categoryExtras.putString("category","Decore");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        furnituresCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The label is the singular "Furniture", while the field is named
                    // furnituresCard.
                    categoryExtras.putString("category","Furniture");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        gardeningCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    // The gardeningCard sends "Fruits and Vegetables".
                    categoryExtras.putString("category","Fruits and Vegetables");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        emergencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    // The emergencyCard sends "Emergency Services" through the same targetIntent,
                    // so it opens whichever screen the incoming type selected.
                    categoryExtras.putString("category","Emergency Services");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });

        businessServiceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // This is the last card wired. Its label "Business Services" replaces any
                    // earlier category on the shared intent before launch.
                    categoryExtras.putString("category","Business Services");
                    targetIntent.putExtras(categoryExtras);
                    startActivity(targetIntent);

                }
                catch (Exception e){
                    Toast.makeText(LiaByCategoryProductsActivity.this,"Something Wrong!...",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
