/*
 * Turns the result of the Electronics product query into the screen's state. When rows exist, it
 * builds a fresh query, wraps it in recycler options, replaces any adapter on the activity and
 * starts it. When none exist, it stops the old adapter and shows a toast. Both branches hide the
 * two progress views. It writes straight into the activity's productAdapter, productList,
 * progressBar and progressCard fields, so those must exist before this listener is attached.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryElectronicsActivity}: builds the list
 * adapter ({@link CategoryElectronicsProductsAdapter}) when the query finds rows.
 */
public class CategoryElectronicsProductsListener implements ValueEventListener {
    /**
     * Shared with the adapter, whose click handlers reach the screen through listener.activity.
     */
    public final CategoryElectronicsActivity activity;
    /**
     * The parent node. The Electronics child under it is queried again each time rows are found.
     */
    public final DatabaseReference categoryReference;

    public CategoryElectronicsProductsListener(CategoryElectronicsActivity activity, DatabaseReference categoryReference) {
        this.activity = activity;
        this.categoryReference = categoryReference;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

        // exists() is false when no child has productstate "Confirmed". The old
        // adapter is then stopped and a toast is shown instead of a list.
        if (dataSnapshot.exists()) {

            // The adapter gets its own query, identical to the first. The first
            // query only decides between an empty and a non-empty result.
            com.google.firebase.database.Query freshReference = categoryReference.child("Electronics")
                    .orderByChild("productstate").equalTo("Confirmed");
            // No lifecycle owner is set here, so this listener starts and stops the adapter
            // itself.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(freshReference, ProductRecord.class).build();
            // The replaced adapter is stopped first so that it no longer gets updates from its
            // query once it is dropped.
            if (activity.productAdapter != null) {
                activity.productAdapter.stopListening();
            }
            // Passing this lets the adapter and its click listeners reach the activity.
            activity.productAdapter = new CategoryElectronicsProductsAdapter(this, options);

            activity.productList.setAdapter(activity.productAdapter);
            // The adapter receives data only after startListening, so it follows
            // setAdapter. The spinner is hidden before the first items arrive.
            activity.productAdapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {

            // When there are no rows, the previous adapter stays attached to the list but no
            // longer listens.
            if (activity.productAdapter != null) {

                activity.productAdapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            // The message comes from a string resource, and the list is left as it was.
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
