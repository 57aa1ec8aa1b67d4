/*
 * Lists the signed-in supplier's products in a fixed three-column grid. onCreate sets up the
 * layout and the Products reference. onStart builds a SupplierMaintainProductAdapter over the
 * entries whose "suppsid" equals the user's uid and starts it listening, and onStop stops it.
 * onStart uses productsRef and recyclerView, so it depends on onCreate having run first, which the
 * activity lifecycle ensures.
 */
package com.lorreno.hillvalley.suppliers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.SupplierProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.MaintainProductClickListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;

/**
 * Shows product list of the current supplier
 */
public class SupplierMaintainProductActivity extends AppCompatActivity {

    public DatabaseReference productsRef;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Kept in a field so onStop stops the same adapter that onStart started; each start replaces
     * it.
     */
    private FirebaseRecyclerAdapter<ProductRecord, SupplierProductHolder> adapter;

    @Override
    public void onStart() {
        super.onStart();

        // Needs a signed-in user; getCurrentUser() returning null makes this line throw.
        Query productQuery = productsRef.orderByChild("suppsid").equalTo(FirebaseAuth.getInstance().getCurrentUser().getUid());

        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(productQuery, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        adapter =
                new SupplierMaintainProductAdapter(this, options);

        recyclerView.setAdapter(adapter);
        adapter.startListening();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Null when onStart has not built an adapter yet.
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_maintain_product);


        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");

        recyclerView = (RecyclerView) findViewById(R.id.supplier_maintain_recyclerview);
        recyclerView.setHasFixedSize(true);
        // The column count stays at three here; no gesture changes it.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
    }



}
