/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminNewProductHolder views;
 * MainHuluSupplyCategoryListener subclasses it anonymously and reaches the main screen as
 * outer.activity.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products of the chosen category card; its listeners reach the screen through
 * outer.
 */
public abstract class MainHuluSupplyCategoryAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; the category listener passes itself in as this.
     */
    public final MainHuluSupplyCategoryListener outer;

    public MainHuluSupplyCategoryAdapter(MainHuluSupplyCategoryListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
