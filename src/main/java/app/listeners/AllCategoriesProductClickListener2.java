/*
 * Handles a tap on a product card in the all-categories list. It first reports the view to
 * ProductViewCounter with the product's pid, city and category, then opens LiaMainActivity for
 * that product. The adapter's host supplies the context for both steps and also starts the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.AllCategoriesWatchesAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AllCategoriesProductClickListener2 implements View.OnClickListener {
    public final AllCategoriesWatchesAdapter fragment;
    public final ProductRecord item;

    public AllCategoriesProductClickListener2(AllCategoriesWatchesAdapter fragment,
                                              ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                fragment.host.getActivity(),
                item.getPid(),
                item.getCity(),
                item.getCategory()
        );
        Intent intent = new Intent(fragment.host.getActivity(), LiaMainActivity.class);
        // The detail screen receives the product id under the "pid" key, so this key has to match
        // the one LiaMainActivity reads.
        intent.putExtra("pid", item.getPid());
        fragment.host.startActivity(intent);
    }
}
