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
 * ({@link CategoryRentalActivity$5$1}) when the query finds rows.
 */
public class CategoryRentalActivity$5 implements ValueEventListener {
    public final CategoryRentalActivity this$0;
    public final DatabaseReference categoryRef;

    public CategoryRentalActivity$5(CategoryRentalActivity activity, DatabaseReference categoryRef) {
        this$0 = activity;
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
                    .orderByChild("subcategory").equalTo(this$0.category);
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(nQuery, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.productAdapter != null) {
                this$0.productAdapter.stopListening();
            }
            this$0.productAdapter = new CategoryRentalActivity$5$1(this, options);

            this$0.productList.setAdapter(this$0.productAdapter);
            // Listening starts only after the adapter is attached. In this class
            // it is stopped only on the empty-result and exception paths.
            this$0.productAdapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            // productAdapter is null here unless an earlier load produced results.
            if (this$0.productAdapter != null) {
                this$0.productAdapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
