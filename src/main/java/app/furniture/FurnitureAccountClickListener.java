/*
 * Opens CategoryFurnitureActivity for this listener's category, passing the category and an
 * account marker through the activity's shared extras bundle.
 */
package app.furniture;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.Furniture.AccountFurnitureMainActivity;
import com.lorreno.hillvalley.Furniture.CategoryFurnitureActivity;

public class FurnitureAccountClickListener implements View.OnClickListener {
    public final AccountFurnitureMainActivity activity;
    public final String category;

    public FurnitureAccountClickListener(AccountFurnitureMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryFurnitureActivity.class);
        // The bundle is the activity's own and is reused across clicks: these keys are overwritten
        // each time, and any other keys already in it travel too.
        activity.extras.putString("category", category);
        activity.extras.putString("account", "account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
