/*
 * Records a view of a most-viewed bag product, then starts LiaMainActivity from the activity
 * reached through the adapter's listener.
 */
package app.bags.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BagsData.BagsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsMostViewedOpenListener implements View.OnClickListener {
    public final BagsMostViewedProductsAdapter host;
    public final ProductRecord product;

    public BagsMostViewedOpenListener(BagsMostViewedProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded before the activity is started, using the product's pid, city and
        // category.
        new ProductViewCounter().recordView(host.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        // No extras are put on this intent, so the pid is not passed to the started screen.
        Intent intent = new Intent(host.listener.activity, LiaMainActivity.class);
        host.listener.activity.startActivity(intent);
    }
}
