/*
 * Turns a tap on a product in the adapter's list into a recorded view plus navigation. The counter
 * gets the product's pid, city and category, and LiaMainActivity is then started with the pid
 * under the "pid" extra. Both calls go through the adapter's host, which must be attached to an
 * activity at tap time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentElectronicsMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FragmentElectronicsProductOpener implements View.OnClickListener
{
    public final FragmentElectronicsMostViewedAdapter owner;
    public final ProductRecord product;
    
    @Override
    public void onClick(View v)
    {
        // Counting happens before the details screen is started.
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
    
    public FragmentElectronicsProductOpener(FragmentElectronicsMostViewedAdapter outer, ProductRecord record)
    {
        owner = outer;
        product = record;
    }
}
