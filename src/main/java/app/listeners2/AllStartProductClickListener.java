/*
 * Click handler for a product tile on the start screen. It records a product view, then opens
 * LiaMainActivity. The activity is reached through two outer links from the tile adapter.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.AllStartTileProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AllStartProductClickListener implements View.OnClickListener {
    public final AllStartTileProductsAdapter host;
    public final ProductRecord product;

    public AllStartProductClickListener(AllStartTileProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The same activity serves as the Context for recordView and as the origin of the new
        // Intent.
        new ProductViewCounter().recordView(host.outer.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.outer.activity, LiaMainActivity.class);
        host.outer.outer.activity.startActivity(intent);
    }
}
