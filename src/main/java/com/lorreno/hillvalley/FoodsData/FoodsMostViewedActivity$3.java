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
 * Value listener of the product query of {@link FoodsMostViewedActivity}: builds the list adapter
 * ({@link FoodsMostViewedActivity$3$1}) when the query finds rows.
 */
public class FoodsMostViewedActivity$3 implements ValueEventListener {
    public final FoodsMostViewedActivity this$0;

    public FoodsMostViewedActivity$3(FoodsMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot Snapshot) {
        // If this check fails, the grid keeps whatever it showed before and a
        // no_display dialog appears.
        if (Snapshot.exists()) {

            // Must match the keys of the outer query, so change both together.
            Query query = this$0.databaseRef.child("Foods and Beverages").orderByChild("reverseview");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new FoodsMostViewedActivity$3$1(this, options);
            this$0.recyclerView.setAdapter(this$0.adapter);
            this$0.adapter.startListening();

            // Hidden only after the adapter is attached and started.
            this$0.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this$0);
            // adapter is null until a successful callback has built one.
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_display);
            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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
