package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductData;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaNewProductsByCategoryActivity$5$1;

/**
 * Click handler for a new-product tile in a category list. It takes a ProductData, not a
 * ProductRecord.
 */
public class NewProductsCategoryClickListener implements View.OnClickListener {
    public final LiaNewProductsByCategoryActivity$5$1 host;
    public final ProductData product;

    public NewProductsCategoryClickListener(LiaNewProductsByCategoryActivity$5$1 host, ProductData product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Counts the view first, then opens LiaMainActivity with the product's pid under "pid".
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        host.outer.activity.startActivity(intent);
    }
}
