/*
 * Reacts to a product query for the fruits category screen by building or discarding the list
 * adapter in CategoryFruitsActivity. It reads and writes the activity's adapter, recyclerView,
 * progressBar and progressCard fields directly. On data, any old adapter is stopped, then a new
 * one is created, attached and only then started. Either way the progress views are hidden. Every
 * onDataChange that finds rows replaces the adapter with a new one.
 */
package com.lorreno.hillvalley.FruitsData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryFruitsActivity}: builds the list adapter
 * ({@link CategoryFruitsProductsAdapter}) when the query finds rows.
 */
public class CategoryFruitsProductsListener implements ValueEventListener {
    public final CategoryFruitsActivity activity;
    public final DatabaseReference dbReference;

    /**
     * The activity gives access to the views being updated. The reference is the root that query1
     * is built from.
     */
    public CategoryFruitsProductsListener(CategoryFruitsActivity activity, DatabaseReference dbReference) {
        this.activity = activity;
        this.dbReference = dbReference;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // At least one confirmed product builds a new adapter. Otherwise any
        // earlier adapter stops listening, so the list no longer takes updates,
        // and a toast reports that there is nothing to show.
        if(snapshot.exists()){
            // The adapter receives its own query on the same path and filter,
            // because FirebaseRecyclerAdapter attaches its own listener to the
            // query it is given.
            Query query1 = dbReference.child("Fruits and Vegetables").orderByChild("productstate").equalTo("Confirmed");

            // The options tie the new adapter to query1 and parse each child into a ProductRecord.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query1, ProductRecord.class)
                            .build();

            // The old adapter is stopped first, so it no longer receives updates once it has been
            // replaced.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // The adapter is passed this listener, so its click handlers reach the activity
            // through listener.activity.
            activity.adapter = new CategoryFruitsProductsAdapter(this, options);

            activity.recyclerView.setAdapter(activity.adapter);
            // Until startListening is called the adapter shows no rows, so this
            // call has to follow setAdapter.
            activity.adapter.startListening();

            // The progress views are hidden only after the adapter is in place, so the list
            // replaces the spinner.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }else {
            // With no rows, the old adapter is stopped, but it stays set on the RecyclerView.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A cancelled read changes nothing: the progress views and the adapter stay as they were.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
