/*
 * Shows the confirmed laptop and phone products, or a "nothing to display" toast. On a value event
 * with data, it builds a query on "Laptops and Phones" filtered to productstate "Confirmed",
 * replaces the activity's adapter with a new CategoryLaptopsProductsAdapter, attaches it and
 * starts it. When no data exists, it stops any old adapter and shows the toast. It writes the
 * activity's adapter field and hides progressBar and progressCard in both branches.
 */
package com.lorreno.hillvalley.LaptopsData;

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
 * Value listener of the product query of {@link CategoryLaptopsActivity}: builds the list adapter
 * ({@link CategoryLaptopsProductsAdapter}) when the query finds rows.
 */
public class CategoryLaptopsProductsListener implements ValueEventListener {
    public final CategoryLaptopsActivity activity;
    /**
     * Root reference from which the product query is built. It must be the parent of the "Laptops
     * and Phones" node.
     */
    public final DatabaseReference finalFirebaseRef;

    public CategoryLaptopsProductsListener(CategoryLaptopsActivity activity, DatabaseReference finalFirebaseRef) {
        this.activity = activity;
        this.finalFirebaseRef = finalFirebaseRef;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // The snapshot only decides which branch runs. The listed rows come from the query built
        // below.
        if (dataSnapshot.exists()){
            // equalTo is exact, so a record whose productstate is "confirmed" in lower case is not
            // listed.
            Query categoryQuery = finalFirebaseRef.child("Laptops and Phones").orderByChild("productstate").equalTo("Confirmed");

            // No lifecycle owner is set, so listening runs only between the start and stop calls
            // here.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(categoryQuery, ProductRecord.class)
                            .build();
            if (activity.adapter != null){
                // Stopping the old adapter before replacing it keeps two adapters from observing
                // the query at once.
                activity.adapter.stopListening();
            }
            // The listener passes itself so the adapter can reach the activity.
            activity.adapter = new CategoryLaptopsProductsAdapter(this, options);
            activity.productList.setAdapter(activity.adapter);

            // Rows are delivered only after startListening. The progress card is
            // hidden immediately, not when the rows arrive.
            activity.adapter.startListening();
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        } else {
            // With no confirmed products, the old adapter stops receiving updates
            // and a toast says there is nothing to display.
            if (activity.adapter != null){
                activity.adapter.stopListening();
            }

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity,R.string.no_display,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A cancelled read leaves both progress views showing and shows no toast.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
