/*
 * Click handler for a most-viewed gift tile. It counts one view for the product through
 * ProductViewCounter, then starts LiaMainActivity.
 */
package app.gifts.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GiftsData.GiftsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GiftsMostViewedClickListener implements View.OnClickListener {
    public final GiftsMostViewedProductsAdapter host;
    public final ProductRecord product;

    public GiftsMostViewedClickListener(GiftsMostViewedProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        // No extras are put on this Intent, so the product id from this tile does not reach the
        // started screen.
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        host.outer.activity.startActivity(intent);
    }
}
