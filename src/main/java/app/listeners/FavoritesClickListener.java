package app.listeners;

import android.view.View;

import app.catalog.Supplier;

import com.lorreno.hillvalley.favoritesFragment$12;

public class FavoritesClickListener implements View.OnClickListener {
    public final favoritesFragment$12 fragment;
    public final Supplier item;

    /**
     * Keeps the fragment and the Supplier item the click belongs to, fixed at construction.
     */
    public FavoritesClickListener(favoritesFragment$12 fragment, Supplier item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
