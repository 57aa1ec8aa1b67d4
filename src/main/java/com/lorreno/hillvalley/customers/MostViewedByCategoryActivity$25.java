package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products shown first; its listeners reach the screen through this$0.
 */
public abstract class MostViewedByCategoryActivity$25 extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    // Typed Activity: a field of the screen's own type would clash with the this$0 that javac
    // gives the anonymous subclass written in the screen.
    public final android.app.Activity this$0;

    public MostViewedByCategoryActivity$25(android.app.Activity this$0, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.this$0 = this$0;
    }
}
