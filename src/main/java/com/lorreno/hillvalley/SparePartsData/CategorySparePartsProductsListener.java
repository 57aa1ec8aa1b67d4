/*
 * Turns each value event on the spare-parts check into the screen's product list. When the
 * snapshot has data, it builds a list of ProductRecord from the "Spare Parts" children whose
 * productstate is "Confirmed". It then swaps that list in as activity.adapter, attaches it to
 * productList and starts it. When the snapshot is empty, it stops any earlier adapter and shows
 * the no_display toast. Both paths hide the progress bar and card. The adapter built here keeps
 * this listener and reaches the activity through it.
 */
package com.lorreno.hillvalley.SparePartsData;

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
 * Value listener of the product query of {@link CategorySparePartsActivity}: builds the list
 * adapter ({@link CategorySparePartsProductsAdapter}) when the query finds rows.
 */
public class CategorySparePartsProductsListener implements ValueEventListener {
    /**
     * Screen whose adapter, productList and progress views are read and changed here.
     */
    public final CategorySparePartsActivity activity;
    /**
     * Base reference; rows come from its "Spare Parts" child.
     */
    public final DatabaseReference products;

    public CategorySparePartsProductsListener(CategorySparePartsActivity activity, DatabaseReference products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Rebuilt with the same keys as productQuery above; the two must stay
            // identical or the adapter will show a different set than was checked.
            Query productQuery = products.child("Spare Parts").orderByChild("productstate").equalTo("Confirmed");
            // The parser turns each matching child into a ProductRecord. The array keeps the
            // records in query order, and the options wrap that array for the adapter.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(productQuery, parser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            // Without this stop, the replaced adapter would keep its own listener on the query
            // after the field points at the new one.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategorySparePartsProductsAdapter(this, options);
            // Each successful load replaces the adapter, and listening starts only
            // after it is attached to the list.
            activity.productList.setAdapter(activity.adapter);
            activity.adapter.startListening();
            // The progress card is hidden as soon as the adapter is attached,
            // before its items arrive.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // Stops any earlier adapter so the list no longer follows the query,
            // then tells the user there is nothing to display.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
}
