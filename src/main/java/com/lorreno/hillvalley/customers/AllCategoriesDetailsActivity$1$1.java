package com.lorreno.hillvalley.customers;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import c.d.a.b.d_2;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the products of one category card; its listeners reach the screen through outer.
 */
public abstract class AllCategoriesDetailsActivity$1$1 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final AllCategoriesDetailsActivity$1 outer;

    public AllCategoriesDetailsActivity$1$1(AllCategoriesDetailsActivity$1 outer, d_2<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }
}
