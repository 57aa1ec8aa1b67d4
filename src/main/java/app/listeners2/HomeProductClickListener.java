/*
 * Click handler for a home product tile, with two paths. In admin mode it opens the product
 * maintenance screen. Otherwise it counts a view and opens the product details screen.
 */
package app.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.LiaHomeProductsAdapter;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;

public class HomeProductClickListener implements View.OnClickListener {
    public final LiaHomeProductsAdapter host;
    public final ProductRecord product;

    public HomeProductClickListener(LiaHomeProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The exact string "AdminGod" selects the maintenance path, and that path records no view.
        // The Bundle carries pid, city and category, so the maintenance screen can locate the
        // product under each of those keys.
        if (host.activity.adminMode.equals("AdminGod")) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", product.getPid());
            bundle.putString("city", product.getCity());
            bundle.putString("category", product.getCategory());
            Intent intent = new Intent(host.activity, LiaAdminMaintainProductsActivity.class);
            intent.putExtras(bundle);
            host.activity.startActivity(intent);
        } else {
            // Customers get a view recorded before the details screen opens with only the "pid"
            // extra.
            new ProductViewCounter().recordView(host.activity, product.getPid(), product.getCity(), product.getCategory());
            Intent intent = new Intent(host.activity, LiaProductDetailsActivity.class);
            intent.putExtra("pid", product.getPid());
            host.activity.startActivity(intent);
        }
    }
}
