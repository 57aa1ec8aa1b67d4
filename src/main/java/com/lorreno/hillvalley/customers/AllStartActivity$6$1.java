package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before the tiles are listed; the listeners of its adapter
 * reach the screen through outer.
 */
public abstract class AllStartActivity$6$1 implements com.google.firebase.database.ValueEventListener {
    public final AllStartActivity$6 outer;

    public AllStartActivity$6$1(AllStartActivity$6 outer) {
        this.outer = outer;
    }
}
