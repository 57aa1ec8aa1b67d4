package com.lorreno.hillvalley.CulturalData;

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
 * Value listener of the product query of {@link CategoryCulturalActivity}: builds the list adapter
 * ({@link CategoryCulturalActivity$5$1}) when the query finds rows.
 */
public class CategoryCulturalActivity$5 implements ValueEventListener {
    public final CategoryCulturalActivity this$0;
    public final DatabaseReference productReference;

    public CategoryCulturalActivity$5(CategoryCulturalActivity activity, DatabaseReference productReference) {
        this$0 = activity;
        this.productReference = productReference;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // When dataSnapshot.exists() is true, a fresh adapter is built and replaces any
        // earlier one on the list. Otherwise the earlier adapter, if any, stops
        // listening and a toast is shown.
        if (dataSnapshot.exists()) {

            final Query culturalRef = productReference.child("Cultural Clothes").orderByChild("productstate").equalTo("Confirmed");

            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> informal_parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> options = new FirebaseArray<>(culturalRef, informal_parser);

            FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryCulturalActivity$5$1(this, recyclerOptions);
            this$0.productList.setAdapter(this$0.adapter);
            // The progress views are hidden straight after startListening, before
            // any rows have arrived.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            if (this$0.adapter != null){
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {}
}
