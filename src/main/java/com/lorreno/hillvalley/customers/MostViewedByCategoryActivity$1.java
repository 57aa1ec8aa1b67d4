package com.lorreno.hillvalley.customers;

/**
 * Listener of the "all" card; the listeners of its adapter reach the screen through this$0.
 */
public abstract class MostViewedByCategoryActivity$1 implements android.view.View.OnClickListener {
    // Typed Activity: a field of the screen's own type would clash with the this$0 that javac
    // gives the anonymous subclass written in the screen.
    public final android.app.Activity this$0;

    public MostViewedByCategoryActivity$1(android.app.Activity this$0) {
        this.this$0 = this$0;
    }
}
