/*
 * Abstract ValueEventListener one step below the product listener: subclasses implement the
 * callbacks and reach the details screen as outer.activity.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the product's category; the listeners of its adapter reach the screen
 * through outer.
 */
public abstract class LiaProductDetailsCategoryListener implements com.google.firebase.database.ValueEventListener {
    public final LiaProductDetailsProductListener outer;

    public LiaProductDetailsCategoryListener(LiaProductDetailsProductListener outer) {
        this.outer = outer;
    }
}
