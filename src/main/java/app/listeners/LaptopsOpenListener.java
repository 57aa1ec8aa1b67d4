/*
 * Click listener for one product shown by FragmentLaptopsMostViewedAdapter. It records a view of
 * the item through ProductViewCounter, then opens LiaMainActivity with the item's pid in the "pid"
 * extra, the same steps as CulturalOpenListener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentLaptopsMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class LaptopsOpenListener implements View.OnClickListener {

    public final FragmentLaptopsMostViewedAdapter fragment;
    public final ProductRecord item;

    public LaptopsOpenListener(FragmentLaptopsMostViewedAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Context and navigation both come from the adapter's fragment field; the count uses the
        // item's pid, city and category and happens before the launch.
        new ProductViewCounter().recordView(fragment.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent myIntent = new Intent(fragment.fragment.getActivity(), LiaMainActivity.class);
        myIntent.putExtra("pid", item.getPid());
        fragment.fragment.startActivity(myIntent);
    }
}
