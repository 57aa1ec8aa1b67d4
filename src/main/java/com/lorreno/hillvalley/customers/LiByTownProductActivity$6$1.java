package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of a town and category; its listeners reach the screen through
 * outer.
 */
public abstract class LiByTownProductActivity$6$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final TownCategoryValueListener outer;

    public LiByTownProductActivity$6$1(TownCategoryValueListener outer, d_2<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
