package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products found by name; its listeners reach the screen through this$1.
 */
public abstract class LiaSearchProductsActivity$4$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaSearchProductsActivity$4 this$1;

    public LiaSearchProductsActivity$4$1(LiaSearchProductsActivity$4 this$1, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.this$1 = this$1;
    }
}
