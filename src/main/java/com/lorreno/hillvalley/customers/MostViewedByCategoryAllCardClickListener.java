/*
 * Abstract View.OnClickListener storing a plain android.app.Activity; subclasses implement
 * onClick.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the "all" card; the listeners of its adapter reach the screen through activity.
 */
public abstract class MostViewedByCategoryAllCardClickListener implements android.view.View.OnClickListener {
    /**
     * Final; typed as Activity, so screen-specific fields need a cast.
     */
    public final android.app.Activity activity;

    public MostViewedByCategoryAllCardClickListener(android.app.Activity activity) {
        this.activity = activity;
    }
}
