/*
 * Opens a product from the glasses category list. On a tap, it first has ProductViewCounter record
 * a view with the product's pid, city and category, and then picks the target screen from the host
 * activity's account string. It builds the intent in the activity's shared intent field, adds the
 * pid as an extra and starts it.
 */
package app.glasses.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GlassesData.CategoryGlassesProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class GlassesCategoryClickListener implements View.OnClickListener {

    public final CategoryGlassesProductsAdapter host;
    public final ProductRecord product;

    public GlassesCategoryClickListener(
            final CategoryGlassesProductsAdapter host,
            final ProductRecord product
    ) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
            ProductViewCounter productViewCounter = new ProductViewCounter();
            // Runs before the screen is chosen, so it is called whichever activity opens next.
            productViewCounter.recordView(host.parent.activity, product.getPid(), product.getCity(), product.getCategory());

            // An empty account string sends the tap to LiaMainActivity, and any other value sends
            // it to LiaProductDetailsActivity. account must not be null, or equals throws a
            // NullPointerException.
            if (host.parent.activity.account.equals("")) {
                host.parent.activity.intent = (new Intent(host.parent.activity, LiaMainActivity.class));
            } else {
                host.parent.activity.intent = (new Intent(host.parent.activity, LiaProductDetailsActivity.class));
            }
            // Both branches get the "pid" extra, because this line runs after either assignment.
            host.parent.activity.intent.putExtra("pid", product.getPid());
            host.parent.activity.startActivity(host.parent.activity.intent);
    }
}
