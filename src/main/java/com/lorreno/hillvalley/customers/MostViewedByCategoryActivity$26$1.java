package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products of the chosen category; its listeners reach the screen
 * through outer.
 */
public abstract class MostViewedByCategoryActivity$26$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final MostViewedByCategoryActivity$26 outer;

    public MostViewedByCategoryActivity$26$1(MostViewedByCategoryActivity$26 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
