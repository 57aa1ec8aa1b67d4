/*
 * Abstract FirebaseRecyclerAdapter of Supplier rows in AllFavoriteSupplierHolder views. Subclasses
 * supply holder creation and binding, and they reach FavoriteSuppliersByCategoryActivity directly,
 * with no listener in between.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.Supplier;
import app.admin.holders.AllFavoriteSupplierHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the suppliers of a category; its listeners reach the screen through outer.
 */
public abstract class FavoriteSuppliersByCategoryAdapter extends FirebaseRecyclerAdapter<Supplier, AllFavoriteSupplierHolder> {
    public final FavoriteSuppliersByCategoryActivity outer;

    public FavoriteSuppliersByCategoryAdapter(FavoriteSuppliersByCategoryActivity outer, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.outer = outer;
    }
}
