/*
 * Records a view of a favorite bag product, then opens LiaMainActivity from the activity reached
 * through the adapter's listener.
 */
package app.bags.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BagsData.BagsFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsFavoriteOpenListener implements View.OnClickListener {
    public final ProductRecord product;
    public final BagsFavoriteProductsAdapter host;
    
    public BagsFavoriteOpenListener(BagsFavoriteProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }
    
    @Override
    public void onClick(View v) {
        // Recording runs before navigation, so it has already happened even if starting the
        // activity then fails.
        new ProductViewCounter().recordView(host.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        // The intent carries no extras, so the started screen receives neither the pid nor the
        // category.
        Intent intent = new Intent(host.listener.activity, LiaMainActivity.class);
        host.listener.activity.startActivity(intent);
    }
}
