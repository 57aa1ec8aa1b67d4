/*
 * Presents a menu of fourteen clothing and shoe subcategory tiles plus a back button. onCreate
 * binds each tile to a ClothesOtherCategoryClickListener built with this activity and a fixed
 * category label, so the click handling lives in that listener rather than here. The back image
 * closes the activity. The intent, extras and category fields are declared here but are not read
 * or written by this class's own methods.
 */
package com.lorreno.hillvalley.ClothesData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.clothes.ClothesOtherCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class ClothesOtherMainActivity extends AppCompatActivity {

    /**
     * One tile per subcategory; each is paired with exactly one label in onCreate.
     */
    public LinearLayout clothesBoy;
    public LinearLayout shoesBoy;
    public LinearLayout clothesChildren;
    public LinearLayout shoesChildren;
    public LinearLayout clothesGirl;
    public LinearLayout shoesGirl;
    public LinearLayout clothesMaternity;
    public LinearLayout clothesMen;
    public LinearLayout shoesMen;
    public LinearLayout wearSports;
    public LinearLayout clothesUsed;
    public LinearLayout dressesWedding;
    public LinearLayout clothesWomen;
    public LinearLayout shoesWomen;
    public ImageView backButton;


    public Intent intent;
    /**
     * Created with the activity, so it is empty rather than null before anything fills it.
     */
    public Bundle extras = new Bundle();
    /**
     * category starts as an empty string, while pendingCategory has no initializer and therefore
     * starts as null.
     */
    public String category="", pendingCategory;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_other_main);

        // These lookups must come after setContentView. Before it, findViewById returns null and
        // the setOnClickListener calls below would throw.
        clothesBoy=(LinearLayout)findViewById(R.id.linear_clothesBoy);
        shoesBoy=(LinearLayout)findViewById(R.id.linear_shoesBoy);
        clothesChildren=(LinearLayout)findViewById(R.id.linear_clothesChildren);
        shoesChildren=(LinearLayout)findViewById(R.id.linear_shoesChildren);
        clothesGirl=(LinearLayout)findViewById(R.id.linear_clothesGirl);
        shoesGirl=(LinearLayout)findViewById(R.id.linear_shoesGirl);
        clothesMaternity=(LinearLayout)findViewById(R.id.linear_clothesMaternity);
        clothesMen=(LinearLayout)findViewById(R.id.linear_clothesMen);
        shoesMen=(LinearLayout)findViewById(R.id.linear_shoesMen);
        wearSports=(LinearLayout)findViewById(R.id.linear_wearSports);
        clothesUsed=(LinearLayout)findViewById(R.id.linear_clothesUsed);
        dressesWedding=(LinearLayout)findViewById(R.id.linear_dressesWedding);
        clothesWomen=(LinearLayout)findViewById(R.id.linear_clothesWomen);
        shoesWomen=(LinearLayout)findViewById(R.id.linear_shoesWomen);


        // Each label is passed exactly as written, including apostrophes, spaces and capitals, and
        // each tile gets its own listener instance holding that label.
        clothesBoy.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Boy's Clothing"));
        shoesBoy.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Boy's Shoes"));
        clothesChildren.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Children's Clothing"));
        shoesChildren.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Children's Shoes"));
        clothesGirl.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Girl's Clothing"));
        shoesGirl.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Girl's Shoes"));
        clothesMaternity.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Maternity Clothing"));
        clothesMen.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Men's Clothing"));
        shoesMen.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Men's Shoes"));
        wearSports.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Sports Wear"));
        clothesUsed.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Used Clothes"));
        dressesWedding.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Wedding Dresses"));
        clothesWomen.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Women's Clothing"));
        shoesWomen.setOnClickListener(new ClothesOtherCategoryClickListener(this,"Women's Shoes"));


        // The back image is bound separately from the category tiles and takes no label.
        backButton=(ImageView)findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only closes this activity; control returns to whatever screen started it.
                finish();

            }
        });
    }
}
