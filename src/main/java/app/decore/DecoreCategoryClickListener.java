package app.decore;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity;
import com.lorreno.hillvalley.DecoreData.CategoryDecoreActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the decore category list. It records the view, then starts LiaMainActivity
 * or LiaProductDetailsActivity with the product's pid.
 */
public class DecoreCategoryClickListener implements View.OnClickListener {
    public final CategoryDecoreActivity$5$1 owner;
    public final ProductRecord product;

    public DecoreCategoryClickListener(CategoryDecoreActivity$5$1 owner, ProductRecord product) {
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
        CategoryDecoreActivity activity;
        Intent intent;
        // account must not be null, or equals throws. Only the exact empty string counts as having
        // no account.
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
        // This is assigned before the putExtra below because that call reads the activity's intent
        // field. Reversing them would put pid on the earlier intent.
        activity.intent = intent;
        owner.this$1.this$0.intent.putExtra("pid", product.getPid());
        CategoryDecoreActivity target = owner.this$1.this$0;
        target.startActivity(target.intent);
    }
}
