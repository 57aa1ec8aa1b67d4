/*
 * Opens CategoryLabourActivity for one labour category from the account main screen. It passes the
 * category as both the "category" and the "title" extra, and adds a fixed "account" value under
 * the "account" key.
 */
package app.labour.click;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.LabourandEmploymentData.AccountLabourMainActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.CategoryLabourActivity;

public class AccountLabourCategoryClickListener implements View.OnClickListener {

    public final AccountLabourMainActivity activity;
    /**
     * The category is fixed at construction, so each listener instance always opens the same
     * category.
     */
    public final String category;

    public AccountLabourCategoryClickListener(
            final AccountLabourMainActivity activity,
            final String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = (new Intent(activity, CategoryLabourActivity.class));
        // extras and intent are fields of the activity, shared with any other listener of this
        // kind. Each tap overwrites the same three keys before the bundle is copied into the new
        // intent, so the most recent tap decides what is sent.
        activity.extras.putString("category", category);
        activity.extras.putString("title", category);
        activity.extras.putString("account", "account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
