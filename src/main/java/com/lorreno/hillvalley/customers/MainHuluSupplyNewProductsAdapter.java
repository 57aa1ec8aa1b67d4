/*
 * Abstract FirebaseRecyclerAdapter of ProductData in AdminProductHolder views; the screen is three
 * hops away, as outer.outer.activity, through the new-products listener and the new-card click
 * listener.
 */
package com.lorreno.hillvalley.customers;

import app.catalog.ProductData;
import app.admin.holders.AdminProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the new products; its listeners reach the screen through outer.
 */
public abstract class MainHuluSupplyNewProductsAdapter extends FirebaseRecyclerAdapter<ProductData, AdminProductHolder> {
    /**
     * Final; assigned once after super(options).
     */
    public final MainHuluSupplyNewProductsListener outer;

    public MainHuluSupplyNewProductsAdapter(MainHuluSupplyNewProductsListener outer, FirebaseRecyclerOptions<ProductData> options) {
        super(options);
        this.outer = outer;
    }
}
