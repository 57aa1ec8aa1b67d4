package com.lorreno.hillvalley.customers;

/**
 * Listener of the check of the category before the list is shown; the listeners of its adapter
 * reach the screen through this$0.
 */
public abstract class AllStartActivity$7$1 implements com.google.firebase.database.ValueEventListener {
    public final AllStartActivity$7 this$0;

    public AllStartActivity$7$1(AllStartActivity$7 this$0) {
        this.this$0 = this$0;
    }
}
