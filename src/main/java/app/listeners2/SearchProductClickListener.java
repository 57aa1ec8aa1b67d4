/*
 * Opens the product details screen for a clicked search result, with the product id in the "pid"
 * extra. The starting context comes from the adapter's listener field.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.lorreno.hillvalley.customers.LiaSearchProductsResultsAdapter;

import app.catalog.ProductRecord;

public class SearchProductClickListener implements View.OnClickListener
{
    public final ProductRecord product;
    public final LiaSearchProductsResultsAdapter parent;

    public SearchProductClickListener(LiaSearchProductsResultsAdapter pa, ProductRecord product)
    {
        this.parent = pa;
        this.product = product;
    }

    @Override
    public void onClick(View view)
    {
        // Unlike the product list click, this path records no view before opening the details.
        Intent intent = new Intent(parent.listener.activity, LiaProductDetailsActivity.class);
        intent.putExtra("pid", product.getPid());
        parent.listener.activity.startActivity(intent);
    }
}
