/*
 * On each value callback, either lists every Gifts product ordered by reversefavorite or tells the
 * user there is nothing to show. With data, it builds recycler options, stops and replaces the
 * activity's favoriteAdapter with a new GiftsFavoriteProductsAdapter, attaches it to favoriteList,
 * starts it and hides the progress bar. Without data, it stops any existing adapter, hides the
 * progress bar and opens a dialog with an OK button. The database reference, list, adapter and
 * progress bar are all fields of the activity.
 */
package com.lorreno.hillvalley.GiftsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link GiftsFavoriteActivity}: builds the list adapter
 * ({@link GiftsFavoriteProductsAdapter}) when the query finds rows.
 */
public class GiftsFavoriteProductsListener implements ValueEventListener {
    public final GiftsFavoriteActivity activity;

    public GiftsFavoriteProductsListener(GiftsFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {

     if(snapshot.exists()){

      // orderByChild sorts ascending and there is no filter, so every Gifts child is listed with
      // the smallest reversefavorite first, and children lacking that key come before the rest.
      Query categoryQuery = activity.databaseRef.child("Gifts")
              .orderByChild("reversefavorite");

      SnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);

      FirebaseRecyclerOptions<ProductRecord> options =
              new FirebaseRecyclerOptions.Builder<ProductRecord>()
                      .setQuery(categoryQuery, parser)
                      .build();


      // The old adapter is stopped first so its query listener is released before the new adapter
      // takes the list.
      if(activity.favoriteAdapter != null) {
       activity.favoriteAdapter.stopListening();
      }
      // Passing this gives the adapter its route back to the activity through outer.activity.
      activity.favoriteAdapter = new GiftsFavoriteProductsAdapter(this, options);

      activity.favoriteList.setAdapter(activity.favoriteAdapter);
      activity.favoriteAdapter.startListening();
      activity.progressBar.setVisibility(View.GONE);


     }
     else{

      // With no products, an adapter from an earlier callback stops listening and a dialog shows
      // no_display.
      AlertDialog.Builder Null_Builder  = new AlertDialog.Builder(activity);

      if(activity.favoriteAdapter != null) {

       activity.favoriteAdapter.stopListening();

      }
      activity.progressBar.setVisibility(View.GONE);
      Null_Builder.setMessage(R.string.no_display);
      Null_Builder.setPositiveButton(R.string.ok,
              new DialogInterface.OnClickListener() {
               @Override
               public void onClick(
                       DialogInterface dialog, int which) {
                // Do nothing, but close the dialog
                dialog.dismiss();
               }
              });
      AlertDialog setnulldialog = Null_Builder.create();
      setnulldialog.show();
     }


    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
