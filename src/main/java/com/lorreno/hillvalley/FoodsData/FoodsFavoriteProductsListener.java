/*
 * Refreshes the favorite foods grid on each value event. With data, it rebuilds the adapter over
 * all "Foods and Beverages" children ordered by reversefavorite. With none, it stops the old
 * adapter and shows a no_display dialog with an OK button. The query feeds a FirebaseArray of
 * ProductRecord, which is wrapped in options for FoodsFavoriteProductsAdapter; that adapter keeps
 * this listener to reach the screen. The activity's databaseRef, adapter, recyclerView and
 * progressBar fields are the shared state.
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
 * Value listener of the product query of {@link FoodsFavoriteActivity}: builds the list adapter
 * ({@link FoodsFavoriteProductsAdapter}) when the query finds rows.
 */
public class FoodsFavoriteProductsListener implements ValueEventListener {
    /**
     * Screen whose databaseRef, adapter, recyclerView and progressBar this listener uses. There is
     * no separate reference field.
     */
    public final FoodsFavoriteActivity activity;

    public FoodsFavoriteProductsListener(FoodsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot Snapshot) {
        // When this check fails, the grid is left as it was and a no_display
        // dialog is shown instead.
        if (Snapshot.exists()) {

            // Rebuilt with the same keys as the outer query, so change both
            // together.
            Query query = activity.databaseRef.child("Foods and Beverages").orderByChild("reversefavorite");
            // The query has no equalTo filter, so every child under the path is parsed into a
            // ProductRecord, ascending by reversefavorite.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopped before replacement, so only one adapter listens after repeated callbacks.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new FoodsFavoriteProductsAdapter(this, options);
            // The adapter is attached and started first. The progress bar is
            // hidden only after both.
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.startListening();

            activity.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            // adapter is null until a callback has built one, hence the check.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            // The OK button only dismisses the dialog. Nothing reloads.
            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
