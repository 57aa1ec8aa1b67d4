/*
 * Counts a view of a most-viewed food product, then opens LiaMainActivity using the activity
 * reached through the adapter's listener field.
 */
package app.category.foods;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FoodsData.FoodsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FoodsMostViewedClickListener implements View.OnClickListener {

    public final FoodsMostViewedProductsAdapter owner;

    public final ProductRecord product;

    public FoodsMostViewedClickListener(FoodsMostViewedProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        // The pid, city and category are passed straight from the product record, and the view is
        // recorded before the screen changes.
        new ProductViewCounter().recordView(owner.listener.activity, product.getPid(), product.getCity(), product.getCategory());

        // No product id is attached, so the Intent is the same for every row.
        Intent intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        owner.listener.activity.startActivity(intent);
    }

}
