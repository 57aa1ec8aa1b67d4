package com.lorreno.hillvalley.customers;

/**
 * Listener of the "new" card; the listeners of its adapter reach the screen through activity.
 */
public abstract class MainHuluSupplyActivity$3 implements android.view.View.OnClickListener {
    public final MainHuluSupplyActivity activity;

    public MainHuluSupplyActivity$3(MainHuluSupplyActivity activity) {
        this.activity = activity;
    }
}
