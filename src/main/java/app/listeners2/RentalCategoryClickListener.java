package app.listeners2;

import com.lorreno.hillvalley.customers.RentalCategoryMainActivity;

public class RentalCategoryClickListener implements android.view.View.OnClickListener {
    public final RentalCategoryMainActivity activity;
    public final String category;

    public RentalCategoryClickListener(RentalCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(android.view.View v) { // Listener for category navigation
        // Each click replaces the activity's intent and reuses its extras bundle, so "category"
        // and "title" are overwritten rather than added.
        activity.intent = new android.content.Intent(activity, com.lorreno.hillvalley.RentalData.CategoryRentalActivity.class);
        // Category and title both take the clicked category.
        activity.category = activity.title = category;
        activity.extras.putString("category", activity.category);
        activity.extras.putString("title", activity.title);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }

}
