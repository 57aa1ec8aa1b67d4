/*
 * Handles a tap on a most-viewed product. It counts a view for the product, using the adapter's
 * outer activity as context, then starts LiaMainActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategorySelectedAdapter;

public class MostViewedItemListener implements View.OnClickListener {

    public final MostViewedByCategorySelectedAdapter parent;
    public final ProductRecord product;

    public MostViewedItemListener(MostViewedByCategorySelectedAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(parent.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        // Unlike the by-town listeners, this intent carries no "pid" extra, so the started screen
        // receives no product id.
        Intent intent = new Intent(parent.outer.activity, LiaMainActivity.class);
        parent.outer.activity.startActivity(intent);
    }
}
