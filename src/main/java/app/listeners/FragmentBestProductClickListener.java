/*
 * Handles a tap on a product in the best-new-products adapter. It records a view of that product
 * with ProductViewCounter, using its pid, city and category, then opens LiaMainActivity. The
 * adapter's owner provides the context for both steps and also starts the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBestNewProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FragmentBestProductClickListener implements View.OnClickListener {
    public final FragmentBestNewProductsAdapter fragment;
    public final ProductRecord item;

    public FragmentBestProductClickListener(FragmentBestNewProductsAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                fragment.owner.getActivity(),
                item.getPid(),
                item.getCity(),
                item.getCategory()
        );
        Intent intent = new Intent(fragment.owner.getActivity(), LiaMainActivity.class);
        fragment.owner.startActivity(intent);
    }
}
