/*
 * Opens the detail screen for a product tapped in the bags top-ranking adapter: ProductViewCounter
 * records the view, then LiaMainActivity starts with the product id as the "pid" extra. Context
 * and launch both go through the adapter's fragment field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBagsTopRankingAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsItemClickListener implements View.OnClickListener {
    public final FragmentBagsTopRankingAdapter fragment;
    public final ProductRecord item;

    public BagsItemClickListener(FragmentBagsTopRankingAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ProductViewCounter viewCounter = new ProductViewCounter();
        // Logged before navigation, keyed by product id, city and category.
        viewCounter.recordView(fragment.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent intent = new Intent(fragment.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.fragment.startActivity(intent);
    }
}
