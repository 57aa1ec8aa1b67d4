/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord items shown in AdminNewProductHolder views; it
 * holds only the home screen, and subclasses provide view creation and binding.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of the customer home; its listeners reach the screen through
 * activity.
 */
public abstract class LiaHomeProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; set once from the constructor argument, without a null check.
     */
    public final LiaHomeActivity activity;

    public LiaHomeProductsAdapter(LiaHomeActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
