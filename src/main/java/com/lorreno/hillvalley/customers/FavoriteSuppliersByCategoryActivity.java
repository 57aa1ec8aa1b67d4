/*
 * Shows a vertical list of suppliers read live from the `Suppliers` node of Firebase Realtime
 * Database. `onCreate` sets up the `RecyclerView` and the reference. Each `onStart` builds a new
 * FirebaseUI adapter over the first 100 suppliers ordered by `reversefavorite`, starts it
 * listening and keeps it in a field. `onStop` stops that adapter, so listening follows the visible
 * lifetime of the screen.
 */
package com.lorreno.hillvalley.customers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.admin.holders.AllFavoriteSupplierHolder;
import app.catalog.Supplier;
import app.listeners2.SupplierDetailsListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class FavoriteSuppliersByCategoryActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public DatabaseReference suppliersRef;
    /**
     * Holds the adapter created by the latest `onStart`, so `onStop` can stop the same instance
     * that is listening.
     */
    private FirebaseRecyclerAdapter supplierAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_suppliers_by_category);
        // The reference points at the `Suppliers` child of the database root, and every query in
        // `onStart` is built from it.
        this.suppliersRef = FirebaseDatabase.getInstance().getReference().child("Suppliers");
        this.recyclerView = findViewById(R.id.supplier_favorite_list_recyclerview);
        // Fixed size tells the `RecyclerView` that item changes do not alter its own dimensions,
        // which lets it skip a relayout of itself.
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.progressBar = findViewById(R.id.progress_favorite_supplier_by_category);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress bar is shown at the start of each `onStart` and hidden again at its end.
        this.progressBar.setVisibility(View.VISIBLE);
        // Sorting by `reversefavorite` ascending and keeping the first 100 gives the 100 smallest
        // values. For example, values -40, -7 and 12 are listed in that order. Each snapshot is
        // parsed into a `Supplier`.
        FirebaseArray<Supplier> snapshots = new FirebaseArray<>(suppliersRef.orderByChild("reversefavorite").limitToFirst(100), new ClassSnapshotParser<>(Supplier.class));
        // No lifecycle owner is passed, so the adapter does not start or stop itself; that is done
        // by hand here and in `onStop`.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
        // The anonymous subclass supplies view creation and binding by delegating the framework
        // callbacks to the two helper methods below.
        FirebaseRecyclerAdapter supplier = new FavoriteSuppliersByCategoryAdapter(FavoriteSuppliersByCategoryActivity.this, options) {
            public AllFavoriteSupplierHolder inflateHolderView(ViewGroup parent) {
                // Each row is inflated from `favorite_suppliers_all` with `parent` as the parent
                // view.
                final View inflate = CommonUtils.inflateLayout(parent, R.layout.favorite_suppliers_all, parent, false);
                return new AllFavoriteSupplierHolder(inflate);
            }


            // Copies one supplier's fields into the row's text views and makes the row card open
            // that supplier's details.
            public void populateHolder(AllFavoriteSupplierHolder holder, Supplier supplier) {
                holder.supplierName.setText(supplier.getName());
                holder.supplierPhone.setText(supplier.getPhone());
                holder.supplierEmail.setText(supplier.getEmail());
                holder.supplierAddress.setText(supplier.getAddress());
                // `String.valueOf` turns the rate into text; passing an int straight to `setText`
                // would be read as a string resource id.
                holder.supplierRate.setText(String.valueOf(supplier.getRatenumber()));
                // Inside the anonymous class, `this` is the adapter, not the activity, so that is
                // what the listener receives along with the supplier.
                holder.supplierCard.setOnClickListener(new SupplierDetailsListener(this, supplier));
            }

            @Override
            public AllFavoriteSupplierHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflateHolderView(parent);
            }

            @Override
            public void onBindViewHolder(AllFavoriteSupplierHolder holder, int i, Supplier model) {
                populateHolder(holder, model);
            }
        };
        // The adapter is attached before it starts listening, so arriving data has a view to go
        // into.
        this.recyclerView.setAdapter(supplier);
        supplier.startListening();
        // Storing the adapter after starting it lets `onStop` find it later.
        this.supplierAdapter = supplier;
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers an `onStop` before any adapter has been stored; otherwise it stops
        // the one started by the latest `onStart`.
        if (this.supplierAdapter != null) {
            this.supplierAdapter.stopListening();
        }
    }
}
