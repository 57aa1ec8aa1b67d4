/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminNewProductHolder views for
 * MultiRecyclerViewActivity, with the same shape as the favourites adapter; subclasses create and
 * bind the rows.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products; its listeners reach the screen through activity.
 */
public abstract class MultiRecyclerViewMostViewedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; fixed when the adapter is built.
     */
    public final MultiRecyclerViewActivity activity;

    public MultiRecyclerViewMostViewedAdapter(MultiRecyclerViewActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
