/*
 * Opens CategorySalesActivity for the tapped sales category, passing the category through the
 * activity's shared extras bundle.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.SalesCategoryMainActivity;

public class SalesCategoryClickListener implements android.view.View.OnClickListener {
    public final SalesCategoryMainActivity activity;
    public final String category;

    public SalesCategoryClickListener(SalesCategoryMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(android.view.View v) { // Listener for category navigation
        activity.categoryIntent = new android.content.Intent(activity, com.lorreno.hillvalley.SalesData.CategorySalesActivity.class);
        // Both fields take the listener's category, so the category and title extras always match;
        // the bundle and intent belong to the activity and are overwritten on every click.
        activity.selectedCategory = activity.categoryName = category;
        activity.categoryExtras.putString("category", activity.selectedCategory);
        activity.categoryExtras.putString("title", activity.categoryName);
        activity.categoryIntent.putExtras(activity.categoryExtras);
        activity.startActivity(activity.categoryIntent);
    }
}
