package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of the customer home; its listeners reach the screen through
 * activity.
 */
public abstract class LiaHomeActivity$4 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaHomeActivity activity;

    public LiaHomeActivity$4(LiaHomeActivity activity, d_2<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
