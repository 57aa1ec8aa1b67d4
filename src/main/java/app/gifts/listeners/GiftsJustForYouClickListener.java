/*
 * Click handler for a just-for-you gift tile. It records a product view, then opens
 * LiaMainActivity with the product id in the "pid" extra.
 */
package app.gifts.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GiftsData.GiftsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GiftsJustForYouClickListener implements View.OnClickListener {
    public final GiftsJustForYouProductsAdapter host;
    public final ProductRecord product;

    public GiftsJustForYouClickListener(GiftsJustForYouProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // recordView only registers asynchronous database listeners, so the new screen opens
        // without waiting for the view count to be written.
        new ProductViewCounter().recordView(host.activity, product.getPid(),product.getCity(),product.getCategory());
        Intent intent = new Intent(host.activity, LiaMainActivity.class);
        intent.putExtra("pid",product.getPid());
        host.activity.startActivity(intent);
    }
}
