/*
 * Shows a menu of eighteen book categories, each one a LinearLayout tile in
 * activity_books_other_main. onCreate looks up every tile and gives it its own
 * BooksOtherCategoryListener, built from this activity and a fixed category label. Whatever a
 * click does lives in that listener; this activity only pairs labels with tiles. A back image
 * closes the activity.
 */
package com.lorreno.hillvalley.BooksData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.books.ui.BooksOtherCategoryListener;

import com.hillvalley.hulusupply.R;

public class BooksOtherMainActivity extends AppCompatActivity {

    public ImageView backButton;
    public LinearLayout artsLayout;
    public LinearLayout businessLayout;
    public LinearLayout childrenLayout;
    public LinearLayout cookLayout;
    public LinearLayout educationLayout;
    public LinearLayout engineeringLayout;
    public LinearLayout healthLayout;
    public LinearLayout historyLayout;
    public LinearLayout lawLayout;
    public LinearLayout literatureLayout;
    public LinearLayout medicalLayout;
    public LinearLayout religionLayout;
    public LinearLayout romanceLayout;
    public LinearLayout scienceLayout;
    public LinearLayout scienceFictionLayout;
    public LinearLayout socialLayout;
    public LinearLayout technologyLayout;
    public LinearLayout thrillerLayout;

    public Intent intent;
    public Bundle extras = new Bundle();
    /**
     * Only title gets the empty-string initializer; category starts as null, because in a combined
     * declaration the initializer binds to the last variable alone.
     */
    public String category,title = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_other_main);


        // Each id must exist in the layout; otherwise findViewById returns null and the matching
        // setOnClickListener call below throws a NullPointerException.
        artsLayout = (LinearLayout) findViewById(R.id.linear_Arts);
        businessLayout  =(LinearLayout) findViewById(R.id.linear_Business);
        childrenLayout  =(LinearLayout) findViewById(R.id.linear_Children);
        cookLayout = (LinearLayout) findViewById(R.id.linear_Cook);
        educationLayout = (LinearLayout) findViewById(R.id.linear_Education);
        engineeringLayout  =(LinearLayout) findViewById(R.id.linear_Engineering);
        healthLayout  =(LinearLayout) findViewById(R.id.linear_Health);
        historyLayout  =(LinearLayout) findViewById(R.id.linear_History);
        lawLayout  =(LinearLayout) findViewById(R.id.linear_Law);
        literatureLayout = (LinearLayout) findViewById(R.id.linear_Literature);
        medicalLayout  =(LinearLayout) findViewById(R.id.linear_Medical);
        religionLayout  =(LinearLayout) findViewById(R.id.linear_Religion);
        romanceLayout  =(LinearLayout) findViewById(R.id.linear_Romance);
        scienceLayout  =(LinearLayout) findViewById(R.id.linear_Science);
        scienceFictionLayout = (LinearLayout) findViewById(R.id.linear_ScienceFic);
        socialLayout = (LinearLayout) findViewById(R.id.linear_Social);
        technologyLayout  =(LinearLayout) findViewById(R.id.linear_Technology);
        thrillerLayout  =(LinearLayout) findViewById(R.id.linear_Thriller);


        // Each label is passed verbatim, including spaces and the apostrophe in "Children's
        // Books", so the text here is the exact value the listener receives. The id name does not
        // have to match the label: linear_Cook maps to "Cook Books" and linear_ScienceFic maps to
        // "Science Fiction". Every tile gets a separate listener instance rather than one shared
        // listener that switches on the view.
        artsLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Arts"));
        businessLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Business"));
        childrenLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Children's Books"));
        cookLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Cook Books"));
        educationLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Education"));
        engineeringLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Engineering"));
        healthLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Health"));
        historyLayout.setOnClickListener(new BooksOtherCategoryListener(this,"History"));
        lawLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Law"));
        literatureLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Literature and Fiction"));
        medicalLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Medical Books"));
        religionLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Religion and Spirituality"));
        romanceLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Romance"));
        scienceLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Science"));
        scienceFictionLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Science Fiction"));
        socialLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Social Sciences"));
        technologyLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Technology"));
        thrillerLayout.setOnClickListener(new BooksOtherCategoryListener(this,"Thriller and Suspense"));



        // finish ends only this activity, so whatever activity started it is shown again.
        backButton = (ImageView) findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }


}
