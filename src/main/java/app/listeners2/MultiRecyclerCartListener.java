/*
 * Handles a tap on a product in the multi-recycler most-viewed list. It counts a view for the
 * product, then starts LiaMainActivity with the product id as the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MultiRecyclerViewMostViewedAdapter;

public class MultiRecyclerCartListener implements View.OnClickListener {

    public final MultiRecyclerViewMostViewedAdapter parent;
    public final ProductRecord product;

    public MultiRecyclerCartListener(MultiRecyclerViewMostViewedAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity is the context for both the view counter and the intent, and
        // counting comes before navigation.
        new ProductViewCounter().recordView(parent.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(parent.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.activity.startActivity(intent);
    }
}
