/*
 * Handles a tap on a sales product row: ProductViewCounter gets the product's pid, city and
 * category, and then LiaMainActivity or LiaProductDetailsActivity is started with the pid as an
 * extra. The chosen intent is kept in the public intent field of owner.listener.activity, which
 * the last steps read back.
 */
package app.sales;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.SalesData.CategorySalesActivity;
import com.lorreno.hillvalley.SalesData.CategorySalesProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class SalesCategoryClickListener implements View.OnClickListener {
    public final CategorySalesProductsAdapter owner;
    public final ProductRecord product;

    public SalesCategoryClickListener(CategorySalesProductsAdapter owner, ProductRecord product) {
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

        // Without an account the main screen is opened, otherwise the product details
        CategorySalesActivity activity;
        Intent intent;
        // account must be non-null for equals; any non-empty value picks the details screen.
        if (owner.listener.activity.account.equals("")) {
            activity = owner.listener.activity;
            intent = new Intent(
                    owner.listener.activity,
                    LiaMainActivity.class
            );
        } else {
            activity = owner.listener.activity;
            intent = new Intent(
                    owner.listener.activity,
                    LiaProductDetailsActivity.class
            );
        }
        // Needs to run before putExtra, which goes through the same activity's field; otherwise
        // the pid would be added to the earlier intent.
        activity.intent = intent;
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        CategorySalesActivity target = owner.listener.activity;
        target.startActivity(target.intent);
    }
}
