/*
 * Handles a tap on a favorite electronics product. It records a view of the product through
 * ProductViewCounter and then opens LiaMainActivity from the activity reached through
 * outer.listener.
 */
package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.ElectronicsFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ElectronicsFavoriteClickListener implements View.OnClickListener {

    public final ElectronicsFavoriteProductsAdapter outer;

    public final ProductRecord product;

    public ElectronicsFavoriteClickListener(ElectronicsFavoriteProductsAdapter outer, ProductRecord product) {
        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {

        // The view is recorded with pid, city and category before navigation, so it is attempted
        // even if starting the activity later fails.
        new ProductViewCounter().recordView(outer.listener.activity,product.getPid(),product.getCity(),product.getCategory());

        // No extras are attached, so LiaMainActivity does not receive this product's pid.
        Intent intent2 = new Intent(outer.listener.activity, LiaMainActivity.class);
        outer.listener.activity.startActivity(intent2);
    }
}
