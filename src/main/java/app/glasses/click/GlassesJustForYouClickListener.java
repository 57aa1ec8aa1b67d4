/*
 * Handles a tap on a product in the glasses just-for-you list. It has ProductViewCounter record a
 * view with the product's pid, city and category, then starts LiaMainActivity with that pid as the
 * "pid" extra.
 */
package app.glasses.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GlassesData.GlassesJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesJustForYouClickListener implements View.OnClickListener {

    public final GlassesJustForYouProductsAdapter host;
    public final ProductRecord product;

    public GlassesJustForYouClickListener(
            final GlassesJustForYouProductsAdapter host,
            final ProductRecord product
    ) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        ProductViewCounter productViewCounter = new ProductViewCounter();
        // This adapter exposes its activity directly rather than through a parent, so
        // host.activity serves as both the context for recording and the starter of the intent.
        productViewCounter.recordView(host.activity, product.getPid(), product.getCity(), product.getCategory());

        Intent intent = new Intent(host.activity, LiaMainActivity.class);
        // The same pid sent to the counter is what the next screen receives.
        intent.putExtra("pid", product.getPid());
        host.activity.startActivity(intent);
    }
}
