/*
 * Handles a tap on a just-for-you cultural product. It records the view with the product's pid,
 * city and category, then opens LiaMainActivity with the pid attached as an extra.
 */
package app.cultural;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CulturalData.CulturalJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CulturalJustForYouClickListener implements View.OnClickListener {

    public final CulturalJustForYouProductsAdapter parent;
    public final ProductRecord product;

    public CulturalJustForYouClickListener(CulturalJustForYouProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Host activity is one level up (activity), not two as in the favorite and most-viewed
        // listeners.
        new ProductViewCounter().recordView(parent.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(parent.activity, LiaMainActivity.class);
        // Unlike the favorite and most-viewed listeners, this one passes the pid on. The Intent
        // also stays local instead of being stored on the activity.
        intent.putExtra("pid", product.getPid());
        parent.activity.startActivity(intent);
    }
}
