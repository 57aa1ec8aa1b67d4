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
 * list adapter ({@link CategoryEmergencyServicesActivity$5$1}) when the query finds rows.
 */
public class CategoryEmergencyServicesActivity$5 implements ValueEventListener {
    public final CategoryEmergencyServicesActivity this$0;
    public final DatabaseReference categoryProductsRef;

    public CategoryEmergencyServicesActivity$5(CategoryEmergencyServicesActivity activity, DatabaseReference categoryProductsRef) {
        this$0 = activity;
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
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);

            FirebaseRecyclerOptions<ProductRecord> firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryEmergencyServicesActivity$5$1(this, firebaseRecyclerOptions);

            this$0.productsList.setAdapter(this$0.adapter);
            // Rows appear only after listening starts. The progress views are
            // hidden before the first rows arrive.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            // When the snapshot check fails, an adapter built earlier is stopped
            // and a short toast replaces the list.
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {

    }
}
