/*
 * Abstract FirebaseRecyclerAdapter pairing ProductRecord data with AdminHomeProductHolder views;
 * the constructor forwards the options to the superclass and stores the category listener, and
 * subclasses supply holder creation and binding.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite products of the category; its listeners reach the screen through outer.
 */
public abstract class LiaCategoryFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final, so each adapter stays tied to one listener.
     */
    public final LiaCategoryFavoriteProductsListener outer;

    public LiaCategoryFavoriteProductsAdapter(LiaCategoryFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
