/*
 * Abstract ValueEventListener holding the tile click listener it is given, so subclasses reach the
 * AllStartActivity through outer.activity.
 */
package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before the tiles are listed; the listeners of its adapter
 * reach the screen through outer.
 */
public abstract class AllStartTileProductsListener implements com.google.firebase.database.ValueEventListener {
    public final AllStartTileLayoutClickListener outer;

    public AllStartTileProductsListener(AllStartTileLayoutClickListener outer) {
        this.outer = outer;
    }
}
