/*
 * Reacts to the result of the favourites screen's product query. When the snapshot has data, it
 * builds a FirebaseArray over "Bags and Purses" ordered by reversefavorite and wraps it in
 * recycler options. It then stops any previous adapter, installs a new BagsFavoriteProductsAdapter
 * on productList and starts it. Otherwise it stops the old adapter and shows the no_display
 * dialog, and both paths hide the progress bar. The activity fields adapter, productList,
 * databaseRef and progressBar are shared with the screen and are read or replaced on each
 * callback.
 */
package com.lorreno.hillvalley.BagsData;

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
 * Value listener of the product query of {@link BagsFavoriteActivity}: builds the list adapter
 * ({@link BagsFavoriteProductsAdapter}) when the query finds rows.
 */
public class BagsFavoriteProductsListener implements ValueEventListener {
    /**
     * Read by the adapter this listener builds, for its string resources.
     */
    public final BagsFavoriteActivity activity;

    public BagsFavoriteProductsListener(BagsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Rebuilt with the same path and "reversefavorite" key as mQuery. Both
            // must change together, or the rows shown come from a different query than
            // the one checked.
            Query query = activity.databaseRef.child("Bags and Purses")
                    .orderByChild("reversefavorite");
            // The parser turns each child snapshot into a ProductRecord, so the stored fields must
            // map onto that class.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // Stopping the old adapter before replacing it means a repeated callback leaves only
            // one adapter listening.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // The listener is passed in so the adapter reaches the activity through its listener
            // field.
            activity.adapter = new BagsFavoriteProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);
            // Rows are delivered only after startListening. The spinner is hidden
            // right after, before any row has arrived.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // adapter stays null until a callback with data has built one, hence the
            // check.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // Hidden before the dialog so an empty result does not leave the spinner running
            // behind it.
            activity.progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_display);
            // The OK button only dismisses the dialog; nothing is retried.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // This local shadows the dialog field; only the catch path below stores
            // into the field.
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {

    }
}
