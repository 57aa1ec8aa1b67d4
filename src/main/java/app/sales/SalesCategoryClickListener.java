package app.sales;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.SalesData.CategorySalesActivity;
import com.lorreno.hillvalley.SalesData.CategorySalesActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the sales category list. It records the view, then starts LiaMainActivity
 * or LiaProductDetailsActivity carrying the product's pid.
 */
public class SalesCategoryClickListener implements View.OnClickListener {
    public final CategorySalesActivity$5$1 owner;
    public final ProductRecord product;

    public SalesCategoryClickListener(CategorySalesActivity$5$1 owner, ProductRecord product) {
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
        CategorySalesActivity activity;
        Intent intent;
        // account must not be null, or equals throws. Only the empty string selects
        // LiaMainActivity.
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
        // This assignment has to come before the putExtra below, which reads the activity's intent
        // field. In the other order, pid would go on the old intent.
        activity.intent = intent;
        owner.this$1.this$0.intent.putExtra("pid", product.getPid());
        CategorySalesActivity target = owner.this$1.this$0;
        target.startActivity(target.intent);
    }
}
