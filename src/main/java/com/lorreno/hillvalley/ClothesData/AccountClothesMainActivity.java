/*
 * Shows a menu of fourteen clothing and shoe category rows and attaches a click listener to each
 * one. Each listener is an AccountClothesCategoryClickListener built from this activity and a
 * fixed label string. The back image closes the screen. All lookups and listeners are set up once,
 * in onCreate.
 */
package com.lorreno.hillvalley.ClothesData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.clothes.AccountClothesCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class AccountClothesMainActivity extends AppCompatActivity {

    public Bundle extras = new Bundle();
    public Intent intent;
    public String account = "";
    public ImageView backButton;
    public LinearLayout linearClothesBoy,linearShoesBoy,linearClothesChildren,linearShoesChildren,linearClothesGirl,linearShoesGirl,
            linearClothesMaternity,linearClothesMen,linearShoesMen,linearWearSports,linearClothesUsed,linearDressesWedding,linearClothesWomen,
            linearShoesWomen;
    public String label;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_account_clothes_main);



        // Each id must exist in activity_account_clothes_main; a missing one leaves its field
        // null, and the matching setOnClickListener call below then throws a NullPointerException.
        linearClothesBoy =findViewById(R.id.linear_clothesBoy);
        linearShoesBoy =findViewById(R.id.linear_shoesBoy);
        linearClothesChildren =findViewById(R.id.linear_clothesChildren);
        linearShoesChildren =findViewById(R.id.linear_shoesChildren);
        linearClothesGirl =findViewById(R.id.linear_clothesGirl);
        linearShoesGirl =findViewById(R.id.linear_shoesGirl);
        linearClothesMaternity =findViewById(R.id.linear_clothesMaternity);
        linearClothesMen =findViewById(R.id.linear_clothesMen);
        linearShoesMen =findViewById(R.id.linear_shoesMen);
        linearWearSports =findViewById(R.id.linear_wearSports);
        linearClothesUsed =findViewById(R.id.linear_clothesUsed);
        linearDressesWedding =findViewById(R.id.linear_dressesWedding);
        linearClothesWomen =findViewById(R.id.linear_clothesWomen);
        linearShoesWomen =findViewById(R.id.linear_shoesWomen);


        // Every row gets its own listener instance holding this activity and the label text shown
        // here. Editing a label string changes exactly what that listener receives, so it must
        // stay consistent with whatever the listener does with the label.
        linearClothesBoy.setOnClickListener(new AccountClothesCategoryClickListener(this,"Boy's Clothing"));

        linearShoesBoy.setOnClickListener(new AccountClothesCategoryClickListener(this,"Boy's Shoes"));

        linearClothesChildren.setOnClickListener(new AccountClothesCategoryClickListener(this,"Children's Clothing"));

        linearShoesChildren.setOnClickListener(new AccountClothesCategoryClickListener(this,"Children's Shoes"));

        linearClothesGirl.setOnClickListener(new AccountClothesCategoryClickListener(this,"Girl's Clothing"));

        linearShoesGirl.setOnClickListener(new AccountClothesCategoryClickListener(this,"Girl's Shoes"));

        linearClothesMaternity.setOnClickListener(new AccountClothesCategoryClickListener(this,"Maternity Clothing"));

        linearClothesMen.setOnClickListener(new AccountClothesCategoryClickListener(this,"Men's Clothing"));

        linearShoesMen.setOnClickListener(new AccountClothesCategoryClickListener(this,"Men's Shoes"));

        linearWearSports.setOnClickListener(new AccountClothesCategoryClickListener(this,"Sports Wear"));

        linearClothesUsed.setOnClickListener(new AccountClothesCategoryClickListener(this,"Used Clothes"));

        linearDressesWedding.setOnClickListener(new AccountClothesCategoryClickListener(this,"Wedding Dresses"));

        linearClothesWomen.setOnClickListener(new AccountClothesCategoryClickListener(this,"Women's Clothing"));

        linearShoesWomen.setOnClickListener(new AccountClothesCategoryClickListener(this,"Women's Shoes"));

        // finish() pops only this activity, returning the user to whichever screen launched it.
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
