/*
 * Listens for value events on a products query and rebuilds the screen's list each time data
 * arrives. A non-empty snapshot leads to a new FirebaseArray over Books ordered by "reverseview",
 * which is wrapped in a BooksMostViewedProductsAdapter and swapped into activity.recyclerView. An
 * empty snapshot stops the current adapter and shows a no_display dialog instead. Both paths hide
 * activity.progressBar. The activity's adapter and dialog fields are written directly here, so
 * they are state shared with the activity.
 */
package com.lorreno.hillvalley.BooksData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link BooksMostViewedActivity}: builds the list adapter
 * ({@link BooksMostViewedProductsAdapter}) when the query finds rows.
 */
public class BooksMostViewedProductsListener implements ValueEventListener {
    /**
     * Gives the adapter its strings and lets both branches write the activity's adapter,
     * recyclerView, progressBar and dialog fields.
     */
    public final BooksMostViewedActivity activity;

    public BooksMostViewedProductsListener(BooksMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

        // When exists() is true, the adapter is built and attached. When it is false, the
        // no_display dialog is shown instead.
        if (dataSnapshot.exists()) {


            // The adapter gets its own query, built from the same node and key as the
            // one the listener is on.
            Query query = activity.categoryRef.child("Books").orderByChild("reverseview");
            // Each child snapshot is mapped to a ProductRecord by class, which is the model type
            // that the adapter's bind receives.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // The old adapter is stopped before the field is replaced, so only one FirebaseArray
            // stays attached to the query.
            if (activity.adapter != null) activity.adapter.stopListening();
            // Passing this listener lets the adapter reach the activity through listener.activity.
            activity.adapter = new BooksMostViewedProductsAdapter(this, options);



            // The adapter is attached before startListening, so rows loaded by the array reach a
            // RecyclerView that is already showing this adapter.
            activity.recyclerView.setAdapter(activity.adapter);

            activity.adapter.startListening();
            // The progress bar is hidden only after the adapter has started listening.
            activity.progressBar.setVisibility(View.GONE);

        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // An adapter from an earlier pass stops listening before the dialog
            // appears, so the list stops updating.
            if (activity.adapter != null) activity.adapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_display);
            // The button only closes the dialog; it does not retry the query.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Each no-data pass replaces the dialog field with a new dialog.
            activity.dialog = builder.create();
            activity.dialog.show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        // Cancellation is ignored
    }
}
