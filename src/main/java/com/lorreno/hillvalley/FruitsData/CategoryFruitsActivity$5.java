package com.lorreno.hillvalley.FruitsData;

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
 * Value listener of the product query of {@link CategoryFruitsActivity}: builds the list adapter
 * ({@link CategoryFruitsActivity$5$1}) when the query finds rows.
 */
public class CategoryFruitsActivity$5 implements ValueEventListener {
    public final CategoryFruitsActivity this$0;
    public final DatabaseReference dbReference;

    public CategoryFruitsActivity$5(CategoryFruitsActivity activity, DatabaseReference dbReference) {
        this$0 = activity;
        this.dbReference = dbReference;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // At least one confirmed product builds a new adapter. Otherwise any
        // earlier adapter stops listening, so the list no longer takes updates,
        // and a toast reports that there is nothing to show.
        if(snapshot.exists()){
            // The adapter receives its own query on the same path and filter,
            // because FirebaseRecyclerAdapter attaches its own listener to the
            // query it is given.
            Query query1 = dbReference.child("Fruits and Vegetables").orderByChild("productstate").equalTo("Confirmed");

            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(query1, ProductRecord.class)
                            .build();

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryFruitsActivity$5$1(this, options);

            this$0.recyclerView.setAdapter(this$0.adapter);
            // Until startListening is called the adapter shows no rows, so this
            // call has to follow setAdapter.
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
