/*
 * Abstract ValueEventListener that only stores the favourites screen; subclasses supply
 * onDataChange and onCancelled and can build adapters from it.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its favourites are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaCategoryFavoriteProductsListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Final; fixed when the listener is created.
     */
    public final LiaCategoryFavoriteActivity activity;

    public LiaCategoryFavoriteProductsListener(LiaCategoryFavoriteActivity activity) {
        this.activity = activity;
    }
}
