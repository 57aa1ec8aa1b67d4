/*
 * Turns each value event on the reservations check into the screen's product list. When the
 * snapshot has data, it builds a list of ProductRecord from the children of
 * categoryref/Reservations whose productstate is "Confirmed". It then swaps that list in as
 * activity.adapter, attaches it to recyclerView and starts it. When the snapshot is empty, it
 * stops any earlier adapter and shows the no_display toast. Both paths hide progressBar and
 * progressCard. The adapter built here keeps this listener, and through it reaches the activity.
 */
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
 * adapter ({@link CategoryReservationsProductsAdapter}) when the query finds rows.
 */
public class CategoryReservationsProductsListener implements ValueEventListener {
    /**
     * Screen whose adapter field, recyclerView and progress views are read and replaced here.
     */
    public final CategoryReservationsActivity activity;
    /**
     * Base reference; the list query reads its Reservations child.
     */
    public final DatabaseReference categoryref;

    public CategoryReservationsProductsListener(CategoryReservationsActivity activity, DatabaseReference categoryref) {
        this.activity = activity;
        this.categoryref = categoryref;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if(snapshot.exists()){
            // Built from the same path, key and value as query, so the adapter
            // lists the same set the listener has just checked.
            final Query categoryquery = categoryref.child("Reservations").orderByChild("productstate").equalTo("Confirmed");

            // The parser turns each child of the query into a ProductRecord. The array keeps those
            // records in query order, and the options wrap that array for the adapter.
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray = new FirebaseArray<>(categoryquery, snapshotParser);
            FirebaseRecyclerOptions firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);

            // The previous adapter is stopped first so that only one adapter follows the query.
            // Replacing the field alone would leave the old one listening.
            if(activity.adapter != null){
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryReservationsProductsAdapter(this, firebaseRecyclerOptions);

            // The adapter is attached before it starts listening. The progress
            // card is hidden straight away, not after the rows arrive.
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }
        else {
            // When snapshot.exists() is false, any earlier adapter stops listening
            // before the no_display toast is shown.
            if(activity.adapter != null){
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
