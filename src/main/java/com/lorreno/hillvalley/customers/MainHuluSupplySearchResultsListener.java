/*
 * Abstract ValueEventListener holding MainHuluSupplyActivity itself, unlike the Lia search
 * listener, which keeps a plain Activity.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the search result; the listeners of its adapter reach the screen
 * through activity.
 */
public abstract class MainHuluSupplySearchResultsListener implements com.google.firebase.database.ValueEventListener {
    /**
     * Final; fixed at construction.
     */
    public final MainHuluSupplyActivity activity;

    public MainHuluSupplySearchResultsListener(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }
}
