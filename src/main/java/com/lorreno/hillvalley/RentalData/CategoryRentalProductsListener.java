/*
 * Handles the result of the rental screen's query for one subcategory. A non-empty snapshot leads
 * to a new query on the "Rental" child of categoryRef, filtered by subcategory equal to
 * activity.category. FirebaseUI turns that query into a CategoryRentalProductsAdapter, which
 * replaces and stops the activity's earlier productAdapter. An empty snapshot stops the old
 * adapter and shows a no_display toast. The activity's category, productAdapter, productList,
 * progressBar and progressCard fields are shared with this listener and must be set before the
 * query fires.
 */
package com.lorreno.hillvalley.RentalData;

import android.view.View;
import android.widget.Toast;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryRentalActivity}: builds the list adapter
 * ({@link CategoryRentalProductsAdapter}) when the query finds rows.
 */
public class CategoryRentalProductsListener implements ValueEventListener {
    public final CategoryRentalActivity activity;
    /**
     * Parent node whose "Rental" child holds the products. It is set once, by the constructor.
     */
    public final DatabaseReference categoryRef;

    public CategoryRentalProductsListener(CategoryRentalActivity activity, DatabaseReference categoryRef) {
        this.activity = activity;
        this.categoryRef = categoryRef;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // The adapter is built only in this branch. The other branch stops any
        // earlier adapter and shows the no_display toast.
        if (dataSnapshot.exists()) {
            // The adapter gets its own query with the same path, key and value as
            // the one being listened to.
            Query nQuery = categoryRef.child("Rental")
                    .orderByChild("subcategory").equalTo(activity.category);
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(nQuery, parser);
            // The raw FirebaseRecyclerOptions matches the adapter's raw constructor parameter. The
            // parser still yields ProductRecord rows.
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (activity.productAdapter != null) {
                activity.productAdapter.stopListening();
            }
            // The adapter is given this listener, so its click handlers reach the screen through
            // the public activity field.
            activity.productAdapter = new CategoryRentalProductsAdapter(this, options);

            activity.productList.setAdapter(activity.productAdapter);
            // Listening starts only after the adapter is attached. In this class
            // it is stopped only on the empty-result and exception paths.
            activity.productAdapter.startListening();
            // Both the spinner and its card are hidden before any row has arrived.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // productAdapter is null here unless an earlier load produced results.
            if (activity.productAdapter != null) {
                activity.productAdapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
