/*
 * Abstract FirebaseRecyclerAdapter for Supplier rows that only stores the Fragment it is given. It
 * declares neither onCreateViewHolder nor onBindViewHolder, so a concrete subclass must supply
 * both. The typed options fix the query and the model class.
 */
package com.lorreno.hillvalley;

import androidx.fragment.app.Fragment;

import app.admin.holders.SupplierAdminHolder;
import app.catalog.Supplier;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

/**
 * Adapter of the suppliers of a random group shown when the shops page starts; its listener reaches
 * the page through fragment.
 */
public abstract class FragmentShopsRandomSuppliersAdapter extends FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> {
    public final Fragment fragment;

    public FragmentShopsRandomSuppliersAdapter(Fragment fragment, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.fragment = fragment;
    }
}
