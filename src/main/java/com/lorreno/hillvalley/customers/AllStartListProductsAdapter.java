/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord rows in AdminNewProductHolder views.
 * Subclasses must supply holder creation and binding, and they keep in listener the
 * AllStartListProductsListener they are given.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products in the list layout; its listeners reach the screen through listener.
 */
public abstract class AllStartListProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllStartListProductsListener listener;

    public AllStartListProductsAdapter(AllStartListProductsListener listener, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.listener = listener;
    }
}
