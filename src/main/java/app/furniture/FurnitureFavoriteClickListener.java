/*
 * Records a view of a favorite furniture product by passing its pid, city and category to
 * ProductViewCounter, then starts LiaMainActivity from owner.listener.activity.
 */
package app.furniture;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.Furniture.FurnitureFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FurnitureFavoriteClickListener implements View.OnClickListener {
    public final FurnitureFavoriteProductsAdapter owner;
    public final ProductRecord product;

    public FurnitureFavoriteClickListener(FurnitureFavoriteProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                owner.listener.activity,
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );

        // Unlike the category listeners, no pid extra is added and there is no account check, so
        // every tap leads to the same screen.
        Intent intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        owner.listener.activity.startActivity(intent);
    }
}
