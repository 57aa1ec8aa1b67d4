/*
 * Shows twenty-seven job-sector cards and wires each one to a click handler tied to one fixed
 * sector label; the back image closes the screen. Twenty-six cards are wired through
 * CommonUtils.setLabourMainClickListener with this activity, the label and the card. The transport
 * card gets a LabourCategoryListener directly, built from the activity and its label. What a tap
 * does next is decided by that helper and listener, not here. The layout must be set before the
 * card lookups and the wiring, because findViewById returns null until then and setOnClickListener
 * on a null card would throw.
 */
package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.LabourCategoryListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

public class LabourandEmploymentMainActivity extends AppCompatActivity {

    public Bundle extras = new Bundle();
    public Intent intent;
    public String searchText = "";
    public String selectedCategory;

    /**
     * One card per sector, declared in the same order as their ids linear_one to
     * linear_twentyseven and as the labels wired below.
     */
    public CardView administrationCard, alternativeTherapiesCard, animalsLandCard,
            computingCard, constructionCard, designArtsCard, educationCard, engineeringCard,
            facilitiesCard, financialCard, garageCard, hairdressingCard, healthCareCard,
            heritageCard, hospitalityCard, languagesCard, legalCard, manufacturingCard,
            performingArtsCard, printPublishingCard, retailCard, scienceCard, securityCard,
            socialSciencesCard, socialWorkCard, sportCard, transportCard;

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labourand_employment_main);

        // Ids map by position only: the first card in the layout becomes the administration card
        // and the twenty-seventh the transport card, so reordering cards in the layout file
        // silently swaps the sector each one sends.
        administrationCard = findViewById(R.id.linear_one);
        alternativeTherapiesCard = findViewById(R.id.linear_two);
        animalsLandCard = findViewById(R.id.linear_three);
        computingCard = findViewById(R.id.linear_four);
        constructionCard = findViewById(R.id.linear_five);
        designArtsCard = findViewById(R.id.linear_six);
        educationCard = findViewById(R.id.linear_seven);
        engineeringCard = findViewById(R.id.linear_eight);
        facilitiesCard = findViewById(R.id.linear_nine);
        financialCard = findViewById(R.id.linear_ten);
        garageCard = findViewById(R.id.linear_eleven);
        hairdressingCard = findViewById(R.id.linear_twelve);
        healthCareCard = findViewById(R.id.linear_thirteen);
        heritageCard = findViewById(R.id.linear_fourteen);
        hospitalityCard = findViewById(R.id.linear_fifteen);
        languagesCard = findViewById(R.id.linear_sixteen);
        legalCard = findViewById(R.id.linear_seventeen);
        manufacturingCard = findViewById(R.id.linear_eighteen);
        performingArtsCard = findViewById(R.id.linear_nineteen);
        printPublishingCard = findViewById(R.id.linear_twenty);
        retailCard = findViewById(R.id.linear_twentyone);
        scienceCard = findViewById(R.id.linear_twentytwo);
        securityCard = findViewById(R.id.linear_twentythree);
        socialSciencesCard = findViewById(R.id.linear_twentyfour);
        socialWorkCard = findViewById(R.id.linear_twentyfive);
        sportCard = findViewById(R.id.linear_twentysix);
        transportCard = findViewById(R.id.linear_twentyseven);

        // Label strings are handed over unchanged, commas included, e.g. "Administration, Business
        // and Management"; any code matching on the sector must use the exact same text.
        CommonUtils.setLabourMainClickListener(this, "Administration, Business and Management",
                administrationCard);
        CommonUtils.setLabourMainClickListener(this, "Alternative Therapies",
                alternativeTherapiesCard);
        CommonUtils.setLabourMainClickListener(this, "Animals, Land and Environment",
                animalsLandCard);
        CommonUtils.setLabourMainClickListener(this, "Computing and ICT", computingCard);
        CommonUtils.setLabourMainClickListener(this, "Construction", constructionCard);
        CommonUtils.setLabourMainClickListener(this, "Design, Arts and Crafts", designArtsCard);
        CommonUtils.setLabourMainClickListener(this, "Education and Training", educationCard);
        CommonUtils.setLabourMainClickListener(this, "Engineering", engineeringCard);
        CommonUtils.setLabourMainClickListener(this, "Facilities and Property Services",
                facilitiesCard);
        CommonUtils.setLabourMainClickListener(this, "Financial Services", financialCard);
        CommonUtils.setLabourMainClickListener(this, "Garage Services", garageCard);
        CommonUtils.setLabourMainClickListener(this, "Hairdressing and Beauty", hairdressingCard);
        CommonUtils.setLabourMainClickListener(this, "Health Care", healthCareCard);
        CommonUtils.setLabourMainClickListener(this, "Heritage, Culture and Libraries",
                heritageCard);
        CommonUtils.setLabourMainClickListener(this, "Hospitality, Catering and Tourism",
                hospitalityCard);
        CommonUtils.setLabourMainClickListener(this, "Languages", languagesCard);
        CommonUtils.setLabourMainClickListener(this, "Legal and Court Services", legalCard);
        CommonUtils.setLabourMainClickListener(this, "Manufacturing and Production",
                manufacturingCard);
        CommonUtils.setLabourMainClickListener(this, "Performing Arts and Media",
                performingArtsCard);
        // This label joins two areas with a comma but is still one sector key; splitting it on the
        // comma would not match anything wired here.
        CommonUtils.setLabourMainClickListener(this, "Print and Publishing, Marketing and Advertising",
                printPublishingCard);
        CommonUtils.setLabourMainClickListener(this, "Retail and Customer Services",
                retailCard);
        CommonUtils.setLabourMainClickListener(this, "Science, Mathematics and Statistics",
                scienceCard);
        CommonUtils.setLabourMainClickListener(this, "Security, Uniformed and Protective Services",
                securityCard);
        CommonUtils.setLabourMainClickListener(this, "Social Sciences and Religion",
                socialSciencesCard);
        CommonUtils.setLabourMainClickListener(this, "Social Work and Caring Services",
                socialWorkCard);
        CommonUtils.setLabourMainClickListener(this, "Sport and Leisure",
                sportCard);
        // Transport is the one card set up with its own LabourCategoryListener instead of the
        // helper; the listener receives this activity and the label "Transport, Distribution and
        // Logistics".
        transportCard.setOnClickListener(
                new LabourCategoryListener(LabourandEmploymentMainActivity.this,
                        "Transport, Distribution and Logistics"));

        backButton = findViewById(R.id.back_all);
        // Closing with finish() drops back to the previous activity; no result is returned.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
