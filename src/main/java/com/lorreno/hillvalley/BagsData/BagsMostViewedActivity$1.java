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
 * ({@link BagsMostViewedActivity$1$1}) when the query finds rows.
 */
public class BagsMostViewedActivity$1 implements ValueEventListener {
    public final BagsMostViewedActivity this$0;

    public BagsMostViewedActivity$1(BagsMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // On true, a fresh adapter replaces any earlier one. On false, a running adapter
        // is stopped and the no_display dialog is shown.
        if(dataSnapshot.exists()){

            // A second query with the same path and "reverseview" key feeds the adapter;
            // the outer query only drives this callback.
            Query productQuery=this$0.categoryRef.child("Bags and Purses").orderByChild("reverseview");
            com.firebase.ui.database.ClassSnapshotParser snapshotParser=new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray=new FirebaseArray<>(productQuery,snapshotParser);
            FirebaseRecyclerOptions productOptions=new FirebaseRecyclerOptions<>(snapshotArray,null,null);
            if(this$0.productAdapter!=null)
                this$0.productAdapter.stopListening();
            this$0.productAdapter=new BagsMostViewedActivity$1$1(this, productOptions);
            this$0.recyclerView.setAdapter(this$0.productAdapter);
            this$0.productAdapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
        }else {
            AlertDialog.Builder builder=new AlertDialog.Builder(this$0);
            // Null when the first callback already fails the exists() check, because no adapter
            // has been built yet.
            if(this$0.productAdapter!=null)
                this$0.productAdapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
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
