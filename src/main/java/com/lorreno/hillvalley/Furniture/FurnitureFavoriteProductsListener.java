package com.lorreno.hillvalley.Furniture;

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
 * Value listener of the product query of {@link FurnitureFavoriteActivity}: builds the list
 * adapter ({@link FurnitureFavoriteProductsAdapter}) when the query finds rows.
 */
public class FurnitureFavoriteProductsListener implements ValueEventListener {
    public final FurnitureFavoriteActivity activity;

    public FurnitureFavoriteProductsListener(FurnitureFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

        // When exists() is true the list is built and started. Otherwise any adapter from
        // an earlier start is stopped and a dialog is shown.
        if(dataSnapshot.exists()){
            Query query = activity.categoryRef.child("Furniture").orderByChild("reversefavorite");
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> options = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

            if(activity.adapter!=null){
                activity.adapter.stopListening();
            }
            activity.adapter = new FurnitureFavoriteProductsAdapter(this, recyclerOptions);

            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // The spinner is hidden once listening starts, before any row has been
            // bound.
            activity.progressBar.setVisibility(View.GONE);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // adapter is null until a list has shown; a list shown on this start stops
            // updating here (one from an earlier start already stopped at onStop).
            if(activity.adapter!=null){
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            // The button only dismisses the dialog, and the screen stays open with no
            // list.
            builder.setMessage(R.string.no_display);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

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
