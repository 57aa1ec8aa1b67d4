package com.lorreno.hillvalley.customers;

import app.catalog.Supplier;
import app.admin.holders.AdminFavoriteSupplierHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite suppliers; its listeners reach the screen through activity.
 */
public abstract class MultiRecyclerViewActivity$12 extends FirebaseRecyclerAdapter<Supplier, AdminFavoriteSupplierHolder> {
    public final MultiRecyclerViewActivity activity;

    public MultiRecyclerViewActivity$12(MultiRecyclerViewActivity activity, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.activity = activity;
    }
}
