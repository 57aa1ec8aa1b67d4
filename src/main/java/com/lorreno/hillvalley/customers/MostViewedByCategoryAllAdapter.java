/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminHomeProductHolder views; it keeps the
 * all-categories click listener rather than a screen, and that listener's activity field is only a
 * plain android.app.Activity.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products of all categories; its listeners reach the screen through
 * clickListener.
 */
public abstract class MostViewedByCategoryAllAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final; set once after super(options) and never reassigned.
     */
    public final MostViewedByCategoryAllCardClickListener clickListener;

    public MostViewedByCategoryAllAdapter(MostViewedByCategoryAllCardClickListener clickListener, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.clickListener = clickListener;
    }
}
