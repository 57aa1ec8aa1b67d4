/*
 * Click handler for a tile in the new-products-by-category list. It records a view of the
 * ProductData item, then opens LiaMainActivity with the product id in the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductData;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaNewProductsByCategoryAdapter;

public class NewProductsCategoryClickListener implements View.OnClickListener {
    public final LiaNewProductsByCategoryAdapter host;
    public final ProductData product;

    public NewProductsCategoryClickListener(LiaNewProductsByCategoryAdapter host, ProductData product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view count is started before the Intent is built, and the two do not wait on each
        // other.
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        host.outer.activity.startActivity(intent);
    }
}
