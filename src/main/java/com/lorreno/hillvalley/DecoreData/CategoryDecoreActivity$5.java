package com.lorreno.hillvalley.DecoreData;

import android.view.View;
import android.widget.Toast;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryDecoreActivity}: builds the list adapter
 * ({@link CategoryDecoreActivity$5$1}) when the query finds rows.
 */
public class CategoryDecoreActivity$5 implements ValueEventListener {
    public final CategoryDecoreActivity this$0;
    public final DatabaseReference categoryRef;

    public CategoryDecoreActivity$5(CategoryDecoreActivity activity, DatabaseReference categoryRef) {
        this$0 = activity;
        this.categoryRef = categoryRef;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Query query = categoryRef.child("Decore").orderByChild("productstate").equalTo("Confirmed");
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions.Builder<ProductRecord>().setQuery(query, parser).build();
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter = new CategoryDecoreActivity$5$1(this, options);
            this$0.recyclerView.setAdapter(this$0.adapter);
            // The progress views are hidden as soon as listening starts, before
            // the first rows arrive.
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        } else {
            if (this$0.adapter != null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }

    // A cancelled read leaves the progress bar and card visible.
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
