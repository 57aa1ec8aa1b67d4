package app.listeners;

import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.favoritesFragment$10;

/**
 * Keeps the fragment and the product it was made for; onClick uses neither of them nor the clicked
 * view.
 */
public class FavoritesOpenListener implements View.OnClickListener {

    public final favoritesFragment$10 fragment;
    public final ProductRecord item;

    public FavoritesOpenListener(favoritesFragment$10 fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Always fails with a NullPointerException
        throw null;
    }
}
