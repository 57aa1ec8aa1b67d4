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
 * adapter ({@link LaptopsMostViewedActivity$3$1}) when the query finds rows.
 */
public class LaptopsMostViewedActivity$3 implements ValueEventListener {
    public final LaptopsMostViewedActivity this$0;

    public LaptopsMostViewedActivity$3(LaptopsMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot)
    {
        // No adapter is built for an empty result. The no_display dialog is shown
        // instead.
        if (dataSnapshot.exists())//exists
        {
            Query myQuery = this$0.database.child("Laptops and Phones").orderByChild("reverseview");
            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(myQuery, parser);
            final FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            if(this$0.adapter!=null)
                this$0.adapter.stopListening();
            this$0.adapter = new LaptopsMostViewedActivity$3$1(this, options);
            this$0.recyclerView.setAdapter(this$0.adapter);
            // Rows only start arriving after startListening. The spinner is hidden
            // here without waiting for them.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
        }
        else
        {
            // The activity is named as the context because `this` is the listener
            // inside this method.
            final AlertDialog.Builder builder=new AlertDialog.Builder(this$0);
            // Null until data has been found once. Stopping an earlier adapter
            // keeps the old grid from following the query.
            if(this$0.adapter!=null)
                this$0.adapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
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
