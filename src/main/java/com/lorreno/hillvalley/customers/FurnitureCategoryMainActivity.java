/*
 * Shows twelve furniture category cards and gives each a FurnitureCategoryListener built from this
 * activity and one fixed category label, so tapping a card hands that label to the listener, which
 * decides what happens next. The back image ends the activity. The layout must be set before the
 * card lookups, since findViewById returns null until setContentView has run and wiring a null
 * card would throw.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.FurnitureCategoryListener;

import com.hillvalley.hulusupply.R;

public class FurnitureCategoryMainActivity extends AppCompatActivity {

    public Bundle extras = new Bundle();
    public Intent intent;
    public String searchText = "";
    public String selectedCategory;

    public CardView bedCard, bookcaseCard, bunkBedCard, chairCard, deskCard, dresserCard, futonCard,
            kitchenAccessoriesCard, mattressCard, sofaCard, tableCard, tvStandCard;

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat setup is in place before the content view is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_category_main);

        // Card ids are positional: linear_one through linear_twelve are bound in alphabetical
        // label order, so moving a card in the layout file changes which label it sends without
        // any change here.
        bedCard = findViewById(R.id.linear_one);
        bookcaseCard = findViewById(R.id.linear_two);
        bunkBedCard = findViewById(R.id.linear_three);
        chairCard = findViewById(R.id.linear_four);
        deskCard = findViewById(R.id.linear_five);
        dresserCard = findViewById(R.id.linear_six);
        futonCard = findViewById(R.id.linear_seven);
        kitchenAccessoriesCard = findViewById(R.id.linear_eight);
        mattressCard = findViewById(R.id.linear_nine);
        sofaCard = findViewById(R.id.linear_ten);
        tableCard = findViewById(R.id.linear_eleven);
        tvStandCard = findViewById(R.id.linear_twelve);

        // Each label is passed verbatim, spaces and case included (for example "Bunk Bed" or
        // "Kitchen and Accessories"), so any code that matches on these strings must use exactly
        // the same spelling.
        bedCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Bed"));
        bookcaseCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Bookcase"));
        bunkBedCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Bunk Bed"));
        chairCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Chair"));
        deskCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Desk"));
        dresserCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Dresser"));
        futonCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Futon"));
        kitchenAccessoriesCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Kitchen and Accessories"));
        mattressCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Mattress"));
        sofaCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Sofa"));
        tableCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "Table"));
        tvStandCard.setOnClickListener(
                new FurnitureCategoryListener(FurnitureCategoryMainActivity.this,
                        "TV Stand"));

        backButton = findViewById(R.id.back_all);
        // finish() removes this screen and returns to whichever activity launched it; nothing is
        // passed back.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
