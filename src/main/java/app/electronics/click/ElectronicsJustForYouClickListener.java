/*
 * Handles a tap on a recommended electronics product. It records a view of the product and then
 * opens LiaMainActivity with the product's pid under the key "pid".
 */
package app.electronics.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ElectronicsData.ElectronicsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ElectronicsJustForYouClickListener implements View.OnClickListener {

    public final ElectronicsJustForYouProductsAdapter outer;

    public final ProductRecord product;

    public ElectronicsJustForYouClickListener(ElectronicsJustForYouProductsAdapter outer, ProductRecord product) {
        this.outer=outer;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Here the enclosing activity is reached through outer.activity, one level less than in the
        // other product listeners.
        new ProductViewCounter().recordView(outer.activity,product.getPid(),product.getCity(),product.getCategory());

        // The intent is a local variable and carries the pid, unlike the favorite and most-viewed
        // listeners, so no field on the activity is changed.
        Intent intent = new Intent(outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());

        outer.activity.startActivity(intent);

    }
}
