/*
 * Handles a tap on a furniture category product: records the view with pid, city and category via
 * ProductViewCounter, then starts LiaMainActivity or LiaProductDetailsActivity with the pid
 * attached. The target intent is stored in the public intent field of owner.listener.activity,
 * which later steps read back.
 */
package app.furniture;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.Furniture.CategoryFurnitureActivity;
import com.lorreno.hillvalley.Furniture.CategoryFurnitureProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class FurnitureCategoryClickListener implements View.OnClickListener {
    public final CategoryFurnitureProductsAdapter owner;
    public final ProductRecord product;

    public FurnitureCategoryClickListener(CategoryFurnitureProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                owner.listener.activity,
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );

        // Without an account the main screen is opened, otherwise the product details
        CategoryFurnitureActivity activity;
        Intent intent;
        // equals is called on account, so it must be non-null; only the exact empty string
        // matches, not one made of spaces.
        if (owner.listener.activity.account.equals("")) {
            activity = owner.listener.activity;
            intent = new Intent(
                    owner.listener.activity,
                    LiaMainActivity.class
            );
        } else {
            activity = owner.listener.activity;
            intent = new Intent(
                    owner.listener.activity,
                    LiaProductDetailsActivity.class
            );
        }
        // Assigned first because the next line adds the pid through the same field; reversed, the
        // extra would go onto the previous intent, or fail if none was set.
        activity.intent = intent;
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        CategoryFurnitureActivity target = owner.listener.activity;
        target.startActivity(target.intent);
    }
}
