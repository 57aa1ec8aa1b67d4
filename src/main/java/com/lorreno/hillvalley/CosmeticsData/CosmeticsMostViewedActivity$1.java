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
 * adapter ({@link CosmeticsMostViewedActivity$1$1}) when the query finds rows.
 */
public class CosmeticsMostViewedActivity$1 implements ValueEventListener {
    public final CosmeticsMostViewedActivity this$0;

    public CosmeticsMostViewedActivity$1(CosmeticsMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // The adapter is built only when snapshot.exists() returns true; otherwise the "no
        // display" dialog appears.
        if (snapshot.exists()) {
            // A fresh query on the same "Cosmetics"/"reverseview" path feeds the
            // adapter, separate from the one this listener is registered on.
            Query query2 = this$0.mUsersDatabase.child("Cosmetics").orderByChild("reverseview");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query2, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            // Each true callback creates and attaches a new adapter, replacing the
            // previous one in the list.
            this$0.adapter = new CosmeticsMostViewedActivity$1$1(this, options);
            this$0.mMessageList.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            // Both branches hide the progress bar; here it happens only after
            // listening has started.
            this$0.progressBar.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            // An adapter from an earlier true callback is stopped so the list no
            // longer follows the query.
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });


            this$0.alertDialog = builder.create();
            //Showing the alert dialog
            this$0.alertDialog.show();
        }

    }

    // Nothing happens on a database error, so the progress bar shown at start stays
    // visible.
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
