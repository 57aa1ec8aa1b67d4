/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminNewProductHolder views; the
 * constructor forwards the options and keeps the search-result listener, and subclasses create and
 * bind the rows.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products found by name; its listeners reach the screen through listener.
 */
public abstract class LiaSearchProductsResultsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; fixed for the adapter's lifetime.
     */
    public final LiaSearchProductsResultsListener listener;

    public LiaSearchProductsResultsAdapter(LiaSearchProductsResultsListener listener, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.listener = listener;
    }
}
