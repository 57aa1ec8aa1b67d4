/*
 * Handles a Firebase value event for a business services screen. When the snapshot exists, it
 * builds a new list adapter over services whose group equals the activity's category. When the
 * snapshot is empty, it stops the current adapter and shows a toast. On both paths it writes to
 * the activity's adapter and hides its progress bar and card, so the activity and this listener
 * share that state.
 */
package com.lorreno.hillvalley.BusinessServicesData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ServiceData;

/**
 * Value listener of the product query of {@link CategoryBusinessServicesActivity}: builds the list
 * adapter ({@link CategoryBusinessServicesCompaniesAdapter}) when the query finds rows.
 */
public class CategoryBusinessServicesCompaniesListener implements ValueEventListener {
    /**
     * Screen whose category, adapter, RecyclerView and progress views this listener reads and
     * changes.
     */
    public final CategoryBusinessServicesActivity activity;
    /**
     * The filtered query is rebuilt from this reference on each data change rather than read from
     * the snapshot received.
     */
    public final DatabaseReference databaseReference;

    public CategoryBusinessServicesCompaniesListener(CategoryBusinessServicesActivity activity, DatabaseReference databaseReference) {
        this.activity = activity;
        this.databaseReference = databaseReference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // Only the snapshot's existence is checked; its rows are not read, because the adapter
        // runs its own query below.
        if (dataSnapshot.exists()) {
            // Orders children by their group value and keeps only those equal to
            // activity.category.
            Query query = databaseReference.orderByChild("group")
                    .equalTo(activity.category);
            // The parser maps each child to ServiceData, and the FirebaseArray holds the query's
            // results for the options.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ServiceData.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // A new adapter replaces the field on every successful load, after the old one
            // stops. Rows use service_items_layout_small.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryBusinessServicesCompaniesAdapter(this, options);

            // The adapter shows no rows until startListening begins observing the query.
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // On an empty result the old adapter stops but stays set on the RecyclerView and in
            // the activity's field.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, "Dear Customer, No Service to Display", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are ignored, so after a cancellation the progress bar and card remain visible.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
