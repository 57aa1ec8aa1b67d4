/*
 * Abstract click listener that only stores its AllStartActivity; subclasses supply onClick and use
 * that stored screen.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the switch to the list layout; the listeners of its adapter reach the screen through
 * context.
 */
public abstract class AllStartListLayoutClickListener implements android.view.View.OnClickListener {
    public final AllStartActivity context;

    public AllStartListLayoutClickListener(AllStartActivity context) {
        this.context = context;
    }
}
