/*
 * Click listener for one product shown by FragmentCulturalJustForYouAdapter. It first records a
 * view of the item through ProductViewCounter, then opens LiaMainActivity with the item's pid in
 * the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentCulturalJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CulturalOpenListener implements View.OnClickListener {

    public final FragmentCulturalJustForYouAdapter fragment;
    public final ProductRecord item;

    public CulturalOpenListener(FragmentCulturalJustForYouAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The count is recorded before navigation, using the host's activity as context along with
        // the item's pid, city and category.
        new ProductViewCounter().recordView(fragment.host.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent myIntent = new Intent(fragment.host.getActivity(), LiaMainActivity.class);
        myIntent.putExtra("pid", item.getPid());
        fragment.host.startActivity(myIntent);
    }
}
