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
 * adapter ({@link CategoryFurnitureActivity$5$1}) when the query finds rows.
 */
public class CategoryFurnitureActivity$5 implements ValueEventListener {
    public final CategoryFurnitureActivity this$0;
    public final DatabaseReference dbReference;

    public CategoryFurnitureActivity$5(CategoryFurnitureActivity activity, DatabaseReference dbReference) {
        this$0 = activity;
        this.dbReference = dbReference;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // At least one match builds a new adapter. Otherwise any earlier adapter
        // stops listening, the progress views are hidden and a toast is shown.
        if(snapshot.exists()){
            // The adapter receives its own query on the same path and filter,
            // because it attaches its own listener to it.
            Query query = dbReference.child("Furniture").orderByChild("subcategory").equalTo(this$0.category);

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query, ProductRecord.class)
                            .build();

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryFurnitureActivity$5$1(this, options);

            this$0.recyclerView.setAdapter(this$0.adapter);
            // Rows appear only after startListening, which is why it follows
            // setAdapter.
            this$0.adapter.startListening();

            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        }else {
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
