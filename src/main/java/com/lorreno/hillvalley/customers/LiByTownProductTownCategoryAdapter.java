/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord rows in AdminNewProductHolder views.
 * Subclasses must supply holder creation and binding, and they keep in outer the
 * TownCategoryValueListener they are given.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the confirmed products of a town and category; its listeners reach the screen through
 * outer.
 */
public abstract class LiByTownProductTownCategoryAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final TownCategoryValueListener outer;

    public LiByTownProductTownCategoryAdapter(TownCategoryValueListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
