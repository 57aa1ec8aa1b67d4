/*
 * Records a view of the tapped bag product, then opens LiaMainActivity with its pid. The adapter's
 * fragment field supplies the activity context and starts the screen. A fresh ProductViewCounter
 * is made on each tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBagsMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsProductClickListener implements View.OnClickListener {

    public final ProductRecord product;
    public final FragmentBagsMostViewedAdapter host;

    public BagsProductClickListener(FragmentBagsMostViewedAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        ProductViewCounter productViewCounter = new ProductViewCounter();
        // The view is recorded before the screen opens, so every tap counts, repeated taps on one
        // product included.
        productViewCounter.recordView(host.fragment.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        host.fragment.startActivity(intent);
    }
}
