/*
 * Presents a menu of twelve furniture types, each a tappable row that hands a fixed type label to
 * FurnitureOtherClickListener together with this activity. onCreate looks up every row by id and
 * gives each row its own listener. It also wires the back image to close the screen. The class
 * keeps no state besides view references.
 */
package com.lorreno.hillvalley.Furniture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.furniture.FurnitureOtherClickListener;

import com.hillvalley.hulusupply.R;

public class FurnitureOtherMainActivity extends AppCompatActivity {
    /**
     * One field for each row in activity_furniture_other_main; onCreate binds each one by id
     * before setting its listener.
     */
    public LinearLayout bedLayout;
    public LinearLayout bookcaseLayout;
    public LinearLayout bunkBedLayout;
    public LinearLayout chairLayout;
    public LinearLayout deskLayout;
    public LinearLayout dresserLayout;
    public LinearLayout futonLayout;
    public LinearLayout kitchenLayout;
    public LinearLayout mattressLayout;
    public LinearLayout sofaLayout;
    public LinearLayout tableLayout;
    public LinearLayout tvStandLayout;
    public ImageView backButton;
    public Intent intent;
    public Bundle extras = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_other_main);

        // The casts assume each id names a LinearLayout in the layout; a different view type would
        // throw ClassCastException here.
        bedLayout = (LinearLayout) findViewById(R.id.linear_Bed);
        bookcaseLayout = (LinearLayout) findViewById(R.id.linear_Bookcase);
        bunkBedLayout = (LinearLayout) findViewById(R.id.linear_Bunk);
        chairLayout = (LinearLayout) findViewById(R.id.linear_Chair);
        deskLayout = (LinearLayout) findViewById(R.id.linear_Desk);
        dresserLayout = (LinearLayout) findViewById(R.id.linear_Dresser);
        futonLayout = (LinearLayout) findViewById(R.id.linear_Futon);
        kitchenLayout = (LinearLayout) findViewById(R.id.linear_Kitchen);
        mattressLayout = (LinearLayout) findViewById(R.id.linear_Mattress);
        sofaLayout = (LinearLayout) findViewById(R.id.linear_Sofa);
        tableLayout = (LinearLayout) findViewById(R.id.linear_Table);
        tvStandLayout = (LinearLayout) findViewById(R.id.linear_TV);

        // Labels are literal strings, and some differ from their view ids: linear_Bunk sends "Bunk
        // Bed" and linear_Kitchen sends "Kitchen and Accessories". Renaming a label changes what
        // the listener receives.
        bedLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Bed"));
        bookcaseLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Bookcase"));
        bunkBedLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Bunk Bed"));
        chairLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Chair"));
        deskLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Desk"));
        dresserLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Dresser"));
        futonLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Futon"));
        kitchenLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Kitchen and Accessories"));
        mattressLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Mattress"));
        sofaLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Sofa"));
        tableLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "Table"));
        tvStandLayout.setOnClickListener(new FurnitureOtherClickListener(FurnitureOtherMainActivity.this, "TV Stand"));

        backButton = findViewById(R.id.image__back);

        // The back image only finishes this activity, returning to the screen beneath it in the
        // back stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set before finishing, so a caller waiting for one receives the
                // default canceled result.
                finish();
            }
        });
    }
}
