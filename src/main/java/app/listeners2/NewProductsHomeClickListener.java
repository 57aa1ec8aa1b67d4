/*
 * Click handler for a new-products tile on the home view. It records a product view, then opens
 * the product details screen with the product id in the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductData;

import com.lorreno.hillvalley.customers.LiaNewProductsViewHomeAdapter;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class NewProductsHomeClickListener implements View.OnClickListener {
    public final LiaNewProductsViewHomeAdapter host;
    public final ProductData product;

    public NewProductsHomeClickListener(LiaNewProductsViewHomeAdapter host, ProductData product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The same pid is used for the view count and for the extra, so the details screen opens
        // the product whose count was just raised.
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.activity, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        host.outer.activity.startActivity(intent);
    }
}
