/*
 * Opens the rental category screen for the category given at construction, and adds an "account"
 * extra that marks the launch as coming from the account side.
 */
package app.rental.account;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.RentalData.AccountRentalMainActivity;
import com.lorreno.hillvalley.RentalData.CategoryRentalActivity;

public class RentalAccountCategoryListener implements View.OnClickListener {

    public final AccountRentalMainActivity activity;
    public final String category;

    public RentalAccountCategoryListener(AccountRentalMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryRentalActivity.class);
        // Writes into the activity's savedState Bundle, so keys it already holds are sent along
        // with category and account.
        activity.savedState.putString("category", category);
        activity.savedState.putString("account", "account");
        activity.intent.putExtras(activity.savedState);
        activity.startActivity(activity.intent);
    }
}
