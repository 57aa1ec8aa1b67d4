/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord rows in AdminNewProductHolder views.
 * Subclasses must supply holder creation and binding, and they keep in outer the
 * AllStartTileProductsListener they are given.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the tile layout; its listeners reach the screen through outer.
 */
public abstract class AllStartTileProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartTileProductsListener outer;

    public AllStartTileProductsAdapter(AllStartTileProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
