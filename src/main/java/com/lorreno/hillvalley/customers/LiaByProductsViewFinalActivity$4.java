package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before its products are listed; the listeners of its
 * adapter reach the screen through this$0.
 */
public abstract class LiaByProductsViewFinalActivity$4 implements com.google.firebase.database.ValueEventListener {
    // Typed Activity: a field of the screen's own type would clash with the this$0 that javac
    // gives the anonymous subclass written in the screen.
    public final android.app.Activity this$0;

    public LiaByProductsViewFinalActivity$4(android.app.Activity this$0) {
        this.this$0 = this$0;
    }
}
