/*
 * Opens CategoryFurnitureActivity for this listener's category from the other-furniture screen,
 * using the activity's shared extras bundle and intent fields.
 */
package app.furniture;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.Furniture.CategoryFurnitureActivity;
import com.lorreno.hillvalley.Furniture.FurnitureOtherMainActivity;

public class FurnitureOtherClickListener implements View.OnClickListener {
    public final FurnitureOtherMainActivity activity;
    public final String category;

    public FurnitureOtherClickListener(FurnitureOtherMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryFurnitureActivity.class);
        // Only category is written, not the account marker the account screen adds; other keys
        // already in the reused bundle are passed along too.
        activity.extras.putString("category", category);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
