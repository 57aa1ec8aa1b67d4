package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the most viewed products of the chosen category; its listeners reach the screen
 * through outer.
 */
public abstract class MostViewedByCategoryActivity$26$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final MostViewedByCategoryActivity$26 outer;

    public MostViewedByCategoryActivity$26$1(MostViewedByCategoryActivity$26 outer, d_2<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
