/*
 * Click handler that opens CategoryMaterialsActivity for one category. It stores the category in
 * the activity's selectedCategory and categoryName fields, then puts it in the activity's extras
 * under both "category" and "title" before starting the screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.MaterialsData.CategoryMaterialsActivity;
import com.lorreno.hillvalley.customers.MaterialsCategoryMainActivity;

public class MaterialsCategoryClickListener implements View.OnClickListener {

    public final MaterialsCategoryMainActivity activity;
    public final String category;

    public MaterialsCategoryClickListener(MaterialsCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.launchIntent = new Intent(activity, CategoryMaterialsActivity.class);
        activity.selectedCategory=category;
        activity.categoryName = activity.selectedCategory;

        // Both extras carry the same string, e.g. a category of "Wood" sends category and title
        // "Wood"; the bundle belongs to the activity, so each click overwrites the earlier values.
        activity.extras.putString("category", activity.categoryName);
        activity.extras.putString("title", activity.categoryName);
        activity.launchIntent.putExtras(activity.extras);

        activity.startActivity(activity.launchIntent);
    }
}
