package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products of all categories; its listeners reach the screen through
 * this$1.
 */
public abstract class MostViewedByCategoryActivity$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final MostViewedByCategoryActivity$1 this$1;

    public MostViewedByCategoryActivity$1$1(MostViewedByCategoryActivity$1 this$1, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.this$1 = this$1;
    }
}
