package app.category.foods;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FoodsData.FoodsFavoriteActivity$3$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Counts a view of the bound product, then opens LiaMainActivity.
 */
public class FoodsFavoriteClickListener implements View.OnClickListener {

    public final FoodsFavoriteActivity$3$1 owner;

    public final ProductRecord product;

    public FoodsFavoriteClickListener(FoodsFavoriteActivity$3$1 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        new ProductViewCounter().recordView(owner.this$1.this$0, product.getPid(),product.getCity(),product.getCategory());

        // No "pid" extra is added here, so the opened screen receives nothing about the product.
        Intent intent = new Intent(owner.this$1.this$0, LiaMainActivity.class);
        owner.this$1.this$0.startActivity(intent);

    }

}
