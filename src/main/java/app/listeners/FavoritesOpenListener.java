/*
 * Click listener that keeps a FavoritesProductsAdapter and one ProductRecord; its onClick handler
 * uses neither stored field.
 */
package app.listeners;

import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.FavoritesProductsAdapter;

public class FavoritesOpenListener implements View.OnClickListener {

    /**
     * Both fields are final and set once in the constructor.
     */
    public final FavoritesProductsAdapter fragment;
    public final ProductRecord item;

    public FavoritesOpenListener(FavoritesProductsAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Always fails with a NullPointerException
        throw null;
    }
}
