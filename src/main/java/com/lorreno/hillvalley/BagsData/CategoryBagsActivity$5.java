package com.lorreno.hillvalley.BagsData;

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
 * Value listener of the subcategory query: builds the product adapter when the query finds rows.
 */
public class CategoryBagsActivity$5 implements ValueEventListener {
    public final CategoryBagsActivity this$0;
    public final DatabaseReference reference;

    public CategoryBagsActivity$5(CategoryBagsActivity activity, DatabaseReference reference) {
        this$0 = activity;
        this.reference = reference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When this check on the snapshot fails, any earlier adapter stops
        // listening, the loading views hide and a no_display toast appears.
        if (dataSnapshot.exists()) {
            // db query reference to products to display first
            Query allBagsQuery = reference.child("Bags and Purses").orderByChild("subcategory").equalTo(this$0.category);
            // product query will returned based on the above subcategory db query
            com.firebase.ui.database.ClassSnapshotParser snapshotParser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshotArray = new FirebaseArray<>(allBagsQuery, snapshotParser);
            FirebaseRecyclerOptions allBagsProductOptions = new FirebaseRecyclerOptions<>(snapshotArray, null, null);
            if (this$0.productAdapter != null) this$0.productAdapter.stopListening();
            // s and y forward to createViewHolder and populateViewHolder, casting
            // to the concrete holder and record types.
            this$0.productAdapter = new CategoryBagsActivity$5$1(this, allBagsProductOptions);

            this$0.productList.setAdapter(this$0.productAdapter);
            this$0.productAdapter.startListening();

            // The loading views hide as soon as the adapter is attached, without
            // waiting for the first rows.
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);


        }
        else{
            //empty adapter then remove loading issue view
            if (this$0.productAdapter != null) this$0.productAdapter.stopListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();

        }}
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {



    }
}
