/*
 * Abstract ValueEventListener holding the new-products-by-category screen; subclasses implement
 * both callbacks and can hand themselves to LiaNewProductsByCategoryAdapter.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its new products are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaNewProductsByCategoryListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Final; fixed when created.
     */
    public final LiaNewProductsByCategoryActivity activity;

    public LiaNewProductsByCategoryListener(LiaNewProductsByCategoryActivity activity) {
        this.activity = activity;
    }
}
