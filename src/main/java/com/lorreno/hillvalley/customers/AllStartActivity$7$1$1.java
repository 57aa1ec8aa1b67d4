package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the list layout; its listeners reach the screen through this$1.
 */
public abstract class AllStartActivity$7$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartActivity$7$1 this$1;

    public AllStartActivity$7$1$1(AllStartActivity$7$1 this$1, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.this$1 = this$1;
    }
}
