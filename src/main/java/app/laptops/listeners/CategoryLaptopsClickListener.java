/*
 * Handles a tap on a product in a laptop category list. It first records a view of the product
 * through ProductViewCounter, then opens a screen from the activity reached through
 * owner.listener.activity, passing the product id as the pid extra. Which screen opens depends on
 * that activity's account string.
 */
package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.CategoryLaptopsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class CategoryLaptopsClickListener implements View.OnClickListener {
    /**
     * The adapter that created this listener, despite the constructor parameter name; the activity
     * is reached through its listener field.
     */
    public final CategoryLaptopsProductsAdapter owner;
    public final ProductRecord product;

    public CategoryLaptopsClickListener(CategoryLaptopsProductsAdapter activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        new ProductViewCounter().recordView(owner.listener.activity, product.getPid(), product.getCity(),
            product.getCategory());
        // An empty account string leads to LiaMainActivity; any other value opens
        // LiaProductDetailsActivity, and either way the pid extra is added below.
        if (owner.listener.activity.account.equals("")) {
            // The Intent goes into the activity's intent field rather than a local, so the
            // following lines read it back from there and it stays on the activity after the call.
            owner.listener.activity.intent =
                new Intent(owner.listener.activity, LiaMainActivity.class);
        } else {
            owner.listener.activity.intent =
                new Intent(owner.listener.activity, LiaProductDetailsActivity.class);
        }
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        owner.listener.activity.startActivity(owner.listener.activity.intent);
    }
}
