/*
 * Reacts to a database read for the furniture category screen. When the result holds data, it
 * builds a new list adapter over the Furniture products whose subcategory equals the activity's
 * category, swaps it into the activity's RecyclerView and starts it. When the result is empty, it
 * stops any earlier adapter and shows a short message instead. It writes straight into the
 * activity's public adapter, recyclerView, progressBar and progressCard fields, so the activity
 * must create those views before the read delivers.
 */
package com.lorreno.hillvalley.Furniture;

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
 * Value listener of the product query of {@link CategoryFurnitureActivity}: builds the list
 * adapter ({@link CategoryFurnitureProductsAdapter}) when the query finds rows.
 */
public class CategoryFurnitureProductsListener implements ValueEventListener {
    /**
     * The screen whose category selects the products and whose adapter and progress views this
     * listener replaces or hides.
     */
    public final CategoryFurnitureActivity activity;
    /**
     * Root under which the Furniture child is queried. The adapter's query is built from this
     * reference, not from the snapshot that triggered the call.
     */
    public final DatabaseReference dbReference;

    public CategoryFurnitureProductsListener(CategoryFurnitureActivity activity, DatabaseReference dbReference) {
        this.activity = activity;
        this.dbReference = dbReference;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // At least one match builds a new adapter. Otherwise any earlier adapter
        // stops listening, the progress views are hidden and a toast is shown.
        if(snapshot.exists()){
            // The adapter receives its own query on the same path and filter,
            // because it attaches its own listener to it.
            Query query = dbReference.child("Furniture").orderByChild("subcategory").equalTo(activity.category);

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query, ProductRecord.class)
                            .build();

            // The old adapter is stopped before the field is overwritten, so only one adapter
            // assigned through this field keeps receiving updates.
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.adapter = new CategoryFurnitureProductsAdapter(this, options);

            activity.recyclerView.setAdapter(activity.adapter);
            // Rows appear only after startListening, which is why it follows
            // setAdapter.
            activity.adapter.startListening();

            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
        }else {
            if (activity.adapter != null) {
                activity.adapter.stopListening();
            }
            activity.progressBar.setVisibility(View.GONE);
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing, so a cancelled or denied read leaves both progress views showing and gives the
     * user no message.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
