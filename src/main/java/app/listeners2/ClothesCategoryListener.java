/*
 * Opens the clothes list for one category. The click stores the category in the activity's title
 * and text fields, writes it into the activity's extras bundle as both "category" and "title", and
 * starts CategoryClothesActivity with that bundle.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.ClothesData.CategoryClothesActivity;
import com.lorreno.hillvalley.customers.ClothesCategoryMainActivity;

// ClothesCategoryMainActivity category row open
public class ClothesCategoryListener implements View.OnClickListener {

    public final ClothesCategoryMainActivity activity;
    public final String category;

    public ClothesCategoryListener(ClothesCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(activity, CategoryClothesActivity.class);
        activity.title = category; activity.text = category;
        // The extras bundle belongs to the activity and is reused on every click, so each click
        // overwrites the same two keys. It must already exist before the first click.
        activity.extras.putString("category", category);
        activity.extras.putString("title", activity.text);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
