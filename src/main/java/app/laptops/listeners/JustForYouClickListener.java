/*
 * Handles a tap on a just-for-you laptop: it records the product view, then starts LiaMainActivity
 * with the product id in the pid extra, using owner.activity as both the context and the starter.
 */
package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.LaptopsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class JustForYouClickListener implements View.OnClickListener {
    public final LaptopsJustForYouProductsAdapter owner;
    public final ProductRecord product;

    public JustForYouClickListener(LaptopsJustForYouProductsAdapter activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The activity is reached through owner.activity alone, one level less than in the other
        // laptop listeners.
        new ProductViewCounter().recordView(owner.activity, product.getPid(), product.getCity(),
            product.getCategory());
        Intent intent = new Intent(owner.activity, LiaMainActivity.class);
        // The extra key is pid, the same key the category listener uses for the product id.
        intent.putExtra("pid", product.getPid());
        owner.activity.startActivity(intent);
    }
}
