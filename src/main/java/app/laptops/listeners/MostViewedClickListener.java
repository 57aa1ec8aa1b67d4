/*
 * Handles a tap on a most-viewed laptop by recording a view of the product and then starting
 * LiaMainActivity from the activity at owner.listener.activity.
 */
package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.LaptopsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class MostViewedClickListener implements View.OnClickListener {
    public final LaptopsMostViewedProductsAdapter owner;
    public final ProductRecord product;

    public MostViewedClickListener(LaptopsMostViewedProductsAdapter activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The view is recorded before the activity starts, and each tap creates a new
        // ProductViewCounter rather than keeping one in a field.
        new ProductViewCounter().recordView(owner.listener.activity, product.getPid(), product.getCity(),
            product.getCategory());
        // The intent carries no extras, so the started screen gets no product id from it.
        Intent intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        owner.listener.activity.startActivity(intent);
    }
}
