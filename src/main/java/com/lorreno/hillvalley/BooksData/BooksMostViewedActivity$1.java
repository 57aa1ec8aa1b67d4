package com.lorreno.hillvalley.BooksData;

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
 * Value listener of the product query of {@link BooksMostViewedActivity}: builds the list adapter
 * ({@link BooksMostViewedActivity$1$1}) when the query finds rows.
 */
public class BooksMostViewedActivity$1 implements ValueEventListener {
    public final BooksMostViewedActivity this$0;

    public BooksMostViewedActivity$1(BooksMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

        // When exists() is true, the adapter is built and attached. When it is false, the
        // no_display dialog is shown instead.
        if (dataSnapshot.exists()) {


            // The adapter gets its own query, built from the same node and key as the
            // one the listener is on.
            Query query = this$0.categoryRef.child("Books").orderByChild("reverseview");
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) this$0.adapter.stopListening();
            this$0.adapter = new BooksMostViewedActivity$1$1(this, options);



            this$0.recyclerView.setAdapter(this$0.adapter);

            this$0.adapter.startListening();
            // The progress bar is hidden only after the adapter has started listening.
            this$0.progressBar.setVisibility(View.GONE);

        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            // An adapter from an earlier pass stops listening before the dialog
            // appears, so the list stops updating.
            if (this$0.adapter != null) this$0.adapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_display);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Each no-data pass replaces the dialog field with a new dialog.
            this$0.dialog = builder.create();
            this$0.dialog.show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        // Cancellation is ignored
    }
}
