/*
 * Handles the result of the favorites query. If the snapshot has data, it builds
 * FirebaseRecyclerOptions over the Books node ordered by "reversefavorite", swaps a new
 * BooksFavoriteProductsAdapter into activity.favoriteAdapter and starts it listening. If the
 * snapshot is empty, it stops any current adapter and shows a no_display dialog. Both paths hide
 * activity.progressBar, and the adapter later reads the activity's strings through this listener.
 */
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
 * Value listener of the product query of {@link BooksFavoriteActivity}: builds the list adapter
 * ({@link BooksFavoriteProductsAdapter}) when the query finds rows.
 */
public class BooksFavoriteProductsListener implements ValueEventListener {
    /**
     * This listener reads database, favoriteAdapter, favoriteList and progressBar through this
     * field, and the adapter reads its string resources through it.
     */
    public final BooksFavoriteActivity activity;

    public BooksFavoriteProductsListener(BooksFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // db query reference to products to display first
            Query allBooksQuery = activity.database.child("Books").orderByChild("reversefavorite");
            // product query will returned based on the above favorite db query
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            // FirebaseArray keeps a live list of the query's children, each turned into a
            // ProductRecord by ClassSnapshotParser.
            FirebaseArray snapshotArray = new FirebaseArray<>(allBooksQuery, snapshotParser);
            FirebaseRecyclerOptions allBooksProductOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);
            // The previous adapter is stopped first, so that after several data changes its
            // database listener does not keep running next to the new one.
            if (activity.favoriteAdapter != null) activity.favoriteAdapter.stopListening();
            activity.favoriteAdapter = new BooksFavoriteProductsAdapter(this, allBooksProductOptions);
            activity.favoriteList.setAdapter(activity.favoriteAdapter);
            // Rows load only after startListening, so without this call the list stays empty.
            activity.favoriteAdapter.startListening();

            // The progress bar hides once the adapter is attached, before any row is
            // bound.
            activity.progressBar.setVisibility(View.GONE);

        }
        else {
            //empty adapter then remove loading issue view
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            // An empty result stops any earlier adapter and shows a no_display dialog.
            // The dialog is local, unlike errorDialog.
            if (activity.favoriteAdapter != null) activity.favoriteAdapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            dialogBuilder.setMessage(R.string.no_display);
            dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();

        }}
    /**
     * A cancelled read does nothing, and the progress bar and any current adapter stay as they
     * are.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
