/*
 * Turns the result of the Electronics query, ordered by reverseview, into the most-viewed screen's
 * state. When rows exist, it builds the query again and feeds it through a ProductRecord parser
 * into a FirebaseArray. It wraps that array in options, stops and replaces the activity's adapter,
 * attaches the new one and starts it. When there are no rows, it stops any old adapter and shows a
 * dialog. It reads categoryProductsRef and writes adapter, productsList and progressBar on the
 * activity.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link ElectronicsMostViewedActivity}: builds the list
 * adapter ({@link ElectronicsMostViewedProductsAdapter}) when the query finds rows.
 */
public class ElectronicsMostViewedProductsListener implements ValueEventListener {
    /**
     * Also reached by the adapter's click handlers through listener.activity.
     */
    public final ElectronicsMostViewedActivity activity;

    public ElectronicsMostViewedProductsListener(ElectronicsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
        // False only when Electronics has no children, since the query has no equalTo filter.
        if (dataSnapshot.exists()) {
            // Uses the same path and arguments as viewQuery. Keep the two in step,
            // or the check and the displayed list would read different data.
            Query query = activity.categoryProductsRef
                    .child("Electronics")
                    .orderByChild("reverseview");
            // Turns each child snapshot into a ProductRecord, which is why the adapter can cast
            // its items.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            // Holds the query's children in reverseview order and updates them once the adapter
            // starts listening.
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);

            // Built from the array directly rather than through the Builder. With the two nulls,
            // no lifecycle owner is set, so this listener starts and stops the adapter by hand.
            FirebaseRecyclerOptions<ProductRecord> firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopping the old adapter first means the one being replaced gets no more updates
            // from its query.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // Passing this gives the adapter and its click handlers a path back to the activity.
            activity.adapter = new ElectronicsMostViewedProductsAdapter(this, firebaseRecyclerOptions);

            activity.productsList.setAdapter(activity.adapter);
            // The adapter only fills once listening starts. The spinner is hidden
            // right away, before any rows arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        } else {
            // When the snapshot check fails, an adapter built earlier is stopped
            // so it no longer updates the list. A dialog then says there is
            // nothing to display.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The old adapter stays on productsList with its current rows, but no longer listens.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // The spinner is hidden in both branches, so a result always ends the loading state.
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label is a literal here, not a string resource, and the button only
            // closes the dialog.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {

    }
}
