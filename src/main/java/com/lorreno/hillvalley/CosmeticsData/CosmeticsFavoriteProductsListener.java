/*
 * Handles the result of the favourites query of CosmeticsFavoriteActivity. If data exists, it
 * builds options over "Cosmetics" ordered by reversefavorite, replaces and starts the adapter, and
 * hides the progress bar. If no data exists, it stops the current adapter, hides the progress bar
 * and shows a dialog. It writes activity.adapter, productList and progressBar directly, and reads
 * databaseRef, so all of them must be set before the query gets this listener.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CosmeticsFavoriteActivity}: builds the list
 * adapter ({@link CosmeticsFavoriteProductsAdapter}) when the query finds rows.
 */
public class CosmeticsFavoriteProductsListener implements ValueEventListener {
    /**
     * The screen whose adapter, list, progress bar and database reference are used.
     */
    public final CosmeticsFavoriteActivity activity;

    public CosmeticsFavoriteProductsListener(CosmeticsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        if (dataSnapshot.exists())
        {
            // A second query with the same ordering feeds the adapter. The first only
            // checks that data exists.
            Query query = activity.databaseRef.child("Cosmetics").orderByChild("reversefavorite");
            // The options map every child under the ordering to ProductRecord.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>()
                    .setQuery(query, ProductRecord.class)
                    .build();
            // The previous adapter is stopped first, so only one adapter listens to the query.
            if (activity.adapter != null) {activity.adapter.stopListening();}
            activity.adapter = new CosmeticsFavoriteProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);
            // startListening comes after setAdapter, so rows arrive at an attached list.
            activity.adapter.startListening();
            // The progress bar is hidden without waiting for the first row to bind.
            activity.progressBar.setVisibility(View.GONE);

        }
        else
        {
            // This runs whenever the ordered node is empty, including after it empties
            // while the screen is open. The old adapter stops updating but stays
            // attached.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            // If the first callback finds nothing, adapter is still null and there is nothing to
            // stop.
            if (activity.adapter != null) {activity.adapter.stopListening();}
            activity.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            // The button label comes from R.string.ok, and the click only dismisses the dialog.
            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            // Each callback without data creates and shows another dialog.
            dialog.create().show();
        }
    }

    /**
     * Cancellation runs no code, and the progress bar keeps whatever visibility it had.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
