/*
 * Handles a tap on a decor product row: it passes the product's pid, city and category to
 * ProductViewCounter, then opens LiaMainActivity or LiaProductDetailsActivity with the pid as an
 * extra. The hosting activity is reached through owner.listener.activity, whose public intent
 * field this listener overwrites and then launches.
 */
package app.decore;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity;
import com.lorreno.hillvalley.DecoreData.CategoryDecoreProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class DecoreCategoryClickListener implements View.OnClickListener {
    public final CategoryDecoreProductsAdapter owner;
    public final ProductRecord product;

    public DecoreCategoryClickListener(CategoryDecoreProductsAdapter owner, ProductRecord product) {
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
        CategoryDecoreActivity activity;
        Intent intent;
        // account must not be null, as equals is called on it; only an exactly empty string
        // selects the main screen.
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
        // Must precede putExtra, which reads the same activity's intent field; in the other order
        // the pid would land on whichever intent the field held before.
        activity.intent = intent;
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        CategoryDecoreActivity target = owner.listener.activity;
        target.startActivity(target.intent);
    }
}
