package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the tile layout; its listeners reach the screen through outer.
 */
public abstract class AllStartActivity$6$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartActivity$6$1 outer;

    public AllStartActivity$6$1$1(AllStartActivity$6$1 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
