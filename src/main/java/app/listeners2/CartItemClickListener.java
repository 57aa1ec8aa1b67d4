/*
 * Opens LiaMainActivity for one product when a cart row is tapped, passing the product's pid under
 * the "pid" extra. The adapter and product are fixed at construction, and the launching activity
 * is reached through the adapter's outer.outer.activity chain.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductData;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MainHuluSupplyNewProductsAdapter;

public class CartItemClickListener implements View.OnClickListener {
    private final MainHuluSupplyNewProductsAdapter owner;
    private final ProductData product;

    public CartItemClickListener(MainHuluSupplyNewProductsAdapter owner, ProductData product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.outer.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.outer.outer.activity.startActivity(intent);
    }
}
