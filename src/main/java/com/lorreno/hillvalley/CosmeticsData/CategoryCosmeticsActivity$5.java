package com.lorreno.hillvalley.CosmeticsData;

import android.view.View;
import android.widget.Toast;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryCosmeticsActivity}: builds the list
 * adapter ({@link CategoryCosmeticsActivity$5$1}) when the query finds rows.
 */
public class CategoryCosmeticsActivity$5 implements ValueEventListener {
    public final CategoryCosmeticsActivity this$0;
    public final DatabaseReference databaseReference;

    public CategoryCosmeticsActivity$5(CategoryCosmeticsActivity activity, DatabaseReference databaseReference) {
        this$0 = activity;
        this.databaseReference = databaseReference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // The adapter is only built once the category has products
        if (dataSnapshot.exists())
        {
            // This second, identical query feeds the adapter. The first one only
            // decides whether anything exists.
            Query query = databaseReference.child("Cosmetics").orderByChild("subcategory").equalTo(this$0.category);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, ProductRecord.class).build();

            if (this$0.adapter != null) {this$0.adapter.stopListening();}
            this$0.adapter = new CategoryCosmeticsActivity$5$1(this, options);
            this$0.productList.setAdapter(this$0.adapter);
            // Without startListening the adapter never receives rows.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        }
        else
        {
            // When the category becomes empty, the old adapter stops listening but
            // stays attached, so its last rows can remain on screen.
            if (this$0.adapter != null) {this$0.adapter.stopListening();
            }this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
