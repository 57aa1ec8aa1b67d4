package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its products are listed; the listeners of its
 * adapter reach the screen through activity.
 */
public abstract class AllStartActivity$4 implements com.google.firebase.database.ValueEventListener {
    public final AllStartActivity activity;

    public AllStartActivity$4(AllStartActivity activity) {
        this.activity = activity;
    }
}
