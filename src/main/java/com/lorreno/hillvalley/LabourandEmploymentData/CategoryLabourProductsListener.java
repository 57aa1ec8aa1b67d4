/*
 * Shows the workers of the activity's chosen subcategory. On a value event with data, it builds a
 * query on Workers filtered to subcategory equal to activity.category, replaces the activity's
 * adapter with a new CategoryLabourProductsAdapter, attaches it and starts it. When no data
 * exists, it stops the old adapter and shows a toast. Both branches hide the progress bar and
 * card. It reads activity.category and writes activity.adapter, so the category must be set before
 * the first event.
 */
package com.lorreno.hillvalley.LabourandEmploymentData;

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
 * Value listener of the product query of {@link CategoryLabourActivity}: builds the list adapter
 * ({@link CategoryLabourProductsAdapter}) when the query finds rows.
 */
public class CategoryLabourProductsListener implements ValueEventListener {
    public final CategoryLabourActivity activity;
    /**
     * Root reference from which the Workers query is built. It must be the parent of the "Workers"
     * node.
     */
    public final DatabaseReference finalFirebaseRef;

    public CategoryLabourProductsListener(CategoryLabourActivity activity, DatabaseReference finalFirebaseRef) {
        this.activity = activity;
        this.finalFirebaseRef = finalFirebaseRef;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // The snapshot only decides the branch. The rows shown come from the query built below,
        // not from this snapshot.
        if (dataSnapshot.exists()){
            // equalTo matches exactly. For example, a category of "Plumber" would not match a
            // record whose subcategory is "plumber".
            Query categoryQuery = finalFirebaseRef.child("Workers").orderByChild("subcategory").equalTo(activity.category);

            // No lifecycle owner is set, so the adapter listens only between the start and stop
            // calls in this method.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(categoryQuery, ProductRecord.class)
                            .build();
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }
            // The listener passes itself so the adapter and its click handlers can reach the
            // activity.
            activity.adapter = new CategoryLabourProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);

            // The adapter fills the list only after startListening. The progress
            // card is hidden right away, before its rows load.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // When nothing matches, the previous adapter stops listening so its
            // list no longer updates, and a toast reports there is nothing to
            // show.
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity,R.string.no_display,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A cancelled read leaves the progress views showing and no toast appears.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
