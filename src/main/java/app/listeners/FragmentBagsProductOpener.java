/*
 * Handles a tap on one product in the adapter's list. It records a view of the product by pid,
 * city and category, then opens LiaMainActivity with the product's pid as the "pid" extra. Both
 * steps go through the adapter's fragment field, which must still be attached to an activity when
 * the tap happens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBagsJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FragmentBagsProductOpener implements View.OnClickListener
{
    public final FragmentBagsJustForYouAdapter owner;
    public final ProductRecord product;
    
    @Override
    public void onClick(View v)
    {
        // The view is counted first, so the count is recorded even if the details screen does not
        // open.
        ProductViewCounter counter = new ProductViewCounter();
        counter.recordView(
                owner.fragment.getActivity(),
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );
        
        Intent openDetails = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        openDetails.putExtra("pid", product.getPid());
        owner.fragment.startActivity(openDetails);
    }
    
    public FragmentBagsProductOpener(FragmentBagsJustForYouAdapter outer, ProductRecord record)
    {
        owner = outer;
        product = record;
    }
}
