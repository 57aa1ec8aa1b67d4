/*
 * Shows a menu of eleven cosmetics categories as tappable rows, plus a back button. All wiring
 * happens once in onCreate. Each row is looked up by id and given its own
 * CosmeticsOtherCategoryClickListener, built with this activity and a fixed category label. The
 * back image closes the screen.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.cosmetics.CosmeticsOtherCategoryClickListener;

import com.hillvalley.hulusupply.R;

public class CosmeticsOtherMainActivity extends AppCompatActivity {
    public Intent intent;
    public LinearLayout baby_linear;
    public LinearLayout bath_linear;
    public LinearLayout eyeMakeup_linear;
    public LinearLayout fragrance_linear;
    public LinearLayout hair_linear;
    public LinearLayout makeUp_linear;
    public LinearLayout manicuring_linear;
    public LinearLayout oral_linear;
    public LinearLayout personal_linear;
    public LinearLayout shaving_linear;
    public LinearLayout skinCare_linear;
    public ImageView imageBack;
    public Bundle bundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_other_main);
        // Each cast assumes a view with that id exists in activity_cosmetics_other_main and is a
        // LinearLayout. A missing id gives null, and the matching setOnClickListener call below
        // then throws NullPointerException. A view of another type fails here with
        // ClassCastException.
        baby_linear = (LinearLayout) findViewById(R.id.linear_baby);
        bath_linear = (LinearLayout) findViewById(R.id.linear_bath);
        eyeMakeup_linear = (LinearLayout) findViewById(R.id.linear_eyeMakeup);
        fragrance_linear = (LinearLayout) findViewById(R.id.linear_Fragrance);
        hair_linear = (LinearLayout) findViewById(R.id.linear_Hair);
        makeUp_linear = (LinearLayout) findViewById(R.id.linear_makeUp);
        manicuring_linear = (LinearLayout) findViewById(R.id.linear_manicuring);
        oral_linear = (LinearLayout) findViewById(R.id.linear_oral);
        personal_linear = (LinearLayout) findViewById(R.id.linear_personal);
        shaving_linear = (LinearLayout) findViewById(R.id.linear_shaving);
        skinCare_linear = (LinearLayout) findViewById(R.id.linear_skinCare);

        // Each listener instance holds one label, passed exactly as written. Spelling, spacing and
        // case, for example "Baby Products" with a space and two capitals, reach the listener
        // unchanged. All eleven listeners share this activity as their context.
        baby_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Baby Products"));
        bath_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Bath"));
        eyeMakeup_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Eye Makeup"));
        fragrance_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Fragrance"));
        hair_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Hair"));
        makeUp_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Makeup"));
        manicuring_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Manicuring"));
        oral_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Oral Hygiene"));
        personal_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Personal Cleanliness"));
        shaving_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Shaving"));
        skinCare_linear.setOnClickListener(new CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity.this, "Skin Care"));

        // Looked up after the category rows; like them, it must exist in the layout or the next
        // call fails with NullPointerException.
        imageBack = (ImageView) findViewById(R.id.image__back);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends this activity, so the system returns to the screen that started it,
                // the same as pressing back.
                finish();
            }
        });

    }

}
