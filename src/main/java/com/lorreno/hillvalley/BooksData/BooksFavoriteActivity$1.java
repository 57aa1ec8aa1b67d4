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
 * ({@link BooksFavoriteActivity$1$1}) when the query finds rows.
 */
public class BooksFavoriteActivity$1 implements ValueEventListener {
    public final BooksFavoriteActivity this$0;

    public BooksFavoriteActivity$1(BooksFavoriteActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // db query reference to products to display first
            Query allBooksQuery = this$0.database.child("Books").orderByChild("reversefavorite");
            // product query will returned based on the above favorite db query
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray = new FirebaseArray<>(allBooksQuery, snapshotParser);
            FirebaseRecyclerOptions allBooksProductOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);
            if (this$0.favoriteAdapter != null) this$0.favoriteAdapter.stopListening();
            this$0.favoriteAdapter = new BooksFavoriteActivity$1$1(this, allBooksProductOptions);
            this$0.favoriteList.setAdapter(this$0.favoriteAdapter);
            this$0.favoriteAdapter.startListening();

            // The progress bar hides once the adapter is attached, before any row is
            // bound.
            this$0.progressBar.setVisibility(View.GONE);

        }
        else {
            //empty adapter then remove loading issue view
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this$0);
            // An empty result stops any earlier adapter and shows a no_display dialog.
            // The dialog is local, unlike errorDialog.
            if (this$0.favoriteAdapter != null) this$0.favoriteAdapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);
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
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
