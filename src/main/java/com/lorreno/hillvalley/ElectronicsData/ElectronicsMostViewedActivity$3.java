package com.lorreno.hillvalley.ElectronicsData;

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
 * Value listener of the product query of {@link ElectronicsMostViewedActivity}: builds the list
 * adapter ({@link ElectronicsMostViewedActivity$3$1}) when the query finds rows.
 */
public class ElectronicsMostViewedActivity$3 implements ValueEventListener {
    public final ElectronicsMostViewedActivity this$0;

    public ElectronicsMostViewedActivity$3(ElectronicsMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Uses the same path and arguments as viewQuery. Keep the two in step,
            // or the check and the displayed list would read different data.
            Query query = this$0.categoryProductsRef
                    .child("Electronics")
                    .orderByChild("reverseview");
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);

            FirebaseRecyclerOptions<ProductRecord> firebaseRecyclerOptions = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new ElectronicsMostViewedActivity$3$1(this, firebaseRecyclerOptions);

            this$0.productsList.setAdapter(this$0.adapter);
            // The adapter only fills once listening starts. The spinner is hidden
            // right away, before any rows arrive.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
        } else {
            // When the snapshot check fails, an adapter built earlier is stopped
            // so it no longer updates the list. A dialog then says there is
            // nothing to display.
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {

    }
}
