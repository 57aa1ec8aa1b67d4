/*
 * Handles a tap on a product in the glasses most-viewed list. It has ProductViewCounter record a
 * view with the product's pid, city and category, then starts LiaMainActivity from the host
 * adapter's parent activity.
 */
package app.glasses.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GlassesData.GlassesMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesMostViewedClickListener implements View.OnClickListener {

    public final GlassesMostViewedProductsAdapter host;
    public final ProductRecord product;

    public GlassesMostViewedClickListener(
            final GlassesMostViewedProductsAdapter host,
            final ProductRecord product
    ) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        ProductViewCounter productViewCounter = new ProductViewCounter();
        // Recording happens first on every tap, before any navigation.
        productViewCounter.recordView(host.parent.activity, product.getPid(), product.getCity(), product.getCategory());

        // The same target and no extras on every tap, so which item was tapped affects only the
        // recorded view.
        Intent intent = new Intent(host.parent.activity, LiaMainActivity.class);
        host.parent.activity.startActivity(intent);
    }
}
