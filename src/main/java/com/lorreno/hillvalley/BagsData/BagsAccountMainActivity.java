/*
 * Shows a menu of bag categories. onCreate inflates the layout, looks up one LinearLayout per
 * category by its view id, and gives each one a click handler tied to a fixed display label such
 * as "Tote Bag". Twenty-eight rows are wired through CommonUtils.setBagsAccountClickListener,
 * which receives this activity, the label and the view. The wristlet row instead gets a
 * BagsAccountCategoryListener built directly with the label "Wristlet", and a back arrow closes
 * the screen. Every lookup must follow setContentView and every handler must follow its lookup, so
 * the order inside onCreate matters.
 */
package com.lorreno.hillvalley.BagsData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.bags.ui.BagsAccountCategoryListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.hillvalley.hulusupply.R;

/**
 * Each category row is a public field so the reference found in onCreate stays reachable after
 * that method returns; the fields are null until onCreate runs.
 */
public class BagsAccountMainActivity extends AppCompatActivity {
    public Intent intent;
    public String title;
    /**
     * Starts as an empty Bundle, and searchText starts as an empty string, so neither is null once
     * the activity is constructed.
     */
    public Bundle extras = new Bundle();
    public String searchText = "";
    public LinearLayout backpackBag;
    public LinearLayout basketBag;
    public LinearLayout beltBag;
    public LinearLayout boxBag;
    public LinearLayout braceletBag;
    public LinearLayout bucketBag;
    public LinearLayout canteenBag;
    public LinearLayout clutch;
    public LinearLayout dayPack;
    public LinearLayout doctorsBag;
    public LinearLayout drawstringBag;
    public LinearLayout hatBox;
    public LinearLayout hoboBag;
    public LinearLayout knapsack;
    public LinearLayout knotBag;
    public LinearLayout laptopBag;
    public LinearLayout minaudiere;
    public LinearLayout pochette;
    public LinearLayout pouch;
    public LinearLayout randoseru;
    public LinearLayout rucksack;
    public LinearLayout saddleBag;
    public LinearLayout satchel;
    public LinearLayout satchelBackpack;
    public LinearLayout shopperBag;
    public LinearLayout strawBag;
    public LinearLayout toteBag;
    public LinearLayout waistBag;
    public LinearLayout wristletBag;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call; without it the content view has none of these
        // ids and every lookup returns null.
        setContentView(R.layout.activity_bags_account_main);

        // Each id names one row in activity_bags_account_main; the cast throws ClassCastException
        // if the layout declares a view other than a LinearLayout for that id.
        backpackBag = (LinearLayout) findViewById(R.id.linear_bag_backpack);
        basketBag = (LinearLayout) findViewById(R.id.linear_bag_basketbag);
        beltBag = (LinearLayout) findViewById(R.id.linear_bag_beltbag);
        boxBag = (LinearLayout) findViewById(R.id.linear_bag_boxbag);
        braceletBag = (LinearLayout) findViewById(R.id.linear_bag_braceletbag);
        bucketBag = (LinearLayout) findViewById(R.id.linear_bag_bucketbag);
        canteenBag = (LinearLayout) findViewById(R.id.linear_bag_canteenbag);
        clutch = (LinearLayout) findViewById(R.id.linear_bag_clutch);
        dayPack = (LinearLayout) findViewById(R.id.linear_bag_daypack);
        doctorsBag = (LinearLayout) findViewById(R.id.linear_bag_doctorsbag);
        drawstringBag = (LinearLayout) findViewById(R.id.linear_bag_drawstringbag);
        hatBox = (LinearLayout) findViewById(R.id.linear_bag_hatbox);
        hoboBag = (LinearLayout) findViewById(R.id.linear_bag_hobobag);
        knapsack = (LinearLayout) findViewById(R.id.linear_bag_knapsack);
        knotBag = (LinearLayout) findViewById(R.id.linear_bag_knotbag);
        laptopBag = (LinearLayout) findViewById(R.id.linear_bag_laptopbag);
        minaudiere = (LinearLayout) findViewById(R.id.linear_bag_minaudiere);
        pochette = (LinearLayout) findViewById(R.id.linear_bag_pochette);
        pouch = (LinearLayout) findViewById(R.id.linear_bag_pouch);
        randoseru = (LinearLayout) findViewById(R.id.linear_bag_randoseru);
        rucksack = (LinearLayout) findViewById(R.id.linear_bag_rucksack);
        saddleBag = (LinearLayout) findViewById(R.id.linear_bag_saddlebag);
        satchel = (LinearLayout) findViewById(R.id.linear_bag_satchel);
        satchelBackpack = (LinearLayout) findViewById(R.id.linear_bag_satchelbackpack);
        shopperBag = (LinearLayout) findViewById(R.id.linear_bag_shopperbag);
        strawBag = (LinearLayout) findViewById(R.id.linear_bag_strawbag);
        toteBag = (LinearLayout) findViewById(R.id.linear_bag_totebag);
        waistBag = (LinearLayout) findViewById(R.id.linear_bag_waistbag);
        wristletBag = (LinearLayout) findViewById(R.id.linear_bag_wristlet);

        // The label is what the handler receives for this row, so editing a label changes what is
        // passed on for that category, while the view id above decides which row responds to the
        // tap.
        CommonUtils.setBagsAccountClickListener(this, "Back Pack", backpackBag);
        CommonUtils.setBagsAccountClickListener(this, "Basket Bag", basketBag);
        CommonUtils.setBagsAccountClickListener(this, "Belt Bag", beltBag);
        CommonUtils.setBagsAccountClickListener(this, "Box Bag", boxBag);
        CommonUtils.setBagsAccountClickListener(this, "Bracelet Bag", braceletBag);
        CommonUtils.setBagsAccountClickListener(this, "Bucket Bag", bucketBag);
        CommonUtils.setBagsAccountClickListener(this, "Canteen Bag", canteenBag);
        CommonUtils.setBagsAccountClickListener(this, "Clutch", clutch);
        CommonUtils.setBagsAccountClickListener(this, "Day Pack", dayPack);
        CommonUtils.setBagsAccountClickListener(this, "Doctor's Bag", doctorsBag);
        CommonUtils.setBagsAccountClickListener(this, "Drawstring Bag", drawstringBag);
        CommonUtils.setBagsAccountClickListener(this, "Hat Box", hatBox);
        CommonUtils.setBagsAccountClickListener(this, "Hobo Bag", hoboBag);
        CommonUtils.setBagsAccountClickListener(this, "Knapsack", knapsack);
        CommonUtils.setBagsAccountClickListener(this, "Knot Bag", knotBag);
        CommonUtils.setBagsAccountClickListener(this, "Laptop Bag", laptopBag);
        // This label contains an accented character, so the source must be compiled as UTF-8 for
        // the label to keep it.
        CommonUtils.setBagsAccountClickListener(this, "Minaudière", minaudiere);
        CommonUtils.setBagsAccountClickListener(this, "Pochette", pochette);
        CommonUtils.setBagsAccountClickListener(this, "Pouch", pouch);
        CommonUtils.setBagsAccountClickListener(this, "Randoseru", randoseru);
        CommonUtils.setBagsAccountClickListener(this, "Rucksack", rucksack);
        CommonUtils.setBagsAccountClickListener(this, "Saddle Bag", saddleBag);
        CommonUtils.setBagsAccountClickListener(this, "Satchel", satchel);
        CommonUtils.setBagsAccountClickListener(this, "Satchel Back Pack", satchelBackpack);
        CommonUtils.setBagsAccountClickListener(this, "Shopper Bag", shopperBag);
        CommonUtils.setBagsAccountClickListener(this, "Straw Bag", strawBag);
        CommonUtils.setBagsAccountClickListener(this, "Tote Bag", toteBag);
        CommonUtils.setBagsAccountClickListener(this, "Waist Bag", waistBag);
        // The wristlet handler is created here directly with this activity and the label
        // "Wristlet"; if the layout lacks linear_bag_wristlet, wristletBag is null and this line
        // throws NullPointerException.
        wristletBag.setOnClickListener(new BagsAccountCategoryListener(this, "Wristlet"));
        backButton = (ImageView) findViewById(R.id.image__back);
        // finish closes this activity and returns to the screen below it on the back stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
