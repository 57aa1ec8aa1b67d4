/*
 * Opens the category screen for one account category. Each click stores a new Intent on the
 * hosting activity, fills the activity's extras Bundle and starts CategoryCosmeticsActivity.
 */
package app.cosmetics;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.CosmeticsData.AccountCosmeticsMainActivity;
import com.lorreno.hillvalley.CosmeticsData.CategoryCosmeticsActivity;

public class AccountCategoryClickListener implements View.OnClickListener {

    public final AccountCosmeticsMainActivity activity;
    public final String category;

    public AccountCategoryClickListener(AccountCosmeticsMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }
    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryCosmeticsActivity.class);
        // extras is a field of the activity, not of this listener, so every click writes into the
        // same Bundle and replaces the earlier category value.
        activity.extras.putString("category", category);
        activity.extras.putString("account", "account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
