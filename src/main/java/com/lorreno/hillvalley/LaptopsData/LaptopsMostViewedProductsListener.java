/*
 * Handles the result of the most-viewed screen's product query. A non-empty snapshot leads to a
 * new LaptopsMostViewedProductsAdapter over all children of "Laptops and Phones" ordered by
 * "reverseview". It replaces any earlier adapter in the activity and is started at once. An empty
 * snapshot stops the old adapter and shows a no_display dialog. The activity's database, adapter,
 * recyclerView and progressBar fields are shared with this listener.
 */
package com.lorreno.hillvalley.LaptopsData;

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
 * Value listener of the product query of {@link LaptopsMostViewedActivity}: builds the list
 * adapter ({@link LaptopsMostViewedProductsAdapter}) when the query finds rows.
 */
public class LaptopsMostViewedProductsListener implements ValueEventListener {
    public final LaptopsMostViewedActivity activity;

    public LaptopsMostViewedProductsListener(LaptopsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot)
    {
        // No adapter is built for an empty result. The no_display dialog is shown
        // instead.
        if (dataSnapshot.exists())//exists
        {
            // Without equalTo, the list covers every child of the node, sorted in ascending order
            // by reverseview as Firebase orders that child.
            Query myQuery = activity.database.child("Laptops and Phones").orderByChild("reverseview");
            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(myQuery, parser);
            final FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // The old adapter is stopped before it is replaced, so it no longer receives query
            // updates once it is off screen.
            if(activity.adapter!=null)
                activity.adapter.stopListening();
            // The adapter keeps this listener, which is how its click handlers reach the activity.
            activity.adapter = new LaptopsMostViewedProductsAdapter(this, options);
            activity.recyclerView.setAdapter(activity.adapter);
            // Rows only start arriving after startListening. The spinner is hidden
            // here without waiting for them.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        }
        else
        {
            // The activity is named as the context because `this` is the listener
            // inside this method.
            final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            // Null until data has been found once. Stopping an earlier adapter
            // keeps the old grid from following the query.
            if(activity.adapter!=null)
                activity.adapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label is a fixed string here, not a string resource, so it is not
            // localised.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog=builder.create();
            dialog.show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError)
    {

    }
}
