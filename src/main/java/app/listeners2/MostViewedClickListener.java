/*
 * Click handler for an item in MostViewedByCategoryAllAdapter. It records a view of the product
 * through a new ProductViewCounter, passing its pid, city and category, and then opens
 * LiaMainActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategoryAllAdapter;

import app.catalog.ProductRecord;

public class MostViewedClickListener implements View.OnClickListener {

    public final MostViewedByCategoryAllAdapter activity;
    public final ProductRecord product;

    public MostViewedClickListener(MostViewedByCategoryAllAdapter activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the adapter's clickListener.activity, and the view is recorded
        // before the Intent is started.
        new ProductViewCounter().recordView(activity.clickListener.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.clickListener.activity, LiaMainActivity.class);
        activity.clickListener.activity.startActivity(intent);
    }
}
