/*
 * Abstract ValueEventListener whose outer is the new-card click listener, so subclasses reach the
 * main screen as outer.activity and implement both callbacks.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check before the new products are listed; the listeners of its adapter reach the
 * screen through outer.
 */
public abstract class MainHuluSupplyNewProductsListener implements com.google.firebase.database.ValueEventListener {
    public final MainHuluSupplyNewCardClickListener outer;

    public MainHuluSupplyNewProductsListener(MainHuluSupplyNewCardClickListener outer) {
        this.outer = outer;
    }
}
