/*
 * Builds the bag category screen: it inflates the bags layout, wires the back arrow to close the
 * screen, and looks up each bag-type card by its `linear_bag_` id. Each card is then passed to
 * `CommonUtils.setBagsCategoryClickListener` together with this activity and a display label. The
 * label is the only thing that tells the cards apart in those calls. All wiring happens once in
 * `onCreate`, in a fixed order: layout first, then lookups, then listener registration.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hillvalley.hulusupply.R;
import app.util.CommonUtils;

/**
 * Screen showing one tappable card per bag type; the cards are held in public fields so they stay
 * reachable after `onCreate` has wired them.
 */
public class BagsCategoryMainActivity extends AppCompatActivity {
    public ImageView backButton;
    public Intent intent;
    public Bundle extras = new Bundle();
    public String title;
    public String text = "";
    /**
     * Card fields are listed alphabetically and each is filled exactly once from the layout in
     * `onCreate`, then handed to the shared helper.
     */
    public CardView backpackCard;
    public CardView basketBagCard;
    public CardView beltBagCard;
    public CardView boxBagCard;
    public CardView braceletBagCard;
    public CardView bucketBagCard;
    public CardView canteenBagCard;
    public CardView clutchCard;
    public CardView dayPackCard;
    public CardView doctorsBagCard;
    public CardView drawstringBagCard;
    public CardView hatBoxCard;
    public CardView hoboBagCard;
    public CardView knapsackCard;
    public CardView knotBagCard;
    public CardView laptopBagCard;
    public CardView minaudiereCard;
    public CardView pochetteCard;
    public CardView pouchCard;
    public CardView randoseruCard;
    public CardView rucksackCard;
    public CardView saddleBagCard;
    public CardView satchelCard;
    public CardView satchelBackpackCard;
    public CardView shopperBagCard;
    public CardView strawBagCard;
    public CardView toteBagCard;
    public CardView waistBagCard;
    public CardView wristletCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or the activity would be rejected by the framework
        // before any view work starts.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any `findViewById` below, since lookups search only the
        // current content view and would otherwise return null.
        setContentView(R.layout.activity_bags_categories_main);
        // The back arrow uses the `back_all` id, the same id the other category screens look up in
        // their own layouts.
        backButton = findViewById(R.id.back_all);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this screen off the task's back stack, so the user returns to
                // whichever screen started it.
                BagsCategoryMainActivity.this.finish();
            }
        });
        // Each lookup depends on the id existing in `activity_bags_categories_main`; an id missing
        // from that layout leaves the field null, and that null is what gets passed on below.
        this.backpackCard = findViewById(R.id.linear_bag_backpack);
        this.basketBagCard = findViewById(R.id.linear_bag_basketbag);
        this.beltBagCard = findViewById(R.id.linear_bag_beltbag);
        this.boxBagCard = findViewById(R.id.linear_bag_boxbag);
        this.braceletBagCard = findViewById(R.id.linear_bag_braceletbag);
        this.bucketBagCard = findViewById(R.id.linear_bag_bucketbag);
        this.canteenBagCard = findViewById(R.id.linear_bag_canteenbag);
        this.clutchCard = findViewById(R.id.linear_bag_clutch);
        this.dayPackCard = findViewById(R.id.linear_bag_daypack);
        this.doctorsBagCard = findViewById(R.id.linear_bag_doctorsbag);
        this.drawstringBagCard = findViewById(R.id.linear_bag_drawstringbag);
        this.hatBoxCard = findViewById(R.id.linear_bag_hatbox);
        this.hoboBagCard = findViewById(R.id.linear_bag_hobobag);
        this.knapsackCard = findViewById(R.id.linear_bag_knapsack);
        this.knotBagCard = findViewById(R.id.linear_bag_knotbag);
        this.laptopBagCard = findViewById(R.id.linear_bag_laptopbag);
        this.minaudiereCard = findViewById(R.id.linear_bag_minaudiere);
        this.pochetteCard = findViewById(R.id.linear_bag_pochette);
        this.pouchCard = findViewById(R.id.linear_bag_pouch);
        this.randoseruCard = findViewById(R.id.linear_bag_randoseru);
        this.rucksackCard = findViewById(R.id.linear_bag_rucksack);
        this.saddleBagCard = findViewById(R.id.linear_bag_saddlebag);
        this.satchelCard = findViewById(R.id.linear_bag_satchel);
        this.satchelBackpackCard = findViewById(R.id.linear_bag_satchelbackpack);
        this.shopperBagCard = findViewById(R.id.linear_bag_shopperbag);
        this.strawBagCard = findViewById(R.id.linear_bag_strawbag);
        this.toteBagCard = findViewById(R.id.linear_bag_totebag);
        this.waistBagCard = findViewById(R.id.linear_bag_waistbag);
        this.wristletCard = findViewById(R.id.linear_bag_wristlet);
        // Each call pairs the activity, a human-readable label and one card; 29 cards are
        // registered here, one per field, so adding a bag type needs a field, a lookup and a call
        // like this. Labels are spaced words rather than field names, for example `"Back Pack"`
        // for `backpackCard`.
        CommonUtils.setBagsCategoryClickListener(this, "Back Pack", this.backpackCard);
        CommonUtils.setBagsCategoryClickListener(this, "Basket Bag", this.basketBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Belt Bag", this.beltBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Box Bag", this.boxBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Bracelet Bag", this.braceletBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Bucket Bag", this.bucketBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Canteen Bag", this.canteenBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Clutch", this.clutchCard);
        CommonUtils.setBagsCategoryClickListener(this, "Day Pack", this.dayPackCard);
        CommonUtils.setBagsCategoryClickListener(this, "Doctor's Bag", this.doctorsBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Drawstring Bag", this.drawstringBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Hat Box", this.hatBoxCard);
        CommonUtils.setBagsCategoryClickListener(this, "Hobo Bag", this.hoboBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Knapsack", this.knapsackCard);
        CommonUtils.setBagsCategoryClickListener(this, "Knot Bag", this.knotBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Laptop Bag", this.laptopBagCard);
        // The Unicode escape spells the accented letter, so the label comes out the same
        // regardless of the source file's encoding.
        CommonUtils.setBagsCategoryClickListener(this, "Minaudi\u00e8re", this.minaudiereCard);
        CommonUtils.setBagsCategoryClickListener(this, "Pochette", this.pochetteCard);
        CommonUtils.setBagsCategoryClickListener(this, "Pouch", this.pouchCard);
        CommonUtils.setBagsCategoryClickListener(this, "Randoseru", this.randoseruCard);
        CommonUtils.setBagsCategoryClickListener(this, "Rucksack", this.rucksackCard);
        CommonUtils.setBagsCategoryClickListener(this, "Saddle Bag", this.saddleBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Satchel", this.satchelCard);
        // This label shares words with `"Back Pack"` and `"Satchel"` but is a separate string, so
        // the helper receives a distinct label for this card.
        CommonUtils.setBagsCategoryClickListener(this, "Satchel Back Pack", this.satchelBackpackCard);
        CommonUtils.setBagsCategoryClickListener(this, "Shopper Bag", this.shopperBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Straw Bag", this.strawBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Tote Bag", this.toteBagCard);
        CommonUtils.setBagsCategoryClickListener(this, "Waist Bag", this.waistBagCard);
        // Registration happens after every lookup, so all cards are wired before the screen is
        // shown.
        CommonUtils.setBagsCategoryClickListener(this, "Wristlet", this.wristletCard);
    }
}
