package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the product's category; the listeners of its adapter reach the screen
 * through outer.
 */
public abstract class LiaProductDetailsActivity$11$1 implements com.google.firebase.database.ValueEventListener {
    public final LiaProductDetailsActivity$11 outer;

    public LiaProductDetailsActivity$11$1(LiaProductDetailsActivity$11 outer) {
        this.outer = outer;
    }
}
