/*
 * Abstract ValueEventListener that only stores the AllCategoriesDetailsActivity it serves;
 * subclasses implement onDataChange and onCancelled.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of a category before its products are listed; the listeners of its adapter
 * reach the screen through activity.
 */
public abstract class AllCategoriesDetailsProductsListener implements com.google.firebase.database.ValueEventListener {
    public final AllCategoriesDetailsActivity activity;

    public AllCategoriesDetailsProductsListener(AllCategoriesDetailsActivity activity) {
        this.activity = activity;
    }
}
