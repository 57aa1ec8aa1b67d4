/*
 * Click handler for a favorite gift tile. It records one view of the product under its pid, city
 * and category through ProductViewCounter, then starts LiaMainActivity.
 */
package app.gifts.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GiftsData.GiftsFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GiftsFavoriteClickListener implements View.OnClickListener {
    public final GiftsFavoriteProductsAdapter host;
    public final ProductRecord product;

    public GiftsFavoriteClickListener(GiftsFavoriteProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        // No "pid" extra is attached, so the started screen gets no product id from this click.
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        host.outer.activity.startActivity(intent);
    }
}
