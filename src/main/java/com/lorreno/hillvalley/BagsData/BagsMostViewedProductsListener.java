/*
 * Reacts to the result of the most-viewed screen's product query. When the snapshot exists, it
 * builds a FirebaseArray over "Bags and Purses" ordered by reverseview and stops any previous
 * adapter. It then installs a new BagsMostViewedProductsAdapter on recyclerView and starts it.
 * Otherwise it stops the old adapter and shows the no_display dialog. It reads categoryRef,
 * recyclerView and progressBar from the activity and replaces productAdapter, so those fields must
 * be set when a callback arrives.
 */
package com.lorreno.hillvalley.BagsData;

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
 * Value listener of the product query of {@link BagsMostViewedActivity}: builds the list adapter
 * ({@link BagsMostViewedProductsAdapter}) when the query finds rows.
 */
public class BagsMostViewedProductsListener implements ValueEventListener {
    /**
     * Read by the adapter this listener builds, for its string resources.
     */
    public final BagsMostViewedActivity activity;

    public BagsMostViewedProductsListener(BagsMostViewedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // On true, a fresh adapter replaces any earlier one. On false, a running adapter
        // is stopped and the no_display dialog is shown.
        if(dataSnapshot.exists()){

            // A second query with the same path and "reverseview" key feeds the adapter;
            // the outer query only drives this callback.
            Query productQuery=activity.categoryRef.child("Bags and Purses").orderByChild("reverseview");
            // Each child is parsed into a ProductRecord, so the child fields must match that
            // class.
            com.firebase.ui.database.ClassSnapshotParser snapshotParser=new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray=new FirebaseArray<>(productQuery,snapshotParser);
            FirebaseRecyclerOptions productOptions=new FirebaseRecyclerOptions<>(snapshotArray,null,null);
            if(activity.productAdapter!=null)
                activity.productAdapter.stopListening();
            // The listener is passed in so the adapter can read strings through activity.
            activity.productAdapter=new BagsMostViewedProductsAdapter(this, productOptions);
            activity.recyclerView.setAdapter(activity.productAdapter);
            // Rows arrive only after startListening, while the spinner below is hidden right away.
            activity.productAdapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
        }else {
            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            // Null when the first callback already fails the exists() check, because no adapter
            // has been built yet.
            if(activity.productAdapter!=null)
                activity.productAdapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button label is the literal "Ok", and clicking it only dismisses the dialog.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
