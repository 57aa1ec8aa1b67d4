/*
 * Opens a product's detail screen from an item in the glasses favorites adapter. On click it first
 * records a view with the product's pid, city and category through a fresh ProductViewCounter. It
 * then starts LiaMainActivity with the pid in the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentGlassesFavoritesAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesClickListener implements View.OnClickListener {
    public final FragmentGlassesFavoritesAdapter owner;
    public final ProductRecord item;

    public GlassesClickListener(FragmentGlassesFavoritesAdapter fragmentGlassesFavoritesAdapter, ProductRecord product) {
        this.owner = fragmentGlassesFavoritesAdapter;
        this.item = product;
    }

    @Override
    public final void onClick(View v) {
        // The view is recorded before navigation, with the owning fragment's activity as the
        // context.
        new ProductViewCounter().recordView(owner.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent i = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        i.putExtra("pid", item.getPid());
        owner.fragment.startActivity(i);
    }
}
