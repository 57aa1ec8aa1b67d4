/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminHomeProductHolder views that holds the
 * screen directly, with no listener in between, typed only as android.app.Activity.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products shown first; its listeners reach the screen through activity.
 */
public abstract class MostViewedByCategoryStartAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final; screen-specific members need a cast.
     */
    public final android.app.Activity activity;

    public MostViewedByCategoryStartAdapter(android.app.Activity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
