/*
 * Click handler for an item in MostViewedByCategoryStartAdapter. It records a view of the product
 * through a new ProductViewCounter, passing its pid, city and category, and then opens
 * LiaMainActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategoryStartAdapter;

import app.catalog.ProductRecord;

public class MostViewedOpenClickListener implements View.OnClickListener {

    public final MostViewedByCategoryStartAdapter activity;
    public final ProductRecord product;

    public MostViewedOpenClickListener(MostViewedByCategoryStartAdapter activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The context is the adapter's activity field, and the view is recorded before the Intent
        // is started.
        new ProductViewCounter().recordView(activity.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.activity, LiaMainActivity.class);
        activity.activity.startActivity(intent);
    }
}
