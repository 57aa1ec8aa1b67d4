/*
 * Shows the rental account menu. It binds six category rows and gives each one its own
 * RentalAccountCategoryListener, built with this activity and a fixed category label, so a tap on
 * any row is handled there with that label. The back image only closes the activity.
 */
package com.lorreno.hillvalley.RentalData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.rental.account.RentalAccountCategoryListener;

import com.hillvalley.hulusupply.R;

public class AccountRentalMainActivity extends AppCompatActivity {

    public LinearLayout carLayout;
    public LinearLayout houseLayout;
    public LinearLayout machineryLayout;
    public LinearLayout officeLayout;
    public LinearLayout truckLayout;
    public LinearLayout weddingGownLayout;
    public ImageView backImage;
    public Bundle savedState = new Bundle();
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_rental_main);
        carLayout = findViewById(R.id.linear_Car);
        houseLayout = findViewById(R.id.linear_House);
        machineryLayout = findViewById(R.id.linear_Machinery);
        officeLayout = findViewById(R.id.linear_Office);
        truckLayout = findViewById(R.id.linear_Truck);
        weddingGownLayout = findViewById(R.id.linear_WeddingGown);

        // The label string is the only thing that differs between the six listeners. The wedding
        // row's label ("Wedding Gown and Suit") does not follow its view id, so renaming a
        // category means editing the string here.
        carLayout.setOnClickListener(new RentalAccountCategoryListener(this, "Car"));
        houseLayout.setOnClickListener(new RentalAccountCategoryListener(this, "House"));
        machineryLayout.setOnClickListener(new RentalAccountCategoryListener(this, "Machinery"));
        officeLayout.setOnClickListener(new RentalAccountCategoryListener(this, "Office"));
        truckLayout.setOnClickListener(new RentalAccountCategoryListener(this, "Truck"));
        weddingGownLayout.setOnClickListener(new RentalAccountCategoryListener(this, "Wedding Gown and Suit"));
        backImage = findViewById(R.id.image__back);

        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() ends this activity without starting another one, so the user returns to
                // whatever is below it on the back stack.
                finish();
            }
        });
    }
}
