/*
 * Abstract FirebaseRecyclerAdapter that lists Supplier records, not products, in
 * AdminFavoriteSupplierHolder views for MultiRecyclerViewActivity; subclasses create and bind the
 * rows.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.Supplier;
import app.admin.holders.AdminFavoriteSupplierHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite suppliers; its listeners reach the screen through activity.
 */
public abstract class MultiRecyclerViewSuppliersAdapter extends FirebaseRecyclerAdapter<Supplier, AdminFavoriteSupplierHolder> {
    /**
     * Final; assigned once after the options reach the superclass.
     */
    public final MultiRecyclerViewActivity activity;

    public MultiRecyclerViewSuppliersAdapter(MultiRecyclerViewActivity activity, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.activity = activity;
    }
}
