/*
 * Handles value events for the favorites query. With data, it builds a FirebaseRecyclerAdapter
 * over every "Clothes and Shoes" row ordered by reversefavorite and installs it on favoriteList.
 * Without data, it stops any running adapter and shows an OK dialog. Either way it hides the
 * progress bar. It replaces activity.adapter on each change and stops the previous adapter first.
 * The new adapter keeps a reference back to this listener to reach the activity's resources.
 */
package com.lorreno.hillvalley.ClothesData;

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
 * Value listener of the product query of {@link ClothesFavoriteActivity}: builds the list adapter
 * ({@link ClothesFavoriteProductsAdapter}) when the query finds rows.
 */
public class ClothesFavoriteProductsListener implements ValueEventListener {
    public final ClothesFavoriteActivity activity;

    public ClothesFavoriteProductsListener(ClothesFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()){
            // Must match the query above so the adapter lists the same data the check
            // was made on.
            Query query = activity.categoryRef.child("Clothes and Shoes").orderByChild("reversefavorite");


            // Maps each child snapshot of the query to a ProductRecord.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);

            FirebaseArray<ProductRecord> optionsBuilder = new FirebaseArray<>(query,parser);
            // Listening is driven by the startListening and stopListening calls below.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(optionsBuilder,null,null);

            // Stopped before it is replaced, so two adapters never listen at the same time.
            if (activity.adapter !=null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new ClothesFavoriteProductsAdapter(this, options);

            activity.favoriteList.setAdapter(activity.adapter);
            activity.adapter.startListening();

            // Hidden as soon as the adapter is attached, before any rows arrive.
            activity.progressBar.setVisibility(View.GONE);

        }else {
            // An empty result shows a dialog with no_display, rather than a toast as
            // in the category screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            if (activity.adapter !=null) {
                activity.adapter.stopListening();
            }

            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The OK button only dismisses the dialog. The screen stays as it is.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // This local dialog shadows the field. The field is only set in the catch
            // path.
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Cancellation leaves the progress bar showing and gives no message.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
