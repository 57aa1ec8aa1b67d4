/*
 * Counts a view of a just-for-you food product and opens LiaMainActivity with the product id as
 * the "pid" extra.
 */
package app.category.foods;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FoodsData.FoodsJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FoodsJustForYouClickListener implements View.OnClickListener {

    public final FoodsJustForYouProductsAdapter owner;

    public final ProductRecord product;

    public FoodsJustForYouClickListener(FoodsJustForYouProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        // owner.activity is one level up here, unlike the listeners built from the nested favorite
        // and most-viewed product adapters.
        new ProductViewCounter().recordView(owner.activity, product.getPid(),product.getCity(),product.getCategory());

        // The Intent is a local variable and is not stored on the activity.
        Intent intent = new Intent(owner.activity, LiaMainActivity.class);
        // The favorite and most-viewed listeners open the same screen without this extra.
        intent.putExtra("pid", product.getPid());
        owner.activity.startActivity(intent);
    }

}
