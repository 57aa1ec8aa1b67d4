/*
 * Rebuilds the activity's product list each time the listened reference reports a value. When data
 * exists it queries confirmed Decore products, swaps a fresh adapter onto the activity's recycler
 * view and starts it. When none exists it stops any current adapter and shows a no-display toast.
 * It reads and replaces the adapter, recycler view and progress views held on the activity, so
 * those must be set up before the first event arrives.
 */
package com.lorreno.hillvalley.DecoreData;

import android.view.View;
import android.widget.Toast;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryDecoreActivity}: builds the list adapter
 * ({@link CategoryDecoreProductsAdapter}) when the query finds rows.
 */
public class CategoryDecoreProductsListener implements ValueEventListener {
    public final CategoryDecoreActivity activity;
    public final DatabaseReference categoryRef;

    public CategoryDecoreProductsListener(CategoryDecoreActivity activity, DatabaseReference categoryRef) {
        this.activity = activity;
        this.categoryRef = categoryRef;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // The existence check above is on the received snapshot, not on this query, so the
            // list can still come out empty when no row's productstate is exactly "Confirmed".
            Query query = categoryRef.child("Decore").orderByChild("productstate").equalTo("Confirmed");
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, parser).build();
            // The old adapter is stopped before it is dropped so it no longer holds its query
            // listener; without this every data change would leave one more listening adapter.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryDecoreProductsAdapter(this, options);
            activity.recyclerView.setAdapter(activity.adapter);
            // The progress views are hidden as soon as listening starts, before
            // the first rows arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    // A cancelled read leaves the progress bar and card visible.
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
