/*
 * Abstract ValueEventListener that stores a plain android.app.Activity, so subclasses get only
 * Activity members unless they cast.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the search result; the listeners of its adapter reach the screen
 * through activity.
 */
public abstract class LiaSearchProductsResultsListener implements com.google.firebase.database.ValueEventListener {
    public final android.app.Activity activity;

    public LiaSearchProductsResultsListener(android.app.Activity activity) {
        this.activity = activity;
    }
}
