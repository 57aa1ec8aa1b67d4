package com.lorreno.hillvalley.customers;

import app.catalog.Supplier;
import app.admin.holders.AdminFavoriteSupplierHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite suppliers; its listeners reach the screen through activity.
 */
public abstract class MultiRecyclerViewActivity$12 extends FirebaseRecyclerAdapter<Supplier, AdminFavoriteSupplierHolder> {
    public final MultiRecyclerViewActivity activity;

    public MultiRecyclerViewActivity$12(MultiRecyclerViewActivity activity, d_2<Supplier> options) {
        super(options);
        this.activity = activity;
    }
}
