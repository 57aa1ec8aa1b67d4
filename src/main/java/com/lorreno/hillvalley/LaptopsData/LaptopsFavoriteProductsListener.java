/*
 * Handles the result of the favorites screen's product query. When the snapshot has data, it
 * builds a FirebaseRecyclerAdapter over every child of "Laptops and Phones" ordered by
 * "reversefavorite", puts it in the activity's recycler view in place of any earlier adapter, and
 * starts it. When the snapshot is empty, it stops the earlier adapter and shows a dialog. The
 * activity's database, adapter, recyclerView and progressBar fields are read and written here, so
 * they must be set before the query delivers.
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
 * Value listener of the product query of {@link LaptopsFavoriteActivity}: builds the list adapter
 * ({@link LaptopsFavoriteProductsAdapter}) when the query finds rows.
 */
public class LaptopsFavoriteProductsListener implements ValueEventListener {
    public final LaptopsFavoriteActivity activity;

    public LaptopsFavoriteProductsListener(LaptopsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot)
    {
        // The adapter is built only when the snapshot reports data. An empty
        // result shows the no_display dialog instead of an empty grid.
        if (dataSnapshot.exists())//exists
        {
            // No equalTo filter is applied, so the grid lists every child of the node, in the
            // ascending order Firebase gives to the reversefavorite child.
            Query myQuery = activity.database.child("Laptops and Phones").orderByChild("reversefavorite");
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            // The FirebaseArray parses each child of myQuery into a ProductRecord through the
            // class parser, and the adapter reads its rows from this array.
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(myQuery, parser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // Each onStart that finds data creates a new adapter. The field keeps
            // only the latest one.
            if (activity.adapter != null)
                activity.adapter.stopListening();
            // The adapter is handed this listener, not the activity, and reaches the screen
            // through the listener's public activity field.
            activity.adapter = new LaptopsFavoriteProductsAdapter(this, options);
            activity.recyclerView.setAdapter(activity.adapter);
            // The adapter receives no rows until startListening is called, so the
            // grid would stay empty without it.
            activity.adapter.startListening();
            // The spinner is hidden as soon as listening starts, before any row has arrived.
            activity.progressBar.setVisibility(View.GONE);
        }
        else
        {
            // Inside the listener `this` is the listener itself, so the activity
            // is named explicitly as the dialog context.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // adapter stays null until data has been found once. An earlier
            // adapter is stopped so the grid no longer follows the query.
            if (activity.adapter != null)
                activity.adapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();
            // Each empty snapshot shows a new dialog. Its ok button only dismisses it and starts
            // no reload.
            dialog.show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError)
    {

    }
}
