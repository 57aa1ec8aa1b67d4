/*
 * Opens the bag category screen from the account main screen when a category view is tapped. Each
 * click writes the chosen category into the activity's own intent, title, searchText and extras
 * fields, then starts CategoryBagsActivity with those extras plus an "account" marker.
 */
package app.bags.ui;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BagsData.BagsAccountMainActivity;
import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;

public class BagsAccountCategoryListener implements View.OnClickListener {
    public final BagsAccountMainActivity activity;
    public final String category;
    
    public BagsAccountCategoryListener(BagsAccountMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(
                activity, CategoryBagsActivity.class);
        // Either branch yields text equal to category, so title matches it. A null category throws
        // here before anything is started.
        activity.title = category.equals("Doctor's Bag")
                ? "Doctor's Bag"
                : category;
        activity.searchText = activity.title;
        // The activity's extras bundle is reused across clicks, so each tap overwrites the same
        // keys instead of building a fresh bundle.
        activity.extras.putString("category", activity.title);
        activity.extras.putString("account", "account");
        activity.extras.putString("title", activity.searchText);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
