/*
 * Shows a menu of nine sales categories. Each row gets its own SalesAccountClickListener, built
 * with this activity and that row's category label, and the back image closes the screen.
 */
package com.lorreno.hillvalley.SalesData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.sales.SalesAccountClickListener;

import com.hillvalley.hulusupply.R;

public class AccountSalesMainActivity extends AppCompatActivity {

    public Intent intent;
    public Bundle bundle = new Bundle();
    public LinearLayout apartmentLayout;
    public LinearLayout buildingLayout;
    public LinearLayout carLayout;
    public LinearLayout houseLayout;
    public LinearLayout machineryLayout;
    public LinearLayout officeLayout;
    public LinearLayout realEstateLayout;
    public LinearLayout shopLayout;
    public LinearLayout vehicleLayout;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_sales_main);

        // Each lookup depends on these ids existing in activity_account_sales_main. A missing id
        // returns null, and the setOnClickListener call below would then throw.
        apartmentLayout = findViewById(R.id.linear_Apartment);
        buildingLayout = findViewById(R.id.linear_Building);
        carLayout = findViewById(R.id.linear_Car);
        houseLayout = findViewById(R.id.linear_House);
        machineryLayout = findViewById(R.id.linear_Machinery);
        officeLayout = findViewById(R.id.linear_Office);
        realEstateLayout = findViewById(R.id.linear_RealEstate);
        shopLayout = findViewById(R.id.linear_Shop);
        vehicleLayout = findViewById(R.id.linear_Vehicle);

        // Labels are passed exactly as written. "Real Estate" has a space that its view id lacks,
        // so the listener receives the label, not the id name.
        apartmentLayout.setOnClickListener(new SalesAccountClickListener(this, "Apartment"));
        buildingLayout.setOnClickListener(new SalesAccountClickListener(this, "Building"));
        carLayout.setOnClickListener(new SalesAccountClickListener(this, "Car"));
        houseLayout.setOnClickListener(new SalesAccountClickListener(this, "House"));
        machineryLayout.setOnClickListener(new SalesAccountClickListener(this, "Machinery"));
        officeLayout.setOnClickListener(new SalesAccountClickListener(this, "Office"));
        realEstateLayout.setOnClickListener(new SalesAccountClickListener(this, "Real Estate"));
        shopLayout.setOnClickListener(new SalesAccountClickListener(this, "Shop"));
        vehicleLayout.setOnClickListener(new SalesAccountClickListener(this, "Vehicle"));

        // Closes this activity and returns to the previous one on the back stack.
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
