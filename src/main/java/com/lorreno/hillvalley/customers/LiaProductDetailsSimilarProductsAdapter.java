/*
 * Abstract FirebaseRecyclerAdapter of ProductRecord in AdminNewProductHolder views; the screen
 * sits two hops away, as outer.outer.activity, through the category and product listeners.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the similar products of the same category; its listeners reach the screen through
 * outer.
 */
public abstract class LiaProductDetailsSimilarProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; set once after the options go to the superclass.
     */
    public final LiaProductDetailsCategoryListener outer;

    public LiaProductDetailsSimilarProductsAdapter(LiaProductDetailsCategoryListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
