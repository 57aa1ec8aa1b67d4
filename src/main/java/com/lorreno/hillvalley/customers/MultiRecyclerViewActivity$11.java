package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products; its listeners reach the screen through activity.
 */
public abstract class MultiRecyclerViewActivity$11 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final MultiRecyclerViewActivity activity;

    public MultiRecyclerViewActivity$11(MultiRecyclerViewActivity activity, d_2<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
