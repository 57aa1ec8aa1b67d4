package com.lorreno.hillvalley.SparePartsData;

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
 * Value listener of the product query of {@link CategorySparePartsActivity}: builds the list
 * adapter ({@link CategorySparePartsActivity$5$1}) when the query finds rows.
 */
public class CategorySparePartsActivity$5 implements ValueEventListener {
    public final CategorySparePartsActivity this$0;
    public final DatabaseReference products;

    public CategorySparePartsActivity$5(CategorySparePartsActivity activity, DatabaseReference products) {
        this$0 = activity;
        this.products = products;
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Rebuilt with the same keys as productQuery above; the two must stay
            // identical or the adapter will show a different set than was checked.
            Query productQuery = products.child("Spare Parts").orderByChild("productstate").equalTo("Confirmed");
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(productQuery, parser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategorySparePartsActivity$5$1(this, options);
            // Each successful load replaces the adapter, and listening starts only
            // after it is attached to the list.
            this$0.productList.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            // The progress card is hidden as soon as the adapter is attached,
            // before its items arrive.
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            // Stops any earlier adapter so the list no longer follows the query,
            // then tells the user there is nothing to display.
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
}
