/*
 * Turns each value event into either a live favorites list or an empty-state dialog. When data
 * exists, it builds a query ordered by reversefavorite under activity.reference, replaces the
 * activity's adapter with a new GlassesFavoriteProductsAdapter, attaches it and starts it. When no
 * data exists, it stops any previous adapter, hides the progress bar and shows a dialog with one
 * OK button. All shared state lives on the activity: reference, adapter, favoriteList and
 * progressBar.
 */
package com.lorreno.hillvalley.GlassesData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import app.catalog.ProductRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link GlassesFavoriteActivity}: builds the list adapter
 * ({@link GlassesFavoriteProductsAdapter}) when the query finds rows.
 */
public class GlassesFavoriteProductsListener implements ValueEventListener {
    public final GlassesFavoriteActivity activity;

    public GlassesFavoriteProductsListener(GlassesFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // The snapshot is only an existence check. An empty node shows the
        // dialog instead of a list.
        if (dataSnapshot.exists())
        {
            // The adapter query must keep the same path and ordering as
            // the listener query above.
            Query query= activity.reference.child("Glasses and Watches").orderByChild("reversefavorite");
            // There is no filter, so every child of the node is listed, sorted ascending by
            // reversefavorite. For example, a record with -5 comes before one with -2. The
            // Realtime Database sorts records that lack the child before all others.
            FirebaseRecyclerOptions<ProductRecord> options=
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query,ProductRecord.class)
                            .build();

            // A new adapter is built on every data change and replaces the
            // previous one on the list.
            if (activity.adapter!=null)
            {
                activity.adapter.stopListening();
            }
            // The listener passes itself so the adapter can reach the activity that owns the list.
            activity.adapter=new GlassesFavoriteProductsAdapter(this, options);

            activity.favoriteList.setAdapter(activity.adapter);
            // The progress bar is hidden once listening starts, not when
            // the first item arrives.
            activity.adapter.startListening();
            // The bar is hidden right after listening starts, before any row has been delivered.
            activity.progressBar.setVisibility(View.GONE);

        }else{

            // The node is empty, so any earlier adapter stops listening
            // before the notice.
            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            if (activity.adapter!=null)
            {
                activity.adapter.stopListening();
            }
            // The bar is hidden before the dialog appears, so the empty state does not also look
            // like loading.
            activity.progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_display);
            // The button only closes the dialog. Nothing is reloaded and no other screen opens.
            builder.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog=builder.create();
            // A new dialog is built and shown on every empty event.
            alertDialog.show();


        }

    }

    /**
     * A cancelled read leaves the progress bar as it was and shows no dialog.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
