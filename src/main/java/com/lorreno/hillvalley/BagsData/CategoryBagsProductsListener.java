/*
 * Reacts to the result of a subcategory query against the given database reference. When the
 * snapshot exists, it queries "Bags and Purses" for children whose subcategory equals
 * activity.category and stops any previous adapter. It then installs a new
 * CategoryBagsProductsAdapter on productList and starts it. Otherwise it stops the old adapter and
 * shows a no_display toast. Both paths hide progressBar and progressCard, and the activity's
 * productAdapter field is replaced on each callback with data.
 */
package com.lorreno.hillvalley.BagsData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the subcategory query: builds the product adapter when the query finds rows.
 */
public class CategoryBagsProductsListener implements ValueEventListener {
    /**
     * Read by the adapter this listener builds, and the source of category and the views updated
     * here.
     */
    public final CategoryBagsActivity activity;
    /**
     * Root that the product query is built from; it stays the one given at construction.
     */
    public final DatabaseReference reference;

    public CategoryBagsProductsListener(CategoryBagsActivity activity, DatabaseReference reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When this check on the snapshot fails, any earlier adapter stops
        // listening, the loading views hide and a no_display toast appears.
        if (dataSnapshot.exists()) {
            // db query reference to products to display first
            Query allBagsQuery = reference.child("Bags and Purses").orderByChild("subcategory").equalTo(activity.category);
            // product query will returned based on the above subcategory db query
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            // activity.category is read on each callback, so a changed category applies to the
            // next callback with data; the parser maps each matching child to a ProductRecord.
            FirebaseArray snapshotArray = new FirebaseArray<>(allBagsQuery, snapshotParser);
            FirebaseRecyclerOptions allBagsProductOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);
            // Stopping the earlier adapter first keeps only one adapter listening when the data
            // changes again.
            if (activity.productAdapter != null) activity.productAdapter.stopListening();
            // s and y forward to createViewHolder and populateViewHolder, casting
            // to the concrete holder and record types.
            activity.productAdapter = new CategoryBagsProductsAdapter(this, allBagsProductOptions);

            // The adapter is attached before startListening, so rows arrive straight into
            // productList.
            activity.productList.setAdapter(activity.productAdapter);
            activity.productAdapter.startListening();

            // The loading views hide as soon as the adapter is attached, without
            // waiting for the first rows.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);


        }
        else{
            //empty adapter then remove loading issue view
            if (activity.productAdapter != null) activity.productAdapter.stopListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            // A short toast, so nothing needs dismissing.
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();

        }}
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {



    }
}
