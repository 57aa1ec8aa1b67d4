/*
 * Handles value callbacks of the activity's most-viewed query. When rows exist, it builds options
 * over "Cultural Clothes" ordered by reverseview, stops any old adapter and installs a new
 * CulturalMostViewedProductsAdapter on mostViewedList. When no rows exist, it stops the old
 * adapter and shows a no_display dialog. Both branches hide the progress bar and share the
 * activity's adapter field.
 */
package com.lorreno.hillvalley.CulturalData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CulturalMostViewedActivity}: builds the list
 * adapter ({@link CulturalMostViewedProductsAdapter}) when the query finds rows.
 */
public class CulturalMostViewedProductsListener implements ValueEventListener {
    /**
     * Source of databaseReference, mostViewedList, progressBar and the adapter field replaced
     * here.
     */
    public final CulturalMostViewedActivity activity;

    public CulturalMostViewedProductsListener(CulturalMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()){
            // Ascending reverseview order decides the order of the rows.
            Query query = activity.databaseReference.child("Cultural Clothes").orderByChild("reverseview");
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            // The Builder takes the query and the parser directly. No lifecycle owner is set, so
            // the adapter follows the query only between startListening and stopListening.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, parser).build();
            // Stopping first keeps the replaced adapter from updating after the swap.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CulturalMostViewedProductsAdapter(this, options);
            activity.mostViewedList.setAdapter(activity.adapter);
            // The adapter starts after it is attached. The progress bar is hidden
            // at once, before its first rows arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);

        }

        else{
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The adapter is still null when the first callback finds the node
            // empty.
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label is the literal "Ok", and a click only dismisses the dialog.
            builder.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is shown without being kept in a field.
            builder.create().show();
        }
    }

    // A cancelled read leaves the progress bar and the list as they are.
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
