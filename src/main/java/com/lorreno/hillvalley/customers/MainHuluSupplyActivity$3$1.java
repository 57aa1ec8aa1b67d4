package com.lorreno.hillvalley.customers;

/**
 * Listener of the check before the new products are listed; the listeners of its adapter reach the
 * screen through outer.
 */
public abstract class MainHuluSupplyActivity$3$1 implements com.google.firebase.database.ValueEventListener {
    public final MainHuluSupplyActivity$3 outer;

    public MainHuluSupplyActivity$3$1(MainHuluSupplyActivity$3 outer) {
        this.outer = outer;
    }
}
