/*
 * Abstract ValueEventListener that only stores its AllStartActivity; subclasses implement
 * onDataChange and onCancelled.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its products are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class AllStartProductsListener implements com.google.firebase.database.ValueEventListener {
    public final AllStartActivity activity;

    public AllStartProductsListener(AllStartActivity activity) {
        this.activity = activity;
    }
}
