package app.category.foods;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FoodsData.FoodsJustForYouActivity$3;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Counts a view of the bound product, then opens LiaMainActivity with its id.
 */
public class FoodsJustForYouClickListener implements View.OnClickListener {

    public final FoodsJustForYouActivity$3 owner;

    public final ProductRecord product;

    public FoodsJustForYouClickListener(FoodsJustForYouActivity$3 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        // owner.this$0 is one level up here, unlike the listeners built from nested $3$1 owners.
        new ProductViewCounter().recordView(owner.this$0, product.getPid(),product.getCity(),product.getCategory());

        Intent intent = new Intent(owner.this$0, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.this$0.startActivity(intent);
    }

}
