/*
 * Handles value events for the activity's product query. When the snapshot has data, it builds a
 * FirebaseUI list over the Foods and Beverages node ordered by reverseview, stops any previous
 * adapter, installs the new one in the activity's RecyclerView, starts it and hides the progress
 * bar. When there is no data, it stops any adapter and shows a no_display dialog. It reads
 * databaseRef, recyclerView and progressBar and writes adapter on the activity, so these must
 * exist before the first callback.
 */
package com.lorreno.hillvalley.FoodsData;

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
 * Value listener of the product query of {@link FoodsMostViewedActivity}: builds the list adapter
 * ({@link FoodsMostViewedProductsAdapter}) when the query finds rows.
 */
public class FoodsMostViewedProductsListener implements ValueEventListener {
    public final FoodsMostViewedActivity activity;

    public FoodsMostViewedProductsListener(FoodsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot Snapshot) {
        // If this check fails, the grid keeps whatever it showed before and a
        // no_display dialog appears.
        if (Snapshot.exists()) {

            // Must match the keys of the outer query, so change both together.
            Query query = activity.databaseRef.child("Foods and Beverages").orderByChild("reverseview");
            // Maps each child snapshot to a ProductRecord by its stored keys.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            // Rows keep the query's order, ascending by the reverseview child.
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopping the old adapter first detaches its query listener before it is dropped; on
            // the first callback adapter is null and this step is skipped.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new FoodsMostViewedProductsAdapter(this, options);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.startListening();

            // Hidden only after the adapter is attached and started.
            activity.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            // adapter is null until a successful callback has built one.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            // The Ok button only dismisses the dialog; nothing is retried.
            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            dialog.create().show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
    }
}
