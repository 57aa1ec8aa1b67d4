package com.lorreno.hillvalley.customers;

/**
 * Listener of the switch to the list layout; the listeners of its adapter reach the screen through
 * context.
 */
public abstract class AllStartActivity$7 implements android.view.View.OnClickListener {
    public final AllStartActivity context;

    public AllStartActivity$7(AllStartActivity context) {
        this.context = context;
    }
}
