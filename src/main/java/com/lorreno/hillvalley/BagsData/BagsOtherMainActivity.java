/*
 * Presents a menu of 29 bag subcategories, each a row in the layout that opens its own category
 * when tapped. onCreate finds each row after setting the content view, then binds a click listener
 * carrying that row's display label. Twenty-eight rows are bound through
 * CommonUtils.setBagsOtherClickListener. The "Wristlet" row gets a BagsOtherCategoryListener
 * constructed directly. A back image closes the screen.
 */
package com.lorreno.hillvalley.BagsData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.bags.ui.BagsOtherCategoryListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

public class BagsOtherMainActivity extends AppCompatActivity {

    /**
     * Each row field below maps one-to-one to a layout row and to the label passed for it in
     * onCreate.
     */
    public LinearLayout backpackLayout;
    public LinearLayout basketBagLayout;
    public LinearLayout beltBagLayout;
    public LinearLayout boxBagLayout;
    public LinearLayout braceletBagLayout;
    public LinearLayout bucketBagLayout;
    public LinearLayout canteenBagLayout;
    public LinearLayout clutchLayout;
    public LinearLayout dayPackLayout;
    public LinearLayout doctorsBagLayout;
    public LinearLayout drawstringBagLayout;
    public LinearLayout hatBoxLayout;
    public LinearLayout hoboBagLayout;
    public LinearLayout knapsackLayout;
    public LinearLayout knotBagLayout;
    public LinearLayout laptopBagLayout;
    public LinearLayout minaudiereLayout;
    public LinearLayout pochetteLayout;
    public LinearLayout pouchLayout;
    public LinearLayout randoseruLayout;
    public LinearLayout rucksackLayout;
    public LinearLayout saddleBagLayout;
    public LinearLayout satchelLayout;
    public LinearLayout satchelBackpackLayout;
    public LinearLayout shopperBagLayout;
    public LinearLayout strawBagLayout;
    public LinearLayout toteBagLayout;
    public LinearLayout waistBagLayout;
    public LinearLayout wristletLayout;
    public ImageView backImageView;
    /**
     * Created with the activity, so it is non-null before onCreate runs.
     */
    public Bundle extras = new Bundle();
    public Intent intent;
    public String category;
    public String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_other_main);
        // These lookups must follow setContentView, otherwise findViewById returns null and the
        // listener setup below would fail.
        backpackLayout = findViewById(R.id.linear_bag_backpack);
        basketBagLayout = findViewById(R.id.linear_bag_basketbag);
        beltBagLayout = findViewById(R.id.linear_bag_beltbag);
        boxBagLayout = findViewById(R.id.linear_bag_boxbag);
        braceletBagLayout = findViewById(R.id.linear_bag_braceletbag);
        bucketBagLayout = findViewById(R.id.linear_bag_bucketbag);
        canteenBagLayout = findViewById(R.id.linear_bag_canteenbag);
        clutchLayout = findViewById(R.id.linear_bag_clutch);
        dayPackLayout = findViewById(R.id.linear_bag_daypack);
        doctorsBagLayout = findViewById(R.id.linear_bag_doctorsbag);
        drawstringBagLayout=findViewById(R.id.linear_bag_drawstringbag);
        hatBoxLayout = findViewById(R.id.linear_bag_hatbox);
        hoboBagLayout=findViewById(R.id.linear_bag_hobobag);
        knapsackLayout = findViewById(R.id.linear_bag_knapsack);
        knotBagLayout = findViewById(R.id.linear_bag_knotbag);
        laptopBagLayout = findViewById(R.id.linear_bag_laptopbag);
        minaudiereLayout = findViewById(R.id.linear_bag_minaudiere);
        pochetteLayout = findViewById(R.id.linear_bag_pochette);
        pouchLayout = findViewById(R.id.linear_bag_pouch);
        randoseruLayout = findViewById(R.id.linear_bag_randoseru);
        rucksackLayout = findViewById(R.id.linear_bag_rucksack);
        saddleBagLayout = findViewById(R.id.linear_bag_saddlebag);
        satchelLayout = findViewById(R.id.linear_bag_satchel);
        satchelBackpackLayout = findViewById(R.id.linear_bag_satchelbackpack);
        shopperBagLayout = findViewById(R.id.linear_bag_shopperbag);
        strawBagLayout = findViewById(R.id.linear_bag_strawbag);
        toteBagLayout = findViewById(R.id.linear_bag_totebag);
        waistBagLayout = findViewById(R.id.linear_bag_waistbag);
        wristletLayout = findViewById(R.id.linear_bag_wristlet);
        // Labels are passed exactly as written, including spaces and capitals, so changing a label
        // changes the category value the click handler receives.
        CommonUtils.setBagsOtherClickListener(this, "Back Pack", backpackLayout);
        CommonUtils.setBagsOtherClickListener(this, "Basket Bag", basketBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Belt Bag", beltBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Box Bag", boxBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Bracelet Bag", braceletBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Bucket Bag", bucketBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Canteen Bag", canteenBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Clutch", clutchLayout);
        CommonUtils.setBagsOtherClickListener(this, "Day Pack", dayPackLayout);
        // The apostrophe is part of the label; it must stay as is for this row to carry the same
        // category text.
        CommonUtils.setBagsOtherClickListener(this, "Doctor's Bag", doctorsBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Drawstring Bag", drawstringBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Hat Box", hatBoxLayout);
        CommonUtils.setBagsOtherClickListener(this, "Hobo Bag", hoboBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Knapsack", knapsackLayout);
        CommonUtils.setBagsOtherClickListener(this, "Knot Bag", knotBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Laptop Bag", laptopBagLayout);
        // The label contains the non-ASCII letter "è", so the source must be compiled with an
        // encoding that preserves it, or the row will carry a different string.
        CommonUtils.setBagsOtherClickListener(this, "Minaudière", minaudiereLayout);
        CommonUtils.setBagsOtherClickListener(this, "Pochette", pochetteLayout);
        CommonUtils.setBagsOtherClickListener(this, "Pouch", pouchLayout);
        CommonUtils.setBagsOtherClickListener(this, "Randoseru", randoseruLayout);
        CommonUtils.setBagsOtherClickListener(this, "Rucksack", rucksackLayout);
        CommonUtils.setBagsOtherClickListener(this, "Saddle Bag", saddleBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Satchel", satchelLayout);
        CommonUtils.setBagsOtherClickListener(this, "Satchel Back Pack", satchelBackpackLayout);
        CommonUtils.setBagsOtherClickListener(this, "Shopper Bag", shopperBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Straw Bag", strawBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Tote Bag", toteBagLayout);
        CommonUtils.setBagsOtherClickListener(this, "Waist Bag", waistBagLayout);
        // Same activity and label pairing as the rows above, but the listener is built and
        // attached here directly instead of through the helper.
        wristletLayout.setOnClickListener(new BagsOtherCategoryListener(this, "Wristlet"));
        backImageView=findViewById(R.id.image__back);
        // Closing the activity with finish() returns to whatever screen launched it.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
