package com.lorreno.hillvalley.LaptopsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import c.d.a.b.c_2;
import c.d.a.b.d_2;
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
            final c.d.a.b.b_2<ProductRecord> parser = new c.d.a.b.b_2<>(ProductRecord.class);
            final c_2<ProductRecord> snapshots = new c_2<>(myQuery, parser);
            final d_2<ProductRecord> options = new d_2<>(snapshots, null, null);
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
