/*
 * Handles the result of the subcategory query of CategoryCosmeticsActivity. If rows exist, it
 * builds options over "Cosmetics" filtered to subcategory equal to activity.category, replaces and
 * starts the adapter, and hides both progress views. If no rows exist, it stops the current
 * adapter, hides the progress views and shows a toast. activity.category must match the value used
 * by the query this listener is attached to.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.view.View;
import android.widget.Toast;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryCosmeticsActivity}: builds the list
 * adapter ({@link CategoryCosmeticsProductsAdapter}) when the query finds rows.
 */
public class CategoryCosmeticsProductsListener implements ValueEventListener {
    /**
     * The screen whose adapter, list, category and progress views are read and replaced.
     */
    public final CategoryCosmeticsActivity activity;
    /**
     * The node under which "Cosmetics" is read; the adapter's query is rebuilt from it on every
     * callback.
     */
    public final DatabaseReference databaseReference;

    public CategoryCosmeticsProductsListener(CategoryCosmeticsActivity activity, DatabaseReference databaseReference) {
        this.activity = activity;
        this.databaseReference = databaseReference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // The adapter is only built once the category has products
        if (dataSnapshot.exists())
        {
            // This second, identical query feeds the adapter. The first one only
            // decides whether anything exists.
            Query query = databaseReference.child("Cosmetics").orderByChild("subcategory").equalTo(activity.category);
            // Each child is mapped to ProductRecord through the class given to setQuery.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, ProductRecord.class).build();

            // The old adapter stops before the new one replaces it, so only one adapter listens at
            // a time.
            if (activity.adapter != null) {activity.adapter.stopListening();}
            activity.adapter = new CategoryCosmeticsProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);
            // Without startListening the adapter never receives rows.
            activity.adapter.startListening();
            // Both progress views are hidden as soon as listening starts, before any row is bound.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }
        else
        {
            // When the category becomes empty, the old adapter stops listening but
            // stays attached, so its last rows can remain on screen.
            if (activity.adapter != null) {activity.adapter.stopListening();
            }activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            // The toast appears on every empty callback, including later ones while the screen is
            // open.
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
