/*
 * Handles a tap on a product in the rental category list. It counts a view for the product, then
 * launches LiaMainActivity or LiaProductDetailsActivity with the product id under "pid". The
 * activity's account, intent and context are all reached through the adapter's listener field.
 */
package app.rental.account;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.RentalData.CategoryRentalProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the rental category list. Outer-activity fields are reached through
 * parent.listener.activity.
 */
public class RentalProductClickListener implements View.OnClickListener {

    public final CategoryRentalProductsAdapter parent;
    public final ProductRecord product;

    public RentalProductClickListener(CategoryRentalProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Recording happens first on each tap, whatever screen follows.
        new ProductViewCounter().recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());
        // An empty account string chooses the main screen; any other value chooses product
        // details.
        if (parent.listener.activity.account.equals("")) {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaMainActivity.class);
        } else {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaProductDetailsActivity.class);
        }
        parent.listener.activity.intent.putExtra("pid", product.getPid());
        parent.listener.activity.startActivity(parent.listener.activity.intent);
    }
}
