package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the chosen category; the listeners of its adapter reach the screen
 * through activity.
 */
public abstract class MostViewedByCategoryActivity$26 implements com.google.firebase.database.ValueEventListener {
    public final MostViewedByCategoryActivity activity;

    public MostViewedByCategoryActivity$26(MostViewedByCategoryActivity activity) {
        this.activity = activity;
    }
}
