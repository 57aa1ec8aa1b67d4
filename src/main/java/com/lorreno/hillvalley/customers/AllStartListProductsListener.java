/*
 * Abstract ValueEventListener holding the AllStartListLayoutClickListener it is given, so
 * subclasses reach the AllStartActivity through clickListener.context. onDataChange and
 * onCancelled are left to subclasses.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before the list is shown; the listeners of its adapter
 * reach the screen through clickListener.
 */
public abstract class AllStartListProductsListener implements com.google.firebase.database.ValueEventListener {
    public final AllStartListLayoutClickListener clickListener;

    public AllStartListProductsListener(AllStartListLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
