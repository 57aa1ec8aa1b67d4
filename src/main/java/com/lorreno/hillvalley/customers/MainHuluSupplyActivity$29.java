package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the search result; the listeners of its adapter reach the screen
 * through activity.
 */
public abstract class MainHuluSupplyActivity$29 implements com.google.firebase.database.ValueEventListener {
    public final MainHuluSupplyActivity activity;

    public MainHuluSupplyActivity$29(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }
}
