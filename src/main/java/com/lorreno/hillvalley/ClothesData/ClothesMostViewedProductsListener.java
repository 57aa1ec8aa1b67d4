/*
 * Responds to the product query of ClothesMostViewedActivity. If the snapshot has rows, it builds
 * a FirebaseArray over "Clothes and Shoes" ordered by reverseview, wraps it in a new adapter, sets
 * that adapter on the list and starts it. If the snapshot is empty, it stops any running adapter
 * and shows a dialog. It reads and writes activity.adapter, recyclerView and progressBar directly,
 * so those fields must be set before the query gets this listener.
 */
package com.lorreno.hillvalley.ClothesData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link ClothesMostViewedActivity}: builds the list
 * adapter ({@link ClothesMostViewedProductsAdapter}) when the query finds rows.
 */
public class ClothesMostViewedProductsListener implements ValueEventListener {
    /**
     * The screen whose adapter, list and progress bar each callback replaces or updates.
     */
    public final ClothesMostViewedActivity activity;

    public ClothesMostViewedProductsListener(ClothesMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // Each time onDataChange runs with exists() true, a new adapter is built and set, replacing
        // any earlier one.
        if (dataSnapshot.exists()) {

            // This query repeats the outer one's path, so the two must be changed
            // together.
            Query query = activity.categoryRef.child("Clothes and Shoes").orderByChild("reverseview");

            // Each child under the query is parsed into a ProductRecord.
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<ProductRecord>(ProductRecord.class);

            // The array holds the parsed rows that the adapter shows.
            FirebaseArray snapshots = new FirebaseArray<>(query, snapshotParser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // The previous adapter is stopped before it is replaced, so two adapters never listen
            // to the query at the same time.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new ClothesMostViewedProductsAdapter(this, options);

            // The adapter is attached before startListening, so the first rows it gets go to an
            // attached list.
            activity.recyclerView.setAdapter(activity.adapter);


            activity.adapter.startListening();

            // The progress bar is hidden right after startListening, without waiting
            // for rows.
            activity.progressBar.setVisibility(View.GONE);

        }



        else
        {
            // The builder is created before the adapter is stopped, and the dialog is only shown
            // once the progress bar is hidden.
            AlertDialog.Builder builder= new AlertDialog.Builder(activity);

            // adapter is still null if the first callback sees exists() false. An earlier
            // adapter is stopped so it no longer feeds the list.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }

            activity.progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_display);
            // This dialog uses a literal "Ok" label, while the catch path uses
            // R.string.ok.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            AlertDialog alert = builder.create();
            // Each callback without data opens a new dialog.
            alert.show();

        }

    }

    /**
     * Cancellation runs no code, so the list and progress bar keep their current state.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
