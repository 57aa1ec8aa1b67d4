/*
 * Shows the account materials menu of fourteen category rows and a back image. Each row is wired
 * in onCreate to its own MaterialsAccountCategoryListener, built with this activity and that row's
 * category name. Tapping the back image closes the screen.
 */
package com.lorreno.hillvalley.MaterialsData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.materials.account.MaterialsAccountCategoryListener;

import com.hillvalley.hulusupply.R;

public class AccountMaterialsMainActivity extends AppCompatActivity {
    /**
     * One row per material category. Each id must exist in activity_account_materials_main, or
     * findViewById returns null and the setOnClickListener call below throws.
     */
    public LinearLayout cementLayout,ceramicLayout,glassLayout,grainLayout,leatherLayout,metalLayout,mineralLayout,paintLayout,paperLayout,plasticLayout,sandLayout,stoneLayout,textileLayout,woodLayout;
    public ImageView backImage;
    public Intent intent;
    public Bundle extras = new Bundle();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, because the lookups search
        // the inflated content view.
        setContentView(R.layout.activity_account_materials_main);


        cementLayout = findViewById(R.id.linear_Cement);
        ceramicLayout = findViewById(R.id.linear_Ceramic);
        glassLayout = findViewById(R.id.linear_Glass);
        grainLayout = findViewById(R.id.linear_Grain);
        leatherLayout = findViewById(R.id.linear_Leather);
        metalLayout = findViewById(R.id.linear_Metal);
        mineralLayout = findViewById(R.id.linear_Mineral);
        paintLayout = findViewById(R.id.linear_Paint);
        paperLayout = findViewById(R.id.linear_Paper);
        plasticLayout = findViewById(R.id.linear_Plastic);
        sandLayout = findViewById(R.id.linear_Sand);
        stoneLayout = findViewById(R.id.linear_Stone);
        textileLayout = findViewById(R.id.linear_Textile);
        woodLayout = findViewById(R.id.linear_Wood);

        // Each row gets a separate listener instance carrying the exact category text. For
        // example, the cement row hands "Cement" to its listener. Spelling and capitalisation pass
        // through unchanged, so editing a string here changes what the listener receives.
        cementLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Cement"));
        ceramicLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Ceramic"));
        glassLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Glass"));
        grainLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Grain"));
        leatherLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Leather"));
        metalLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Metal"));
        mineralLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Mineral"));
        paintLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Paint"));
        paperLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Paper"));
        plasticLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Plastic"));
        sandLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Sand"));
        stoneLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Stone"));
        textileLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Textile"));
        woodLayout.setOnClickListener(new MaterialsAccountCategoryListener(AccountMaterialsMainActivity.this,"Wood"));

        // The back image uses the same id as the back button on the category product screen.
        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen started it, and no result is
                // set.
                finish();
            }
        });



    }
}
