/*
 * Rebuilds the category product list each time its query reports data. On a non-empty snapshot it
 * makes a fresh query for Books whose subcategory equals activity.categoryId, wraps it in a
 * FirebaseArray and options, stops any earlier adapter, and installs a new
 * CategoryBooksProductsAdapter on activity.productList. On an empty snapshot it stops the old
 * adapter and shows a no_display toast. Both branches hide progressBar and progressCard. The
 * activity's adapter field is state shared with the activity and is replaced here.
 */
package com.lorreno.hillvalley.BooksData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryBooksActivity}: builds the list adapter
 * ({@link CategoryBooksProductsAdapter}) when the query finds rows.
 */
public class CategoryBooksProductsListener implements ValueEventListener {
    /**
     * The screen whose adapter, productList, progress views and categoryId this listener reads and
     * writes.
     */
    public final CategoryBooksActivity activity;
    /**
     * The adapter's query is built from this reference, so the reference must be the parent of the
     * Books node.
     */
    public final DatabaseReference reference;

    public CategoryBooksProductsListener(CategoryBooksActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The first branch builds a fresh adapter on its own copy of the query.
        // The other branch stops any earlier adapter so stale results no longer
        // update the list.
        if(dataSnapshot.exists()) {
            // activity.categoryId is read when the data arrives, not when the listener is made, so
            // a changed id takes effect on the next callback.
            Query  query1 = reference.child("Books").orderByChild("subcategory").equalTo(activity.categoryId);
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> array = new FirebaseArray<>( query1, parser);
            // The two nulls leave the remaining options unset; only the array and
            // parser drive the adapter.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(array,null,null);
            if(activity.adapter !=null) {
                // Stopping first leaves only the new adapter's array attached to its query.
                activity.adapter.stopListening();
            }
            // Passing this listener lets the adapter and its click listeners reach the activity
            // through listener.activity.
            activity.adapter =new CategoryBooksProductsAdapter(this, options);
            // The adapter is attached before it starts listening, so rows arriving
            // from the array have a list to land in. The progress views are hidden
            // right after, without waiting for the first rows.
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }else{
            if(activity.adapter !=null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            // This path reports an empty result with a short toast, while the refresh listener
            // shows a dialog instead.
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
}
