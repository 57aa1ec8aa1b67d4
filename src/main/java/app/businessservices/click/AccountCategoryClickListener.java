/*
 * Handles a tap on an account category by opening CategoryBusinessServicesActivity, passing the
 * tapped category and an "account" marker through the bundle and intent fields held on the owning
 * activity.
 */
package app.businessservices.click;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.BusinessServicesData.AccountBusinessServicesMainActivity;
import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity;

public class AccountCategoryClickListener implements View.OnClickListener {


    public final String category;

    public final AccountBusinessServicesMainActivity activity;

    public AccountCategoryClickListener(AccountBusinessServicesMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // The new intent is stored on the activity's intent field rather than in a local variable,
        // so it replaces whatever intent that field held before.
        activity.intent = new Intent(activity, CategoryBusinessServicesActivity.class);
        // Both keys are written into the activity's extras bundle, and putExtras copies every key
        // in that bundle, so any other values already in it are sent along too.
        activity.extras.putString("category",category);
        activity.extras.putString("account","account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
