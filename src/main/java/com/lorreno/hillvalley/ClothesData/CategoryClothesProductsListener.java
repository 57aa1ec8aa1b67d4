/*
 * Reacts to a value event on the product data. When the snapshot holds data, it builds a
 * FirebaseRecyclerAdapter over the "Clothes and Shoes" rows whose subcategory equals the
 * activity's category and installs it on productList. When the snapshot is empty, it stops any
 * running adapter and shows a toast. It reads and replaces activity.adapter, productList,
 * progressBar and progressCard, so those must be set up before the event arrives. The adapter it
 * builds keeps a reference back to this listener.
 */
package com.lorreno.hillvalley.ClothesData;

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
 * Value listener of the product query of {@link CategoryClothesActivity}: builds the list adapter
 * ({@link CategoryClothesProductsAdapter}) when the query finds rows.
 */
public class CategoryClothesProductsListener implements ValueEventListener {
    public final CategoryClothesActivity activity;
    /**
     * Root reference whose "Clothes and Shoes" child is queried again here to feed the adapter.
     */
    public final DatabaseReference finalProductsRef;

    public CategoryClothesProductsListener(CategoryClothesActivity activity, DatabaseReference finalProductsRef) {
        this.activity = activity;
        this.finalProductsRef = finalProductsRef;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()){
            // Must stay identical to the query built above, or the list would show
            // different rows from those the check was made on.
            Query query = finalProductsRef.child("Clothes and Shoes").orderByChild("subcategory").equalTo(activity.category);

            // Turns each child snapshot of the query into a ProductRecord for the adapter.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);

            FirebaseArray<ProductRecord> optionsBuilder = new FirebaseArray<>(query,parser);
            // The FirebaseArray carries the query and the parser. Listening is driven by the
            // explicit startListening and stopListening calls below.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(optionsBuilder,null,null);

            // Each data change builds a new adapter, so the old one is stopped first. Otherwise it
            // would keep its own database listener running next to the new one.
            if (activity.adapter !=null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryClothesProductsAdapter(this, options);



            activity.productList.setAdapter(activity.adapter);
            // The FirebaseRecyclerAdapter shows nothing until startListening is
            // called.
            activity.adapter.startListening();

            // Progress is hidden once the adapter is attached, before any rows
            // arrive.
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);

        }else {

            // Stops an adapter left from an earlier load before the no_display
            // toast.
            if (activity.adapter !=null) {
                activity.adapter.stopListening();
            }

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);

            Toast.makeText(activity,R.string.no_display,Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Cancellation is ignored, so the progress views stay visible and no message is shown.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
