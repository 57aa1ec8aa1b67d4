/*
 * Handles a tap on a most-viewed cosmetics product. A view is recorded with the product's pid,
 * city and category against parent.listener.activity, and LiaMainActivity is then started from
 * that same activity.
 */
package app.cosmetics;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CosmeticsData.CosmeticsMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CosmeticsMostViewedClickListener implements View.OnClickListener {

    public final CosmeticsMostViewedProductsAdapter parent;
    public final ProductRecord product;

    public CosmeticsMostViewedClickListener(CosmeticsMostViewedProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());
        // The Intent has no extras, so the next screen is not told which product was tapped.
        Intent intent = new Intent(parent.listener.activity, LiaMainActivity.class);
        parent.listener.activity.startActivity(intent);
    }
}
