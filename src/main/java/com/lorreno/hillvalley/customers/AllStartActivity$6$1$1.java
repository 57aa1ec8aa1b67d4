package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the tile layout; its listeners reach the screen through outer.
 */
public abstract class AllStartActivity$6$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartActivity$6$1 outer;

    public AllStartActivity$6$1$1(AllStartActivity$6$1 outer, d_2<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
