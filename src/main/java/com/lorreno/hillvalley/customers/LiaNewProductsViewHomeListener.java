/*
 * Abstract ValueEventListener that only stores LiaNewProductsViewHomeActivity; subclasses write
 * onDataChange and onCancelled and create the matching adapter.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check before the new products are listed; the listeners of its adapter reach the
 * screen through activity.
 */
public abstract class LiaNewProductsViewHomeListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Final; fixed at construction.
     */
    public final LiaNewProductsViewHomeActivity activity;

    public LiaNewProductsViewHomeListener(LiaNewProductsViewHomeActivity activity) {
        this.activity = activity;
    }
}
