/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminHomeProductHolder views, holding the
 * chosen-category listener, through which subclasses reach MostViewedByCategoryActivity as
 * outer.activity.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products of the chosen category; its listeners reach the screen
 * through outer.
 */
public abstract class MostViewedByCategorySelectedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final; assigned once, after the options go to the superclass.
     */
    public final MostViewedByCategorySelectedListener outer;

    public MostViewedByCategorySelectedAdapter(MostViewedByCategorySelectedListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
