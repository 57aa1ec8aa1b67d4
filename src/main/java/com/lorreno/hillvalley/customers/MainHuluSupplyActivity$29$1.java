package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products found by name; its listeners reach the screen through outer.
 */
public abstract class MainHuluSupplyActivity$29$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final MainHuluSupplyActivity$29 outer;

    public MainHuluSupplyActivity$29$1(MainHuluSupplyActivity$29 outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
