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
 * adapter ({@link CulturalMostViewedActivity$3$1}) when the query finds rows.
 */
public class CulturalMostViewedActivity$3 implements ValueEventListener {
    public final CulturalMostViewedActivity this$0;

    public CulturalMostViewedActivity$3(CulturalMostViewedActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()){
            Query query = this$0.databaseReference.child("Cultural Clothes").orderByChild("reverseview");
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, parser).build();
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CulturalMostViewedActivity$3$1(this, options);
            this$0.mostViewedList.setAdapter(this$0.adapter);
            // The adapter starts after it is attached. The progress bar is hidden
            // at once, before its first rows arrive.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);

        }

        else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            // The adapter is still null when the first callback finds the node
            // empty.
            if (this$0.adapter != null){
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    // A cancelled read leaves the progress bar and the list as they are.
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
