package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of the category; its listeners reach the screen through
 * this$1.
 */
public abstract class LiaByProductsViewFinalActivity$4$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaByProductsViewFinalActivity$4 this$1;

    public LiaByProductsViewFinalActivity$4$1(LiaByProductsViewFinalActivity$4 this$1, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.this$1 = this$1;
    }
}
