/*
 * On a search-result click, records a product view through ProductViewCounter, then opens
 * LiaMainActivity with the product's pid as the "pid" extra. The context for both comes from the
 * owning adapter's outer.activity field.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MainHuluSupplySearchResultsAdapter;

public class FavoriteDetailClickListener implements View.OnClickListener {
    private final MainHuluSupplySearchResultsAdapter owner;
    private final ProductRecord product;

    public FavoriteDetailClickListener(MainHuluSupplySearchResultsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded before navigation, keyed by pid, city and category. A new counter
        // is created on each click.
        new ProductViewCounter().recordView(owner.outer.activity, product.getPid(),
                product.getCity(), product.getCategory());
        Intent intent = new Intent(owner.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.outer.activity.startActivity(intent);
    }
}
