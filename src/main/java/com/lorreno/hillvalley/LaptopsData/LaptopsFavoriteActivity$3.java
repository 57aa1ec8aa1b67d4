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
 * ({@link LaptopsFavoriteActivity$3$1}) when the query finds rows.
 */
public class LaptopsFavoriteActivity$3 implements ValueEventListener {
    public final LaptopsFavoriteActivity this$0;

    public LaptopsFavoriteActivity$3(LaptopsFavoriteActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot)
    {
        // The adapter is built only when the snapshot reports data. An empty
        // result shows the no_display dialog instead of an empty grid.
        if (dataSnapshot.exists())//exists
        {
            Query myQuery = this$0.database.child("Laptops and Phones").orderByChild("reversefavorite");
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(myQuery, parser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // Each onStart that finds data creates a new adapter. The field keeps
            // only the latest one.
            if (this$0.adapter != null)
                this$0.adapter.stopListening();
            this$0.adapter = new LaptopsFavoriteActivity$3$1(this, options);
            this$0.recyclerView.setAdapter(this$0.adapter);
            // The adapter receives no rows until startListening is called, so the
            // grid would stay empty without it.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
        }
        else
        {
            // Inside the listener `this` is the listener itself, so the activity
            // is named explicitly as the dialog context.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            // adapter stays null until data has been found once. An earlier
            // adapter is stopped so the grid no longer follows the query.
            if (this$0.adapter != null)
                this$0.adapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);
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
            dialog.show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError)
    {

    }
}
