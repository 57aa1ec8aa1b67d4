/*
 * Abstract ValueEventListener holding a plain Activity, so subclasses need a cast to use any
 * screen-specific field.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its products are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class LiaByProductsViewFinalListener implements com.google.firebase.database.ValueEventListener {
    public final android.app.Activity activity;

    public LiaByProductsViewFinalListener(android.app.Activity activity) {
        this.activity = activity;
    }
}
