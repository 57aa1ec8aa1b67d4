/*
 * Answers each value event by showing products sorted by reverseview, or an OK dialog when there
 * are none. Unlike the sibling listeners, it assembles the FirebaseRecyclerOptions by hand from a
 * FirebaseArray and a ClassSnapshotParser instead of using the builder. Shared state goes through
 * the activity's categoryReference, adapter, productList and progressBar fields. The order is:
 * stop the old adapter, create the new one, attach it, start it, then hide the bar.
 */
package com.lorreno.hillvalley.GlassesData;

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
 * Value listener of the product query of {@link GlassesMostViewedActivity}: builds the list
 * adapter ({@link GlassesMostViewedProductsAdapter}) when the query finds rows.
 */
public class GlassesMostViewedProductsListener implements ValueEventListener {
    /**
     * Final and set once. It is the only way this listener and the adapters it builds reach the
     * screen.
     */
    public final GlassesMostViewedActivity activity;

    public GlassesMostViewedProductsListener(GlassesMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When exists() is false, any adapter from an earlier load is stopped before
        // the dialog appears. The list then stops following the path.
        if (dataSnapshot.exists())  {
            // This rebuilds the same "Glasses and Watches" / "reverseview" path
            // instead of reusing categoryItem, so both refer to the same location.
            Query categoryItemInternal = activity.categoryReference.child("Glasses and Watches").orderByChild("reverseview");
            // The parser turns each child snapshot into a ProductRecord, the same conversion that
            // setQuery(query, ProductRecord.class) sets up when the builder is used.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> productRecordSnapshotParser=new com.firebase.ui.database.ClassSnapshotParser<ProductRecord>(ProductRecord.class);
            // The array holds the query's child snapshots in query order. It is what the adapter
            // attaches to on startListening and detaches from on stopListening.
            FirebaseArray<ProductRecord> productRecordQueryOptionsBuilder=new FirebaseArray<ProductRecord>(categoryItemInternal,productRecordSnapshotParser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(productRecordQueryOptionsBuilder, null, null);
            // Stopping first detaches the old adapter from its array before the new adapter
            // attaches to its own.
            if (activity.adapter != null)
                activity.adapter.stopListening();
            // The listener passes itself, so the adapter can reach the activity through the
            // activity field.
            activity.adapter = new GlassesMostViewedProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // The progress bar is hidden only after the adapter has been attached
            // and has started listening.
            activity.progressBar.setVisibility(View.GONE);
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // On the first load no adapter exists yet, so this null check is what
            // keeps the stop call from failing.
            if (activity.adapter != null)
                activity.adapter.stopListening();
            // The bar is hidden before the dialog appears, so the empty state does not look like
            // loading.
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label is the literal "Ok" here, not a string resource.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int f) {
                    // Dismissing is all the button does; nothing reloads.
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * A cancelled read leaves the progress bar showing and raises no dialog.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
