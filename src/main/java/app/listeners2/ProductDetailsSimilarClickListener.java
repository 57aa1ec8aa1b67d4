/*
 * Click handler for a tile in the similar-products list on the details screen. It records a view,
 * then opens another details screen for that product via the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsSimilarProductsAdapter;

public class ProductDetailsSimilarClickListener implements View.OnClickListener {
    public final LiaProductDetailsSimilarProductsAdapter host;
    public final ProductRecord product;

    public ProductDetailsSimilarClickListener(LiaProductDetailsSimilarProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through two outer links from the similar-products adapter.
        new ProductViewCounter().recordView(host.outer.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.outer.activity, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        host.outer.outer.activity.startActivity(intent);
    }
}
