/*
 * Records a view of a just-for-you bag product, then opens LiaMainActivity with the product's pid
 * as the "pid" extra. The activity is taken directly from the adapter's activity field rather than
 * through a listener.
 */
package app.bags.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BagsData.BagsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsJustForYouOpenListener implements View.OnClickListener {
    public final ProductRecord product;
    public final BagsJustForYouProductsAdapter host;

    public BagsJustForYouOpenListener(BagsJustForYouProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        // That same activity serves as the context for recording, for building the intent and for
        // starting it.
        new ProductViewCounter().recordView(host.activity,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.activity, LiaMainActivity.class);
        // Only the pid travels with the intent; city and category are used for the view record
        // alone.
        intent.putExtra("pid", product.getPid());
        host.activity.startActivity(intent);
    }
}
