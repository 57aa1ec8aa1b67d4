/*
 * Click handler for one bag category. It builds an Intent for CategoryBagsActivity and sets the
 * activity's title and text to the category. It then copies both into the activity's extras under
 * "category" and "title" and starts that screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BagsData.CategoryBagsActivity;
import com.lorreno.hillvalley.customers.BagsCategoryMainActivity;

public class BagsCategoryClickListener implements View.OnClickListener {

    public final BagsCategoryMainActivity activity;
    public final String category;

    public BagsCategoryClickListener(BagsCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(activity, CategoryBagsActivity.class);

        // Both branches store the same value, so title and text always equal the category; e.g.
        // "Doctor's Bag" sends category and title extras of "Doctor's Bag".
        if(category.equals("Doctor's Bag")){
            activity.title   = "Doctor's Bag";
            activity.text = activity.title;
        }else {
            activity.title   = category;
            activity.text = activity.title;
        }

        activity.extras.putString("category", activity.title);
        activity.extras.putString("title", activity.text);

        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
