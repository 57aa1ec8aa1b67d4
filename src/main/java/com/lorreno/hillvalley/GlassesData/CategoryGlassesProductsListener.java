/*
 * Reacts to each value event by showing the confirmed glasses products or a short "nothing to
 * display" toast. When data exists, it builds a query under the held reference, replaces the
 * activity's adapter with a new CategoryGlassesProductsAdapter, attaches it and starts it. When no
 * data exists, it stops any previous adapter and shows the toast. It reads and writes the
 * activity's fields adapter, productList, progressBar and progressCard, so these must be set
 * before the first event arrives.
 */
package com.lorreno.hillvalley.GlassesData;

import android.view.View;
import android.widget.Toast;
import app.catalog.ProductRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryGlassesActivity}: builds the list adapter
 * ({@link CategoryGlassesProductsAdapter}) when the query finds rows.
 */
public class CategoryGlassesProductsListener implements ValueEventListener {
    public final CategoryGlassesActivity activity;
    /**
     * The adapter query is built from a child of this reference, so it must point at the parent of
     * the "Glasses and Watches" node.
     */
    public final DatabaseReference reference;

    public CategoryGlassesProductsListener(CategoryGlassesActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        // The node does not exist when no product is "Confirmed", which
        // leads to the toast branch.
        if (dataSnapshot.exists()) {

            // The adapter query must repeat the same path, ordering and
            // filter as the listener query.
            Query query = reference.child("Glasses and Watches").orderByChild("productstate").equalTo("Confirmed");
            // Only the query and the record class are given, with no lifecycle owner. The adapter
            // therefore listens only between the startListening and stopListening calls made in
            // this method.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query, ProductRecord.class)
                            .build();

            // A new adapter is built on every data change and replaces the
            // previous one.
            if (activity.adapter != null) {
                // Stopping first keeps the replaced adapter from still observing the query once it
                // leaves the list.
                activity.adapter.stopListening();
            }
            // Passing this listener gives the new adapter its link back to the activity.
            activity.adapter = new CategoryGlassesProductsAdapter(this, options);


            // The adapter is attached to the list before it starts, so rows arrive into a list
            // that already shows it.
            activity.productList.setAdapter(activity.adapter);
            // The progress indicators are hidden once listening starts,
            // not when items arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {

            // With no confirmed products, any earlier adapter stops
            // listening before the toast.
            if (activity.adapter != null) {
                // The null check covers the case where no adapter has been created yet.
                activity.adapter.stopListening();
            }
            // Both progress views are hidden in this branch too, so the screen never keeps loading
            // after an empty result.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * A cancelled read changes nothing: the progress views stay as they were and no message
     * appears.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
