/*
 * Opens a product's detail screen from an item in the glasses most-viewed adapter. On click it
 * first records a view with the product's pid, city and category through a fresh
 * ProductViewCounter. It then starts LiaMainActivity with the pid in the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentGlassesMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesClickListener2 implements View.OnClickListener {
    public final FragmentGlassesMostViewedAdapter owner;
    public final ProductRecord item;

    public GlassesClickListener2(FragmentGlassesMostViewedAdapter fragmentGlassesMostViewedAdapter, ProductRecord product) {
        this.owner = fragmentGlassesMostViewedAdapter;
        this.item = product;
    }

    @Override
    public final void onClick(View v) {
        // The view is recorded before navigation, with the owning fragment's activity as the
        // context.
        new ProductViewCounter().recordView(owner.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent intent = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        owner.fragment.startActivity(intent);
    }
}
