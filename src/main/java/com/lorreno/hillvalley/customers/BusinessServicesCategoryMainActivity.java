/*
 * Builds the business services category screen: it inflates the layout and maps position-named
 * card ids to service types. It then attaches a `BusinessServicesCategoryClickListener` to each
 * card, built from this activity and a service label, and wires the back arrow to close the
 * screen. Which service a card stands for is fixed only by the pairing of id and field in
 * `onCreate`.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.BusinessServicesCategoryClickListener;

import com.hillvalley.hulusupply.R;

/**
 * Screen of business-service cards whose ids name positions rather than services.
 */
public class BusinessServicesCategoryMainActivity extends AppCompatActivity {
    public ImageView backButton;
    public Intent intent;
    public Bundle extras = new Bundle();
    public String title;
    public String text = "";
    public CardView advertisingCard;
    public CardView agencyServicesCard;
    public CardView businessTravelCard;
    public CardView computerServicesCard;
    public CardView constructionCard;
    public CardView consultingCard;
    public CardView designCard;
    public CardView educationTrainingCard;
    public CardView healthServicesCard;
    public CardView lawServicesCard;
    public CardView logisticsCard;
    public CardView researchCard;
    /**
     * The catering card is declared last but is looked up fourth, between business travel and
     * computer services.
     */
    public CardView cateringCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the positional lookups below search only this
        // content view.
        setContentView(R.layout.activity_business_services_category_main);
        // Ids are ordinal words (`linear_one` through `linear_eleven`), so the card for a service
        // is decided only by these lines; moving a card in the layout without changing its id
        // keeps it tied to the same service.
        this.advertisingCard = findViewById(R.id.linear_one);
        this.agencyServicesCard = findViewById(R.id.linear_two);
        this.businessTravelCard = findViewById(R.id.linear_three);
        // Catering uses the extra id `linear_threee`, which sits between `linear_three` and
        // `linear_four` in this mapping.
        this.cateringCard = findViewById(R.id.linear_threee);
        this.computerServicesCard = findViewById(R.id.linear_four);
        this.constructionCard = findViewById(R.id.linear_five);
        this.consultingCard = findViewById(R.id.linear_six);
        this.designCard = findViewById(R.id.linear_seven);
        this.educationTrainingCard = findViewById(R.id.linear_eight);
        this.healthServicesCard = findViewById(R.id.linear_nine);
        // Law services likewise uses `linear_ninee`, between `linear_nine` and `linear_ten`,
        // giving 13 cards from 11 ordinal ids.
        this.lawServicesCard = findViewById(R.id.linear_ninee);
        this.logisticsCard = findViewById(R.id.linear_ten);
        this.researchCard = findViewById(R.id.linear_eleven);
        // Each card gets its own listener carrying this activity and the full service label, for
        // example `"Computer and Information Technology Services"` for `computerServicesCard`.
        this.advertisingCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Advertising"));
        this.agencyServicesCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Agency Services"));
        this.businessTravelCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Business Travel Services"));
        this.cateringCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Catering Services"));
        this.computerServicesCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Computer and Information Technology Services"));
        this.constructionCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Construction Services"));
        this.consultingCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Consulting Services"));
        this.designCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Design Services"));
        this.educationTrainingCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Education and Training"));
        this.healthServicesCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Health Services"));
        this.lawServicesCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Law Services"));
        this.logisticsCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Logistics Services"));
        this.researchCard.setOnClickListener(new BusinessServicesCategoryClickListener(this, "Research and Development Services"));
        // The back arrow is found last; any order works once the layout is set.
        this.backButton = findViewById(R.id.back_all);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to the screen that launched this one.
                BusinessServicesCategoryMainActivity.this.finish();
            }
        });
    }
}
