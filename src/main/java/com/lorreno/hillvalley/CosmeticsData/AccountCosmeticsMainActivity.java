/*
 * Builds the cosmetics category menu. onCreate inflates the layout, looks up eleven tile layouts,
 * and gives each tile its own AccountCategoryClickListener built from this activity and a fixed
 * category label. It then wires the back arrow to close the screen. Every view field is filled
 * once in onCreate, and none is usable before setContentView has run.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.cosmetics.AccountCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class AccountCosmeticsMainActivity extends AppCompatActivity
{
    public ImageView backImage;
    public Intent intent;
    public Bundle extras = new Bundle();

    /**
     * One field per category tile. The tiles' listeners differ only in the label passed to them.
     */
    public LinearLayout    babyLayout,bathLayout,eyeMakeupLayout,fragranceLayout,hairLayout,makeupLayout,manicuringLayout,oralLayout,personalLayout,shavingLayout,skinCareLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cosmetics_main);

        // These lookups must follow setContentView above, or every lookup returns null and the
        // setOnClickListener calls below throw.
        babyLayout =findViewById(R.id.linear_baby);bathLayout = findViewById(R.id.linear_bath);eyeMakeupLayout=findViewById(R.id.linear_eyeMakeup);fragranceLayout=findViewById(R.id.linear_Fragrance);
        hairLayout = findViewById(R.id.linear_Hair); makeupLayout= findViewById(R.id.linear_makeUp);manicuringLayout = findViewById(R.id.linear_manicuring);oralLayout = findViewById(R.id.linear_oral);
        personalLayout = findViewById(R.id.linear_personal); shavingLayout = findViewById(R.id.linear_shaving);skinCareLayout = findViewById(R.id.linear_skinCare);

        // Each tile opens the product list of its category
        babyLayout.setOnClickListener(new AccountCategoryClickListener(this,"Baby Products"));bathLayout.setOnClickListener(new AccountCategoryClickListener(this,"Bath"));
        eyeMakeupLayout.setOnClickListener(new AccountCategoryClickListener(this,"Eye Makeup"));fragranceLayout.setOnClickListener(new AccountCategoryClickListener(this,"Fragrance"));
        hairLayout.setOnClickListener(new AccountCategoryClickListener(this,"Hair"));makeupLayout.setOnClickListener(new AccountCategoryClickListener(this,"Makeup"));
        manicuringLayout.setOnClickListener(new AccountCategoryClickListener(this,"Manicuring"));oralLayout.setOnClickListener(new AccountCategoryClickListener(this,"Oral Hygiene"));
        personalLayout.setOnClickListener(new AccountCategoryClickListener(this,"Personal Cleanliness"));shavingLayout.setOnClickListener(new AccountCategoryClickListener(this,"Shaving"));
        skinCareLayout.setOnClickListener(new AccountCategoryClickListener(this,"Skin Care"));

        backImage = findViewById(R.id.image__back);
        // Finishing removes this activity, returning to the screen beneath it in the back stack,
        // just as the system back button does.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountCosmeticsMainActivity.this.finish();
            }
        });
    }


}
