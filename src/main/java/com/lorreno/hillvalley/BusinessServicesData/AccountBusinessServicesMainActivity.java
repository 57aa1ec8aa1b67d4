/*
 * Shows a menu of twelve business-service categories and wires each row so that a tap is handled
 * by an AccountCategoryClickListener holding this activity and that category's display label. All
 * row views are looked up in onCreate after the layout is set, and are then given their listeners.
 * The back icon closes the screen.
 */
package com.lorreno.hillvalley.BusinessServicesData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.businessservices.click.AccountCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class AccountBusinessServicesMainActivity extends AppCompatActivity {

    /**
     * There is one row per category. Each is bound to a view id in onCreate, and the label passed
     * to its listener is fixed in the code below, not taken from the layout.
     */
    public LinearLayout advertisingLayout;
    public LinearLayout agencyLayout;
    public LinearLayout businessServiceLayout;
    public LinearLayout computerLayout;
    public LinearLayout constructionLayout;
    public LinearLayout consultingLayout;
    public LinearLayout advertisingDesignLayout;
    public LinearLayout educationLayout;
    public LinearLayout lawLayout;
    public LinearLayout logisticsLayout;
    public LinearLayout researchLayout;
    public LinearLayout cateringLayout;

    //    Back Button
    public ImageView backButton;

    //    Carrying Intents
    public Intent intent;
    public Bundle extras = new Bundle();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null and the setOnClickListener calls throw.
        setContentView(R.layout.activity_account_business_services_main);

//        [START Link Declaration]
        advertisingLayout = findViewById(R.id.linear_Advertising);
        // Field names and view ids do not line up one-to-one with the labels:
        // businessServiceLayout is the Business Travel Services row and advertisingDesignLayout is
        // the Design Services row, so keep the pairings below in step when editing either side.
        agencyLayout = findViewById(R.id.linear_Agency);
        businessServiceLayout = findViewById(R.id.linear_businessService);
        computerLayout = findViewById(R.id.linear_Computer);
        constructionLayout = findViewById(R.id.linear_Construction);
        consultingLayout = findViewById(R.id.linear_Consulting);
        advertisingDesignLayout = findViewById(R.id.linear_Design);
        educationLayout = findViewById(R.id.linear_Education);
        lawLayout = findViewById(R.id.linear_Law);
        logisticsLayout = findViewById(R.id.linear_Logistics);
        researchLayout = findViewById(R.id.linear_Research);
        cateringLayout = findViewById(R.id.linear_cateringService);

//        setting onClick Listener
        advertisingLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Advertising"));
        // Each row gets its own listener instance holding this activity and the exact label string
        // for that row, so changing a label here changes the value handed on when that row is
        // tapped.
        agencyLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Agency Services"));
        businessServiceLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Business Travel Services"));
        cateringLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Catering Services"));
        computerLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Computer and Information Technology Services"));
        constructionLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Construction Services"));
        consultingLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Consulting Services"));
        advertisingDesignLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Design Services"));
        educationLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Education and Training"));
        lawLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Law Services"));
        logisticsLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Logistics Services"));
        researchLayout.setOnClickListener(new AccountCategoryClickListener(AccountBusinessServicesMainActivity.this, "Research and Development Services"));

//        [END Link Declaration]

//        Getting Back Button reference
        backButton = findViewById(R.id.image__back);
        // The back icon only finishes this activity, returning to whichever screen started it, and
        // nothing is passed back.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
