/*
 * Opens CategorySalesActivity for this listener's category, passing the category and an account
 * marker through the activity's bundle field.
 */
package app.sales;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.SalesData.AccountSalesMainActivity;
import com.lorreno.hillvalley.SalesData.CategorySalesActivity;

public class SalesAccountClickListener implements View.OnClickListener {
    public final AccountSalesMainActivity activity;
    public final String category;

    public SalesAccountClickListener(AccountSalesMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategorySalesActivity.class);
        // That bundle belongs to the activity and persists between taps, so both keys are
        // overwritten each time and earlier keys are forwarded as well.
        activity.bundle.putString("category", category);
        activity.bundle.putString("account", "account");
        activity.intent.putExtras(activity.bundle);
        activity.startActivity(activity.intent);
    }
}
