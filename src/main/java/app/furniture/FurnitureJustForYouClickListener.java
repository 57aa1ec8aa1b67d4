package app.furniture;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.Furniture.FurnitureJustForYouActivity$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Handles a click on a just-for-you product. The activity is reached through owner.this$0, one
 * level up, not this$1.this$0.
 */
public class FurnitureJustForYouClickListener implements View.OnClickListener {
    public final FurnitureJustForYouActivity$1 owner;
    public final ProductRecord product;

    public FurnitureJustForYouClickListener(FurnitureJustForYouActivity$1 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                owner.this$0,
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );

        // Carries the product's pid to LiaMainActivity. This is set after the view is recorded.
        Intent intent = new Intent(owner.this$0, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.this$0.startActivity(intent);
    }
}
