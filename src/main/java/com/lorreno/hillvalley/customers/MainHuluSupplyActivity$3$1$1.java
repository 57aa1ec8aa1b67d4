package com.lorreno.hillvalley.customers;

import app.catalog.ProductData;
import app.admin.holders.AdminProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the new products; its listeners reach the screen through outer.
 */
public abstract class MainHuluSupplyActivity$3$1$1 extends FirebaseRecyclerAdapter<ProductData, AdminProductHolder> {
    public final MainHuluSupplyActivity$3$1 outer;

    public MainHuluSupplyActivity$3$1$1(MainHuluSupplyActivity$3$1 outer, FirebaseRecyclerOptions<ProductData> options) {
        super(options);
        this.outer = outer;
    }
}
