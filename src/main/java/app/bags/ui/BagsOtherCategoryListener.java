/*
 * Opens the bag category screen from the other main screen for the category bound to this
 * listener. Each click stores the category and title on the activity, puts both into the
 * activity's shared extras bundle and starts CategoryBagsActivity; no "account" key is added here.
 */
package app.bags.ui;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BagsData.BagsOtherMainActivity;
import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;

public class BagsOtherCategoryListener implements View.OnClickListener {
    public final BagsOtherMainActivity activity;
    public final String category;

    public BagsOtherCategoryListener(BagsOtherMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(
                activity, CategoryBagsActivity.class);
        // Both branches produce text equal to category, so category and title end up the same. A
        // null category throws before the intent is started.
        activity.category = category.equals("Doctor's Bag")
                ? "Doctor's Bag"
                : category;
        activity.title = activity.category;
        activity.extras.putString("category", activity.category);
        activity.extras.putString("title", activity.title);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
