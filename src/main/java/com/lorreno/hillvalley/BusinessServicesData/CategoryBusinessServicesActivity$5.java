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
 * adapter ({@link CategoryBusinessServicesActivity$5$1}) when the query finds rows.
 */
public class CategoryBusinessServicesActivity$5 implements ValueEventListener {
    public final CategoryBusinessServicesActivity this$0;
    public final DatabaseReference databaseReference;

    public CategoryBusinessServicesActivity$5(CategoryBusinessServicesActivity activity, DatabaseReference databaseReference) {
        this$0 = activity;
        this.databaseReference = databaseReference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When this check passes, the list is built from a fresh query with the
        // same key and category. Otherwise the current adapter, if there is one,
        // stops and an empty-list toast is shown.
        if (dataSnapshot.exists()) {
            Query query = databaseReference.orderByChild("group")
                    .equalTo(this$0.category);
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ServiceData.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // A new adapter replaces the field on every successful load. Rows use
            // service_items_layout_small.
            this$0.adapter = new CategoryBusinessServicesActivity$5$1(this, options);

            this$0.recyclerView.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            // The progress views are hidden right after listening starts, before
            // any rows have arrived.
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, "Dear Customer, No Service to Display", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
