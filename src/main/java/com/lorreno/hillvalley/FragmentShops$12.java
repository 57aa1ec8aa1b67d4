package com.lorreno.hillvalley;

import androidx.fragment.app.Fragment;

import app.admin.holders.SupplierAdminHolder;
import app.catalog.Supplier;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the suppliers of a random group shown when the shops page starts; its listener reaches
 * the page through this$0.
 */
public abstract class FragmentShops$12 extends FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> {
    // Typed Fragment: a field of the page's own type would clash with the this$0 that javac
    // gives the anonymous subclass written in the page.
    public final Fragment this$0;

    public FragmentShops$12(Fragment this$0, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.this$0 = this$0;
    }
}
