/*
 * Builds the clothing category screen with an animated entry. It asks the window for a feature and
 * installs a 400 ms explode enter transition before the layout is set. It then finds 14 cards by
 * ordinal ids, attaches a `ClothesCategoryListener` built from this activity and a clothing label
 * to each, and wires the back arrow to close the screen.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.ClothesCategoryListener;

import com.hillvalley.hulusupply.R;

/**
 * Screen of clothing and shoe cards reached through position-named ids.
 */
public class ClothesCategoryMainActivity extends AppCompatActivity {
    public ImageView backButton;
    public CardView boysClothingCard;
    public CardView boysShoesCard;
    public CardView childrenClothingCard;
    public CardView childrenShoesCard;
    public CardView girlsClothingCard;
    public CardView girlsShoesCard;
    public Intent intent;
    public Bundle extras = new Bundle();
    public CardView maternityClothingCard;
    public CardView mensClothingCard;
    public CardView mensShoesCard;
    public String text = "";
    public String title;
    public CardView sportsWearCard;
    public CardView usedClothesCard;
    public CardView weddingDressesCard;
    public CardView womensClothingCard;
    public CardView womensShoesCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is added; calling this after
        // `setContentView` would make the framework throw.
        getWindow().requestFeature(12);
        // The explode transition is the animation used when this screen enters; 400 ms means it
        // lasts 0.4 s.
        Explode arrivalTransition = new Explode();
        arrivalTransition.setDuration(400);
        // The enter transition is set on the window before the layout is inflated, so it is in
        // place when the screen first appears.
        getWindow().setEnterTransition(arrivalTransition);
        setContentView(R.layout.activity_clothes_category_main);
        this.backButton = findViewById(R.id.back_all);
        // Ids run `linear_one` to `linear_fourteen` in the order of the fields here; the same id
        // names appear in other category layouts, but each lookup searches only this screen's
        // layout.
        this.boysClothingCard = findViewById(R.id.linear_one);
        this.boysShoesCard = findViewById(R.id.linear_two);
        this.childrenClothingCard = findViewById(R.id.linear_three);
        this.childrenShoesCard = findViewById(R.id.linear_four);
        this.girlsClothingCard = findViewById(R.id.linear_five);
        this.girlsShoesCard = findViewById(R.id.linear_six);
        this.maternityClothingCard = findViewById(R.id.linear_seven);
        this.mensClothingCard = findViewById(R.id.linear_eight);
        this.mensShoesCard = findViewById(R.id.linear_nine);
        this.sportsWearCard = findViewById(R.id.linear_ten);
        this.usedClothesCard = findViewById(R.id.linear_eleven);
        this.weddingDressesCard = findViewById(R.id.linear_twelve);
        this.womensClothingCard = findViewById(R.id.linear_thirteen);
        this.womensShoesCard = findViewById(R.id.linear_fourteen);
        // Labels keep their apostrophes, such as `"Boy's Clothing"`, so each listener gets the
        // exact display text.
        this.boysClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Boy's Clothing"));
        this.boysShoesCard.setOnClickListener(new ClothesCategoryListener(this, "Boy's Shoes"));
        this.childrenClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Children's Clothing"));
        this.childrenShoesCard.setOnClickListener(new ClothesCategoryListener(this, "Children's Shoes"));
        this.girlsClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Girl's Clothing"));
        this.girlsShoesCard.setOnClickListener(new ClothesCategoryListener(this, "Girl's Shoes"));
        this.maternityClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Maternity Clothing"));
        this.mensClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Men's Clothing"));
        this.mensShoesCard.setOnClickListener(new ClothesCategoryListener(this, "Men's Shoes"));
        this.sportsWearCard.setOnClickListener(new ClothesCategoryListener(this, "Sports Wear"));
        this.usedClothesCard.setOnClickListener(new ClothesCategoryListener(this, "Used Clothes"));
        this.weddingDressesCard.setOnClickListener(new ClothesCategoryListener(this, "Wedding Dresses"));
        this.womensClothingCard.setOnClickListener(new ClothesCategoryListener(this, "Women's Clothing"));
        this.womensShoesCard.setOnClickListener(new ClothesCategoryListener(this, "Women's Shoes"));
        // The back arrow was looked up right after the layout, so it is ready to wire here.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to the screen that launched this one.
                ClothesCategoryMainActivity.this.finish();
            }
        });
    }
}
