package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the list layout; its listeners reach the screen through this$1.
 */
public abstract class AllStartActivity$7$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartActivity$7$1 this$1;

    public AllStartActivity$7$1$1(AllStartActivity$7$1 this$1, d_2<ProductRecord> options) {
        super(options);
        this.this$1 = this$1;
    }
}
