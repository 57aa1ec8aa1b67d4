/*
 * Builds the cosmetics category screen: it inflates the layout, finds 11 cards by ordinal ids and
 * attaches a `CosmeticsCategoryListener` to each, built from this activity and a product-type
 * label. It then wires the back arrow to close the screen. Everything happens once in `onCreate`,
 * with the layout set before any lookup.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.CosmeticsCategoryListener;

import com.hillvalley.hulusupply.R;

/**
 * Screen of personal-care category cards.
 */
public class CosmeticsCategoryMainActivity extends AppCompatActivity {
    public ImageView backButton;
    public CardView babyProductsCard;
    public CardView bathCard;
    public CardView eyeMakeupCard;
    public CardView fragranceCard;
    public CardView hairCard;
    public Intent intent;
    public Bundle extras = new Bundle();
    public CardView makeupCard;
    public CardView manicuringCard;
    public CardView oralHygieneCard;
    public CardView personalCleanlinessCard;
    public String text = "";
    public String title;
    public CardView shavingCard;
    public CardView skinCareCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups, since `findViewById` searches only the
        // current content view.
        setContentView(R.layout.activity_cosmetics_category_main);
        // Ids run `linear_one` to `linear_eleven` in alphabetical label order, so inserting a
        // category means shifting this mapping or adding a new id.
        this.babyProductsCard = findViewById(R.id.linear_one);
        this.bathCard = findViewById(R.id.linear_two);
        this.eyeMakeupCard = findViewById(R.id.linear_three);
        this.fragranceCard = findViewById(R.id.linear_four);
        this.hairCard = findViewById(R.id.linear_five);
        this.makeupCard = findViewById(R.id.linear_six);
        this.manicuringCard = findViewById(R.id.linear_seven);
        this.oralHygieneCard = findViewById(R.id.linear_eight);
        this.personalCleanlinessCard = findViewById(R.id.linear_nine);
        this.shavingCard = findViewById(R.id.linear_ten);
        this.skinCareCard = findViewById(R.id.linear_eleven);
        // Each card gets its own listener holding this activity and a label, for example `"Baby
        // Products"` for `babyProductsCard`.
        this.babyProductsCard.setOnClickListener(new CosmeticsCategoryListener(this, "Baby Products"));
        this.bathCard.setOnClickListener(new CosmeticsCategoryListener(this, "Bath"));
        this.eyeMakeupCard.setOnClickListener(new CosmeticsCategoryListener(this, "Eye Makeup"));
        this.fragranceCard.setOnClickListener(new CosmeticsCategoryListener(this, "Fragrance"));
        this.hairCard.setOnClickListener(new CosmeticsCategoryListener(this, "Hair"));
        this.makeupCard.setOnClickListener(new CosmeticsCategoryListener(this, "Makeup"));
        this.manicuringCard.setOnClickListener(new CosmeticsCategoryListener(this, "Manicuring"));
        this.oralHygieneCard.setOnClickListener(new CosmeticsCategoryListener(this, "Oral Hygiene"));
        this.personalCleanlinessCard.setOnClickListener(new CosmeticsCategoryListener(this, "Personal Cleanliness"));
        this.shavingCard.setOnClickListener(new CosmeticsCategoryListener(this, "Shaving"));
        this.skinCareCard.setOnClickListener(new CosmeticsCategoryListener(this, "Skin Care"));
        // The back arrow is found after the cards; the order is free once the layout is set.
        this.backButton = findViewById(R.id.back_all);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to the screen that launched this one.
                CosmeticsCategoryMainActivity.this.finish();
            }
        });
    }
}
