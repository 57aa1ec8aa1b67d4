/*
 * Opens CategoryCosmeticsActivity for one category from the other-cosmetics screen. The Intent is
 * stored on the activity, and the category travels in the activity's bundle.
 */
package app.cosmetics;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.CosmeticsData.CategoryCosmeticsActivity;
import com.lorreno.hillvalley.CosmeticsData.CosmeticsOtherMainActivity;

public class CosmeticsOtherCategoryClickListener implements View.OnClickListener {

    public final CosmeticsOtherMainActivity activity;
    public final String category;

    public CosmeticsOtherCategoryClickListener(CosmeticsOtherMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }
    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryCosmeticsActivity.class);
        // Only the category key is set here, with no account entry, unlike the account category
        // listener. Any keys already in the activity's bundle are copied into the Intent as well.
        activity.bundle.putString("category", category);
        activity.intent.putExtras(activity.bundle);
        activity.startActivity(activity.intent);
    }
}
