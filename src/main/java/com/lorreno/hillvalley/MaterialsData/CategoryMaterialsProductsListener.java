/*
 * Responds to the materials screen's query for one subcategory. When the snapshot has rows, it
 * builds a new query on "Input Materials", filtered by subcategory equal to activity.category. It
 * wraps that query for FirebaseUI, swaps the resulting adapter into productList and starts it.
 * With no rows, it stops the earlier adapter and shows a no_display toast. Both paths hide the
 * progress bar and its card. The activity's category, adapter, productList, progressBar and
 * progressCard fields are shared with this listener.
 */
package com.lorreno.hillvalley.MaterialsData;

import android.view.View;
import android.widget.Toast;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryMaterialsActivity}: builds the list
 * adapter ({@link CategoryMaterialsProductsAdapter}) when the query finds rows.
 */
public class CategoryMaterialsProductsListener implements ValueEventListener {
    public final CategoryMaterialsActivity activity;
    /**
     * Root of the query that is rebuilt for the adapter. Its "Input Materials" child is filtered
     * by subcategory.
     */
    public final DatabaseReference databaseCategoryReference;

    public CategoryMaterialsProductsListener(CategoryMaterialsActivity activity, DatabaseReference databaseCategoryReference) {
        this.activity = activity;
        this.databaseCategoryReference = databaseCategoryReference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Boolean hasChild;
        // Only existence is checked. The rows themselves are loaded again by the adapter's own
        // query.
        hasChild = dataSnapshot.exists();
        if (hasChild) {
            // The same query is built again for the adapter instead of reusing
            // input.
            Query query = databaseCategoryReference.child("Input Materials").orderByChild("subcategory").equalTo(activity.category);
            // Each child of the filtered query becomes a ProductRecord through this parser.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);
            // Every successful load creates a new adapter that replaces the one
            // from the previous load.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            // The adapter keeps this listener and reaches the screen through its public activity
            // field.
            activity.adapter = new CategoryMaterialsProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // The spinner is hidden as soon as listening starts, which can be
            // before any row has arrived.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);

        } else {
            // With no match, an adapter from an earlier load stops listening and
            // the no-display message is shown.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
