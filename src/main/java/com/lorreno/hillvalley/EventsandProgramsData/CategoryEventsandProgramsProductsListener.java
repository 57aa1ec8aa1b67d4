/*
 * Refreshes the events and programs product list when a value event arrives. A non-empty snapshot
 * rebuilds the adapter on a confirmed-products query, and an empty one stops the old adapter and
 * shows a no_display toast. The query under dref feeds a FirebaseArray of ProductRecord, which is
 * wrapped in options for a new CategoryEventsandProgramsProductsAdapter that holds this listener.
 * All screen state lives in the activity's adapter, productList, progressBar and progressCard
 * fields, which this class writes directly.
 */
package com.lorreno.hillvalley.EventsandProgramsData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;
import app.catalog.ProductRecord;

/**
 * Value listener of the product query of {@link CategoryEventsandProgramsActivity}: builds the
 * list adapter ({@link CategoryEventsandProgramsProductsAdapter}) when the query finds rows.
 */
public class CategoryEventsandProgramsProductsListener implements ValueEventListener {
    public final CategoryEventsandProgramsActivity activity;
    /**
     * Root of the product query. Only the "Events and Programs" child under it is read.
     */
    public final DatabaseReference dref;

    public CategoryEventsandProgramsProductsListener(CategoryEventsandProgramsActivity activity, DatabaseReference dref) {
        this.activity = activity;
        this.dref = dref;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // Only whether the triggering snapshot exists picks the branch. The list itself is filled
        // from the new query.
        if (dataSnapshot.exists()) {
            // Children are ordered by productstate and kept only when it equals "Confirmed".
            Query query = dref.child("Events and Programs").orderByChild("productstate").equalTo("Confirmed");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopping the previous adapter first means a repeated callback leaves just one
            // adapter listening.
            if(activity.adapter!=null){
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryEventsandProgramsProductsAdapter(this, options);

            // A fresh adapter replaces the previous one on every load. The spinner
            // is hidden as soon as it starts listening, not when items arrive.
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // Handle the case when the query yields no results
            if(activity.adapter!=null){
                activity.adapter.stopListening();
            }
            // The progress views are hidden on this branch as well, so loading never stays visible
            // after a callback.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity,R.string.no_display,Toast.LENGTH_SHORT). show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
