/*
 * Click handler for a product in the supply category list. It records a product view, then starts
 * LiaMainActivity with no extras.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MainHuluSupplyCategoryAdapter;

public class HuluSupplyClickListener implements View.OnClickListener {
    public final MainHuluSupplyCategoryAdapter host;
    public final ProductRecord product;

    public HuluSupplyClickListener(MainHuluSupplyCategoryAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded under the product's pid, city and category through a new
        // ProductViewCounter per click.
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        host.outer.activity.startActivity(intent);
    }
}
