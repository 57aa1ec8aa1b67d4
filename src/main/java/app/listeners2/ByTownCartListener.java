/*
 * Handles a tap on a product in a by-town category list. It logs a view for the product, then
 * opens the product details screen with the product id as the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiByTownProductTownCategoryAdapter;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class ByTownCartListener implements View.OnClickListener {

    public final LiByTownProductTownCategoryAdapter parent;
    public final ProductRecord product;

    public ByTownCartListener(LiByTownProductTownCategoryAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is counted before the details screen starts. The adapter's outer activity is
        // the context for both the counter and the intent.
        new ProductViewCounter().recordView(parent.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(parent.outer.activity, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.outer.activity.startActivity(intent);
    }
}
