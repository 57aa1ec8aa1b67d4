package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the similar products of the same category; its listeners reach the screen through
 * outer.
 */
public abstract class LiaProductDetailsActivity$11$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaProductDetailsActivity$11$1 outer;

    public LiaProductDetailsActivity$11$1$1(LiaProductDetailsActivity$11$1 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
