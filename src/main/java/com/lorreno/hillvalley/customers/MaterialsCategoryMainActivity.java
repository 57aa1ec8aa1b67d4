/*
 * Category picker for materials: fourteen cards, each bound to a MaterialsCategoryClickListener
 * that is given this activity and a fixed category label, from "Cement" through "Wood". The screen
 * opens with a 400 ms Explode transition, and a back image that finishes the activity.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.MaterialsCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class MaterialsCategoryMainActivity extends AppCompatActivity {

    public Bundle extras = new Bundle();
    /**
     * The fourteen cards, bound in onCreate to the views linear_one through linear_fourteen in
     * declaration order.
     */
    public CardView cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, cardSeven, cardEight, cardNine;
    public CardView cardTen, cardEleven, cardTwelve, cardThirteen, cardFourteen;
    public Intent launchIntent;
    public ImageView backButton;
    public String selectedCategory;

    public String categoryName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //for the transition.....
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition enterTrans = new Explode();
        // Shorter than the 1000 ms Explode used on the main pager screen.
        enterTrans.setDuration(400);
        getWindow().setEnterTransition(enterTrans);

        setContentView(R.layout.activity_materials_category_main);

        //Initialize the card views
        cardOne = (CardView) findViewById(R.id.linear_one);
        cardTwo = (CardView) findViewById(R.id.linear_two);
        cardThree = (CardView) findViewById(R.id.linear_three);
        cardFour = (CardView) findViewById(R.id.linear_four);
        cardFive = (CardView) findViewById(R.id.linear_five);
        cardSix = (CardView) findViewById(R.id.linear_six);
        cardSeven = (CardView) findViewById(R.id.linear_seven);
        cardEight = (CardView) findViewById(R.id.linear_eight);
        cardNine = (CardView) findViewById(R.id.linear_nine);
        cardTen = (CardView) findViewById(R.id.linear_ten);
        cardEleven = (CardView) findViewById(R.id.linear_eleven);
        cardTwelve = (CardView) findViewById(R.id.linear_twelve);
        cardThirteen = (CardView) findViewById(R.id.linear_thirteen);
        cardFourteen = (CardView) findViewById(R.id.linear_fourteen);

        // Every card gets its own listener instance that carries a category string. Changing a
        // label here changes only the value handed to that listener; the card's position in the
        // layout does not change.
        cardOne.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Cement"));
        cardTwo.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Ceramic"));
        cardThree.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Glass"));
        cardFour.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Grain"));
        cardFive.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Leather"));
        cardSix.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Metal"));
        cardSeven.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Mineral"));
        cardEight.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Paint"));
        cardNine.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Paper"));
        cardTen.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Plastic"));
        cardEleven.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Sand"));
        cardTwelve.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Stone"));
        cardThirteen.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Textile"));
        cardFourteen.setOnClickListener(new MaterialsCategoryClickListener(MaterialsCategoryMainActivity.this, "Wood"));

        //Initialize back button
        backButton = (ImageView) findViewById(R.id.back_all);
        //Handle the back button onClick event
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
