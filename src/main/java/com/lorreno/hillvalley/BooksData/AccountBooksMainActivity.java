/*
 * Presents a menu of eighteen book-category cards and opens the chosen category. onCreate binds
 * each LinearLayout card from the layout and gives it its own BooksAccountCategoryListener, built
 * with this activity and a fixed category label. The back arrow closes the screen. The cards share
 * no state beyond the activity reference each listener holds.
 */
package com.lorreno.hillvalley.BooksData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.books.ui.BooksAccountCategoryListener;

import com.hillvalley.hulusupply.R;

public class AccountBooksMainActivity extends AppCompatActivity {

    public Intent intent;
    public Bundle extras = new Bundle();
    public String label;
    public String title = "";

    public LinearLayout artsCard;
    public LinearLayout businessCard;
    public LinearLayout childrenCard;
    public LinearLayout cookCard;
    public LinearLayout educationCard;
    public LinearLayout engineeringCard;
    public LinearLayout healthCard;
    public LinearLayout historyCard;
    public LinearLayout lawCard;
    public LinearLayout literatureCard;
    public LinearLayout medicalCard;
    public LinearLayout religionCard;
    public LinearLayout romanceCard;
    public LinearLayout scienceCard;
    public LinearLayout scienceFictionCard;
    public LinearLayout socialCard;
    public LinearLayout technologyCard;
    public LinearLayout thrillerCard;

    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_books_main);


        // Every id here must exist in activity_account_books_main; findViewById returns null for a
        // missing one, and the matching setOnClickListener below would then throw.
        artsCard = findViewById(R.id.linear_Arts);
        businessCard = findViewById(R.id.linear_Business);
        childrenCard = findViewById(R.id.linear_Children);
        cookCard = findViewById(R.id.linear_Cook);
        educationCard = findViewById(R.id.linear_Education);
        engineeringCard = findViewById(R.id.linear_Engineering);
        healthCard = findViewById(R.id.linear_Health);
        historyCard = findViewById(R.id.linear_History);
        lawCard = findViewById(R.id.linear_Law);
        literatureCard = findViewById(R.id.linear_Literature);
        medicalCard = findViewById(R.id.linear_Medical);
        religionCard = findViewById(R.id.linear_Religion);
        romanceCard = findViewById(R.id.linear_Romance);
        scienceCard = findViewById(R.id.linear_Science);
        scienceFictionCard = findViewById(R.id.linear_ScienceFic);
        socialCard = findViewById(R.id.linear_Social);
        technologyCard = findViewById(R.id.linear_Technology);
        thrillerCard = findViewById(R.id.linear_Thriller);

        // Each label is a literal string passed unchanged to the listener, so its exact wording,
        // capitalisation and punctuation, as in "Children's Books", are what the listener receives
        // for that card.
        artsCard.setOnClickListener(new BooksAccountCategoryListener(this, "Arts"));
        businessCard.setOnClickListener(new BooksAccountCategoryListener(this, "Business"));
        childrenCard.setOnClickListener(new BooksAccountCategoryListener(this, "Children's Books"));
        cookCard.setOnClickListener(new BooksAccountCategoryListener(this, "Cook Books"));
        educationCard.setOnClickListener(new BooksAccountCategoryListener(this, "Education"));
        engineeringCard.setOnClickListener(new BooksAccountCategoryListener(this, "Engineering"));
        healthCard.setOnClickListener(new BooksAccountCategoryListener(this, "Health"));
        historyCard.setOnClickListener(new BooksAccountCategoryListener(this, "History"));
        lawCard.setOnClickListener(new BooksAccountCategoryListener(this, "Law"));
        // Labels are paired with cards only by these lines, so literatureCard gets "Literature and
        // Fiction" and medicalCard gets "Medical Books"; editing one line changes only that card.
        literatureCard.setOnClickListener(new BooksAccountCategoryListener(this, "Literature and Fiction"));
        medicalCard.setOnClickListener(new BooksAccountCategoryListener(this, "Medical Books"));
        religionCard.setOnClickListener(new BooksAccountCategoryListener(this, "Religion and Spirituality"));
        romanceCard.setOnClickListener(new BooksAccountCategoryListener(this, "Romance"));
        scienceCard.setOnClickListener(new BooksAccountCategoryListener(this, "Science"));
        scienceFictionCard.setOnClickListener(new BooksAccountCategoryListener(this, "Science Fiction"));
        socialCard.setOnClickListener(new BooksAccountCategoryListener(this, "Social Sciences"));
        technologyCard.setOnClickListener(new BooksAccountCategoryListener(this, "Technology"));
        // Each card gets a separate listener instance, so no label can leak from one card's click
        // into another.
        thrillerCard.setOnClickListener(new BooksAccountCategoryListener(this, "Thriller and Suspense"));

        // finish closes this activity and returns to whatever started it; no result is set.
        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
