package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of the category; its listeners reach the screen through outer.
 */
public abstract class AllStartActivity$4$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartActivity$4 outer;

    public AllStartActivity$4$1(AllStartActivity$4 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
