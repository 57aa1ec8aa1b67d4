/*
 * Counts a view of a favorite food product through ProductViewCounter, then opens LiaMainActivity.
 * The activity is reached through the adapter's listener field.
 */
package app.category.foods;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FoodsData.FoodsFavoriteProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FoodsFavoriteClickListener implements View.OnClickListener {

    public final FoodsFavoriteProductsAdapter owner;

    public final ProductRecord product;

    public FoodsFavoriteClickListener(FoodsFavoriteProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        new ProductViewCounter().recordView(owner.listener.activity, product.getPid(),product.getCity(),product.getCategory());

        // No "pid" extra is added, so the main screen receives no product id from this tap.
        Intent intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        owner.listener.activity.startActivity(intent);

    }

}
