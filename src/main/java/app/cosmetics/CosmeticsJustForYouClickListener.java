/*
 * Handles a tap on a just-for-you cosmetics product. It records the view with the product's pid,
 * city and category, then opens LiaMainActivity with the pid attached as an extra.
 */
package app.cosmetics;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CosmeticsData.CosmeticsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CosmeticsJustForYouClickListener implements View.OnClickListener {

    public final CosmeticsJustForYouProductsAdapter parent;
    public final ProductRecord product;

    public CosmeticsJustForYouClickListener(CosmeticsJustForYouProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Host activity is one level up (activity), not two as in the favorite and most-viewed
        // listeners.
        new ProductViewCounter().recordView(parent.activity, product.getPid(), product.getCity(), product.getCategory());
        // Unlike the favorite and most-viewed listeners, this one passes the pid on. The Intent
        // also stays local instead of being stored on the activity.
        Intent intent = new Intent(parent.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.activity.startActivity(intent);
    }
}
