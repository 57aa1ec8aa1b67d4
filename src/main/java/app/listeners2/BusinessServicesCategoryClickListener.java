/*
 * Click handler that opens CategoryBusinessServicesActivity for one category, putting the category
 * into the activity's text and title fields and its extras bundle before starting the screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity;
import com.lorreno.hillvalley.customers.BusinessServicesCategoryMainActivity;

public class BusinessServicesCategoryClickListener implements View.OnClickListener {

    public final BusinessServicesCategoryMainActivity activity;
    public final String category;

    public BusinessServicesCategoryClickListener(BusinessServicesCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.intent = new Intent(activity, CategoryBusinessServicesActivity.class);
        activity.text = category;
        activity.title   = activity.text;

        // Both keys receive the category string, since text and title were just set to the same
        // value; the bundle belongs to the activity, so each click overwrites the earlier values.
        activity.extras.putString("category", activity.text);
        activity.extras.putString("title", activity.title);

        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
