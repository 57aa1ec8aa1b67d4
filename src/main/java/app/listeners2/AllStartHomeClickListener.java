/*
 * Click handler for a product on the start home list. It counts a view for the product, then
 * launches LiaMainActivity without any extras.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.customers.AllStartProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AllStartHomeClickListener implements View.OnClickListener {
    public final AllStartProductsAdapter host;
    public final ProductRecord product;

    public AllStartHomeClickListener(AllStartProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The activity used for both the view counter and the Intent is the one held by the
        // adapter's outer object.
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.outer.activity, LiaMainActivity.class);
        host.outer.activity.startActivity(intent);
    }
}
