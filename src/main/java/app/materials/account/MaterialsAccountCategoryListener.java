/*
 * Opens the materials category screen for the category given at construction, and adds an
 * "account" extra that marks the launch as coming from the account side.
 */
package app.materials.account;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.MaterialsData.AccountMaterialsMainActivity;
import com.lorreno.hillvalley.MaterialsData.CategoryMaterialsActivity;

public class MaterialsAccountCategoryListener implements View.OnClickListener {

    public final AccountMaterialsMainActivity activity;
    public final String category;

    public MaterialsAccountCategoryListener(AccountMaterialsMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, CategoryMaterialsActivity.class);
        // Writes into the activity's own extras Bundle rather than a fresh one, so any keys
        // already stored there are sent with this Intent too.
        activity.extras.putString("category", category);
        activity.extras.putString("account", "account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
