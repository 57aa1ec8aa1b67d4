/*
 * Handles a tap on a most-viewed electronics product. It records a view of the product through
 * ProductViewCounter and then opens LiaMainActivity from the activity reached through
 * outer.listener.
 */
package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.ElectronicsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ElectronicsMostViewedClickListener implements View.OnClickListener {

    public final ElectronicsMostViewedProductsAdapter outer;

    public final ProductRecord product;

    public ElectronicsMostViewedClickListener(ElectronicsMostViewedProductsAdapter outer, ProductRecord product) {
        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {

        // Recording happens first, with pid, city and category, so it is attempted even if
        // navigation later fails.
        new ProductViewCounter().recordView(outer.listener.activity,product.getPid(),product.getCity(),product.getCategory());


        // The intent carries no extras, so the product's pid is not passed on.
        Intent intent2 = new Intent(outer.listener.activity, LiaMainActivity.class);
        outer.listener.activity.startActivity(intent2);
    }
}
