/*
 * Handles a tap on a fruits product row: the view is first recorded through ProductViewCounter
 * with the product's pid, city and category, then LiaMainActivity or LiaProductDetailsActivity is
 * opened carrying the pid. All navigation state lives in owner.listener.activity, whose public
 * intent field is replaced here and then started.
 */
package app.fruits;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FruitsData.CategoryFruitsActivity;
import com.lorreno.hillvalley.FruitsData.CategoryFruitsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class FruitsCategoryClickListener implements View.OnClickListener {
    public final CategoryFruitsProductsAdapter owner;
    public final ProductRecord product;

    public FruitsCategoryClickListener(CategoryFruitsProductsAdapter owner, ProductRecord product) {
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
        CategoryFruitsActivity activity;
        Intent intent;
        // Calling equals on account needs it non-null; any non-empty value, however short, leads
        // to the details screen.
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
        // The field is set before putExtra reads it back through owner.listener.activity, the same
        // object, so the pid goes onto the new intent rather than an earlier one.
        activity.intent = intent;
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        CategoryFruitsActivity target = owner.listener.activity;
        target.startActivity(target.intent);
    }
}
