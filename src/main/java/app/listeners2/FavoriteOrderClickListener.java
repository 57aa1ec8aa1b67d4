/*
 * On a click in a favorite-category list, records a product view through ProductViewCounter, keyed
 * by the product's pid, city and category. It then starts LiaMainActivity from the owning
 * adapter's outer.activity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaCategoryFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FavoriteOrderClickListener implements View.OnClickListener {
    private final LiaCategoryFavoriteProductsAdapter owner;
    private final ProductRecord product;

    public FavoriteOrderClickListener(LiaCategoryFavoriteProductsAdapter owner, ProductRecord
            product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(owner.outer.activity, product.getPid(), product.getCity(),
                product.getCategory());
        // This intent carries no extras.
        Intent intent = new Intent(owner.outer.activity, LiaMainActivity.class);
        owner.outer.activity.startActivity(intent);
    }
}
