package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryElectronicsActivity}: builds the list
 * adapter ({@link CategoryElectronicsActivity$5$1}) when the query finds rows.
 */
public class CategoryElectronicsActivity$5 implements ValueEventListener {
    public final CategoryElectronicsActivity this$0;
    public final DatabaseReference categoryReference;

    public CategoryElectronicsActivity$5(CategoryElectronicsActivity activity, DatabaseReference categoryReference) {
        this$0 = activity;
        this.categoryReference = categoryReference;
    }

    @Override
    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

        // exists() is false when no child has productstate "Confirmed". The old
        // adapter is then stopped and a toast is shown instead of a list.
        if (dataSnapshot.exists()) {

            // The adapter gets its own query, identical to the first. The first
            // query only decides between an empty and a non-empty result.
            com.google.firebase.database.Query freshReference = categoryReference.child("Electronics")
                    .orderByChild("productstate").equalTo("Confirmed");
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(freshReference, ProductRecord.class).build();
            if (this$0.productAdapter != null) {
                this$0.productAdapter.stopListening();
            }
            this$0.productAdapter = new CategoryElectronicsActivity$5$1(this, options);

            this$0.productList.setAdapter(this$0.productAdapter);
            // The adapter receives data only after startListening, so it follows
            // setAdapter. The spinner is hidden before the first items arrive.
            this$0.productAdapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {

            if (this$0.productAdapter != null) {

                this$0.productAdapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
