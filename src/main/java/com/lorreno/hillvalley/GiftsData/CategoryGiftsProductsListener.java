/*
 * Decides, on each database value callback, whether the category screen shows a product list or a
 * notice. When the snapshot exists, it queries the Gifts children whose productstate is Confirmed
 * and wraps that query in recycler options. It then swaps a fresh CategoryGiftsProductsAdapter
 * onto the activity's product list and hides both progress views. When the snapshot is empty, it
 * stops any running adapter, hides the progress views and shows a short toast. The adapter, list
 * and progress views are all activity fields that this listener replaces or hides; the listener
 * itself keeps no changing state.
 */
package com.lorreno.hillvalley.GiftsData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryGiftsActivity}: builds the list adapter
 * ({@link CategoryGiftsProductsAdapter}) when the query finds rows.
 */
public class CategoryGiftsProductsListener implements ValueEventListener {
    /**
     * Screen whose productAdapter, productList, progressBar and progressCard this listener
     * replaces or hides; it is also the context for the toast.
     */
    public final CategoryGiftsActivity activity;
    /**
     * Root under which the Gifts query is rebuilt on every data change.
     */
    public final DatabaseReference databaseRef;

    public CategoryGiftsProductsListener(CategoryGiftsActivity activity, DatabaseReference databaseRef) {
        this.activity = activity;
        this.databaseRef = databaseRef;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {

        if(snapshot.exists()){

            // equalTo on the ordered productstate child keeps only rows whose value is exactly the
            // string Confirmed, so a row with another value or with no productstate is left out.
            Query categoryQuery = databaseRef.child("Gifts")
                    .orderByChild("productstate").equalTo("Confirmed");

            // ClassSnapshotParser maps each child onto ProductRecord by property name, so
            // the database keys have to match ProductRecord's fields.
            SnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(categoryQuery, parser)
                            .build();


            // The old adapter is stopped before it is replaced, otherwise its own query listener
            // stays attached and two adapters follow the same data.
            if(activity.productAdapter != null) {
                activity.productAdapter.stopListening();
            }
            activity.productAdapter = new CategoryGiftsProductsAdapter(this, options);

            activity.productList.setAdapter(activity.productAdapter);
            // Listening starts only after the adapter is on the list, so the first rows that
            // arrive have a list to go to.
            activity.productAdapter.startListening();
            // Both progress views are hidden as soon as listening starts, before any row has been
            // bound.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }
        else{


            // With no confirmed products, an adapter started by an earlier callback stops
            // listening and the list no longer follows the query.
            if(activity.productAdapter != null) {

                activity.productAdapter.stopListening();

            }

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
