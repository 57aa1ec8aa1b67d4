/*
 * On a click on a product row, records a view of the product through ProductViewCounter and then
 * opens the product details screen with the product id in the "pid" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaByProductsViewFinalAdapter;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import app.catalog.ProductRecord;

public class ProductListClickListener implements View.OnClickListener
{
    public final LiaByProductsViewFinalAdapter parent;
    public final ProductRecord product;


    public ProductListClickListener(LiaByProductsViewFinalAdapter pa, ProductRecord product)
    {

        this.parent = pa;
        this.product = product;
    }

    @Override
    public void onClick(View v)
    {
        ProductViewCounter counter = new ProductViewCounter();
        // The activity is reached through the adapter's listener. The view is recorded before the
        // details screen starts, keyed by id, city and category.
        counter.recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());

        Intent intent = new Intent(parent.listener.activity, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.listener.activity.startActivity(intent);
    }
}
