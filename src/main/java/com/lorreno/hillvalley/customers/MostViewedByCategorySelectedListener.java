/*
 * Abstract ValueEventListener that stores MostViewedByCategoryActivity; subclasses write
 * onDataChange and onCancelled.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the chosen category; the listeners of its adapter reach the screen
 * through activity.
 */
public abstract class MostViewedByCategorySelectedListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Final; typed as the concrete screen, so its fields need no cast.
     */
    public final MostViewedByCategoryActivity activity;

    public MostViewedByCategorySelectedListener(MostViewedByCategoryActivity activity) {
        this.activity = activity;
    }
}
