/*
 * Rebuilds the emergency-services product list each time a value event reaches it, or clears the
 * loading state and shows a short toast when the snapshot is empty. The rebuild starts from a
 * confirmed-products query, passes through a FirebaseArray of ProductRecord, and ends in a new
 * CategoryEmergencyServicesProductsAdapter that keeps this listener so its rows can reach the
 * screen. The activity's adapter, productsList, progressBar and progressCard fields are read and
 * written directly, so they must be set up before the listener is registered.
 */
package com.lorreno.hillvalley.EmergencyServicesData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryEmergencyServicesActivity}: builds the
 * list adapter ({@link CategoryEmergencyServicesProductsAdapter}) when the query finds rows.
 */
public class CategoryEmergencyServicesProductsListener implements ValueEventListener {
    public final CategoryEmergencyServicesActivity activity;
    /**
     * Root the product query is built on. The snapshot passed to onDataChange is only tested for
     * existence, never read.
     */
    public final DatabaseReference categoryProductsRef;

    public CategoryEmergencyServicesProductsListener(CategoryEmergencyServicesActivity activity, DatabaseReference categoryProductsRef) {
        this.activity = activity;
        this.categoryProductsRef = categoryProductsRef;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Uses the same path and the same "productstate" and "Confirmed"
            // arguments as confirmedQuery. Change both together, or the check and
            // the list would read different data.
            Query query = categoryProductsRef
                    .child("Emergency Services")
                    .orderByChild("productstate")
                    .equalTo("Confirmed");
            // Each matching child becomes a ProductRecord through class mapping before the adapter
            // binds it.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);

            FirebaseRecyclerOptions<ProductRecord> firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopping the old adapter before replacing it means a repeated callback does not
            // leave a second adapter listening to the same query.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryEmergencyServicesProductsAdapter(this, firebaseRecyclerOptions);

            activity.productsList.setAdapter(activity.adapter);
            // Rows appear only after listening starts. The progress views are
            // hidden before the first rows arrive.
            activity.adapter.startListening();
            // Both progress views are hidden on either branch, so the spinner never stays after a
            // callback.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // When the snapshot check fails, an adapter built earlier is stopped
            // and a short toast replaces the list.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {

    }
}
