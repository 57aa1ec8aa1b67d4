package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the favourite products; its listeners reach the screen through activity.
 */
public abstract class LiaFavoritesAllActivity$3 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final LiaFavoritesAllActivity activity;

    public LiaFavoritesAllActivity$3(LiaFavoritesAllActivity activity, d_2<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }
}
