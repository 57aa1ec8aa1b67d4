/*
 * Shows six rental category cards, each bound to its own RentalCategoryClickListener that carries
 * this activity and one fixed category label. The back image finishes the activity.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.RentalCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class RentalCategoryMainActivity extends AppCompatActivity {

    /**
     * categoryName and categoryExtras start non-null, as an empty string and an empty Bundle,
     * while categoryIntent and selectedCategory start null, and onCreate writes none of them.
     */
    public String categoryName = "";
    public Bundle categoryExtras = new Bundle();
    public ImageView backButton;
    public Intent categoryIntent;
    public String selectedCategory;

    public CardView clothesCard, furnitureCard, cosmeticsCard, glassesCard, fruitsCard, electronicsCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_category_main);


        clothesCard = findViewById(R.id.linear_clothes);
        furnitureCard = findViewById(R.id.linear_furniture);
        cosmeticsCard = findViewById(R.id.linear_cosmetics);
        glassesCard = findViewById(R.id.linear_glasses);
        fruitsCard = findViewById(R.id.linear_fruits);
        electronicsCard = findViewById(R.id.linear_electronics);


        // The label sent is the string literal, not what the field name suggests: the clothes card
        // sends Car, furniture sends House, cosmetics Machinery, glasses Office, fruits Truck and
        // electronics Wedding Gown and Suit.
        clothesCard.setOnClickListener(new RentalCategoryClickListener(this, "Car"));
        furnitureCard.setOnClickListener(new RentalCategoryClickListener(this, "House"));
        cosmeticsCard.setOnClickListener(new RentalCategoryClickListener(this, "Machinery"));
        glassesCard.setOnClickListener(new RentalCategoryClickListener(this, "Office"));
        fruitsCard.setOnClickListener(new RentalCategoryClickListener(this, "Truck"));
        electronicsCard.setOnClickListener(new RentalCategoryClickListener(this, "Wedding Gown and Suit"));


        backButton = findViewById(R.id.back_all);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen without setting a result.
                finish();
            }
        });



    }
}
