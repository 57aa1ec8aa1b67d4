/*
 * Reacts to each change in the watched products data by starting a separate one-shot query for the
 * products whose "suppemail" equals the activity's supplierEmail. The results of that query are
 * handled by a new SupplierDetailsProductsLoadListener. The listener is given this watcher, so it
 * can reach both public fields.
 */
package com.lorreno.hillvalley.suppliers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * Watches the supplier's products in SupplierDetailsActivity.onStart; once any exist, it hands the
 * list to SupplierDetailsProductsLoadListener.
 */
public class SupplierDetailsProductsWatchListener implements ValueEventListener {
    /**
     * Read on every data change rather than once at construction, so the query always uses the
     * supplierEmail the activity holds at that moment.
     */
    public final SupplierDetailsActivity activity;
    public final DatabaseReference productsRef;

    public SupplierDetailsProductsWatchListener(SupplierDetailsActivity activity, DatabaseReference productsRef) {
        this.activity = activity;
        this.productsRef = productsRef;
    }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // When no product matches, this listener does nothing, so the progress bar set
                // visible above stays visible.
                if (dataSnapshot.exists()){
                    try {
                        // The watched snapshot only decides whether to query at all. The product
                        // list comes from this fresh exact-match query, so every change builds a
                        // new query and registers another load listener.
                        Query suppSearchQry = productsRef.orderByChild("suppemail").equalTo(activity.supplierEmail);
                        suppSearchQry.addListenerForSingleValueEvent(new SupplierDetailsProductsLoadListener(this));
                    } catch (Exception ex){
                        // Only errors thrown while registering the inner listener reach here.
                        // Errors inside its callbacks do not.
                        Toast.makeText(activity,"Something Wrong",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            /**
             * A cancelled watch shows no message and leaves the screen in whatever state it was
             * in.
             */
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
}
