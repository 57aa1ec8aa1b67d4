/*
 * Builds the book category screen: it swaps the process-wide serif typeface for a bundled font,
 * inflates the layout, and finds one card per book genre. It then gives each card its own
 * `BooksCategoryClickListener`, built from this activity and a genre label, and wires the back
 * arrow to close the screen. The font swap runs before the layout is set, so serif lookups made
 * during and after inflation get the replaced value.
 */
package com.lorreno.hillvalley.customers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners2.BooksCategoryClickListener;

import com.hillvalley.hulusupply.R;

import java.lang.reflect.Field;

/**
 * Screen of book-genre cards; each card's behaviour comes only from the label its listener is
 * built with.
 */
public class BooksCategoryMainActivity extends AppCompatActivity {
    public ImageView backButton;
    public Intent intent;
    public Bundle extras = new Bundle();
    public String title;
    public String text = "";
    public CardView artsCard;
    public CardView businessCard;
    public CardView childrenCard;
    public CardView cookBooksCard;
    public CardView educationCard;
    public CardView engineeringCard;
    public CardView healthCard;
    public CardView historyCard;
    public CardView lawCard;
    public CardView literatureCard;
    public CardView medicalCard;
    public CardView religionCard;
    public CardView romanceCard;
    public CardView scienceCard;
    public CardView scienceFictionCard;
    public CardView socialSciencesCard;
    public CardView technologyCard;
    public CardView thrillerCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context supplies the asset manager used to load the font file.
        Context applicationContext = getApplicationContext();
        try {
            // Loading the font from assets fails if the file is absent; that failure lands in the
            // catch below instead of stopping the screen.
            Typeface typeface = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/Sofia_Pro_Regular.ttf");
            // Replace the SERIF typeface with the bundled font via reflection
            Field field = Typeface.class.getDeclaredField("SERIF");
            // Reflective access is switched on before writing, because the field is not meant to
            // be assigned from outside the class.
            field.setAccessible(true);
            // The receiver is null because the field is static, so the new typeface applies
            // process-wide, to every screen that reads `Typeface.SERIF` afterwards, not just this
            // one.
            field.set(null, typeface);
        } catch (Exception ignored) {
        }
        // The layout is set after the font swap and before any lookup, since `findViewById` only
        // searches the current content view.
        setContentView(R.layout.activity_books_category_main);
        this.artsCard = findViewById(R.id.linear_Arts);
        this.businessCard = findViewById(R.id.linear_Business);
        this.childrenCard = findViewById(R.id.linear_Children);
        this.cookBooksCard = findViewById(R.id.linear_Cook);
        this.educationCard = findViewById(R.id.linear_Education);
        this.engineeringCard = findViewById(R.id.linear_Engineering);
        this.healthCard = findViewById(R.id.linear_Health);
        this.historyCard = findViewById(R.id.linear_History);
        this.lawCard = findViewById(R.id.linear_Law);
        this.literatureCard = findViewById(R.id.linear_Literature);
        this.medicalCard = findViewById(R.id.linear_Medical);
        this.religionCard = findViewById(R.id.linear_Religion);
        this.romanceCard = findViewById(R.id.linear_Romance);
        this.scienceCard = findViewById(R.id.linear_Science);
        this.scienceFictionCard = findViewById(R.id.linear_ScienceFic);
        this.socialSciencesCard = findViewById(R.id.linear_Social);
        this.technologyCard = findViewById(R.id.linear_Technology);
        this.thrillerCard = findViewById(R.id.linear_Thriller);
        // Each card gets a fresh listener holding this activity and a label; labels can be longer
        // than the field names, as with `"Children's Books"` for `childrenCard` or `"Literature
        // and Fiction"` for `literatureCard`.
        this.artsCard.setOnClickListener(new BooksCategoryClickListener(this, "Arts"));
        this.businessCard.setOnClickListener(new BooksCategoryClickListener(this, "Business"));
        this.childrenCard.setOnClickListener(new BooksCategoryClickListener(this, "Children's Books"));
        this.cookBooksCard.setOnClickListener(new BooksCategoryClickListener(this, "Cook Books"));
        this.educationCard.setOnClickListener(new BooksCategoryClickListener(this, "Education"));
        this.engineeringCard.setOnClickListener(new BooksCategoryClickListener(this, "Engineering"));
        this.healthCard.setOnClickListener(new BooksCategoryClickListener(this, "Health"));
        this.historyCard.setOnClickListener(new BooksCategoryClickListener(this, "History"));
        this.lawCard.setOnClickListener(new BooksCategoryClickListener(this, "Law"));
        // This label and the others with "and" are full phrases, so renaming one changes exactly
        // the string its listener is built with.
        this.literatureCard.setOnClickListener(new BooksCategoryClickListener(this, "Literature and Fiction"));
        this.medicalCard.setOnClickListener(new BooksCategoryClickListener(this, "Medical Books"));
        this.religionCard.setOnClickListener(new BooksCategoryClickListener(this, "Religion and Spirituality"));
        this.romanceCard.setOnClickListener(new BooksCategoryClickListener(this, "Romance"));
        this.scienceCard.setOnClickListener(new BooksCategoryClickListener(this, "Science"));
        this.scienceFictionCard.setOnClickListener(new BooksCategoryClickListener(this, "Science Fiction"));
        this.socialSciencesCard.setOnClickListener(new BooksCategoryClickListener(this, "Social Sciences"));
        this.technologyCard.setOnClickListener(new BooksCategoryClickListener(this, "Technology"));
        this.thrillerCard.setOnClickListener(new BooksCategoryClickListener(this, "Thriller and Suspense"));
        // The back arrow is looked up after the cards; the order does not matter because the
        // layout is already set.
        this.backButton = findViewById(R.id.back_all);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to the screen that launched this one.
                BooksCategoryMainActivity.this.finish();
            }
        });
    }
}
