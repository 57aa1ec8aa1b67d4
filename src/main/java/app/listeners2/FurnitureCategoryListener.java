/*
 * Opens the furniture list for one category. The click stores the category in the activity's
 * selectedCategory and searchText fields, writes it into the activity's extras bundle as both
 * "category" and "title", and starts CategoryFurnitureActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.Furniture.CategoryFurnitureActivity;
import com.lorreno.hillvalley.customers.FurnitureCategoryMainActivity;

// FurnitureCategoryMainActivity category row open
public class FurnitureCategoryListener implements View.OnClickListener {

    public final FurnitureCategoryMainActivity activity;
    public final String category;

    public FurnitureCategoryListener(FurnitureCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(activity, CategoryFurnitureActivity.class);
        activity.selectedCategory = category; activity.searchText = category;
        // The extras bundle belongs to the activity and is reused on every click, so each click
        // overwrites the same two keys. It must already exist before the first click.
        activity.extras.putString("category", category);
        activity.extras.putString("title", activity.searchText);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
