package com.lorreno.hillvalley.BooksData;

import android.view.View;
import android.widget.Toast;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import com.hillvalley.hulusupply.R;

/**
 * Value listener of the product query of {@link CategoryBooksActivity}: builds the list adapter
 * ({@link CategoryBooksActivity$5$1}) when the query finds rows.
 */
public class CategoryBooksActivity$5 implements ValueEventListener {
    public final CategoryBooksActivity this$0;
    public final DatabaseReference reference;

    public CategoryBooksActivity$5(CategoryBooksActivity activity, DatabaseReference reference) {
        this$0 = activity;
        this.reference = reference;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The first branch builds a fresh adapter on its own copy of the query.
        // The other branch stops any earlier adapter so stale results no longer
        // update the list.
        if(dataSnapshot.exists()) {
            Query  query1 = reference.child("Books").orderByChild("subcategory").equalTo(this$0.categoryId);
            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray<ProductRecord> array = new FirebaseArray<>( query1, parser);
            // The two nulls leave the remaining options unset; only the array and
            // parser drive the adapter.
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(array,null,null);
            if(this$0.adapter !=null) {
                this$0.adapter.stopListening();
            }
            this$0.adapter =new CategoryBooksActivity$5$1(this, options);
            // The adapter is attached before it starts listening, so rows arriving
            // from the array have a list to land in. The progress views are hidden
            // right after, without waiting for the first rows.
            this$0.productList.setAdapter(this$0.adapter);
            this$0.adapter.startListening();
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
        }else{
            if(this$0.adapter !=null) {
                this$0.adapter.stopListening();
            }
            this$0.progressBar.setVisibility(View.GONE);
            this$0.progressCard.setVisibility(View.GONE);
            Toast.makeText(this$0, R.string.no_display, Toast.LENGTH_SHORT).show();
        }
    }
}
