/*
 * Opens the detail screen for one item shown by the furniture top-ranking adapter. It first
 * records the view with ProductViewCounter, passing the item's pid, city and category, then starts
 * LiaMainActivity with the pid in the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentFurnitureTopRankingAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FurnitureOpenListener implements View.OnClickListener {

    public final FragmentFurnitureTopRankingAdapter fragment;
    public final ProductRecord item;

    public FurnitureOpenListener(final FragmentFurnitureTopRankingAdapter fragment,
                                 final ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded before the screen change, with the adapter's fragment's activity as
        // context.
        new ProductViewCounter().recordView(fragment.fragment.getActivity(), item.getPid(),
                item.getCity(), item.getCategory());

        Intent intent = new Intent(fragment.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.fragment.startActivity(intent);
    }
}
