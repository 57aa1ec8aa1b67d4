/*
 * Turns the result of the Electronics query, ordered by reversefavorite, into the favorites
 * screen's state. When rows exist, it builds a matching query, wraps it in options, stops and
 * replaces the activity's adapter, attaches the new one and starts it. When the node is empty, it
 * stops any old adapter and shows a dialog with an OK button. It reads categoryReference from the
 * activity and writes adapter, productList and progressBar there, so those must be set before the
 * listener is attached.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link ElectronicsFavoriteActivity}: builds the list
 * adapter ({@link ElectronicsFavoriteProductsAdapter}) when the query finds rows.
 */
public class ElectronicsFavoriteProductsListener implements ValueEventListener {
    /**
     * Also read by the adapter's click handlers through listener.activity.
     */
    public final ElectronicsFavoriteActivity activity;

    public ElectronicsFavoriteProductsListener(ElectronicsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

        // False only when Electronics has no children at all, because the query
        // has no equalTo filter.
        if (dataSnapshot.exists()) {

            // The adapter's query has the same ordering as the probe query above,
            // so the rows keep that order.
            com.google.firebase.database.Query freshQuery =
                    activity.categoryReference.child("Electronics").orderByChild("reversefavorite");
            // This listener starts and stops the adapter itself, and no lifecycle owner is set.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(freshQuery, ProductRecord.class).build();
            // Stopping the old adapter first keeps the replaced adapter from getting further
            // updates after it is dropped.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // Passing this gives the new adapter and its click listeners a path back to the
            // activity.
            activity.adapter = new ElectronicsFavoriteProductsAdapter(this, options);

            activity.productList.setAdapter(activity.adapter);
            // startListening must follow setAdapter before rows appear. The
            // spinner is hidden before the first rows load.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        } else {

            // An empty result stops any previous adapter and shows a dialog with
            // an OK button, not a toast.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The previous adapter stays attached to productList but stops listening, so the rows
            // it already shows are not cleared here.
            if (activity.adapter != null) {

                activity.adapter.stopListening();
            }

            // The spinner is hidden in both branches, so the screen never stays in its loading
            // state after a result.
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button only dismisses the dialog and does not leave the screen.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();
                }
            });

            // The builder is created before the stop call, but the dialog is shown last, after the
            // spinner is hidden.
            builder.create().show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {


    }
}
