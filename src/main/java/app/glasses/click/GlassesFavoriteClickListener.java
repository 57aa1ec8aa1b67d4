/*
 * Handles a tap on a product in the glasses favorites list. It has ProductViewCounter record a
 * view with the product's pid, city and category, then starts LiaMainActivity from the host
 * adapter's parent activity.
 */
package app.glasses.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GlassesData.GlassesFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesFavoriteClickListener implements View.OnClickListener {

    public final GlassesFavoriteProductsAdapter host;
    public final ProductRecord product;

    public GlassesFavoriteClickListener(
            final GlassesFavoriteProductsAdapter host,
            final ProductRecord product
    ) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        ProductViewCounter productViewCounter = new ProductViewCounter();
        // The view is recorded before navigation, on every tap.
        productViewCounter.recordView(host.parent.activity, product.getPid(), product.getCity(), product.getCategory());

        // A fresh local intent with no extras is used, so navigation does not depend on the
        // account or on the tapped product.
        Intent intent = new Intent(host.parent.activity, LiaMainActivity.class);
        host.parent.activity.startActivity(intent);
    }
}
