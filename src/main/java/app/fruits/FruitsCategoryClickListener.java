package app.fruits;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FruitsData.CategoryFruitsActivity;
import com.lorreno.hillvalley.FruitsData.CategoryFruitsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the fruits category list. It records the view first, then starts either
 * LiaMainActivity or LiaProductDetailsActivity with the product's pid.
 */
public class FruitsCategoryClickListener implements View.OnClickListener {
    public final CategoryFruitsActivity$5$1 owner;
    public final ProductRecord product;

    public FruitsCategoryClickListener(CategoryFruitsActivity$5$1 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                owner.this$1.this$0,
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );

        // Without an account the main screen is opened, otherwise the product details
        CategoryFruitsActivity activity;
        Intent intent;
        // account must not be null here, or equals throws. Only the exact empty string counts as
        // having no account.
        if (owner.this$1.this$0.account.equals("")) {
            activity = owner.this$1.this$0;
            intent = new Intent(
                    owner.this$1.this$0,
                    LiaMainActivity.class
            );
        } else {
            activity = owner.this$1.this$0;
            intent = new Intent(
                    owner.this$1.this$0,
                    LiaProductDetailsActivity.class
            );
        }
        // This must be stored before the putExtra below, which reads the activity's intent field.
        // If the two were swapped, pid would land on the previous intent.
        activity.intent = intent;
        owner.this$1.this$0.intent.putExtra("pid", product.getPid());
        CategoryFruitsActivity target = owner.this$1.this$0;
        target.startActivity(target.intent);
    }
}
