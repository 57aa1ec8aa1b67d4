/*
 * Opens a product tapped in the favorites list: it records a view through ProductViewCounter using
 * the adapter's activity, then starts LiaMainActivity with the product id.
 */
package app.listeners2;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.LiaFavoritesAllProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FavoriteProductClickListener implements android.view.View.OnClickListener {
    public final LiaFavoritesAllProductsAdapter activity;
    public final ProductRecord product;

    public FavoriteProductClickListener(LiaFavoritesAllProductsAdapter activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(android.view.View v) { // Listener for product navigation
        // The field named activity holds the adapter, so the Android context is reached through
        // the adapter's own activity field.
        new ProductViewCounter().recordView(activity.activity, product.getPid(), product.getCity(), product.getCategory());
        android.content.Intent intent = new android.content.Intent(activity.activity, LiaMainActivity.class);

        intent.putExtra("pid", product.getPid());
        activity.activity.startActivity(intent);
    }
}
