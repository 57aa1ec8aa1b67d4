/*
 * Abstract ValueEventListener that stores LiaProductDetailsActivity, the root of the chain that
 * category listeners and similar-products adapters follow through their outer fields.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the load of the product before similar products are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaProductDetailsProductListener implements com.google.firebase.database.ValueEventListener {
    public final LiaProductDetailsActivity activity;

    public LiaProductDetailsProductListener(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }
}
