/*
 * Shows eleven sales category cards, each bound to its own SalesCategoryClickListener that holds
 * this activity and the card's label. The back image finishes the activity.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.SalesCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class SalesCategoryMainActivity extends AppCompatActivity {

    /**
     * categoryName and categoryExtras start non-null, as an empty string and an empty Bundle,
     * while categoryIntent and selectedCategory start null, and onCreate writes none of them.
     */
    public String categoryName = "";
    public Bundle categoryExtras = new Bundle();
    public ImageView backButton;
    public Intent categoryIntent;
    public String selectedCategory;

    public CardView carCard, motorcycleCard, vehicleCard, busCard, buildingCard, apartmentCard, houseCard, realEstateCard, shopCard, officeCard, machineryCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_category_main);

        // The numbered ids linear_one through linear_eleven map to the labels in alphabetical
        // order, from Apartment to Vehicle, so adding or reordering a card in the layout means
        // remapping these lookups.
        apartmentCard = findViewById(R.id.linear_one);
        buildingCard = findViewById(R.id.linear_two);
        busCard = findViewById(R.id.linear_three);
        carCard = findViewById(R.id.linear_four);
        houseCard = findViewById(R.id.linear_five);
        machineryCard = findViewById(R.id.linear_six);
        motorcycleCard = findViewById(R.id.linear_seven);
        officeCard = findViewById(R.id.linear_eight);
        realEstateCard = findViewById(R.id.linear_nine);
        shopCard = findViewById(R.id.linear_ten);
        vehicleCard = findViewById(R.id.linear_eleven);


        // Each card gets its own listener so each keeps its label, and the labels are passed
        // exactly as written, including the space in Real Estate.
        apartmentCard.setOnClickListener(new SalesCategoryClickListener(this, "Apartment"));
        buildingCard.setOnClickListener(new SalesCategoryClickListener(this, "Building"));
        busCard.setOnClickListener(new SalesCategoryClickListener(this, "Bus"));
        carCard.setOnClickListener(new SalesCategoryClickListener(this, "Car"));
        houseCard.setOnClickListener(new SalesCategoryClickListener(this, "House"));
        machineryCard.setOnClickListener(new SalesCategoryClickListener(this, "Machinery"));
        motorcycleCard.setOnClickListener(new SalesCategoryClickListener(this, "Motorcycle"));
        officeCard.setOnClickListener(new SalesCategoryClickListener(this, "Office"));
        realEstateCard.setOnClickListener(new SalesCategoryClickListener(this, "Real Estate"));
        shopCard.setOnClickListener(new SalesCategoryClickListener(this, "Shop"));
        vehicleCard.setOnClickListener(new SalesCategoryClickListener(this, "Vehicle"));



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
