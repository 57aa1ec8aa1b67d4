/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminNewProductHolder views, built around
 * the main screen's search-result listener; subclasses supply the row creation and binding.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products found by name; its listeners reach the screen through outer.
 */
public abstract class MainHuluSupplySearchResultsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; set once, right after the superclass receives the options.
     */
    public final MainHuluSupplySearchResultsListener outer;

    public MainHuluSupplySearchResultsAdapter(MainHuluSupplySearchResultsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
