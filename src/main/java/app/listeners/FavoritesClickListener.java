/*
 * Click listener created for one Supplier row of FavoritesSuppliersAdapter, keeping that adapter
 * and the row's Supplier in final public fields.
 */
package app.listeners;

import android.view.View;

import app.catalog.Supplier;

import com.lorreno.hillvalley.FavoritesSuppliersAdapter;

public class FavoritesClickListener implements View.OnClickListener {
    public final FavoritesSuppliersAdapter fragment;
    public final Supplier item;

    public FavoritesClickListener(FavoritesSuppliersAdapter fragment, Supplier item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
