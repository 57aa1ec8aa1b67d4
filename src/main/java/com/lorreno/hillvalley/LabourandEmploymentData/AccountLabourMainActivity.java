/*
 * Presents a menu of labour and employment categories, one LinearLayout row per category, and
 * attaches a click handler to each row that carries the category's display name. onCreate looks up
 * all 27 rows by id. It then hands 26 of them, each with its name, to
 * CommonUtils.setLabourAccountClickListener. The transport row instead gets an
 * AccountLabourCategoryClickListener that is built and set directly. The back image closes the
 * activity.
 */
package com.lorreno.hillvalley.LabourandEmploymentData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.labour.click.AccountLabourCategoryClickListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

public class AccountLabourMainActivity extends AppCompatActivity {
    public ImageView backImage;
    public Intent intent;
    public Bundle extras = new Bundle();
    /**
     * One row per category, 27 in all. Each is filled in onCreate from the layout id with the same
     * stem, for example accountHealth from linear_Health; accountLanguage is the exception and
     * reads linear_Languages.
     */
    public LinearLayout accountAdministration,accountAlternative,accountAnimals,accountComputing,accountConstruction,
            accountDesignArts,accountEducation,accountEngineering,accountFacilities,accountFinancial,
            accountGarage,accountHairdressing,accountHealth,accountHeritage,accountHospitality,
            accountLanguage,accountLegal,accountManufacturing,accountPerforming,accountPrint,
            accountRetail,accountScience,accountSecurity,accountSocial,accountSocialWork,
            accountSport,accountTransport;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every linear_* id looked up below; if an id is missing,
        // findViewById leaves that field null.
        setContentView(R.layout.activity_account_labour_main);



           accountAdministration = findViewById(R.id.linear_Administration);
           accountAlternative = findViewById(R.id.linear_Alternative);
           accountAnimals = findViewById(R.id.linear_Animals);
           accountComputing = findViewById(R.id.linear_Computing);
           accountConstruction = findViewById(R.id.linear_Construction);
           accountDesignArts = findViewById(R.id.linear_DesignArts);
           accountEducation = findViewById(R.id.linear_Education);
           accountEngineering = findViewById(R.id.linear_Engineering);
           accountFacilities = findViewById(R.id.linear_Facilities);
           accountFinancial = findViewById(R.id.linear_Financial);
           accountGarage = findViewById(R.id.linear_Garage);
           accountHairdressing = findViewById(R.id.linear_Hairdressing);
           accountHealth = findViewById(R.id.linear_Health);
           accountHeritage = findViewById(R.id.linear_Heritage);
           accountHospitality = findViewById(R.id.linear_Hospitality);
           accountLanguage = findViewById(R.id.linear_Languages);
           accountLegal = findViewById(R.id.linear_Legal);
           accountManufacturing = findViewById(R.id.linear_Manufacturing);
           accountPerforming = findViewById(R.id.linear_Performing);
           accountPrint = findViewById(R.id.linear_Print);
           accountRetail = findViewById(R.id.linear_Retail);
           accountScience = findViewById(R.id.linear_Science);
           accountSecurity = findViewById(R.id.linear_Security);
           accountSocial = findViewById(R.id.linear_Social);
           accountSocialWork = findViewById(R.id.linear_SocialWork);
           accountSport = findViewById(R.id.linear_Sport);
           accountTransport = findViewById(R.id.linear_Transport);


        // Each call pairs the activity, the exact category name and its row. A name is passed as
        // one string with its commas, so "Administration, Business and Management" stays a single
        // category, and changing its wording changes the value the click handler receives.
        CommonUtils.setLabourAccountClickListener(this, "Administration, Business and Management", accountAdministration);
        CommonUtils.setLabourAccountClickListener(this,"Alternative Therapies",accountAlternative);
        CommonUtils.setLabourAccountClickListener(this,"Animals, Land and Environment",accountAnimals);
        CommonUtils.setLabourAccountClickListener(this,"Computing and ICT",accountComputing);
        CommonUtils.setLabourAccountClickListener(this,"Construction",accountConstruction);
        CommonUtils.setLabourAccountClickListener(this,"Design, Arts and Crafts",accountDesignArts);
        CommonUtils.setLabourAccountClickListener(this,"Education and Training",accountEducation);
        CommonUtils.setLabourAccountClickListener(this,"Engineering",accountEngineering);
        CommonUtils.setLabourAccountClickListener(this,"Facilities and Property Services",accountFacilities);
        CommonUtils.setLabourAccountClickListener(this,"Financial Services",accountFinancial);
        CommonUtils.setLabourAccountClickListener(this,"Garage Services",accountGarage);
        CommonUtils.setLabourAccountClickListener(this,"Hairdressing and Beauty",accountHairdressing);
        CommonUtils.setLabourAccountClickListener(this,"Health Care",accountHealth);
        CommonUtils.setLabourAccountClickListener(this,"Heritage, Culture and Libraries",accountHeritage);
        CommonUtils.setLabourAccountClickListener(this,"Hospitality, Catering and Tourism",accountHospitality);
        CommonUtils.setLabourAccountClickListener(this,"Languages",accountLanguage);
        CommonUtils.setLabourAccountClickListener(this,"Legal and Court Services",accountLegal);
        CommonUtils.setLabourAccountClickListener(this,"Manufacturing and Production",accountManufacturing);
        CommonUtils.setLabourAccountClickListener(this,"Performing Arts and Media",accountPerforming);
        CommonUtils.setLabourAccountClickListener(this,"Print and Publishing, Marketing and Advertising",accountPrint);
        CommonUtils.setLabourAccountClickListener(this,"Retail and Customer Services",accountRetail);
        CommonUtils.setLabourAccountClickListener(this,"Science, Mathematics and Statistics",accountScience);
        CommonUtils.setLabourAccountClickListener(this,"Security, Uniformed and Protective Services",accountSecurity);
        CommonUtils.setLabourAccountClickListener(this,"Social Sciences and Religion",accountSocial);
        CommonUtils.setLabourAccountClickListener(this,"Social Work and Caring Services",accountSocialWork);
        CommonUtils.setLabourAccountClickListener(this,"Sport and Leisure",accountSport);
        // Wired without the helper: the listener is given the activity and the name and is set on
        // the row here, so a null accountTransport throws NullPointerException at this line.
        accountTransport.setOnClickListener(new AccountLabourCategoryClickListener(this,"Transport, Distribution and Logistics"));


       



        backImage=findViewById(R.id.image__back);
        // Back closes only this activity, which returns the user to whichever screen started it.
        backImage.setOnClickListener(view -> finish());


    }

}
