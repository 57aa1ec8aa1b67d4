/*
 * Abstract View.OnClickListener that only stores the main screen; subclasses write onClick and
 * pass themselves to the new-products listener.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the "new" card; the listeners of its adapter reach the screen through activity.
 */
public abstract class MainHuluSupplyNewCardClickListener implements android.view.View.OnClickListener {
    public final MainHuluSupplyActivity activity;

    public MainHuluSupplyNewCardClickListener(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }
}
