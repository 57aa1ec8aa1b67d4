/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord rows in AdminNewProductHolder views.
 * Subclasses must supply holder creation and binding, and they keep in listener the
 * LiaByProductsViewFinalListener they are given.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of the category; its listeners reach the screen through
 * listener.
 */
public abstract class LiaByProductsViewFinalAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaByProductsViewFinalListener listener;

    public LiaByProductsViewFinalAdapter(LiaByProductsViewFinalListener listener, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.listener = listener;
    }
}
