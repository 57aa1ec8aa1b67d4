/*
 * Click handler for AllStartListProductsAdapter items. It records a view of the product through a
 * new ProductViewCounter, passing its pid, city and category, and then opens LiaMainActivity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.AllStartListProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.catalog.ProductRecord;

public class ProductOrderClickListener implements View.OnClickListener{

    public final AllStartListProductsAdapter activity;
    public final ProductRecord product;

    public ProductOrderClickListener(AllStartListProductsAdapter activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The context is reached through the adapter's listener.clickListener.context chain, and
        // the view is recorded before the Intent is started.
        new ProductViewCounter().recordView(activity.listener.clickListener.context, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.listener.clickListener.context, LiaMainActivity.class);
        activity.listener.clickListener.context.startActivity(intent);
    }
}
