/*
 * Handles value callbacks of the activity's favorite query. When rows exist, it builds a query on
 * "Cultural Clothes" ordered by reversefavorite and wraps it in a FirebaseArray of ProductRecord.
 * It then stops the old adapter and installs a new CulturalFavoriteProductsAdapter on
 * favoriteList. When no rows exist, it stops the old adapter, hides the progress bar and shows a
 * no_display dialog.
 */
package com.lorreno.hillvalley.CulturalData;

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
 * Value listener of the product query of {@link CulturalFavoriteActivity}: builds the list adapter
 * ({@link CulturalFavoriteProductsAdapter}) when the query finds rows.
 */
public class CulturalFavoriteProductsListener implements ValueEventListener {
    /**
     * Source of productsRef, favoriteList, progressBar and the adapter field that this listener
     * replaces.
     */
    public final CulturalFavoriteActivity activity;

    public CulturalFavoriteProductsListener(CulturalFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When dataSnapshot.exists() is true, a new adapter replaces any earlier one.
        // Otherwise the earlier adapter stops listening and a dialog with
        // no_display and an OK button is shown.
        if (dataSnapshot.exists()) {

            // Children come back in ascending reversefavorite order, so the list follows that
            // field's values.
            final Query favoriteReference = activity.productsRef.child("Cultural Clothes").orderByChild("reversefavorite");

            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> informal_parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> options = new FirebaseArray<>(favoriteReference, informal_parser);

            FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

            // Stopping the replaced adapter keeps it from updating rows after the list has moved
            // to the new adapter.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CulturalFavoriteProductsAdapter(this, recyclerOptions);
            activity.favoriteList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // Hidden right after startListening, before any rows have arrived.
            activity.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // Unlike the other dialogs, this button label comes from R.string.ok. The button only
            // dismisses the dialog.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }

            });
            // The dialog is created and shown without being kept in a field.
            builder.create().show();
        }
    }
    /**
     * A cancelled read does nothing, so the progress bar stays visible.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
