/*
 * Handles each value callback of the activity's product query. If data exists, it starts a new
 * adapter over confirmed "Cultural Clothes" products; if nothing exists, it stops the old adapter
 * and shows a toast. The built query keeps only children whose productstate equals "Confirmed". It
 * is wrapped in a FirebaseArray of ProductRecord and passed to a fresh
 * CategoryCulturalProductsAdapter. Both branches hide progressBar and progressCard and write the
 * activity's adapter field.
 */
package com.lorreno.hillvalley.CulturalData;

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
 * Value listener of the product query of {@link CategoryCulturalActivity}: builds the list adapter
 * ({@link CategoryCulturalProductsAdapter}) when the query finds rows.
 */
public class CategoryCulturalProductsListener implements ValueEventListener {
    public final CategoryCulturalActivity activity;
    /**
     * Root reference that the adapter query is built from. It is not read in the empty branch.
     */
    public final DatabaseReference productReference;

    public CategoryCulturalProductsListener(CategoryCulturalActivity activity, DatabaseReference productReference) {
        this.activity = activity;
        this.productReference = productReference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When dataSnapshot.exists() is true, a fresh adapter is built and replaces any
        // earlier one on the list. Otherwise the earlier adapter, if any, stops
        // listening and a toast is shown.
        if (dataSnapshot.exists()) {

            // orderByChild with equalTo returns only children whose productstate is exactly
            // "Confirmed". A child with "confirmed" or with no such field is left out.
            final Query culturalRef = productReference.child("Cultural Clothes").orderByChild("productstate").equalTo("Confirmed");

            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> informal_parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> options = new FirebaseArray<>(culturalRef, informal_parser);

            FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

            // The old adapter stops before it is replaced, so it no longer follows its query.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryCulturalProductsAdapter(this, recyclerOptions);
            activity.productList.setAdapter(activity.adapter);
            // The progress views are hidden straight after startListening, before
            // any rows have arrived.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            // An empty result is reported with a short toast rather than a dialog.
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Errors are ignored, so the progress views stay visible after a failed read.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {}
}
