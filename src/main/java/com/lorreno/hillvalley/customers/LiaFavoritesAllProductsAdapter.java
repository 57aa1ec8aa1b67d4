/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord items in AdminNewProductHolder views; the
 * constructor passes the options up before storing the favourites screen, and subclasses write the
 * create and bind steps.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite products; its listeners reach the screen through activity.
 */
public abstract class LiaFavoritesAllProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; fixed at construction.
     */
    public final LiaFavoritesAllActivity activity;

    public LiaFavoritesAllProductsAdapter(LiaFavoritesAllActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
