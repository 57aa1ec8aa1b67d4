/*
 * Abstract FirebaseRecyclerAdapter that maps ProductData, not ProductRecord, onto
 * AdminProductHolder views; subclasses bind the rows and reach the category listener kept by the
 * constructor.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductData;
import app.admin.holders.AdminProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the new products of the category; its listeners reach the screen through outer.
 */
public abstract class LiaNewProductsByCategoryAdapter extends FirebaseRecyclerAdapter<ProductData, AdminProductHolder> {
    /**
     * Final; assigned once after super(options).
     */
    public final LiaNewProductsByCategoryListener outer;

    public LiaNewProductsByCategoryAdapter(LiaNewProductsByCategoryListener outer, FirebaseRecyclerOptions<ProductData> options) {
        super(options);
        this.outer = outer;
    }
}
