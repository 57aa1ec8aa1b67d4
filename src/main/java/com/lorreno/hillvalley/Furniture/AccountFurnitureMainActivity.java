/*
 * Presents twelve furniture sub-category tiles and wires each one to a
 * FurnitureAccountClickListener that receives this activity and a fixed label, such as "Bunk Bed"
 * or "Kitchen and Accessories". A back image closes the screen. All the work happens in onCreate,
 * and the layout is set before any view is looked up.
 */
package com.lorreno.hillvalley.Furniture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.furniture.FurnitureAccountClickListener;

import com.hillvalley.hulusupply.R;

/**
 * A menu activity whose only behaviour is attaching click handlers; it fetches no data itself.
 */
public class AccountFurnitureMainActivity extends AppCompatActivity {

    /**
     * One clickable layout per sub-category. Field names and labels do not always match; for
     * example, kitchenCard passes "Kitchen and Accessories".
     */
    public LinearLayout bedCard, bookcaseCard, bunkBedCard, chairCard, deskCard, dresserCard, futonCard, kitchenCard;
    public LinearLayout mattressCard, sofaCard, tableCard, tvStandCard;

    public ImageView backImage;

    public Bundle extras = new Bundle();
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_furniture_main);

        // Each lookup depends on the id existing in activity_account_furniture_main; a missing id
        // yields null, and the matching setOnClickListener call below would then throw.
        bedCard = (LinearLayout) findViewById(R.id.linear_Bed);
        bookcaseCard = (LinearLayout) findViewById(R.id.linear_Bookcase);
        bunkBedCard = (LinearLayout) findViewById(R.id.linear_Bunk);
        chairCard = (LinearLayout) findViewById(R.id.linear_Chair);
        deskCard = (LinearLayout) findViewById(R.id.linear_Desk);
        dresserCard = (LinearLayout) findViewById(R.id.linear_Dresser);
        futonCard = (LinearLayout) findViewById(R.id.linear_Futon);
        kitchenCard = (LinearLayout) findViewById(R.id.linear_Kitchen);
        mattressCard = (LinearLayout) findViewById(R.id.linear_Mattress);
        sofaCard = (LinearLayout) findViewById(R.id.linear_Sofa);
        tableCard = (LinearLayout) findViewById(R.id.linear_Table);
        tvStandCard = (LinearLayout) findViewById(R.id.linear_TV);

        // Labels are case- and space-sensitive literals. Adding a tile needs its own findViewById
        // call here and a listener carrying its label.
        bedCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Bed"));
        bookcaseCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Bookcase"));
        bunkBedCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Bunk Bed"));
        chairCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Chair"));
        deskCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Desk"));
        dresserCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Dresser"));
        futonCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Futon"));
        kitchenCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Kitchen and Accessories"));
        mattressCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Mattress"));
        sofaCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Sofa"));
        tableCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "Table"));
        tvStandCard.setOnClickListener(new FurnitureAccountClickListener(AccountFurnitureMainActivity.this, "TV Stand"));

        backImage = findViewById(R.id.image__back);

        // Back finishes the activity and returns to the screen beneath it.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
