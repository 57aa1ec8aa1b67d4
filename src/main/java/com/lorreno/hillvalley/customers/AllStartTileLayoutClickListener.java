/*
 * Abstract click listener that only stores its AllStartActivity; subclasses supply onClick and use
 * that stored screen.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the switch to the tile layout; the listeners of its adapter reach the screen through
 * activity.
 */
public abstract class AllStartTileLayoutClickListener implements android.view.View.OnClickListener {
    public final AllStartActivity activity;

    public AllStartTileLayoutClickListener(AllStartActivity activity) {
        this.activity = activity;
    }
}
