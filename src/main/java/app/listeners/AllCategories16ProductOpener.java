/*
 * Handles a tap on one product row of the adapter's list. It first records a view of the product
 * using its pid, city and category, then opens LiaMainActivity with the pid as the "pid" extra.
 * Both steps go through the adapter's host, so that host must still be attached to an activity
 * when the tap arrives.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.AllCategoriesElectronicsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AllCategories16ProductOpener implements View.OnClickListener
{
    public final AllCategoriesElectronicsAdapter owner;
    public final ProductRecord product;
    
    @Override
    public void onClick(View v)
    {
        // A fresh counter is made for each tap. The view is recorded before navigation starts.
        ProductViewCounter counter = new ProductViewCounter();
        counter.recordView(
            owner.host.getActivity(),
            product.getPid(),
            product.getCity(),
            product.getCategory()
        );

        Intent openDetails = new Intent(owner.host.getActivity(), LiaMainActivity.class);
        openDetails.putExtra("pid", product.getPid());
        owner.host.startActivity(openDetails);
    }
    
    public AllCategories16ProductOpener(AllCategoriesElectronicsAdapter outer, ProductRecord record)
    {
        owner = outer;
        product = record;
    }
}
