/*
 * Handles a tap on a favourite laptop: it records a view of the product with its pid, city and
 * category, then starts LiaMainActivity from the activity reached through owner.listener.activity.
 */
package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.LaptopsFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FavoriteLaptopClickListener implements View.OnClickListener {
    public final LaptopsFavoriteProductsAdapter owner;
    public final ProductRecord product;

    public FavoriteLaptopClickListener(LaptopsFavoriteProductsAdapter activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        new ProductViewCounter().recordView(owner.listener.activity, product.getPid(), product.getCity(),
            product.getCategory());
        // No pid extra is attached, unlike the category and just-for-you listeners, so this intent
        // carries no product id to the started screen.
        Intent intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        owner.listener.activity.startActivity(intent);
    }
}
