/*
 * Reacts to each value callback of the cosmetics most-viewed query. When rows exist, it builds a
 * new query on "Cosmetics" ordered by reverseview and wraps it in a FirebaseArray of
 * ProductRecord. It then stops the old adapter and swaps a fresh one into activity.mMessageList.
 * When the query is empty, it stops the old adapter and shows a no_display dialog. The activity's
 * adapter, list, progress bar and alertDialog fields are shared state that this listener writes.
 */
package com.lorreno.hillvalley.CosmeticsData;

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
 * Value listener of the product query of {@link CosmeticsMostViewedActivity}: builds the list
 * adapter ({@link CosmeticsMostViewedProductsAdapter}) when the query finds rows.
 */
public class CosmeticsMostViewedProductsListener implements ValueEventListener {
    /**
     * The screen whose fields this listener reads and replaces. The adapter also reaches the
     * screen through this field.
     */
    public final CosmeticsMostViewedActivity activity;

    public CosmeticsMostViewedProductsListener(CosmeticsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // The adapter is built only when snapshot.exists() returns true; otherwise the "no
        // display" dialog appears.
        if (snapshot.exists()) {
            // A fresh query on the same "Cosmetics"/"reverseview" path feeds the
            // adapter, separate from the one this listener is registered on.
            Query query2 = activity.mUsersDatabase.child("Cosmetics").orderByChild("reverseview");
            // The parser turns each child snapshot into a ProductRecord, and the FirebaseArray
            // keeps the records in reverseview order.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query2, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Stopping first keeps a replaced adapter from going on to receive updates from its
            // own query.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // Each true callback creates and attaches a new adapter, replacing the
            // previous one in the list.
            activity.adapter = new CosmeticsMostViewedProductsAdapter(this, options);
            activity.mMessageList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // Both branches hide the progress bar; here it happens only after
            // listening has started.
            activity.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // An adapter from an earlier true callback is stopped so the list no
            // longer follows the query.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);

            // The label is the literal "Ok", and the button only dismisses the dialog.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });


            // The dialog is kept in activity.alertDialog. Each empty callback overwrites that
            // field with a new dialog.
            activity.alertDialog = builder.create();
            //Showing the alert dialog
            activity.alertDialog.show();
        }

    }

    // Nothing happens on a database error, so the progress bar shown at start stays
    // visible.
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
