package com.lorreno.hillvalley.ReservationsData;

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
 * Value listener of the product query of {@link CategoryReservationsActivity}: builds the list
 * adapter ({@link CategoryReservationsActivity$5$1}) when the query finds rows.
 */
public class CategoryReservationsActivity$5 implements ValueEventListener {
    public final CategoryReservationsActivity this$0;
    public final DatabaseReference categoryref;

    public CategoryReservationsActivity$5(CategoryReservationsActivity activity, DatabaseReference categoryref) {
        this$0 = activity;
        this.categoryref = categoryref;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if(snapshot.exists()){
            // Built from the same path, key and value as query, so the adapter
            // lists the same set the listener has just checked.
            final Query categoryquery = categoryref.child("Reservations").orderByChild("productstate").equalTo("Confirmed");

            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray = new FirebaseArray<>(categoryquery, snapshotParser);
            FirebaseRecyclerOptions firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);

            if(this$0.adapter != null){
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryReservationsActivity$5$1(this, firebaseRecyclerOptions);

            // The adapter is attached before it starts listening. The progress
            // card is hidden straight away, not after the rows arrive.
            this$0.recyclerView.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        }
        else {
            // When snapshot.exists() is false, any earlier adapter stops listening
            // before the no_display toast is shown.
            if(this$0.adapter != null){
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
